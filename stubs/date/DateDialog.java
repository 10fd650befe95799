// Stands in for the date-picker dialog of a date/time picker library (imported as date.DateDialog): keeps the picked date.
package date;

import android.app.Dialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateDialog {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    public Dialog dialog;
    public final Calendar calendar = Calendar.getInstance();
    public String selectedDate;

    public void finishSelection() {
        selectedDate = DATE_FORMAT.format(calendar.getTime());
    }
}
