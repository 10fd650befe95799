package app.text;

import android.widget.TextView;

public final class TextInputs {

    public static String readText(TextView view) {
        return view.getText().toString().trim();
    }
}
