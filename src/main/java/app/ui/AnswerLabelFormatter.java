/*
 * Turns chart values 0, 1 and 2 into the labels Correct, Incorrect and Unattempted; any other
 * value, including fractions between them, gets an empty label.
 */
package app.ui;

import chart.FloatLabelFormatter;

public final class AnswerLabelFormatter extends FloatLabelFormatter {
    @Override
    public String getFormattedValue(float value) {
        if (value == 0f) {
            return "Correct";
        } else if (value == 1f) {
            return "Incorrect";
        } else if (value == 2f) {
            return "Unattempted";
        } else {
            return "";
        }
    }
}
