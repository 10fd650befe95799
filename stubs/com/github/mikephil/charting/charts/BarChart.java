// Stands in for MPAndroidChart's BarChart (not served): draws its bars and tells its listener which bar was tapped.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    public boolean drawBarShadow;
    public boolean drawValueAboveBar = true;
    public int maxVisibleValueCount = 100;
    public boolean pinchZoom;
    public boolean drawGridBackground;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        this.maxVisibleValueCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    private int slotCount() {
        int slots = 0;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                slots = Math.max(slots, (int) set.getEntryForIndex(i).getX() + 1);
            }
        }
        return slots;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        int slots = slotCount();
        if (slots == 0) {
            return;
        }
        float max = axisLeft.axisMinimum != null ? axisLeft.axisMinimum : 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        if (max <= 0f) {
            return;
        }
        max *= 1f + axisLeft.spaceTop / 100f;
        float slotWidth = getWidth() / (float) slots;
        float barWidth = slotWidth * data.barWidth;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float left = entry.getX() * slotWidth + (slotWidth - barWidth) / 2f;
                float top = getHeight() - getHeight() * entry.getY() / max * phaseY;
                if (drawBarShadow) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawRect(left, 0, left + barWidth, getHeight(), paint);
                }
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, top, left + barWidth, getHeight(), paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || selectionListener == null || data == null || data.getDataSetCount() == 0) {
            return super.onTouchEvent(event) || selectionListener != null;
        }
        int slots = slotCount();
        int slot = slots == 0 ? -1 : (int) (event.getX() / (getWidth() / (float) slots));
        for (int index = 0; index < data.getDataSetCount(); index++) {
            IBarDataSet set = data.getDataSetByIndex(index);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                if ((int) entry.getX() == slot) {
                    selectionListener.onValueSelected(entry, new Highlight(entry.getX(), entry.getY(), index));
                    return true;
                }
            }
        }
        selectionListener.onNothingSelected();
        return true;
    }
}
