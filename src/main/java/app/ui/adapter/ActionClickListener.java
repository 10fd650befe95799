/*
 * Handles one click for three kinds of row, choosing the behaviour by the integer mode fixed at
 * construction and casting its untyped Object fields to the types that mode expects. Mode 0 opens
 * a downloaded PDF, or routes a locked item to its course page. Mode 1 does the same for a video,
 * but only when offline playback is enabled or a network is available. Any other mode compares a
 * typed password with a test's password before starting that test. Because of the casts, callers
 * must pass owner, model, holder and context in exactly the types each mode reads, or onClick
 * throws ClassCastException.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.TestTitleModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.io.File;
import java.util.Objects;

import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.ui.TestSeriesFragment3;
import app.ui.binding.PasswordDialogBinding;
import app.util.AppUtils;

public final class ActionClickListener implements View.OnClickListener {

  /**
   * Selects the branch in onClick: 0 and 1 are download rows, and every other value is the
   * password dialog.
   */
  public final int mode;
  /**
   * Cast in onClick to DownloadAdapter, DownloadAdapter2 or PasswordDialogBinding, depending on
   * mode.
   */
  public final Object owner;
  public final Object model;
  /**
   * Cast to the mode's view holder type in modes 0 and 1, and to the Dialog to dismiss in the
   * password mode.
   */
  public final Object holder;
  /**
   * Holds a Context in modes 0 and 1, but the TestSeriesFragment3 in the password mode.
   */
  public final Object context;
  public Dialog dialog;

  /**
   * Shortcut for the video row. It fixes mode to 1, so the arguments must match what that branch
   * casts to.
   */
  public ActionClickListener(DownloadAdapter2 downloadAdapter, Context context, NewDownloadModel model, DownloadAdapter2.DownloadViewHolder viewHolder) {
    this.mode = 1;
    this.owner = downloadAdapter;
    this.context = context;
    this.model = model;
    this.holder = viewHolder;
  }

  /**
   * The argument order here is owner, model, holder, context, unlike the mode-1 constructor, which
   * takes the context second.
   */
  public ActionClickListener(Object owner, Object model, Object holder, Object context, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.model = model;
    this.holder = holder;
    this.context = context;
  }

  @Override
  public void onClick(View v) {


    if (this.mode == 0) {
      DownloadAdapter adapter = (DownloadAdapter) this.owner;
      NewDownloadModel model = (NewDownloadModel) this.model;
      DownloadAdapter.DownloadViewHolder viewHolder = (DownloadAdapter.DownloadViewHolder) this.holder;
      Context context = (Context) this.context;

      // A locked item with a non-blank course id opens the course screen for that id. A locked
      // item without one only hides its action view, so nothing is offered.
      if (adapter.isLocked(model)) {
        if (!AppUtils.isBlank(model.getCourseId())) {
          Intent intent = new Intent(viewHolder.binding.container.getContext(), SliderCourseActivity.class);
          intent.putExtra("id", model.getCourseId());
          viewHolder.binding.container.getContext().startActivity(intent);
        } else viewHolder.binding.actionView.setVisibility(View.GONE);
      } else if (!adapter.isLocked(model)) {
        // An unlocked item opens the viewer on its saved local file, with the remote link, save
        // flag and key passed alongside the file URI as extras.
        Intent intent = new Intent(context, PdfViewerActivity.class);
        // Builds a file URI from the stored path; this line does not check that the file exists.
        Uri uri = Uri.fromFile(new File(model.getSavedPath()));
        intent.putExtra("title", model.getName());
        intent.putExtra("uri", uri);
        intent.putExtra("url", model.getDownloadLink());
        intent.putExtra("save_flag", model.getSaveFlag());
        intent.putExtra("key", model.getKey());
        context.startActivity(intent);
      } else {
        Toast.makeText(context, context.getResources().getString(R.string.download_file_error), Toast.LENGTH_SHORT).show();
      }
    } else if (this.mode == 1) {
      DownloadAdapter2 adapter2 = (DownloadAdapter2) this.owner;
      Context context2 = (Context) this.context;
      NewDownloadModel model2 = (NewDownloadModel) this.model;
      DownloadAdapter2.DownloadViewHolder viewHolder2 = (DownloadAdapter2.DownloadViewHolder) this.holder;

      Objects.requireNonNull(adapter2);
      // Playback goes ahead when offline playback is enabled in config or a network is available.
      // Otherwise only the offline message toast is shown.
      if (AppConfig.isOfflinePlaybackEnabled() || AppUtils.isNetworkAvailable(adapter2.context)) {
        if (adapter2.isLocked(model2)) {
          if (!AppUtils.isBlank(model2.getCourseId())) {
            Intent intent2 = new Intent(viewHolder2.binding.container.getContext(), SliderCourseActivity.class);
            intent2.putExtra("id", model2.getCourseId());
            viewHolder2.binding.container.getContext().startActivity(intent2);
          } else {
            viewHolder2.binding.actionView.setVisibility(View.GONE);
          }
        } else if (!adapter2.isLocked(model2)) {
          // The whole model is passed as the "model" extra, which putExtra accepts only because
          // its type is Parcelable or Serializable.
          Intent intent2 = new Intent(context2, ExoActivity.class);
          intent2.putExtra("model", model2);
          context2.startActivity(intent2);
        } else {
          Toast.makeText(context2, context2.getResources().getString(R.string.download_file_error), Toast.LENGTH_SHORT).show();
        }
      } else {
        Toast.makeText(context2, AppUtils.getResourceString(R.string.offline_download_video_play_message), Toast.LENGTH_SHORT).show();
      }

    } else {
      PasswordDialogBinding dialogBinding = (PasswordDialogBinding) this.owner;
      TestTitleModel testTitleModel = (TestTitleModel) this.model;
      Dialog dialog = (Dialog) this.holder;
      TestSeriesFragment3 testSeriesFragment = (TestSeriesFragment3) this.context;
      int i = TestSeriesFragment3.STATE_NONE;

      // Each check throws if its value is null, so a missing binding, model, dialog or fragment
      // fails here before any UI work.
      Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
      Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
      Intrinsics.checkNotNullParameter(dialog, "$dialog");
      Intrinsics.checkNotNullParameter(testSeriesFragment, "this$0");

      String enteredPassword = ((EditText) dialogBinding.passwordInput).getText().toString();
      // A blank entry is rejected with a prompt before any comparison. Only an exact, null-safe
      // match dismisses the dialog and starts the test.
      if (!AppUtils.isBlank(enteredPassword)) {
        if (Intrinsics.areEqual(testTitleModel.getPassword(), enteredPassword)) {
          dialog.dismiss();
          testSeriesFragment.startTest(testTitleModel);
        } else
          Toast.makeText(dialog.getContext(), "Invalid password", Toast.LENGTH_SHORT).show();
      } else
        Toast.makeText(dialog.getContext(), "Please enter the password to attempt the test", Toast.LENGTH_SHORT).show();
    }

  }
}
