package app.ui.adapter;

import com.tornevo.core.model.CourseModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both callbacks cast to CourseModel, so any other item type throws ClassCastException.
 * Intrinsics.areEqual treats two null ids as equal.
 */
public final class CourseDiffCallback extends androidx.recyclerview.widget.q.e {
   public CourseDiffCallback() {
   }

   // Same item when both courses share an id
   @Override
   public final boolean a(Object oldItem, Object newItem) {
      CourseModel oldCourse = (CourseModel) oldItem;
      CourseModel newCourse = (CourseModel) newItem;
      return Intrinsics.areEqual(oldCourse.getId(), newCourse.getId());
   }

   // Same contents when both courses are equal
   @Override
   public final boolean b(Object oldItem, Object newItem) {
      return Intrinsics.areEqual((CourseModel) oldItem, (CourseModel) newItem);
   }
}
