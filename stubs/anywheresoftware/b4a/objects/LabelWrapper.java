package anywheresoftware.b4a.objects;

public class LabelWrapper {
    public void BringToFront() { throw new RuntimeException("stub"); }
    public void Initialize(anywheresoftware.b4a.BA p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public int getHeight() { throw new RuntimeException("stub"); }
    public android.widget.TextView getObject() { throw new RuntimeException("stub"); }
    public java.lang.Object getTag() { throw new RuntimeException("stub"); }
    public java.lang.String getText() { throw new RuntimeException("stub"); }
    public int getTop() { throw new RuntimeException("stub"); }
    public int getWidth() { throw new RuntimeException("stub"); }
    public void setColor(int p0) { throw new RuntimeException("stub"); }
    public void setGravity(int p0) { throw new RuntimeException("stub"); }
    public void setHeight(int p0) { throw new RuntimeException("stub"); }
    public void setLeft(int p0) { throw new RuntimeException("stub"); }
    public void setTag(java.lang.Object p0) { throw new RuntimeException("stub"); }
    public void setText(java.lang.CharSequence p0) { throw new RuntimeException("stub"); }
    public void setTextColor(int p0) { throw new RuntimeException("stub"); }
    public void setTextSize(float p0) { throw new RuntimeException("stub"); }
    public void setTypeface(android.graphics.Typeface p0) { throw new RuntimeException("stub"); }
    public LabelWrapper() { }
}
