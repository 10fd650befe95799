/*
 * Binds quiz test-series rows from a mutable models list that starts empty and is read directly by
 * getItemCount and onBindViewHolder. Each bind alternates white and grey backgrounds by position,
 * loads the logo and title, hides the share layout, and derives a discount state that decides
 * whether the demo and buy buttons show and whether the row container is enabled. When all four
 * count fields are present, it builds a free and premium test summary from them. Clicks go to four
 * separate listener classes: the row container, the demo button with kind 7, the share layout with
 * the position, and the buy button with kind 3.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PreviewBinding;
import app.util.ImageLoader;
import app.view.DiscountCallback;
import app.view.MessageView;
import app.view.TestSeriesHost;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

public final class TestSeriesAdapter4 extends RecyclerView.Adapter {
    public final MessageView actions;
    /**
     * Public and reassignable; callers replace or fill it, and the adapter reads whatever list it
     * holds at bind time.
     */
    public List<QuizTestSeriesDataModel> models;
    public final TestSeriesHost itemCallback;
    public final TestSeriesListener listener;
    public final DiscountCallback callback;

    public TestSeriesAdapter4(
            TestSeriesListener listener,
            DiscountCallback callback,
            TestSeriesHost testSeriesHost,
            MessageView messageView) {
        this.models = new ArrayList<>();
        this.listener = listener;
        this.callback = callback;
        this.itemCallback = testSeriesHost;
        this.actions = messageView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.element_test_series, parent, false);
        return new TestSeriesViewHolder(PreviewBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesViewHolder viewHolder = (TestSeriesViewHolder) holder;
        // The discount state requires isPaid to equal "0" and the offer price to parse as an
        // integer above zero; because of short-circuiting, the offer price is parsed only when
        // isPaid is "0", and a non-numeric price then throws NumberFormatException.
        QuizTestSeriesDataModel model = models.get(position);

        // Check discount eligibility
        boolean hasDiscount = model.getIsPaid().equals("0") && Integer.parseInt(model.getOfferPrice()) > 0;

        // Set background based on position
        int bgColor = (position % 2 == 0)
                ? viewHolder.binding.root.getResources().getColor(R.color.white)
                : viewHolder.binding.root.getResources().getColor(R.color.background_list_grey);
        ((LinearLayout) viewHolder.binding.container).setBackgroundColor(bgColor);

        // Load logo and title
        ImageLoader.loadImage(
                viewHolder.binding.root.getContext(),
                viewHolder.binding.image,
                model.getLogo()
        );
        // The share layout is hidden on every bind even though a click listener is attached to it
        // below.
        viewHolder.binding.title.setText(model.getTitle());
        ((LinearLayout) viewHolder.binding.shareLayout).setVisibility(View.GONE);

        // Set demo button visibility
        if (hasDiscount) {
            // When the demo button shows, the row container is disabled; otherwise it is
            // re-enabled, so a recycled holder does not keep the previous row's state.
            viewHolder.binding.viewDemoButton.setVisibility(View.VISIBLE);
            ((LinearLayout) viewHolder.binding.container).setEnabled(false);
        } else {
            viewHolder.binding.viewDemoButton.setVisibility(View.GONE);
            ((LinearLayout) viewHolder.binding.container).setEnabled(true);
        }

        // Handle test info display
        if (model.getFreetest() != null && model.getTotaltesttitle() != null &&
                model.getFreetestpdf() != null && model.getPaidtestpdf() != null &&
                !model.getFreetest().isEmpty() && !model.getTotaltesttitle().isEmpty() &&
                !model.getFreetestpdf().isEmpty() && !model.getPaidtestpdf().isEmpty()) {

            // Free tests are free quizzes plus free PDFs, and paid tests are all PDFs plus all
            // quiz titles minus that free total. For example, freetest 2, freetestpdf 1,
            // paidtestpdf 3 and totaltesttitle 10 give 3 free and 13 minus 3, which is 10 paid.
            int totalFree = Integer.parseInt(model.getFreetest()) + Integer.parseInt(model.getFreetestpdf());
            int totalPaid = (Integer.parseInt(model.getPaidtestpdf()) + Integer.parseInt(model.getTotaltesttitle()))
                    - (Integer.parseInt(model.getFreetest()) + Integer.parseInt(model.getFreetestpdf()));

            // Both zero clears the text; only paid shows "10 premium"; only free shows the free
            // count; both show "3 free plus 10 premium". The wording comes from string resources.
            // If any of the four fields is null or empty, this block is skipped and the text is
            // not set.
            if (totalFree == 0 && totalPaid == 0) {
                ((TextView) viewHolder.binding.shareView).setText("");
            } else if (totalFree == 0) {
                ((TextView) viewHolder.binding.shareView).setText(String.format("%s %s", totalPaid,
                        viewHolder.binding.root.getResources().getString(R.string.premium_tests)));
            } else if (totalPaid == 0) {
                ((TextView) viewHolder.binding.shareView).setText(String.format("%s %s", totalFree,
                        viewHolder.binding.root.getResources().getString(R.string.free_test)));
            } else {
                ((TextView) viewHolder.binding.shareView).setText(String.format("%s %s %s %s", totalFree,
                        viewHolder.binding.root.getResources().getString(R.string.free_test_plus),
                        totalPaid,
                        viewHolder.binding.root.getResources().getString(R.string.premium_tests)));
            }
        }

        // Set click listeners
        ((LinearLayout) viewHolder.binding.container).setOnClickListener(new ItemClickHandler(this, hasDiscount, model));
        // Each listener gets this adapter and the row's model; the share listener also gets the
        // position.
        viewHolder.binding.viewDemoButton.setOnClickListener(new ActionClickListener4(this, model, 7));
        ((LinearLayout) viewHolder.binding.shareLayout).setOnClickListener(new OptionClickListener(this, position, model));
        // The buy button follows the same discount state as the demo button, visible only when
        // that state is true.
        viewHolder.binding.buyButton.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);
        viewHolder.binding.buyButton.setOnClickListener(new ActionClickListener2(this, model, 3));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    // Test series listener interface
    public interface TestSeriesListener {
    }

    // View holder class
    public static final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public final PreviewBinding binding;

        public TestSeriesViewHolder(PreviewBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
