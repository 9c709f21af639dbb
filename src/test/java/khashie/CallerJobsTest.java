/*
 * Calls the helper modules and classes directly, with the same BA objects that their callers pass,
 * once a started Host has created them. The checks cover qibla direction and distance, compass
 * drawing read back pixel by pixel from the panel bitmap, logging through the starter's object,
 * digit conversion, font fitting on a real label, locale-based number formatting, and reminder and
 * day-count arithmetic. Tests that change the JVM-wide default locale or time zone restore it in
 * finally. NATIVE graphics mode makes bitmap drawing produce real pixels.
 */
package khashie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;

import com.crashlytics.android.Crashlytics;
import com.garvalix.khashie.compass;
import com.garvalix.khashie.main;
import com.garvalix.khashie.qibla;
import com.garvalix.khashie.setmoduel;
import com.garvalix.khashie.starter;
import com.garvalix.khashie.workservice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Locale;
import java.util.TimeZone;

/** Caller jobs of the code modules and classes: qibla, compass, crashlytics, setmoduel, starter, dateutils. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallerJobsTest {
    /** The activity's root panel, as a caller would hand it to compass or add a label to. */
    private static PanelWrapper root(Host host) {
        // The first child of the content frame is the layout panel that the activity loaded,
        // wrapped so it can be passed where the module expects a panel.
        PanelWrapper p = new PanelWrapper();
        p.setObject(((ViewGroup) host.current().findViewById(android.R.id.content)).getChildAt(0));
        return p;
    }

    @Test
    public void qiblaDirectionAndDistanceToMeccaInBothUnitsAndNoDirectionAtMeccaItself() throws Exception {
        new Host().start();
        BA ba = main.processBA;
        // A point at 30.0444 N, 31.2357 E gives a bearing of about 136.1 degrees, within 0.5.
        assertEquals(136.1, qibla._qibladirection(ba, 30.0444, 31.2357), 0.5);
        assertEquals(119.0, qibla._qibladirection(ba, 51.5074, -0.1278), 0.5);
        // a place east of Mecca (Jakarta) turns west of north
        assertEquals(295.2, qibla._qibladirection(ba, -6.2088, 106.8456), 0.5);
        double nm = qibla._qibladistance(ba, 30.0444, 31.2357);
        // Distance from the same point is in nautical miles, about 694; _qibladistance2 is the
        // same distance in metres (times 1852) within 5 km.
        assertEquals(694, nm, 3);
        assertEquals(nm * 1852, qibla._qibladistance2(ba, 30.0444, 31.2357), 5000);
        // Degrees, minutes and seconds: 30 + 2/60 + 40/3600 = 30 + 0.0333 + 0.0111 = 30.0444.
        assertEquals(30.0444, qibla._degreetodecimal(ba, 30, 2, 40), 0.0001);
        // At Mecca's own coordinates the distance is 0 and the bearing has no value, which shows
        // as NaN.
        assertEquals(0, qibla._qibladistance(ba, 21.422499, 39.826207), 1e-6);
        assertTrue(Double.isNaN(qibla._qibladirection(ba, 21.422499, 39.826207)));
    }

    @Test
    public void compassDrawsTheRoseTheNeedleOrBothRotatedOnItsPanel() throws Exception {
        Host host = new Host().start();
        // The activity BA is needed here because the compass builds views on the activity.
        BA ba = main.processBA.sharedProcessBA.activityBA.get();
        compass c = new compass();
        // Creates a panel at 10,10 sized 100x100 on the root panel, with 360 passed as the next
        // argument and the gauge, needle and background images; the drawing is the panel's
        // background bitmap.
        c._initialize(ba, root(host), "10", "10", 100, 100, 360, "compass_gauge.png", "compass_needle.png", "compass_back.png");
        View panel = (View) c._gpanel.getObject();
        Bitmap b = ((BitmapDrawable) panel.getBackground()).getBitmap();
        assertEquals("mark up, needle up", "kWrw", dial(b));
        c._changerose(90);
        assertEquals("mark right, needle up", "wKrw", dial(b));
        c._changeval(180);
        assertEquals("mark up, needle down", "kWwr", dial(b));
        c._changeall(90, 180);
        assertEquals("mark right, needle down", "wKwr", dial(b));
        // The centre pixel is this green in every state, whatever the rotation of rose and needle.
        assertEquals(0xff00a000, b.getPixel(50, 50));
    }

    /** Rose mark above / right of the centre (k black, w white), needle above / below the centre (r red, w white). */
    private static String dial(Bitmap b) {
        // Samples four pixels of the 100x100 bitmap: above and right of the centre for the rose
        // mark, and above and below the centre for the needle. A rotation of 90 moves the mark
        // from the top sample to the right one, and 180 moves the needle from above to below.
        return "" + (b.getPixel(30, 8) == 0xff000000 ? 'k' : 'w') + (b.getPixel(92, 30) == 0xff000000 ? 'K' : 'W')
                + (b.getPixel(50, 30) == 0xffff0000 ? 'r' : 'w') + (b.getPixel(50, 70) == 0xffff0000 ? 'r' : 'w');
    }

    @Test
    public void crashlyticsStartedByTheStarterLogsAndSetsAKey() throws Exception {
        new Host().start();
        // _cl exists only after the starter service has run, which start() guarantees.
        starter._cl._clog("reader opened");
        starter._cl._setkey("page", "12");
        assertTrue(Crashlytics.LOG.contains("reader opened"));
        assertEquals("12", Crashlytics.KEYS.get("page"));
    }

    @Test
    public void latinDigitsBecomeArabicIndicAndPersianOtherCharactersStayAndEmptyStaysEmpty() throws Exception {
        new Host().start();
        BA ba = main.processBA;
        // Only Latin digits are mapped, each to its Arabic-Indic (entoar) or Persian (entofa)
        // form; letters, spaces and slashes pass through, and an empty string stays empty.
        assertEquals("٢٠٢٥", setmoduel._entoar(ba, "2025"));
        assertEquals("۲۰۲۵", setmoduel._entofa(ba, "2025"));
        assertEquals("ص ١٢/٣", setmoduel._entoar(ba, "ص 12/3"));
        assertEquals("", setmoduel._entofa(ba, ""));
    }

    @Test
    public void fontFittingStepsBackTwoBelowTheFirstOverflowOrKeepsTheLargestSize() throws Exception {
        Host host = new Host().start();
        BA ba = main.processBA.sharedProcessBA.activityBA.get();
        LabelWrapper l = new LabelWrapper();
        l.Initialize(ba, "l");
        // A 300x60 label, so the long text below overflows at larger sizes.
        root(host).AddView((View) l.getObject(), 0, 0, 300, 60);
        TextView tv = (TextView) l.getObject();
        l.setText("نص طويل يحتاج إلى أكثر من سطر واحد في هذه التسمية الصغيرة حتى يفيض عنها");
        // The returned size is also applied to the label: with the long text it lands from 10 to
        // 22.
        int size = setmoduel._checkmyfontsize2(ba, l);
        assertTrue(size >= 10 && size < 23);
        assertEquals(size, tv.getTextSize(), 0.01);
        l.setText("١");
        // A single digit never overflows: the method returns 0 and leaves the size at 25.
        assertEquals(0, setmoduel._checkmyfontsize2(ba, l));
        assertEquals(25, tv.getTextSize(), 0.01);
        setmoduel._checkmyfontsizes(ba, l);
        // _checkmyfontsizes sets the label to 18 regardless of its text.
        assertEquals(18, tv.getTextSize(), 0.01);
    }

    @Test
    public void numbersFormatByTheGivenLocaleAndChangeLangNMakesArabicTheDefault() throws Exception {
        new Host().start();
        Locale before = Locale.getDefault();
        try {
            // Formatting follows the locale that is passed in, not the default: the ar/EG result
            // uses Arabic-Indic digits and separators.
            assertEquals("1,234.5", starter._displaydouble2("en", "US", 1234.5));
            assertEquals("١٬٢٣٤٫٥", starter._displaydouble2("ar", "EG", 1234.5));
            starter._changelang("ar", "EG");
            assertEquals(new Locale("ar", "EG"), Locale.getDefault());
            // After _changelangn the language is still ar, yet explicit en/US formatting is
            // unchanged.
            starter._changelangn();
            assertEquals("ar", Locale.getDefault().getLanguage());
            assertEquals("1,234.5", starter._displaydouble2("en", "US", 1234.5));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void reminderTimeIsTodayAtThatHourAndLatenessCountsCalendarDaysAcrossClockChanges() throws Exception {
        Host host = new Host().start();
        // Starting workservice creates its processBA, which the dateutils calls below use.
        host.service(new Intent(host.app, workservice.class));
        // 7.5 hours becomes today at 07:30: the .5 is 30 minutes.
        long t = workservice._sethours(7.5);
        long now = DateTime.getNow();
        assertEquals(DateTime.GetDayOfMonth(now), DateTime.GetDayOfMonth(t));
        assertEquals(7, DateTime.GetHour(t));
        assertEquals(30, DateTime.GetMinute(t));
        TimeZone before = TimeZone.getDefault();
        try {
            // This zone has a clock change inside the first span below, so that span is one hour
            // short of five full 24-hour days yet still counts 5 days.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"));
            BA ba = workservice.processBA;
            long start = dateutils._setdateandtime(ba, 2025, 3, 27, 10, 0, 0);
            assertEquals(5, dateutils._periodbetweenindays(ba, start, dateutils._setdateandtime(ba, 2025, 4, 1, 10, 0, 0)).Days);
            // One minute short of 24 hours counts 0 days.
            assertEquals(0, dateutils._periodbetweenindays(ba, start, dateutils._setdateandtime(ba, 2025, 3, 28, 9, 59, 0)).Days);
        } finally {
            TimeZone.setDefault(before);
        }
    }
}
