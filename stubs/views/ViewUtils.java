// Stands in for Kotlin-compiled view/text helpers merged by R8 (inflate with null check, text length and emptiness, string concat, bottom sheet content).
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.CourseEBookBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String expression) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, expression);
        return view;
    }

    public static int textLength(TextView textView) {
        return textView.getText().length();
    }

    public static boolean isEmpty(TextView textView) {
        return textView.getText().length() == 0;
    }

    public static boolean isBlank(TextView textView) {
        return StringsKt.isBlank(textView.getText());
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void setupBottomSheet(CourseEBookBinding binding, BottomSheetDialog dialog, boolean cancelable) {
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancelable);
    }
}
