package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewInflater;
import app.util.ImageLoader;
import app.view.TestSeriesView;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists test PDFs, showing the title, question count, marks and time of each, with a tappable area
 * to view the PDF. One constructor takes a quiz test series whose logo is loaded into every row.
 * The other takes a test series model and a purchase status, and leaves testSeries null so no logo
 * is loaded. Items start empty: addItems appends pages, initialize starts over, and removeNullItem
 * drops a trailing null placeholder.
 */
public final class TestPdfAdapter extends RecyclerView.Adapter {
    /**
     * Set only by the first constructor; onBindViewHolder checks it for null before loading a
     * logo.
     */
    public QuizTestSeriesDataModel testSeries = null;
    public Context context;
    public String purchaseStatus;
    public TestSeriesModel testSeriesModel;
    public TestSeriesView fragment;
    public List<TestPdfModel> items = new ArrayList<>();

    public static final class TestPdfViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public TextView marksView;
        public TextView minutesView;
        public TextView nameView;
        public TextView questionsView;
        public TextView subtitleView;
        public LinearLayout viewPdfContainer;

        public TestPdfViewHolder(View view) {
            super(view);
            // The logo id comes from the com.razorpay R class, so element_test_pdf's image view
            // must carry that id.
            this.logoView = (ImageView) view.findViewById(com.razorpay.R.id.image);
            this.nameView = (TextView) view.findViewById(R.id.name);
            this.subtitleView = (TextView) view.findViewById(R.id.subtitle);
            this.questionsView = (TextView) view.findViewById(R.id.questions);
            this.marksView = (TextView) view.findViewById(R.id.marks);
            this.minutesView = (TextView) view.findViewById(R.id.minutes);
            this.viewPdfContainer = (LinearLayout) view.findViewById(R.id.view_pdf);
        }
    }

    public TestPdfAdapter(Context context, TestSeriesView fragment, QuizTestSeriesDataModel testSeries) {
        this.context = context;
        this.fragment = fragment;
        this.testSeries = testSeries;
    }

    public TestPdfAdapter(Context context, TestSeriesView fragment, TestSeriesModel testSeriesModel, String purchaseStatus) {
        this.context = context;
        this.fragment = fragment;
        this.testSeriesModel = testSeriesModel;
        this.purchaseStatus = purchaseStatus;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i5) {
        return new TestPdfViewHolder(ViewInflater.inflate(viewGroup, R.layout.element_test_pdf, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestPdfViewHolder vh = (TestPdfViewHolder) holder;
        // testPdf is dereferenced at once, so a null entry must be removed before its position is
        // bound.
        TestPdfModel testPdf = items.get(position);
        vh.nameView.setText(testPdf.getTitle());
        // The subtitle gets the title too but is hidden straight after.
        vh.subtitleView.setText(testPdf.getTitle());
        vh.subtitleView.setVisibility(View.GONE);
        // Labels are built by string concatenation, for example 25 questions gives "25 Questions".
        vh.questionsView.setText(testPdf.getQuestions() + " Questions");
        vh.marksView.setText(testPdf.getMarks() + " Marks");
        vh.minutesView.setText(testPdf.getTime() + " Minutes");

        if (testSeries != null) {
            ImageLoader.loadImage(context, vh.logoView, testSeries.getLogo());
        }

        vh.viewPdfContainer.setOnClickListener(new ActionClickListener2(this, testPdf, 2));
    }

    public void initialize() {
        // Replaces the list with a new one instead of clearing it, so a reference to the old list
        // held elsewhere keeps its entries.
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void removeNullItem() {
        // Only the last entry is checked. With five items and null at index 4, that item is
        // removed and notifyItemRemoved(4) is sent. A null earlier in the list stays, and an empty
        // list gives last = -1, which is skipped.
        int last = items.size() - 1;
        if (last >= 0 && items.get(last) == null) {
            items.remove(last);
            notifyItemRemoved(last);
        }
    }

    public void addItems(List<TestPdfModel> list) {
        // Appends to the existing items and then refreshes every row rather than just the inserted
        // range. A null list makes addAll throw.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
