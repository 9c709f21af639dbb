package b4a.example3;

public class customlistview {
    public void _addtextitem(java.lang.String p0, int p1) { throw new RuntimeException("stub"); }
    public anywheresoftware.b4a.objects.B4XViewWrapper _asview() { throw new RuntimeException("stub"); }
    public void _clear() { throw new RuntimeException("stub"); }
    public customlistview() { }
}
