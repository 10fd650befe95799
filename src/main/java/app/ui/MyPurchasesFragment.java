/*
 * Shows the user's purchases either as one list or as two tabs, Courses and Test Series, depending
 * on a config flag. onCreateView binds the layout and creates the helpers. onResume chooses the
 * mode on every resume. In list mode it requests all purchases for the session's user id, with
 * PurchaseResponseCallback reporting back to this fragment, or shows the empty container when the
 * context check fails. In tab mode it rebuilds the titles and a PurchasePagerAdapter that maps
 * each title to a fragment. openInvoice shows an invoice URL in a web view.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiClient;
import app.config.AppConfig;
import timber.log.Timber;
import app.ui.adapter.PurchaseAdapter;
import app.ui.binding.TabbedDataBinding;
import app.util.SessionManager;
import app.view.PurchaseResponseCallbackView;

import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public class MyPurchasesFragment extends BaseFragment implements PurchaseResponseCallbackView
{
    public FragmentActivity activity;
    public CourseViewModel courseViewModel;
    public TabbedDataBinding binding;
    /**
     * Supplies the user id for the purchases request.
     */
    public SessionManager courseUtils;
    public PurchaseAdapter purchaseAdapter;
    /**
     * Read live by PurchasePagerAdapter, so its order and contents decide the pages.
     */
    public ArrayList<String> tabTitles;
    public PurchasePagerAdapter pagerAdapter;

    /**
     * Needs the fragment attached, since getActivity() is used both to build and to start the
     * intent. The web view gets the invoice URL with screenshots enabled and goBack set.
     */
    public final void openInvoice(MyPurchaseModel myPurchaseModel)
    {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", myPurchaseModel.getInvoiceURL());
        intent.putExtra("enableScreenshot", true);
        intent.putExtra("goBack", true);
        getActivity().startActivity(intent);
    }

    /**
     * CourseViewModel is scoped to the activity here, unlike the fragment-scoped view models
     * elsewhere. tabTitles starts empty until onResume fills it.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a;
        binding = (TabbedDataBinding) androidx.databinding.c_2.a(layoutInflater.inflate(R.layout.fragment_my_purchases, viewGroup, false), R.layout.fragment_my_purchases);
        activity = getActivity();
        courseUtils = new SessionManager(requireContext());
        purchaseAdapter = new PurchaseAdapter(this);
        binding.purchases.setLayoutManager(new LinearLayoutManager(getContext()));
        courseViewModel = new ViewModelProvider(getActivity()).get(CourseViewModel.class);
        tabTitles = new ArrayList<>();
        return binding.x0;
    }

    /**
     * The mode is decided again on every resume, so a config change takes effect when the user
     * returns to this screen.
     */
    @Override
    public final void onResume()
    {
        super.onResume();
        Timber.d("onResume");
        // Purchases are split into course and test series tabs only when the config asks for it
        if (!(AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getSEPARATE_PURCHASES_IN_MY_PURCHASES()) : false)) {
            binding.tabs.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.purchases.setVisibility(View.VISIBLE);
            // When this context check fails, the list is swapped for the empty container and the
            // check-internet message is shown.
            if (com.paytm.pgsdk.e.H(requireContext())) {
                ApiClient.getInstance().getApi().getAllPurchases(courseUtils.getUserId()).enqueue(new PurchaseResponseCallback(this));
                return;
            }
            binding.noPurchaseContainer.setVisibility(View.VISIBLE);
            binding.purchases.setVisibility(View.GONE);
            Toast.makeText(getActivity(), this.getActivity().getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        binding.tabs.setVisibility(View.VISIBLE);
        binding.viewPager.setVisibility(View.VISIBLE);
        binding.purchases.setVisibility(View.GONE);
        // Clearing first keeps repeated resumes from piling up duplicate titles.
        tabTitles.clear();
        tabTitles.add("Courses");
        tabTitles.add("Test Series");
        pagerAdapter = new PurchasePagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        TabbedDataBinding tabbedDataBinding = binding;
        tabbedDataBinding.tabs.setupWithViewPager(tabbedDataBinding.viewPager);
        // Keeps all but the current page alive, with a floor of 1; two titles give a limit of 1.
        int count2 = 1;
        if (pagerAdapter.getCount() > 1) {
            count2 = pagerAdapter.getCount() - 1;
        }
        binding.viewPager.setOffscreenPageLimit(count2);
        TabbedDataBinding tabbedDataBinding2 = binding;
        tabbedDataBinding2.tabs.setupWithViewPager(tabbedDataBinding2.viewPager);
        TabbedDataBinding tabbedDataBinding3 = binding;
        tabbedDataBinding3.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabbedDataBinding3.tabs));
        TabbedDataBinding tabbedDataBinding4 = binding;
        tabbedDataBinding4.tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(tabbedDataBinding4.viewPager));
    }

    /**
     * Builds pages from tabTitles: "Test Series" maps to MyTestSeriesFragment and any other title
     * to MyCourseFragment.
     */
    public final class PurchasePagerAdapter extends androidx.fragment.app.c0_2
    {

        @Override
        public final Fragment getItem(int n2)
        {
            // The match is exact and case-sensitive, so a title spelled differently gets a course
            // page.
            return tabTitles.get(n2).equals("Test Series") ? new MyTestSeriesFragment() : new MyCourseFragment();
        }

        @Override
        public final int getCount()
        {
            return tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(int n2)
        {
            return tabTitles.get(n2);
        }

        public PurchasePagerAdapter(FragmentManager fragmentManager)
        {
            super(fragmentManager, 1);
        }
    }
}
