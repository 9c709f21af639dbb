/*
 * Drives recitation in showpage and showpagel through their static menu handlers, then checks the
 * shared position in setmoduel after a set stretch of time. The @Before hook makes every source
 * given to a MediaPlayer get recorded in played and last one second, so host.run(1000) lets one
 * aya go by. reader opens a reader from the main screen, can move it to an aya and stop, and then
 * clears played, so each test sees only its own sources. ayat turns played into six-digit codes
 * for comparing order.
 */
package khashie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.garvalix.khashie.fromto;
import com.garvalix.khashie.maudiorecorder;
import com.garvalix.khashie.setmoduel;
import com.garvalix.khashie.showpage;
import com.garvalix.khashie.showpagel;
import com.garvalix.khashie.surato;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Recitation in the readers: play aya by aya across pages, pause, stop, play-to, memorise, record. */
@RunWith(RobolectricTestRunner.class)
public class RecitationTest {
    /** Every aya the platform player was given, in order (each lasts one second). */
    final List<String> played = new ArrayList<>();

    @Before
    public void player() {
        // The provider is asked once for each data source a player is given, which is what keeps
        // played in playing order.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(name(ds));
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    /** The file or URL a data source names (asset files show as a descriptor). */
    static String name(org.robolectric.shadows.util.DataSource ds) {
        try {
            // The source is read from the DataSource's private field dataSource by reflection. A
            // missing field fails the test as an AssertionError.
            java.lang.reflect.Field f = ds.getClass().getDeclaredField("dataSource");
            f.setAccessible(true);
            return String.valueOf(f.get(ds));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Formats the position as page, then sura:aya. Page 2 at 2:1 gives "2 2:1".
     */
    static String at() {
        return setmoduel._pageid + " " + setmoduel._suraid + ":" + setmoduel._ayaid;
    }

    static void swipe(View v) {
        // A move from x 600 to x 50 at y 300 goes leftward, which turns to the previous page.
        swipe(v, 600, 50);
    }

    static void swipe(View v, int fromX, int toX) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        // The up event comes 50 ms after the down in event time with no real wait, so it is never
        // taken as a long press.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    /**
     * When sura is 0 no jump is made. Otherwise the reader is moved to the aya and
     * _mnuplaystop_click stops any play the move started, leaving the reader in place and silent.
     */
    Host reader(String entry, int sura, int aya) throws Exception {
        Host host = new Host().start();
        host.click(entry);
        if (sura > 0) {
            showpage._changesuraayaandplay(sura, aya);
            showpage._mnuplaystop_click();
            host.run();
        }
        // played is cleared last, so sources from the setup are not counted.
        played.clear();
        return host;
    }

    @Test
    public void showpagePlaysAyaByAyaAcrossThePageEndPausesAndStops() throws Exception {
        Host host = reader("المصحف", 1, 6);
        // aya 6 is downloaded, aya 7 is not: the first plays from the file, the next from the stream
        File local = new File(setmoduel._quranpath + "/28", "001006.mp3");
        // The 100 bytes are there only so that the file exists, since the player here never reads
        // its contents.
        local.getParentFile().mkdirs();
        Files.write(local.toPath(), new byte[100]);
        showpage._mnuplaynow_click();
        host.run(100);
        assertEquals("1 1:6", at());
        assertTrue(played.get(0), played.get(0).endsWith("28/001006.mp3"));
        // One second later the first aya has ended and 1:7 is playing.
        host.run(1000);
        assertEquals("1 1:7", at());
        assertTrue(played.get(1), played.get(1).endsWith("quran.ksu.edu.sa/ayat/mp3/Hudhaify_64kbps/001007.mp3"));
        // After 1:7 the recitation carries on to the next page, at 2:1 on page 2.
        host.run(1000);
        assertEquals("2 2:1", at());

        // no page turn while reciting
        swipe((View) showpage.mostCurrent._spanel.getObject());
        host.run();
        assertEquals("لايمكن تغيير الصفحات اثناء التلاوة", ShadowToast.getTextOfLatestToast());
        assertEquals("2 2:1", at());

        // A pause holds the position through three seconds, the length of three ayat.
        showpage._mnuplaypause_click();
        host.run(3000);
        assertEquals("2 2:1", at());
        // After stop, the same swipe changes the page again.
        showpage._mnuplaystop_click();
        swipe((View) showpage.mostCurrent._spanel.getObject());
        host.run(500);
        assertFalse(setmoduel._pageid == 2);
    }

    @Test
    public void showpagelPlaysTheBundledFilesAfterTheBismillah() throws Exception {
        Host host = reader("جزء عم", 0, 0);
        assertEquals(showpagel.class, host.current().getClass());
        // The position is set by hand before playing starts.
        setmoduel._suraid = 1;
        setmoduel._ayaid = 2;
        showpagel._mnuplaynow_click();
        host.run(100);
        // An intro plays first. 1:2 begins once it has ended, and 1:3 a second later.
        assertTrue(showpagel.mostCurrent._introplayer1.IsPlaying());
        host.run(1000);
        assertFalse(showpagel.mostCurrent._introplayer1.IsPlaying());
        assertEquals("1:2", setmoduel._suraid + ":" + setmoduel._ayaid);
        host.run(1000);
        assertEquals("1:3", setmoduel._suraid + ":" + setmoduel._ayaid);
        // After stop, two more seconds leave the position at 1:3.
        showpagel._mnuplaystop_click();
        host.run(2000);
        assertEquals("1:3", setmoduel._suraid + ":" + setmoduel._ayaid);

        // memorise 78:1..2 twice (intro, 1, 2): the range starts again at aya 1, which plays in full
        showpagel._mnuplaypart_click();
        host.run();
        fromto.mostCurrent._txtfromsura.setText("78");
        fromto.mostCurrent._txtfromaya.setText("1");
        fromto.mostCurrent._txttosura.setText("78");
        fromto.mostCurrent._txttoaya.setText("2");
        // Repeating the range once gives two passes, intro then 78:1 and 78:2. At 3.5 s the second
        // pass has returned to 78:1.
        fromto.mostCurrent._txtpartrep.setText("1");
        host.click("ابدأ التحفيظ");
        host.run(3500);
        assertEquals("78:1", setmoduel._suraid + ":" + setmoduel._ayaid);
    }

    /** The ayat played since the last clear, as SSSAAA. */
    String ayat() {
        // Only .mp3 sources count. From each one, the six characters before ".mp3" are kept, so
        // ".../001007.mp3" gives 001007, and the codes are joined by single spaces.
        StringBuilder sb = new StringBuilder();
        for (String p : played)
            if (p.endsWith(".mp3"))
                sb.append(sb.length() == 0 ? "" : " ").append(p, p.length() - 10, p.length() - 4);
        return sb.toString();
    }

    static View row(View panel, int i) {
        // The i-th child of the list panel is the i-th row.
        return ((android.view.ViewGroup) panel).getChildAt(i);
    }

    @Test
    public void playToStopsAtTheChosenAya() throws Exception {
        Host host = reader("المصحف", 1, 3);
        showpage._mnuplayto_click();
        host.run();
        assertEquals(surato.class, host.current().getClass());
        // Row 0 of surato's list is clicked to choose the sura before its ayat are shown.
        row((View) surato.mostCurrent._scvlist.getPanel().getObject(), 0).performClick();
        host.click("الآية 5");
        // Six seconds is twice what three ayat need, so the wait also shows that nothing plays
        // past 1:5.
        host.run(6000);
        assertEquals(showpage.class, host.current().getClass());
        assertEquals("001003 001004 001005", ayat());
        assertEquals("1 1:5", at());
        assertFalse(showpage._iplaynow);
    }

    @Test
    public void memoriseRepeatsEachAyaAndTheRangeWithPauses() throws Exception {
        Host host = reader("المصحف", 1, 1);
        showpage._mnuplaypart_click();
        host.run();
        assertEquals(fromto.class, host.current().getClass());
        // A range from aya 3 to aya 2 is refused with a toast, and the form stays open.
        fromto.mostCurrent._txtfromaya.setText("3");
        fromto.mostCurrent._txttoaya.setText("2");
        host.click("ابدأ التحفيظ");
        assertEquals("نهاية المقطع قبل بدايته", ShadowToast.getTextOfLatestToast());
        assertEquals(fromto.class, host.current().getClass());

        fromto.mostCurrent._txtfromaya.setText("2");
        fromto.mostCurrent._txttoaya.setText("3");
        // Aya repeat 1, wait 1 and range repeat 1 are set, with everything else left at the form's
        // defaults.
        fromto.mostCurrent._txtayarep.setText("1");
        fromto.mostCurrent._txtwait.setText("1");
        fromto.mostCurrent._txtpartrep.setText("1");
        host.click("ابدأ التحفيظ");
        // each aya twice, half its length apart; the range twice; then it stops
        host.run(3700);
        assertEquals("001002 001002 001003", ayat());
        host.run(8000);
        assertEquals("001002 001002 001003 001002 001002 001003", ayat());
        // Once the last pass ends, both _iplaynow and _playpartnow are off.
        assertFalse(showpage._iplaynow);
        assertFalse(setmoduel._playpartnow);

        // no aya repeat and no pause: the range starts again at its first aya, which plays in full
        showpage._mnuplaypart_click();
        host.run();
        fromto.mostCurrent._txtfromaya.setText("2");
        fromto.mostCurrent._txttoaya.setText("3");
        fromto.mostCurrent._txtpartrep.setText("1");
        // played is cleared just before the start, so only this run's ayat count.
        played.clear();
        host.click("ابدأ التحفيظ");
        // In 2.5 s, 1:2 and 1:3 each play for one second and 1:2 has started again, so the
        // position is back at 1:2.
        host.run(2500);
        assertEquals("001002 001003 001002", ayat());
        assertEquals("1 1:2", at());
    }

    @Test
    public void recordPlaySaveUnderANamePickAndDeleteAll() throws Exception {
        Host host = reader("المصحف", 0, 0);
        // Item 1 of the second menu opens the recorder screen.
        showpage._mymenu2_click(1);
        host.run();
        assertEquals(maudiorecorder.class, host.current().getClass());
        // The first press only shows a toast because the microphone permission is missing. After
        // it is granted, the second press starts recording.
        host.click("تسجيل");
        assertEquals("اسمح للتطبيق باستخدام الميكروفون ثم اضغط تسجيل", ShadowToast.getTextOfLatestToast());
        org.robolectric.Shadows.shadowOf(host.app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        host.click("تسجيل");
        assertTrue(Host.find(host.current().getWindow().getDecorView(), "جاري التسجيل") != null);
        File take = new File(setmoduel._rasavepath, "Temp.wav");
        // the platform's recorder stands in for the microphone and writes nothing: the take as the device leaves it
        if (!take.exists())
            Files.write(take.toPath(), new byte[300]);
        host.click("ايقاف");
        host.click("تشغيل");
        // Playing the take gives the player Temp.wav from the recordings folder.
        assertTrue(played.get(played.size() - 1).endsWith("Raudio/Temp.wav"));

        // Posted before the save click, so it runs inside the name box's loop, types the name and
        // presses OK.
        anywheresoftware.b4a.BA.handler.post(() -> {
            android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            ((android.widget.EditText) org.robolectric.Shadows.shadowOf(d).getView()).setText("الفاتحة");
            d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        });
        host.click("حفظ");
        String saved;
        // Exactly one AudioData row must hold the typed name and the file name it was saved under,
        // and that file must exist.
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(new File(host.app.getFilesDir(), "qmain.db").getPath(), null, 0);
             android.database.Cursor c = db.rawQuery("SELECT atext, afname FROM AudioData", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("الفاتحة", c.getString(0));
            saved = c.getString(1);
        }
        assertTrue(new File(setmoduel._rasavepath, saved).exists());

        // back in the reader: the last take, the saved one, then delete all
        host.current().finish();
        host.run();
        played.clear();
        showpage._mymenu2_click(2);
        host.run();
        // The posted click picks the first row of the latest list once the handler reaches it,
        // which is after item 2's list is showing.
        anywheresoftware.b4a.BA.handler.post(() -> org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0));
        showpage._mymenu2_click(3);
        host.run();
        assertTrue(played.get(0).endsWith("Raudio/Temp.wav"));
        assertTrue(played.get(1), played.get(1).endsWith("Raudio/" + saved));
        // OK on the confirm box is queued before item 4. Afterwards no .wav is left, and item 2
        // can only show a toast.
        anywheresoftware.b4a.BA.handler.post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
        showpage._mymenu2_click(4);
        host.run();
        assertEquals(0, new File(setmoduel._rasavepath).list((d, n) -> n.endsWith(".wav")).length);
        showpage._mymenu2_click(2);
        assertEquals("لاتوجد مقاطع محفوظة", ShadowToast.getTextOfLatestToast());
    }

    /** showpagel's "delete all", from its sliding menu and from its list: CANCEL keeps the recordings, OK removes rows and files. */
    @Test
    public void showpagelDeleteAllKeepsTheRecordingsOnCancel() throws Exception {
        Host host = reader("جزء عم", 0, 0);
        File take = new File(setmoduel._rasavepath, "take1.wav");
        Files.write(take.toPath(), new byte[300]);
        // One recording is set up by hand: its file and a matching AudioData row.
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(new File(host.app.getFilesDir(), "qmain.db").getPath(), null, 0)) {
            db.execSQL("INSERT INTO AudioData VALUES ('take', 'take1.wav')");
        }
        // First, delete all from the sliding menu, answered with CANCEL.
        ReaderTest.answer(box -> box.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick());
        showpagel._mymenu2_click(4);
        host.run();
        // Then from the list: item 3 opens the same confirm box. Its answer is queued inside the
        // list's answer because the box opens only after the choice.
        ReaderTest.answer(list -> {
            org.robolectric.Shadows.shadowOf(list).clickOnItem(3);
            ReaderTest.answer(box -> box.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick());
        });
        showpagel._checkmyaudio2();
        host.run();
        // Both cancels leave the file and the row untouched.
        assertTrue(take.exists());
        assertEquals(1, ReaderTest.rows(host, "SELECT * FROM AudioData"));
        // OK removes both the file and the row.
        ReaderTest.answer(box -> box.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
        showpagel._mymenu2_click(4);
        host.run();
        assertFalse(take.exists());
        assertEquals(0, ReaderTest.rows(host, "SELECT * FROM AudioData"));
    }
}
