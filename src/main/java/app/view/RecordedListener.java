package app.view;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

public interface RecordedListener extends BaseView {
    default void showRecords(List<? extends AllRecordModel> records) {}
    default void onTestToggled(String titleId, boolean isSelected) {}
}
