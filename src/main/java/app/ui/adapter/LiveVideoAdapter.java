/*
 * Lists live and upcoming classes in a RecyclerView and opens the player screens when a stream
 * quality is picked. Entries with live status "1" or "3" use the live row layout, and all others
 * use the upcoming row. On tablets, each row is narrowed to the screen width divided by 1.45. The
 * adapter also serves as the quality listener for QualityAdapter and QualityButtonAdapter:
 * onQualitySelected starts ExoLiveActivity through startExoLive, and onLiveVideoSelected builds an
 * AllRecordModel for the RecordView callback before opening StreamingActivity. Both callbacks call
 * playButton.callOnClick, so that field must be set before either one runs.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.ImageLoader;
import app.view.RecordView;
import app.ui.listeners.ClickListener;
import views.ViewInflater;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import timber.log.Timber;

import java.util.List;

public final class LiveVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityAdapter.QualityListener, QualityButtonAdapter.QualityListener {
    public Activity activity;
    public Context context;
    public ImageView playButton;
    public RecordView streamCallback;
    public Dialog dialog;
    /**
     * Overwritten with the display's pixel width each time a holder is built on a tablet. Apart
     * from that, it is only read to compute the row width.
     */
    public int screenWidth;
    public List<LiveVideoModel> items;
    public boolean isTablet;

    /**
     * Holds upcoming rows, view type 0. It is an inner class so that it can read the adapter's
     * isTablet, activity and screenWidth while it is being built.
     */
    public final class UpcomingLiveViewHolder extends RecyclerView.ViewHolder {
        public final LiveVideoAdapter adapter = LiveVideoAdapter.this;
        public TextView dateView;
        public ImageView thumbnailView;
        public TextView titleView;
        public LinearLayout mainLayout;
        public LinearLayout watchButton;

        public UpcomingLiveViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.youtubelive_title);
            this.dateView = (TextView) view.findViewById(R.id.upcomingtext);
            this.thumbnailView = (ImageView) view.findViewById(com.razorpay.R.id.icon);
            this.watchButton = (LinearLayout) view.findViewById(R.id.youtubevideobutton);
            this.mainLayout = (LinearLayout) view.findViewById(R.id.mainlayout);
            // On tablets the row width is a fixed share of the screen. For example, a 1450 px
            // display gives 1450 / 1.45 = 1000 px, truncated to an int. This branch needs the
            // activity to be a MainActivity and mainLayout's params to be
            // FrameLayout.LayoutParams, or the casts throw.
            if (isTablet) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((MainActivity) activity).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                screenWidth = displayMetrics.widthPixels;
                double widthRatio = 1.45;
                double width = screenWidth;
                double targetWidth = width / widthRatio;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
                layoutParams.height = layoutParams.height;
                layoutParams.width = (int) targetWidth;
                mainLayout.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Holds live rows, which covers view types 1 and 2. It caches every child view that
     * onBindViewHolder sets text, images, listeners or layout params on.
     */
    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        public final LiveVideoAdapter adapter = LiveVideoAdapter.this;
        public TextView titleView;
        public ImageView thumbnailView;
        public LinearLayout mainLayout, imageLayout, dataLayout;
        public LinearLayout youtubeButton;
        public TextView pdfButton;
        public TextView pdfButton2;
        public static final int DEFAULT_INDEX = 0;

        public LiveViewHolder(View view) {
            super(view);

            this.thumbnailView = (ImageView) view.findViewById(com.razorpay.R.id.icon);
            this.titleView = (TextView) view.findViewById(R.id.youtubelive_title);
            this.youtubeButton = (LinearLayout) view.findViewById(R.id.youtubevideobutton);
            this.pdfButton = (TextView) view.findViewById(R.id.viewpdfbutton);
            this.pdfButton2 = (TextView) view.findViewById(R.id.viewpdfbutton2);
            this.mainLayout = (LinearLayout) view.findViewById(R.id.mainlayout);
            ImageView playButton = (ImageView) view.findViewById(R.id.play);
            this.dataLayout = (LinearLayout) view.findViewById(R.id.data_layout);
            this.imageLayout = (LinearLayout) view.findViewById(R.id.image_layout);
            // Applies the same width rule as upcoming rows. Here, though, mainLayout's params must
            // be RecyclerView.LayoutParams, which holds only when mainLayout is the row's root
            // view.
            if (isTablet) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                screenWidth = displayMetrics.widthPixels;
                double widthRatio = 1.45;
                double width = screenWidth;
                double targetWidth = width / widthRatio;
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mainLayout.getLayoutParams();
                layoutParams.height = layoutParams.height;
                layoutParams.width = (int) targetWidth;
                mainLayout.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException as soon
     * as the adapter is constructed.
     */
    public LiveVideoAdapter(Context context, List<LiveVideoModel> list, Dialog dialog, boolean istablet, RecordView streamCallback) {
        this.context = context;
        this.items = list;
        this.activity = (Activity) context;
        this.dialog = dialog;
        this.isTablet = istablet;
        this.streamCallback = streamCallback;
    }

    /**
     * Status "1" gives type 1, "3" gives type 2, and any other value gives type 0, with case
     * ignored in both tests.
     */
    @Override
    public final int getItemViewType(int position) {
        if (this.items.get(position).getLiveStatus().equalsIgnoreCase("1")) {
            return 1;
        }
        return this.items.get(position).getLiveStatus().equalsIgnoreCase("3") ? 2 : 0;
    }

    /**
     * Types 1 and 2 share the live layout and its holder. Only type 0 gets the upcoming layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View upcomingView = ViewInflater.inflate(parent, R.layout.upcomingrow_timetable, parent, false);
            return new UpcomingLiveViewHolder(upcomingView);
        }
        View liveView = ViewInflater.inflate(parent, R.layout.timetableliverow, parent, false);
        return new LiveViewHolder(liveView);
    }

    /**
     * Fires playButton's click first, then starts the live player with the chosen stream's path
     * and quality, and with quality selection turned off.
     */
    @Override
    public final void onQualitySelected(LiveStreamModel model, LiveVideoModel item) {
        this.playButton.callOnClick();
        startExoLive(item, model.getPath(), model.getQuality(), false);
    }

    /**
     * Packs the item's fields into extras for ExoLiveActivity. specialClass is always true, and
     * the whole item also travels under mainModel alongside its separate fields. The caller
     * decides whether quality selection is enabled.
     */
    public final void startExoLive(final LiveVideoModel item, String path, String bestVideoQuality, boolean showQualities) {
        Timber.d(item.toString());
        Intent intent = new Intent(context, ExoLiveActivity.class);
        intent.putExtra("url", path);
        intent.putExtra("chatID", item.getRecordingSchedule());
        intent.putExtra("isPremiere", item.getIsPremiere());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("image", item.getThumbnail());
        intent.putExtra("courseID", item.getCourseId());
        intent.putExtra("liveCourseID", item.getVideoId());
        intent.putExtra("ytFlag", item.getYtFlag());
        intent.putExtra("specialClass", true);
        intent.putExtra("qualitySelectionEnabled", showQualities);
        intent.putExtra("specialCourseModel", item.getSpecialCourse());
        intent.putExtra("chat_status", item.getChatStatus());
        intent.putExtra("live_quiz_id", item.getLiveQuizId());
        intent.putExtra("mainModel", item);
        intent.putExtra("quality", bestVideoQuality);
        this.context.startActivity(intent);
    }

    /**
     * Left empty on purpose, so a record selection has no effect in this adapter.
     */
    @Override
    public final void onRecordSelected(QualityModel model, AllRecordModel item) {
    }

    @Override
    public final void onLiveVideoSelected(QualityModel model, LiveVideoModel item) {
        // Copies the live item into an AllRecordModel, using the picked quality's path as its URL
        // and with quality selection off. It hands that model to streamCallback before starting
        // StreamingActivity, so the callback already holds the record when the new screen opens.
        String chat_status = item.getChatStatus();
        String live_quiz_id = item.getQuizTitleId();
        String recording_schedule_id = item.getId();
        String title = item.getTitle();
        String url = model.getPath();
        String image = "";
        if (item.getThumbnail() != null && !item.getThumbnail().isEmpty()) {
            image = item.getThumbnail();
        }else{
            // If there is no thumbnail and deriving one from the file link throws, the image stays
            // "" and the record is still built.
            try {
                image = ImageLoader.getYoutubeThumbnail(item.getFileLink());
            } catch (Exception ignored) {
            }
        }
        AllRecordModel specialCourse = new AllRecordModel(chat_status, live_quiz_id, "", recording_schedule_id, title, "", url, image);
        specialCourse.setCourseId(item.getCourseId());
        specialCourse.setYtFlag(item.getYtFlag());
        specialCourse.setShowQualities(false);
        this.streamCallback.onRecordClicked(specialCourse);
        Intent intent = new Intent(context, StreamingActivity.class);
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", item.getSpecialCourse());
        context.startActivity(intent);
        this.playButton.callOnClick();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // View type 0 always produced an UpcomingLiveViewHolder in onCreateViewHolder, so the cast
        // below holds.
        if (getItemViewType(position) == 0) {
            final UpcomingLiveViewHolder upcomingLiveViewHolder = (UpcomingLiveViewHolder) holder;
            final LiveVideoModel item = this.items.get(position);
            upcomingLiveViewHolder.titleView.setText(item.getTitle());
            if (item.getThumbnail() != null && !item.getThumbnail().isEmpty()) {
                ImageLoader.loadImage(context, upcomingLiveViewHolder.thumbnailView, item.getThumbnail());
            } else {
                ImageLoader.loadImage(context, upcomingLiveViewHolder.thumbnailView, ImageLoader.getYoutubeThumbnail(item.getFileLink()));
            }
            // The caption is the localized live_at string, a space, then the item's date and time.
            upcomingLiveViewHolder.dateView.setText(activity.getResources().getString(R.string.live_at) + " " + item.getDateAndTime());
            upcomingLiveViewHolder.watchButton.setOnClickListener(new LiveNotStartedClickListener(upcomingLiveViewHolder));
            LiveVideoAdapter liveVideoAdapter = this;
            // Phones stripe rows white on even positions and grey on odd ones; for example,
            // position 2 is white. Tablets leave the layout's own background in place.
            if (!liveVideoAdapter.isTablet) {
                if (position % 2 == 0) {
                    upcomingLiveViewHolder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                    return;
                } else {
                    upcomingLiveViewHolder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                    return;
                }
            }
            return;
        }
        // Any type other than 0 is a live row, and its holder is a LiveViewHolder.
        final LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
        final LiveVideoModel liveItem = this.items.get(position);
        liveViewHolder.titleView.setText(liveItem.getTitle());
        if (liveItem.getThumbnail() != null && !liveItem.getThumbnail().isEmpty()) {
            ImageLoader.loadImage(context, liveViewHolder.thumbnailView, liveItem.getThumbnail());
        } else {
            ImageLoader.loadImage(context, liveViewHolder.thumbnailView, ImageLoader.getYoutubeThumbnail(liveItem.getFileLink()));
        }

        liveViewHolder.youtubeButton.setOnClickListener(new LiveVideoClickListener(liveViewHolder, liveItem, 0));
        liveViewHolder.mainLayout.setOnClickListener(new ClickListener(liveViewHolder, 13));
        // Show the pdf buttons according to which pdf links are present
        if (AppUtils.isBlank(liveItem.getPdfLink()) && AppUtils.isBlank(liveItem.getPdfLink2())) {
            // Neither PDF link is present, so both buttons are hidden.
            liveViewHolder.pdfButton.setVisibility(View.GONE);
            liveViewHolder.pdfButton2.setVisibility(View.GONE);
        } else if (AppUtils.isBlank(liveItem.getPdfLink()) && !AppUtils.isBlank(liveItem.getPdfLink2())) {
            // Only the second link is present. The first button still shows, with a listener for
            // this case, and the second button stays hidden.
            liveViewHolder.pdfButton.setVisibility(View.VISIBLE);
            liveViewHolder.pdfButton2.setVisibility(View.GONE);
            liveViewHolder.pdfButton.setOnClickListener(new ActionClickListener3(liveViewHolder, liveItem, 2));
        } else if (!AppUtils.isBlank(liveItem.getPdfLink()) && AppUtils.isBlank(liveItem.getPdfLink2())) {
            // Only the first link is present. The first button shows with its own listener, and
            // the second is hidden.
            liveViewHolder.pdfButton.setVisibility(View.VISIBLE);
            liveViewHolder.pdfButton2.setVisibility(View.GONE);
            liveViewHolder.pdfButton.setOnClickListener(new ActionClickListener2(liveViewHolder, liveItem, 4));
        } else if (!AppUtils.isBlank(liveItem.getPdfLink()) && !AppUtils.isBlank(liveItem.getPdfLink2())) {
            // Both links are present. Both buttons show, and each gets its own listener.
            liveViewHolder.pdfButton2.setVisibility(View.VISIBLE);
            liveViewHolder.pdfButton.setVisibility(View.VISIBLE);

            liveViewHolder.pdfButton.setOnClickListener(new LiveVideoClickListener(liveViewHolder,liveItem,1));

            liveViewHolder.pdfButton2.setOnClickListener(new ActionClickListener4(liveViewHolder,liveItem,9));
        }

        LiveVideoAdapter liveVideoAdapter = this;
        // Uses the same even and odd striping as upcoming rows, and again only on phones.
        if (!liveVideoAdapter.isTablet) {
            if (position % 2 == 0) {
                liveViewHolder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                liveViewHolder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
            }
        }
        // Small phones, with a diagonal of 4.5 inches or less, get fixed weighted params. The
        // image and data columns use width 0 with weights 2 and 4, so the data column takes twice
        // the image column's share of the free width. Each column has a 10 px left margin, and the
        // row is padded 5 px on every side.
        if (!isTablet && AppUtils.getScreenDiagonalInches(activity) <= 4.5d) {
            LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, 7.0f);
            liveViewHolder.mainLayout.setLayoutParams(mainParams);

            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(0, FrameLayout.LayoutParams.MATCH_PARENT, 2.0f);
            imageParams.setMargins(10,0,0,0);
            liveViewHolder.imageLayout.setLayoutParams(imageParams);

            LinearLayout.LayoutParams dataParams = new LinearLayout.LayoutParams(0, FrameLayout.LayoutParams.WRAP_CONTENT, 4.0f);
            dataParams.setMargins(10,0,0,0);
            liveViewHolder.dataLayout.setLayoutParams(dataParams);

            liveViewHolder.mainLayout.setPadding(5, 5, 5, 5);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

}
