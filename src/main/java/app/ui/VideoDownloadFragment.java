/*
 * Lists the video downloads kept under the "VIDEO_DOWNLOAD_LIST" key and drives them through the
 * shared fetch object taken from Appx. onViewCreated builds the view model, adapter and list, then
 * queues any pending latest download from the view model. onResume passes fetchListener to fetch's
 * k, and onPause passes it to j. Most listener callbacks first look the download up by URL in the
 * video list and ignore it if absent. Adding in startLatestDownload and removing in deleteDownload
 * are each followed by updateEmptyState, which swaps the list and the empty layout.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.adapter.DownloadAdapter2;
import app.ui.binding.CourseUpsellBinding;
import app.util.EncryptionHelper;
import app.util.SessionManager;
import app.view.DownloadActionListener;
import app.view.DownloadActionsListener;
import app.view.MarkerViewC;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public class VideoDownloadFragment extends BaseFragment implements DownloadActionListener, DownloadActionsListener {

    /**
     * The casts below treat section1 as the RecyclerView, section2 as the SwitchCompat and
     * section3 as a LinearLayout.
     */
    public CourseUpsellBinding binding;
    public DownloadAdapter2 adapter;
    public fi.e fetch;
    /**
     * Threshold in updateEmptyState: only a list size above it shows the list.
     */
    public static final int INITIAL_VALUE = 0;
    public NewDownloadViewModel viewModel;
    public FragmentActivity activity;
    public VideoDownloadFragment fragment;
    public SessionManager sessionManager;

    /**
     * The public no-argument constructor lets the framework re-create the fragment after a
     * configuration change or process death.
     */
    public VideoDownloadFragment() {
    }

    /**
     * The argument is ignored, so this builds the same empty fragment as the no-argument
     * constructor.
     */
    public VideoDownloadFragment(MarkerViewC markerView) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the root must be a LinearLayout because it is cast directly
        // and passed twice to the binding.
        View view = inflater.inflate(R.layout.fragment_new_download_video, null, false);
        LinearLayout root = (LinearLayout) view;
        // id tracks the view being looked up, so the exception below names the first one that is
        // missing.
        int id = R.id.networkSwitch;
        SwitchCompat networkSwitch = (SwitchCompat) wi.a_2.f(view, R.id.networkSwitch);
        if (networkSwitch != null) {
            id = R.id.no_item_layout;
            LinearLayout noItemLayout = (LinearLayout) wi.a_2.f(view, R.id.no_item_layout);
            if (noItemLayout != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) wi.a_2.f(view, R.id.recyclerView);
                if (recyclerView != null) {
                    return (binding = new CourseUpsellBinding(root, root, networkSwitch, noItemLayout, recyclerView)).getRoot();
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity and requireContext throw if the fragment is detached, so setup fails
        // early instead of storing nulls.
        this.activity = requireActivity();
        this.sessionManager=new SessionManager(requireContext());
        this.fragment = this;
        // Scoped to this fragment, so the model outlives view re-creation and is cleared only when
        // the fragment itself is finished.
        this.viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        // Must be set before startLatestDownload below, which queues its request on it.
        fetch = Appx.fetch;

        ((RecyclerView) binding.section1).setLayoutManager(new LinearLayoutManager(activity));
        ((SwitchCompat) binding.section2).setOnCheckedChangeListener(new WifiOnlyToggleListener(this));
        adapter = new DownloadAdapter2(activity, this, fragment);
        ((RecyclerView) binding.section1).setAdapter(adapter);
        // Runs only after the adapter is attached, because it may call updateEmptyState, which
        // changes the list views.
        startLatestDownload();
        // The same literal is set on each request in startLatestDownload and passed to fetch.m in
        // onResume.
        Timber.d("GROUP_VIDEO_ID : %s", -864271238);
        Timber.d("onViewCreated");
    }

    public final void startLatestDownload() {
        // A null model means nothing is pending; the method then returns without clearing anything
        // or touching the list.
        NewDownloadModel model = viewModel.getLatestVideoDownloadModel();
        if (model == null) return;
        Timber.d(model.toString());
        // A duplicate, matched by id and download link within the video list, only shows a toast,
        // so this path never queues the same video twice.
        if (viewModel.isDownloadAlreadyPresent(model.getId(), model.getDownloadLink(), "VIDEO_DOWNLOAD_LIST")) {
            Toast.makeText(activity, R.string.already_in_downloads, Toast.LENGTH_SHORT).show();
        } else {
            viewModel.addToDownloadList(model, "VIDEO_DOWNLOAD_LIST");
            updateEmptyState();
            // The request writes to the model's saved path; its x is set to the same constant used
            // in onResume.
            fi.q request = new fi.q(model.getDownloadLink(), model.getSavedPath());
            request.x = -864271238;
            fetch.o(request, NoOpResultCallback.INSTANCE, ReactiveCallbacks.LOGGER);
        }
        // Cleared in both branches so a later call, such as the retry after a permission grant,
        // does not queue the same model again or warn about it again.
        viewModel.setLatestVideoDownloadModel(null);
    }

    public final void updateEmptyState() {
        // More than zero entries shows section1 and hides section3; an empty list reverses the
        // two.
        if (viewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").size() > INITIAL_VALUE) {
            ((RecyclerView) binding.section1).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.section3).setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.section1).setVisibility(View.GONE);
            ((LinearLayout) binding.section3).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPauseDownload(int id) {
        Timber.d("onPauseDownload : %s", id);
        fetch.l(id);
    }

    @Override
    public void onRetryDownload(int id) {
        Timber.d("onRetryDownload : %s", id);
        fetch.p(id);
    }

    @Override
    public void onResumeDownload(int id) {
        Timber.d("onResumeDownload : %s", id);
        fetch.n(id);
    }

    @Override
    public void onDownloadEncrypted(fi.b_2 download) {
        Timber.d("Encrypted : Called");
        NewDownloadModel model = getDownloadModelByUrl(download.getUrl());
        // Acts only for non-tester sessions and for listed entries whose encryption value is
        // exactly "0"; setEncryptFile then records the change for that URL. A download that is not
        // in the list is skipped.
        if (!sessionManager.isTester() && model != null && "0".equals(model.getEncryption())) {
            EncryptionHelper.getInstance().scrambleFileDefault(download.getFile());
            viewModel.setEncryptFile(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
            Timber.d("Encrypted : %s", download.getFile());
        }
    }

    @Override
    public void deleteDownload(fi.b_2 download) {
        // Only a download found in the video list is removed from fetch, from disk and from the
        // list; updateEmptyState runs in either case.
        NewDownloadModel downloadModel = getDownloadModelByUrl(download.getUrl());
        if (downloadModel != null) {
            Timber.d(download.toString());
            fetch.remove(download.getId());
            File file = new File(download.getFile());
            if (file.exists()) file.delete();
            viewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
        }
        updateEmptyState();
    }


    /**
     * Passed to fetch in onResume and onPause; each callback logs its event, and several pass
     * through refreshDownload, which skips downloads that are not in the video list.
     */
    public final fi.a_2 fetchListener = new fi.a_2() {

        @Override
        public void e(@NonNull fi.b_2 download, @NonNull fi.d_2 error, @Nullable Throwable throwable) {
            Timber.d("onError");
            Intrinsics.checkParameterIsNotNull(download, "download");
            Intrinsics.checkParameterIsNotNull(error, "error");
            refreshDownload(download);
        }

        @Override
        public void f(@NonNull fi.b_2 download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
            Timber.d("onProgress");
            // Downloads outside the video list are ignored, so only listed videos reach the
            // adapter.
            if (getDownloadModelByUrl(download.getUrl()) == null) return;
            adapter.updateProgress(download, etaInMilliSeconds, downloadedBytesPerSecond);
        }

        @Override
        public void x(@NonNull fi.b_2 download) {
            Timber.d("onAdded");
            if (getDownloadModelByUrl(download.getUrl()) == null) return;
            // A listed download whose file is missing on disk is dropped from fetch and from the
            // list instead of being shown; this branch does not call updateEmptyState.
            File file = new File(download.getFile());
            if (file.exists()) {
                adapter.addDownload(download);
            } else {
                fetch.remove(download.getId());
                viewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
            }
        }

        @Override
        public void i(@NonNull fi.b_2 download) {
            Timber.d("onCompleted : %s", download.getId());
            if (getDownloadModelByUrl(download.getUrl()) == null) return;
            Timber.d(download.toString());
            adapter.updateProgress(download, -1L, 0L);
            // A result whose J() is below 1024 counts as failed: an error toast is shown and
            // deleteDownload removes it. For example, 512 triggers this and 2048 does not.
            if (download.J() < 1024L) {
                Toast.makeText(activity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
                deleteDownload(download);
            }
        }

        @Override
        public void m(@NonNull fi.b_2 download) {
            Timber.d("onRemoved");
            // Unlike refreshDownload, this callback and the one at r update the adapter without
            // checking the video list.
            adapter.updateProgress(download, -1L, 0L);
        }

        @Override
        public void q(@NonNull fi.b_2 download) {
            Timber.d("onPaused");
            refreshDownload(download);
        }

        @Override
        public void r(@NonNull fi.b_2 download) {
            Timber.d("onDeleted");
            adapter.updateProgress(download, -1L, 0L);
        }

        @Override
        public void s(@NonNull fi.b_2 download) {
            Timber.d("onResumed");
            refreshDownload(download);
        }

        @Override
        public void t(@NonNull fi.b_2 download, boolean newRequest) {
            Timber.d("onQueued");
            refreshDownload(download);
        }

        @Override
        public void z(@NonNull fi.b_2 download) {
            Timber.d("onCancelled");
            refreshDownload(download);
        }

    };

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // Passes the same constant used in startLatestDownload along with a
        // DownloadCleanupConsumer, then hands fetchListener to k; onPause hands it to j, so keep
        // the two paired. updateEmptyState then brings the views in line with the list.
        fetch.m(-864271238, new DownloadCleanupConsumer(this)).k(fetchListener);
        updateEmptyState();
    }

    @Override
    public void onPause() {
        super.onPause();
        fetch.j(fetchListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public NewDownloadModel getDownloadModelByUrl(String url) {
        return viewModel.getNewDownloadModelByUrl(url, "VIDEO_DOWNLOAD_LIST");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 with a granted first result retries the pending download; any
        // other code, an empty result or a denial shows the permission toast.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLatestDownload();
        } else {
            Toast.makeText(activity, R.string.permission_not_enabled, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shared by the error, pause, resume, queue and cancel callbacks; it passes updateProgress an
     * ETA of -1 and a speed of 0.
     */
    public final void refreshDownload(fi.b_2 download) {
        if (getDownloadModelByUrl(download.getUrl()) == null) return;
        Timber.d(download.toString());
        adapter.updateProgress(download, -1L, 0L);
    }
}
