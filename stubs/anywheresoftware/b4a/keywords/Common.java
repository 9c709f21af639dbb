package anywheresoftware.b4a.keywords;

public class Common {
    public static anywheresoftware.b4a.keywords.B4AApplication Application;
    public static anywheresoftware.b4a.keywords.Bit Bit;
    public static java.lang.String CRLF;
    public static anywheresoftware.b4a.keywords.constants.Colors Colors;
    public static anywheresoftware.b4a.keywords.DateTime DateTime;
    public static float Density;
    public static anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse;
    public static boolean False;
    public static anywheresoftware.b4a.objects.streams.File File;
    public static anywheresoftware.b4a.keywords.constants.Gravity Gravity;
    public static anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes;
    public static java.lang.Object Null;
    public static boolean True;
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface;
    public static double ACos(double p0) { throw new RuntimeException("stub"); }
    public static double ASin(double p0) { throw new RuntimeException("stub"); }
    public static double ATan(double p0) { throw new RuntimeException("stub"); }
    public static double ATan2(double p0, double p1) { throw new RuntimeException("stub"); }
    public static double Abs(double p0) { throw new RuntimeException("stub"); }
    public static int Asc(char p0) { throw new RuntimeException("stub"); }
    public static void CallSubDelayed(anywheresoftware.b4a.BA p0, java.lang.Object p1, java.lang.String p2) { throw new RuntimeException("stub"); }
    public static void CallSubDelayed2(anywheresoftware.b4a.BA p0, java.lang.Object p1, java.lang.String p2, java.lang.Object p3) { throw new RuntimeException("stub"); }
    public static void CallSubNew(anywheresoftware.b4a.BA p0, java.lang.Object p1, java.lang.String p2) { throw new RuntimeException("stub"); }
    public static void CallSubNew2(anywheresoftware.b4a.BA p0, java.lang.Object p1, java.lang.String p2, java.lang.String p3) { throw new RuntimeException("stub"); }
    public static void CancelScheduledService(anywheresoftware.b4a.BA p0, java.lang.Object p1) { throw new RuntimeException("stub"); }
    public static double Ceil(double p0) { throw new RuntimeException("stub"); }
    public static char Chr(int p0) { throw new RuntimeException("stub"); }
    public static double Cos(double p0) { throw new RuntimeException("stub"); }
    public static int DipToCurrent(int p0) { throw new RuntimeException("stub"); }
    public static void DoEvents() { throw new RuntimeException("stub"); }
    public static double Floor(double p0) { throw new RuntimeException("stub"); }
    public static anywheresoftware.b4a.keywords.LayoutValues GetDeviceLayoutValues(anywheresoftware.b4a.BA p0) { throw new RuntimeException("stub"); }
    public static int InputList(anywheresoftware.b4a.objects.collections.List p0, java.lang.CharSequence p1, int p2, anywheresoftware.b4a.BA p3) { throw new RuntimeException("stub"); }
    public static void InputListAsync(anywheresoftware.b4a.objects.collections.List p0, java.lang.CharSequence p1, int p2, anywheresoftware.b4a.BA p3, boolean p4) { throw new RuntimeException("stub"); }
    public static boolean IsNumber(java.lang.String p0) { throw new RuntimeException("stub"); }
    public static java.lang.Object LastException(anywheresoftware.b4a.BA p0) { throw new RuntimeException("stub"); }
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper LoadBitmap(java.lang.String p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper LoadBitmapResize(java.lang.String p0, java.lang.String p1, int p2, int p3, boolean p4) { throw new RuntimeException("stub"); }
    public static void LogImpl(java.lang.String p0, java.lang.String p1, int p2) { throw new RuntimeException("stub"); }
    public static void Msgbox(java.lang.CharSequence p0, java.lang.CharSequence p1, anywheresoftware.b4a.BA p2) { throw new RuntimeException("stub"); }
    public static int Msgbox2(java.lang.CharSequence p0, java.lang.CharSequence p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, android.graphics.Bitmap p5, anywheresoftware.b4a.BA p6) { throw new RuntimeException("stub"); }
    public static boolean Not(boolean p0) { throw new RuntimeException("stub"); }
    public static java.lang.String NumberFormat(int p0, int p1, int p2) { throw new RuntimeException("stub"); }
    public static int PerXToCurrent(float p0, anywheresoftware.b4a.BA p1) { throw new RuntimeException("stub"); }
    public static int PerYToCurrent(float p0, anywheresoftware.b4a.BA p1) { throw new RuntimeException("stub"); }
    public static double Power(double p0, double p1) { throw new RuntimeException("stub"); }
    public static void ProgressDialogHide() { throw new RuntimeException("stub"); }
    public static void ProgressDialogShow(anywheresoftware.b4a.BA p0, java.lang.CharSequence p1) { throw new RuntimeException("stub"); }
    public static void ProgressDialogShow2(anywheresoftware.b4a.BA p0, java.lang.CharSequence p1, boolean p2) { throw new RuntimeException("stub"); }
    public static long Round(double p0) { throw new RuntimeException("stub"); }
    public static double Round2(double p0, int p1) { throw new RuntimeException("stub"); }
    public static java.lang.Object Sender(anywheresoftware.b4a.BA p0) { throw new RuntimeException("stub"); }
    public static double Sin(double p0) { throw new RuntimeException("stub"); }
    public static void Sleep(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.BA.ResumableSub p1, int p2) { throw new RuntimeException("stub"); }
    public static java.lang.String SmartStringFormatter(java.lang.String p0, java.lang.Object p1) { throw new RuntimeException("stub"); }
    public static double Sqrt(double p0) { throw new RuntimeException("stub"); }
    public static void StartActivity(anywheresoftware.b4a.BA p0, java.lang.Object p1) { throw new RuntimeException("stub"); }
    public static void StartService(anywheresoftware.b4a.BA p0, java.lang.Object p1) { throw new RuntimeException("stub"); }
    public static void StartServiceAt(anywheresoftware.b4a.BA p0, java.lang.Object p1, long p2, boolean p3) { throw new RuntimeException("stub"); }
    public static boolean SubExists(anywheresoftware.b4a.BA p0, java.lang.Object p1, java.lang.String p2) { throw new RuntimeException("stub"); }
    public static double Tan(double p0) { throw new RuntimeException("stub"); }
    public static void ToastMessageShow(java.lang.CharSequence p0, boolean p1) { throw new RuntimeException("stub"); }
    public static void WaitFor(java.lang.String p0, anywheresoftware.b4a.BA p1, anywheresoftware.b4a.BA.ResumableSub p2, java.lang.Object p3) { throw new RuntimeException("stub"); }
    public static anywheresoftware.b4a.objects.collections.Map createMap(java.lang.Object[] p0) { throw new RuntimeException("stub"); }
    public Common() { }
}
