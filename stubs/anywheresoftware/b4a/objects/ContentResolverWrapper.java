package anywheresoftware.b4a.objects;

public class ContentResolverWrapper {
    public ContentResolverWrapper() { }
    public static class UriWrapper {
        public void Parse(java.lang.String p0) { throw new RuntimeException("stub"); }
        public android.net.Uri getObject() { throw new RuntimeException("stub"); }
        public UriWrapper() { }
    }
}
