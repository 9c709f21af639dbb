// Stand-in for the B4A runtime's DateTime keywords (ticks are epoch milliseconds; java.util.Calendar in the default time zone).
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTime {
    // Patterns are applied with Locale.US so that digits and AM/PM stay ASCII whatever the device locale
    // (the app parses the literal "10:00 AM").
    private static String dateFormat = "MM/dd/yyyy";
    /**
     * The time pattern starts as "hh:mm a", unlike B4A, whose TimeFormat starts as "HH:mm:ss";
     * until setTimeFormat changes it, Time gives 12-hour text such as "10:00 AM", and TimeParse
     * expects text in that form.
     */
    private static String timeFormat = "hh:mm a";

    public DateTime() { }

    public static long getNow() { return System.currentTimeMillis(); }

    public static void setDateFormat(String pattern) { dateFormat = pattern; }

    public static void setTimeFormat(String pattern) { timeFormat = pattern; }

    public static String Date(long ticks) { return new SimpleDateFormat(dateFormat, Locale.US).format(new java.util.Date(ticks)); }

    public static String Time(long ticks) { return new SimpleDateFormat(timeFormat, Locale.US).format(new java.util.Date(ticks)); }

    public static long DateParse(String date) throws ParseException {
        return new SimpleDateFormat(dateFormat, Locale.US).parse(date).getTime();
    }

    /** Today at the time given in the current time format. */
    public static long TimeParse(String time) throws ParseException {
        Calendar parsed = Calendar.getInstance();
        parsed.setTime(new SimpleDateFormat(timeFormat, Locale.US).parse(time));
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
        today.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
        today.set(Calendar.SECOND, parsed.get(Calendar.SECOND));
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    private static int field(long ticks, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(field);
    }

    public static int GetYear(long ticks) { return field(ticks, Calendar.YEAR); }

    public static int GetMonth(long ticks) { return field(ticks, Calendar.MONTH) + 1; }

    public static int GetDayOfMonth(long ticks) { return field(ticks, Calendar.DAY_OF_MONTH); }

    /** 1 = Sunday ... 7 = Saturday. */
    public static int GetDayOfWeek(long ticks) { return field(ticks, Calendar.DAY_OF_WEEK); }

    public static int GetHour(long ticks) { return field(ticks, Calendar.HOUR_OF_DAY); }

    public static int GetMinute(long ticks) { return field(ticks, Calendar.MINUTE); }

    public static long Add(long ticks, int years, int months, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }
}
