/*
 * Shows home tiles in a RecyclerView using one of six card layouts, picked by a theme number fixed
 * at construction. The tile list lives in an AsyncListDiffer built from a lazily created diff
 * callback, and both the item count and binding read the differ's current list. onCreateViewHolder
 * inflates the layout for the theme and wraps it in a matching holder. Each holder's constructor
 * looks up the home layout, image and title views and throws if any of them is absent.
 * onBindViewHolder then branches on the holder's class to set the title, an optional text colour
 * and click listeners, and passes a per-theme key from t1 to t6 to ViewFinder to load the image
 * and card.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.Tile;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewUtils;
import app.ui.binding.ContainerBinding2;
import app.ui.binding.CourseUpsellBinding;
import app.ui.binding.LayoutHolder;
import app.ui.binding.PopUpBinding;
import app.ui.listeners.ClickDispatcher2;
import app.ui.listeners.ClickListener;
import app.ui.listeners.SwitchClickListener;
import app.util.AppUtils;
import views.ViewFinder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeTileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Lazy holder for the tile diff callback; the constructor reads it once to build the differ.
     */
    public final Lazy diffCallbackLazy;
    /**
     * Owns the current tile list; counting and binding both read its current list rather than
     * keeping their own copy.
     */
    public final AsyncListDiffer<Tile> differ;
    /**
     * Caller-supplied click receiver; no method in this class calls it, and each tile click
     * listener made during binding is given this adapter.
     */
    public final OnTileClickListener listener;
    /**
     * Theme number: 1 to 6 choose a layout and holder, and any other value takes the grid fallback
     * in onCreateViewHolder.
     */
    public final int themeType;

    // Creates the tile diff callback on first access of the lazy holder.
    public static final class DiffCallbackFactory extends Lambda implements Function0 {
        /**
         * Shared instance passed to LazyKt.lazy; each adapter's own lazy holder still calls it
         * once, so each adapter gets its own callback.
         */
        public static final DiffCallbackFactory factory = new DiffCallbackFactory();

        public DiffCallbackFactory() {
            // Arity 0 matches Function0, whose invoke takes no arguments.
            super(0);
        }

        @Override
        public final Object invoke() {
            return new TileDiffCallback();
        }
    }

    /**
     * Tile click callback carrying two strings; nothing in this class invokes it directly.
     */
    public interface OnTileClickListener {
        void onItemClick(String str, String str2);
    }

    /**
     * Holder for theme five, whose root view must be a CardView holding a RelativeLayout home
     * layout.
     */
    public final class ThemeFiveHolder extends RecyclerView.ViewHolder {
        public final PopUpBinding binding;

        public ThemeFiveHolder(View view) {
            super(view);
            // id always holds the resource being looked up, so the message after the nested checks
            // names the first missing view; a missing title, for example, leaves id at the title
            // resource.
            int id = R.id.home_layout;
            RelativeLayout homeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.home_layout);
            if (homeLayout != null) {
                id = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    CardView cardView = (CardView) view;
                    id = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                    if (title != null) {
                        // The root card fills both the root slot and the card slot of the binding;
                        // the trailing 7 is passed through as given.
                        this.binding = new PopUpBinding(cardView, homeLayout, image, cardView, title, 7);
                        return;
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the tracked id into
            // a readable name for the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme four. Unlike the other holders, its root is a LinearLayout and the card is
     * a separate child found by lyt_parent.
     */
    public final class ThemeFourHolder extends RecyclerView.ViewHolder {
        public final LayoutHolder binding;

        public ThemeFourHolder(View view) {
            super(view);
            int id = R.id.home_layout;
            LinearLayout homeLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.home_layout);
            if (homeLayout != null) {
                id = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    // The tracked id moves to lyt_parent only after the image is found, so a
                    // missing card reports lyt_parent rather than the image.
                    id = R.id.lyt_parent;
                    CardView lytParent = (CardView) ViewFinder.findChildViewById(view, R.id.lyt_parent);
                    if (lytParent != null) {
                        id = com.razorpay.R.id.title;
                        TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                        if (title != null) {
                            // Four lookups must all succeed before this binding is built, one more
                            // than the holders whose root is the card.
                            this.binding = new LayoutHolder((LinearLayout) view, homeLayout, image, lytParent, title, 7);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme one: a CardView root with a LinearLayout home layout.
     */
    public final class ThemeOneHolder extends RecyclerView.ViewHolder {
        public final CourseUpsellBinding binding;

        public ThemeOneHolder(View view) {
            super(view);
            int id = R.id.home_layout;
            LinearLayout homeLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.home_layout);
            if (homeLayout != null) {
                id = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    CardView cardView = (CardView) view;
                    id = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                    if (title != null) {
                        // Unlike the other card holders, this binding takes no trailing argument.
                        this.binding = new CourseUpsellBinding(cardView, homeLayout, image, cardView, title);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme six: a CardView root with a RelativeLayout home layout, wrapped in a
     * ContainerBinding2.
     */
    public final class ThemeSixHolder extends RecyclerView.ViewHolder {
        public final ContainerBinding2 binding;

        public ThemeSixHolder(View view) {
            super(view);
            int id = R.id.home_layout;
            RelativeLayout homeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.home_layout);
            if (homeLayout != null) {
                id = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    CardView cardView = (CardView) view;
                    id = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                    if (title != null) {
                        // The trailing 9 is passed through as given.
                        this.binding = new ContainerBinding2(cardView, homeLayout, image, cardView, title, 9);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme three, also used for the grid fallback, so that layout needs a CardView
     * root and a LinearLayout home layout, image and title with these same ids, or construction
     * throws.
     */
    public final class ThemeThreeHolder extends RecyclerView.ViewHolder {
        public final PopUpBinding binding;

        public ThemeThreeHolder(View view) {
            super(view);
            int id = R.id.home_layout;
            LinearLayout homeLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.home_layout);
            if (homeLayout != null) {
                id = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    CardView cardView = (CardView) view;
                    id = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                    if (title != null) {
                        this.binding = new PopUpBinding(cardView, homeLayout, image, cardView, title);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme two: a RelativeLayout home layout inside a CardView root, wrapped in the
     * same LayoutHolder binding that theme four uses.
     */
    public final class ThemeTwoHolder extends RecyclerView.ViewHolder {
        public final LayoutHolder binding;

        public ThemeTwoHolder(View view) {
            super(view);
            int id = R.id.home_layout;
            RelativeLayout homeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.home_layout);
            if (homeLayout != null) {
                id = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    CardView cardView = (CardView) view;
                    id = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                    if (title != null) {
                        // Here the binding gets 8, while theme four passes 7.
                        this.binding = new LayoutHolder(cardView, homeLayout, image, cardView, title, 8);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * The differ is given this adapter as its update target, so a list submitted to it sends
     * change notifications here. Reading the lazy value at this point creates the callback before
     * any list arrives, and the cast requires the factory to return a TileDiffCallback.
     */
    public HomeTileAdapter(int i2, OnTileClickListener onTileClickListener) {
        this.themeType = i2;
        this.listener = onTileClickListener;
        this.diffCallbackLazy = LazyKt.lazy(DiffCallbackFactory.factory);
        this.differ = new AsyncListDiffer<>(this, (TileDiffCallback) this.diffCallbackLazy.getValue());
    }

    /**
     * The differ's list starts empty, so the count is zero until a list is submitted.
     */
    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    /**
     * Branches on the holder's class, not on themeType, so a grid fallback holder binds as theme
     * three, and a holder of any other class is left unbound. Every branch sets the title, applies
     * the tile's text colour only when it is not blank, adds listeners to the root, card and
     * image, and loads the image and card.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder c0Var, int i2) {
        RecyclerView.ViewHolder c0Var2 = c0Var;
        // The position indexes the same list that getItemCount measures, so it stays in range for
        // positions RecyclerView asks for.
        Tile tile = this.differ.getCurrentList().get(i2);
        if (c0Var2 instanceof ThemeOneHolder) {
            ThemeOneHolder themeOneHolder = (ThemeOneHolder) c0Var2;
            CourseUpsellBinding courseUpsellBinding = themeOneHolder.binding;
            TextView appCompatTextView = courseUpsellBinding.section2;
            String title = tile.getTitle();
            appCompatTextView.setText(title);
            // A blank colour keeps the current text colour; a non-blank value goes through
            // Color.parseColor, which accepts forms such as #RRGGBB, so #FF0000 gives red.
            if (!AppUtils.isBlank(tile.getTextColor())) {
                TextView appCompatTextView2 = courseUpsellBinding.section2;
                String textColor = tile.getTextColor();
                appCompatTextView2.setTextColor(Color.parseColor(textColor));
            }
            // The root and card listeners take the tile and a small code, and the image listener
            // takes the binding; the codes are passed through as given.
            courseUpsellBinding.getRoot3().setOnClickListener(new TileClickListener(this, tile, 2));
            ((CardView) courseUpsellBinding.section3).setOnClickListener(new TileClickListener3(this, tile, 2));
            ((ImageView) courseUpsellBinding.section1).setOnClickListener(new BindingClickListener(courseUpsellBinding, 9));
            ImageView shapeableImageView = (ImageView) courseUpsellBinding.section1;
            Context context = courseUpsellBinding.getRoot3().getContext();
            String str3 = "t1";
            // The same theme key goes to both the image loader and the card loader, so they are
            // loaded with matching settings.
            ViewFinder.loadTileImage(shapeableImageView, context, tile, str3);
            CardView materialCardView = (CardView) courseUpsellBinding.section3;
            Context context2 = courseUpsellBinding.getRoot3().getContext();
            ViewFinder.loadTileCard(materialCardView, context2, tile, str3);
        } else if (c0Var2 instanceof ThemeTwoHolder) {
            // In LayoutHolder the title sits in section3, the card in section2 and the image in
            // videoPlain; getRoot3 supplies the root view and context.
            ThemeTwoHolder themeTwoHolder = (ThemeTwoHolder) c0Var2;
            LayoutHolder layoutHolder = themeTwoHolder.binding;
            TextView appCompatTextView3 = (TextView) layoutHolder.section3;
            String title2 = tile.getTitle();
            appCompatTextView3.setText(title2);
            if (!AppUtils.isBlank(tile.getTextColor())) {
                TextView appCompatTextView4 = (TextView) layoutHolder.section3;
                String textColor2 = tile.getTextColor();
                appCompatTextView4.setTextColor(Color.parseColor(textColor2));
            }
            layoutHolder.getRoot3().setOnClickListener(new TileClickListener(this, tile, 2));
            ((CardView) layoutHolder.section2).setOnClickListener(new TileClickListener(this, tile, 3));
            ((ImageView) layoutHolder.videoPlain).setOnClickListener(new ClickListener(layoutHolder, 10));
            ImageView shapeableImageView2 = (ImageView) layoutHolder.videoPlain;
            Context context3 = layoutHolder.getRoot3().getContext();
            String str4 = "t2";
            ViewFinder.loadTileImage(shapeableImageView2, context3, tile, str4);
            CardView materialCardView2 = (CardView) layoutHolder.section2;
            Context context4 = layoutHolder.getRoot3().getContext();
            ViewFinder.loadTileCard(materialCardView2, context4, tile, str4);
        } else if (c0Var2 instanceof ThemeThreeHolder) {
            // PopUpBinding keeps its views in the title, layout and image slots, and its root card
            // comes from getCardView.
            ThemeThreeHolder themeThreeHolder = (ThemeThreeHolder) c0Var2;
            PopUpBinding popUpBinding = themeThreeHolder.binding;
            TextView appCompatTextView5 = (TextView) popUpBinding.title;
            String title3 = tile.getTitle();
            appCompatTextView5.setText(title3);
            if (!AppUtils.isBlank(tile.getTextColor())) {
                TextView appCompatTextView6 = (TextView) popUpBinding.title;
                String textColor3 = tile.getTextColor();
                appCompatTextView6.setTextColor(Color.parseColor(textColor3));
            }
            popUpBinding.getCardView().setOnClickListener(new TileClickListener(this, tile, 0));
            ((CardView) popUpBinding.layout).setOnClickListener(new TileClickListener(this, tile, 1));
            ((ImageView) popUpBinding.image).setOnClickListener(new ClickListener(popUpBinding, 9));
            ImageView shapeableImageView3 = (ImageView) popUpBinding.image;
            Context context5 = popUpBinding.getCardView().getContext();
            String str5 = "t3";
            ViewFinder.loadTileImage(shapeableImageView3, context5, tile, str5);
            CardView materialCardView3 = (CardView) popUpBinding.layout;
            Context context6 = popUpBinding.getCardView().getContext();
            ViewFinder.loadTileCard(materialCardView3, context6, tile, str5);
        } else if (c0Var2 instanceof ThemeFourHolder) {
            // Theme four shares LayoutHolder with theme two but takes its root view and context
            // from getRoot() instead of getRoot3().
            ThemeFourHolder themeFourHolder = (ThemeFourHolder) c0Var2;
            LayoutHolder layoutHolder2 = themeFourHolder.binding;
            TextView appCompatTextView7 = (TextView) layoutHolder2.section3;
            String title4 = tile.getTitle();
            appCompatTextView7.setText(title4);
            if (!AppUtils.isBlank(tile.getTextColor())) {
                TextView appCompatTextView8 = (TextView) layoutHolder2.section3;
                String textColor4 = tile.getTextColor();
                appCompatTextView8.setTextColor(Color.parseColor(textColor4));
            }
            layoutHolder2.getRoot().setOnClickListener(new TileClickListener(this, tile, 0));
            ((CardView) layoutHolder2.section2).setOnClickListener(new TileClickListener3(this, tile, 0));
            ((ImageView) layoutHolder2.videoPlain).setOnClickListener(new BindingClickListener(layoutHolder2, 8));
            ImageView shapeableImageView4 = (ImageView) layoutHolder2.videoPlain;
            Context context7 = layoutHolder2.getRoot().getContext();
            String str6 = "t4";
            ViewFinder.loadTileImage(shapeableImageView4, context7, tile, str6);
            CardView materialCardView4 = (CardView) layoutHolder2.section2;
            Context context8 = layoutHolder2.getRoot().getContext();
            ViewFinder.loadTileCard(materialCardView4, context8, tile, str6);
        } else if (c0Var2 instanceof ThemeFiveHolder) {
            // Shares PopUpBinding with theme three, but attaches different listener classes to the
            // root, card and image.
            ThemeFiveHolder themeFiveHolder = (ThemeFiveHolder) c0Var2;
            PopUpBinding popUpBinding2 = themeFiveHolder.binding;
            TextView appCompatTextView9 = (TextView) popUpBinding2.title;
            String title5 = tile.getTitle();
            appCompatTextView9.setText(title5);
            if (!AppUtils.isBlank(tile.getTextColor())) {
                TextView appCompatTextView10 = (TextView) popUpBinding2.title;
                String textColor5 = tile.getTextColor();
                appCompatTextView10.setTextColor(Color.parseColor(textColor5));
            }
            popUpBinding2.getCardView().setOnClickListener(new TileClickListener3(this, tile, 1));
            ((CardView) popUpBinding2.layout).setOnClickListener(new TileClickListener2(this, tile, 1));
            ((ImageView) popUpBinding2.image).setOnClickListener(new SwitchClickListener(popUpBinding2, 9));
            ImageView shapeableImageView5 = (ImageView) popUpBinding2.image;
            Context context9 = popUpBinding2.getCardView().getContext();
            String str7 = "t5";
            ViewFinder.loadTileImage(shapeableImageView5, context9, tile, str7);
            CardView materialCardView5 = (CardView) popUpBinding2.layout;
            Context context10 = popUpBinding2.getCardView().getContext();
            ViewFinder.loadTileCard(materialCardView5, context10, tile, str7);
        } else if (c0Var2 instanceof ThemeSixHolder) {
            // ContainerBinding2 exposes untyped fields, so each one is cast: the title is in
            // contentView, the root card in rootGroup, the image in secondaryView and the card in
            // extraView.
            ThemeSixHolder themeSixHolder = (ThemeSixHolder) c0Var2;
            ContainerBinding2 containerBinding2 = themeSixHolder.binding;
            TextView appCompatTextView11 = (TextView) containerBinding2.contentView;
            String title6 = tile.getTitle();
            appCompatTextView11.setText(title6);
            if (!AppUtils.isBlank(tile.getTextColor())) {
                TextView appCompatTextView12 = (TextView) containerBinding2.contentView;
                String textColor6 = tile.getTextColor();
                appCompatTextView12.setTextColor(Color.parseColor(textColor6));
            }
            ((CardView) containerBinding2.rootGroup).setOnClickListener(new TileClickListener2(this, tile, 0));
            ((CardView) containerBinding2.extraView).setOnClickListener(new TileClickListener(this, tile, 1));
            ((ImageView) containerBinding2.secondaryView).setOnClickListener(new ClickDispatcher2(containerBinding2, 29));
            ImageView shapeableImageView6 = (ImageView) containerBinding2.secondaryView;
            Context context11 = ((CardView) containerBinding2.rootGroup).getContext();
            String str8 = "t6";
            ViewFinder.loadTileImage(shapeableImageView6, context11, tile, str8);
            CardView materialCardView6 = (CardView) containerBinding2.extraView;
            Context context12 = ((CardView) containerBinding2.rootGroup).getContext();
            ViewFinder.loadTileCard(materialCardView6, context12, tile, str8);
        }
    }

    /**
     * Ignores the view type argument and builds every holder from themeType, so all rows in one
     * adapter share one layout; themeType 4, for example, inflates theme_four_layout into a
     * ThemeFourHolder, while 0 or 7 fall through to the grid layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        int i3 = this.themeType;
        RecyclerView.ViewHolder holder;
        if (i3 == 1) {
            View inflate = ViewUtils.inflate(viewGroup, R.layout.theme_one_layout, viewGroup, false,
                    "from(parent.context)\n   \u2026ne_layout, parent, false)");
            holder = new ThemeOneHolder(inflate);
        } else if (i3 == 2) {
            View inflate2 = ViewUtils.inflate(viewGroup, R.layout.theme_two_layout, viewGroup, false,
                    "from(parent.context)\n   \u2026wo_layout, parent, false)");
            holder = new ThemeTwoHolder(inflate2);
        } else if (i3 == 3) {
            View inflate3 = ViewUtils.inflate(viewGroup, R.layout.theme_three_layout, viewGroup, false,
                    "from(parent.context)\n   \u2026ee_layout, parent, false)");
            holder = new ThemeThreeHolder(inflate3);
        } else if (i3 == 4) {
            View inflate4 = ViewUtils.inflate(viewGroup, R.layout.theme_four_layout, viewGroup, false,
                    "from(parent.context)\n   \u2026ur_layout, parent, false)");
            holder = new ThemeFourHolder(inflate4);
        } else if (i3 == 5) {
            View inflate5 = ViewUtils.inflate(viewGroup, R.layout.theme_five_layout, viewGroup, false,
                    "from(parent.context)\n   \u2026ve_layout, parent, false)");
            holder = new ThemeFiveHolder(inflate5);
        } else if (i3 != 6) {
            // Any other theme type falls back to the grid layout.
            View inflate6 = ViewUtils.inflate(viewGroup, R.layout.element_home_grid, viewGroup, false,
                    "from(parent.context)\n   \u2026home_grid, parent, false)");
            holder = new ThemeThreeHolder(inflate6);
        } else {
            View inflate7 = ViewUtils.inflate(viewGroup, R.layout.theme_six_layout, viewGroup, false,
                    "from(parent.context)\n   \u2026ix_layout, parent, false)");
            holder = new ThemeSixHolder(inflate7);
        }
        return holder;
    }
}
