/*
 * Lists live-class entries in two row kinds: getItemViewType maps a live status of "1" to a live
 * row and anything else to an upcoming row. Upcoming rows show a title, thumbnail and start time.
 * Live rows add play, PDF and video buttons whose clicks go to small listener classes holding the
 * row and the model. Both kinds alternate white and grey backgrounds by position. Playback goes
 * through openLiveActivity, which packs the model into an ExoLiveActivity intent, or
 * openStreaming, which hands an AllRecordModel to recordStore before starting StreamingActivity;
 * onQualitySelected, from OnLiveItemClickListener, joins the first path.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AllCourseBinding;
import app.ui.binding.CommentItemBinding;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.view.RecordStore;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import views.ViewInflater;
import listeners.OnLiveItemClickListener;
import timber.log.Timber;
import views.ViewFinder;

import java.util.List;

@SuppressWarnings("all")
public final class LiveVideoAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnLiveItemClickListener {
    /**
     * Serves as the context for image loading, resources and every activity launch.
     */
    public Activity activity;
    public Dialog dialog;
    /**
     * Dereferenced by onQualitySelected, so it must be set before any quality is chosen.
     */
    public ImageView playButton;
    public List<LiveVideoModel> liveVideos;
    /**
     * Receives the record built by openStreaming.
     */
    public RecordStore recordStore;

    public LiveVideoAdapter3(Activity activity, RecordStore recordStore, List<LiveVideoModel> list, Dialog dialog) {
        this.activity = activity;
        this.liveVideos = list;
        this.recordStore = recordStore;
        this.dialog = dialog;
    }

    @Override
    public final void onQualitySelected(LiveStreamModel quality, LiveVideoModel video) {
        // The stored play button's click handler runs first. Then the live screen opens with the
        // chosen quality's path and label, with quality selection turned off.
        playButton.callOnClick();
        openLiveActivity(video, quality.getPath(), quality.getQuality(), false);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveVideoModel video;
        LiveRowViewHolder liveRowViewHolder;
        // The casts below rely on onCreateViewHolder pairing type 0 with UpcomingRowViewHolder and
        // any other type with LiveRowViewHolder.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            UpcomingRowViewHolder upcomingHolder = (UpcomingRowViewHolder) holder;
            // In this binding, cardView holds the title, userImage the thumbnail and comment the
            // start time. The time field is the clickable button, whose ClickDispatcher gets code
            // 15.
            video = liveVideos.get(position);
            ((TextView) upcomingHolder.binding.cardView)
                    .setText(video.getTitle());
            // A null or empty thumbnail falls back to a YouTube thumbnail derived from the file
            // link.
            if (video.getThumbnail() == null || video.getThumbnail().isEmpty()) {
                ImageLoader.loadImage(activity, (ImageView) upcomingHolder.binding.userImage, ImageLoader.getYoutubeThumbnail(video.getFileLink()));
            } else {
                ImageLoader.loadImage(activity, (ImageView) upcomingHolder.binding.userImage, video.getThumbnail());
            }
            ((TextView) upcomingHolder.binding.comment).setText(activity.getResources().getString(R.string.live_at) + " " + video.getDateAndTime());
            ((LinearLayout) upcomingHolder.binding.time).setOnClickListener(new ClickDispatcher(upcomingHolder,15));

            // Even positions are white and odd ones grey, e.g. rows 0, 1, 2 read white, grey,
            // white. Both branches set a color, so a recycled row never keeps its old one.
            if(position%2==0){
                ((LinearLayout) upcomingHolder.binding.rootView).setBackgroundColor(activity.getResources().getColor(R.color.white));
            } else{
                ((LinearLayout) upcomingHolder.binding.rootView).setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
            }
        } else if (viewType == 1) {
            liveRowViewHolder = (LiveRowViewHolder) holder;
            // Here courseList holds the title and noCourseImage the thumbnail. noPurchaseText
            // opens through LiveVideoClickHandler with code 0, and noNetworkLayout through
            // ClickDispatcher2 with code 3.
            video = liveVideos.get(position);
            ((TextView) liveRowViewHolder.binding.courseList)
                    .setText(video.getTitle());
            if (video.getThumbnail() == null || video.getThumbnail().isEmpty()) {
                ImageLoader.loadImage(activity, liveRowViewHolder.binding.noCourseImage, ImageLoader.getYoutubeThumbnail(video.getFileLink()));
            } else {
                ImageLoader.loadImage(activity, liveRowViewHolder.binding.noCourseImage, video.getThumbnail());
            }
            ((LinearLayout) liveRowViewHolder.binding.noPurchaseText).setOnClickListener(new LiveVideoClickHandler(liveRowViewHolder, video, 0));
            ((LinearLayout) liveRowViewHolder.binding.noNetworkLayout).setOnClickListener(new ClickDispatcher2(liveRowViewHolder, 3));
            // The four conditions cover every blank/non-blank pair of PDF links, so exactly one
            // branch runs. It decides whether browseCourse and the title view show and which
            // listener each gets. With both links blank, both views are hidden.
            if (AppUtils.isBlank(video.getPdfLink()) && AppUtils.isBlank(video.getPdfLink2())) {
                liveRowViewHolder.binding.browseCourse.setVisibility(View.GONE);
                ((TextView) liveRowViewHolder.binding.title).setVisibility(View.GONE);
            } else if (AppUtils.isBlank(video.getPdfLink()) && !AppUtils.isBlank(video.getPdfLink2())) {
                // Only the second link: browseCourse shows alone and uses LiveVideoClickListener2
                // with code 0.
                liveRowViewHolder.binding.browseCourse.setVisibility(View.VISIBLE);
                ((TextView) liveRowViewHolder.binding.title).setVisibility(View.GONE);
                liveRowViewHolder.binding.browseCourse.setOnClickListener(new LiveVideoClickListener2(liveRowViewHolder, video, 0));
            } else if (!AppUtils.isBlank(video.getPdfLink()) && AppUtils.isBlank(video.getPdfLink2())) {
                // Only the first link: browseCourse shows alone and uses ActionClickListener5 with
                // code 3.
                liveRowViewHolder.binding.browseCourse.setVisibility(View.VISIBLE);
                ((TextView) liveRowViewHolder.binding.title).setVisibility(View.GONE);
                liveRowViewHolder.binding.browseCourse.setOnClickListener(new ActionClickListener5(liveRowViewHolder, video, 3));
            } else if (!AppUtils.isBlank(video.getPdfLink()) && !AppUtils.isBlank(video.getPdfLink2())) {
                // Both links: browseCourse gets LiveVideoClickHandler with code 1, and the title
                // view, now visible, gets ActionClickListener3 with code 9.
                liveRowViewHolder.binding.browseCourse.setVisibility(View.VISIBLE);
                ((TextView) liveRowViewHolder.binding.title).setVisibility(View.VISIBLE);
                liveRowViewHolder.binding.browseCourse.setOnClickListener(new LiveVideoClickHandler(liveRowViewHolder, video, 1));
                ((TextView) liveRowViewHolder.binding.title).setOnClickListener(new ActionClickListener3(liveRowViewHolder, video, 9));
            }
            ((ImageView) liveRowViewHolder.binding.tapToRetry).setOnClickListener(new LiveVideoClickListener2(liveRowViewHolder, video, 1));
            // Same even/odd striping as upcoming rows, applied to noNetworkLayout.
            if(position%2==0){
                ((LinearLayout) liveRowViewHolder.binding.noNetworkLayout).setBackgroundColor(activity.getResources().getColor(R.color.white));
            } else{
                ((LinearLayout) liveRowViewHolder.binding.noNetworkLayout).setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
            }
            // compact layout for screens of 4.5 inches or less
            if(AppUtils.getScreenDiagonalInches(activity)<=4.5) {
                // The three arguments are width, height and weight, and noNetworkLayout gets
                // weight 7. With zero widths, courseSwipeRefresh and noCourseLayout split the
                // spare width 2 to 4, one third to two thirds, if they share a horizontal
                // LinearLayout. Margins and padding are raw pixels.
                LinearLayout.LayoutParams adjustedLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 7);
                ((LinearLayout) liveRowViewHolder.binding.noNetworkLayout).setLayoutParams(adjustedLayout);
                adjustedLayout = new LinearLayout.LayoutParams (0, ViewGroup.LayoutParams.MATCH_PARENT,2);
                adjustedLayout.setMargins(10,0,0,0);
                ((LinearLayout) liveRowViewHolder.binding.courseSwipeRefresh).setLayoutParams(adjustedLayout);
                adjustedLayout = new LinearLayout.LayoutParams (0, LinearLayout.LayoutParams.WRAP_CONTENT,4);
                adjustedLayout.setMargins(10,0,0,0);
                ((LinearLayout) liveRowViewHolder.binding.noCourseLayout).setLayoutParams(adjustedLayout);
                ((LinearLayout) liveRowViewHolder.binding.noNetworkLayout).setPadding(5,5,5,5);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the upcoming layout; every other value gets the live-row layout.
        if (viewType == 0) {
            return new UpcomingRowViewHolder(ViewInflater.inflate(parent, R.layout.upcomingrow_timetable, parent, false));
        }
        return new LiveRowViewHolder(ViewInflater.inflate(parent, R.layout.timetableliverow, parent, false));
    }

    public final class UpcomingRowViewHolder extends RecyclerView.ViewHolder {
        public CommentItemBinding binding;
        public UpcomingRowViewHolder(View itemView) {
            super(itemView);
            // Five child views are fetched in order into a CommentItemBinding, and id tracks the
            // lookup in progress so a failure names the first missing view. The root is cast to
            // LinearLayout only after the icon is found.
            int id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.icon);
            if (icon != null) {
                LinearLayout root = (LinearLayout) itemView;
                id = R.id.upcomingtext;
                TextView upcomingText = (TextView) ViewFinder.findChildViewById(itemView, R.id.upcomingtext);
                if (upcomingText != null) {
                    id = R.id.viewpdfbutton;
                    TextView viewPdfButton = (TextView) ViewFinder.findChildViewById(itemView, R.id.viewpdfbutton);
                    if (viewPdfButton != null) {
                        id = R.id.youtubelive_title;
                        TextView title = (TextView) ViewFinder.findChildViewById(itemView, R.id.youtubelive_title);
                        if (title != null) {
                            id = R.id.youtubevideobutton;
                            LinearLayout videoButton = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.youtubevideobutton);
                            if (videoButton != null) {
                                binding = new CommentItemBinding(root, icon, root, upcomingText, viewPdfButton, title, videoButton, 8);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LiveRowViewHolder extends RecyclerView.ViewHolder {
        /**
         * Captures the enclosing adapter so the static handlers below can reach its activity and
         * openLiveActivity through a holder.
         */
        public final LiveVideoAdapter3 adapter = LiveVideoAdapter3.this;
        public static final int VIEW_TYPE = 0;
        public AllCourseBinding binding;

        public LiveRowViewHolder(View itemView) {
            super(itemView);
            // Eight children are looked up in order, each only after the one before is found, and
            // the root is cast to LinearLayout after image_layout. id names the first missing view
            // in the exception.
            int id = R.id.data_layout;
            LinearLayout dataLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.data_layout);
            if (dataLayout != null) {
                id = com.razorpay.R.id.icon;
                ImageView icon = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.icon);
                if (icon != null) {
                    id = R.id.image_layout;
                    LinearLayout imageLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.image_layout);
                    if (imageLayout != null) {
                        LinearLayout root = (LinearLayout) itemView;
                        id = R.id.play;
                        ImageView play = (ImageView) ViewFinder.findChildViewById(itemView, R.id.play);
                        if (play != null) {
                            id = R.id.viewpdfbutton;
                            TextView viewPdfButton = (TextView) ViewFinder.findChildViewById(itemView, R.id.viewpdfbutton);
                            if (viewPdfButton != null) {
                                id = R.id.viewpdfbutton2;
                                TextView viewPdfButton2 = (TextView) ViewFinder.findChildViewById(itemView, R.id.viewpdfbutton2);
                                if (viewPdfButton2 != null) {
                                    id = R.id.youtubelive_title;
                                    TextView title = (TextView) ViewFinder.findChildViewById(itemView, R.id.youtubelive_title);
                                    if (title != null) {
                                        id = R.id.youtubevideobutton;
                                        LinearLayout videoButton = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.youtubevideobutton);
                                        if (videoButton != null) {
                                            binding = new AllCourseBinding(root, dataLayout, icon, imageLayout, root, play, viewPdfButton,
                                                    viewPdfButton2, title, videoButton, 5);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * Opens the second PDF link in PdfViewerActivity with the video's title and save flag,
         * launched from the adapter's activity.
         */
        public static void lambda$setData$0(LiveRowViewHolder holder, LiveVideoModel video, View view) {
            Intent intent = new Intent(holder.adapter.activity, com.tornevo.core.activity.PdfViewerActivity.class);
            intent.putExtra("url", video.getPdfLink2());
            intent.putExtra("title", video.getTitle());
            intent.putExtra("save_flag", video.getSaveFlag());
            holder.adapter.activity.startActivity(intent);
        }

        /**
         * Opens the live screen on the file link with no preset quality and with quality selection
         * enabled.
         */
        public static void lambda$setData$1(LiveRowViewHolder holder, LiveVideoModel video, View view) {
            holder.adapter.openLiveActivity(video, video.getFileLink(), "", true);
        }
    }

    public final void openStreaming(LiveVideoModel liveVideoModel) {
        // The record takes the chat status, two empty strings, the id, title, both download links
        // and the thumbnail. downloadLink then becomes the current URL and the secondary URL is
        // cleared.
        AllRecordModel model = new AllRecordModel(liveVideoModel.getChatStatus(), "", "", liveVideoModel.getId(), liveVideoModel.getTitle(), liveVideoModel.getDownloadLink2(), liveVideoModel.getDownloadLink(), liveVideoModel.getThumbnail());
        model.setCurrentUrl(liveVideoModel.getDownloadLink());
        model.setSecondaryUrl("");
        model.setYtFlag(liveVideoModel.getYtFlag());
        model.setCourseId(liveVideoModel.getCourseId());
        // recordStore gets the record before StreamingActivity starts, and the intent itself only
        // carries specialClass false.
        this.recordStore.onRecordSelected(model);
        Timber.d(model.toString());
        Intent intent = new Intent(this.activity, StreamingActivity.class);
        intent.putExtra("specialClass", false);
        this.activity.startActivity(intent);
    }

    /**
     * Callers choose url, quality and qualitySelectionEnabled; all other extras come from the
     * model. onQualitySelected passes a stream path and label with false. lambda$setData$1 passes
     * the file link, an empty quality and true.
     */
    public final void openLiveActivity(LiveVideoModel liveVideoModel, String url, String quality, boolean qualitySelectionEnabled) {
        Timber.d(liveVideoModel.toString());
        Intent intent = new Intent(this.activity, ExoLiveActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("courseID", liveVideoModel.getCourseId());
        intent.putExtra("liveCourseID", liveVideoModel.getId());
        intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("image", liveVideoModel.getThumbnail());
        intent.putExtra("isPremiere", liveVideoModel.getIsPremiere());
        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("isVideoSeekable", liveVideoModel.getLiveRewindEnable());
        intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
        // chatID is filled from the recording schedule, not from an id.
        intent.putExtra("chatID", liveVideoModel.getRecordingSchedule());
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        intent.putExtra("mainModel", liveVideoModel);
        intent.putExtra("quality", quality);
        this.activity.startActivity(intent);
    }

    @Override
    public final int getItemCount() {
        return liveVideos.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // equalsIgnoreCase returns false for null, so a missing status counts as upcoming. "1"
        // gives type 1, while "0", "2" or null give 0.
        if ("1".equalsIgnoreCase(liveVideos.get(position).getLiveStatus())) {
            return 1;
        }
        return 0;
    }
}
