package app.view;

import com.tornevo.core.model.FacultyDataModel;

import java.util.List;

public interface FacultyView extends BaseView {
    void showFaculties(List<FacultyDataModel> faculties);
}
