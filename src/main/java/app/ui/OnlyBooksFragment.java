/*
 * Hosts a books section in one of two modes: a single StoreFragment placed in a frame, or a tab
 * strip joined to a ViewPager. onCreateView inflates the layout and keeps its views in a
 * PopUpBinding, which onViewCreated then reads, so it must run first. onViewCreated sets flags on
 * an OnlyBooksTabOrderingClass and uses them to choose the mode. In tab mode each enabled flag
 * appends a title to OnlyBooksPagerAdapter. The adapter's getItem then maps each title back to a
 * page fragment by comparing it with the AppConfig titles.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c0_2;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.FragmentNavigator;
import app.text.StringUtils;
import app.ui.binding.PopUpBinding;
import views.ViewFinder;
import com.tornevo.core.model.OnlyBooksTabOrderingClass;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class OnlyBooksFragment extends BaseFragment {
    /**
     * The code reads the views through these fields: layout is the ViewPager, image the TabLayout,
     * root the LinearLayout holding the tabs, and title the FrameLayout used in store-only mode.
     */
    public PopUpBinding binding;
    public OnlyBooksTabOrderingClass tabOrderingClass;
    public OnlyBooksPagerAdapter viewPagerAdapter;
    /**
     * Emptied in onDestroyView.
     */
    public LinkedHashMap itemCache = new LinkedHashMap<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object) inflater, "inflater");
        // Inflated without a parent; the fragment framework attaches the returned root view
        // itself.
        View inflate = inflater.inflate((int) R.layout.fragment_only_books_layout, (ViewGroup) null, false);
        // missingId is advanced before each lookup, so the exception names the first view not
        // found. For example, if fragment_layout is found but fragment_tabs is not, the failure
        // message names fragment_tabs.
        int missingId = R.id.fragment_layout;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.fragment_layout);
        if (frameLayout != null) {
            missingId = R.id.fragment_tabs;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, R.id.fragment_tabs);
            if (tabLayout != null) {
                missingId = R.id.fragment_viewpager;
                ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(inflate, R.id.fragment_viewpager);
                if (viewPager != null) {
                    missingId = R.id.main_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.main_layout);
                    if (linearLayout != null) {
                        // Reached only when all four child views were found; the inflated root is
                        // cast to RelativeLayout.
                        this.binding = new PopUpBinding((RelativeLayout) inflate, frameLayout, tabLayout, viewPager, linearLayout);
                        RelativeLayout relativeLayout = this.binding.getRelativeLayout();
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                        return relativeLayout;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
        // readable name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object) view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Built on the child fragment manager, so the pages are nested inside this fragment and
        // follow its lifecycle.
        this.viewPagerAdapter = new OnlyBooksPagerAdapter(getChildFragmentManager());
        ((ViewPager) this.binding.layout).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) this.binding.image));
        ((TabLayout) this.binding.image).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) this.binding.layout));
        // Kept at 1 unless the adapter ends up with more than one page.
        int offscreenPageLimit = 1;
        // After the setters below, store is on and ebook and web store are off. That is exactly
        // the combination the store-only check looks for.
        this.tabOrderingClass = new OnlyBooksTabOrderingClass(false, true, false);
        this.tabOrderingClass.setEBook(false);
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass = this.tabOrderingClass;
        // Each repeated read goes through the same guard, which throws
        // UninitializedPropertyAccessException if the field is null.
        if (onlyBooksTabOrderingClass == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            throw null;
        }
        onlyBooksTabOrderingClass.setStore(true);
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass2 = this.tabOrderingClass;
        if (onlyBooksTabOrderingClass2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            throw null;
        }
        onlyBooksTabOrderingClass2.setWebStore(false);
        // Becomes true only when store is on and both ebook and web store are off.
        boolean storeOnly = false;
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass4 = this.tabOrderingClass;
        if (onlyBooksTabOrderingClass4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            throw null;
        } else if (onlyBooksTabOrderingClass4.getStore()) {
            OnlyBooksTabOrderingClass onlyBooksTabOrderingClass5 = this.tabOrderingClass;
            if (onlyBooksTabOrderingClass5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                throw null;
            } else if (!onlyBooksTabOrderingClass5.getEBook()) {
                OnlyBooksTabOrderingClass onlyBooksTabOrderingClass6 = this.tabOrderingClass;
                if (onlyBooksTabOrderingClass6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                    throw null;
                } else if (!onlyBooksTabOrderingClass6.getWebStore()) {
                    storeOnly = true;
                }
            }
        }
        // Store-only mode hides the tab container and shows the frame. It places a StoreFragment
        // into the frame by its view ID, then returns before any adapter is attached to the
        // ViewPager.
        if (storeOnly) {
            ((LinearLayout) this.binding.root).setVisibility(View.GONE);
            ((FrameLayout) this.binding.title).setVisibility(View.VISIBLE);
            Context context = this.context;
            int id2 = ((FrameLayout) this.binding.title).getId();
            FragmentNavigator.replaceFragment(context, id2, new StoreFragment(), "StoreFragment");
            return;
        }
        ((LinearLayout) this.binding.root).setVisibility(View.VISIBLE);
        ((FrameLayout) this.binding.title).setVisibility(View.GONE);
        // Titles are appended in the order store, ebook, web store. Each enabled flag adds one
        // page, so the page count equals the number of enabled flags.
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass7 = this.tabOrderingClass;
        if (onlyBooksTabOrderingClass7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            throw null;
        } else if (onlyBooksTabOrderingClass7.getStore()) {
            OnlyBooksPagerAdapter onlyBooksPagerAdapter = this.viewPagerAdapter;
            if (onlyBooksPagerAdapter != null) {
                onlyBooksPagerAdapter.addTitle(AppConfig.getStoreTitle());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }
        }
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass8 = this.tabOrderingClass;
        if (onlyBooksTabOrderingClass8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            throw null;
        } else if (onlyBooksTabOrderingClass8.getEBook()) {
            OnlyBooksPagerAdapter onlyBooksPagerAdapter2 = this.viewPagerAdapter;
            if (onlyBooksPagerAdapter2 != null) {
                onlyBooksPagerAdapter2.addTitle(AppConfig.getEbookTitle());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }
        }
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass9 = this.tabOrderingClass;
        if (onlyBooksTabOrderingClass9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            throw null;
        } else if (onlyBooksTabOrderingClass9.getWebStore()) {
            OnlyBooksPagerAdapter onlyBooksPagerAdapter3 = this.viewPagerAdapter;
            if (onlyBooksPagerAdapter3 != null) {
                onlyBooksPagerAdapter3.addTitle(AppConfig.getWebStoreTitle());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }
        }
        ((ViewPager) this.binding.layout).setAdapter(this.viewPagerAdapter);
        // More than 3 pages makes the tabs scrollable (mode 0); otherwise they are fixed (mode 1).
        // Gravity 0 then fills the strip.
        OnlyBooksPagerAdapter onlyBooksPagerAdapter4 = this.viewPagerAdapter;
        if (onlyBooksPagerAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
        } else if (onlyBooksPagerAdapter4.getCount() > 3) {
            ((TabLayout) this.binding.image).setTabMode(0);
        } else {
            ((TabLayout) this.binding.image).setTabMode(1);
        }
        ((TabLayout) this.binding.image).setTabGravity(0);
        // A limit of count minus one keeps every page alive. For example, 3 pages give a limit of
        // 2, so the other two stay created from any position. With 0 or 1 page the default of 1
        // stays.
        OnlyBooksPagerAdapter onlyBooksPagerAdapter5 = this.viewPagerAdapter;
        if (onlyBooksPagerAdapter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
        } else if (onlyBooksPagerAdapter5.getCount() > 1) {
            OnlyBooksPagerAdapter onlyBooksPagerAdapter6 = this.viewPagerAdapter;
            if (onlyBooksPagerAdapter6 != null) {
                offscreenPageLimit = onlyBooksPagerAdapter6.getCount() - 1;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }
        }
        ((ViewPager) this.binding.layout).setOffscreenPageLimit(offscreenPageLimit);
        ((TabLayout) this.binding.image).setupWithViewPager((ViewPager) this.binding.layout);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // The base class releases the view first, then the cached items are dropped along with it.
        super.onDestroyView();
        this.itemCache.clear();
    }

    /**
     * Pages are defined only by the title list. The page count, the tab labels and the fragment
     * for each position are all derived from it.
     */
    public static final class OnlyBooksPagerAdapter extends c0_2 {
        public ArrayList<String> titles = new ArrayList<>();

        public OnlyBooksPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
            // Checked after the superclass constructor has already received the manager.
            Intrinsics.checkNotNull((Object) fragmentManager);
        }

        /**
         * Duplicates are kept, and each one becomes its own page.
         */
        public final void addTitle(String str) {
            Intrinsics.checkNotNullParameter((Object) str, "title");
            this.titles.add(str);
        }

        @Override
        public final int getCount() {
            return this.titles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // A position outside the list throws IndexOutOfBoundsException from ArrayList.get.
            Object obj = this.titles.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "fragments[position]");
            return (CharSequence) obj;
        }

        @Override
        public final Fragment getItem(int position) {
            Object obj = this.titles.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "fragments[position]");
            String str = (String) obj;
            // The title is checked against the ebook, then the store, then the web store title,
            // and the first match wins; any other title falls back to StoreFragment. For example,
            // a title matching AppConfig.getWebStoreTitle() yields a WebViewFragment. A fresh
            // fragment is created on every call.
            return StringUtils.isSameTitle(str, AppConfig.getEbookTitle()) ? new EbookFragment() : StringUtils.isSameTitle(str, AppConfig.getStoreTitle()) ? new StoreFragment() : StringUtils.isSameTitle(str, AppConfig.getWebStoreTitle()) ? new WebViewFragment() : new StoreFragment();
        }
    }
}
