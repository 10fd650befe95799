/*
 * Shows one course's subjects in a three-column grid and opens paid-course screens from there.
 * onCreateView reads courseid and isPurchased from the arguments. onViewCreated shows a
 * please-wait text and asks RecordedViewModel for the subjects, and results return through the
 * RecordedView callbacks. onTopicsLoaded and onConceptsLoaded work as a chain: a single topic
 * leads to a concept fetch, and the counts decide whether the topic, concept or record activity
 * opens.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import app.callbacks.AllCoursesRefreshListener;
import app.ui.adapter.StudyMyCourseAdapter;
import app.util.AppUtils;
import app.view.RecordedView;

public class StudyMyCourseFragment extends BaseFragment implements RecordedView, StudyMyCourseAdapter.StudyMyCourseListener {
    public RecyclerView subjectRecycler;
    public TextView noInternetText;
    public TextView noDataText;
    public Resources resources;
    public FragmentActivity activity;
    public SwipeRefreshLayout swipeRefreshLayout;
    public StudyMyCourseAdapter studyAdapter;
    public TextView titleText;
    /**
     * courseId, subjectId, topicId and isPurchased are copied into the Intent extras of the
     * paid-course activities; courseId and isPurchased come from the arguments.
     */
    public String courseId;
    public String subjectId;
    /**
     * Set by onTopicsLoaded when there is exactly one topic; openRecordScreen and
     * openConceptScreen pass it on, openTopicScreen does not.
     */
    public String topicId;
    public String isPurchased;
    public RecordedViewModel recordedViewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        resources = activity.getResources();
        subjectRecycler = view.findViewById(R.id.eBook_rcv);
        subjectRecycler.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        // The title view is looked up with an id from a different package's R class than the other
        // views.
        titleText = view.findViewById(com.razorpay.R.id.title);
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        subjectRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        titleText.setVisibility(View.VISIBLE);
        swipeRefreshLayout = view.findViewById(R.id.ebookRefresh);
        // Starts in a loading state with only noDataText visible, showing please-wait, until
        // showCourses or onCouponFetched replaces it.
        noDataText.setText(getActivity().getResources().getString(R.string.please_wait_));
        titleText.setVisibility(View.GONE);
        subjectRecycler.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        noDataText.setVisibility(View.VISIBLE);
        // Relies on courseId, which onCreateView sets before this method runs.
        recordedViewModel.getCourseSubjects(courseId, this);

        swipeRefreshLayout.setOnRefreshListener(new AllCoursesRefreshListener(this, 24));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View view = inflater.inflate(R.layout.studymycoursefragment, container, false);
        // Throws if the fragment was created without arguments; both values feed the subject fetch
        // and every Intent built here.
        courseId = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        return view;
    }

    @Override
    public void setLoading(boolean loading) {
        swipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void onCouponFetched(String title) {
        // Shows the given text in noInternetText as the only visible view and stops the refresh
        // spinner.
        swipeRefreshLayout.setRefreshing(false);
        noInternetText.setText(title);
        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.GONE);
        subjectRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onRecordsLoaded(List<AllRecordModel> subjectModelList) {
        //Do Nothing
    }

    @Override
    public void onConceptsLoaded(List<AllConceptModel> allConcepts) {
        try{
            // 0 or 1 concepts open the record screen, and 2 or more open the concept screen; any
            // exception also falls back to the record screen.
            if(AppUtils.isListEmpty(allConcepts)){
                openRecordScreen();
            } else if(allConcepts.size() == 1){
                openRecordScreen();
            } else{
                openConceptScreen();
            }
        } catch (Exception e){
            e.printStackTrace();
            openRecordScreen();
        }
    }

    @Override
    public void onTopicsLoaded(List<AllTopicModel> topics) {
        try{
            // An empty list, or more than one topic, opens the topic screen. Exactly one topic
            // skips that screen: its id is stored and its concepts are fetched, and the answer
            // arrives in onConceptsLoaded.
            if(AppUtils.isListEmpty(topics)){
                openTopicScreen();
            } else if(topics.size() == 1){
                topicId = topics.get(0).getTopicid();
                recordedViewModel.getAllConcepts(courseId, subjectId,  topics.get(0).getTopicid(), this);
            } else{
                openTopicScreen();
            }
        } catch (Exception e){
            e.printStackTrace();
            openTopicScreen();
        }
    }

    public final void openRecordScreen() {
        Intent intent = new Intent(activity, PaidCourseRecordActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("topicid", topicId);
        intent.putExtra("isPurchased", isPurchased);
        activity.startActivity(intent);
    }

    public final void openTopicScreen() {
        Intent intent = new Intent(activity, PaidCourseTopicActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("isPurchased", isPurchased);
        activity.startActivity(intent);
    }

    public final void openConceptScreen() {
        Intent intent = new Intent(activity, PaidCourseConceptActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("topicid", topicId);
        intent.putExtra("isPurchased", isPurchased);
        activity.startActivity(intent);
    }

    @Override
    public void showRecords(List<AllRecordModel> allRecordModels) {
        //Do Nothing
    }

    @Override
    public void showCourses(List<MyCourseStudyModel> myCourseStudyModels) {
        // A non-empty list gets a new adapter on every call; otherwise the grid is hidden and the
        // no_data_available text is shown.
        if (!AppUtils.isListEmpty(myCourseStudyModels)) {
            studyAdapter = new StudyMyCourseAdapter(getActivity(), myCourseStudyModels, this);
            subjectRecycler.setAdapter(studyAdapter);
            studyAdapter.notifyDataSetChanged();
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            subjectRecycler.setVisibility(View.VISIBLE);
        } else {
            noDataText.setText(resources.getString(R.string.no_data_available));
            noDataText.setVisibility(View.VISIBLE);
            noInternetText.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            subjectRecycler.setVisibility(View.GONE);
        }
    }
}
