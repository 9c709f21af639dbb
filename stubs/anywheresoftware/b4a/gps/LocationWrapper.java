// Stand-in for the B4A runtime's GPS LocationWrapper (wraps android.location.Location).
package anywheresoftware.b4a.gps;

import android.location.Location;

public class LocationWrapper {
    private Location location;

    public LocationWrapper() { }

    public void setObject(Object o) { location = (Location) o; }
    public Location getObject() { return location; }
    public boolean IsInitialized() { return location != null; }

    /** A location from latitude and longitude written as degrees ("30.04" or "30:02:47.4"). */
    public void Initialize2(String latitude, String longitude) {
        location = new Location("");
        location.setLatitude(Location.convert(latitude));
        location.setLongitude(Location.convert(longitude));
    }

    /** Distance in metres to the other location. */
    public double DistanceTo(Location other) { return location.distanceTo(other); }
}
