/*
 * Shows a list of AudioModel entries, one row per item, each with a title, a date-and-time text
 * and a tappable play area. onCreateViewHolder inflates the row layout and checks for its three
 * required child views before wrapping them in a binding. onBindViewHolder then fills that binding
 * from the list entry at the given position and attaches a click handler built from this adapter
 * and the entry.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CourseUpsellBinding;
import callbacks.AudioPlayerListener;
import app.ui.listeners.ItemClickListener;
import views.ViewFinder;

import com.tornevo.core.model.AudioModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class AudioAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<AudioModel> items;
    public AudioPlayerListener listener;

    public AudioAdapter(Activity activity, List<AudioModel> items) {
        // The list is kept by reference, not copied, so changes the caller makes to it appear only
        // after the adapter is notified.
        this.items = items;
        this.activity = activity;
        // The activity must implement AudioPlayerListener, or this cast throws ClassCastException
        // when the adapter is built.
        this.listener = (AudioPlayerListener) activity;
    }

    public static final class AudioViewHolder extends RecyclerView.ViewHolder {
        public CourseUpsellBinding binding;

        public AudioViewHolder(CourseUpsellBinding courseUpsellBinding) {
            super(courseUpsellBinding.getRoot());
            binding = courseUpsellBinding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.element_audio, parent, false);
        // viewId always holds the id of the child being checked, so the exception below names the
        // first missing view; for example, a layout without the play view fails naming that id.
        int viewId = R.id.date;
        TextView dateView = (TextView) ViewFinder.findChildViewById(v, R.id.date);
        if (dateView != null) {
            LinearLayout rootLayout = (LinearLayout) v;
            viewId = R.id.play;
            LinearLayout playLayout = (LinearLayout) ViewFinder.findChildViewById(v, R.id.play);
            if (playLayout != null) {
                viewId = com.razorpay.R.id.title;
                TextView titleView = (TextView) ViewFinder.findChildViewById(v, com.razorpay.R.id.title);
                if (titleView != null) {
                    CourseUpsellBinding courseUpsellBinding = new CourseUpsellBinding(rootLayout, dateView, rootLayout, playLayout, titleView, 3);
                    return new AudioViewHolder(courseUpsellBinding);
                }
            }
        }
        // Reached only when one of the three lookups returns null, so inflation fails at once
        // instead of yielding a holder with missing views.
        String message = "Missing required view with ID: ".concat(v.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioViewHolder audioHolder = (AudioViewHolder) holder;
        // position is supplied by RecyclerView and lies between 0 and getItemCount() minus 1,
        // which is the size of items.
        AudioModel model = items.get(position);
        ((TextView)audioHolder.binding.section3).setText(model.getTitle());
        audioHolder.binding.section2.setText(model.getDateAndTime());
        ((LinearLayout)audioHolder.binding.section1).setOnClickListener(new ItemClickListener(this,model,3));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
