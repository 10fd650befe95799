/*
 * Shows course categories in a RecyclerView. onViewCreated finds the list view, loads the app
 * preferences and calls fetchCategorizedCourseList with this fragment as the listener.
 * loadCategories builds the list from JSON cached in SharedPreferences: it parses the text into
 * CourseCategoryItem objects through CourseListTypeToken and installs a CourseCategoryAdapter2. It
 * therefore relies on categoryList, prefs and attachedContext having been set first.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CourseCategoryAdapter2;
import app.util.AppUtils;
import app.view.CourseCategoryListener;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import json.JsonHelper;

public class CourseCategoryFragment extends BaseFragment implements CourseCategoryAdapter2.CourseCategoryListener, CourseCategoryListener {

    public ArrayList items = new ArrayList();

    public Context attachedContext;

    public RecyclerView categoryList;

    public List<CourseCategoryItem> categories = new ArrayList<>();

    /**
     * Holds this fragment itself. It is set in onViewCreated and passed to the ViewModel request.
     */
    public CourseCategoryFragment listener;

    public SharedPreferences prefs;

    /**
     * Keeps the context for building the preferences, adapter and layout manager until onDetach
     * clears it.
     */
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.categorized_course_fragment,container,false);
    }

    @Override
    public void onDetach() {
        this.attachedContext = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.listener = this;
        categoryList = view.findViewById(R.id.course_category_rv);
        // AppUtils.getAppPreferences gets the context from onAttach, which the fragment lifecycle
        // delivers before onViewCreated.
        this.prefs = AppUtils.getAppPreferences(attachedContext);
        this.prefs.edit();
        CourseViewModel model = new ViewModelProvider(this).get(CourseViewModel.class);
        model.fetchCategorizedCourseList(this.listener);
    }

    // Shows the categorized course list cached in the preferences
    public final void loadCategories(){

        // CourseListTypeToken supplies List<CourseCategoryItem> as a full generic Type. A plain
        // List.class would lose the element type to erasure.
        Type itemsType = new CourseListTypeToken().getType();
        this.categories = new ArrayList<>();
        categories = new JsonHelper().fromJson(prefs.getString("ALL_CATEGORIZED_COURSE_LIST",""),itemsType);

        // Anything AppUtils.isListEmpty reports as empty is swapped for a fresh ArrayList, so the
        // adapter receives a list object even when parsing yields nothing.
        if(AppUtils.isListEmpty(categories)){
            categories = new ArrayList<>();
        }
        this.items.clear();
        // The adapter receives this fragment as its CourseCategoryAdapter2.CourseCategoryListener.
        // Each call replaces the earlier adapter and layout manager.
        CourseCategoryAdapter2 adapter = new CourseCategoryAdapter2(attachedContext,categories,this);
        categoryList.setLayoutManager(new LinearLayoutManager(attachedContext));
        categoryList.setHasFixedSize(true);
        categoryList.setAdapter(adapter);
    }
}
