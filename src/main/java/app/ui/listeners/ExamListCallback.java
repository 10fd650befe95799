/*
 * Receives the exam-list network response for the class screen, groups the exams that have videos
 * by exam category, and shows each group as a section in the activity's exam RecyclerView. The
 * category map comes in through the constructor and is filled here without clearing, so groups
 * stay across calls that share the same map. The sections are sorted with SectionComparator, and
 * then a new CourseSectionAdapter2 replaces the RecyclerView's adapter.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.adapter.CourseSectionAdapter2;
import comparators.SectionComparator;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExamListCallback implements kl.d_2<YoutubeClassExamListResponse> {
    public final YoutubeClassActivity2 activity;
    /**
     * Raw map from category name to an ArrayList of YoutubeClassExamListModel; the casts in
     * onResponse rely on every value being such a list.
     */
    public final HashMap examsByCategory;

    public ExamListCallback(YoutubeClassActivity2 activity, HashMap examsByCategory) {
        this.activity = activity;
        this.examsByCategory = examsByCategory;
    }

    @Override
    public final void onResponse(kl.b_2<YoutubeClassExamListResponse> call, kl.x_2<YoutubeClassExamListResponse> response) {
        // The error branch is taken when response.a() is false or response.a.z is 300 or higher;
        // only a z of 401 triggers handleSessionTimeout, and other codes do nothing visible.
        if (!(response.a() && response.a.z < 300)) {
            if (401 == response.a.z) {
                this.activity.handleSessionTimeout();
            }
        } else if (response.b != null) {
            Timber.d("Number of Course :" + response.b.getData().size());
            this.activity.examList = response.b.getData();
            ArrayList<SectionModel> sectionModelList = new ArrayList<>();
            ArrayList<String> exam_name = new ArrayList<>();
            for (int i = 0; i < this.activity.examList.size(); ++i) {
                // Exams whose totalvideos equals "0" are skipped, and a null totalvideos would
                // throw NullPointerException. Example: A (category X, "5"), B (X, "0") and C (Y,
                // "2") give X to [A] and Y to [C].
                if (!this.activity.examList.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    if (!examsByCategory.containsKey(this.activity.examList.get(i).getExam_category())) {
                        examsByCategory.put(activity.examList.get(i).getExam_category(), new ArrayList<>());
                    }
                    ((ArrayList<YoutubeClassExamListModel>) examsByCategory.get(activity.examList.get(i).getExam_category())).add(this.activity.examList.get(i));
                }
                if (!this.activity.examList.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    // exam_name collects distinct names only for the log line below.
                    if (!exam_name.contains(this.activity.examList.get(i).getExam_name())) {
                        exam_name.add(this.activity.examList.get(i).getExam_name());
                    }
                }
            }
            Timber.d("Exam Title Size : " + exam_name.size());
            new ArrayList<>();
            // HashMap iteration order is arbitrary, which is why the section list is sorted
            // afterwards.
            for (Map.Entry<String, ArrayList<YoutubeClassExamListModel>> stringArrayListEntry : (Iterable<Map.Entry<String, ArrayList<YoutubeClassExamListModel>>>) examsByCategory.entrySet()) {
                sectionModelList.add(new SectionModel(stringArrayListEntry.getKey(), stringArrayListEntry.getValue()));
            }
            Collections.sort(sectionModelList, SectionComparator.comparator);
            CourseSectionAdapter2 sectionAdapter = new CourseSectionAdapter2(this.activity, sectionModelList);
            this.activity.examRecyclerView.setAdapter(sectionAdapter);
        }
    }

    @Override
    public final void onFailure(kl.b_2<YoutubeClassExamListResponse> call, Throwable error) {
        // The server_error text is joined with the throwable's toString.
        Toast.makeText(this.activity.getApplication(), this.activity.getResources().getString(R.string.server_error) + error, Toast.LENGTH_SHORT).show();
    }
}
