package app.ui;

import app.chart.ChartValueFormatter;

public final class BlankValueFormatter extends ChartValueFormatter {
    @Override
    public String format(float value) {
        return "";
    }
}
