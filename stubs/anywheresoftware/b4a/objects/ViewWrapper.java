// Stand-in for the B4A runtime's ViewWrapper (wraps any android.view.View; base of the view wrappers).
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper {
    public static int lastId;
    protected View view;
    protected BA ba;
    protected String eventName;

    public ViewWrapper() { }

    public View getObject() { return view; }
    public View getObjectOrNull() { return view; }
    public void setObject(Object o) { view = (View) o; }
    public boolean IsInitialized() { return view != null; }

    /** Context for new views: the BA's activity if it has one (else the current activity of its process), else its context. */
    public static Context contextOf(BA ba) {
        if (ba.activity != null) return ba.activity;
        if (ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null) {
            BA current = ba.sharedProcessBA.activityBA.get();
            if (current != null && current.activity != null) return current.activity;
        }
        return ba.context;
    }

    /** Stores the view and event name, and raises <event>_Click / _LongClick if the module has those subs. */
    protected void innerInitialize(BA ba, View v, String eventName) {
        this.view = v;
        this.ba = ba;
        this.eventName = eventName.toLowerCase(java.util.Locale.ROOT);
        final String ev = this.eventName;
        if (ba.subExists(ev + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(x, ev + "_click"));
        if (ba.subExists(ev + "_longclick"))
            v.setOnLongClickListener(x -> { ba.raiseEvent(x, ev + "_longclick"); return true; });
    }

    /** The view's BALayout.LayoutParams, created from its current size and position if it has other or none. */
    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof BALayout.LayoutParams) return (BALayout.LayoutParams) lp;
        BALayout.LayoutParams p = new BALayout.LayoutParams(view.getLeft(), view.getTop(),
                lp != null ? lp.width : view.getWidth(), lp != null ? lp.height : view.getHeight());
        view.setLayoutParams(p);
        return p;
    }

    public int getLeft() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : view.getLeft();
    }
    public int getTop() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : view.getTop();
    }
    public int getWidth() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return lp != null && lp.width >= 0 ? lp.width : view.getWidth();
    }
    public int getHeight() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return lp != null && lp.height >= 0 ? lp.height : view.getHeight();
    }
    public void setLeft(int left) { params().left = left; view.requestLayout(); }
    public void setTop(int top) { params().top = top; view.requestLayout(); }
    public void setWidth(int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) lp = params();
        lp.width = width;
        view.setLayoutParams(lp);
    }
    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) lp = params();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /** Moves and resizes the view to left, top, width, height (px) over duration ms. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        final BALayout.LayoutParams p = params();
        if (duration <= 0) {
            p.left = left; p.top = top; p.width = width; p.height = height;
            view.setLayoutParams(p);
            return;
        }
        final int l0 = p.left, t0 = p.top, w0 = p.width, h0 = p.height;
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(duration);
        anim.addUpdateListener(a -> {
            float f = (Float) a.getAnimatedValue();
            p.left = Math.round(l0 + (left - l0) * f);
            p.top = Math.round(t0 + (top - t0) * f);
            p.width = Math.round(w0 + (width - w0) * f);
            p.height = Math.round(h0 + (height - h0) * f);
            view.setLayoutParams(p);
        });
        anim.start();
    }

    /**
     * Always replaces the background with a plain ColorDrawable, so the rounded corners of a
     * GradientDrawable or ColorDrawable background are lost, unlike B4A, whose Color setter keeps
     * them.
     */
    public void setColor(int color) { view.setBackground(new android.graphics.drawable.ColorDrawable(color)); }
    public void setBackground(android.graphics.drawable.Drawable d) { view.setBackground(d); }
    public void SetBackgroundImageNew(android.graphics.Bitmap bitmap) {
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
    }
    public void setVisible(boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }
    public void setEnabled(boolean enabled) { view.setEnabled(enabled); }
    public Object getTag() { return view.getTag(); }
    public void setTag(Object tag) { view.setTag(tag); }
    public void Invalidate() { view.invalidate(); }
    public void BringToFront() { view.bringToFront(); }
    public void SendToBack() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        parent.removeView(view);
        parent.addView(view, 0, lp);
    }
    public void RemoveView() {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }
}
