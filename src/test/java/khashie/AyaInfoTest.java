/*
 * Drives the two aya-information screens and the reciter chooser through Host, the same way a user
 * would. The static helpers find buttons, read the WebView's last loaded page, and read back what
 * the app wrote to settings.properties and its SQLite files. Modal dialogs block in a nested loop,
 * so each answer is queued with onDialog before the click that opens the dialog. recordPlayer
 * points audio at an unreachable base and records every MediaPlayer data source, so playback is
 * checked by URL or path. The khashie.server property is cleared after every test.
 */
package khashie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.garvalix.khashie.setmoduel;
import com.garvalix.khashie.showayainfo;
import com.garvalix.khashie.showayainfo1;

import khashie.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.Consumer;

/** Aya information: showayainfo (from the reader's tafsir entry), showayainfo1 (from main) and showrec. */
@RunWith(RobolectricTestRunner.class)
public class AyaInfoTest {
    static final String STREAM = "http://localhost:1/quran.ksu.edu.sa/ayat/mp3/";

    /**
     * Clears the base-URL override that recordPlayer or a test set, so it cannot redirect requests
     * in the next test.
     */
    @After
    public void noServer() {
        System.clearProperty("khashie.server");
    }

    // ---- helpers: find and click the app's own views, answer its dialogs, read what it wrote ----

    /** Clicks button n (1..5) of the screen's button bar. */
    static void button(Host h, ViewGroup bar, int n) {
        // Children are in bar order, so button n is child n-1.
        bar.getChildAt(n - 1).performClick();
        // Runs the looper so that whatever the click started (screens, playback, toasts) takes
        // effect before the assertions.
        h.run();
    }

    /** Answers the next dialog shown after prev (the nested loop of a modal dialog runs it). */
    static void onDialog(Dialog prev, Consumer<AlertDialog> answer) {
        // Posted to the app's handler so that it runs inside the modal dialog's nested loop, which
        // starts when the opening click is performed.
        BA.handler.post(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // The new dialog may not exist yet on this turn of the loop; posting again polls until
            // a showing dialog other than prev appears. Passing null as prev accepts the first
            // showing dialog.
            if (d == null || d == prev || !d.isShowing())
                onDialog(prev, answer);
            else
                answer.accept(d);
        });
    }

    /** Picks sura 2 (286 ayat) in the go-to-aya list, enters the number and presses OK; past 286 the error box is read and closed. */
    static String[] goToAya(Host h, int aya) {
        // A one-element array lets the nested lambdas write the error text that the caller reads
        // afterwards.
        String[] error = {null};
        // The list dialog that opens is the first one shown after the dialog that is currently
        // latest.
        onDialog(ShadowAlertDialog.getLatestAlertDialog(), list -> {
            // Item 1 is the second sura, which the checks below bound at 286 ayat.
            shadowOf(list).clickOnItem(1);
            onDialog(list, number -> {
                ((NumberPicker) shadowOf(number).getView()).setValue(aya);
                // The error box opens during the OK click below, so its answer must be queued
                // before that click.
                if (aya > 286)
                    onDialog(number, box -> {
                        // Joined as message|title so that one assertion can check both.
                        error[0] = shadowOf(box).getMessage() + "|" + shadowOf(box).getTitle();
                        box.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                    });
                number.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            });
        });
        // The click opens the first dialog, and the queued answers run inside it; error is filled
        // by the time the click returns.
        h.click("الذهاب الى اية محددة");
        return error;
    }

    /**
     * Starts the app, opens the reader, then opens the tafsir from it; each step is followed by
     * 300 ms of looper time.
     */
    static Host tafsirFromReader() {
        Host h = new Host().start();
        h.click("المصحف");
        h.run(300);
        h.click("عرض التفسير");
        h.run(300);
        return h;
    }

    static String html() {
        // The page is read from the latest showayainfo instance, so this only works while that
        // screen is open.
        WebView w = showayainfo.mostCurrent._web1.getObject();
        return shadowOf(w).getLastLoadDataWithBaseURL().data;
    }

    static ViewGroup bar() {
        return (ViewGroup) showayainfo.mostCurrent._bpnl.getObject();
    }

    /**
     * Loaded through a UTF-8 reader because the stored values hold Arabic text and Properties.load
     * on a raw stream would read ISO-8859-1.
     */
    static Properties settings(Host h) throws Exception {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(new File(h.app.getFilesDir(), "settings.properties"))) {
            p.load(new java.io.InputStreamReader(in, "UTF-8"));
        }
        return p;
    }

    /**
     * Flags 0 opens the file read-write. Returns the number of rows that the query matches.
     */
    static int count(Host h, String db, String sql) {
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(new File(h.app.getFilesDir(), db).getPath(), null, 0);
             Cursor c = d.rawQuery(sql, null)) {
            return c.getCount();
        }
    }

    static List<DataSource> recordPlayer() {
        System.setProperty("khashie.server", "http://localhost:1");
        List<DataSource> played = new ArrayList<>();
        // Each data source the app sets is recorded. The media info reports a 1000 ms duration and
        // no preparation delay, so prepare completes and playback starts.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        return played;
    }

    static String clipboard(Host h) {
        // Throws if nothing has been copied yet, because getPrimaryClip is then null.
        return ((ClipboardManager) h.app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    // ---- showayainfo ----

    @Test
    public void tafsirFromTheReaderShowsAyaMeaningsAndTafsirAfterTheCss() throws Exception {
        // On entry from the reader, the tafsir database is copied into the files dir. The page is
        // the CSS asset followed by the aya text, the word meanings, the tafsir title and its
        // text, and the shown aya is saved as LastAya.
        Host h = tafsirFromReader();
        assertEquals(showayainfo.class, h.current().getClass());
        assertTrue(new File(h.app.getFilesDir(), "katheer.db").exists());
        String css = new String(h.app.getAssets().open("css.txt").readAllBytes(), "UTF-8");
        String page = html();
        assertTrue(page.startsWith(css));
        for (String part : new String[] {"نص الآية 1 من سورة 1", "كلمة : معنى كلمة من الآية 1 من سورة 1", "تفسير ابن كثير", "تفسير 4 للآية 1 من سورة 1"})
            assertTrue(part, page.contains(part));
        assertEquals("1", settings(h).getProperty("LastAya"));
    }

    @Test
    public void bookmarkButtonAddsThenRemovesTheAya() {
        Host h = tafsirFromReader();
        // Button 2 toggles the bookmark: the first press inserts a Bmark row for sura 1, aya 1,
        // and the second press removes it.
        button(h, bar(), 2);
        assertEquals("تم اضافة الاية للمفضلة", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(h, "qmain.db", "SELECT * FROM Bmark WHERE bsura=1 AND baya=1"));
        button(h, bar(), 2);
        assertEquals("تم ازالة الاية من المفضلة", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(h, "qmain.db", "SELECT * FROM Bmark"));
    }

    @Test
    public void nextAndPreviousCrossSuraEnds() {
        Host h = tafsirFromReader();
        button(h, bar(), 4);
        assertTrue(html().contains("نص الآية 2 من سورة 1"));
        // Aya 7 is the last aya of sura 1, so the next press moves to aya 1 of sura 2.
        setmoduel._ayaid = 7;
        button(h, bar(), 4);
        assertTrue(html().contains("نص الآية 1 من سورة 2"));
        // going back over a sura start lands on aya 1 of the previous sura
        button(h, bar(), 3);
        assertTrue(html().contains("نص الآية 1 من سورة 1"));
        // Sura 114 at its last aya, 6 of 6: the next press wraps around to sura 1.
        setmoduel._suraid = 114;
        setmoduel._ayaid = 6;
        setmoduel._suraayano = 6;
        button(h, bar(), 4);
        assertEquals(1, setmoduel._suraid);
    }

    @Test
    public void playStreamsTheAyaOfTheReciterInTheSettings() {
        Host h = tafsirFromReader();
        List<DataSource> played = recordPlayer();
        // Button 5 plays the current aya. With no local file, the first source is the Hudhaify
        // stream for 001001.
        button(h, bar(), 5);
        h.run(300);
        assertEquals(DataSource.toDataSource(STREAM + "Hudhaify_64kbps/001001.mp3"), played.get(0));
        assertTrue(showayainfo.mostCurrent._mp.IsPlaying());
    }

    @Test
    public void changeTafsirWritesTidAndShowsTheOtherTafsir() throws Exception {
        Host h = tafsirFromReader();
        // This is the first dialog opened by the click below; item 0 selects tafsir id 1 and its
        // name.
        onDialog(null, list -> shadowOf(list).clickOnItem(0));
        h.click("تغيير التفسير");
        assertEquals("1", settings(h).getProperty("Tid"));
        assertEquals("تفسير 1", settings(h).getProperty("Tdata"));
        assertTrue(html().contains("تفسير 1 للآية 1 من سورة 1"));
        // The Ibn Kathir title must be gone, which shows the page was rebuilt from the new tafsir.
        assertFalse(html().contains("ابن كثير"));
    }

    @Test
    public void changeReciterWritesTheSettingsAndTheSoundSource() throws Exception {
        Host h = tafsirFromReader();
        h.click("تغيير القارئ");
        // The reciter list is answered after the click returns. Item 3 maps to reciter 30, which
        // sets AudioPath, SoundSource and the display name, and also the module's remote URL and
        // local audio folder.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        h.run();
        Properties s = settings(h);
        assertEquals("30", s.getProperty("AudioPath"));
        assertEquals("reciter_30_64kbps", s.getProperty("SoundSource"));
        assertEquals("قارئ 30", s.getProperty("RectName"));
        assertEquals("http://quran.ksu.edu.sa/ayat/mp3/reciter_30_64kbps/", setmoduel._soundsource);
        assertEquals(setmoduel._quranpath + "/30", setmoduel._audiopath);
    }

    @Test
    public void goToAyaRejectsANumberPastTheSuraThenGoes() {
        Host h = tafsirFromReader();
        // With 300, past the 286 ayat of sura 2, the error box is closed and the screen keeps aya
        // 1 of sura 1. The second call with 255 then goes to that aya.
        String[] error = goToAya(h, 300);
        assertEquals("رقم الاية غير صالح عدد ايات السورة 286|خطأ فى رقم الاية", error[0]);
        assertTrue(html().contains("نص الآية 1 من سورة 1"));
        goToAya(h, 255);
        assertTrue(html().contains("نص الآية 255 من سورة 2"));
    }

    @Test
    public void goToPartShowsItsFirstAya() {
        Host h = tafsirFromReader();
        // Item 8 of the parts list opens on sura 2, aya 196, and the aya count is set to that
        // sura's 286.
        onDialog(null, list -> shadowOf(list).clickOnItem(8));
        h.click("الذهاب الى جزء");
        assertTrue(html().contains("نص الآية 196 من سورة 2"));
        assertEquals(286, setmoduel._suraayano);
    }

    @Test
    public void shareSendsTheTextAndCopyPutsItOnTheClipboard() throws Exception {
        // The share row is clicked directly rather than through Host.click, because Host.run would
        // consume the started ACTION_SEND intent (it has no component) before
        // peekNextStartedActivity could see it.
        Host h = tafsirFromReader();
        ((View) Host.find(h.current().getWindow().getDecorView(), "شارك التفسير").getParent()).performClick();
        Intent send = shadowOf(h.app).peekNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("نص الآية 1 من سورة 1"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("تفسير 4 للآية 1 من سورة 1"));
        h.run();
        // an aya without tafsir rows copies the notice in their place
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(new File(h.app.getFilesDir(), "katheer.db").getPath(), null, 0)) {
            // With the rows for 1:1 deleted, the copy falls back to the notice in place of the
            // tafsir text.
            d.execSQL("DELETE FROM tafsir WHERE sura=1 AND aya=1");
        }
        h.click("نسخ للحافظة");
        assertEquals("تم نسخ التفسير الى الحافظة", ShadowToast.getTextOfLatestToast());
        assertTrue(clipboard(h).endsWith("التفسير غير متاح لهذة الاية"));
    }

    @Test
    public void backClosesTheAyaImageAndKeepsTheScreen() throws Exception {
        Host h = tafsirFromReader();
        // A 60x20 PNG is written under the temp root at the path that the image request for sura
        // 1, aya 1 resolves to on the server.
        File root = Files.createTempDirectory("standin").toFile(), png = new File(root, "www.everyayah.com/data/quranpngs/1_1.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StandInServer server = StandInServer.start(root);
        System.setProperty("khashie.server", server.base());
        // Opens the image directly through the menu handler; the request goes to the server base
        // set above.
        showayainfo._mnushowothmani_click();
        // the download runs on a real thread
        for (int i = 0; i < 200 && !showayainfo.mostCurrent._ayaimgpnl.IsInitialized(); i++) {
            h.run(20);
            Thread.sleep(20);
        }
        server.stop();
        View image = showayainfo.mostCurrent._ayaimgpnl.getObject();
        assertTrue(image.getParent() != null);
        // Back must only detach the image panel: the view loses its parent, while showayainfo
        // stays the top activity.
        h.current().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        h.run();
        assertNull(image.getParent());
        assertEquals(showayainfo.class, h.current().getClass());
    }

    @Test
    public void printRaisesNoError() {
        Host h = tafsirFromReader();
        h.click("طباعة");
        // Passes unless the printing error toast was the last one shown.
        assertNotEquals("خطأ في الطباعة", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchOpensTheSearchScreenForTheReader() {
        Host h = tafsirFromReader();
        h.click("الباحث");
        h.run(500);
        assertEquals(com.garvalix.khashie.showsearch.class, h.current().getClass());
        // Opening the search from this screen sets _pagesource to 2.
        assertEquals(2, com.garvalix.khashie.setmoduel._pagesource);
    }

    // ---- showayainfo1 ----

    static Host ayaInfo1() {
        // Starts the app and opens showayainfo1 from main's aya-information entry.
        Host h = new Host().start();
        h.click("معلومات الآية");
        h.run(300);
        return h;
    }

    static ViewGroup bar1() {
        return (ViewGroup) showayainfo1.mostCurrent._bpnl.getObject();
    }

    static String screen(Host h) {
        // Unlike showayainfo, this screen is checked through the text dump of its visible views,
        // not a WebView page.
        return Host.dump(h.current().getWindow().getDecorView());
    }

    @Test
    public void ayaInfoFromMainShowsAyaMeaningsMuyassarAndEnglish() {
        Host h = ayaInfo1();
        assertEquals(showayainfo1.class, h.current().getClass());
        for (String part : new String[] {"نص الآية 1 من سورة 1", "كلمة : معنى كلمة من الآية 1 من سورة 1", "التفسير الميسر للآية 1 من سورة 1", "Meaning of aya 1 of sura 1"})
            assertTrue(part, screen(h).contains(part));
    }

    @Test
    public void ayaInfoAddsATitledBookmark() {
        Host h = ayaInfo1();
        // The bookmark on this screen first asks for a title in a text dialog; that title is
        // stored as btext.
        onDialog(null, d -> {
            ((EditText) shadowOf(d).getView()).setText("عنوان");
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        });
        button(h, bar1(), 2);
        assertEquals(1, count(h, "qmain.db", "SELECT * FROM Bmark WHERE btext='عنوان' AND bsura=1 AND baya=1"));
    }

    @Test
    public void ayaInfoStepsWithinTheSuraAndBackOverItsStart() {
        Host h = ayaInfo1();
        button(h, bar1(), 4);
        assertTrue(screen(h).contains("نص الآية 2 من سورة 1"));
        setmoduel._ayaid = 7;
        button(h, bar1(), 4);
        assertTrue(screen(h).contains("نص الآية 1 من سورة 2"));
        button(h, bar1(), 3);
        assertTrue(screen(h).contains("نص الآية 1 من سورة 1"));
        // past the last aya of sura 33 comes sura 34
        setmoduel._suraid = 33;
        setmoduel._ayaid = 73;
        setmoduel._suraayano = 73;
        button(h, bar1(), 4);
        assertTrue(screen(h).contains("نص الآية 1 من سورة 34"));
    }

    @Test
    public void ayaInfoPlaysTheDownloadedFileElseTheStream() throws Exception {
        Host h = ayaInfo1();
        List<DataSource> played = recordPlayer();
        button(h, bar1(), 5);
        h.run(300);
        assertEquals(DataSource.toDataSource(STREAM + "Hudhaify_64kbps/001001.mp3"), played.get(0));
        // Once the aya file exists in the local audio folder, the second press plays that path
        // instead of the stream.
        File local = new File(setmoduel._audiopath, "001001.mp3");
        local.getParentFile().mkdirs();
        try (InputStream in = h.app.getAssets().open("sound/001001.mp3")) {
            Files.copy(in, local.toPath());
        }
        button(h, bar1(), 5);
        assertEquals(DataSource.toDataSource(local.getPath()), played.get(1));
    }

    @Test
    public void ayaInfoGoesToAyaAndToPart() {
        Host h = ayaInfo1();
        // Only the start of the error message is checked here; the full text and title are checked
        // in goToAyaRejectsANumberPastTheSuraThenGoes.
        assertTrue(goToAya(h, 300)[0].startsWith("رقم الاية غير صالح"));
        goToAya(h, 255);
        assertTrue(screen(h).contains("نص الآية 255 من سورة 2"));
        onDialog(null, list -> shadowOf(list).clickOnItem(8));
        h.click("الذهاب الى جزء");
        assertTrue(screen(h).contains("نص الآية 196 من سورة 2"));
    }

    @Test
    public void ayaInfoSharesAndCopies() {
        Host h = ayaInfo1();
        ((View) Host.find(h.current().getWindow().getDecorView(), "شارك الاية").getParent()).performClick();
        Intent send = shadowOf(h.app).peekNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("التفسير الميسر للآية 1 من سورة 1"));
        h.run();
        h.click("نسخ للحافظة");
        assertEquals("تم نسخ التفسير الى الحافظة", ShadowToast.getTextOfLatestToast());
        // On this screen the copied text starts with the aya text itself.
        assertTrue(clipboard(h).startsWith("نص الآية 1 من سورة 1"));
    }

    // ---- showrec ----

    @Test
    public void chooseReciterChangesTheReciterTheReaderPlays() throws Exception {
        Host h = new Host().start();
        h.click("المصحف");
        h.run(300);
        h.click("اختيار القارئ");
        h.run(300);
        // Host.dump quotes each TextView's text, so the quoted form matches only a view whose
        // whole text is that reciter name.
        assertTrue(screen(h).contains("\"قارئ 28\""));
        // Choosing a reciter writes its AudioPath and SoundSource and returns to showpage, where
        // the next recitation streams from that reciter's folder.
        h.click("قارئ 2");
        assertEquals("2", settings(h).getProperty("AudioPath"));
        assertEquals("reciter_2_64kbps", settings(h).getProperty("SoundSource"));
        assertEquals("قارئ 2", setmoduel._rectnamesource);
        assertEquals(com.garvalix.khashie.showpage.class, h.current().getClass());
        List<DataSource> played = recordPlayer();
        h.click("تشغيل التلاوة");
        h.run(300);
        assertEquals(DataSource.toDataSource(STREAM + "reciter_2_64kbps/001001.mp3"), played.get(0));
    }
}
