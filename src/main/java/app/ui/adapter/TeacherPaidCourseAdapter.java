/*
 * Lists a teacher's courses as cards showing a name, a thumbnail, an exam logo, an animated live
 * icon and five feature lines. The main button's label and the details button's visibility depend
 * on whether the course is paid or free. Each bind wires four click handlers: the main button, the
 * details button, the share area and the whole card. Those handlers reach back into this adapter's
 * activity and listener fields, so both must be set before any row is tapped.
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

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import views.ViewInflater;
import app.ui.listeners.ItemClickListener2;
import app.util.ImageLoader;
import app.view.TeacherCourseView;

public final class TeacherPaidCourseAdapter extends RecyclerView.Adapter {

  /**
   * Read by position on every bind; this is the list that was passed in, held by reference.
   */
  public List<TeacherPaidCourseModel> courses;
  public TeacherCourseView listener;
  public Context context;
  public TeacherDetailsActivity activity;

  /**
   * Set to true in the constructor and read by getItemViewType; both view types inflate the same
   * layout.
   */
  public boolean headerMode;

  public TeacherPaidCourseAdapter(Context context,
      TeacherCourseView listener, List coursesPared, TeacherDetailsActivity activity) {


    this.courses = coursesPared;
    this.context = context;
    this.listener = listener;
    this.headerMode = true;

    context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();

    this.activity = activity;

  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
    TeacherCourseViewHolder holder = (TeacherCourseViewHolder) holder1;
    TeacherPaidCourseModel course = this.courses.get(position);

    holder.courseName.setText(course.getCourseName());
    holder.feature1.setText(course.getCourseFeature1());
    holder.feature2.setText(course.getCourseFeature2());
    holder.feature3.setText(course.getCourseFeature3());
    holder.feature4.setText(course.getCourseFeature4());
    holder.feature5.setText(course.getCourseFeature5());

    ImageLoader.loadImage(activity, holder.thumbnail, course.getCourseThumbnail());

    ImageLoader.loadImage(activity, holder.examLogo, course.getExamLogo());

    // Glide.with(activity) ties the GIF load to the activity's lifecycle.
    Glide.with(activity).asGif().load(R.drawable.live_gif)
        .into(holder.liveIcon);

    // A course counts as owned or free when its paid flag is 1 or its price is the string "0". It
    // then shows "view course" and hides the details button, so for example an unpaid course
    // priced "0" still shows "view course".
    if (1 == course.getIsPaid() || "0".equals(course.getPrice())) {
      holder.courseButton.setText(activity.getResources().getString(R.string.view_course));
      holder.viewDetailsButton.setVisibility(View.GONE);
    } else {
      holder.courseButton.setText(activity.getResources().getString(R.string.buy_course));
      holder.viewDetailsButton.setVisibility(View.VISIBLE);
    }

    // Listeners are replaced on every bind, so a recycled holder always acts on the course now at
    // this position.
    holder.courseButton.setOnClickListener(new PaidCourseClickListener4(this, course));
    holder.viewDetailsButton.setOnClickListener(new PaidCourseClickListener(this, course));

    // The share handler is keyed by position rather than by the course object.
    holder.shareLayout.setOnClickListener(new ItemClickListener2(this, position, 6));

    holder.courseCardView.setOnClickListener(new TeacherCourseClickListener(this
        , course));

  }

  /**
   * viewType is 0 or 1, coming from getItemViewType; either way the same course layout is
   * inflated.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 0) {
      return new TeacherCourseViewHolder(ViewInflater.inflate(parent, R.layout.element_course, parent, false));
    } else
      return new TeacherCourseViewHolder(ViewInflater.inflate(parent, R.layout.element_course, parent, false));
  }

  @Override
  public int getItemCount() {
    return this.courses.size();
  }

  @Override
  public int getItemViewType(int position) {

    if (headerMode) {
      return 0;
    } else
      return 1;
  }

  public final class TeacherCourseViewHolder extends RecyclerView.ViewHolder {

    public CardView courseCardView;
    public ImageView thumbnail;
    public ImageView liveIcon;
    public TextView courseName;
    public TextView feature1;
    public TextView feature2;
    public TextView feature3;
    public TextView feature4;
    public TextView feature5;
    public TextView viewDetailsButton;
    public ImageView examLogo;
    public TextView courseButton;
    public LinearLayout shareLayout;

    /**
     * Views are found by id without null checks, so a layout missing one of them fails only on
     * first use. shareLayout is used at once, so its absence fails here at creation.
     */
    public TeacherCourseViewHolder(View view) {

      super(view);

      this.courseCardView = (CardView) view.findViewById(R.id.course_cardview);
      this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
      this.liveIcon = (ImageView) view.findViewById(R.id.live_course);
      this.courseName = (TextView) view.findViewById(R.id.name);
      this.viewDetailsButton = (TextView) view.findViewById(R.id.view_details);
      this.feature1 = (TextView) view.findViewById(R.id.feature_1);
      this.feature2 = (TextView) view.findViewById(R.id.feature_2);
      this.feature3 = (TextView) view.findViewById(R.id.feature_3);
      this.feature4 = (TextView) view.findViewById(R.id.feature_4);
      this.feature5 = (TextView) view.findViewById(R.id.feature_5);
      this.feature5 = (TextView) view.findViewById(R.id.feature_5);
      this.examLogo = (ImageView) view.findViewById(R.id.exam_logo);
      this.courseButton = (TextView) view.findViewById(R.id.course_button);
      this.shareLayout = (LinearLayout) view.findViewById(R.id.share_layout);

      // The share area starts hidden for every row, and nothing in this adapter shows it again.
      this.shareLayout.setVisibility(View.GONE);
    }
  }
}
