package anywheresoftware.b4a.objects;

public class SeekBarWrapper {
    public int getValue() { throw new RuntimeException("stub"); }
    public int getWidth() { throw new RuntimeException("stub"); }
    public void setLeft(int p0) { throw new RuntimeException("stub"); }
    public void setMax(int p0) { throw new RuntimeException("stub"); }
    public void setValue(int p0) { throw new RuntimeException("stub"); }
    public void setWidth(int p0) { throw new RuntimeException("stub"); }
    public SeekBarWrapper() { }
}
