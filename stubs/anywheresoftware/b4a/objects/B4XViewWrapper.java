// Stand-in for the B4A runtime's B4XViewWrapper (cross-platform view wrapper over android.view.View), with B4XBitmapWrapper, B4XFont and XUI.
package anywheresoftware.b4a.objects;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XViewWrapper extends ViewWrapper {
    public B4XViewWrapper() { }
    public void AddView(View v, int left, int top, int width, int height) {
        ((ViewGroup) view).addView(v, new BALayout.LayoutParams(left, top, width, height));
    }
    public void RemoveViewFromParent() { RemoveView(); }

    public static class B4XBitmapWrapper {
        private Bitmap bitmap;
        public B4XBitmapWrapper() { }
        public Bitmap getObject() { return bitmap; }
        public void setObject(Object o) { bitmap = (Bitmap) o; }
        /** A new bitmap holding the given region (px). */
        public B4XBitmapWrapper Crop(int left, int top, int width, int height) {
            B4XBitmapWrapper b = new B4XBitmapWrapper();
            b.setObject(Bitmap.createBitmap(bitmap, left, top, width, height));
            return b;
        }
    }

    /** A typeface with a size (sp). */
    public static class B4XFont {
        public Typeface typeface;
        public float size;
        public B4XFont() { }
    }

    /**
     * Defines only the Positive and Cancel response constants, unlike B4A's XUI, which also has
     * DialogResponse_Negative.
     */
    public static class XUI {
        public static final int DialogResponse_Positive = anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE;
        public static final int DialogResponse_Cancel = anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL;
        public XUI() { }

        public B4XFont CreateFont(Typeface typeface, float size) {
            B4XFont f = new B4XFont();
            f.typeface = typeface;
            f.size = size;
            return f;
        }
        /** A new panel raising <event>_Touch / _Click like a PanelWrapper. */
        public B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            B4XViewWrapper v = new B4XViewWrapper();
            v.setObject(p.getObject());
            return v;
        }
        public B4XBitmapWrapper LoadBitmap(String dir, String fileName) {
            CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
            bw.Initialize(dir, fileName);
            B4XBitmapWrapper b = new B4XBitmapWrapper();
            b.setObject(bw.getObject());
            return b;
        }

        /**
         * Shows a non-modal dialog with up to three buttons ("" = no button) and returns the sender object;
         * the answer is raised as Msgbox_Result (DialogResponse value) with that sender.
         */
        public static Object Msgbox2Async(BA ba, CharSequence message, CharSequence title, String positive, String cancel,
                String negative, CanvasWrapper.BitmapWrapper icon) {
            final Object sender = new Object();
            AlertDialog.Builder b = new AlertDialog.Builder(ViewWrapper.contextOf(ba)).setMessage(message).setTitle(title);
            android.content.DialogInterface.OnClickListener click = (d, which) -> ba.raiseEvent(sender, "msgbox_result", which);
            if (positive.length() > 0) b.setPositiveButton(positive, click);
            if (cancel.length() > 0) b.setNeutralButton(cancel, click);
            if (negative.length() > 0) b.setNegativeButton(negative, click);
            if (icon != null && icon.getObject() != null)
                b.setIcon(new android.graphics.drawable.BitmapDrawable(ViewWrapper.contextOf(ba).getResources(), icon.getObject()));
            b.setOnCancelListener(d -> ba.raiseEvent(sender, "msgbox_result", DialogResponse_Cancel));
            b.show();
            return sender;
        }
        public static void MsgboxAsync(BA ba, CharSequence message, CharSequence title) {
            Msgbox2Async(ba, message, title, "OK", "", "", null);
        }
    }
}
