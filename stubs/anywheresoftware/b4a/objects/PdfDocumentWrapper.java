package anywheresoftware.b4a.objects;

public class PdfDocumentWrapper {
    public PdfDocumentWrapper() { }
    public static class Printer {
        public void Initialize(anywheresoftware.b4a.BA p0, java.lang.String p1) { throw new RuntimeException("stub"); }
        public void PrintWebView(java.lang.String p0, android.webkit.WebView p1) { throw new RuntimeException("stub"); }
        public Printer() { }
    }
}
