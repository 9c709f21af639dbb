// Stand-in for the B4A runtime's ActivityWrapper: the activity and its root BALayout.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper {
    public static final int ACTION_DOWN = android.view.MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = android.view.MotionEvent.ACTION_UP;
    BA ba;
    BALayout layout;

    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        this.layout = ba.vg;
    }

    public BALayout getObject() {
        return layout;
    }

    public int getWidth() {
        return layout.getWidth();
    }

    public int getHeight() {
        return layout.getHeight();
    }

    public void AddView(View view, int left, int top, int width, int height) {
        layout.addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /**
     * Returns nothing here, whereas B4A's Activity.LoadLayout returns the LayoutValues of the
     * chosen variant.
     */
    public void LoadLayout(String name, BA ba) {
        LayoutBuilder.loadLayout(name, ba, layout);
    }

    public void AddMenuItem(CharSequence title, String eventName) {
        AddMenuItem2(title, eventName, null);
    }

    public void AddMenuItem2(CharSequence title, String eventName, Bitmap icon) {
        B4AMenuItem mi = new B4AMenuItem();
        mi.title = title;
        mi.eventName = eventName;
        if (icon != null)
            mi.drawable = new BitmapDrawable(ba.context.getResources(), icon);
        ((B4AActivity) ba.activity).addMenuItem(mi);
    }

    public void Finish() {
        ba.activity.finish();
    }

    public IntentWrapper GetStartingIntent() {
        IntentWrapper i = new IntentWrapper();
        i.setObject(ba.activity.getIntent());
        return i;
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        layout.setBackground(new BitmapDrawable(ba.context.getResources(), bitmap));
    }

    public void setColor(int color) {
        layout.setBackgroundColor(color);
    }

    public void setTitle(CharSequence title) {
        ba.activity.setTitle(title);
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }
}
