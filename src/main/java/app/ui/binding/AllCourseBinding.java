/*
 * Holds typed references to the child views of a course list screen so callers need no repeated
 * lookups. inflate builds the layout, finds its nine required children one by one and hands them
 * with the root to the variant 4 constructor. The other constructors let differently shaped
 * layouts reuse the same ten fields, each recording its own variant number. Because slots such as
 * courseSwipeRefresh and title are typed View, one slot can hold a SwipeRefreshLayout in one
 * variant and a CardView or Button in another, and the two root getters read whichever slot serves
 * as root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewFinder;

public final class AllCourseBinding {

  // Tells which of the layouts sharing this class the instance holds
  public final int variant;
  /**
   * Typed LinearLayout, so every constructor must put one here; in variants 0, 2 and 3 it is an
   * inner layout rather than the top view.
   */
  public final LinearLayout root;
  public final View noCourseLayout;

  public final ImageView noCourseImage;

  /**
   * Holds the SwipeRefreshLayout in variant 4 but the top view itself in variants 0, 2 and 3,
   * which is why getRelativeRoot casts this field.
   */
  public final View courseSwipeRefresh;

  public final View noNetworkLayout;

  public final View tapToRetry;
  public final TextView browseCourse;
  public final View title;
  public final View courseList;
  public final View noPurchaseText;

  /**
   * The variant comes from the caller, and arguments go to fields by position rather than by name,
   * e.g. the second argument fills noCourseLayout and the fifth fills noNetworkLayout.
   */
  public AllCourseBinding(LinearLayout rootView, LinearLayout noNetworkLayout,
              ImageView rootLayout, LinearLayout bookContainer,
      View banner, ImageView progressBar, TextView flashedDateText,
              TextView scrollView, TextView highlightsContainer,
              LinearLayout quizzesList, int variant) {
      this.variant = variant;
      this.root = rootView;
      this.noCourseLayout = noNetworkLayout;
      this.noCourseImage = rootLayout;
      this.courseSwipeRefresh = bookContainer;
      this.noNetworkLayout = banner;
      this.tapToRetry = progressBar;
      this.browseCourse = flashedDateText;
      this.title = scrollView;
      this.courseList = highlightsContainer;
      this.noPurchaseText = quizzesList;
  }

    public static AllCourseBinding inflate(LayoutInflater inflater)
    {

       // Inflates with no parent and without attaching, so the result is a standalone tree that
       // the caller adds itself.
       View view = inflater.inflate(R.layout.fragment_all_course, null, false);
        // page always holds the ID being looked up next, so when a lookup returns null the nested
        // checks fall through and the exception names that exact view; e.g. if browse_course and
        // course_list exist but course_swipe_refresh does not, page is course_swipe_refresh when
        // control reaches the throw.
        int page = R.id.browse_course;
        TextView replyImage = (TextView) ViewFinder.findChildViewById(view, R.id.browse_course);
        if(replyImage != null) {
            page = R.id.course_list;
            RecyclerView parenthesis = (RecyclerView) ViewFinder.findChildViewById(view, R.id.course_list);
            if (parenthesis != null) {
                page = R.id.course_swipe_refresh;
                SwipeRefreshLayout eval = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.course_swipe_refresh);
                if (eval != null) {
                    page = R.id.no_corse_image;
                    ImageView is = (ImageView) ViewFinder.findChildViewById(view, R.id.no_corse_image);
                    if (is != null) {
                        page = R.id.no_course_layout;
                        LinearLayout lt = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_course_layout);
                        if (lt != null) {
                            page = R.id.no_network_layout;
                            LinearLayout equal = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_network_layout);
                            if (equal != null) {
                                page = R.id.tap_to_retry;
                                TextView not = (TextView) ViewFinder.findChildViewById(view, R.id.tap_to_retry);
                                if (not != null) {
                                    // This ID is read from com.razorpay.R rather than the app's
                                    // own R class.
                                    page = com.razorpay.R.id.title;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                                    if (textView != null) {
                                        page = R.id.ypu_have_no_purchase;
                                        TextView greaterThanOrEqual = (TextView) ViewFinder.findChildViewById(view, R.id.ypu_have_no_purchase);
                                        if (greaterThanOrEqual != null) {
                                            // Reached only when all nine children were found; the
                                            // root is cast to LinearLayout, so a different root
                                            // type in the layout throws ClassCastException here.
                                            return new AllCourseBinding((LinearLayout) view, replyImage, parenthesis, eval,
                                                    is, lt, equal, not, textView,
                                                    greaterThanOrEqual);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
      // getResourceName turns the numeric ID into its package:type/name form so the message is
      // readable.
      String missingId = view.getResources().getResourceName(page);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  public LinearLayout getLinearRoot() {
      // Both branches return root, so the result does not depend on variant; for variant 4 this is
      // the inflated top view.
      switch (this.variant) {
          case 1:
              return this.root;
          default:
              return this.root;
      }
  }

  // Root of the variants built around a RelativeLayout
  public RelativeLayout getRelativeRoot() {
      // Both branches cast courseSwipeRefresh; the cast holds for variants 0 and 3, whose
      // constructors store a RelativeLayout there.
      switch (this.variant) {
          case 0:
              return (RelativeLayout) this.courseSwipeRefresh;
          default:
              return (RelativeLayout) this.courseSwipeRefresh;
      }
  }

    /**
     * Called by inflate; each argument lands in the field matching its looked-up ID, and variant
     * is fixed at 4.
     */
    public AllCourseBinding(LinearLayout rootView, TextView replyImage,
            RecyclerView parenthesis, SwipeRefreshLayout eval, ImageView is,
            LinearLayout lt, LinearLayout equal, TextView not,
            TextView textView, TextView greaterThanOrEqual) {
        this.variant = 4;
        this.root = rootView;
        this.browseCourse = replyImage;
        this.courseList = parenthesis;
        this.courseSwipeRefresh = eval;
        this.noCourseImage = is;
        this.noCourseLayout = lt;
        this.noNetworkLayout = equal;
        this.tapToRetry = not;
        this.title = textView;
        this.noPurchaseText = greaterThanOrEqual;
    }

    /**
     * Variant 3: the RelativeLayout top view goes into courseSwipeRefresh and a CardView into
     * tapToRetry.
     */
    public AllCourseBinding(RelativeLayout rootView, LinearLayout layoutCast,
             ImageView homeTopicsTabLayout, ImageView scrollView,
            CardView friendsLayoutManager, TextView highlightsContainer,
            TextView quizzesList, TextView articlesCard, TextView poemsContainer,
            TextView listenRecyclerView) {
        this.variant = 3;
        this.courseSwipeRefresh = rootView;
        this.root = layoutCast;
        this.noCourseImage = homeTopicsTabLayout;
        this.noNetworkLayout = scrollView;
        this.tapToRetry = friendsLayoutManager;
        this.browseCourse = highlightsContainer;
        this.title = quizzesList;
        this.noCourseLayout = articlesCard;
        this.courseList = poemsContainer;
        this.noPurchaseText = listenRecyclerView;
    }

    /**
     * Variant 2: the card top view goes into courseSwipeRefresh, and Buttons, a CardView and
     * TextViews fill the View-typed slots, so callers must cast them back.
     */
    public AllCourseBinding(CardView cardRoot, Button firstButton, Button secondButton,
            ImageView imageView, CardView card, TextView firstText, TextView secondText,
            LinearLayout linearLayout, TextView thirdText, Button thirdButton) {
        this.variant = 2;
        this.courseSwipeRefresh = cardRoot;
        this.noNetworkLayout = firstButton;
        this.tapToRetry = secondButton;
        this.noCourseImage = imageView;
        this.title = card;
        this.browseCourse = firstText;
        this.noCourseLayout = secondText;
        this.root = linearLayout;
        this.courseList = thirdText;
        this.noPurchaseText = thirdButton;
    }

    /**
     * Variant 0: the RelativeLayout top view goes into courseSwipeRefresh, while FrameLayouts, a
     * RecyclerView and an EditText fill the remaining slots.
     */
    public AllCourseBinding(RelativeLayout rootView, FrameLayout reelsRecyclerView,
             FrameLayout reelsLayoutManager, LinearLayout layoutCast, ImageView homeTopicsTabLayout,
            LinearLayout articlesList, TextView peopleRecycler,
            RecyclerView friendsIndicator, FrameLayout friendsLayoutManager,
            EditText articlesCard) {
        this.variant = 0;
        this.courseSwipeRefresh = rootView;
        this.noNetworkLayout = reelsRecyclerView;
        this.tapToRetry = reelsLayoutManager;
        this.root = layoutCast;
        this.noCourseImage = homeTopicsTabLayout;
        this.noCourseLayout = articlesList;
        this.browseCourse = peopleRecycler;
        this.courseList = friendsIndicator;
        this.title = friendsLayoutManager;
        this.noPurchaseText = articlesCard;
    }

}
