/*
 * Shows study products in two row styles, chosen per position by whether the model has an image.
 * Type 0 is a plain row with alternating background, a title, a view button, a buy button, a
 * struck-through MRP and an optional demo link. Type 1 is an image card with title, price, MRP and
 * three buttons. getItemViewType decides the type, onCreateViewHolder builds the matching binding
 * and holder, and onBindViewHolder casts by the same type, so the three must stay in step. Status,
 * price and MRP arrive as strings and are parsed as integers, so a non-numeric value makes
 * parseInt throw.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AllCourseBinding;
import app.ui.binding.PdfItemBinding;
import app.ui.listeners.ItemClickListener;
import app.util.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tornevo.core.model.StudyModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import timber.log.Timber;
import views.ViewFinder;

import java.util.List;

public final class PdfProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<StudyModel> models;
    /**
     * Applied as the selected state of each plain row's title.
     */
    public boolean highlightTitles;

    public PdfProductAdapter(Context context, List<StudyModel> list, boolean highlightTitles) {
        this.context = context;
        this.models = list;
        this.highlightTitles = highlightTitles;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The type is recomputed here so the cast below matches the holder that onCreateViewHolder
        // built for this position.
        int itemViewType = getItemViewType(i);
        // Logs the full model on every bind.
        Timber.d(this.models.get(i).toString());
        if (itemViewType == 0) {
            ProductRowHolder productRowHolder = (ProductRowHolder) holder;
            StudyModel studyModel = this.models.get(i);

            // Stripes rows by position: 0 is white, 1 is grey, 2 is white again.
            if (i % 2 == 0) {
                ((LinearLayout) productRowHolder.binding.rootView).setBackgroundColor(context.getResources().getColor(R.color.white));
            } else if (i % 2 == 1) {
                ((LinearLayout) productRowHolder.binding.rootView).setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
            }
            productRowHolder.binding.nameText.setText(studyModel.getTitle());
            productRowHolder.binding.nameText.setSelected(this.highlightTitles);
            // A null free status is treated as viewable with no buy button; it is checked first
            // because parseInt(null) would throw.
            if (studyModel.getFreeStatus() == null) {
                productRowHolder.binding.viewButton.setText(this.context.getResources().getString(R.string.view_pdf));
                productRowHolder.binding.viewButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(productRowHolder, studyModel, 29));
                productRowHolder.binding.buyButton.setVisibility(View.GONE);
            } else if (Integer.parseInt(studyModel.getFreeStatus()) == 1 || Integer.parseInt(studyModel.getPurchasedStatus()) == 1) {
                productRowHolder.binding.viewButton.setText(this.context.getResources().getString(R.string.view_pdf));
                productRowHolder.binding.viewButton.setOnClickListener(new ActionClickListener2(productRowHolder, studyModel, 0));
                productRowHolder.binding.buyButton.setVisibility(View.GONE);
            } else {
                // Unpaid item: the view button shows the currency string and the price, and the
                // buy button appears.
                String price = studyModel.getPrice();
                productRowHolder.binding.viewButton.setText(this.context.getResources().getString(R.string.rs) + " " + price);
                productRowHolder.binding.buyButton.setVisibility(View.VISIBLE);
                // MRP is shown only when both values are non-blank, both are positive and MRP is
                // greater than the price; for example MRP "500" and price "300" show it, while
                // "300" and "300" hide it.
                if (!AppUtils.isBlank(studyModel.getMrp()) && !AppUtils.isBlank(studyModel.getPrice()) && Integer.parseInt(studyModel.getMrp()) > Integer.parseInt(studyModel.getPrice()) && Integer.parseInt(studyModel.getMrp()) > 0 && Integer.parseInt(studyModel.getPrice()) > 0) {
                    productRowHolder.binding.mrpText.setVisibility(View.VISIBLE);
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    // SPANNABLE lets the text be cast to Spannable. The strike starts at offset 6,
                    // skipping the six characters of "MRP : ", and flag 33 is
                    // SPAN_EXCLUSIVE_EXCLUSIVE.
                    productRowHolder.binding.mrpText.setText(String.format("MRP : %s %s", this.context.getResources().getString(R.string.rs), studyModel.getMrp()), TextView.BufferType.SPANNABLE);
                    ((Spannable) productRowHolder.binding.mrpText.getText()).setSpan(strikethroughSpan, 6, productRowHolder.binding.mrpText.getText().toString().length(), 33);
                } else {
                    productRowHolder.binding.mrpText.setVisibility(View.GONE);
                }
            }
            // Attached whatever the button's visibility, since this runs after every pricing
            // branch.
            productRowHolder.binding.buyButton.setOnClickListener(new ActionClickListener4(productRowHolder, studyModel, 4));
            // 8 is GONE and 0 is VISIBLE, so the demo link shows only when the model has a demo
            // PDF.
            productRowHolder.binding.demoLayout.setVisibility(AppUtils.isBlank(studyModel.getDemoPdf()) ? 8 : 0);
            productRowHolder.binding.demoLayout.setOnClickListener(new ItemClickListener(productRowHolder, studyModel, 28));

            // When the demo link and the buy button both show, the buy button gets an 80x25dp box.
            // Rule 20 (ALIGN_PARENT_START) and rule 3 (BELOW the item layout) place it at the
            // start edge under the item, with a 5dp top margin.
            if (productRowHolder.binding.demoLayout.getVisibility() == 0 && productRowHolder.binding.buyButton.getVisibility() == 0) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.context.getResources().getDimensionPixelSize(R.dimen.dp80), this.context.getResources().getDimensionPixelSize(R.dimen.dp25));
                layoutParams.addRule(20);
                layoutParams.addRule(3, ((LinearLayout) productRowHolder.binding.itemLinearLayout).getId());
                layoutParams.topMargin = this.context.getResources().getDimensionPixelSize(R.dimen.dp5);
                productRowHolder.binding.buyButton.setLayoutParams(layoutParams);
            }
        } else if (itemViewType == 1) {
            // Image card branch, taken only when the model's image is non-blank.
            PdfProductHolder pdfProductHolder = (PdfProductHolder) holder;
            StudyModel studyModel2 = this.models.get(i);

            ((TextView) pdfProductHolder.binding.courseList).setText(studyModel2.getTitle());
            Glide.with(context).load(studyModel2.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(pdfProductHolder.binding.noCourseImage);
            // A blank price or "0" hides the price text and skips the MRP logic.
            if (AppUtils.isBlank(studyModel2.getPrice()) || studyModel2.getPrice().equals("0")) {
                ((TextView) pdfProductHolder.binding.noCourseLayout).setVisibility(View.GONE);
            } else {
                ((TextView) pdfProductHolder.binding.noCourseLayout).setVisibility(View.VISIBLE);
                ((TextView) pdfProductHolder.binding.noCourseLayout).setText("₹ " + studyModel2.getPrice());
                // Same MRP rule as the plain row, but here the whole text is struck through from
                // offset 0.
                if (!AppUtils.isBlank(studyModel2.getMrp()) && !AppUtils.isBlank(studyModel2.getPrice()) && Integer.parseInt(studyModel2.getMrp()) > Integer.parseInt(studyModel2.getPrice()) && Integer.parseInt(studyModel2.getMrp()) > 0 && Integer.parseInt(studyModel2.getPrice()) > 0) {
                    pdfProductHolder.binding.browseCourse.setVisibility(View.VISIBLE);
                    StrikethroughSpan strikethroughSpan2 = new StrikethroughSpan();
                    pdfProductHolder.binding.browseCourse.setText(String.format("%s %s", this.context.getResources().getString(R.string.rs), studyModel2.getMrp()), TextView.BufferType.SPANNABLE);
                    ((Spannable) pdfProductHolder.binding.browseCourse.getText()).setSpan(strikethroughSpan2, 0, pdfProductHolder.binding.browseCourse.getText().toString().length(), 33);
                } else {
                    pdfProductHolder.binding.browseCourse.setVisibility(View.GONE);
                }
            }
            // Literal-first equals accepts a null status. Free or purchased shows noPurchaseText
            // and hides noNetworkLayout; any other status does the opposite.
            if ("1".equals(studyModel2.getFreeStatus())) {
                ((Button) pdfProductHolder.binding.noNetworkLayout).setVisibility(View.GONE);
                ((Button) pdfProductHolder.binding.noPurchaseText).setVisibility(View.VISIBLE);
            } else if ("1".equals(studyModel2.getPurchasedStatus())) {
                ((Button) pdfProductHolder.binding.noNetworkLayout).setVisibility(View.GONE);
                ((Button) pdfProductHolder.binding.noPurchaseText).setVisibility(View.VISIBLE);
            } else {
                ((Button) pdfProductHolder.binding.noNetworkLayout).setVisibility(View.VISIBLE);
                ((Button) pdfProductHolder.binding.noPurchaseText).setVisibility(View.GONE);
            }
            ((Button) pdfProductHolder.binding.noPurchaseText).setOnClickListener(new ActionClickListener4(pdfProductHolder, studyModel2, 5));
            ((Button) pdfProductHolder.binding.noNetworkLayout).setOnClickListener(new ItemClickListener(pdfProductHolder, studyModel2, 29));
            ((Button) pdfProductHolder.binding.tapToRetry).setVisibility(AppUtils.isBlank(studyModel2.getDemoPdf()) ? 8 : 0);
            ((Button) pdfProductHolder.binding.tapToRetry).setOnClickListener(new ActionClickListener2(pdfProductHolder, studyModel2, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Type 1 builds its binding by hand. id always holds the view being looked up, so when one
        // is missing the exception names it; if price is absent, id is R.id.price when the throw
        // is reached.
        if (i == 1) {
            View view = from.inflate(R.layout.element_pdf_product, viewGroup, false);
            int id = R.id.buy;
            Button buyButton = (Button) ViewFinder.findChildViewById(view, R.id.buy);
            if (buyButton != null) {
                id = R.id.demo;
                Button demoButton = (Button) ViewFinder.findChildViewById(view, R.id.demo);
                if (demoButton != null) {
                    id = com.razorpay.R.id.image;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                    if (imageView != null) {
                        // The root itself is the card and is passed twice to the binding
                        // constructor.
                        CardView cardView = (CardView) view;
                        id = R.id.mrp;
                        TextView mrpText = (TextView) ViewFinder.findChildViewById(view, R.id.mrp);
                        if (mrpText != null) {
                            id = R.id.price;
                            TextView priceText = (TextView) ViewFinder.findChildViewById(view, R.id.price);
                            if (priceText != null) {
                                id = R.id.share_layout;
                                LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.share_layout);
                                if (shareLayout != null) {
                                    id = com.razorpay.R.id.title;
                                    TextView titleText = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                                    if (titleText != null) {
                                        id = R.id.view;
                                        Button viewButton = (Button) ViewFinder.findChildViewById(view, R.id.view);
                                        if (viewButton != null) {
                                            AllCourseBinding binding = new AllCourseBinding(cardView, buyButton, demoButton, imageView, cardView, mrpText, priceText, shareLayout, titleText, viewButton);
                                            return new PdfProductHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Type 0 and any other value both fall back to the plain row.
        if (i == 0) {
            return new ProductRowHolder(PdfItemBinding.inflate(from, viewGroup));
        }
        return new ProductRowHolder(PdfItemBinding.inflate(from, viewGroup));
    }

    @Override
    public final int getItemViewType(int i) {
        // A non-blank image selects the card layout (1); a blank or missing one selects the plain
        // row (0).
        return !AppUtils.isBlank(this.models.get(i).getImage()) ? 1 : 0;
    }

    @Override
    public final int getItemCount() {
        return this.models.size();
    }

    public final class ProductRowHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder keeps a reference to its enclosing adapter.
         */
        public final PdfProductAdapter adapter = PdfProductAdapter.this;
        public static final int viewType = 0;
        public PdfItemBinding binding;

        public ProductRowHolder(PdfItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class PdfProductHolder extends RecyclerView.ViewHolder {
        public final PdfProductAdapter adapter = PdfProductAdapter.this;
        public static final int viewType = 0;
        public AllCourseBinding binding;

        public PdfProductHolder(AllCourseBinding binding) {
            // The binding's courseSwipeRefresh field is cast to CardView and used as the item's
            // root view.
            super((CardView) binding.courseSwipeRefresh);
            this.binding = binding;
        }
    }
}
