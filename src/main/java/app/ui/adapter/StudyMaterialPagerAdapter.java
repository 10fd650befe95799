/*
 * Supplies a pager with one PDF-notes fragment per entry in pdfNotes, each built from that entry's
 * category. The page count and the page contents both come from pdfNotes; categories is stored
 * alongside it.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.PdfNotesDynamicFragment;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public final class StudyMaterialPagerAdapter extends androidx.fragment.app.f0_2 {
    public List<StudyMaterialUniqueCategoryData> categories;
    public List<PDFNotesDynamicDataModel> pdfNotes;

    public StudyMaterialPagerAdapter(FragmentManager fragmentManager, List pdfNotes, List categories) {
        super(fragmentManager);
        this.pdfNotes = pdfNotes;
        this.categories = categories;
    }

    @Override
    public final Fragment getItem(int position) {
        // Creates a new fragment on every call; the pager base class decides when to call this.
        return new PdfNotesDynamicFragment(this.pdfNotes.get(position).getCategory());
    }

    @Override
    public final int getCount() {
        // The page count is pdfNotes' size, so each position passed to getItem indexes that list.
        return this.pdfNotes.size();
    }
}
