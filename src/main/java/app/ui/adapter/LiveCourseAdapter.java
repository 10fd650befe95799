/*
 * Lists live classes and, on a tap, sends each one to the matching player. openLiveLink is the
 * router: it first reports the class to recordListener, then tries, in order, a Google Meet or
 * Zoom link opened by the system, an interactive class, a Vimeo link, a player-choice dialog and a
 * quality-choice dialog. When no stream links exist, it falls back to ExoLiveActivity or
 * StreamingActivity. Both dialogs reuse the one Dialog passed in, replacing its content each time.
 * onQualitySelected depends on closeButton, which only the quality dialog sets, so it must follow
 * that dialog being built.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import timber.log.Timber;
import app.ui.LiveUpcomingFragment;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.MultiActionClickListener;
import views.ViewFinder;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class LiveCourseAdapter extends RecyclerView.Adapter<LiveCourseAdapter.LiveViewHolder> implements QualityButtonAdapter.QualityListener {

    public List<LiveVideoModel> models;
    public Activity activity;
    /**
     * Compared with "0" by isLocked; any other value, null included, means no row is locked.
     */
    public String flag;
    public app.view.RecordStore recordListener;
    /**
     * Must be a LiveUpcomingFragment when a Vimeo non-event link is tapped, because openLiveLink
     * casts it.
     */
    public app.view.MarkerViewP presenter;
    /**
     * Shared by the player and quality choosers; each use replaces its content view.
     */
    public Dialog dialog;
    /**
     * Set only when the quality dialog is built, and read by onQualitySelected to dismiss it.
     */
    public ImageView closeButton;

    public LiveCourseAdapter(Activity activity, app.view.MarkerViewP presenter, app.view.RecordStore recordListener, List<LiveVideoModel> models, Dialog dialog, String flag) {
        this.activity = activity;
        this.models = models;
        this.dialog = dialog;
        this.flag = flag;
        this.presenter = presenter;
        this.recordListener = recordListener;
    }

    public final void openLiveLink(LiveVideoModel model) {
        // Runs before any branch, so every tap is reported even when no branch matches, e.g.
        // ytFlag 3 with a non-meeting link launches nothing.
        recordListener.onLiveVideoSelected(model);
        // The host check is lowercased, so mixed-case meeting links match; a blank link skips
        // straight to the ytFlag checks.
        if (!AppUtils.isBlank(model.getFileLink()) && (model.getFileLink().toLowerCase().contains("meet.google.com") || model.getFileLink().toLowerCase().contains("zoom.us"))) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getFileLink()));
            activity.startActivity(intent);
        } else if (model.getYtFlag() == 0 && "2".equals(model.getLiveType())) {
            activity.startActivity(new Intent(activity, LiveInteractiveActivity.class));
        } else if (model.getYtFlag() == 2 && model.getFileLink().contains("vimeo.com")) {
            Timber.d(model.toString());
            Timber.d(model.toString());
            Timber.d(model.getFileLink());

            // Links containing "event" open in WebViewActivity with rotation on; other Vimeo links
            // have their playable links fetched through the presenter's view model.
            if(model.getFileLink().contains("event")){
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", model.getFileLink());
                intent.putExtra("is_notification", false);
                intent.putExtra("rotate", true);
                activity.startActivity(intent);
            } else {
                ((LiveUpcomingFragment) presenter).viewModel.fetchVideoLinks(((LiveUpcomingFragment) presenter),model);
            }
        } else if (model.getYtFlag() == 1) {
            // Replaces whatever content the shared dialog showed before.
            dialog.setContentView(R.layout.select_player_layout);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            Button player1 = dialog.findViewById(R.id.player1);
            Button player2 = dialog.findViewById(R.id.player2);
            Button player3 = dialog.findViewById(R.id.player3);

            // The third player needs a download link, so it is hidden when that link is blank.
            if (AppUtils.isBlank(model.getDownloadLink())) {
                player3.setVisibility(View.GONE);
            } else {
                player3.setVisibility(View.VISIBLE);
            }

            ImageView closeView = dialog.findViewById(R.id.close);

            // Both dispatchers get the close view as well as the model and the adapter.
            player1.setOnClickListener(new ActionClickListener(this, model, closeView, 10));

            player2.setOnClickListener(new MultiActionClickListener(this, model, closeView, 9));

            // Plays the download link in ExoLiveActivity with no quality and quality selection
            // off, then closes the chooser by clicking the close view, whose listener dismisses
            // the dialog.
            player3.setOnClickListener(view -> {
                openExoLive(model, model.getDownloadLink(), "", false);
                closeView.callOnClick();
            });

            closeView.setOnClickListener(view -> dialog.dismiss());

            dialog.show();
        } else if (model.getYtFlag() == 0) {
            // Any stream link leads to the quality chooser; with none, the download link decides
            // the player.
            if (!AppUtils.isListEmpty(model.getLiveStreamLinks()) && model.getLiveStreamLinks().size() > 0) {
                dialog.setContentView(R.layout.select_quality_layout);
                RecyclerView qualityRecycler = dialog.findViewById(R.id.qualityButtonRecycler);
                closeButton = dialog.findViewById(R.id.close);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                // The adapter passes itself as the QualityListener, so a pick returns to
                // onQualitySelected.
                QualityButtonAdapter qualityButtonAdapter = new QualityButtonAdapter(model.getLiveStreamLinks(), model, this);
                qualityRecycler.setLayoutManager(new LinearLayoutManager(activity));
                qualityRecycler.setAdapter(qualityButtonAdapter);

                closeButton.setOnClickListener(v -> dialog.dismiss());

                dialog.show();
            } else {
                // With a blank download link, the file link plays in ExoLiveActivity with quality
                // selection enabled; otherwise StreamingActivity opens through openStreaming.
                if (AppUtils.isBlank(model.getDownloadLink())) {
                    openExoLive(model, model.getFileLink(), "", true);
                } else {
                    openStreaming(model);
                }
            }
        }
    }

    @Override
    public final void onQualitySelected(LiveStreamModel liveStreamModel, LiveVideoModel video) {
        // Closing first dismisses the dialog before the player starts; the chosen stream's path
        // and quality label go to openExoLive.
        closeButton.callOnClick();
        openExoLive(video, liveStreamModel.getPath(), liveStreamModel.getQuality(), false);
    }

    public final void openStreaming(LiveVideoModel model) {
        Timber.d(model.toString());
        // Builds a record from the live class's chat status, quiz title id, id, title, both
        // download links and thumbnail, and reports it before StreamingActivity starts, which is
        // told this is a special class.
        AllRecordModel dummyRecordModel = new AllRecordModel(model.getChatStatus(), model.getQuizTitleId(), "", model.getId(), model.getTitle(), model.getDownloadLink2(), model.getDownloadLink(), model.getThumbnail());
        recordListener.onRecordSelected(dummyRecordModel);
        Intent intent = new Intent(activity, StreamingActivity.class);
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", model.getSpecialCourse());
        activity.startActivity(intent);
    }

    public final void openExoLive(LiveVideoModel model, String url, String quality, boolean isQualitySelected) {
        // The receiving activity reads these extras by key, so a key renamed here must be renamed
        // there too; chatID carries the recording schedule.
        Intent intent = new Intent(activity, ExoLiveActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getVideoId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("isPremiere", model.getIsPremiere());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("chatID", model.getRecordingSchedule());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        intent.putExtra("isVideoSeekable", model.getLiveRewindEnable());
        intent.putExtra("qualitySelectionEnabled", isQualitySelected);
        intent.putExtra("mainModel", model);
        intent.putExtra("quality", quality);
        activity.startActivity(intent);
    }

    /**
     * Same as openPdf but opens the second PDF link.
     */
    public final void openPdfAlternate(LiveVideoModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        activity.startActivity(intent);
    }

    /**
     * Opens the first PDF link with the class title and save flag.
     */
    public final void openPdf(LiveVideoModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        activity.startActivity(intent);
    }

    @NonNull
    @Override
    public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Looks up each required child in turn, with id always holding the one being looked up, so
        // a missing view is named in the exception. The root must be a LinearLayout, and it is
        // passed twice to the binding.
        View view = LayoutInflater.from(activity).inflate(R.layout.element_course_live, parent, false);
        int id = R.id.data_layout;
        LinearLayout dataLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.data_layout);
        if (dataLayout != null) {
            id = com.razorpay.R.id.image;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
            if (imageView != null) {
                LinearLayout rootLayout = (LinearLayout) view;
                id = R.id.lock;
                ImageView lockView = (ImageView) ViewFinder.findChildViewById(view, R.id.lock);
                if (lockView != null) {
                    id = R.id.play;
                    ImageView playView = (ImageView) ViewFinder.findChildViewById(view, R.id.play);
                    if (playView != null) {
                        id = com.razorpay.R.id.title;
                        TextView titleView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                        if (titleView != null) {
                            id = R.id.view_pdf;
                            TextView viewPdf = (TextView) ViewFinder.findChildViewById(view, R.id.view_pdf);
                            if (viewPdf != null) {
                                id = R.id.view_pdf_2;
                                TextView viewPdf2 = (TextView) ViewFinder.findChildViewById(view, R.id.view_pdf_2);
                                if (viewPdf2 != null) {
                                    id = R.id.watch;
                                    LinearLayout watchLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.watch);
                                    if (watchLayout != null) {
                                        app.ui.binding.AllCourseBinding binding = new app.ui.binding.AllCourseBinding(rootLayout, dataLayout, imageView, rootLayout, lockView, playView, titleView,
                                                viewPdf, viewPdf2, watchLayout, 1);
                                        return new LiveViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveViewHolder holder, int position) {
        LiveVideoModel model = models.get(position);
        Timber.d(model.toString());
        // Lock styling runs only when content locking is on; otherwise these views keep whatever
        // the layout or an earlier bind set.
        if (AppConfig.isContentLockEnabled()) {
            if (isLocked(model)) {
                // A locked row is dimmed to 0.8 alpha and shows noNetworkLayout; an unlocked row
                // gets full alpha back and has it hidden.
                holder.binding.courseSwipeRefresh.setAlpha(0.8f);
                holder.binding.noNetworkLayout.setVisibility(View.VISIBLE);
                holder.binding.noPurchaseText.setBackgroundColor(activity.getResources().getColor(R.color.grey));
            } else {
                holder.binding.courseSwipeRefresh.setAlpha(1f);
                holder.binding.noNetworkLayout.setVisibility(View.GONE);
            }
        }
        holder.binding.browseCourse.setText(model.getTitle());

        // Without a thumbnail, a YouTube thumbnail derived from the file link is loaded.
        if (model.getThumbnail() != null && !model.getThumbnail().isEmpty()) {
            ImageLoader.loadImage(activity, holder.binding.noCourseImage, model.getThumbnail());
        } else {
            ImageLoader.loadImage(activity, holder.binding.noCourseImage, ImageLoader.getYoutubeThumbnail(model.getFileLink()));
        }

        // Even positions get the lighter grey, odd positions the darker one.
        switch (position % 2) {
            case 0:
                holder.binding.courseSwipeRefresh.setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                holder.binding.courseSwipeRefresh.setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }

        // A tap on the row is forwarded to noPurchaseText, whose listener routes through
        // openLiveLink, as tapToRetry does below.
        holder.binding.courseSwipeRefresh.setOnClickListener(v -> holder.binding.noPurchaseText.callOnClick());
        holder.binding.noPurchaseText.setOnClickListener(v -> openLiveLink(model));

        // Four cases over the two PDF links. Neither link hides both buttons. Only the second
        // shows title opening it. Only the first shows title opening it. Both show title for the
        // first and courseList for the second.
        if (AppUtils.isBlank(model.getPdfLink()) && AppUtils.isBlank(model.getPdfLink2())) {
            holder.binding.title.setVisibility(View.GONE);
            holder.binding.courseList.setVisibility(View.GONE);
        } else if (AppUtils.isBlank(model.getPdfLink()) && !AppUtils.isBlank(model.getPdfLink2())) {
            holder.binding.title.setVisibility(View.VISIBLE);
            holder.binding.courseList.setVisibility(View.GONE);
            holder.binding.title.setOnClickListener(v -> openPdfAlternate(model));
        } else if (!AppUtils.isBlank(model.getPdfLink()) && AppUtils.isBlank(model.getPdfLink2())) {
            holder.binding.title.setVisibility(View.VISIBLE);
            holder.binding.courseList.setVisibility(View.GONE);
            holder.binding.title.setOnClickListener(v -> openPdf(model));
        } else if (!AppUtils.isBlank(model.getPdfLink()) && !AppUtils.isBlank(model.getPdfLink2())) {
            holder.binding.courseList.setVisibility(View.VISIBLE);
            holder.binding.title.setVisibility(View.VISIBLE);
            holder.binding.title.setOnClickListener(v -> openPdf(model));
            holder.binding.courseList.setOnClickListener(v -> openPdfAlternate(model));
        }

        holder.binding.tapToRetry.setOnClickListener(v -> openLiveLink(model));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public final boolean isLocked(LiveVideoModel model) {
        // Locked only when both values are "0": flag "0" with free flag "0" locks, while flag "1"
        // locks nothing whatever the free flag.
        return "0".equals(flag) && "0".equals(model.getFreeFlag());
    }

    public static final class LiveViewHolder extends RecyclerView.ViewHolder {

        public app.ui.binding.AllCourseBinding binding;

        public LiveViewHolder(@NonNull app.ui.binding.AllCourseBinding binding) {
            // The binding's linear root becomes the holder's item view.
            super(binding.getLinearRoot());
            this.binding = binding;
        }
    }
}
