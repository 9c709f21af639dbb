// Stand-in for the BClipboard library (text on android.content.ClipboardManager).
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import anywheresoftware.b4a.BA;

public class BClipboard {
    public BClipboard() { }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) BA.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void setText(BA ba, String text) { clipboard().setPrimaryClip(ClipData.newPlainText("", text)); }

    public void clrText(BA ba) { clipboard().clearPrimaryClip(); }
}
