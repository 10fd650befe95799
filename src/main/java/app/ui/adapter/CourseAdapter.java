package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;

import java.util.List;

import app.ui.binding.CourseCardBinding;
import app.ui.listeners.ClickDispatcher3;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.ViewClickDispatcher;
import app.util.ImageLoader;
import app.view.CourseView;
import views.ViewInflater;

public final class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {
    public final List<CourseModel> courses;
    public final MainActivity activity;
    public final MainActivity listener;
    public final boolean fixedWidth;
    public final CourseView courseCallback;

    public CourseAdapter(List<CourseModel> courses, MainActivity activity, boolean fixedWidth, CourseView courseCallback) {
        this.courses = courses;
        this.activity = activity;
        this.listener = activity;
        this.fixedWidth = fixedWidth;
        this.courseCallback = courseCallback;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_course, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        CourseModel course = courses.get(position);
        CourseCardBinding binding = holder.binding;
        binding.name.setText(course.getCourseName());
        binding.coursePrice.setText(course.getPrice());
        ImageLoader.loadImage(activity, binding.thumbnail, course.getCourseThumbnail());
        boolean purchased = "1".equals(course.getIsPaid());
        binding.priceLayout.setVisibility(purchased || "-3".equals(course.getPrice()) ? View.GONE : View.VISIBLE);
        binding.freeButton.setVisibility(View.GONE);
        binding.viewCourse.setVisibility(View.GONE);
        binding.viewDetails.setVisibility(View.GONE);
        binding.courseInstallment.setVisibility(View.GONE);
        binding.shareLayout.setVisibility(View.GONE);
        if (purchased || "0".equals(course.getPrice()) || "-3".equals(course.getPrice())) {
            binding.courseButton.setText(activity.getResources().getString(R.string.view_course));
            binding.courseButton.setOnClickListener(new ClickDispatcher3(this, course, 19));
        } else {
            binding.courseButton.setText(activity.getResources().getString(R.string.buy_course));
            binding.courseButton.setOnClickListener(new ItemClickListener(this, course, 14));
        }
        binding.cardView.setOnClickListener(new ViewClickDispatcher(this, course, 19));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public final void openCourse(CourseModel course) {
        if (courseCallback != null) {
            courseCallback.onCourseClicked(course);
        }
        activity.openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
    }

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            this.binding = CourseCardBinding.bind(view);
        }
    }
}
