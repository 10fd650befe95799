/*
 * Builds the purchases list, showing each MyPurchaseModel as one of three row kinds chosen by its
 * item type id: courses, other items (ids 2, 4, 5), and everything else, drawn as a test series.
 * getItemViewType and onBindViewHolder apply the same mapping, so each bind branch's holder cast
 * matches what onCreateViewHolder made. Each branch reads the first element of its nested list and
 * fills the type-specific views only when that list has one. Buttons are shown or hidden by blank
 * checks on links, and listeners are built from this adapter or the holder with the model. The
 * context used for string resources is captured from the first parent seen.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.PurchaseListener;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.PurchasedPDFDynamicNotesModel;
import com.tornevo.core.model.PurchasedProductModel;
import com.tornevo.core.model.PurchasedStudyMaterialModel;
import com.tornevo.core.model.PurchasedTestSeriesModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import app.config.AppConfig;
import app.ui.binding.CourseItemBindingBase;
import app.ui.binding.PurchasedCourseItemBinding;
import listeners.HolderClickListener;
import app.ui.listeners.ViewClickDispatcher;
import timber.log.Timber;
import app.util.AppUtils;
import app.util.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class PurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor does not set this, so it must be assigned before the list is shown;
     * getItemCount and every bind read it directly.
     */
    public List<MyPurchaseModel> purchases;
    public final PurchaseListener callback;
    /**
     * Filled lazily from the first parent in onCreateViewHolder, which runs before any bind, so
     * the binds can read string resources from it.
     */
    public Context context;

    public PurchaseAdapter(PurchaseListener callback) {
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // Type "1" gives course rows (0); "2", "4" and "5" give other rows (1); anything else, for
        // example "3", gives 2 and is drawn as a test series. A null type id throws here.
        if (purchases.get(position).getItemtypeid().equals("1")) {
            return 0;
        }
        else if (purchases.get(position).getItemtypeid().equals("2") || purchases.get(position).getItemtypeid().equals("4") || purchases.get(position).getItemtypeid().equals("5")) {
            return 1;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.context == null) {
            this.context = parent.getContext();
        }
        // Types 1 and 2 use the same other_purchase_list_item layout and differ only in holder
        // class, so the two bind branches set the same view names in different ways.
        if (viewType == 0) {
            PurchasedCourseItemBinding binding = (PurchasedCourseItemBinding) androidx.databinding.c_2.c(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.course_purchase_list_item,
                    parent);
            return new CourseViewHolder(binding);
        }
        else if (viewType == 1) {
            CourseItemBindingBase binding = (CourseItemBindingBase) androidx.databinding.c_2.c(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.other_purchase_list_item,
                    parent);
            return new OtherPurchaseViewHolder(binding);
        }
        else {
            CourseItemBindingBase binding = (CourseItemBindingBase) androidx.databinding.c_2.c(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.other_purchase_list_item,
                    parent);
            return new TestSeriesViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            CourseViewHolder courseHolder = (CourseViewHolder) holder;
            MyPurchaseModel model = purchases.get(position);
            // Only the first course entry is read, and only when the list has one.
            if (model.getCourse() != null && model.getCourse().size() > 0) {

                PurchasedCourseModel item = (PurchasedCourseModel) model.getCourse().get(0);

                Timber.d(item.toString());

                courseHolder.binding.watchButton.setVisibility(AppUtils.isBlank(model.getDownloadLink()) ? View.GONE : View.VISIBLE);
                courseHolder.binding.watchButton.setOnClickListener(new HolderClickListener(courseHolder, model, 18));

                // The extension is offered only when the extended validity, parsed as an integer,
                // is positive and its price is not "-1"; otherwise the buy button hides.
                if (Integer.parseInt(item.getExtendedValidity()) > 0 && !item.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
                    boolean purchaseAllowed;

                    // An unreadable end date still offers the extension.
                    try {
                        // Only the day part is parsed, in the device's default zone, so the value
                        // is the start of that day. Once now reaches that instant the extension
                        // hides, which already happens on the end day itself.
                        Date today = new SimpleDateFormat("yyyy-MM-dd").parse(model.getEnddatetime());
                        purchaseAllowed = System.currentTimeMillis() < today.getTime();
                    } catch (Exception e) {
                        e.printStackTrace();
                        purchaseAllowed = true;
                    }

                    if(!purchaseAllowed) {
                        courseHolder.binding.buyButton.setVisibility(View.GONE);
                    } else {
                        // With an extended validity of "3" the button reads "Extend the Purchase
                        // for 3 months".
                        courseHolder.binding.buyButton.setText(String.format("Extend the Purchase for %s months", item.getExtendedValidity()));
                        courseHolder.binding.buyButton.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    courseHolder.binding.buyButton.setVisibility(View.GONE);
                }
                courseHolder.binding.shareButton.setVisibility(AppUtils.isBlank(model.getInvoiceURL()) ? View.GONE : View.VISIBLE);

                ImageLoader.loadImageWithView(courseHolder.binding.getRoot(), courseHolder.binding.thumbnailImage, item.getCourseThumbnail());

                // Hands the course to the layout's data binding so expressions in the layout can
                // read it.
                courseHolder.binding.setCourse(item);

                // With no config loaded, expiry display defaults to on and purchase-date display
                // to off. With config loaded, each is on only for the exact value "1".
                boolean canDisplayExpiryDateInMyPurchases = true;

                if (AppConfig.isConfigLoaded()) {
                    canDisplayExpiryDateInMyPurchases = "1".equals(AppConfig.getConfig().getBasic().getSHOW_EXPIRY_DATE_IN_MY_PURCHASES());
                }

                boolean canDisplayPurchaseDateInMyPurchases = false;

                if (AppConfig.isConfigLoaded()) {
                    canDisplayPurchaseDateInMyPurchases = "1".equals(AppConfig.getConfig().getBasic().getSHOW_PURCHASE_DATE_IN_MY_PURCHASES());
                }

                // Expiry wins over purchase date when both are on. A far-future end date reads
                // "Validity till exam" instead of a formatted date.
                if (canDisplayExpiryDateInMyPurchases) {
                    String expiryUntilFurtherNotice = model.getEnddatetime();
                    String expiryUntilFurtherNoticeText =
                            AppUtils.isFarFuture(expiryUntilFurtherNotice)
                                    ? "Validity till exam"
                                    : String.format("Expiry Date: %s", AppUtils.formatDisplayDate(expiryUntilFurtherNotice));
                    courseHolder.binding.titleText.setText(expiryUntilFurtherNoticeText);
                } else if (canDisplayPurchaseDateInMyPurchases) {
                    String purchaseDate = model.getDateTime();
                    String purchaseDateText = String.format("Purchased On : %s", AppUtils.formatDisplayDate(purchaseDate));
                    courseHolder.binding.titleText.setText(purchaseDateText);
                } else {
                    courseHolder.binding.titleText.setVisibility(View.GONE);
                }

                // The EMI pay button shows only when the course's flag equals 1.
                courseHolder.binding.downloadButton.setVisibility(item.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
                courseHolder.binding.downloadButton.setOnClickListener(new ViewClickDispatcher(this, item, 23));

                courseHolder.binding.buyButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, item, 19));

                courseHolder.binding.shareButton.setOnClickListener(new PurchaseClickListener2(this, model, 0));
            }
        }
        else if (getItemViewType(position) == 1) {
            OtherPurchaseViewHolder pdfNotesHolder = (OtherPurchaseViewHolder) holder;
            MyPurchaseModel model = purchases.get(position);

            // Download visibility and its listener are set before the type-specific part, so they
            // apply even when the nested list below is empty.
            pdfNotesHolder.binding.downloadButton.setVisibility(AppUtils.isBlank(model.getDownloadLink()) ? View.GONE : View.VISIBLE);

            pdfNotesHolder.binding.downloadButton.setOnClickListener(new HolderClickListener(pdfNotesHolder, model, 19));

            // Only 2, 4 and 5 reach this switch, because getItemViewType sends only those here.
            // Each case reads the first entry of its own list: products, notes or study material.
            switch (Integer.parseInt(model.getItemtypeid())) {
                case 5:
                    if (model.getProducts().size() > 0) {
                        pdfNotesHolder.binding.viewInvoiceButton.setVisibility(AppUtils.isBlank(model.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                        PurchasedProductModel item = (PurchasedProductModel) model.getProducts().get(0);
                        pdfNotesHolder.binding.nameText.setText(item.getTitle());
                        // INVISIBLE hides the description but keeps its space in the layout,
                        // unlike GONE.
                        pdfNotesHolder.binding.descText.setVisibility(View.INVISIBLE);
                        pdfNotesHolder.binding.viewCourseButton.setText(this.context.getResources().getString(R.string.view_pdf));
                        // Products get the view-PDF label, but the button stays hidden, so only
                        // the invoice button is wired for them.
                        pdfNotesHolder.binding.viewCourseButton.setVisibility(View.GONE);
                        pdfNotesHolder.binding.viewInvoiceButton.setOnClickListener(new PdfOrPurchaseClickListener(
                                this, model, 1
                        ));
                    }
                    break;
                case 4 :
                    if (model.getNotes().size() > 0) {
                        pdfNotesHolder.binding.viewInvoiceButton.setVisibility(AppUtils.isBlank(model.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                        PurchasedPDFDynamicNotesModel item = (PurchasedPDFDynamicNotesModel) model.getNotes().get(0);
                        pdfNotesHolder.binding.nameText.setText(item.getTitle());
                        pdfNotesHolder.binding.descText.setVisibility(View.INVISIBLE);
                        pdfNotesHolder.binding.viewCourseButton.setText(this.context.getResources().getString(R.string.view_pdf));
                        // Notes wire both the view button and the invoice button, each to its own
                        // listener class built from this adapter and the model.
                        pdfNotesHolder.binding.viewCourseButton.setOnClickListener(new PurchaseClickListener2(
                                this, model, 1
                        ));
                        pdfNotesHolder.binding.viewInvoiceButton.setOnClickListener(new PurchaseClickListener(
                                this, model, 0
                        ));
                    }
                    break;
                case 2:
                    if (model.getStudymaterial().size() > 0) {
                        pdfNotesHolder.binding.viewInvoiceButton.setVisibility(AppUtils.isBlank(model.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                        PurchasedStudyMaterialModel item = (PurchasedStudyMaterialModel) model.getStudymaterial().get(0);
                        pdfNotesHolder.binding.nameText.setText(item.getTitle());
                        pdfNotesHolder.binding.descText.setVisibility(View.INVISIBLE);
                        pdfNotesHolder.binding.viewCourseButton.setText(this.context.getResources().getString(R.string.view_pdf));
                        pdfNotesHolder.binding.viewCourseButton.setOnClickListener(new PdfOrPurchaseClickListener(
                                this, model, 0));
                        pdfNotesHolder.binding.viewInvoiceButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(
                                this, model, 20
                        ));
                    }
                    break;
            }
        }
        else {
            TestSeriesViewHolder testSeriesViewHolder = (TestSeriesViewHolder) holder;
            MyPurchaseModel model = purchases.get(position);

            // Download visibility follows the link, as in the other branches.
            testSeriesViewHolder.binding.downloadButton.setVisibility(AppUtils.isBlank(model.getDownloadLink()) ? View.GONE : View.VISIBLE);

            testSeriesViewHolder.binding.downloadButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(testSeriesViewHolder, model, 21));

            // These fields are filled only when the course list is non-null and the test series
            // list has an entry; the first test series supplies the logo, the title and the
            // feature1 text.
            if (model.getCourse() != null && model.getTestseries().size() > 0) {
                if (AppUtils.isBlank(model.getInvoiceURL())) {
                    testSeriesViewHolder.binding.viewInvoiceButton.setVisibility(View.GONE);
                }
                else {
                    testSeriesViewHolder.binding.viewInvoiceButton.setVisibility(View.VISIBLE);
                }
                ImageLoader.loadImageWithView(testSeriesViewHolder.binding.getRoot(), testSeriesViewHolder.binding.logoImage, ((PurchasedTestSeriesModel) model.getTestseries().get(0)).getLogo());
                testSeriesViewHolder.binding.nameText.setText(((PurchasedTestSeriesModel) model.getTestseries().get(0)).getTitle());
                testSeriesViewHolder.binding.descText.setText(((PurchasedTestSeriesModel) model.getTestseries().get(0)).getFeature1());
                testSeriesViewHolder.binding.descText.setVisibility(View.VISIBLE);
                testSeriesViewHolder.binding.viewCourseButton.setText(
                        this.context.getResources().getString(R.string.go_to_tests)
                );
                // The go-to-tests label is set, but the button is kept hidden here.
                testSeriesViewHolder.binding.viewCourseButton.setVisibility(View.GONE);
                testSeriesViewHolder.binding.viewCourseButton.setOnClickListener(new PurchaseClickListener2(
                        this, model, 2
                ));
                testSeriesViewHolder.binding.viewInvoiceButton.setOnClickListener(new PurchaseClickListener(
                        this, model, 1
                ));
            }
        }
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }

    /**
     * Holder for course rows (view type 0); it keeps the generated binding that receives the
     * course.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public PurchasedCourseItemBinding binding;

        public CourseViewHolder(PurchasedCourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class OtherPurchaseViewHolder extends RecyclerView.ViewHolder {
        public CourseItemBindingBase binding;

        public OtherPurchaseViewHolder(CourseItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public CourseItemBindingBase binding;

        public TestSeriesViewHolder(CourseItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
