// Stands in for MPAndroidChart's ValueFormatter, written under a made-up name: hands on to the ValueFormatter stand-in.
package chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisLabelFormatter extends ValueFormatter {

    public String format(float value) {
        return String.valueOf(value);
    }

    @Override
    public String getFormattedValue(float value) {
        return format(value);
    }
}
