package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class VideoItemBinding {
    public final RelativeLayout root;
    public final TextView duration;
    public final LinearLayout durationLayout;
    public final ImageView icon;
    public final ImageView lock;
    public final LinearLayout play;
    public final TextView time;
    public final LinearLayout timeLayout;
    public final TextView title;
    public final TextView view;
    public final TextView view2;

    public VideoItemBinding(RelativeLayout root, TextView duration, LinearLayout durationLayout, ImageView icon, ImageView lock,
                            LinearLayout play, TextView time, LinearLayout timeLayout, TextView title, TextView view, TextView view2) {
        this.root = root;
        this.duration = duration;
        this.durationLayout = durationLayout;
        this.icon = icon;
        this.lock = lock;
        this.play = play;
        this.time = time;
        this.timeLayout = timeLayout;
        this.title = title;
        this.view = view;
        this.view2 = view2;
    }

    public final RelativeLayout getRoot() {
        return this.root;
    }

    public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.folder_course_content_video, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static VideoItemBinding bind(View itemView) {
        int id = R.id.duration;
        TextView duration = ViewBindings.findChildViewById(itemView, id);
        if (duration != null) {
            id = R.id.duration_layout;
            LinearLayout durationLayout = ViewBindings.findChildViewById(itemView, id);
            if (durationLayout != null) {
                id = R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(itemView, id);
                if (icon != null) {
                    id = R.id.lock;
                    ImageView lock = ViewBindings.findChildViewById(itemView, id);
                    if (lock != null) {
                        id = R.id.play;
                        LinearLayout play = ViewBindings.findChildViewById(itemView, id);
                        if (play != null) {
                            id = R.id.time;
                            TextView time = ViewBindings.findChildViewById(itemView, id);
                            if (time != null) {
                                id = R.id.time_layout;
                                LinearLayout timeLayout = ViewBindings.findChildViewById(itemView, id);
                                if (timeLayout != null) {
                                    id = R.id.title;
                                    TextView title = ViewBindings.findChildViewById(itemView, id);
                                    if (title != null) {
                                        id = R.id.view;
                                        TextView viewText = ViewBindings.findChildViewById(itemView, id);
                                        if (viewText != null) {
                                            id = R.id.view_2;
                                            TextView viewText2 = ViewBindings.findChildViewById(itemView, id);
                                            if (viewText2 != null) {
                                                return new VideoItemBinding((RelativeLayout) itemView, duration, durationLayout, icon, lock,
                                                        play, time, timeLayout, title, viewText, viewText2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}
