// Stands in for androidx.databinding.adapters.TextViewBindingAdapter (R8 short name w0.a).
package w0;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class a_2 {
    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
