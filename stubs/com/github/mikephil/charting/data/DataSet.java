// Stands in for MPAndroidChart's DataSet (not served): the entries of one series, their colours and value range.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> values;
    protected int[] colors = {Color.rgb(140, 234, 255)};
    protected boolean drawValues = true;
    protected boolean drawIcons = true;
    protected float yMin;
    protected float yMax;

    public DataSet(List<T> values) {
        this.values = values != null ? values : new ArrayList<>();
        calcMinMax();
    }

    public void setValues(List<T> values) {
        this.values = values;
    }

    public void calcMinMax() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (T entry : values) {
            yMin = Math.min(yMin, entry.getY());
            yMax = Math.max(yMax, entry.getY());
        }
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public int getColor(int index) {
        return colors[index % colors.length];
    }

    @Override
    public void c0() {
        drawValues = false;
    }

    @Override
    public void P() {
        drawIcons = false;
    }
}
