package anywheresoftware.b4a.objects.collections;

public class List implements anywheresoftware.b4a.BA.IterableList {
    public void Add(java.lang.Object p0) { throw new RuntimeException("stub"); }
    public void Clear() { throw new RuntimeException("stub"); }
    public int IndexOf(java.lang.Object p0) { throw new RuntimeException("stub"); }
    public void Initialize() { throw new RuntimeException("stub"); }
    public java.util.List getObject() { throw new RuntimeException("stub"); }
    public int getSize() { throw new RuntimeException("stub"); }
    public java.lang.Object Get(int p0) { throw new RuntimeException("stub"); }
    public List() { }
}
