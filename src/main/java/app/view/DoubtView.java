/*
 * Callbacks for a doubts screen: the exam list, teachers, comments, title and doubt list each
 * arrive through their own method, alongside a posting confirmation and a loading toggle.
 */
package app.view;

import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;

import java.util.List;

public interface DoubtView extends BaseView {
    void showDoubtExams(List<DoubtExamDataModel> exams);
    void showTeachers(List<TeacherModel> teachers);
    void showDoubtComments(List<DoubtCommentDataModel> comments);
    void showDoubtTitle(String title);
    void showDoubtList(List<DoubtListDataModel> list);
    void onDoubtPosted();
    void setDoubtLoading(boolean loading);
}
