/*
 * Shows job notification titles in a RecyclerView, where a null entry in the list is drawn as a
 * loading row. The list starts empty and this class never adds to it, so callers fill it through
 * the public field. Every non-null entry must be a JobNotification, because binding casts to that
 * type. getItemViewType maps null to type 1 and anything else to type 0. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills only notification rows.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ObjectWrapper;
import app.ui.binding.ServiceFactory;
import app.ui.listeners.ClickDispatcher3;
import views.ViewInflater;
import com.tornevo.core.model.JobNotification;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import views.ViewFinder;

import java.util.ArrayList;

public final class JobNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int layoutMode;
    public final Activity activity;
    /**
     * A raw list holding JobNotification objects, or nulls that stand for the loading row.
     * getItemCount reports its size, including those nulls.
     */
    public final ArrayList notifications = new ArrayList<>();

    public JobNotificationAdapter(int mode,Activity activity) {
        this.layoutMode = mode;
        this.activity = activity;

    }

    @Override
    public final int getItemViewType(int position) {
        // A null entry stands for the loading row
        return (this.notifications.get(position) == null) ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 gets the notification layout. Any other type, which getItemViewType produces
        // only for null entries, gets the loading layout.
        if (viewType == 0) {
            View  itemView = ViewInflater.inflate(parent, R.layout.notes_list_content, parent, false);
            return new NotificationViewHolder(itemView);
        } else {
            View  loadingView = ViewInflater.inflate(parent, R.layout.recycler_item_loading, parent, false);
            return new LoadingViewHolder(loadingView);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading holders skip this block entirely, since a null entry has no data to show.
        if (holder instanceof NotificationViewHolder) {
            NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
            // The cast holds because a NotificationViewHolder is created only for positions whose
            // entry is non-null.
            JobNotification mainModel = (JobNotification) this.notifications.get(position);
            ((TextView) notificationViewHolder.binding.executorProvider).setText(mainModel.getTitle());
            ((LinearLayout) notificationViewHolder.binding.configProvider).setOnClickListener(new com.amplifyframework.devmenu.b_2(this,mainModel,18));
            ((LinearLayout) notificationViewHolder.binding.secondaryProvider).setOnClickListener(new ClickDispatcher3(this,mainModel,23));
        }
    }

    @Override
    public final int getItemCount() {

        return this.notifications.size();
    }

    /**
     * Keeps no fields. The loading layout is set up once in the constructor, and onBindViewHolder
     * never touches it again.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            ObjectWrapper.bindProgress(itemView);
        }
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final ServiceFactory binding;

        /**
         * Finds every required child view once, at creation, and stores them in one binding
         * object, so each bind only sets text and listeners.
         */
        public NotificationViewHolder(View view) {
            super(view);
            // Tracks the id of the view being looked up, for the error message
            int missingId = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
            // The lookups are nested so that the first missing view stops the chain. missingId is
            // updated just before each lookup; if only share_tv is absent, the error names
            // share_tv.
            if (icon != null) {
                missingId = R.id.info_button;
                LinearLayout infoButton = (LinearLayout) ViewFinder.findChildViewById(view, R.id.info_button);
                if (infoButton != null) {
                    // The inflated row must have a LinearLayout as its root, or this cast throws
                    // ClassCastException.
                    LinearLayout rootLayout = (LinearLayout) view;
                    missingId = R.id.name;
                    TextView name = (TextView) ViewFinder.findChildViewById(view, R.id.name);
                    if (name != null) {
                        missingId = R.id.share;
                        ImageButton shareButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.share);
                        if (shareButton != null) {
                            missingId = R.id.share_layout;
                            LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.share_layout);
                            if (shareLayout != null) {
                                missingId = R.id.share_tv;
                                TextView shareText = (TextView) ViewFinder.findChildViewById(view, R.id.share_tv);
                                if (shareText != null) {
                                    missingId = R.id.study_item_view_Btn;
                                    TextView viewButton = (TextView) ViewFinder.findChildViewById(view, R.id.study_item_view_Btn);
                                    if (viewButton != null) {
                                        // The root layout fills two of the binding's arguments,
                                        // followed by the child views in lookup order.
                                        binding = new ServiceFactory(rootLayout, icon, infoButton, rootLayout, name, shareButton,
                                                shareLayout, shareText, viewButton);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after some lookup returned null. getResourceName turns the tracked id
            // into its resource name for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
