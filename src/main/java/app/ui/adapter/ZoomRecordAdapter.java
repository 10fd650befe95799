/*
 * Lists ZoomRecordModel items as RecyclerView rows with a thumbnail, title text, date-time text
 * and a clickable area. onCreateViewHolder inflates the row, checks that six child views exist and
 * wraps them in an ItemCardBinding held by ZoomRecordViewHolder. onBindViewHolder fills them from
 * the record and attaches an ActionClickListener5 carrying the adapter, the record and an action
 * code.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;
import app.view.ZoomRecordCallback;
import app.ui.binding.ItemCardBinding;
import com.tornevo.core.model.ZoomRecordModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import views.ViewFinder;

import java.util.List;

public final class ZoomRecordAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<ZoomRecordModel> records;

    public ZoomRecordCallback callback;
    public ZoomRecordAdapter(Activity activity, List<ZoomRecordModel> records) {
        this.records = records;
        this.activity = activity;
        // The activity passed in must implement ZoomRecordCallback, or construction fails with
        // ClassCastException.
        callback = (ZoomRecordCallback)activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.element_zoom_record, parent, false);
        // id tracks the ID about to be looked up, so the exception after the nested checks names
        // the first missing view.
        int id = R.id.data_layout;
        LinearLayout dataLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.data_layout);
        if (dataLayout != null) {
            // The icon, time and title IDs come from the com.razorpay R class, so the row layout
            // must use those IDs for these views.
            id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
            if (icon != null) {
                id = R.id.layout;
                LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout);
                if (layout != null) {
                    id = com.razorpay.R.id.time;
                    TextView time = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.time);
                    if (time != null) {
                        id = com.razorpay.R.id.title;
                        TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                        if (title != null) {
                            id = R.id.watch;
                            LinearLayout watch = (LinearLayout) ViewFinder.findChildViewById(view, R.id.watch);
                            if (watch != null) {
                                // The inflated root must itself be a LinearLayout, and it becomes
                                // the holder's item view through the binding.
                                LinearLayout root = (LinearLayout) view;
                                ItemCardBinding binding = new ItemCardBinding(root, dataLayout, icon, layout, time, title, watch);
                                return new ZoomRecordViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        ZoomRecordViewHolder viewHolder =  (ZoomRecordViewHolder) holder;
        ZoomRecordModel record = records.get(i);

        // The binding's field names do not match their content here: button receives the record's
        // title and title receives its date-time.
        viewHolder.binding.button.setText(record.getTitle());
        viewHolder.binding.title.setText(record.getDatetime());

        // The thumbnail loads through ImageLoader with the adapter's activity as context, not the
        // row's own context.
        ImageLoader.loadImage(activity, (ImageView) viewHolder.binding.image, record.getThumbnail());
        ((LinearLayout) viewHolder.binding.list).setOnClickListener(new ActionClickListener5(this, record, 4));

    }

    @Override
    public final int getItemCount() {
        return records.size();
    }

    public static final class ZoomRecordViewHolder extends RecyclerView.ViewHolder {

        public ItemCardBinding binding;
        public ZoomRecordViewHolder(ItemCardBinding binding) {
            // The binding's root layout becomes itemView, which RecyclerView measures and
            // recycles. The binding is kept so each bind reaches the child views without new
            // lookups.
            super(binding.getLinearLayout());
            this.binding = binding;
        }


    }
}
