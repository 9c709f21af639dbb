package anywheresoftware.b4a.objects;

public class ProgressBarWrapper {
    public void BringToFront() { throw new RuntimeException("stub"); }
    public void Initialize(anywheresoftware.b4a.BA p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public boolean IsInitialized() { throw new RuntimeException("stub"); }
    public int getLeft() { throw new RuntimeException("stub"); }
    public android.widget.ProgressBar getObject() { throw new RuntimeException("stub"); }
    public int getWidth() { throw new RuntimeException("stub"); }
    public void setColor(int p0) { throw new RuntimeException("stub"); }
    public void setIndeterminate(boolean p0) { throw new RuntimeException("stub"); }
    public void setLeft(int p0) { throw new RuntimeException("stub"); }
    public void setProgress(int p0) { throw new RuntimeException("stub"); }
    public void setVisible(boolean p0) { throw new RuntimeException("stub"); }
    public ProgressBarWrapper() { }
}
