/*
 * Shows a paged list of PDF notes for one exam ID and loads more as the user scrolls to the end.
 * onCreateView binds the required child views by hand and fails with the ID of the first one
 * missing. It then passes itself to PDFNotesDynamicViewModel as the PdfNotesView and requests the
 * first notes. setNotesLoading toggles the progress bar, showPdfNotes appends notes to the
 * adapter, and onCouponFetched shows the no-data layout. The progress bar's visibility also serves
 * as the guard that stops the scroll listener from requesting another page while one is loading.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.PdfNotesAdapter;
import app.ui.binding.SelectQualityBinding;
import app.callbacks.AllCoursesRefreshListener;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;
import app.view.PdfNotesView;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;
import java.util.Objects;

public class PdfNotesDynamicFragment extends BaseFragment implements PdfNotesView {

    public PDFNotesDynamicViewModel pdfNotesViewModel;
    public SelectQualityBinding pdfNotesBinding;
    public PdfNotesAdapter pdfNotesAdapter;
    public String examId = "";

    /**
     * Also stores the exam ID in the arguments, which onCreateView reads back, so the value
     * survives recreation through the empty constructor.
     */
    public PdfNotesDynamicFragment(String examId) {
        this.examId = examId;
        Bundle args = new Bundle();
        args.putString("examId", examId);
        setArguments(args);
    }

    public PdfNotesDynamicFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pdf_notes_dynamic, parent, false);
        // missingId always names the view about to be looked up, so a failed lookup falls through
        // to the throw at the end with that ID. E.g. if progress_bar is absent, missingId is
        // R.id.progress_bar and the message names that resource.
        int missingId = R.id.no_data_layout;
        RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataLayout != null) {
            missingId = R.id.no_live_course_image;
            ImageView noDataImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_live_course_image);
            if (noDataImage != null) {
                missingId = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                if (progressBar != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (recycler != null) {
                        missingId = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                        if (swipeLayout != null) {
                            // In this binding, section1 is the root, headerView is the no-data
                            // layout, labelView is the progress bar, contentView is the recycler
                            // and listView is the swipe layout, as the casts below show.
                            pdfNotesBinding = new SelectQualityBinding((FrameLayout) view, noDataLayout, noDataImage, progressBar, recycler, swipeLayout);
                            pdfNotesViewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);

                            // The scroll listener casts this layout manager to
                            // LinearLayoutManager, so it must remain one.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            ((RecyclerView) pdfNotesBinding.contentView).setLayoutManager(linearLayoutManager);

                            pdfNotesAdapter = new PdfNotesAdapter(getActivity());
                            ((RecyclerView) pdfNotesBinding.contentView).setAdapter(pdfNotesAdapter);

                            if (getArguments() != null) {
                                examId = getArguments().getString("examId");
                            }
                            // The first request passes 0. Later pages pass the adapter's item
                            // count, so after 20 notes the next call passes 20.
                            pdfNotesViewModel.getPDFNotesDynamicList(this, examId, 0);

                            ((SwipeRefreshLayout) pdfNotesBinding.listView).setOnRefreshListener(new AllCoursesRefreshListener(this, 20));

                            // Loads the next page once the last item becomes visible.
                            ((RecyclerView) pdfNotesBinding.contentView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                                    RecyclerView recyclerView1 = (RecyclerView) pdfNotesBinding.contentView;

                                    boolean isLastItemDisplaying = false;
                                    // An empty adapter never triggers paging here, so the first
                                    // page comes only from the call made when the view is created.
                                    if (recyclerView1.getAdapter().getItemCount() != 0) {
                                        RecyclerView.LayoutManager layoutManager = recyclerView1.getLayoutManager();
                                        Objects.requireNonNull(layoutManager);
                                        int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                                        // findLastVisibleItemPosition returns -1 when no item is
                                        // visible. Otherwise the last row counts only when it is
                                        // the adapter's final item, e.g. position 19 of 20.
                                        if (lastVisibleItemPosition != -1 && lastVisibleItemPosition == recyclerView1.getAdapter().getItemCount() - 1) {
                                            isLastItemDisplaying = true;
                                        }
                                    }

                                    // A visible progress bar means a request is in flight, so
                                    // repeated scroll events at the end send no second request for
                                    // the same count.
                                    if (isLastItemDisplaying && ((ProgressBar) pdfNotesBinding.labelView).getVisibility() != View.VISIBLE) pdfNotesViewModel.getPDFNotesDynamicList(PdfNotesDynamicFragment.this, examId, pdfNotesAdapter.getItemCount());

                                }

                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int i) {

                                }
                            });

                            return (FrameLayout) pdfNotesBinding.section1;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The scroll listener checks only for VISIBLE, so hiding the bar here is what allows the next
     * page to load.
     */
    @Override
    public void setNotesLoading(boolean isLoading) {
        ((ProgressBar) pdfNotesBinding.labelView).setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the no-data layout in place of the list. showPdfNotes hides the no-data layout again
     * when notes arrive.
     */
    @Override
    public void onCouponFetched(String message) {
        ((RelativeLayout) pdfNotesBinding.headerView).setVisibility(View.VISIBLE);
        ((RecyclerView) pdfNotesBinding.contentView).setVisibility(View.GONE);
    }

    @Override
    public void showStudyList(final List<StudyModel> mModel) {
        // The refresh spinner is cleared first. After that, throw null raises a
        // NullPointerException, so this callback always ends in an exception.
        if (((SwipeRefreshLayout) pdfNotesBinding.listView).isRefreshing()) ((SwipeRefreshLayout) pdfNotesBinding.listView).setRefreshing(false);
        // Study lists are not supported on this screen.
        throw null;
    }

    @Override
    public void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNotesList) {
        if (((SwipeRefreshLayout) pdfNotesBinding.listView).isRefreshing()) ((SwipeRefreshLayout) pdfNotesBinding.listView).setRefreshing(false);

        // The no-data state applies only when nothing has been loaded yet. An empty later page
        // leaves the notes already shown unchanged.
        if (pdfNotesAdapter.getItemCount() == 0 && AppUtils.isListEmpty(pdfNotesList)) {
            onCouponFetched(getString(R.string.no_data_available));
            return;
        }

        if (!AppUtils.isListEmpty(pdfNotesList)) {
            ((RelativeLayout) pdfNotesBinding.headerView).setVisibility(View.GONE);
            ((RecyclerView) pdfNotesBinding.contentView).setVisibility(View.VISIBLE);
            // Appends rather than replaces. E.g. with 20 notes shown and 10 new ones, rows 20 to
            // 29 are announced as inserted.
            int previousCount = pdfNotesAdapter.getItemCount();
            pdfNotesAdapter.notes.addAll(pdfNotesList);
            pdfNotesAdapter.notifyItemRangeInserted(previousCount, pdfNotesList.size());
        }
    }
}
