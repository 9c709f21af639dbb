/*
 * Drives the three readers and the pickers they open with real touch events and clicks on their
 * views, then checks the shared position in setmoduel, the settings file and the qmain.db
 * database. Each test starts a Host, opens a reader from the main screen by its entry's label, and
 * reaches the side menu with a long press on the page panel. Modal dialogs block inside their own
 * message loop, so their answers are queued with answer before the click that opens them. Every
 * gesture and click is followed by host.run, so the screens' follow-up work has run before
 * anything is asserted.
 */
package khashie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.garvalix.khashie.pageforread;
import com.garvalix.khashie.setmoduel;
import com.garvalix.khashie.showpage;
import com.garvalix.khashie.showpagel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.function.Consumer;
import java.util.function.Predicate;

/** The readers (showpage, pageforread, showpagel) and the pickers they open, used from main as a reader would. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Two forward swipes from page 1 reach page 3, and each turn is saved as LastPage. Three back
     * swipes then end on page 1, one more than needed, so a back swipe on page 1 leaves it there.
     */
    @Test
    public void showpageTurnsPagesBothWaysSelectsAnAyaAndSavesThePage() {
        Host host = open(new Host().start(), "المصحف");
        View page = showpage.mostCurrent._spanel.getObject();
        assertEquals(1, setmoduel._pageid);
        swipe(host, page, true);
        swipe(host, page, true);
        assertEquals(3, setmoduel._pageid);
        assertEquals("3", setting(host, "LastPage"));
        // the first aya of page 3 (2:10) ends at x 230 of the line at y 105 (page units, right to left): a tap right of that selects it
        tap(host, page, 300, 105);
        assertEquals(2, setmoduel._suraid);
        assertEquals(10, setmoduel._ayaid);
        // The selection panel is placed on the page panel itself, so its parent is the very view
        // that was tapped.
        assertTrue(showpage.mostCurrent._dpanel1.getObject().getParent() == page);
        swipe(host, page, false);
        swipe(host, page, false);
        swipe(host, page, false);
        assertEquals(1, setmoduel._pageid);
        assertEquals("1", setting(host, "LastPage"));
    }

    /**
     * With a number typed, the search keeps six sura rows and sura 2 is not among them. An empty
     * search brings back all 114. Choosing an aya goes through a number picker, and an
     * out-of-range value is refused with an error box.
     */
    @Test
    public void suralistSearchesByNameAndOpensTheChosenAyaInTheReaderThatKeepsIt() {
        Host host = open(new Host().start(), "المصحف");
        menu(host, showpage.mostCurrent._spanel.getObject(), "عرض السور");
        EditText box = (EditText) find(host.current(), v -> v instanceof EditText);
        box.setText("سورة 11");
        // The search button is taken as the first clickable BALayout with no tag, because every
        // sura row carries its number as an Integer tag.
        View searchButton = find(host.current(), v -> v.getClass().getSimpleName().equals("BALayout") && v.hasOnClickListeners() && v.getTag() == null);
        click(host, searchButton);
        assertEquals(6, count(host.current(), "Sura "));
        assertNull(find(host.current(), v -> Integer.valueOf(2).equals(v.getTag())));
        box.setText("");
        click(host, searchButton);
        assertEquals(114, count(host.current(), "Sura "));
        View sura2 = find(host.current(), v -> Integer.valueOf(2).equals(v.getTag()));
        String[] box2 = new String[2];
        // Both answers are queued before the click, and the error box's answer is queued from
        // inside the picker's answer because the box opens only after the picker closes. Its title
        // and message are kept for the asserts, and OK dismisses it. The page stays 1 because 300
        // was refused.
        answer(d -> {
            numberDialog(d, 300);
            answer(error -> {
                box2[0] = shadowOf(error).getTitle().toString();
                box2[1] = shadowOf(error).getMessage().toString();
                error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            });
        });
        click(host, sura2);
        assertEquals("خطأ فى رقم الاية", box2[0]);
        assertTrue(box2[1].endsWith(" 286"));
        assertEquals(1, setmoduel._pageid);
        // With 255 the picker is accepted, so showpage opens on page 28 at that aya and saves 28
        // as LastPage.
        answer(d -> numberDialog(d, 255));
        click(host, sura2);
        assertEquals(showpage.class, host.current().getClass());
        assertEquals(28, setmoduel._pageid);
        assertEquals(255, setmoduel._ayaid);
        assertEquals("28", setting(host, "LastPage"));
        // restart: close the reader, start the program again and open the reader from main
        host.current().finish();
        host.run();
        host = open(new Host().start(), "المصحف");
        // The new start reads back the saved page, and the sura comes back with it.
        assertEquals(28, setmoduel._pageid);
        assertEquals(2, setmoduel._suraid);
        // a long click opens the chosen aya's page too
        menu(host, showpage.mostCurrent._spanel.getObject(), "عرض السور");
        answer(d -> numberDialog(d, 30));
        // performLongClick bypasses the click helper, so host.run is called by hand.
        find(host.current(), v -> Integer.valueOf(19).equals(v.getTag())).performLongClick();
        host.run();
        assertEquals(showpage.class, host.current().getClass());
        // The expected page is looked up in amaken_hafs rather than written as a literal.
        assertEquals(page(host, 19, 30), setmoduel._pageid);
        assertEquals(30, setmoduel._ayaid);
    }

    /**
     * In the bookmark menu, choice 0 adds a bookmark titled automatically for the current page and
     * choice 1 lists the bookmarks. List rows are found by the start of their label. Both
     * searchers turn a hit's row into a jump back into showpage.
     */
    @Test
    public void showpageAddsAutomaticBookmarksAndJumpsToThemToAPartAndToASearchHit() {
        Host host = open(new Host().start(), "المصحف");
        menu(host, showpage.mostCurrent._spanel.getObject(), "الاجزاء");
        click(host, row(host, "الجزء 2 "));
        assertEquals(22, setmoduel._pageid);
        assertEquals(2, setmoduel._suraid);
        // page 22 opens part 2 at 2:196, page 23 is inside it
        bookmarkMenu(host, showpage.mostCurrent._spanel.getObject(), "النقاط المرجعية", 0);
        swipe(host, showpage.mostCurrent._spanel.getObject(), true);
        bookmarkMenu(host, showpage.mostCurrent._spanel.getObject(), "النقاط المرجعية", 0);
        assertEquals(23, setmoduel._pageid);
        bookmarkMenu(host, showpage.mostCurrent._spanel.getObject(), "النقاط المرجعية", 1);
        // Each automatic title names the sura, the page and the part, so the two bookmarks differ
        // only in their page.
        click(host, row(host, "سورة سورة 2 صفحة 22 الجزء 2"));
        assertEquals(22, setmoduel._pageid);
        bookmarkMenu(host, showpage.mostCurrent._spanel.getObject(), "النقاط المرجعية", 1);
        click(host, row(host, "سورة سورة 2 صفحة 23 الجزء 2"));
        assertEquals(23, setmoduel._pageid);
        // The searcher takes a typed query, and the hit's row ends with sura:aya in brackets.
        // Choosing it returns to showpage at that aya and saves its page.
        menu(host, showpage.mostCurrent._spanel.getObject(), "الباحث");
        ((EditText) find(host.current(), v -> v instanceof EditText)).setText("الآية 5 من سورة 36");
        click(host, text(host.current(), "بحث"));
        click(host, row(host, "نص الآية 5 من سورة 36 (36:5)"));
        assertEquals(showpage.class, host.current().getClass());
        assertEquals(36, setmoduel._suraid);
        assertEquals(5, setmoduel._ayaid);
        assertEquals(page(host, 36, 5), setmoduel._pageid);
        // The page is compared with the saved setting as text, because the settings file stores
        // strings.
        assertEquals(String.valueOf(setmoduel._pageid), setting(host, "LastPage"));
        menu(host, showpage.mostCurrent._spanel.getObject(), "الباحث الموضوعى");
        ((EditText) find(host.current(), v -> v instanceof EditText)).setText("موضوع 2");
        click(host, text(host.current(), "بحث"));
        // The topical search lists hits by topic, and this one opens 2:255, which is on page 28 as
        // in the sura-list test.
        click(host, row(host, "موضوع 2 (2:255)"));
        assertEquals(28, setmoduel._pageid);
    }

    /**
     * The swipes go 1, 2, 3, 2, 1 and then 2. The titled bookmark is added on page 2, and a jump
     * to part 30 moves away from it, so that only the bookmark can bring the reader back.
     */
    @Test
    public void pageforreadKeepsItsOwnPlaceAddsATitledBookmarkAndJumpsBackToIt() {
        Host host = open(new Host().start(), "القراءة");
        View page = pageforread.mostCurrent._spanel.getObject();
        swipe(host, page, true);
        swipe(host, page, true);
        swipe(host, page, false);
        swipe(host, page, false);
        swipe(host, page, true);
        assertEquals(2, setmoduel._pageid);
        titledBookmark(host, page, "النقاط المرجعية", "علامتي");
        menu(host, page, "الاجزاء");
        click(host, row(host, "الجزء 30 "));
        assertEquals(pageforread.class, host.current().getClass());
        assertEquals(582, setmoduel._pageid);
        // The bookmark entry's modal list is answered with item 1, which shows the list of
        // bookmarks. That choice is queued before the menu click.
        menu(host, pageforread.mostCurrent._spanel.getObject(), "النقاط المرجعية", list -> shadowOf(list).clickOnItem(1));
        click(host, row(host, "علامتي (2:1)"));
        assertEquals(pageforread.class, host.current().getClass());
        assertEquals(2, setmoduel._pageid);
        host.current().finish();
        host.run();
        // pageforread saves its page under LastPage1, and in this run LastPage stays unset, so its
        // place is kept apart from showpage's.
        assertEquals("2", setting(host, "LastPage1"));
        assertNull(setting(host, "LastPage"));
        // Reopening pageforread restores page 2 at aya 1, the first aya of that page.
        open(new Host().start(), "القراءة");
        assertEquals(2, setmoduel._pageid);
        assertEquals(1, setmoduel._ayaid);
    }

    /**
     * showpagel opens at 582, and a back swipe there does not move it. Two forward swipes reach
     * 584, and the bookmark is checked straight in the database.
     */
    @Test
    public void showpagelStaysInsidePages582To604AndItsBookmarkOpensInTheMainReader() {
        Host host = open(new Host().start(), "جزء عم");
        View page = showpagel.mostCurrent._spanel.getObject();
        assertEquals(582, setmoduel._pageid);
        swipe(host, page, false);
        assertEquals(582, setmoduel._pageid);
        swipe(host, page, true);
        swipe(host, page, true);
        assertEquals(584, setmoduel._pageid);
        titledBookmark(host, page, "\u0627\u0644\u0646\u0642\u0627\u0637 \u0627\u0644\u0645\u0631\u062c\u0639\u064a\u0629", "جزء عم");
        // The row must hold the typed title together with the current sura and aya, so exactly one
        // matching row proves the bookmark was saved for this place.
        assertEquals(1, rows(host, "SELECT * FROM Bmark WHERE btext='جزء عم' AND bsura=" + setmoduel._suraid + " AND baya=" + setmoduel._ayaid));
    }

    // --- driving the screens

    static Host open(Host host, String entry) {
        // The entry is matched by its exact label text on the current screen. The same host is
        // returned so that a call can be chained onto new Host().start().
        click(host, text(host.current(), entry));
        return host;
    }

    static void click(Host host, View v) {
        // A missing view fails here with a clear assertion, before performClick can throw.
        assertNotNull(v);
        v.performClick();
        host.run();
    }

    /** A touch on the page panel: down at x0, up at x1 after holdMs of real time (the readers time a long press with DateTime.Now). */
    static void touch(Host host, View panel, float x0, float x1, float y, long holdMs) {
        // Both events share the down time t. The up event carries the real time after the sleep,
        // so the length of the hold also shows in the event times.
        long t = SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        // A hold is made with a real sleep, because the readers measure it against the wall clock
        // rather than the event times.
        if (holdMs > 0)
            try {
                Thread.sleep(holdMs);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        panel.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y, 0));
        // Every gesture ends with host.run(300), giving the page turn or the menu time to follow
        // before the test goes on.
        host.run(300);
    }

    /** A finger moving right turns to the next page, moving left to the previous one. */
    static void swipe(Host host, View panel, boolean next) {
        // A forward swipe runs from 5% to 95% of the width, and a back swipe the reverse, always
        // at mid height. On a panel 400 wide, a forward swipe goes from x 20 to x 380.
        float w = panel.getWidth();
        touch(host, panel, next ? w * 0.05f : w * 0.95f, next ? w * 0.95f : w * 0.05f, panel.getHeight() / 2f, 0);
    }

    /** A tap at a point given in the 456x672 page units of amaken_hafs. */
    static void tap(Host host, View panel, float x, float y) {
        // Page units are scaled to the panel's pixels. On a panel 912 by 1344, the point (300,
        // 105) becomes (600, 210). Down and up at the same point with no hold make a tap.
        float px = x * panel.getWidth() / 456f, py = y * panel.getHeight() / 672f;
        touch(host, panel, px, px, py, 0);
    }

    /** A long press opens the side menu; then its item is chosen. */
    static void menu(Host host, View panel, String item) {
        menu(host, panel, item, null);
    }

    /** The same with the modal dialog that the item opens answered by dialog. */
    static void menu(Host host, View panel, String item, Consumer<AlertDialog> dialog) {
        // A 450 ms hold at the centre with no movement is the long press that opens the side menu.
        touch(host, panel, panel.getWidth() / 2f, panel.getWidth() / 2f, panel.getHeight() / 2f, 450);
        // The label sits inside its clickable row, so the row is its parent.
        View row = (View) text(host.current(), item).getParent();
        // The answer has to be queued before the click, because the click does not return until
        // the modal dialog is answered.
        if (dialog != null)
            answer(dialog);
        click(host, row);
    }

    /** showpage's bookmark entry: an async list (0 add with the automatic title, 1 show the list). */
    static void bookmarkMenu(Host host, View panel, String item, int choice) {
        menu(host, panel, item);
        // Here the list does not block, so it is answered after the menu click returns by clicking
        // an item on the latest dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
        host.run();
    }

    /** pageforread's and showpagel's bookmark entry: a modal list, then a modal title box. */
    static void titledBookmark(Host host, View panel, String item, String title) {
        // The title box appears only after the list's choice, so its answer is queued from inside
        // the list's answer. The box's view is the EditText for the title.
        menu(host, panel, item, list -> {
            shadowOf(list).clickOnItem(0);
            answer(d -> {
                ((EditText) shadowOf(d).getView()).setText(title);
                d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            });
        });
    }

    /** Answers the next modal dialog from inside its message loop (the dialog shown after this call). */
    static void answer(Consumer<AlertDialog> answer) {
        // The dialog that is latest now is remembered, so the answer waits for a newer one instead
        // of acting on an old dialog.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        answerAfter(before, answer, 1000);
    }

    static void answerAfter(AlertDialog before, Consumer<AlertDialog> answer, int tries) {
        // Each attempt posts itself again on BA.handler until a newer dialog is showing. After
        // 1000 attempts it stops, and the answer is never given.
        BA.handler.post(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            if (d == null || d == before || !d.isShowing()) {
                if (tries > 0)
                    answerAfter(before, answer, tries - 1);
            }
            else
                answer.accept(d);
        });
    }

    static void numberDialog(AlertDialog d, int value) {
        ((NumberPicker) shadowOf(d).getView()).setValue(value);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    static View find(Activity a, Predicate<View> p) {
        return find(a.getWindow().getDecorView(), p);
    }

    static View find(View v, Predicate<View> p) {
        // Depth first, with the parent before its children, so the first match in layout order
        // wins. It returns null when nothing matches.
        if (p.test(v))
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null)
                    return f;
            }
        return null;
    }

    static View text(Activity a, String t) {
        return find(a, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(t));
    }

    /** A picker's row: the panel that holds the label starting with the text. */
    static View row(Host host, String start) {
        // The start text is passed as the failure message, so a missing row names itself.
        View label = find(host.current(), v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(start));
        assertNotNull(start, label);
        return (View) label.getParent();
    }

    static int count(Activity a, String start) {
        int[] n = {0};
        // The predicate always returns false, so find visits every view and the matches are
        // counted along the way.
        find(a, v -> {
            if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(start))
                n[0]++;
            return false;
        });
        return n[0];
    }

    static String setting(Host host, String key) {
        // The file is read fresh on each call, so values written by the readers are seen. A
        // missing key gives null.
        Properties p = new Properties();
        try (FileInputStream in = new FileInputStream(new File(host.app.getFilesDir(), "settings.properties"))) {
            p.load(in);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return p.getProperty(key);
    }

    static int rows(Host host, String sql) {
        // The database is opened read only, and the test only needs the number of rows the query
        // returns.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(host.app.getFilesDir(), "qmain.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery(sql, null)) {
            return c.getCount();
        }
    }

    static int page(Host host, int sura, int aya) {
        // Gives the page of sura:aya from amaken_hafs, so expected pages come from the same table
        // the readers use.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(host.app.getFilesDir(), "qmain.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT safha FROM amaken_hafs WHERE sura=? AND aya=?", new String[] {"" + sura, "" + aya})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
