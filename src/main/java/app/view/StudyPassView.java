/*
 * Single callback that delivers the content data for one study pass.
 */
package app.view;

import com.tornevo.core.model.StudyPassContentData;

public interface StudyPassView extends BaseView {
    void showStudyPassContent(StudyPassContentData data);
}
