package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import intrinsics.KotlinIntrinsics;
import app.ui.binding.PdfNoteItemBinding;

public final class ViewPagerTabListener implements TabLayout.d_2 {
    public final PaymentHost host;

    public ViewPagerTabListener(PaymentHost host) {
        this.host = host;
    }

    @Override
    public void a(TabLayout.g_2 tab) {
        KotlinIntrinsics.checkParameterNotNull(tab, "tab");
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        KotlinIntrinsics.checkParameterNotNull(tab, "tab");
        PdfNoteItemBinding binding = host.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ((ViewPager2) binding.priceView).setCurrentItem(tab.d);
    }

    @Override
    public void c(TabLayout.g_2 tab) {
    }
}
