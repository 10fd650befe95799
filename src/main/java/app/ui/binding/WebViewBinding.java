/*
 * Holds a LinearLayout, a ToolbarBinding and a WebView together with a variant number that the
 * caller supplies and nothing in this class reads.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

public final class WebViewBinding {

      public final int variant;
    public final LinearLayout layout;
    public final ToolbarBinding listener;
    public final WebView webView;

        public WebViewBinding(LinearLayout layout, ToolbarBinding listener, WebView webView ,int variant) {
            this.variant = variant;
            this.layout = layout;
    		this.listener = listener;
    		this.webView = webView;
        }

}
