/*
 * A WebViewClient that pins the WebView to the terms URL from a stored Retrofit response and logs
 * load errors.
 */
package app.ui;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tornevo.core.model.TestTermsResponse;
import retrofit2.Response;
import timber.log.Timber;

public final class TermsWebViewClientTwo extends WebViewClient {

    private final Response<TestTermsResponse> apiResponse;

    public TermsWebViewClientTwo(Response<TestTermsResponse> response) {
        apiResponse = response;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every navigation reloads the response's terms URL, and returning true keeps the WebView
        // from loading the requested URL. The caller installs this client only after seeing the
        // response's data as non-null.
        view.loadUrl(apiResponse.body().getData().getTermsUrl());
        return true;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // The default handling runs first; the override only adds a Timber log.
        super.onReceivedError(view, request, error);
        Timber.d("onReceivedError : " + error);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        Timber.d("onReceivedHttpError : " + errorResponse);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        Timber.d("onReceivedSslError : " + error);
    }
}
