/*
 * Routes a row click in one of three RecyclerView adapters to that adapter's callback. Which
 * adapter is chosen by the kind number fixed at construction. The constructor stores the adapter,
 * the row's item and its position. onClick casts them back to the types its branch expects, so the
 * adapter and item passed in must match the kind or the cast throws ClassCastException.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.view.MessageView;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import app.config.AppConfig;
import app.ui.QuizFragment2;

public final class ClickHandler2 implements android.view.View.OnClickListener {

    /**
     * Selects the branch: 0 handles a course row, 1 a category row, and any other value a quiz
     * navigation row.
     */
    public final int kind;
    public final RecyclerView.Adapter target;

    public final Object payload;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CourseAdapter3 courseAdapter = (CourseAdapter3) target;
                CourseModel courseModel = (CourseModel) payload;
                int index = position;
                // Details open only when a callback exists and AppConfig allows it. Otherwise the
                // same callback, if present, gets an error message carrying the course name. With
                // no callback the click does nothing.
                if (courseAdapter.paymentCallback != null && AppConfig.canOpenCourseDetails()) {
                    MessageView messageView = courseAdapter.paymentCallback;
                    if (messageView != null) {
                        messageView.showDetails(courseModel.getId(), courseModel.getCourseName(), "courses");
                        return;
                    }
                }
                MessageView messageView2 = courseAdapter.paymentCallback;
                if (messageView2 != null) {
                    // The name is read from the adapter's own list at the stored position rather
                    // than from payload, so position must still be a valid index into courses.
                    messageView2.showErrorMessage(courseAdapter.courses.get(index).getCourseName());
                    return;
                }
                return;
            }
            case 1: {
                CategoryCourseAdapter categoryCourseAdapter = (CategoryCourseAdapter) target;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) payload;
                categoryCourseAdapter.folderListener.showSearchQuery(courseCategoryItem.getExamCategory());
                return;
            }
            default: {
                QuizNavAdapter quizNavAdapter = (QuizNavAdapter) target;
                QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel) payload;
                int questionIndex = position;
                // The adapter's listener must be a QuizFragment2. The fragment receives both the
                // question and its index.
                QuizFragment2 quizFragment2 = (QuizFragment2) quizNavAdapter.listener;
                quizFragment2.setCurrentQuestion(quizQuestionsModel, questionIndex);
            }
        }
    }

    public ClickHandler2(RecyclerView.Adapter adapter, Object item, int position, int kind) {
        this.kind = kind;
        target = adapter;
        payload = item;
        this.position = position;
    }
}
