package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class ChartValueFormatter extends ValueFormatter {

    public abstract String format(float value);

    @Override
    public String getFormattedValue(float value) {
        return format(value);
    }
}
