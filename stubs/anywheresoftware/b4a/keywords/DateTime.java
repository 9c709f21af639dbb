package anywheresoftware.b4a.keywords;

public class DateTime {
    public static long Add(long p0, int p1, int p2, int p3) { throw new RuntimeException("stub"); }
    public static java.lang.String Date(long p0) { throw new RuntimeException("stub"); }
    public static long DateParse(java.lang.String p0) { throw new RuntimeException("stub"); }
    public static int GetDayOfMonth(long p0) { throw new RuntimeException("stub"); }
    public static int GetDayOfWeek(long p0) { throw new RuntimeException("stub"); }
    public static int GetHour(long p0) { throw new RuntimeException("stub"); }
    public static int GetMinute(long p0) { throw new RuntimeException("stub"); }
    public static int GetMonth(long p0) { throw new RuntimeException("stub"); }
    public static int GetYear(long p0) { throw new RuntimeException("stub"); }
    public static java.lang.String Time(long p0) { throw new RuntimeException("stub"); }
    public static long TimeParse(java.lang.String p0) { throw new RuntimeException("stub"); }
    public static long getNow() { throw new RuntimeException("stub"); }
    public static void setDateFormat(java.lang.String p0) { throw new RuntimeException("stub"); }
    public static void setTimeFormat(java.lang.String p0) { throw new RuntimeException("stub"); }
    public DateTime() { }
}
