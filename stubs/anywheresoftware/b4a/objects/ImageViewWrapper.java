// Stand-in for the B4A runtime's ImageViewWrapper (wraps android.widget.ImageView).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper {
    public ImageViewWrapper() { }
    public void Initialize(BA ba, String eventName) {
        ImageView iv = new ImageView(contextOf(ba));
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        innerInitialize(ba, iv, eventName);
    }
    @Override
    public ImageView getObject() { return (ImageView) view; }
    public void setBitmap(Bitmap bitmap) { getObject().setImageBitmap(bitmap); }
    public Bitmap getBitmap() {
        return getObject().getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) getObject().getDrawable()).getBitmap() : null;
    }
    /** FILL stretches the bitmap, CENTER shows it unscaled in the middle, anything else fits it keeping its ratio. */
    public void setGravity(int gravity) {
        getObject().setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY
                : gravity == Gravity.CENTER ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
    }
}
