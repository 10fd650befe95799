/*
 * Shows a web page in a WebView with JavaScript and DOM storage enabled, cached content preferred
 * over the network, and long presses disabled. Lifecycle callbacks pass pause and resume on to the
 * WebView.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ui.adapter.ConfigurableLongClickListener;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public class WebViewFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public WebView webView;
    public String url;

    /**
     * The URL is kept both in the field and in the arguments bundle; onViewCreated falls back to
     * the bundle when the field is null, e.g. after the system recreates the fragment with the
     * default constructor.
     */
    public static WebViewFragment newInstance(final String s) {
        final WebViewFragment webViewFragment = new WebViewFragment();
        final Bundle arguments = new Bundle();
        arguments.putString("url", s);
        webViewFragment.setArguments(arguments);
        webViewFragment.url = s;
        return webViewFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webView is assigned only in onViewCreated, so these lifecycle callbacks depend on that
        // method having run first.
        webView.onPause();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        webView.onPause();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        (webView = (WebView) view.findViewById(R.id.webView)).getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setDomStorageEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they have expired and goes to
        // the network only when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
        webView.loadUrl(url);
        // The FALLBACK listener, together with setLongClickable(false), suppresses the default
        // long-press behaviour such as text selection.
        webView.setOnLongClickListener(ConfigurableLongClickListener.FALLBACK);
        webView.setLongClickable(false);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_web_view, viewGroup, false);
    }
}
