/*
 * Binds a PurchasedCourseModel to a purchased-course card. bindCourse stores the model and marks
 * flag 0x1, and executeBindings copies the course name and five feature strings into their text
 * views. The dirty flags are read and written only inside synchronized(this). The constructor
 * starts with flag 0x2, so the first executeBindings writes the texts even before any course is
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.r8.ViewDataBinding;

import com.tornevo.core.model.PurchasedCourseModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class PurchasedCourseItemBinding2 extends PurchasedCourseItemBinding {
    public long mDirtyFlags = -1;

    /**
     * These IDs fill slots 7 to 14 of the array read in the constructor. Slots 0 to 6 (the card
     * and six text views with bound values) are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds= new SparseIntArray();
        sViewsWithIds.put(R.id.iv_course_banner, 7);
        sViewsWithIds.put(R.id.iv_course_logo, 8);
        sViewsWithIds.put(R.id.feature_layout, 9);
        sViewsWithIds.put(R.id.expires_on, 10);
        sViewsWithIds.put(R.id.btn_view_course, 11);
        sViewsWithIds.put(R.id.btn_view_invoice, 12);
        sViewsWithIds.put(R.id.course_installment, 13);
        sViewsWithIds.put(R.id.download_btn, 14);
    }
    public PurchasedCourseItemBinding2(View rootView) {
        this(rootView, ViewDataBinding.E(rootView, 15, sViewsWithIds));
    }

    private PurchasedCourseItemBinding2(View rootView, Object[] bindings) {
        super(rootView,

                (MaterialButton) bindings[11]  ,(MaterialButton) bindings[12]  ,(MaterialButton) bindings[13]  ,(MaterialButton) bindings[14]  ,(MaterialTextView) bindings[10]  ,(ImageView) bindings[7]  ,(MaterialCardView) bindings[0]  ,(MaterialTextView) bindings[1]  ,(MaterialTextView) bindings[2]  ,(MaterialTextView) bindings[3]  ,(MaterialTextView) bindings[4]  ,(MaterialTextView) bindings[5]  ,(MaterialTextView) bindings[6]    );
        // The seven views taken from slots 0 to 6 have their tags cleared once captured.
        this.cardView.setTag(null);
        this.courseNameText.setTag(null);
        this.courseFeature1Text.setTag(null);
        this.courseFeature2Text.setTag(null);
        this.courseFeature3Text.setTag(null);
        this.courseFeature4Text.setTag(null);
        this.courseFeature5Text.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized(this) {
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void setCourse(PurchasedCourseModel course) {
        // Delegates so both entry points share one flag update and rebind request.
        bindCourse(course);
    }

    @Override
    public final void bindCourse(PurchasedCourseModel course) {
        // The field is written before the flag is set under the lock, so a rebind that sees 0x1
        // also reads this course.
        this.course = course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        t();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock, so a course set while the rest of this
        // method runs leaves a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchasedCourseModel course = this.course;
        String courseFeature1 = null;
        String courseFeature2 = null;
        String courseName = null;
        String courseFeature4 = null;
        String courseFeature3 = null;
        String courseFeature5 = null;

        // 0x1: course changed, 0x2: initial bind
        if ((dirtyFlags & 0x3L) != 0) {



                // With no course, all six strings stay null, and null is passed for each view.
                // Example: the constructor leaves 0x2 and setCourse(c) makes it 0x3. The next
                // executeBindings sees 0x3 & 0x3 = 3, reads all six values from c and resets the
                // flags to 0.
                if (course != null) {
                    courseFeature1 = course.getCourseFeature1();
                    courseFeature2 = course.getCourseFeature2();
                    courseName = course.getCourseName();
                    courseFeature4 = course.getCourseFeature4();
                    courseFeature3 = course.getCourseFeature3();
                    courseFeature5 = course.getCourseFeature5();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            w0.a_2.a(this.courseNameText, courseName);
            w0.a_2.a(this.courseFeature1Text, courseFeature1);
            w0.a_2.a(this.courseFeature2Text, courseFeature2);
            w0.a_2.a(this.courseFeature3Text, courseFeature3);
            w0.a_2.a(this.courseFeature4Text, courseFeature4);
            w0.a_2.a(this.courseFeature5Text, courseFeature5);
        }
    }

}
