package anywheresoftware.b4a.objects.collections;

public class JSONParser {
    public JSONParser() { }
    public static class JSONGenerator {
        public void Initialize(anywheresoftware.b4a.objects.collections.Map p0) { throw new RuntimeException("stub"); }
        public java.lang.String ToString() { throw new RuntimeException("stub"); }
        public JSONGenerator() { }
    }
}
