/*
 * Callbacks for listing Drive course files, handling a file click, showing an empty result and
 * hiding progress.
 */
package app.view;

import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

public interface GoogleDriveView extends BaseView {
    void showFiles(List<GoogleDriveCourseModel> list);
    void onFileClicked(GoogleDriveCourseModel file);
    void showEmptyFiles();
    void hideProgress();
}
