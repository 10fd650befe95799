package app.view;

import com.tornevo.core.model.TestSectionServerModel;

public interface TestSectionListener {
    boolean isSectionSelected(TestSectionServerModel section);
    void toggleSection(TestSectionServerModel section);
}
