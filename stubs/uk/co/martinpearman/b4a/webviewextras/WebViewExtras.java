package uk.co.martinpearman.b4a.webviewextras;

public class WebViewExtras {
    public void pageUp(android.webkit.WebView p0, boolean p1) { throw new RuntimeException("stub"); }
    public WebViewExtras() { }
}
