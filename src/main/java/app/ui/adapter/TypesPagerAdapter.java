package app.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tornevo.core.model.SubCategoryType;

import java.util.List;

import app.ui.CourseSubCategoryFragment;
import app.ui.CourseSubCategoryFragment2;

public final class TypesPagerAdapter extends FragmentStatePagerAdapter {
    public final List<SubCategoryType> types;
    public final String category;
    public final boolean isGoogleDrive;

    public TypesPagerAdapter(FragmentManager fragmentManager, List<SubCategoryType> types, String category, boolean isGoogleDrive) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.types = types;
        this.category = category;
        this.isGoogleDrive = isGoogleDrive;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = isGoogleDrive ? new CourseSubCategoryFragment2() : new CourseSubCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("sub_category", types.get(position).getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types.get(position).getType();
    }
}
