/*
 * Lists free courses for one exam, grouped into sections by exam category. The exam name comes
 * from the fragment arguments and is shown as a title, or "Select Exam" when it is blank.
 * onViewCreated creates the FreeCoursesViewModel and shows cached courses if there are any,
 * otherwise it fetches them. onResume fetches again every time the fragment resumes, and the view
 * model answers through the FreeClassesView callbacks. showExamClasses builds the sections, and
 * showNoData switches to the empty-state layout.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;
import app.ui.adapter.CourseSectionAdapter2;
import app.ui.binding.NoDataLayoutProvider;
import app.util.AppUtils;
import app.view.FreeClassesView;
import views.ViewFinder;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FreeCoursesFragment extends BaseFragment implements FreeClassesView {
    public String examName;
    /**
     * Holds the inflated views; the list is reached through noDataImage, the title through
     * noDataText, and the empty-state layout through rootLayout.
     */
    public NoDataLayoutProvider binding;
    public FreeCoursesViewModel freeCoursesViewModel;

    public FreeCoursesFragment() {
    }

    /**
     * The name is also put into the arguments, so onViewCreated can read it back after Android
     * recreates the fragment through the no-argument constructor.
     */
    public FreeCoursesFragment(String examName) {
        this.examName = examName;
        Bundle args = new Bundle();
        args.putString("examName", examName);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_free_course_bottom, container, false);
        // i tracks the ID being looked up, so the exception below names whichever required view
        // could not be found.
        int i = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.list);
        if (recyclerView != null) {
            i = R.id.no_items_layout;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.no_items_layout);
            if (linearLayout != null) {
                // The title view is looked up with the Razorpay library's R.id.title constant.
                i = com.razorpay.R.id.title;
                TextView textView = (TextView) ViewFinder.findChildViewById(rootView, com.razorpay.R.id.title);
                if (textView != null) {
                    binding = new NoDataLayoutProvider((NestedScrollView) rootView, recyclerView, linearLayout, textView, 6);
                    NestedScrollView root = (NestedScrollView) rootView;
                    return root;
                }
            }
        }
        // Reached only when one of the three views is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated, so freeCoursesViewModel is already assigned here.
        freeCoursesViewModel.getFreeCourses(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The argument value replaces the field set by the constructor.
            examName = getArguments().getString("examName");
        }
        ((TextView) binding.noDataText).setText(AppUtils.isBlank(examName) ? "Select Exam" : examName);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((RecyclerView) binding.noDataImage).setHasFixedSize(true);
        ((RecyclerView) binding.noDataImage).setLayoutManager(linearLayoutManager);

        // Cached courses are shown straight away without a new request. With no cache, a fetch
        // starts here, and onResume starts another one when the fragment first resumes.
        boolean noCachedCourses = AppUtils.isListEmpty(freeCoursesViewModel.getCachedFreeCourses());
        if (noCachedCourses) {
            freeCoursesViewModel.getFreeCourses(this);
        } else {
            showExamClasses(freeCoursesViewModel.getCachedFreeCourses());
        }
    }

    @Override
    public void showExamClasses(List<? extends YoutubeClassExamListModel> youtubeClassExamModels) {

        // A null or empty result goes straight to the empty state.
        if (!AppUtils.isListEmpty(youtubeClassExamModels)) {

            // LinkedHashMap keeps categories in first-seen order. For example, A (category X, 3
            // videos), B (category Y, "0") and C (category X, 5) give a single section X holding A
            // and C, and B is left out.
            LinkedHashMap<String, ArrayList<YoutubeClassExamListModel>> sectionHashMap = new LinkedHashMap<>();
            ArrayList<SectionModel> sectionList = new ArrayList<>();
            ArrayList<String> examTitle = new ArrayList<>();

            for (int i = 0; i < youtubeClassExamModels.size(); i++) {

                // Only a total of exactly "0" is skipped.
                if (!youtubeClassExamModels.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    if (!sectionHashMap.containsKey(youtubeClassExamModels.get(i).getExam_category())) {
                        sectionHashMap.put(youtubeClassExamModels.get(i).getExam_category(), new ArrayList<>());
                    }
                    ArrayList<YoutubeClassExamListModel> cap = sectionHashMap.get(youtubeClassExamModels.get(i).getExam_category());
                    Objects.requireNonNull(cap).add(youtubeClassExamModels.get(i));
                }

                // Distinct exam names are collected under the same filter as the sections, so the
                // list is empty exactly when no section was built.
                if (!youtubeClassExamModels.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    if (!examTitle.contains(youtubeClassExamModels.get(i).getExam_name())) {
                        examTitle.add(youtubeClassExamModels.get(i).getExam_name());
                    }
                }

            }

            Timber.d("Exam Title Size : %s", examTitle.size());

            for (Map.Entry<String, ArrayList<YoutubeClassExamListModel>> entry : sectionHashMap.entrySet()) {
                sectionList.add(new SectionModel(entry.getKey(), entry.getValue()));
            }

            // The adapter is set even when no sections were built, so the list is cleared of
            // earlier data.
            CourseSectionAdapter2 adapter = new CourseSectionAdapter2(context, sectionList);
            ((RecyclerView) binding.noDataImage).setAdapter(adapter);

            // With every entry filtered out, the empty state is shown instead of the list.
            if (examTitle.isEmpty()) {
                showNoData();
            } else {
                ((View) binding.noDataImage).setVisibility(View.VISIBLE);
                ((View) binding.noDataText).setVisibility(View.VISIBLE);
                ((View) binding.rootLayout).setVisibility(View.GONE);
            }

        } else {
            showNoData();
        }
    }

    @Override
    public void showNoData() {
        ((View) binding.noDataImage).setVisibility(View.GONE);
        ((View) binding.noDataText).setVisibility(View.GONE);
        ((View) binding.rootLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> freeClassModels) {

    }

    @Override
    public void showStudyClasses(List<? extends YoutubeClassStudyModel> youtubeClassStudyModels) {

    }
}
