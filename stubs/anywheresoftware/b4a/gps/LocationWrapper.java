package anywheresoftware.b4a.gps;

public class LocationWrapper {
    public double DistanceTo(android.location.Location p0) { throw new RuntimeException("stub"); }
    public void Initialize2(java.lang.String p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public android.location.Location getObject() { throw new RuntimeException("stub"); }
    public LocationWrapper() { }
}
