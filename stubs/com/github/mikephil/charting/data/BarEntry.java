// Stands in for MPAndroidChart's BarEntry (not served): a bar's position and height.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
