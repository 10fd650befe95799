/*
 * Holds the views of one of six layouts under shared field names, with kind telling which
 * constructor built the instance and so which concrete types the fields hold. Apart from goBack,
 * which is a TextView in every kind, the fields' types vary: score may be an EditText, a
 * LinearLayout, a TabLayout, a TextView or a RelativeLayout. Some fields are typed Object because
 * they can hold a ToolbarBinding rather than a View. getRoot and getConstraintRoot use kind to
 * cast root back to its container type. bind builds only the kind 4 layout, whose root is a
 * FrameLayout. It checks seven required children in sequence and throws naming the first one that
 * is absent.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;

public final class ScoreReviewBinding 
{
    public final ViewGroup root;
    
    public final View review;
    
    public final View overviewHeading;
    
    public final View score;
    
    /**
     * Typed as Object because for kind 2 it holds a ToolbarBinding. In other kinds it is an
     * EditText, a RecyclerView, a TextView or a SwipeRefreshLayout.
     */
    public final Object yourScore;
    
    /**
     * Holds a ToolbarBinding for kind 1 and a ViewPager for kind 2, and an ImageView in the
     * remaining kinds.
     */
    public final Object overviewImage;
    
    public final View mainLayout;
    
    public final TextView goBack;
    
    /**
     * Every branch casts to ConstraintLayout whatever kind is. Only kinds 0 and 5 are built with a
     * ConstraintLayout root.
     */
    public ConstraintLayout getConstraintRoot() {
        switch(kind)
        {
            case 0: return (ConstraintLayout) root;
            case 5: return (ConstraintLayout) root;
        }
        return (ConstraintLayout) root;
    }
    /**
     * Maps kinds 1 and 2 to RelativeLayout, 3 to NestedScrollView and 4 to FrameLayout. Kinds 0, 5
     * and any other value fall through to ConstraintLayout, matching the roots that the kind 0 and
     * kind 5 constructors receive.
     */
    public ViewGroup getRoot() {
        switch(kind)
        {
            case 1: return (RelativeLayout) root;
            case 2: return (RelativeLayout) root;
            case 3: return (NestedScrollView) root;
            case 4: return (FrameLayout) root;
        }
        return (ConstraintLayout) root;
    }
    
    // Identifies which layout this binding was created for
    public final int kind;
    
    /**
     * Field names do not follow the view types here: mainLayout receives a Button, and score and
     * yourScore receive EditTexts.
     */
    public ScoreReviewBinding(final ConstraintLayout root, final Button mainLayout, final TextView goBack, final EditText score, final ImageView overviewImage, final EditText yourScore, final TextView overviewHeading, final TextView review)
    {
        this.kind = 0;
        this.root = root;
        this.mainLayout = mainLayout;
        this.goBack = goBack;
        this.score = score;
        this.overviewImage = overviewImage;
        this.yourScore = yourScore;
        this.overviewHeading = overviewHeading;
        this.review = review;
        
    }
     
    /**
     * In this layout yourScore is a RecyclerView, while overviewImage holds a ToolbarBinding
     * rather than an image.
     */
    public ScoreReviewBinding(final RelativeLayout root, final FrameLayout mainLayout, final FloatingActionButton review, final TextView goBack, final LinearLayout score, final TextView overviewHeading, final RecyclerView yourScore, final ToolbarBinding overviewImage)
    {
        this.kind = 1;
        this.root = root;
        this.mainLayout = mainLayout;
        this.review = review;
        this.goBack = goBack;
        this.score = score;
        this.overviewHeading = overviewHeading;
        this.yourScore = yourScore;
        this.overviewImage = overviewImage;
        
    }
     
    /**
     * score receives a TabLayout and overviewImage a ViewPager, so code that reads these fields
     * must check kind before casting.
     */
    public ScoreReviewBinding(final RelativeLayout root, final RecyclerView mainLayout, final FrameLayout overviewHeading, final TextView goBack, final LinearLayout review, final TabLayout score, final ToolbarBinding yourScore, final ViewPager overviewImage)
    {
        this.kind = 2;
        this.root = root;
        this.mainLayout = mainLayout;
        this.overviewHeading = overviewHeading;
        this.goBack = goBack;
        this.review = review;
        this.score = score;
        this.yourScore = yourScore;
        this.overviewImage = overviewImage;
        
    }
     
    /**
     * Both mainLayout and yourScore are RecyclerViews in this layout, and root is a
     * NestedScrollView.
     */
    public ScoreReviewBinding(final NestedScrollView root, final TextView goBack, final RecyclerView mainLayout, final ImageView overviewImage, final TextView overviewHeading, final LinearLayout score, final TextView review, final RecyclerView yourScore)
    {
        this.kind = 3;
        this.root = root;
        this.goBack = goBack;
        this.mainLayout = mainLayout;
        this.overviewImage = overviewImage;
        this.overviewHeading = overviewHeading;
        this.score = score;
        this.review = review;
        this.yourScore = yourScore;
        
    }
     
    /**
     * Kind 4 is the only layout that bind creates, so its argument order must match the call at
     * the end of bind.
     */
    public ScoreReviewBinding(final FrameLayout root, final TextView goBack, final RelativeLayout mainLayout, final TextView overviewHeading, final ImageView overviewImage, final TextView review, final TextView score, final TextView yourScore)
    {
        this.kind = 4;
        this.root = root;
        this.goBack = goBack;
        this.mainLayout = mainLayout;
        this.overviewHeading = overviewHeading;
        this.overviewImage = overviewImage;
        this.review = review;
        this.score = score;
        this.yourScore = yourScore;
        
    }
     
    /**
     * yourScore is a SwipeRefreshLayout here, and score is a RelativeLayout.
     */
    public ScoreReviewBinding(final ConstraintLayout root, final RecyclerView mainLayout, final TextView goBack, final TextView overviewHeading, final ImageView overviewImage, final RelativeLayout score, final TextView review, final SwipeRefreshLayout yourScore)
    {
        this.kind = 5;
        this.root = root;
        this.mainLayout = mainLayout;
        this.goBack = goBack;
        this.overviewHeading = overviewHeading;
        this.overviewImage = overviewImage;
        this.score = score;
        this.review = review;
        this.yourScore = yourScore;
        
    }
     
    /**
     * Looks up seven children in order: go_back, main_layout, overView_heading, overview_image,
     * review, score, your_score. Each lookup runs only if the previous one succeeded, and id keeps
     * the last ID tried. If, say, the first four are found but review is not, id equals
     * R.id.review and the exception names that view. v must be a FrameLayout for the final cast to
     * succeed.
     */
    public static ScoreReviewBinding bind(final View v)
    {
        int id = R.id.go_back;
        final TextView goBack = (TextView) ViewFinder.findChildViewById(v, id);
        if(goBack!=null)
        {
            id = R.id.main_layout;
            final RelativeLayout mainLayout = (RelativeLayout) ViewFinder.findChildViewById(v, id);
            if(mainLayout!=null)
            {
                id = R.id.overView_heading;
                final TextView overviewHeading = (TextView) ViewFinder.findChildViewById(v, id);
                if(overviewHeading!=null)
                {
                    id = R.id.overview_image;
                    final ImageView overviewImage = (ImageView) ViewFinder.findChildViewById(v, id);
                    if(overviewImage!=null)
                    {
                        id = R.id.review;
                        final TextView review = (TextView) ViewFinder.findChildViewById(v, id);
                        if(review!=null)
                        {
                            id = R.id.score;
                            final TextView score = (TextView) ViewFinder.findChildViewById(v, id);
                            if(score!=null)
                            {
                                id = R.id.your_score;
                                final TextView yourScore = (TextView) ViewFinder.findChildViewById(v, id);
                                if(yourScore!=null)
                                {
                                    // The arguments follow the kind 4 constructor's parameter
                                    // order, so each found view is stored in the field whose name
                                    // matches its ID.
                                    return new ScoreReviewBinding((FrameLayout)v, goBack, mainLayout, overviewHeading, overviewImage, review, score, yourScore);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the ID of the first missing view to its resource name and reports it through a
        // NullPointerException, which the caller receives instead of a partly filled binding.
        final String id_str = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + id_str);
    }
}
