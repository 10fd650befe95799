package app.ui.adapter;

import android.content.Context;

import com.tornevo.core.model.MyCourseStudyModel;

import java.util.List;

public final class StudyMyCourseAdapter extends CourseStudyAdapter {

    public StudyMyCourseAdapter(Context context, List<MyCourseStudyModel> items, StudyMyCourseListener listener) {
        super(context, items, listener);
    }

    public interface StudyMyCourseListener extends CourseStudyAdapter.StudyListener {
    }
}
