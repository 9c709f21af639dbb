// Stand-in for the B4A runtime's PdfDocumentWrapper (only its Printer, on android.print.PrintManager, is used).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.print.PrintManager;
import android.webkit.WebView;
import anywheresoftware.b4a.BA;

public class PdfDocumentWrapper {
    public PdfDocumentWrapper() { }

    public static class Printer {
        public Printer() { }

        /** Nothing to set up: the print job needs only the WebView's context and raises no events. */
        public void Initialize(BA ba, String eventName) { }

        /** Starts a system print job of the WebView's content (from the WebView's activity). */
        public void PrintWebView(String jobName, WebView webView) {
            PrintManager pm = (PrintManager) webView.getContext().getSystemService(Context.PRINT_SERVICE);
            pm.print(jobName, webView.createPrintDocumentAdapter(jobName), null);
        }
    }
}
