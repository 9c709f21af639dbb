package anywheresoftware.b4a.agraham.dialogs2;

public class InputDialog {
    public int Show(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, anywheresoftware.b4a.BA p5, android.graphics.Bitmap p6) { throw new RuntimeException("stub"); }
    public java.lang.String getInput() { throw new RuntimeException("stub"); }
    public void setInput(java.lang.String p0) { throw new RuntimeException("stub"); }
    public void setInputType(int p0) { throw new RuntimeException("stub"); }
    public InputDialog() { }
    public static class NumberDialog {
        public int Show(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, anywheresoftware.b4a.BA p4, android.graphics.Bitmap p5) { throw new RuntimeException("stub"); }
        public int getNumber() { throw new RuntimeException("stub"); }
        public void setDecimal(int p0) { throw new RuntimeException("stub"); }
        public void setDigits(int p0) { throw new RuntimeException("stub"); }
        public void setNumber(int p0) { throw new RuntimeException("stub"); }
        public void setShowSign(boolean p0) { throw new RuntimeException("stub"); }
        public NumberDialog() { }
    }
    public static class TimeDialog {
        public java.lang.Object ShowAsync(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, anywheresoftware.b4a.BA p5, android.graphics.Bitmap p6, boolean p7) { throw new RuntimeException("stub"); }
        public int getHour() { throw new RuntimeException("stub"); }
        public int getMinute() { throw new RuntimeException("stub"); }
        public long getTimeTicks() { throw new RuntimeException("stub"); }
        public void setIs24Hours(boolean p0) { throw new RuntimeException("stub"); }
        public void setTimeTicks(long p0) { throw new RuntimeException("stub"); }
        public TimeDialog() { }
    }
}
