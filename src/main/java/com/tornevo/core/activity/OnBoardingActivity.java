package com.tornevo.core.activity;

import android.os.Bundle;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.adapter.OnboardingPagerAdapter;
import app.ui.listeners.PaymentActivity;
import com.amplifyframework.devmenu.ViewClickRouter;

public class OnBoardingActivity extends PaymentActivity {
    public Binding binding;

    public static final class Binding {
        public final View paint;
        public final View next;
        public final View skip;

        public Binding(OnBoardingActivity activity) {
            paint = activity.findViewById(R.id.paint);
            next = activity.findViewById(R.id.next);
            skip = activity.findViewById(R.id.skip);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        binding = new Binding(this);
        ((ViewPager) binding.paint).setAdapter(new OnboardingPagerAdapter(getSupportFragmentManager(), this));
        binding.next.setOnClickListener(v -> {
            if (currentPage() > 2) {
                startActivity(new Intent(this, OpeningActivity.class));
                finish();
            } else {
                ((ViewPager) binding.paint).setCurrentItem(currentPage());
            }
        });
        binding.skip.setOnClickListener(new ViewClickRouter(this, 21));
    }

    public int currentPage() {
        return ((ViewPager) binding.paint).getCurrentItem() + 1;
    }
}
