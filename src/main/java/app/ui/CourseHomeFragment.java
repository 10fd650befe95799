package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.CourseCategoryAdapter4;

public class CourseHomeFragment extends BaseFragment implements CourseCategoryAdapter4.CategoryListener {
    public CourseTabsFragment homeCallback;
    public RecyclerView categoryRecycler;

    public CourseHomeFragment() {
    }

    public CourseHomeFragment(CourseTabsFragment homeCallback) {
        this.homeCallback = homeCallback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_home, container, false);
        categoryRecycler = view.findViewById(R.id.category_recycler);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (homeCallback == null) {
            return;
        }
        List<CourseCategoryItem> categories = new ArrayList<>();
        List<CourseCategoryItem> cached = homeCallback.courseViewModel3.getCourseCategoriesFromCache();
        if (cached != null) {
            for (CourseCategoryItem item : cached) {
                if (homeCallback.tabTitles.contains(item.getExamCategory())) {
                    categories.add(item);
                }
            }
        }
        categoryRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        categoryRecycler.setAdapter(new CourseCategoryAdapter4(categories, this));
    }
}
