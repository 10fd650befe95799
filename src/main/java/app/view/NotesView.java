/*
 * Callbacks for a notes screen: a title, the study material categories and the dynamic PDF note
 * entries each arrive through their own method.
 */
package app.view;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public interface NotesView extends BaseView {
    void showNotesTitle(String title);
    void showStudyCategories(List<StudyMaterialUniqueCategoryData> categories);
    void showDynamicNotes(List<PDFNotesDynamicDataModel> notes);
}
