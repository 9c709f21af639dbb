package anywheresoftware.b4a.objects;

public class EditTextWrapper {
    public void Initialize(anywheresoftware.b4a.BA p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public void SetBackgroundImageNew(android.graphics.Bitmap p0) { throw new RuntimeException("stub"); }
    public int getHeight() { throw new RuntimeException("stub"); }
    public int getLeft() { throw new RuntimeException("stub"); }
    public android.widget.EditText getObject() { throw new RuntimeException("stub"); }
    public java.lang.String getText() { throw new RuntimeException("stub"); }
    public int getTop() { throw new RuntimeException("stub"); }
    public int getWidth() { throw new RuntimeException("stub"); }
    public void setBackground(android.graphics.drawable.Drawable p0) { throw new RuntimeException("stub"); }
    public void setGravity(int p0) { throw new RuntimeException("stub"); }
    public void setText(java.lang.CharSequence p0) { throw new RuntimeException("stub"); }
    public void setTextColor(int p0) { throw new RuntimeException("stub"); }
    public void setTextSize(float p0) { throw new RuntimeException("stub"); }
    public EditTextWrapper() { }
}
