/*
 * Shows a list of free class entries in a RecyclerView using two row layouts. Entries whose live
 * status is exactly "1" get the live row, and all others get the upcoming row. The RecyclerView
 * asks getItemViewType for each position and passes that type to onCreateViewHolder to choose a
 * layout and holder. onBindViewHolder then fills the holder from the same list entry. The
 * constructor keeps the activity and the list by reference, and every count and bind reads them
 * directly.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ServiceFactory;
import app.ui.binding.UpcomingBinding;
import app.ui.listeners.ClickListener;
import app.ui.listeners.ItemClickListener;
import app.util.ImageLoader;
import app.view.MarkerViewM;
import com.tornevo.core.model.FreeClassModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import views.ViewFinder;

import java.util.List;

public final class FreeClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity mainActivity;
    /**
     * Kept as the caller's own list, so getItemCount and each bind see any later changes the
     * caller makes to it.
     */
    public List<FreeClassModel> list;
    public MarkerViewM markerViewM;
    public FreeClassAdapter(Activity mainActivity,List<FreeClassModel> list,MarkerViewM markerViewM) {
        this.mainActivity = mainActivity;
        this.list = list;
        this.markerViewM = markerViewM;
    }

    /**
     * Type 0 means the live row and 1 the upcoming row. The test is an exact equals, so a status
     * such as " 1" or "01" counts as upcoming.
     */
    @Override
    public final int getItemViewType(int position) {
        FreeClassModel video = list.get(position);
        if (video.getLive_status().equals("1")){
            return 0;
        }else {
            return 1;
        }
    }

    /**
     * Any type other than 0 falls through to the upcoming layout. Inflating with attachToRoot
     * false leaves it to the RecyclerView to add the row to its parent.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType ==0){
            View view = LayoutInflater.from(mainActivity)
                    .inflate(R.layout.youtubeliverow, parent, false);
            return new FreeClassAdapter.YoutubeLiveViewHolder(view);
        }
        View view = LayoutInflater.from(mainActivity)
                .inflate(R.layout.upcomingmycourserow, parent, false);
        return new FreeClassAdapter.UpcomingViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        FreeClassModel mainModel = list.get(position);
        if (holder instanceof FreeClassAdapter.YoutubeLiveViewHolder){
            FreeClassAdapter.YoutubeLiveViewHolder youtubeLiveViewHolder = (FreeClassAdapter.YoutubeLiveViewHolder) holder;
            ((TextView) youtubeLiveViewHolder.binding.primaryProvider).setText(mainModel.getTitle());
            // Rows alternate shades so the list looks striped. For example, position 4 gives 4 % 2
            // = 0 and the lighter #FCFCFC, while position 3 gives 1 and #F5F5F5.
            switch (position % 2) {
                case 0:
                    ((LinearLayout) youtubeLiveViewHolder.binding.configProvider).setBackgroundColor(Color.parseColor("#FCFCFC"));
                    break;
                case 1:
                    ((LinearLayout) youtubeLiveViewHolder.binding.configProvider).setBackgroundColor(Color.parseColor("#F5F5F5"));
                    break;
            }



            // A null or empty thumbnail falls back to an image address that ImageLoader derives
            // from the entry's file link.
            if (mainModel.getThumbnail() != null && !mainModel.getThumbnail().isEmpty()) {
                ImageLoader.loadImage(mainActivity, (ImageView) youtubeLiveViewHolder.binding.storeProvider, mainModel.getThumbnail());
            } else {
                ImageLoader.loadImage(mainActivity, (ImageView) youtubeLiveViewHolder.binding.storeProvider, ImageLoader.getYoutubeThumbnail(mainModel.getFile_link()));
            }


            ((TextView) youtubeLiveViewHolder.binding.dispatchProvider).setVisibility(View.VISIBLE);
            ((LinearLayout) youtubeLiveViewHolder.binding.secondaryProvider).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, mainModel, 12));
            ((LinearLayout) youtubeLiveViewHolder.binding.configProvider).setOnClickListener(new ClickListener(youtubeLiveViewHolder, 7));
            // The null test must come first so that equalsIgnoreCase and isEmpty are never called
            // on null. A link of "0" or "" counts as having no PDF, and the PDF button is hidden.
            if (mainModel.getPdf_link() == null || mainModel.getPdf_link().equalsIgnoreCase("0")
                    || mainModel.getPdf_link().isEmpty()){
                ((TextView) youtubeLiveViewHolder.binding.executorProvider).setVisibility(View.GONE);
            }else {
                ((TextView) youtubeLiveViewHolder.binding.executorProvider).setVisibility(View.VISIBLE);
                ((TextView) youtubeLiveViewHolder.binding.executorProvider).setOnClickListener(new ItemClickListener(this, mainModel, 13));
            }
        }else {
            // Every holder that is not a live holder was built as an UpcomingViewHolder, so this
            // cast holds.
            final UpcomingViewHolder upcomingViewHolder = (UpcomingViewHolder) holder;
            ((TextView) upcomingViewHolder.binding.youtubeLiveTitle).setText(mainModel.getTitle());
            switch (position % 2) {
                case 0:
                    upcomingViewHolder.binding.contentLayout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                    break;
                case 1:
                    upcomingViewHolder.binding.contentLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    break;
            }
            // Uses the same thumbnail fallback as live rows, drawn into the upcoming row's icon.
            if (mainModel.getThumbnail() != null && !mainModel.getThumbnail().isEmpty()) {
                ImageLoader.loadImage(mainActivity, upcomingViewHolder.binding.icon,
                        mainModel.getThumbnail());
            } else {
                ImageLoader.loadImage(mainActivity, upcomingViewHolder.binding.icon,
                        ImageLoader.getYoutubeThumbnail(mainModel.getFile_link()));
            }
            // The caption is the localized live_on string, a space, then the entry's date and
            // time. For example, a value of "10 AM" appears after that label.
            upcomingViewHolder.binding.upcomingText.setText(String.format("%s %s", mainActivity.getResources().getString(R.string.live_on),
                    mainModel.getDate_and_time()));
            // Upcoming rows never show the PDF button, whatever PDF link the entry has.
            upcomingViewHolder.binding.viewPdfButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {

        return list.size();
    }

    /**
     * Looks up every required child view once, when the holder is created, and keeps them in one
     * binding object so that binding a row never repeats the lookups.
     */
    public static final class YoutubeLiveViewHolder extends RecyclerView.ViewHolder {
        public final ServiceFactory binding;

        public YoutubeLiveViewHolder(View view) {
            super(view);
            // Tracks the id of the view being looked up, for the error message
            int missingId = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
            // The lookups are nested, so the first view that is not found ends the chain. Because
            // missingId is set just before each lookup, a missing PDF button makes the error name
            // viewpdfbutton rather than icon.
            if (icon != null) {
                missingId = R.id.viewpdfbutton;
                TextView viewPdfButton = (TextView) ViewFinder.findChildViewById(view, R.id.viewpdfbutton);
                if (viewPdfButton != null) {
                    // The row's root view must itself be a LinearLayout, or this cast throws
                    // ClassCastException.
                    LinearLayout rootLayout = (LinearLayout) view;
                    missingId = R.id.youtube_watch_btn;
                    TextView watchButton = (TextView) ViewFinder.findChildViewById(view, R.id.youtube_watch_btn);
                    if (watchButton != null) {
                        missingId = R.id.youtubelive_play_image;
                        ImageView playImage = (ImageView) ViewFinder.findChildViewById(view, R.id.youtubelive_play_image);
                        if (playImage != null) {
                            missingId = R.id.youtubelive_title;
                            TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.youtubelive_title);
                            if (title != null) {
                                missingId = R.id.youtubelive_watch_layout;
                                LinearLayout watchLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.youtubelive_watch_layout);
                                if (watchLayout != null) {
                                    missingId = R.id.youtubeliverow_liveText;
                                    TextView liveText = (TextView) ViewFinder.findChildViewById(view, R.id.youtubeliverow_liveText);
                                    if (liveText != null) {
                                        // The root layout is passed as two of the binding's
                                        // constructor arguments, followed by the child views in
                                        // lookup order.
                                        binding = new ServiceFactory(rootLayout, icon, viewPdfButton, rootLayout, watchButton,
                                                playImage, title, watchLayout, liveText);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This line is reached only when a lookup returned null. getResourceName turns the
            // numeric id into its resource name for the exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Leaves all view lookups to UpcomingBinding.bind. onBindViewHolder then reads the binding's
     * fields by name.
     */
    public static final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final UpcomingBinding binding;

        public UpcomingViewHolder(View view) {
            super(view);
            binding = UpcomingBinding.bind(view);
        }
    }
}
