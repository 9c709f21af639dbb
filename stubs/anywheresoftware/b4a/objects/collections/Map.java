package anywheresoftware.b4a.objects.collections;

public class Map {
    public void Clear() { throw new RuntimeException("stub"); }
    public java.lang.Object Get(java.lang.Object p0) { throw new RuntimeException("stub"); }
    public void Initialize() { throw new RuntimeException("stub"); }
    public void Put(java.lang.Object p0, java.lang.Object p1) { throw new RuntimeException("stub"); }
    public java.util.Map getObject() { throw new RuntimeException("stub"); }
    public Map() { }
}
