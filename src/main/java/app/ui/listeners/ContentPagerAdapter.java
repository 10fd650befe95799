/*
 * Supplies fragments and page titles to a pager from a list of title strings, where each title
 * picks the fragment type and every fragment gets the same shared bundle. The bundle must be
 * assigned before any page is created, because q throws an uninitialized-property exception when
 * it is null.
 */
package app.ui.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c0_2;

import app.ui.FolderCourseContentsFragment;
import app.ui.FolderCourseDetailFragment;

import java.util.ArrayList;

public final class ContentPagerAdapter extends c0_2 {
    public Bundle bundle;
    /**
     * Page titles in display order. The list's size is the page count, and each entry also serves
     * as that page's title.
     */
    public final ArrayList<String> fragments;

    public ContentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        this.fragments = new ArrayList<>();
    }

    @Override
    public Fragment q(int i) {
        String str = this.fragments.get(i);
        String str2 = str;
        // A title that passes neither L0 check falls through to the detail fragment, so only a
        // title accepted for "Content" produces the contents fragment.
        if (kk.j_2.L0(str2, "Overview")) {
            FolderCourseDetailFragment folderCourseDetailFragment = new FolderCourseDetailFragment();
            Bundle bundle = this.bundle;
            // The same Bundle instance is set as the arguments of every fragment created here.
            if (bundle != null) {
                folderCourseDetailFragment.setArguments(bundle);
                return folderCourseDetailFragment;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        } else if (kk.j_2.L0(str2, "Content")) {
            FolderCourseContentsFragment folderCourseContentsFragment = new FolderCourseContentsFragment();
            Bundle bundle2 = this.bundle;
            if (bundle2 != null) {
                folderCourseContentsFragment.setArguments(bundle2);
                return folderCourseContentsFragment;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        } else {
            FolderCourseDetailFragment folderCourseDetailFragment2 = new FolderCourseDetailFragment();
            Bundle bundle3 = this.bundle;
            if (bundle3 != null) {
                folderCourseDetailFragment2.setArguments(bundle3);
                return folderCourseDetailFragment2;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
    }

    @Override
    public int c() {
        return this.fragments.size();
    }

    @Override
    public CharSequence e(int i) {
        String str = this.fragments.get(i);
        return str;
    }
}
