// Stands in for smarteist autoimageslider's SliderView (not served): pages through its adapter's slides, cycles them on a timer and draws a dot per slide.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {
    public final ViewPager viewPager;
    public SliderViewAdapter sliderAdapter;
    public Enum<?> indicatorAnimation;
    public Enum<?> transformAnimation;
    public int autoCycleDirection;
    public int indicatorSelectedColor = Color.WHITE;
    public int indicatorUnselectedColor = Color.GRAY;
    public int scrollTimeInSec = 2;
    public boolean autoCycling;
    private int step = 1;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
            if (count > 1) {
                int current = viewPager.getCurrentItem();
                int next;
                if (autoCycleDirection == 2) {
                    if (current + step < 0 || current + step >= count) {
                        step = -step;
                    }
                    next = current + step;
                } else if (autoCycleDirection == 1) {
                    next = (current - 1 + count) % count;
                } else {
                    next = (current + 1) % count;
                }
                viewPager.setCurrentItem(next, true);
            }
            if (autoCycling) {
                postDelayed(this, scrollTimeInSec * 1000L);
            }
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.sliderAdapter = adapter;
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return sliderAdapter.getItemCount();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SliderViewAdapter.ViewHolder holder = sliderAdapter.onCreateViewHolder(container);
                sliderAdapter.onBindViewHolder(holder, position);
                container.addView(holder.itemView);
                return holder.itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        adapter.observer = () -> {
            pagerAdapter.notifyDataSetChanged();
            invalidate();
        };
        viewPager.setAdapter(pagerAdapter);
        invalidate();
    }

    public void setIndicatorAnimation(Enum<?> animation) {
        this.indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(Enum<?> animation) {
        this.transformAnimation = animation;
    }

    public void setAutoCycleDirection(int direction) {
        this.autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        this.indicatorSelectedColor = color;
        invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        this.indicatorUnselectedColor = color;
        invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        autoCycling = true;
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public void f() {
        startAutoCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        autoCycling = false;
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = sliderAdapter != null ? sliderAdapter.getItemCount() : 0;
        if (count < 2) {
            return;
        }
        float radius = 4 * getResources().getDisplayMetrics().density;
        float gap = radius * 3;
        float x = (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() - radius * 3;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == viewPager.getCurrentItem() ? indicatorSelectedColor : indicatorUnselectedColor);
            canvas.drawCircle(x + i * gap, y, radius, dotPaint);
        }
    }
}
