package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class ChartValueFormatter extends ValueFormatter {

}
