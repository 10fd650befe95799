/*
 * Groups a LinearLayout, a FrameLayout and a ToolbarBinding under a variant number chosen by the
 * caller; getLinearLayout returns the layout field whatever that number is.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class ContainerBinding {

      public final int variant;
    public final LinearLayout layout;
    public final FrameLayout frame;
    public final ToolbarBinding listener;

        /**
         * variant is stored exactly as given and is not checked against any range.
         */
        public ContainerBinding(LinearLayout layout, FrameLayout frame, ToolbarBinding listener, int variant) {
            this.variant = variant;
            this.layout = layout;
            this.frame = frame;
    		this.listener = listener;
        }

      public LinearLayout getLinearLayout() {
          switch (variant) {
              case 0:
              case 1:
              default:
                  return layout;
          }
      }

}
