/*
 * Tests the prayer-time settings and the salah card that showpage opens from its side menu.
 * openReader starts at home and opens the reader, and side calls showpage's side-menu sub by index
 * and runs the looper; item 15 fills the card, item 16 the next-prayer message, and settings are
 * checked after item 17. card collects the card's texts depth-first, and pick queues answers to
 * dialogs that are not open yet through the B4A handler. Tests that depend on the time pin
 * Robolectric's clock with ReminderTest.clockAt and instrument B4A's DateTime so that it reads
 * that clock.
 */
package khashie;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.garvalix.khashie.salah;
import com.garvalix.khashie.showpage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class PrayerTimesTest {
    /** From the start: the reader (main's first button). */
    static Host openReader() {
        Host host = new Host().start();
        host.click("المصحف");
        assertTrue(host.current() instanceof showpage);
        return host;
    }

    static void side(Host host, int item) throws Exception {
        showpage._sidemenu_click(item);
        host.run();
    }

    /** The card's texts, in order (city, then name/time pairs). */
    static List<String> card(Host host) {
        List<String> texts = new ArrayList<>();
        collect(showpage.mostCurrent._mysalah._mypnl.getObject(), texts);
        return texts;
    }

    static void collect(View v, List<String> out) {
        // Each view's own text is added before its children's, so the list follows the layout
        // order the tests index into.
        if (v instanceof TextView)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Answers the coming modal dialogs in turn: picks each list index, or presses the positive button (-1). */
    static void pick(Dialog answered, int... choices) {
        // Runs on the handler after the action that opens the next dialog; while the latest dialog
        // is still the one just answered, or is not showing yet, it posts itself again and waits.
        BA.handler.post(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            if (d == answered || !d.isShowing()) {
                pick(answered, choices);
                return;
            }
            // An index of 0 or more picks that list item; a negative value presses the positive
            // button.
            if (choices[0] >= 0)
                shadowOf(d).clickOnItem(choices[0]);
            else
                d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The remaining choices are chained with d as the answered dialog, so each choice
            // waits for a new dialog.
            if (choices.length > 1)
                pick(d, java.util.Arrays.copyOfRange(choices, 1, choices.length));
        });
    }

    /** DateTime (anywheresoftware.b4a.keywords) is instrumented so that its clock is Robolectric's (ReminderTest.clockAt). */
    @Test
    @Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
    public void choosingMeccaAndUmmAlQuraChangesTheSettingsAndTheCardsTimes() throws Exception {
        ReminderTest.clockAt(LocalDateTime.of(2027, 6, 21, 10, 0));
        Host host = openReader();
        side(host, 15);
        List<String> cairo = card(host);
        // 13 texts are the city name followed by six name and time pairs.
        assertEquals(13, cairo.size());

        // country 0 (Saudi Arabia), city 0 (Mecca), method 3 (Umm al-Qura), Asr 0, offset kept
        pick(ShadowAlertDialog.getLatestAlertDialog(), 0, 0, 3, 0, -1);
        side(host, 17);
        Properties p = SettingsTest.settings(host);
        assertEquals(21.4225, Double.parseDouble(p.getProperty("Lat")), 1e-6);
        assertEquals(39.8262, Double.parseDouble(p.getProperty("Lng")), 1e-6);
        assertEquals(3.0, Double.parseDouble(p.getProperty("CTimeZone")), 1e-9);
        assertEquals("مكة المكرمة", p.getProperty("CityName"));
        // Method choice 3 is stored as "4" and Asr choice 0 as "1", one above the list index.
        assertEquals("4", p.getProperty("CalMethod"));
        assertEquals("1", p.getProperty("AsrMethod"));
        assertEquals("0", p.getProperty("ManualTime"));

        side(host, 15);
        List<String> mecca = card(host);
        assertEquals("مكة المكرمة", mecca.get(0));
        int differ = 0;
        // Times sit at the even indexes 2 to 12, after the city at 0; at least five of the six
        // must differ from Cairo's.
        for (int i = 2; i < 13; i += 2) {
            assertTrue(mecca.get(i), mecca.get(i).matches("\\d{1,2}:\\d\\d.*"));
            if (!mecca.get(i).equals(cairo.get(i)))
                differ++;
        }
        assertTrue(cairo + " / " + mecca, differ >= 5);
        // Mecca lies south of the June sun: Asr's shadow takes the latitude-declination gap as it is
        assertEquals("3:42 PM", mecca.get(8));
    }

    @Test
    @Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
    public void onTheDayTheSunsRightAscensionWrapsTheTimesStayOnThatDay() throws Exception {
        // in Cairo on 2027-03-21 the right ascension has passed 0 h while the mean longitude is still below 360°
        ReminderTest.clockAt(LocalDateTime.of(2027, 3, 20, 23, 0));
        Host host = openReader();
        side(host, 16);
        List<String> msg = new ArrayList<>();
        collect(showpage.mostCurrent._mysalah._mypnl2.getObject(), msg);
        // Pinned to the evening before the wrap, the next prayer must be announced as 5 hours 31
        // minutes away.
        assertTrue(msg.toString(), msg.get(0).endsWith("بعد 5 ساعه 31 دقيقة"));
        ReminderTest.clockAt(LocalDateTime.of(2027, 3, 21, 12, 30));
        side(host, 15);
        // The third time, at index 6, must fall at midday on the wrap day itself.
        assertEquals("12:02 PM", card(host).get(6));
    }

    @Test
    public void cancellingTheCountryListFromSettingsChangesNothing() throws Exception {
        Host host = new Host().start();
        host.click("الاعدادات");
        // The cancel is posted before the click, so it runs only after the country list opens; no
        // latitude or method may be stored.
        BA.handler.post(() -> ShadowAlertDialog.getLatestAlertDialog().cancel());
        host.click("Prayer times");
        Properties p = SettingsTest.settings(host);
        assertNull(p.getProperty("Lat"));
        assertNull(p.getProperty("CalMethod"));
    }

    @Test
    public void theNextPrayerAndTheHijriDateFollowTheClock() throws Exception {
        Host host = openReader();
        side(host, 16);
        salah s = showpage.mostCurrent._mysalah;
        List<String> msg = new ArrayList<>();
        collect(s._mypnl2.getObject(), msg);
        boolean named = false;
        // Any name at indexes 1 to 6 except 2 may appear in the message, since the time of day is
        // not pinned here.
        for (int i = 1; i <= 6; i++)
            named |= i != 2 && msg.get(0).contains(s._salahnames[i]);
        assertTrue(msg.toString(), named);

        // The date is split as day/month/year; only day and year are compared with java.time's
        // HijrahDate within two days either way, to allow for the difference between the two
        // calendar computations.
        String[] h = s._gethigreetoday().split("/");
        java.time.chrono.HijrahDate today = java.time.chrono.HijrahDate.now();
        boolean near = false;
        for (int d = -2; d <= 2; d++) {
            java.time.chrono.HijrahDate x = today.plus(d, java.time.temporal.ChronoUnit.DAYS);
            near |= x.get(java.time.temporal.ChronoField.DAY_OF_MONTH) == Integer.parseInt(h[0])
                    && x.get(java.time.temporal.ChronoField.YEAR) == Integer.parseInt(h[2]);
        }
        assertTrue(String.join("/", h), near);
    }
}
