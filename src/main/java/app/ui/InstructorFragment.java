/*
 * Shows one instructor's profile screen with that instructor's course list and a search box whose
 * requests carry the instructor's ID. onViewCreated reads the teacher ID from the arguments,
 * creates both view models and wires the search field and the two binding frames. onResume then
 * asks CourseViewModel for the instructor's courses and the selected instructor, passing this
 * fragment so the view model can call back into the interface methods below. Search results and
 * messages come back through those callbacks, which rebuild the RecyclerView adapter and swap
 * which views are visible. onDestroyView blanks the stored current-instructor preference.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.ClickDispatcher2;
import app.ui.adapter.CourseAdapter3;
import app.ui.binding.ProfileFormBinding;
import app.util.AppUtils;
import app.view.CourseActionView;
import app.view.CourseView;
import app.view.DownloadListener;
import app.view.MarkerViewL;
import app.view.ProductView;
import views.ViewUtils;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.SearchViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import timber.log.Timber;
import views.ViewFinder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InstructorFragment extends BaseFragment implements CourseActionView, DownloadListener, CourseView, MarkerViewL, ProductView {

    /**
     * Created in onCreateView; every later method that touches binding relies on that lookup
     * having succeeded.
     */
    public ProfileFormBinding binding;
    /**
     * Looked up again by ID in onViewCreated, so it is the same view the binding received as its
     * recycler argument.
     */
    public RecyclerView courseRecycler;
    public TextView nameView;
    public TextView headlineView;
    public CircleImageView pictureView;
    public TextView featuresView;
    /**
     * Sent as the integer argument of the SearchRequestModel built in performSearch.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onViewCreated reads the "Teacher_ID" argument; used for both the course request
     * in onResume and the search request.
     */
    public String teacherId;
    public CourseViewModel courseViewModel23;
    public FragmentActivity activity;
    public CourseAdapter3 courseAdapter;
    public SearchViewModel searchViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the fragment manager attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_instructor, null, false);
        // missingId is always set to the ID about to be checked, so if any lookup returns null the
        // exception at the end names exactly that view.
        int missingId = R.id.clear;
        FrameLayout clear = (FrameLayout) ViewFinder.findChildViewById(view, R.id.clear);
        if (clear != null) {
            missingId = R.id.course_recycler;
            RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.course_recycler);
            if (recycler != null) {
                missingId = R.id.course_search_layout;
                LinearLayout searchLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.course_search_layout);
                if (searchLayout != null) {
                    missingId = R.id.features;
                    TextView features = (TextView) ViewFinder.findChildViewById(view, R.id.features);
                    if (features != null) {
                        missingId = R.id.header;
                        ImageView header = (ImageView) ViewFinder.findChildViewById(view, R.id.header);
                        if (header != null) {
                            missingId = R.id.headline;
                            TextView headline = (TextView) ViewFinder.findChildViewById(view, R.id.headline);
                            if (headline != null) {
                                missingId = R.id.name;
                                TextView name = (TextView) ViewFinder.findChildViewById(view, R.id.name);
                                if (name != null) {
                                    missingId = R.id.name_ll;
                                    LinearLayout nameLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.name_ll);
                                    if (nameLayout != null) {
                                        missingId = R.id.picture;
                                        CircleImageView picture = (CircleImageView) ViewFinder.findChildViewById(view, R.id.picture);
                                        if (picture != null) {
                                            missingId = R.id.plans;
                                            TextView plans = (TextView) ViewFinder.findChildViewById(view, R.id.plans);
                                            if (plans != null) {
                                                missingId = R.id.search;
                                                FrameLayout search = (FrameLayout) ViewFinder.findChildViewById(view, R.id.search);
                                                if (search != null) {
                                                    missingId = R.id.search_text;
                                                    EditText searchText = (EditText) ViewFinder.findChildViewById(view, R.id.search_text);
                                                    if (searchText != null) {
                                                        // The layout's root must be a ScrollView; any other
                                                        // root type throws ClassCastException here.
                                                        ScrollView root = (ScrollView) view;
                                                        binding = new ProfileFormBinding(root, clear, recycler, searchLayout, features, header,
                                                                headline, name, nameLayout, picture, plans, search, searchText);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the twelve lookups returned null; getResourceName turns
        // missingId into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        // Blanks the stored CURRENT_INSTRUCTOR value before the view is torn down; apply updates
        // the in-memory preferences at once and writes to disk in the background.
        AppUtils.getAppPreferences(getContext()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so returning to the screen reloads the course
        // list; it depends on courseViewModel23 and teacherId, which onViewCreated sets before
        // onResume is reached.
        courseViewModel23.getInstructorCourses(this, teacherId);
        courseViewModel23.getSelectedInstructor(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments returns null when the fragment was created without arguments, which throws
        // on the next line; a bundle without the "Teacher_ID" key leaves teacherId null.
        Bundle bundle = this.getArguments();

        teacherId = bundle.getString("Teacher_ID");
        activity = getActivity();

        courseRecycler = view.findViewById(R.id.course_recycler);
        // ViewModelProvider(this) scopes both view models to this fragment, so they outlive
        // configuration changes but are not shared with the activity or other fragments.
        courseViewModel23 = new ViewModelProvider(this).get(CourseViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);

        nameView = view.findViewById(R.id.name);
        pictureView = view.findViewById(R.id.picture);
        headlineView = view.findViewById(R.id.headline);
        TextView durationView = view.findViewById(R.id.duration);
        featuresView = view.findViewById(R.id.features);

        SharedPreferences prefs = getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // optionsLayout and submitButton are swapped later by showMessage and showFreeCourses,
        // which hide the first and show the second.
        binding.headerLayout.setVisibility(View.GONE);
        ((FrameLayout) binding.optionsLayout).setOnClickListener(new ClickDispatcher(this, 23));

        ((EditText) binding.messageInput).setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action starts a search, and the soft keyboard is hidden first through
            // the activity stored above.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                performSearch();
            }
            // Returning false leaves the event unconsumed, so the editor's default handling for
            // the action still runs.
            return false;
        });
        ((FrameLayout) binding.submitButton).setOnClickListener(new ClickDispatcher2(this, 13));
    }

    public void performSearch() {
        // An empty field shows a toast instead of sending a request.
        if (!ViewUtils.isEmpty((EditText) binding.messageInput)) {
            // Fields in order: the query text, the fixed source "Dashboard", three empty strings,
            // DEFAULT_VALUE (0) and teacherId.
            SearchRequestModel model = new SearchRequestModel(((EditText) binding.messageInput).getText().toString(), "Dashboard", "", "", "", DEFAULT_VALUE, teacherId);
            Timber.d(model.toString());
            // This fragment is passed as the target for the search results.
            searchViewModel.search(this, model);
        } else
            Toast.makeText(activity, getResources().getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showCourses(List<CourseModel> courses) {
        // Each call replaces the layout manager and creates a new adapter rather than updating the
        // old one, so the previous scroll position is not kept. Nested scrolling is turned off so
        // that scrolling is left to the ScrollView at the layout root.
        courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        courseRecycler.setHasFixedSize(true);
        courseRecycler.setNestedScrollingEnabled(false);
        // Keeps up to 20 off-screen item views bound, so scrolling back to them needs no
        // rebinding.
        courseRecycler.setItemViewCacheSize(20);
        courseAdapter = new CourseAdapter3(getActivity(), this, courses, false);
        courseRecycler.setAdapter(courseAdapter);

        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        // Besides the toast, swaps the two binding frames and hides the list, the same state
        // showFreeCourses leaves after an empty result.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        ((FrameLayout) binding.optionsLayout).setVisibility(View.GONE); ((FrameLayout) binding.submitButton).setVisibility(View.VISIBLE);
        courseRecycler.setVisibility(View.GONE);
    }

    @Override
    public void setSwipeRefresh(boolean refreshing) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Hiding the loader hides the course list itself; showFreeCourses is the method that makes
        // the list visible again.
        courseRecycler.setVisibility(View.GONE);
    }

    @Override
    public void showCourseError() {
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void onCourseSelected(CourseModel courseModel) {
    }

    @Override
    public void onDiscountApplied(DiscountModel discount) {

    }

    @Override
    public void showEmptyCourses() {

    }

    @Override
    public void showFreeCourses(List<CourseModel> courses) {
        ((FrameLayout) binding.optionsLayout).setVisibility(View.GONE); ((FrameLayout) binding.submitButton).setVisibility(View.VISIBLE);
        // A list that AppUtils.isListEmpty reports as empty gives the "No Results Found" toast and
        // a hidden list; otherwise the list is made visible before the new adapter is set up
        // exactly as in showCourses.
        if (AppUtils.isListEmpty(courses)) {
            Toast.makeText(activity, "No Results Found", Toast.LENGTH_SHORT).show();
            courseRecycler.setVisibility(View.GONE);
        } else {
            courseRecycler.setVisibility(View.VISIBLE);
            courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            courseRecycler.setHasFixedSize(true);
            courseRecycler.setNestedScrollingEnabled(false);
            courseRecycler.setItemViewCacheSize(20);
            courseAdapter = new CourseAdapter3(getActivity(), this, courses, false);
            courseRecycler.setAdapter(courseAdapter);

            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFilteredCourses(List<CourseModel> courses) {
    }

    @Override
    public void onCourseClicked(CourseModel courseModel) {
        // Hands the clicked course to courseViewModel23; nothing on this screen changes in
        // response.
        courseViewModel23.setSelectedCourse(courseModel);

    }

    @Override
    public void showAllRecords(List<AllRecordModel> records) {

    }

    @Override
    public void showYoutubeClasses(List<AllRecordYoutubeClassModel> records) {

    }

    @Override
    public void showPurchasedCourses(List<CourseModel> courses) {
    }

    @Override
    public void onTestSeriesClicked(TestSeriesModel testSeriesModel) {
    }

    @Override
    public void showProducts(List<ProductDataItem> products) {
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showProductError() {

    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> testSeriesList) {
    }

    @Override
    public void showError() {


    }

    @Override
    public void hideLoader() {


    }

    @Override
    public void hideCourseLoading() {
        // Forwards to hideLoader, which has no body in this class.
        hideLoader();
    }
}
