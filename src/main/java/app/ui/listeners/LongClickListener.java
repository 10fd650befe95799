/*
 * Long-click handling where every kind returns true. Kind 0 and values above 3 only read a static
 * field from another class, and kinds 1 to 3 do nothing at all. The five shared instances cover
 * kinds 0 to 4.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.TestSolutionFragment;

import com.tornevo.core.activity.TestActivity;

/** Long-click listeners that consume the event without further action. */
public final class LongClickListener implements View.OnLongClickListener {
   public final int kind;
   public static final LongClickListener testActivityLongClick = new LongClickListener(0);
   public static final LongClickListener noOpLongClickOne = new LongClickListener(1);
   public static final LongClickListener noOpLongClickTwo = new LongClickListener(2);
   public static final LongClickListener noOpLongClickThree = new LongClickListener(3);
   public static final LongClickListener bookLongClick = new LongClickListener(4);

   public LongClickListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean onLongClick(View view) {
      switch (this.kind) {
         case 0:
            int testInitialValue = TestActivity.initialValue;
            break;
         case 1:
         case 2:
         case 3:
            break;
         // Covers kind 4, which is the bookLongClick instance, and any other value outside 0 to 3.
         default:
            int solutionInitialValue = TestSolutionFragment.initialValue;
      }

      return true;
   }
}
