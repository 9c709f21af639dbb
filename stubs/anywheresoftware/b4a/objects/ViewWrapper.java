package anywheresoftware.b4a.objects;

public class ViewWrapper {
    public static int lastId;
    public int getLeft() { throw new RuntimeException("stub"); }
    public android.view.View getObject() { throw new RuntimeException("stub"); }
    public android.view.View getObjectOrNull() { throw new RuntimeException("stub"); }
    public int getWidth() { throw new RuntimeException("stub"); }
    public void setHeight(int p0) { throw new RuntimeException("stub"); }
    public void setLeft(int p0) { throw new RuntimeException("stub"); }
    public void setWidth(int p0) { throw new RuntimeException("stub"); }
    public ViewWrapper() { }
}
