/*
 * Drives the khatma (reading plan) screens end to end under Robolectric through a Host that starts
 * the app and drains its looper. Helpers click a view by its visible text, answer or pick from the
 * latest AlertDialog, or call katma's static toolbar subs by reflection, and each one runs the
 * host afterwards so queued work settles before the next check. Results are read back from the
 * screen dump, katma's static fields and the katmadays and katmadata tables in qmain.db in the
 * app's files dir. createPlan expects a confirm dialog to be showing already, so each test first
 * opens the khatma screen from home.
 */
package khashie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvalix.khashie.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class KhatmaTest {
    /**
     * Assigned at the start of each test; every helper goes through it, so a helper called before
     * the assignment fails with a NullPointerException.
     */
    Host host;

    /**
     * Searches the current activity's decor view for a view with this text and clicks it, then
     * drains the looper so the handlers it queues have run before the next assertion.
     */
    void click(String text) {
        Host.find(host.current().getWindow().getDecorView(), text).performClick();
        host.run();
    }

    void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        host.run();
    }

    /**
     * Unlike click and answer, this runs the host with 500, the same span the tests allow after a
     * screen change, so work started by the chosen item can finish.
     */
    void choose(int item) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        host.run(500);
    }

    /** katma's toolbar items (the menu is not built under the host), through its own tab subs: 1 ADD, 2 Share, 4 Prev, 5 Next. */
    void tab(int n) throws Exception {
        // The sub's name is built from n, so only numbers with a matching public static
        // no-argument method work; invoke gets null because the subs are static, and reflection
        // errors propagate out of the test.
        katma.class.getMethod("_wobblemenu1_tab" + n + "click").invoke(null);
        host.run();
    }

    String screen() {
        // Checks search this dump for a text wrapped in double quotes, so an exact label can be
        // matched rather than part of a longer one.
        return Host.dump(host.current().getWindow().getDecorView());
    }

    int[] days() {
        // Flags 0 open the file read-write; try-with-resources closes the cursor and then the
        // database, so the app's later writes are not held up.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(host.app.getFilesDir(), "qmain.db").getPath(), null, 0);
             Cursor c = db.rawQuery("SELECT status FROM katmadays ORDER BY id", null)) {
            // The array is sized from getCount, so the index never runs past it; an empty table
            // gives an empty array.
            int[] r = new int[c.getCount()];
            for (int i = 0; c.moveToNext(); i++)
                r[i] = c.getInt(0);
            return r;
        }
    }

    /** From the home screen: katma's "create one?" box (or its "new plan" confirm) → addkatma → a start part, parts and quarters a day → Add. */
    void createPlan(int part, int parts, int quarters, String days) {
        // Accepting the dialog already on screen must bring addkatma to the front; the assertion
        // stops the test here if no plan form opened.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(addkatma.class, host.current().getClass());
        click("Choose");
        // Parts are numbered from 1 but list items from 0, so part 29 picks item 28.
        choose(part - 1);
        ((android.widget.Spinner) addkatma.mostCurrent._spinner1.getObject()).setSelection(parts);
        ((android.widget.Spinner) addkatma.mostCurrent._spinner2.getObject()).setSelection(quarters);
        // Running the looper after both spinner changes lets the form recompute its day count,
        // which is then matched exactly.
        host.run();
        assertTrue(screen().contains("\"" + days + "\""));
        click("Add");
    }

    void createPlan() {
        // Part 1, spinner index 3 for parts and 0 for quarters is expected to give a 10-day plan;
        // the second test checks that katmadays then has 10 rows.
        createPlan(1, 3, 0, "10");
    }

    int progress() {
        // The progress bar is the first child of the custom view's base panel, so this breaks if
        // that panel's child order changes.
        return ((android.widget.ProgressBar) ((ViewGroup) katma.mostCurrent._anotherprogressbar1._mbase.getObject()).getChildAt(0)).getProgress();
    }

    void markNext() {
        // Next opens a confirm; answering it marks the next day, and 500 gives the database update
        // and screen refresh time to finish.
        click("Next");
        answer(DialogInterface.BUTTON_POSITIVE);
        host.run(500);
    }

    @Test
    public void progressCountsThePlansOwnPortionsAndTheLastDayCopiesToTheEnd() throws Exception {
        host = new Host().start();
        click("الختمات");
        // Five quarters a day from part 29: day 3 of 4 ends where day 4 starts, not at the end.
        createPlan(29, 0, 5, "4");
        host.run(500);
        markNext();
        markNext();
        // After two of four days are marked, the end-of-khatma text must not be on screen yet.
        assertFalse(screen().contains("نهاية الختمة"));
        tab(1);
        createPlan(28, 0, 3, "8");
        answer(DialogInterface.BUTTON_POSITIVE);
        host.run(500);
        assertEquals(8, days().length);
        markNext();
        // One of eight days done gives 12, consistent with 1/8 = 12.5 rounded down.
        assertEquals(12, progress());
        // Days 2 to 7 are marked here, which leaves only the last day open for the copy check.
        for (int d = 1; d < 7; d++)
            markNext();
        // The last day ends at sura 0, aya 0: copy takes its ayat through sura 114's last.
        assertEquals(0, katma._endsura);
        // Toolbar item 2 opens the share list, where item 1 copies the portion to the clipboard as
        // text.
        tab(2);
        choose(1);
        String copied = ((android.content.ClipboardManager) host.app.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
        // Sura 114 has six ayat, so finding "(6) " after its name shows the copy ran through its
        // final aya.
        assertTrue(copied.substring(copied.indexOf("سورة " + katma._getsuraname(114))).contains("(6) "));
        markNext();
        // Marking the eighth and last day brings the bar to 100.
        assertEquals(100, progress());
    }

    @Test
    public void planReadMarkListShareAndANewPlan() throws Exception {
        host = new Host().start();
        click("الختمات");
        createPlan();
        host.run(500);
        assertEquals(katma.class, host.current().getClass());
        assertEquals(10, days().length);
        assertTrue(screen().contains("\"صفحة 1\""));
        assertTrue(screen().contains("الاوراد القادمة:10"));

        // Read today's portion with AutoPageCheck on: the reader opens at its first page; reading every page marks it read.
        statemanager._setsetting(katma.processBA, "AutoPageCheck", "true");
        // The end page is taken before opening the reader; starting at page 1, end - 1 swipes
        // reach it, for example 9 swipes for end page 10.
        int end = katma._endpage;
        click("Read");
        assertTrue(host.current() instanceof showpage);
        assertEquals(1, setmoduel._pageid);
        for (int p = 1; p < end; p++)
            showpage._swipe(false);
        // Finishing the reader returns to katma, where the first day must now be marked read and
        // the second still open.
        host.current().finish();
        host.run(500);
        assertEquals(1, days()[0]);
        assertEquals(0, days()[1]);

        // Mark the next portion done by hand.
        click("الختمات");
        markNext();
        assertEquals(1, days()[1]);
        assertTrue(screen().contains("الاوراد السابقة:2"));

        // Item 4 lists past days: two "اليوم " headings after two days are marked; item 5 lists
        // the 8 coming days of the 10.
        tab(4);
        assertEquals(kdayshow.class, host.current().getClass());
        assertEquals(2, screen().split("اليوم ").length - 1);
        assertTrue(screen().contains("تمت القراءة"));
        host.current().finish();
        host.run();
        tab(5);
        assertEquals(8, screen().split("اليوم ").length - 1);
        host.current().finish();
        host.run();

        // Share as text, then as page images through the FileProvider.
        Robolectric.setupContentProvider(androidx.core.content.FileProvider.class, "com.garvalix.khashie.provider");
        tab(2);
        choose(3);
        // The positive button is clicked directly and only the main looper is idled, so the send
        // intent is then waiting in getNextStartedActivity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent text = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).startsWith(katma._katmainfo));
        tab(2);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent pages = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, pages.getAction());
        ArrayList<Uri> uris = pages.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Three page images are expected for today's portion, each with the content scheme and the
        // provider's authority.
        assertEquals(3, uris.size());
        assertEquals("content", uris.get(0).getScheme());
        assertEquals("com.garvalix.khashie.provider", uris.get(0).getAuthority());

        // A second plan: the "unfinished khatma" confirm, then addkatma's own confirm.
        tab(1);
        createPlan();
        answer(DialogInterface.BUTTON_POSITIVE);
        host.run(500);
        assertEquals(katma.class, host.current().getClass());
        // katmadata then holds two plans with the first one's kstatus set to 2, while katmadays
        // has 10 rows, so the first plan's days are not kept alongside the new one.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(host.app.getFilesDir(), "qmain.db").getPath(), null, 0);
             Cursor c = db.rawQuery("SELECT kstatus FROM katmadata ORDER BY id", null)) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals(2, c.getInt(0));
        }
        assertEquals(10, days().length);
    }
}
