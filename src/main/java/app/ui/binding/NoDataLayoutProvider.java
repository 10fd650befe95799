/*
 * Serves three roles, chosen by variant. It can hold a no-data layout's root, image and text views
 * (built by bind). It can run a script in a WebView as soon as it is constructed (variant 9). It
 * can also act as an rj.a_2 whose get builds a JobInfoScheduler from four nested rj.a_2 fields.
 * The fields are plain Object so one set of slots fits every role, and each accessor casts them
 * for its role.
 */
package app.ui.binding;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.Map;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import views.ViewFinder;
import web.WebCallback;

public final class NoDataLayoutProvider implements rj.a_2 {
  // Selects which of the merged layouts or providers this instance stands for.
  public final int variant;

  public Object rootView;

  public Object rootLayout;

  public Object noDataText;

  public Object noDataImage;

  /**
   * The caller supplies the variant; ChatRoomBinding uses 3 and bind uses 7.
   */
  public NoDataLayoutProvider(Object rootView, Object noDataImage, Object rootLayout, Object noDataText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.noDataImage = noDataImage;
    this.rootLayout = rootLayout;
    this.noDataText = noDataText;
  }

  /**
   * Variant 9: the fields keep the activity, web view, callback and map, and the web view loads
   * the script right away.
   */
  public NoDataLayoutProvider(Activity activity, WebView webView, WebCallback callback, Map map) {
    this.variant = 9;
    this.rootView = activity;
    this.rootLayout = callback;
    this.noDataText = map;
    this.noDataImage = webView;
    // The script is the result of g("javascript:") with the map's functionStart and then
    // functionEnd entries appended. A missing key appends the text null.
    String s = android.support.v4.media.c_2.g("javascript:").append((String) ((Map) noDataText).get("functionStart"))
        .append((String) ((Map) noDataText).get("functionEnd")).toString();
    ((WebView) this.noDataImage).loadUrl(s);
  }

  /**
   * Every variant casts rootView, so the root must be a RelativeLayout whatever the variant.
   */
  public RelativeLayout asRelativeLayout() {
    switch (this.variant) {
      default:
      case 0:
      return (RelativeLayout)this.rootView;
    }
}

/**
 * All branches and the fallthrough cast rootView the same way; the variant only matters in that
 * the root must be a LinearLayout.
 */
public LinearLayout asLinearLayout() {
  switch (this.variant) {
    case 3:
      return (LinearLayout)this.rootView;
    case 2:
      return (LinearLayout)this.rootView;
    case 1:
      return (LinearLayout)this.rootView;
  }
  return (LinearLayout)this.rootView;
}

@Override
public final Object get() {
  // In this role each field must itself be an rj.a_2. The scheduler is built from the context,
  // event store and scheduler config results, in that order.
  Context context = (Context) ((rj.a_2) rootView).get();
  EventStore store = (EventStore) ((rj.a_2) noDataImage).get();
  SchedulerConfig config = (SchedulerConfig) ((rj.a_2) rootLayout).get();
  Clock state = (Clock) ((rj.a_2) noDataText).get();
  return new JobInfoScheduler(context, store, config);
}

/**
 * Variant 7: the root view fills both rootView and rootLayout. id tracks the lookup in progress,
 * so the exception names the missing child.
 */
public static NoDataLayoutProvider bind(View view) {

    int id = R.id.no_data_image;
    ImageView noDataImage = (ImageView) ViewFinder.findChildViewById(view, R.id.no_data_image);
  if (noDataImage != null) {
    RelativeLayout rootView = (RelativeLayout) view;
    id = R.id.no_data_text;
    TextView noDataText = (TextView) ViewFinder.findChildViewById(view, R.id.no_data_text);
    if (noDataText != null) {
      return new NoDataLayoutProvider(rootView, noDataImage, rootView, noDataText,7);
    }
  }
  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

}
}
