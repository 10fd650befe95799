/*
 * Supplies a pager with one NoteFragment per note category. getItem builds a new fragment from the
 * category at that position, and getCount returns the list size.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.model.NoteCategoryModel;

import app.ui.NoteFragment;

import java.util.ArrayList;

public final class NoteCategoryPagerAdapter extends androidx.fragment.app.f0_2 {

    public ArrayList<NoteCategoryModel> categories;

    public NoteCategoryPagerAdapter(FragmentManager fm, ArrayList list) {
        super(fm);
        // The list is kept by reference, not copied, so getCount reflects later changes to it.
        this.categories = list;
    }

    @Override
    public final Fragment getItem(int position) {
        NoteFragment noteFragment = new NoteFragment(categories.get(position).getCategory());
        return noteFragment;
    }

    @Override
    public final int getCount() {
        return categories.size();
    }
}
