package app.view;

import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

public interface TestSectionListener {
    boolean isSectionSelected(TestSectionServerModel section);
    void toggleSection(TestSectionServerModel section);
    void showSections(List<TestSectionServerModel> list);
}
