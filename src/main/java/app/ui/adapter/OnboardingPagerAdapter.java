/*
 * Supplies three onboarding pages to a pager. Each page is an OnBoardingFragment built from one
 * drawable, chosen by the page index.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.OnBoardingFragment;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.Objects;

public final class OnboardingPagerAdapter extends FragmentPagerAdapter {
    public OnboardingPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, 0);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int i) {
        OnBoardingFragment onBoardingFragment;
        // Indexes 0, 1 and 2 map to onboarding_1, onboarding_2 and onboarding_3. Any other index
        // leaves null, and requireNonNull then throws, so getCount must stay in step with this
        // mapping.
        if (i == 0) {
            onBoardingFragment = OnBoardingFragment.FACTORY.newInstance(R.drawable.onboarding_1);
        } else if (i == 1) {
            onBoardingFragment = OnBoardingFragment.FACTORY.newInstance(R.drawable.onboarding_2);
        } else if (i != 2) {
            onBoardingFragment = null;
        } else {
            onBoardingFragment = OnBoardingFragment.FACTORY.newInstance(R.drawable.onboarding_3);
        }
        Objects.requireNonNull(onBoardingFragment);
        return onBoardingFragment;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Titles are zero-based, so the first page is "Page 0".
        return "Page " + i;
    }
}
