/*
 * Shows test series rows with a title, a subtitle counting free and premium tests, a logo, buy and
 * demo buttons, a share area and alternating backgrounds. The two constructors set up two modes:
 * the first stores a listener and helper hosts and leaves mode empty; the second stores only an
 * activity and sets mode to "SEARCH". openTestSeries does different work for each mode, using only
 * the fields its constructor set; the rest stay null.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestSeriesModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import app.view.DiscountCallback;
import app.view.MessageView;
import app.view.ProductView;
import app.view.TestSeriesHost;
import views.ViewInflater;
import timber.log.Timber;
import app.util.AppUtils;
import app.util.ImageLoader;

public final class TestSeriesAdapter3 extends RecyclerView.Adapter {

    /**
     * Empty for the first constructor and "SEARCH" for the second; openTestSeries does nothing for
     * any other value.
     */
    public String mode = "";
    public TestSeriesListener listener;
    public TestSeriesHost purchaseHelper;
    public Activity activity;
    public final List<TestSeriesModel> testSeries;
    public DiscountCallback testHelper;
    public MessageView shareHelper;

    public TestSeriesAdapter3(final TestSeriesListener listener, final TestSeriesHost purchaseHelper,
                              final DiscountCallback testHelper, final MessageView shareHelper,
                              final List<TestSeriesModel> testSeries) {
        this.listener = listener;
        this.testSeries = testSeries;
        this.purchaseHelper = purchaseHelper;
        this.testHelper = testHelper;
        this.shareHelper = shareHelper;
    }

    /**
     * In this mode openTestSeries casts the activity to ProductView, so the activity passed here
     * must implement it.
     */
    public TestSeriesAdapter3(final Activity activity, final List testSeries) {
        this.testSeries = testSeries;
        this.activity = activity;
        this.mode = "SEARCH";
    }

    @Override
    public final int getItemCount() {
        return this.testSeries.size();
    }

    @Override
    public final @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(final @NonNull ViewGroup parent, final int viewType) {
        final View view = ViewInflater.inflate(parent, R.layout.element_test_series, parent, false);
        return new TestSeriesViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
        final TestSeriesViewHolder viewHolder = (TestSeriesViewHolder) holder;

        final TestSeriesModel testSeries = this.testSeries.get(position);
        // True only when the paid flag is "0" and the offer price parses above zero: "0" with
        // "199" shows buy, "0" with "0" does not. Short-circuiting means the price is parsed only
        // when the flag is "0", and then a non-numeric price throws NumberFormatException.
        final boolean isBuyShown = testSeries.getIsPaid().equals("0") && Integer.parseInt(testSeries.getOfferPrice()) > 0;

        viewHolder.nameText.setText(testSeries.getTitle());

        // All four counts must be present and non-empty before any of them is parsed.
        if (testSeries.getFreeTest() != null && testSeries.getTotalTestTitle() != null &&
                testSeries.getFreeTestpdf() != null && testSeries.getPaidTestpdf() != null &&
                !testSeries.getFreeTest().isEmpty() && !testSeries.getTotalTestTitle().isEmpty() &&
                !testSeries.getFreeTestpdf().isEmpty() && !testSeries.getPaidTestpdf().isEmpty()) {
            // Example: free tests "2", free PDFs "1", total tests "10", paid PDFs "3" give 3 free
            // and (10 + 3) − 3 = 10 premium.
            final int totalFreeTests = Integer.parseInt(testSeries.getFreeTest()) + Integer.parseInt(testSeries.getFreeTestpdf());
            final int totalPremiumTests = Integer.parseInt(testSeries.getTotalTestTitle()) + Integer.parseInt(testSeries.getPaidTestpdf()) -
                    (Integer.parseInt(testSeries.getFreeTest()) + Integer.parseInt(testSeries.getFreeTestpdf()));

            // Picks the text by which counts are zero: both zero clears the subtitle, and one zero
            // shows only the other count with its label.
            if (totalFreeTests == 0 && totalPremiumTests == 0) {
                viewHolder.subtitleText.setText("");
            } else if (totalFreeTests == 0) {
                viewHolder.subtitleText.setText(String.format("%s %s", totalPremiumTests, viewHolder.itemView.getResources().getString(R.string.premium_tests)));
            } else if (totalPremiumTests == 0) {
                viewHolder.subtitleText.setText(String.format("%s %s", totalFreeTests, viewHolder.itemView.getResources().getString(R.string.free_test)));
            } else {
                // With the example counts this reads "3", the free_test_plus text, "10" and the
                // premium_tests text, joined by spaces.
                viewHolder.subtitleText.setText(String.format("%s %s %s %s", totalFreeTests, viewHolder.itemView.getResources().getString(R.string.free_test_plus), totalPremiumTests, viewHolder.itemView.getResources().getString(R.string.premium_tests)));
            }
        }

        ImageLoader.loadImage(viewHolder.itemView.getContext(), viewHolder.thumbnail, testSeries.getLogo());
        viewHolder.buyButton.setVisibility(isBuyShown ? View.VISIBLE : View.GONE);

        // The demo button appears together with the buy button, and the row layout is disabled
        // while both show.
        if (isBuyShown) {
            viewHolder.viewDemoButton.setVisibility(View.VISIBLE);
            viewHolder.layout.setEnabled(false);
        } else {
            viewHolder.viewDemoButton.setVisibility(View.GONE);
            viewHolder.layout.setEnabled(true);
        }
        // New listeners are created on every bind so each captures the series now shown in this
        // row.
        viewHolder.viewDemoButton.setOnClickListener(new ActionClickListener3(this, testSeries, 6));
        // The row listener also receives isBuyShown as computed for this bind.
        viewHolder.layout.setOnClickListener(new ItemClickListener(this, isBuyShown, testSeries));
        viewHolder.shareLayout.setOnClickListener(new ActionClickListener5(this, testSeries, 2));
        viewHolder.buyButton.setOnClickListener(new ActionClickListener4(this, testSeries, 11));

        // Even positions get white and odd positions grey, so rows alternate whatever their
        // content.
        if (position % 2 == 0) {
            viewHolder.layout.setBackgroundColor(viewHolder.itemView.getResources().getColor(R.color.white));
        } else {
            viewHolder.layout.setBackgroundColor(viewHolder.itemView.getResources().getColor(R.color.background_list_grey));
        }
    }

    /**
     * Opens a series in the way the current mode requires. In the default mode the selection is
     * reset before the new series is selected, then the purchase host gets its paid flag. In
     * "SEARCH" mode swipe refresh is enabled unless the flag is "0", and the flag is rewritten in
     * place on the model before ProductView handles the click: "true" becomes "1" and any other
     * value becomes "0".
     */
    public final void openTestSeries(TestSeriesModel testSeries) {
        if (mode.isEmpty()) {
            testHelper.resetSelection();
            testHelper.selectTestSeries(testSeries);
            purchaseHelper.setPaidStatus(testSeries.isPaid());
        } else if ("SEARCH".equals(mode)) {
            final ProductView productView = (ProductView) activity;
            productView.setSwipeRefresh(!"0".equals(testSeries.isPaid()));
            testSeries.setPaid("true".equals(testSeries.isPaid()) ? "1" : "0");
            productView.onTestSeriesClicked(testSeries);
            Timber.d("test series id: %s", testSeries.getId());
            productView.showNoData();
        }
    }

    /**
     * Static, so it keeps no reference to the adapter; the child views are found once when the row
     * is created.
     */
    public static final class TestSeriesViewHolder extends RecyclerView.ViewHolder {

        public final ImageView thumbnail;
        public final TextView nameText;
        public final TextView subtitleText;
        public final LinearLayout shareLayout, layout;
        public final Button buyButton, viewDemoButton;

        public TestSeriesViewHolder(final @NonNull View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(com.razorpay.R.id.image);
            this.nameText = itemView.findViewById(R.id.name);
            this.subtitleText = itemView.findViewById(R.id.subtitle);
            this.layout = itemView.findViewById(R.id.layout);
            this.shareLayout = itemView.findViewById(R.id.share_layout);
            this.buyButton = itemView.findViewById(R.id.buy);
            this.viewDemoButton = itemView.findViewById(R.id.view_demo);
            if (AppUtils.hasSelectedStack()) {
                shareLayout.setVisibility(View.GONE);
            }
            else {
                shareLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Single callback for a chosen test series.
     */
    public interface TestSeriesListener {
        void onTestSeriesSelected(TestSeriesModel testSeries);
    }
}
