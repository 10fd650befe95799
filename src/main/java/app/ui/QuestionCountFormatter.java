/*
 * Formats a chart axis value as a whole question count, truncating, so 12.7 becomes "12
 * Questions".
 */
package app.ui;

import chart.AxisLabelFormatter;

public final class QuestionCountFormatter extends AxisLabelFormatter {
   @Override
   public final String getFormattedValue(float value) {
      StringBuilder builder = new StringBuilder();
      builder.append((int) value);
      builder.append(" Questions");
      return builder.toString();
   }
}
