/*
 * Holds the views of one of seven card or list layouts, with one constructor per layout that
 * stamps a variant number from 0 to 6. The shared fields are typed loosely, so the same name can
 * mean a different widget in each variant: image, for example, is a SwipeRefreshLayout in variant
 * 3 and a LinearLayout in variant 2. The two accessors use variant to choose which field to cast
 * to the requested container type.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.utils.SeeMoreTextView;
import com.google.android.material.chip.Chip;

public final class ItemCardBinding {

      /**
       * Fixed by whichever constructor ran; the accessors below branch on it.
       */
      public final int variant;
    public final View secondary;
    public final View image;
    public final ViewGroup list;
    public final TextView title;
    public final TextView button;
    /**
     * Object because it holds a ToolbarBinding in variants 0 to 2, a TextView in 3 and 6, a
     * LinearLayout in 4 and a SwipeRefreshLayout in 5.
     */
    public final Object holder;
    public final ViewGroup container;

        public ItemCardBinding(RelativeLayout container, SeeMoreTextView secondary, ImageView image, TextView title, RecyclerView list, Button button, ToolbarBinding holder) {
            this.variant = 0;
            this.container = container;
            this.secondary = secondary;
            this.image = image;
    		this.title = title;
    		this.list = list;
    		this.button = button;
    		this.holder = holder;
    }

        public ItemCardBinding(LinearLayout secondary, TextView title, ImageView image, RelativeLayout container, TextView button, RecyclerView list, ToolbarBinding holder) {
            this.variant = 1;
            this.secondary = secondary;
            this.title = title;
            this.image = image;
    		this.container = container;
    		this.button = button;
    		this.list = list;
    		this.holder = holder;
    }

        public ItemCardBinding(RelativeLayout container, Button button, TextView title, TextView secondary, LinearLayout image, ToolbarBinding holder, LinearLayout list) {
            this.variant = 2;
            this.container = container;
            this.button = button;
            this.title = title;
    		this.secondary = secondary;
    		this.image = image;
    		this.holder = holder;
    		this.list = list;
    }

        public ItemCardBinding(RelativeLayout container, Button button, TextView title, TextView secondary, RecyclerView list, SwipeRefreshLayout image, TextView holder) {
            this.variant = 3;
            this.container = container;
            this.button = button;
            this.title = title;
    		this.secondary = secondary;
    		this.list = list;
    		this.image = image;
    		this.holder = holder;
    }

        public ItemCardBinding(LinearLayout container, LinearLayout secondary, ImageView image, LinearLayout list, TextView title, TextView button, LinearLayout holder) {
            this.variant = 4;
            this.container = container;
            this.secondary = secondary;
            this.image = image;
    		this.list = list;
    		this.title = title;
    		this.button = button;
    		this.holder = holder;
    }

        public ItemCardBinding(LinearLayout container, TextView title, LinearLayout secondary, LinearLayout image, TextView button, RecyclerView list, SwipeRefreshLayout holder) {
            this.variant = 5;
            this.container = container;
            this.title = title;
            this.secondary = secondary;
            this.image = image;
    		this.button = button;
    		this.list = list;
    		this.holder = holder;
    }

        /**
         * Variant 6 is the only one in which container and list are CardViews and secondary is a
         * Chip.
         */
        public ItemCardBinding(CardView container, Chip secondary, TextView title, CardView list, ImageView image, TextView holder, Button button) {
            this.variant = 6;
            this.container = container;
            this.secondary = secondary;
            this.title = title;
    		this.list = list;
    		this.image = image;
    		this.holder = holder;
    		this.button = button;
    }

      /**
       * Variant 1 keeps its LinearLayout in secondary; every other variant falls through to
       * container, which is a LinearLayout only in variants 4 and 5.
       */
      public LinearLayout getLinearLayout() {
          switch (variant) {
              case 1: return (LinearLayout) secondary;
              case 4:
              default:
                  return (LinearLayout) container;
          }
      }

      /**
       * Every variant casts container, which is a RelativeLayout only in variants 0 to 3, so call
       * this only on those.
       */
      public RelativeLayout getRelativeLayout() {
          switch (variant) {
              case 0:
              case 2:
              default:
                  return (RelativeLayout) container;
          }
      }

}
