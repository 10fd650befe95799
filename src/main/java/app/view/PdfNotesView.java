/*
 * Callbacks for PDF notes: a loading flag, the list of dynamic PDF notes and a separate list of
 * study items.
 */
package app.view;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface PdfNotesView extends BaseView {
    void setNotesLoading(boolean status);
    void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNotes);
    void showStudyList(List<StudyModel> items);
}
