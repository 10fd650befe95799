// Stands in for kexanie's MathView (io.github.kexanie.library, not served): a WebView that shows the text it is given as HTML.
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    private String text;

    public MathView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        loadDataWithBaseURL(null, "<html><body>" + (text == null ? "" : text) + "</body></html>", "text/html", "utf-8", null);
    }
}
