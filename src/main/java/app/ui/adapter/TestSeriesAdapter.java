/*
 * Lists course test series as cards bound through a PreviewBinding. The items list is public,
 * starts empty and is only read here, by getItemCount and onBindViewHolder. Each bind loads the
 * logo and title. If all four count strings are non-blank, it parses them into free and premium
 * counts and writes a summary line. The share row is hidden, and the card and share row get click
 * handlers built with this adapter and the item.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.view.MessageView;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.ui.binding.PreviewBinding;
import app.ui.listeners.ClickDispatcher3;
import app.ui.listeners.ItemClickListener;
import compat.PermissionChecker;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesAdapter extends RecyclerView.Adapter {
    public final ArrayList<CourseTestSeriesDataModel> items;
    public MessageView dynamicLinkListener;
    public TestSeriesListener adapterListener;

    /**
     * Both listeners are checked non-null and kept; the item list is created here, so the adapter
     * starts with no rows.
     */
    public TestSeriesAdapter(MessageView dynamicLinkListener, TestSeriesListener adapterListener) {
        super();
        Intrinsics.checkNotNullParameter(dynamicLinkListener, "dynamicLinkListener");
        Intrinsics.checkNotNullParameter(adapterListener, "adapterListener");
        this.dynamicLinkListener = dynamicLinkListener;
        this.adapterListener = adapterListener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = ViewUtils.inflate(viewGroup, R.layout.element_test_series, viewGroup, false,
                "from(parent.context)\n   \u2026st_series, parent, false)");
        return new TestSeriesViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesViewHolder testSeriesViewHolder = (TestSeriesViewHolder) holder;
        Object obj = this.items.get(position);
        // Throws if the list holds null at this position.
        Intrinsics.checkNotNullExpressionValue(obj, "adapterList[position]");
        CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) obj;
        PreviewBinding previewBinding = testSeriesViewHolder.binding;
        if (position % 2 == 0) {
            ((LinearLayout) previewBinding.container).setBackgroundColor(PermissionChecker.getColor(previewBinding.root.getContext(), R.color.white));
        } else {
            ((LinearLayout) previewBinding.container).setBackgroundColor(PermissionChecker.getColor(previewBinding.root.getContext(), R.color.white));
        }
        // The image loads with the card's own context rather than a stored one.
        ImageLoader.loadImage(previewBinding.root.getContext(), previewBinding.image, courseTestSeriesDataModel.getLogo());
        previewBinding.title.setText(courseTestSeriesDataModel.getTitle());
        // If any of the four strings is blank, the summary text is left as it was.
        if (!AppUtils.isBlank(courseTestSeriesDataModel.getFreetest()) && !AppUtils.isBlank(
                courseTestSeriesDataModel.getTotaltesttitle()) && !AppUtils.isBlank(
                courseTestSeriesDataModel.getFreetestpdf()) && !AppUtils.isBlank(
                courseTestSeriesDataModel.getPaidtestpdf())) {
            // Integer.parseInt throws NumberFormatException for any non-numeric count, such as one
            // with spaces or letters.
            int parsedFree = Integer.parseInt(courseTestSeriesDataModel.getFreetest());
            // Free tests are free tests plus free PDFs; the total is test titles plus paid PDFs.
            int freeCount = Integer.parseInt(courseTestSeriesDataModel.getFreetestpdf()) + parsedFree;
            int parsedPaidPdf = Integer.parseInt(courseTestSeriesDataModel.getPaidtestpdf());
            // Example: freetest 3, freetestpdf 2, totaltesttitle 10 and paidtestpdf 4 give
            // freeCount 5, totalCount 14 and premiumCount 9, which takes the last branch and shows
            // both counts.
            int totalCount = Integer.parseInt(courseTestSeriesDataModel.getTotaltesttitle()) + parsedPaidPdf;
            int parsedFreeAgain = Integer.parseInt(courseTestSeriesDataModel.getFreetest());
            // Premium tests are everything that is not free.
            int premiumCount = totalCount - (Integer.parseInt(
                    courseTestSeriesDataModel.getFreetestpdf()) + parsedFreeAgain);
            // With no free and no premium tests the summary is cleared.
            if (freeCount == 0 && premiumCount == 0) {
                ((TextView) previewBinding.shareView).setText("");
            } else if (freeCount == 0) {
                // No free tests: only the premium count and its label, e.g. "9" followed by the
                // premium_tests string.
                TextView textView = (TextView) previewBinding.shareView;
                String format = String.format("%s %s",
                        Arrays.copyOf(new Object[]{String.valueOf(premiumCount),
                                previewBinding.root.getContext().getResources().getString(
                                        R.string.premium_tests)}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
            } else {
                if (premiumCount == 0) {
                    // Free tests only: the free count followed by the free_test string.
                    TextView textView = (TextView) previewBinding.shareView;
                    String format = String.format("%s %s",
                            Arrays.copyOf(new Object[]{String.valueOf(freeCount),
                                    previewBinding.root.getContext().getResources().getString(
                                            R.string.free_test)}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                } else {
                    // Both kinds: free count, free_test_plus text, premium count and premium_tests
                    // text, joined by spaces.
                    TextView textView = (TextView) previewBinding.shareView;
                    String format = String.format("%s %s %s %s",
                            Arrays.copyOf(new Object[]{String.valueOf(freeCount),
                                    previewBinding.root.getContext().getResources().getString(
                                            R.string.free_test_plus),
                                    String.valueOf(premiumCount),
                                    previewBinding.root.getContext().getResources().getString(
                                            R.string.premium_tests)}, 4));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                }
            }
        }
        ((LinearLayout) previewBinding.shareLayout).setVisibility(View.GONE);
        ((LinearLayout) previewBinding.container).setOnClickListener(
                new ClickDispatcher3(this, courseTestSeriesDataModel, 11));
        ((LinearLayout) previewBinding.shareLayout).setOnClickListener(new ItemClickListener(this, courseTestSeriesDataModel, 8));
    }

    public final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the views resolved once per holder by PreviewBinding.bind, reused for every item
         * bound to it.
         */
        public final PreviewBinding binding;

        public TestSeriesViewHolder(View view) {
            super(view);
            this.binding = PreviewBinding.bind(view);
        }
    }

    /**
     * Implemented by whatever is passed as adapterListener.
     */
    public interface TestSeriesListener {
        void onTestSeriesSelected(CourseTestSeriesDataModel course);
    }
}
