/*
 * Chart value formatter that turns every value into an empty label.
 */
package app.ui;

import app.chart.ChartValueFormatter;

public final class BlankValueFormatter extends ChartValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return "";
    }
}
