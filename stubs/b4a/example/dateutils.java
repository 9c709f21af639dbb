// Stand-in for the B4A DateUtils code module (date arithmetic on java.util.Calendar; all members static).
package b4a.example;

import anywheresoftware.b4a.BA;
import java.util.Calendar;
import java.util.TimeZone;

public class dateutils {
    public dateutils() { }

    public static String _process_globals() { return ""; }

    /** Ticks of that local date and time (month 1-12). */
    public static long _setdateandtime(BA ba, int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis();
    }

    /** The time from start to end as whole days plus hours, minutes and seconds (local time, so DST days count as one). */
    public static _period _periodbetweenindays(BA ba, long start, long end) {
        TimeZone tz = TimeZone.getDefault();
        long ms = end - start + tz.getOffset(end) - tz.getOffset(start);
        _period p = new _period();
        p.Days = (int) (ms / 86400000L);
        p.Hours = (int) (ms / 3600000L % 24);
        p.Minutes = (int) (ms / 60000L % 60);
        p.Seconds = (int) (ms / 1000L % 60);
        return p;
    }

    /** The Period type: an amount of time in years, months, days, hours, minutes and seconds. */
    public static class _period {
        public int Years;
        public int Months;
        public int Days;
        public int Hours;
        public int Minutes;
        public int Seconds;

        public _period() { }
    }
}
