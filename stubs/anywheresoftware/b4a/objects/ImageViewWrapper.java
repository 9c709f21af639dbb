package anywheresoftware.b4a.objects;

public class ImageViewWrapper {
    public void BringToFront() { throw new RuntimeException("stub"); }
    public void Initialize(anywheresoftware.b4a.BA p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public boolean IsInitialized() { throw new RuntimeException("stub"); }
    public void RemoveView() { throw new RuntimeException("stub"); }
    public void SendToBack() { throw new RuntimeException("stub"); }
    public void SetBackgroundImageNew(android.graphics.Bitmap p0) { throw new RuntimeException("stub"); }
    public android.graphics.Bitmap getBitmap() { throw new RuntimeException("stub"); }
    public int getHeight() { throw new RuntimeException("stub"); }
    public int getLeft() { throw new RuntimeException("stub"); }
    public android.widget.ImageView getObject() { throw new RuntimeException("stub"); }
    public java.lang.Object getTag() { throw new RuntimeException("stub"); }
    public int getTop() { throw new RuntimeException("stub"); }
    public int getWidth() { throw new RuntimeException("stub"); }
    public void setBitmap(android.graphics.Bitmap p0) { throw new RuntimeException("stub"); }
    public void setGravity(int p0) { throw new RuntimeException("stub"); }
    public void setHeight(int p0) { throw new RuntimeException("stub"); }
    public void setLeft(int p0) { throw new RuntimeException("stub"); }
    public void setTag(java.lang.Object p0) { throw new RuntimeException("stub"); }
    public void setTop(int p0) { throw new RuntimeException("stub"); }
    public void setWidth(int p0) { throw new RuntimeException("stub"); }
    public ImageViewWrapper() { }
}
