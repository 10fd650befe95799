/*
 * Displays notification cards from the adapter's own copy of the given list. Each row shows the
 * title and message, plus a timestamp formatted as a local date and time when one is present. Each
 * row's card gets a click listener built with its position. View holders are built by looking up
 * each required child by id and throwing an exception that names the first one missing.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.ui.listeners.ItemClickListener2;
import views.ViewFinder;
import app.ui.binding.ExoPlayerBinding;
import com.tornevo.core.model.NotificationItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class NotificationAdapter
extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList notifications;

    public NotificationAdapter(Activity activity, List<NotificationItem> list) {
        this.activity = activity;
        // Copying makes a null list throw NullPointerException here, and the adapter does not see
        // later changes to the caller's list.
        this.notifications = new ArrayList<>(list);
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.notifications;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        // The list is raw, so each element is cast back to NotificationItem when read.
        NotificationItem item = (NotificationItem) this.notifications.get(position);
        ((TextView) notificationViewHolder.binding.toolbar).setText(item.title);
        ((TextView) notificationViewHolder.binding.timeLeft).setText(item.message);
        String timestamp = item.timestamp;
        // With a null or empty timestamp, this bind does not set the date text.
        if (timestamp != null && !timestamp.isEmpty()) {
            TextView dateView = notificationViewHolder.binding.resolutionView;
            // The timestamp is read as epoch milliseconds and formatted with a 12-hour clock in
            // the device's default time zone and locale. For example, 0 gives 01-01-1970 12:00 AM
            // in UTC. A non-numeric value throws NumberFormatException.
            dateView.setText(new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date(Long.parseLong(item.timestamp))));
        }
        ((CardView) notificationViewHolder.binding.playerView).setOnClickListener(new ItemClickListener2(this, position, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.element_notification, viewGroup, false);
        // missingId is set to the id of each lookup just before it runs, so the exception below
        // names the first child that was not found.
        int missingId = R.id.body;
        LinearLayout body = (LinearLayout) ViewFinder.findChildViewById(view, R.id.body);
        if (body != null) {
            missingId = R.id.date;
            TextView date = (TextView) ViewFinder.findChildViewById(view, R.id.date);
            if (date != null) {
                // The inflated root must itself be a CardView, and it is passed into the binding
                // twice.
                CardView card = (CardView) view;
                missingId = com.razorpay.R.id.message;
                TextView message = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.message);
                if (message != null) {
                    missingId = R.id.notification_image;
                    CircularImageView image = (CircularImageView) ViewFinder.findChildViewById(view, R.id.notification_image);
                    if (image != null) {
                        missingId = com.razorpay.R.id.title;
                        TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                        if (title != null) {
                            ExoPlayerBinding binding = new ExoPlayerBinding(card, body, date, card, message, image, title);
                            return new NotificationViewHolder(binding);
                        }
                    }
                }
            }
        }
        String text = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(text);
    }

    public static final class NotificationViewHolder
    extends RecyclerView.ViewHolder {
        public ExoPlayerBinding binding;

        public NotificationViewHolder(ExoPlayerBinding binding) {
            super(binding.getCard());
            this.binding = binding;
        }
    }

}
