/*
 * Gives typed access to every view of one course card layout, built from an already inflated root.
 * bind walks a fixed list of child ids. It passes the root and each id to wi.a_2.f and treats a
 * null result as a missing view. The first miss stops the walk and becomes a NullPointerException
 * that names the id's resource entry. Only when every lookup succeeds does bind call the
 * constructor, which just stores the references. The root itself must be a CardView, and it fills
 * both rootView and cardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CourseCardBinding {
  /**
   * The inflated root as passed to bind; bind casts it to CardView, so this is the same object as
   * cardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button courseButton;

  /**
   * Same object as rootView: bind stores the one root, cast once, under both names.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button courseInstallment;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final TextView discountRange;

  @NonNull
  public final ImageView examLogo;

  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final TextView feature4;

  @NonNull
  public final TextView feature5;

  @NonNull
  public final Button freeButton;

  @NonNull
  public final ImageView liveCourse;

  @NonNull
  public final ImageView liveTag;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final Button viewCourse;

  @NonNull
  public final Button viewDetails;

  /**
   * Stores each reference as given, without checking it; the NonNull annotations hold only because
   * bind rejects any missing view before calling this.
   */
  public CourseCardBinding(@NonNull CardView rootView, @NonNull Button courseButton,
      @NonNull CardView cardView, @NonNull Button courseInstallment,
      @NonNull TextView coursePrice, @NonNull TextView discountRange,
      @NonNull ImageView examLogo, @NonNull TextView feature1, @NonNull TextView feature2,
      @NonNull TextView feature3, @NonNull TextView feature4, @NonNull TextView feature5,
      @NonNull Button freeButton, @NonNull ImageView liveCourse, @NonNull ImageView liveTag,
      @NonNull TextView mrp, @NonNull TextView name, @NonNull LinearLayout priceLayout,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout teacherLayout,
      @NonNull ImageView thumbnail, @NonNull Button viewCourse, @NonNull Button viewDetails) {
    this.rootView = rootView;
    this.courseButton = courseButton;
    this.cardView = cardView;
    this.courseInstallment = courseInstallment;
    this.coursePrice = coursePrice;
    this.discountRange = discountRange;
    this.examLogo = examLogo;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.freeButton = freeButton;
    this.liveCourse = liveCourse;
    this.liveTag = liveTag;
    this.mrp = mrp;
    this.name = name;
    this.priceLayout = priceLayout;
    this.shareLayout = shareLayout;
    this.teacherLayout = teacherLayout;
    this.thumbnail = thumbnail;
    this.viewCourse = viewCourse;
    this.viewDetails = viewDetails;
  }

  @NonNull
  public static CourseCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and the error message can name that view.
    int id;
    // Each failed lookup breaks out of this block, skipping the final return and falling through
    // to the throw below; the checks run in this fixed order, so an error reports only the first
    // missing view even if several are absent.
    missingId: {
      id = R.id.course_button;
      Button courseButton = (Button) wi.a_2.f(rootView, id);
      if (courseButton == null) {
        break missingId;
      }

      // No lookup here because the root is the card itself; a root that is not a CardView fails
      // with ClassCastException once the first lookup has passed.
      CardView cardView = (CardView) rootView;

      id = R.id.course_installment;
      Button courseInstallment = (Button) wi.a_2.f(rootView, id);
      if (courseInstallment == null) {
        break missingId;
      }

      id = R.id.course_price;
      TextView coursePrice = (TextView) wi.a_2.f(rootView, id);
      if (coursePrice == null) {
        break missingId;
      }

      id = R.id.discount_range;
      TextView discountRange = (TextView) wi.a_2.f(rootView, id);
      if (discountRange == null) {
        break missingId;
      }

      id = R.id.exam_logo;
      ImageView examLogo = (ImageView) wi.a_2.f(rootView, id);
      if (examLogo == null) {
        break missingId;
      }

      id = R.id.feature_1;
      TextView feature1 = (TextView) wi.a_2.f(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature_2;
      TextView feature2 = (TextView) wi.a_2.f(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature_3;
      TextView feature3 = (TextView) wi.a_2.f(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature_4;
      TextView feature4 = (TextView) wi.a_2.f(rootView, id);
      if (feature4 == null) {
        break missingId;
      }

      id = R.id.feature_5;
      TextView feature5 = (TextView) wi.a_2.f(rootView, id);
      if (feature5 == null) {
        break missingId;
      }

      id = R.id.free;
      Button freeButton = (Button) wi.a_2.f(rootView, id);
      if (freeButton == null) {
        break missingId;
      }

      // This view, like priceIc, share, shareTv, teacherImage and teacherName, must be present for
      // binding to succeed, but none of them is stored in the returned object.
      id = R.id.linearlivetag;
      LinearLayout linearlivetag = (LinearLayout) wi.a_2.f(rootView, id);
      if (linearlivetag == null) {
        break missingId;
      }

      id = R.id.live_course;
      ImageView liveCourse = (ImageView) wi.a_2.f(rootView, id);
      if (liveCourse == null) {
        break missingId;
      }

      id = R.id.livetag;
      ImageView liveTag = (ImageView) wi.a_2.f(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = (TextView) wi.a_2.f(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) wi.a_2.f(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price_ic;
      ImageView priceIc = (ImageView) wi.a_2.f(rootView, id);
      if (priceIc == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = (LinearLayout) wi.a_2.f(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) wi.a_2.f(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = (LinearLayout) wi.a_2.f(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = (TextView) wi.a_2.f(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.teacherImage;
      CircleImageView teacherImage = (CircleImageView) wi.a_2.f(rootView, id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teacherLayout;
      LinearLayout teacherLayout = (LinearLayout) wi.a_2.f(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = (TextView) wi.a_2.f(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) wi.a_2.f(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view_course;
      Button viewCourse = (Button) wi.a_2.f(rootView, id);
      if (viewCourse == null) {
        break missingId;
      }

      id = R.id.view_details;
      Button viewDetails = (Button) wi.a_2.f(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the root is passed twice, once as rootView and
      // once as cardView.
      return new CourseCardBinding((CardView) rootView, courseButton, cardView, courseInstallment,
          coursePrice, discountRange, examLogo, feature1, feature2, feature3, feature4, feature5,
          freeButton, liveCourse, liveTag, mrp, name, priceLayout, shareLayout, teacherLayout,
          thumbnail, viewCourse, viewDetails);
    }
    // id still holds the failed lookup, so if, say, the mrp view were absent the message would
    // carry the resource name of R.id.mrp.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a binding with every field set
    // or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
