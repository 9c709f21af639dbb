package anywheresoftware.b4a.objects.streams;

public class File {
    public static void Copy(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) { throw new RuntimeException("stub"); }
    public static void Copy2(java.io.InputStream p0, java.io.OutputStream p1) { throw new RuntimeException("stub"); }
    public static void Delete(java.lang.String p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public static boolean Exists(java.lang.String p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public static anywheresoftware.b4a.objects.collections.List ListFiles(java.lang.String p0) { throw new RuntimeException("stub"); }
    public static void MakeDir(java.lang.String p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public static anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper OpenOutput(java.lang.String p0, java.lang.String p1, boolean p2) { throw new RuntimeException("stub"); }
    public static java.lang.String ReadString(java.lang.String p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public static long Size(java.lang.String p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public static void WriteString(java.lang.String p0, java.lang.String p1, java.lang.String p2) { throw new RuntimeException("stub"); }
    public static java.lang.String getDirAssets() { throw new RuntimeException("stub"); }
    public static java.lang.String getDirInternal() { throw new RuntimeException("stub"); }
    public static java.lang.String getDirInternalCache() { throw new RuntimeException("stub"); }
    public File() { }
    public static class OutputStreamWrapper {
        public void Close() { throw new RuntimeException("stub"); }
        public java.io.OutputStream getObject() { throw new RuntimeException("stub"); }
        public OutputStreamWrapper() { }
    }
    public static class InputStreamWrapper {
        public java.io.InputStream getObject() { throw new RuntimeException("stub"); }
        public InputStreamWrapper() { }
    }
}
