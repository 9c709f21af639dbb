// Stand-in for the WebViewExtras library (extra android.webkit.WebView calls).
package uk.co.martinpearman.b4a.webviewextras;

public class WebViewExtras {
    public WebViewExtras() { }
    /** Scrolls up half a page, or to the top if top is true. */
    public void pageUp(android.webkit.WebView webView, boolean top) { webView.pageUp(top); }
}
