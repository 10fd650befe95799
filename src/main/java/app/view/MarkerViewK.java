package app.view;

import com.tornevo.core.model.CurrentAffairBytesModel;

import java.util.List;

public interface MarkerViewK extends BaseView {
    void loadBytes(List<CurrentAffairBytesModel> bytesModels);
}
