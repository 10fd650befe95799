/*
 * Shows course categories in a vertical RecyclerView. The list is first filled from JSON saved in
 * app preferences, and the view model is also asked to fetch categories; when that fetch calls
 * back, the list contents are replaced from the view model's cache and the adapter is told to
 * redraw. The fragment passes itself to CourseCategoryAdapter3 as its CategoryListener.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import json.JsonHelper;
import app.ui.adapter.CourseCategoryAdapter3;
import app.util.AppUtils;

public class CourseCategoryFragment3 extends BaseFragment implements CourseCategoryAdapter3.CategoryListener {

    public ArrayList selectedItems = new ArrayList();
    public Context context9;
    public List<CourseCategoryItem> categoryItems = new ArrayList();
    public RecyclerView categoryRecycler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept only between attach and detach, so it is null outside that window; the adapter and
        // layout manager built in onViewCreated take it.
        this.context9 = context;
    }

    @Override
    public void onDetach() {
        this.context9 = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.course_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.categoryRecycler = view.findViewById(R.id.course_category_rv);
        CourseViewModel viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The callback clears and refills whichever list categoryItems points to when it runs,
        // then notifies the recycler's current adapter, so an adapter must already be set by then.
        viewModel.fetchGDCategories(() -> {
            this.categoryItems.clear();
            this.categoryItems.addAll(viewModel.getGDCategoriesFromCache());
            this.categoryRecycler.getAdapter().notifyDataSetChanged();
        });
        Type type = new CategoryListTypeToken().getType();
        this.categoryItems = new ArrayList<>();
        List list = (List) new JsonHelper().fromJson(AppUtils.getAppPreferences(getContext()).getString("ALL_GD_CATEGORIES_LIST", ""), type);
        this.categoryItems = list;
        // When the saved JSON yields no list, an empty list is used so the adapter never receives
        // null.
        if (list == null) {
            this.categoryItems = new ArrayList();
        }
        // Selections start empty each time the view is created.
        this.selectedItems.clear();
        CourseCategoryAdapter3 adapter = new CourseCategoryAdapter3(this.context9, this.categoryItems, this);
        this.categoryRecycler.setLayoutManager(new LinearLayoutManager(this.context9));
        this.categoryRecycler.setHasFixedSize(true);
        this.categoryRecycler.setAdapter(adapter);
    }
}
