// Stand-in for the B4A runtime's WebViewWrapper (wraps android.webkit.WebView).
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper {
    public WebViewWrapper() { }
    /** Creates the web view (JavaScript on); it raises <event>_PageFinished (url). */
    public void Initialize(BA ba, String eventName) {
        WebView wv = new WebView(contextOf(ba));
        wv.getSettings().setJavaScriptEnabled(true);
        innerInitialize(ba, wv, eventName);
        final String ev = this.eventName + "_pagefinished";
        // Only PageFinished is raised by this stub; B4A's WebView also raises OverrideUrl and
        // UserAndPasswordRequired.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView v, String url) { ba.raiseEvent(v, ev, url); }
        });
    }
    @Override
    public WebView getObject() { return (WebView) view; }
    public void LoadHtml(String html) {
        getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }
}
