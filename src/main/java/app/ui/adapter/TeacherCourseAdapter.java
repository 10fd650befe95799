/*
 * Lists a teacher's courses as cards from the element_course layout. Each view holder hides the
 * details and share areas and makes its thumbnail 30% taller. Binding fills in the name, thumbnail
 * and exam logo, an animated live badge, and a button label that reads either view or buy. The
 * button and the whole card both open the course through PaidCourseClickListener2. firstViewType
 * is set to true in the constructor, so every position reports view type 0, and both view types
 * inflate the same layout anyway.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.view.TeacherCourseView;
import app.util.ImageLoader;
import views.ViewInflater;
import app.ui.listeners.ClickDispatcher;

import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class TeacherCourseAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Kept by reference as passed, and used raw, without an element type in the constructor.
     */
    public List<TeacherPaidCourseModel> courses;
    public TeacherCourseView callback;
    public boolean  firstViewType;
    public UpTeacherDetailsActivity activity;

    public TeacherCourseAdapter(Context context, TeacherCourseView activity, List courses, UpTeacherDetailsActivity teacherCourseActivity1) {
        this.courses = courses;
        this.context = context;
        this.callback = activity;
        this.context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        firstViewType = true;
        this.activity = teacherCourseActivity1;
    }

    public final class TeacherCourseViewHolder extends RecyclerView.ViewHolder {

        public CardView courseCard;
        public ImageView thumbnail, liveBadge;
        public TextView nameView;
        public TextView detailsView;
        public LinearLayout teacherLayout;
        public ImageView examLogo;
        public TextView buttonView;
        public LinearLayout shareLayout;

        public TeacherCourseViewHolder(View v) {
            super(v);
            courseCard = v.findViewById(R.id.course_cardview);
            thumbnail = v.findViewById(R.id.thumbnail);
            liveBadge = v.findViewById(R.id.live_course);
            nameView = v.findViewById(R.id.name);
            detailsView = v.findViewById(R.id.view_details);
            teacherLayout = v.findViewById(R.id.teacherLayout);
            TextView feature1 = v.findViewById(R.id.feature_1);
            TextView feature2 = v.findViewById(R.id.feature_2);
            TextView feature3 = v.findViewById(R.id.feature_3);
            TextView feature4 = v.findViewById(R.id.feature_4);
            TextView feature5 = v.findViewById(R.id.feature_5);
            // feature_5 is looked up for both of these locals.
            TextView feature6 = v.findViewById(R.id.feature_5);
            examLogo = v.findViewById(R.id.exam_logo);
            buttonView = (TextView) v.findViewById(R.id.course_button);
            shareLayout = v.findViewById(R.id.share_layout);
            // Details and share are hidden in every row, although onBindViewHolder still attaches
            // listeners to them.
            detailsView.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
            // Make the thumbnail 30% taller
            LinearLayout.LayoutParams thumbnailParams = (LinearLayout.LayoutParams) thumbnail.getLayoutParams();
            // The cast truncates toward zero: a height of 200 becomes 260, while the special
            // values -1 (MATCH_PARENT) and -2 (WRAP_CONTENT) become -1.3 and -2.6 and truncate
            // back to -1 and -2, so they are left as they were.
            thumbnailParams.height = (int) (thumbnailParams.height * 1.3);
            thumbnailParams.width = thumbnailParams.width;
            thumbnail.setLayoutParams(thumbnailParams);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate element_course, so the view type does not change the row.
        if (viewType == 0) {
            View view = ViewInflater.inflate(parent, R.layout.element_course, parent, false);
            return new TeacherCourseViewHolder(view);
        } else {
            View view = ViewInflater.inflate(parent, R.layout.element_course, parent, false);
            return new TeacherCourseViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        TeacherCourseViewHolder view = (TeacherCourseViewHolder) holder;

        final TeacherPaidCourseModel course = courses.get(pos);
        view.nameView.setText(course.getCourseName());

        ImageLoader.loadImage(context, view.thumbnail, course.getCourseThumbnail());
        ImageLoader.loadImage(context, view.examLogo, course.getExamLogo());

        view.teacherLayout.setVisibility(View.GONE);

        // The live badge GIF is loaded with Glide for every row, whether or not the course is
        // live.
        Glide.with(context).asGif().load(R.drawable.live_gif).into(view.liveBadge);

        // The label is "view course" when isPaid prints as "1" or the price is exactly the string
        // "0"; a price of "0.0" does not match, so that course still gets "buy course".
        if ("1".equals(String.valueOf(course.getIsPaid())) || "0".equals(course.getPrice())) {
            view.buttonView.setText(context.getResources().getString(R.string.view_course));
        } else {
            view.buttonView.setText(context.getResources().getString(R.string.buy_course));
        }
        // The button and the card get equal listeners, so both taps lead to the same action.
        view.buttonView.setOnClickListener(new PaidCourseClickListener2(this, course));
        view.detailsView.setOnClickListener(new TeacherCourseClickListener2(this, course));
        // The share listener captures pos at bind time, so it refers to a stale position if items
        // move without a rebind.
        view.shareLayout.setOnClickListener(new ClickDispatcher(this, pos, 8));
        view.courseCard.setOnClickListener(new PaidCourseClickListener2(this, course));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type while firstViewType keeps its constructor value of
        // true.
        return (firstViewType) ? 0 : 1;
    }

}
