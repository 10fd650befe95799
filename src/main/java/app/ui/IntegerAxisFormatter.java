/*
 * Formats chart axis labels by truncating each float value toward zero before building the text.
 */
package app.ui;

import chart.AxisLabelFormatter;
import views.ViewInflater;

public final class IntegerAxisFormatter extends AxisLabelFormatter {
    
    @Override
    public String format(float f2) {
        return ViewInflater.buildString(new StringBuilder(), (int) f2, "");
    }
}
