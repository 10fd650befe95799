/*
 * Shows CourseUpSellModel offers for one CourseModel, each with a title, an image, a discounted
 * price, a struck-through original price and a checkbox. Items come from an AsyncListDiffer, which
 * compares lists by id and by equality and posts the changes to this adapter. The choice between
 * the upsell layout and the cart layout is made once from selectedIds at construction. Later, the
 * same map sets each checkbox during binding, and a fresh check listener is attached to each row
 * as it is bound. UpSellListener is the callback type kept for reporting an offer's checked state
 * together with a course.
 */
package app.ui.adapter;

import android.graphics.Paint;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OptionItemBinding;
import app.ui.binding.TabbedLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;
import app.util.AppUtils;
import views.ViewFinder;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.Map;

public final class CourseAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final UpSellListener listener;
  public final CourseModel courseModel;
  /**
   * Read on every bind through containsKey with item ids, so it must not be null by the time rows
   * are bound.
   */
  public final Map<String, String> selectedIds;
  /**
   * Fixed at construction, so later changes to selectedIds alter checkbox state but never switch
   * the layout.
   */
  private final boolean upSellLayout;
  /**
   * Holds the displayed list; getItemCount and onBindViewHolder read only its current list, which
   * stays empty until a list is submitted to it.
   */
  public final AsyncListDiffer<CourseUpSellModel> differ;

  public final class CartViewHolder extends RecyclerView.ViewHolder {
       public final OptionItemBinding binding;
       public CartViewHolder(View itemView) {
           super(itemView);
           // Each lookup first stores its id in viewId, so the thrown message names the first
           // missing child; with all five present, the binding is built and the constructor
           // returns early.
           int viewId = R.id.check_box;
           CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(itemView, R.id.check_box);
           if (checkBox != null) {
               viewId = R.id.discount_price;
               TextView discountPriceView = (TextView) ViewFinder.findChildViewById(itemView, R.id.discount_price);
               if (discountPriceView != null) {
                   viewId = com.razorpay.R.id.image;
                   ImageView imageView = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.image);
                   if (imageView != null) {
                       viewId = R.id.price;
                       TextView priceView = (TextView) ViewFinder.findChildViewById(itemView, R.id.price);
                       if (priceView != null) {
                           viewId = com.razorpay.R.id.title;
                           TextView titleView = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
                           if (titleView != null) {
                               // This cast needs the cart layout's root to be a CardView.
                               this.binding = new OptionItemBinding((CardView) itemView, checkBox, discountPriceView, imageView, priceView, titleView, 4);
                               return;
                           }
                       }
                   }
               }
           }
           String resourceName = itemView.getResources().getResourceName(viewId);
           throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
       }
   }

   public static final class CourseDiffCallback extends DiffUtil.ItemCallback {
      @Override
      public final boolean areContentsTheSame(Object oldItem, Object newItem) {
          // Contents match when equals says so, which decides whether a row that kept its id is
          // rebound.
          return ((CourseUpSellModel) oldItem).equals((CourseUpSellModel) newItem);
      }

      @Override
      public final boolean areItemsTheSame(Object oldItem, Object newItem) {
          CourseUpSellModel oldModel = (CourseUpSellModel) oldItem;
          CourseUpSellModel newModel = (CourseUpSellModel) newItem;
          // Intrinsics.areEqual is a null-safe equals, so two items whose ids are both null count
          // as the same item.
          return Intrinsics.areEqual(oldModel.getId(), newModel.getId());
      }
   }

   public final class UpSellViewHolder extends RecyclerView.ViewHolder {
       public final TabbedLayoutBinding binding;
       public UpSellViewHolder(View itemView) {
           super(itemView);
           int viewId = R.id.check_box;
           CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(itemView, R.id.check_box);
           if (checkBox != null) {
               viewId = R.id.discount_price;
               TextView discountPriceView = (TextView) ViewFinder.findChildViewById(itemView, R.id.discount_price);
               if (discountPriceView != null) {
                   viewId = com.razorpay.R.id.image;
                   ImageView imageView = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.image);
                   if (imageView != null) {
                       viewId = R.id.price;
                       TextView priceView = (TextView) ViewFinder.findChildViewById(itemView, R.id.price);
                       if (priceView != null) {
                           viewId = com.razorpay.R.id.title;
                           TextView titleView = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
                           if (titleView != null) {
                               // Same five lookups as the cart holder, but here the root must be a
                               // RelativeLayout, as cast on this line.
                               this.binding = new TabbedLayoutBinding((RelativeLayout) itemView, checkBox, discountPriceView, imageView, priceView, titleView);
                               return;
                           }
                       }
                   }
               }
           }
           String resourceName = itemView.getResources().getResourceName(viewId);
           throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
       }
   }

   public CourseAdapter2(UpSellListener listener, CourseModel courseModel, Map<String, String> selectedIds) {
      super();
      // Both checks throw at once when listener or courseModel is null; selectedIds is not checked
      // here.
      Intrinsics.checkNotNullParameter(listener, "listener");
      Intrinsics.checkNotNullParameter(courseModel, "courseModel");
      this.listener = listener;
      this.courseModel = courseModel;
      this.selectedIds = selectedIds;
      // When isMapEmpty returns true, every row uses view type 0, the upsell layout; otherwise
      // every row uses view type 1, the cart layout.
      this.upSellLayout = AppUtils.isMapEmpty(selectedIds);
      new ArrayMap<>();
      CourseDiffCallback diffCallback = new CourseDiffCallback();
      // The differ keeps this adapter and dispatches its list updates to it, so rows change only
      // through the differ.
      this.differ = new AsyncListDiffer<>(this, diffCallback);
    }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // viewType comes from getItemViewType, so within one adapter every holder created here is of
      // the same class.
      if(viewType == 0) {
        return new UpSellViewHolder(ViewUtils.inflate(parent, R.layout.upsell_item_layout, parent, false, "from(parent.context)\n   …em_layout, parent, false)"));
      }else{
        return new CartViewHolder(ViewUtils.inflate(parent, R.layout.cart_item_layout, parent, false, "from(parent.context)\n   …em_layout, parent, false)"));
      }

   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // position must be below the size of the differ's current list, the same list that
      // getItemCount reports.
      CourseUpSellModel item = differ.getCurrentList().get(position);

      // The branch follows the holder's class, which matches the layout chosen in
      // onCreateViewHolder.
      if (holder instanceof UpSellViewHolder) {
         UpSellViewHolder upSellViewHolder = (UpSellViewHolder) holder;
         Intrinsics.checkNotNullExpressionValue(item, "item");
         TabbedLayoutBinding binding = upSellViewHolder.binding;
         TabbedLayoutBinding upSellBinding = binding;

         ((TextView) upSellBinding.extra).setText(item.getTitle());
         Glide.with(((RelativeLayout) upSellBinding.root).getContext()).load(item.getImage()).into((ImageView) upSellBinding.content);
         // The binding's title field receives the discounted price and footer the original price;
         // for example, 499 and 999 become "₹ 499" and a struck-through "₹ 999".
         upSellBinding.title.setText("₹ "+item.getDiscountPrice());
         ((TextView) upSellBinding.footer).setText("₹ "+item.getPrice());

         TextView textView = (TextView) upSellBinding.footer;
          // OR-ing the strike-through flag keeps the view's other paint flags and does no harm
          // when repeated on a recycled view. Next, the checkbox's old listener is removed before
          // setChecked, so restoring a recycled row's state cannot fire a listener bound to a
          // previous item. Only then is this item's listener attached.
          textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
         ((CheckBox) upSellBinding.secondary).setOnCheckedChangeListener(null);
         ((CheckBox) upSellBinding.secondary).setChecked(selectedIds.containsKey(item.getId()));
         ((CheckBox) upSellBinding.secondary).setOnCheckedChangeListener(new CourseUpSellSwitchListener(this,item));
      } else {
         CartViewHolder cartHolder = (CartViewHolder) holder;
         Intrinsics.checkNotNullExpressionValue(item, "item");
         OptionItemBinding binding = cartHolder.binding;
         OptionItemBinding optionItemBinding = binding;

         ((TextView) optionItemBinding.textMaths).setText(item.getTitle());
         // The image is loaded with the card root's context into the binding's layout field.
         Glide.with(binding.getCardRoot().getContext()).load(item.getImage()).into((ImageView) optionItemBinding.layout);
         ((TextView) optionItemBinding.number).setText("₹ "+item.getDiscountPrice());
         ((TextView) optionItemBinding.text).setText("₹ "+item.getPrice());
         
         TextView textView = (TextView) optionItemBinding.text;
         // Same strike-through and checkbox order as the upsell branch: detach the old listener,
         // set checked from selectedIds by id, then attach a listener for this item.
         textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
         ((CheckBox) optionItemBinding.image).setOnCheckedChangeListener(null);
         ((CheckBox) optionItemBinding.image).setChecked(selectedIds.containsKey(item.getId()));
         ((CheckBox) optionItemBinding.image).setOnCheckedChangeListener(new CourseUpSellCheckListener(this, item));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores position: every row gets the type fixed by upSellLayout.
        return upSellLayout ? 0 : 1;
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    public interface UpSellListener {
        void onItemChecked(CourseUpSellModel courseUpSellModel, boolean is_checked, CourseModel courseModel);
    }
}
