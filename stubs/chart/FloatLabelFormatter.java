// Stands in for MPAndroidChart's ValueFormatter, written under a made-up name: hands on to the ValueFormatter stand-in.
package chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class FloatLabelFormatter extends ValueFormatter {
}
