package anywheresoftware.b4h.okhttp;

public class OkHttpClientWrapper {
    public OkHttpClientWrapper() { }
    public static class OkHttpRequest {
        public void SetContentType(java.lang.String p0) { throw new RuntimeException("stub"); }
        public void SetHeader(java.lang.String p0, java.lang.String p1) { throw new RuntimeException("stub"); }
        public OkHttpRequest() { }
    }
}
