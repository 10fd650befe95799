/*
 * Binds a list of course models into cards in a RecyclerView, each showing the title, teacher name
 * and image, thumbnail, exam logo and an animated live indicator. One constructor serves the
 * teacher details screen and sets teacherMode and shareEnabled. The other serves the course list
 * screen and narrows the list to models whose sub-exam category matches the filter, ignoring case.
 * onBindViewHolder picks the purchase label from the paid flag and price. It then attaches click
 * listeners that receive this adapter and the bound model, so they can read the listener and
 * activity fields set here.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.listeners.ListItemClickListener;
import app.ui.listeners.PaymentActivity;
import app.util.ImageLoader;
import views.ViewInflater;
import app.view.GoogleDriveView;

import java.util.ArrayList;
import java.util.List;

public final class GoogleDriveCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When a non-empty filter is given, this is replaced by a new filtered list, so later changes
     * to the caller's list are not seen; otherwise the caller's list is held as passed.
     */
    public List<GoogleDriveCourseModel> courses;
    public GoogleDriveCourseActivity activity;
    public TeacherDetailsActivity teacherActivity;
    public boolean teacherMode, shareEnabled;
    public GoogleDriveView listener;
    public String subExamFilter = "";
    /**
     * Both constructors set this to the given activity; it supplies resources for the button
     * labels and the context for image loading.
     */
    public PaymentActivity context;

    /**
     * Leaves activity null and subExamFilter empty, and keeps the full list unfiltered.
     */
    public GoogleDriveCourseAdapter(TeacherDetailsActivity activity, GoogleDriveView listener, List<GoogleDriveCourseModel> courses) {
        this.courses = courses;
        this.teacherActivity = activity;
        this.context = activity;
        this.listener = listener;
        this.teacherMode = true;
        this.shareEnabled = true;
    }

    /**
     * Leaves teacherActivity null and shareEnabled false; subExamFilter must not be null, since
     * equalsIgnoreCase is called on it.
     */
    public GoogleDriveCourseAdapter(GoogleDriveCourseActivity activity, GoogleDriveView listener, List<GoogleDriveCourseModel> courses, String subExamFilter) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.teacherMode = false;
        this.subExamFilter = subExamFilter;
        this.context = activity;
        // Keep only the courses of the selected sub-exam category
        if (!subExamFilter.equalsIgnoreCase("")) {
            List<GoogleDriveCourseModel> filterCourses = new ArrayList<>();
            for (GoogleDriveCourseModel model : this.courses) {
                // Example: with filter "main", a model of category "MAIN" is kept and one of
                // "other" is skipped by the continue; getSubExamCategory must not return null
                // here.
                if (!model.getSubExamCategory().equalsIgnoreCase(this.subExamFilter))
                    continue;
                if ((!this.subExamFilter.isEmpty()) && (model.getSubExamCategory().equalsIgnoreCase(this.subExamFilter)))
                    filterCourses.add(model);
                else if (this.subExamFilter.isEmpty())
                    filterCourses.add(model);
            }
            this.courses = filterCourses;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same card layout into a CourseViewHolder, so
        // onBindViewHolder can cast any holder to that class.
        return viewType == 0 ? new CourseViewHolder(ViewInflater.inflate(parent, R.layout.element_google_drive_course, parent, false)) : new CourseViewHolder(ViewInflater.inflate(parent, R.layout.element_google_drive_course, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The value only selects a branch in onCreateViewHolder: 0 in teacher mode, 1 otherwise.
        if (teacherMode) {
            return 0;
        } else
            return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder viewHolder = (CourseViewHolder) holder;

        GoogleDriveCourseModel data = courses.get(position);

        viewHolder.nameText.setText(data.getTitle());
        viewHolder.teacherLabelText.setText(String.format("by %s", data.getTeacherName()));
        viewHolder.teacherNameText.setText(data.getTeacherName());
        ImageLoader.loadImage(context, viewHolder.teacherImage, data.getTeacherImage());
        ImageLoader.loadImage(context, viewHolder.thumbnailImage, data.getThumbnail());
        ImageLoader.loadImage(context, viewHolder.examLogo, data.getExamLogo());
        // The live indicator is loaded through Glide as an animated GIF from a drawable resource,
        // using the same context as the other images.
        Glide.with(context).asGif().load(R.drawable.live_gif).into(viewHolder.liveImage);

        // String.valueOf lets a paid flag of 1 match whatever type getIsPaid returns; example:
        // flag 0 with price "0" still shows the purchased label and hides view details, while flag
        // 0 with price "499" shows buy course.
        if ("1".equals(String.valueOf(data.getIsPaid())) || "0".equals(data.getPrice())) {
            viewHolder.courseButton.setText(context.getResources().getText(R.string.purchased));
            viewHolder.viewDetailsText.setVisibility(View.GONE);
        } else {
            viewHolder.courseButton.setText(context.getResources().getString(R.string.buy_course));
            viewHolder.viewDetailsText.setVisibility(View.VISIBLE);
        }

        // Listeners are recreated on every bind, so a recycled card never keeps the model of its
        // earlier position.
        viewHolder.courseButton.setOnClickListener(new CoursePurchaseClickListener(this, data));
        viewHolder.viewDetailsText.setOnClickListener(new GoogleDriveClickListener(this, data));

        // Share clicks go through the shared ListItemClickListener with the bound position and
        // code 4.
        viewHolder.shareLayout.setOnClickListener(new ListItemClickListener(this, position, 4));
        viewHolder.courseCardView.setOnClickListener(new GoogleDriveClickListener2(this, data));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public CardView courseCardView;
        public ImageView thumbnailImage;
        public ImageView liveImage;
        public TextView nameText;
        public TextView teacherLabelText;
        public TextView teacherNameText;
        public CircleImageView teacherImage;
        public TextView viewDetailsText;
        public ImageView examLogo;
        public LinearLayout shareLayout;
        public TextView courseButton;

        public CourseViewHolder(View view) {
            super(view);
            courseCardView = view.findViewById(R.id.course_cardview);
            CardView teacherCardView = view.findViewById(R.id.teacher_card);
            thumbnailImage = view.findViewById(R.id.thumbnail);
            liveImage = view.findViewById(R.id.live_course);
            nameText = view.findViewById(R.id.name);
            teacherLabelText = view.findViewById(R.id.teacher);
            teacherNameText = view.findViewById(R.id.teacher_name);
            teacherImage = view.findViewById(R.id.teacher_image);
            viewDetailsText = view.findViewById(R.id.view_details);

            TextView feature1Text = view.findViewById(R.id.feature_1);
            TextView feature2Text = view.findViewById(R.id.feature_2);
            TextView feature3Text = view.findViewById(R.id.feature_3);
            TextView feature4Text = view.findViewById(R.id.feature_4);
            TextView feature5Text = view.findViewById(R.id.feature_5);
            TextView feature6Text = view.findViewById(R.id.feature_5);
            examLogo = view.findViewById(R.id.exam_logo);

            courseButton = view.findViewById(R.id.course_button);
            shareLayout = view.findViewById(R.id.share_layout);
            // The share row is hidden for every card, whichever constructor made the adapter.
            shareLayout.setVisibility(View.GONE);

        }
    }
}
