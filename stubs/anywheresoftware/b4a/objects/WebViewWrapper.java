package anywheresoftware.b4a.objects;

public class WebViewWrapper {
    public void Initialize(anywheresoftware.b4a.BA p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public void Invalidate() { throw new RuntimeException("stub"); }
    public void LoadHtml(java.lang.String p0) { throw new RuntimeException("stub"); }
    public android.webkit.WebView getObject() { throw new RuntimeException("stub"); }
    public WebViewWrapper() { }
}
