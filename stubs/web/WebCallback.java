// Stands in for the callback of a WebView JavaScript bridge, imported from a made-up package: hears each result the page hands back.
package web;

public interface WebCallback {
    void onResult(String result);
}
