/*
 * Lists study materials of type "11" with pull-to-refresh, or shows an empty-state layout when
 * there are none. onCreateView binds the views by hand into OptionItemBinding and fails fast if
 * any is absent. onViewCreated requests the data with this fragment as the StudyView callback, and
 * the view model answers through showStudyItems or onStudyEmpty. Going by the casts,
 * binding.layout is the refresh layout, binding.root the empty-state layout, and binding.image the
 * list.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.LinkedHashMap;
import java.util.List;

import app.ui.adapter.PdfProductAdapter;
import app.ui.binding.OptionItemBinding;
import app.view.StudyView;
import app.dispatch.Dispatcher;

public final class StudyMaterialFragment2 extends BaseFragment implements StudyView {
    public static final int INITIAL_STATE = 0;

    public OptionItemBinding binding;
    public StudyMaterialViewModel viewModel;

    /**
     * Emptied when the view is destroyed.
     */
    public LinkedHashMap loadedItems = new LinkedHashMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_syllabus, null, false);
        // id always names the view looked up last, so the exception at the end reports whichever
        // lookup returned null. The binding is built only when all four views are found.
        int id = R.id.no_corse_image;
        ImageView noCourseImage = (ImageView) wi.a_2.f(view, R.id.no_corse_image);
        if (noCourseImage != null) {
            id = R.id.no_item;
            TextView noItemText = (TextView) wi.a_2.f(view, R.id.no_item);
            if (noItemText != null) {
                id = R.id.no_item_layout;
                LinearLayout emptyLayout = (LinearLayout) wi.a_2.f(view, R.id.no_item_layout);
                if (emptyLayout != null) {
                    id = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) wi.a_2.f(view, R.id.recycler);
                    if (recyclerView != null) {
                        // The layout's root must be a SwipeRefreshLayout. It is passed to the
                        // binding twice, as both root and refresh layout.
                        SwipeRefreshLayout root = (SwipeRefreshLayout) view;
                        this.binding = new OptionItemBinding(root, noCourseImage, noItemText, emptyLayout, recyclerView, root);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        ((SwipeRefreshLayout) this.binding.layout).setOnRefreshListener(new Dispatcher(this, 26));

        // Answers arrive through showStudyItems or onStudyEmpty.
        this.viewModel.getStudyMaterialsByType("11", this);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.loadedItems.clear();
    }

    /**
     * Stops the spinner, hides the empty-state layout and shows the list.
     */
    @Override
    public void showStudyItems(List<StudyModel> list) {
        ((SwipeRefreshLayout) this.binding.layout).setRefreshing(false);

        ((LinearLayout) this.binding.root).setVisibility(View.GONE);

        ((RecyclerView) this.binding.image).setVisibility(View.VISIBLE);
        // Each call builds a new adapter and layout manager, so every result fully replaces the
        // previous list.
        PdfProductAdapter pdfProductAdapter = new PdfProductAdapter(this.getActivity(), list, false);

        ((RecyclerView) this.binding.image).setLayoutManager(new LinearLayoutManager(this.getActivity()));

        ((RecyclerView) this.binding.image).setAdapter(pdfProductAdapter);
    }



    public StudyMaterialFragment2() {
    }

    /**
     * Stops the spinner and swaps the list for the empty-state layout.
     */
    @Override
    public void onStudyEmpty() {
        ((SwipeRefreshLayout) this.binding.layout).setRefreshing(false);

        ((LinearLayout) this.binding.root).setVisibility(View.VISIBLE);

        ((RecyclerView) this.binding.image).setVisibility(View.GONE);
    }
}
