/*
 * Runs the PDF download screen. It shows the downloads stored in the view model under
 * "PDF_DOWNLOAD_LIST", starts any pending latest PDF, and reflects progress reported by the
 * download object taken from Appx.fetch. onCreateView builds the binding. onViewCreated wires the
 * view model, download object and adapter, then calls downloadLatestPdf. onResume passes the
 * listener to the download object for the PDF group, and onPause passes it to j. Every listener
 * callback first looks up the stored model by URL and leaves the adapter alone for URLs not in the
 * list. The adapter calls back into the action-listener methods to retry, pause, resume, delete or
 * encrypt a download.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

import app.ui.adapter.DownloadAdapter;
import app.ui.binding.LayoutHolder;
import app.util.EncryptionHelper;
import app.util.SessionManager;
import app.view.DownloadActionListener;
import app.view.DownloadActionsListener;
import app.view.MarkerViewC;
import views.ViewUtils;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public class DownloadManagerFragment extends BaseFragment implements 
        DownloadActionListener, DownloadActionsListener {

    public static final int DEFAULT_POSITION = 0;

    public LayoutHolder binding;
    public FragmentActivity activity;
    public SessionManager networkHelper;
    public DownloadAdapter downloadAdapter;
    public fi.e downloadManager;
    public NewDownloadViewModel downloadViewModel;
    /**
     * Always the same object as this; it is set in onViewCreated and passed to the adapter as its
     * second listener.
     */
    public DownloadManagerFragment self;
    /**
     * Every callback reads fragment fields such as downloadAdapter and downloadViewModel, so it
     * must only run after onViewCreated has set them; onResume hands it over after that point.
     */
    public final fi.a_2 downloadListener = new fi.a_2() {
        @Override
        public void e(@NotNull fi.b_2 download, @NotNull fi.d_2 error, @Nullable Throwable throwable) {
            Intrinsics.checkParameterIsNotNull(download, "download");
            Intrinsics.checkParameterIsNotNull(error, "error");

            DownloadManagerFragment.this.refreshDownload(download);
        }

        @Override
        public void f(@NotNull fi.b_2 download, long eta, long speed) {

            NewDownloadModel downloadModel = DownloadManagerFragment.this.getDownloadModelByUrl(download.getUrl());
            if (downloadModel != null) {
                DownloadManagerFragment.this.downloadAdapter.updateProgress(download, eta, speed);
            }
        }

        @Override
        public void i(@NotNull fi.b_2 download) {
            Timber.d("onCompleted : %s", download.getId());

            NewDownloadModel downloadModel = DownloadManagerFragment.this.getDownloadModelByUrl(download.getUrl());
            if (downloadModel != null) {
                Timber.d(download.toString());
                // A -1 eta and 0 speed are what this class passes whenever the update carries no
                // live progress figures.
                DownloadManagerFragment.this.downloadAdapter.updateProgress(download, -1L, 0L);
                // A finished file under 1 KB is treated as a failed download
                if (download.J() < 1024) {
                    FragmentActivity activity = DownloadManagerFragment.this.activity;
                    // Passes the error_downloading string and the activity to a helper, then
                    // deletes the entry and its file through deleteDownload.
                    android.support.v4.media.c_2.l(activity, R.string.error_downloading, activity, 0);
                    DownloadManagerFragment.this.deleteDownload(download);
                }
            }
        }

        @Override
        public void m(@NotNull fi.b_2 download) {

            DownloadManagerFragment.this.downloadAdapter.updateProgress(download, -1L, 0L);
        }

        @Override
        public void q(@NotNull fi.b_2 download) {

            DownloadManagerFragment.this.refreshDownload(download);
        }

        @Override
        public void r(@NotNull fi.b_2 download) {

            DownloadManagerFragment.this.downloadAdapter.updateProgress(download, -1L, 0L);
        }

        @Override
        public void s(@NotNull fi.b_2 download) {

            DownloadManagerFragment.this.refreshDownload(download);
        }

        @Override
        public void t(@NotNull fi.b_2 download, boolean flag) {
            DownloadManagerFragment.this.refreshDownload(download);
        }

        @Override
        public void x(@NotNull fi.b_2 download) {

            NewDownloadModel downloadModel = DownloadManagerFragment.this.getDownloadModelByUrl(download.getUrl());
            if (downloadModel != null) {
                Timber.d(download.toString());
                File file = new File(download.getFile());
                if (file.exists()) {
                    DownloadManagerFragment.this.downloadAdapter.addDownload(download);
                } else {
                    DownloadManagerFragment.this.downloadManager.remove(download.getId());
                    DownloadManagerFragment.this.downloadViewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
                }
            }
        }

        @Override
        public void z(@NotNull fi.b_2 download) {
            DownloadManagerFragment.this.refreshDownload(download);
        }
    };

    public DownloadManagerFragment() {
    }

    /**
     * The MarkerViewC argument is ignored; this builds the same state as the no-argument
     * constructor.
     */
    public DownloadManagerFragment(MarkerViewC markerView) {
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity is captured once here and reused for messages and for the adapter.
        this.activity = requireActivity();
        this.networkHelper = new SessionManager(requireContext());

        this.self = this;
        this.downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        this.downloadManager = Appx.fetch;

        ((RecyclerView) this.binding.section1).setLayoutManager(new LinearLayoutManager(activity));
        ((SwitchCompat) this.binding.section3).setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 0));

        // The fragment is passed twice, once as this and once as self, so the adapter gets it
        // through both listener interfaces.
        this.downloadAdapter = new DownloadAdapter(activity, this, self);
        ((RecyclerView) this.binding.section1).setAdapter(this.downloadAdapter);

        // Runs after the adapter and binding exist, because the add path calls updateEmptyState,
        // which touches the binding's views.
        downloadLatestPdf();
        Timber.d("GROUP_PDF_ID : %s", 1590154417);
        Timber.d("onViewCreated");
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent and checks each required child in turn; i tracks the id
        // being checked, so the exception names the first one missing, for example
        // R.id.recyclerView when only the list is absent.
        View view = inflater.inflate(R.layout.fragment_new_download_pdf, null, false);
        int i = R.id.networkSwitch;
        SwitchCompat switchCompat = (SwitchCompat) wi.a_2.f(view, R.id.networkSwitch);
        if (switchCompat != null) {
            i = R.id.no_item_layout;
            LinearLayout linearLayout = (LinearLayout) wi.a_2.f(view, R.id.no_item_layout);
            if (linearLayout != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) wi.a_2.f(view, R.id.recyclerView);
                if (recyclerView != null) {
                    // The root LinearLayout is passed twice, as both the root and its container
                    // slot.
                    this.binding = new LayoutHolder((LinearLayout) view, (LinearLayout) view, switchCompat, linearLayout, recyclerView);
                    return this.binding.getRoot();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hands the same listener instance to j, the counterpart of the hand-over made in
        // onResume.
        this.downloadManager.j(this.downloadListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Timber.d("onResume");
        // 1590154417 is the download group used for PDFs
        this.downloadManager.m(1590154417, new PdfDownloadCleaner(this)).k(this.downloadListener);
        // The list may have changed while paused, so the empty/list visibility is recomputed on
        // every resume.
        updateEmptyState();
    }

    /**
     * Takes the pending model from the view model. If its URL is already listed, it shows the
     * already_in_downloads message. Otherwise it stores the entry, refreshes the empty state and
     * queues a request for the link and saved path. In both cases the pending model is then
     * cleared, so a later call does nothing until a new one is set.
     */
    public final void downloadLatestPdf() {
        NewDownloadModel newDownloadModel = this.downloadViewModel.getLatestPdfDownloadModel();
        if (newDownloadModel != null) {
            Timber.d(newDownloadModel.toString());
            Timber.d("GROUP_PDF_ID : %s", 1590154417);
            if (this.downloadViewModel.isDownloadAlreadyPresentUsingURL(newDownloadModel.getDownloadLink(), "PDF_DOWNLOAD_LIST")) {
                FragmentActivity activity = this.activity;
                android.support.v4.media.c_2.l(activity, R.string.already_in_downloads, activity, 0);
            } else {
                this.downloadViewModel.addToDownloadList(newDownloadModel, "PDF_DOWNLOAD_LIST");
                // Called before the request is queued, so the list becomes visible as soon as the
                // entry is stored.
                updateEmptyState();
                fi.q downloadRequest = new fi.q(newDownloadModel.getDownloadLink(), newDownloadModel.getSavedPath());
                // Tags the request with the same group number that onResume uses.
                downloadRequest.x = 1590154417;
                this.downloadManager.o(downloadRequest, NoOpResultCallback.INSTANCE, ReactiveCallbacks.LOGGER);
            }
            this.downloadViewModel.setLatestPdfDownloadModel(null);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 with a first grant result of 0 (PackageManager.PERMISSION_GRANTED)
        // retries the pending download. Any other result, including an empty grant array, logs and
        // shows permission_not_enabled.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == 0) {
            downloadLatestPdf();
        } else {
            Timber.d("onRequestPermissionsResult");
            FragmentActivity activity = this.activity;
            android.support.v4.media.c_2.l(activity, R.string.permission_not_enabled, activity, 0);
        }
    }

    @Override
    public final NewDownloadModel getDownloadModelByUrl(String str) {
        return this.downloadViewModel.getNewDownloadModelByUrl(str, "PDF_DOWNLOAD_LIST");
    }

    @Override
    public final void onRetryDownload(int id) {
        Timber.d("onRetryDownload : %s", id);
        this.downloadManager.p(id);
    }

    @Override
    public final void onResumeDownload(int id) {
        Timber.d("onResumeDownload : %s", id);
        this.downloadManager.n(id);
    }

    @Override
    public final void onPauseDownload(int id) {
        Timber.d("onPauseDownload : %s", id);
        this.downloadManager.l(id);
    }

    @Override
    public final void deleteDownload(fi.b_2 download) {

        NewDownloadModel downloadModel = getDownloadModelByUrl(download.getUrl());
        if (downloadModel != null) {
            Timber.d(download.toString());
            this.downloadManager.remove(download.getId());
            File file = new File(download.getFile());
            if (file.exists()) {
                file.delete();
            }
            this.downloadViewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
        }
        updateEmptyState();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDownloadEncrypted(fi.b_2 download) {
        Timber.d("Encrypted : Called");

        NewDownloadModel downloadModel = this.downloadViewModel.getNewDownloadModelByUrl(download.getUrl(), "PDF_DOWNLOAD_LIST");
        if (!this.networkHelper.isTester() && downloadModel != null) {
            EncryptionHelper encryptionHelper = EncryptionHelper.getInstance();
            String encryption = downloadModel.getEncryption();
            if ("0".equals(encryption)) {
                encryptionHelper.scrambleFileDefault(download.getFile());
            }
            this.downloadViewModel.setEncryptFile(download.getUrl(), "PDF_DOWNLOAD_LIST");
            Timber.d("Encrypted : %s", download.getFile());
        }
    }

    /**
     * Re-renders one row with no speed figures; used by most status callbacks of the listener.
     */
    public final void refreshDownload(fi.b_2 download) {

        NewDownloadModel downloadModel = getDownloadModelByUrl(download.getUrl());
        if (downloadModel != null) {
            Timber.d(download.toString());
            this.downloadAdapter.updateProgress(download, -1L, 0L);
        }
    }

    /**
     * section1 is the RecyclerView; it is shown when the stored PDF list has at least one entry,
     * and section2 is shown instead when the list is empty.
     */
    public final void updateEmptyState() {

        if (this.downloadViewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST").size() > 0) {
            ((View) this.binding.section1).setVisibility(View.VISIBLE);
            ((View) this.binding.section2).setVisibility(View.GONE);
        } else {
            ((View) this.binding.section1).setVisibility(View.GONE);
            ((View) this.binding.section2).setVisibility(View.VISIBLE);
        }
    }
}
