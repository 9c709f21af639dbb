package b4a.example;

public class dateutils {
    public static b4a.example.dateutils._period _periodbetweenindays(anywheresoftware.b4a.BA p0, long p1, long p2) { throw new RuntimeException("stub"); }
    public static long _setdateandtime(anywheresoftware.b4a.BA p0, int p1, int p2, int p3, int p4, int p5, int p6) { throw new RuntimeException("stub"); }
    public dateutils() { }
    public static class _period {
        public int Days;
        public _period() { }
    }
}
