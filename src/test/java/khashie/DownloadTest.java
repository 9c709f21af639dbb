/*
 * Exercises the per-sura audio download screen against a local StandInServer. The server holds 7
 * files for sura 1 and 286 for sura 2 under the Hudhaify folder, and nothing for sura 3 or later.
 * The screen's rows are found by their integer sura tag and read through their percentage label.
 * Downloads run on real threads, so the test polls the looper with a time limit and counts the
 * files saved in the local folder 28. Each step depends on the state left by the step before it.
 */
package khashie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import com.garvalix.khashie.downshow;
import com.garvalix.khashie.setmoduel;
import com.garvalix.khashie.showpage;
import khashie.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

/** downshow: per-sura percentage, download one sura, stop, delete, and a sura the server lacks. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    StandInServer server;
    File root;

    @Before
    public void server() throws Exception {
        root = Files.createTempDirectory("standin").toFile();
        // Files are named by three-digit sura and aya, for example 002045.mp3 for sura 2, aya 45,
        // with 2000 zero bytes each.
        File dir = new File(root, "quran.ksu.edu.sa/ayat/mp3/Hudhaify_64kbps");
        dir.mkdirs();
        for (int s = 1; s <= 2; s++)
            for (int a = 1; a <= (s == 1 ? 7 : 286); a++)
                Files.write(new File(dir, String.format("%03d%03d.mp3", s, a)).toPath(), new byte[2000]);
        server = StandInServer.start(root);
        // Points the app's requests at this server for the whole test; cleared in stop().
        System.setProperty("khashie.server", server.base());
    }

    @After
    public void stop() {
        System.clearProperty("khashie.server");
        server.stop();
    }

    static View row(View v, int sura) {
        // Only ViewGroups are matched by tag, so a row is the container tagged with the boxed sura
        // number; the search is depth-first and returns the first match.
        if (v instanceof ViewGroup) {
            if (Integer.valueOf(sura).equals(v.getTag()))
                return v;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = row(((ViewGroup) v).getChildAt(i), sura);
                if (r != null)
                    return r;
            }
        }
        return null;
    }

    static String percent(View row) {
        // Returns the text of the row's child tagged PPPLabel2, or null if the row has none.
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++)
            if ("PPPLabel2".equals(((ViewGroup) row).getChildAt(i).getTag()))
                return ((TextView) ((ViewGroup) row).getChildAt(i)).getText().toString();
        return null;
    }

    static int files(String prefix) {
        // A folder that does not exist yet lists as null, which counts as 0 files.
        String[] l = new File(setmoduel._quranpath, "28").list((d, n) -> n.startsWith(prefix));
        return l == null ? 0 : l.length;
    }

    /** Runs the looper until the condition holds (downloads run on real threads). */
    static void until(Host host, java.util.function.BooleanSupplier done) {
        // Gives up after 20 s of wall-clock time, so a condition that never holds ends in the
        // assertions that follow rather than hanging.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end)
            host.run(20);
    }

    @Test
    public void downloadStopDeleteAndMissingSura() throws Exception {
        Host host = new Host().start();
        host.click("المصحف");
        // Side-menu entry 13 opens downshow from the reader.
        showpage._sidemenu_click(13);
        host.run();
        assertEquals(downshow.class, host.current().getClass());
        View list = host.current().getWindow().getDecorView();
        assertEquals("نسبة التحميل 0 %", percent(row(list, 1)));

        row(list, 1).performClick();
        until(host, () -> files("001") == 7 && percent(row(list, 1)).endsWith(" 100 %"));
        assertEquals(7, files("001"));
        assertEquals("نسبة التحميل 100 %", percent(row(list, 1)));

        // a long sura: stopped after a few ayat, nothing more arrives
        row(list, 2).performClick();
        // Waits until at least 3 files of sura 2 exist, so the stop interrupts a partial download.
        until(host, () -> files("002") >= 3);
        host.click("ايقاف التحميل");
        int got = files("002");
        // the request in flight runs on its own thread: give it real time to land
        for (int i = 0; i < 50; i++) {
            host.run(20);
            Thread.sleep(20);
        }
        // At most one more file may arrive after the stop, from the request already in flight, and
        // the sura stays incomplete.
        assertTrue(files("002") <= got + 1 && files("002") < 286);
        assertFalse(percent(row(list, 2)).endsWith(" 0 %"));

        // delete it after the confirmation
        BA.handler.post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        row(list, 2).performLongClick();
        host.run();
        assertEquals(0, files("002"));
        assertEquals("نسبة التحميل 0 %", percent(row(list, 2)));

        // sura 3 is not on the server: the first request fails, the chain stops, nothing is saved
        row(list, 3).performClick();
        // The failed request is given 2000 ms, then the wait lasts until the mask panel is no
        // longer shown.
        host.run(2000);
        until(host, () -> !(downshow.mostCurrent._pnlmask.IsInitialized() && downshow.mostCurrent._pnlmask.getObject().getParent() != null));
        assertEquals(0, files("003"));
        assertEquals("نسبة التحميل 0 %", percent(row(list, 3)));

        // download all after the confirmation: sura 1 is complete, sura 2 comes whole, sura 3 fails and ends it
        downshow._mnugetall_click();
        host.run();
        // Answered directly after run(): this confirmation is clicked from test code rather than
        // through a posted task.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(host, () -> percent(row(list, 2)).endsWith(" 100 %"));
        host.run(2000);
        assertEquals(286, files("002"));
        assertEquals(0, files("003") + files("004"));
    }
}
