/*
 * Holds the views of several pop-up and list layouts in five loosely typed fields, with a variant
 * number recording which constructor built the instance; two constructors take that number from
 * the caller. inflate builds the pop-up dialog layout, looks up its close button, image, card and
 * title, and returns variant 1, or throws an exception naming the first missing id. The typed
 * getters cast a fixed field, some by variant, so each is meaningful only for the variants whose
 * constructor put that widget type there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class PopUpBinding  {

      /**
       * The constructors fix it at 2, 4, 5, 6, 8 or 9 or take it as a parameter; inflate passes 1.
       */
      public final  int variant;
    public final ViewGroup root;
    public final View close;
    public final Object image;
    public final Object layout;
    public final View title;

        public  PopUpBinding(ViewGroup root, View close, ImageView image, CardView layout, TextView title ,int variant) {
          this.variant = variant;
        this.root = root;
        this.close = close;
    		this.image = image;
    		this.layout = layout;
    		this.title = title;
    }

        /**
         * Variant 5 is the layout read by getTestPdfList, getSwipeRefresh and getNestedScroll:
         * close is its RecyclerView, layout its SwipeRefreshLayout and image its NestedScrollView.
         */
        public PopUpBinding(RelativeLayout title,NestedScrollView image,LinearLayout root, SwipeRefreshLayout layout, RecyclerView close) {
            this.variant = 5;
            this.title = title;
            this.image = image;
            this.root = root;
            this.layout = layout;
    		this.close = close;
    }
        public PopUpBinding(CardView close,LinearLayout root, CircleImageView image, TextView title, TextView layout) {
            this.variant = 2;
            this.close = close;
            this.root = root;
            this.image = image;
    		this.title = title;
    		this.layout = layout;
    }

        public PopUpBinding(LinearLayout root,ViewGroup close,View title,Object image, Object layout ,int variant) {
            this.variant = variant;
            this.root = root;
            this.close = close;
            this.title=title;
        	this.image = image;
        	this.layout = layout;
        }
      public static PopUpBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root, not yet attached to any parent.
        View view = inflater.inflate(R.layout.dialog_pop_up, null, false);
        // id is updated before each lookup so that the exception reports the first view that was
        // not found.
        int id = R.id.close;
        ImageView close = (ImageView) ViewFinder.findChildViewById(view, R.id.close);
        if (close != null) {
          // The image and title ids come from another package's R class.
          id = com.razorpay.R.id.image;
    	ImageView image = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
    	if (image != null) {
          id = R.id.layout;
          CardView layout = (CardView) ViewFinder.findChildViewById(view, R.id.layout);
          if (layout != null) {
              id = com.razorpay.R.id.title;
              TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
              if (title != null) {
        // The root is cast to RelativeLayout, which getRelativeLayout returns for variant 1.
        return new PopUpBinding((RelativeLayout) view, close, image, layout, title, 1);
      }
            }
        }
        }

        throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(id)));
      }

      /**
       * Returns root whatever the variant; root is a LinearLayout in the constructors that declare
       * it so, such as variants 2, 4, 5, 8 and 9.
       */
      public LinearLayout getLinearLayout() {
          switch (variant) {
              case 0: return (LinearLayout) root;
              case 3:
              default:
                  return (LinearLayout) root;
          }
      }

      /**
       * Variant 1 keeps its RelativeLayout in root, variant 4 in close, and variant 5 in title,
       * which the default branch covers.
       */
      public RelativeLayout getRelativeLayout() {
          switch (variant) {
              case 1:
                  return (RelativeLayout) root;
              case 4:
                  return (RelativeLayout) close;
              default:
                  return (RelativeLayout) title;
          }
      }

      public RecyclerView getTestPdfList() {
          return (RecyclerView) close;
      }

      public SwipeRefreshLayout getSwipeRefresh() {
          return (SwipeRefreshLayout) layout;
      }

      public NestedScrollView getNestedScroll() {
          return (NestedScrollView) image;
      }

      public LinearLayout getNoNetworkLayout() {
          return (LinearLayout) root;
      }

      /**
       * Variants 2 and 8 keep a CardView in close, and variant 6 in both close and root; variants
       * 6 and 7 return root.
       */
      public CardView getCardView() {
          switch (variant) {
              case 2:
                  return (CardView) close;
              case 6:
              case 7:
                  return (CardView) root;
              default:
                  return (CardView) close;
          }
      }

        /**
         * In variant 4, image is a TabLayout, layout a ViewPager, and close the RelativeLayout
         * that getRelativeLayout returns.
         */
        public PopUpBinding(RelativeLayout close, FrameLayout title, TabLayout image, ViewPager layout, LinearLayout root) {
            this.variant = 4;
        this.close = close;
        this.title = title;
    		this.image = image;
    		this.layout = layout;
    		this.root = root;
    }

        public PopUpBinding(CardView root,CardView close,ImageView image, TextView title, Button layout) {
            this.variant = 6;
            this.root = root;
            this.close = close;
    		this.image = image;
    		this.title = title;
    		this.layout = layout;
    }

        public PopUpBinding(CardView close, LinearLayout root, ImageView image, CardView layout, TextView title) {
            this.variant = 8;
            this.close = close;
            this.root = root;
    		this.image = image;
    		this.layout = layout;
    		this.title = title;
    }

        public PopUpBinding(LinearLayout root, TextView title, CircleImageView close, TextView image, TextView layout) {
            this.variant = 9;
            this.root = root;
    		this.title = title;
    		this.close = close;
    		this.image = image;
    		this.layout = layout;
    }

}
