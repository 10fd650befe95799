// Stands in for MPAndroidChart's AxisBase (not served): the settings an axis holds.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public boolean drawGridLines = true;
    public boolean drawLabels = true;
    public float granularity = 1f;
    public boolean granularityEnabled;
    public int labelCount = 6;
    public ValueFormatter valueFormatter;

    public void setDrawGridLines(boolean value) {
        this.drawGridLines = value;
    }

    public void setDrawLabels(boolean value) {
        this.drawLabels = value;
    }

    public void setGranularity(float value) {
        this.granularity = value;
        this.granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean value) {
        this.granularityEnabled = value;
    }

    public void setLabelCount(int value) {
        this.labelCount = value;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
