package khashie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.garvalix.khashie.setmoduel;
import com.garvalix.khashie.showpage;
import com.garvalix.khashie.showpagel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(name(ds));
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    /** The file or URL a data source names (asset files show as a descriptor). */
    static String name(org.robolectric.shadows.util.DataSource ds) {
        try {
            java.lang.reflect.Field f = ds.getClass().getDeclaredField("dataSource");
            f.setAccessible(true);
            return String.valueOf(f.get(ds));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String at() {
        return setmoduel._pageid + " " + setmoduel._suraid + ":" + setmoduel._ayaid;
    }

    static void swipe(View v) {
        swipe(v, 600, 50);
    }

    static void swipe(View v, int fromX, int toX) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    Host reader(String entry, int sura, int aya) throws Exception {
        Host host = new Host().start();
        DownloadTest.click(host, entry);
        if (sura > 0) {
            showpage._changesuraayaandplay(sura, aya);
            showpage._mnuplaystop_click();
            host.run();
        }
        played.clear();
        return host;
    }

    @Test
    public void showpagePlaysAyaByAyaAcrossThePageEndPausesAndStops() throws Exception {
        Host host = reader("المصحف", 1, 6);
        // aya 6 is downloaded, aya 7 is not: the first plays from the file, the next from the stream
        File local = new File(setmoduel._quranpath + "/28", "001006.mp3");
        local.getParentFile().mkdirs();
        Files.write(local.toPath(), new byte[100]);
        showpage._mnuplaynow_click();
        host.run(100);
        assertEquals("1 1:6", at());
        assertTrue(played.get(0), played.get(0).endsWith("28/001006.mp3"));
        host.run(1000);
        assertEquals("1 1:7", at());
        assertTrue(played.get(1), played.get(1).endsWith("quran.ksu.edu.sa/ayat/mp3/Hudhaify_64kbps/001007.mp3"));
        host.run(1000);
        assertEquals("2 2:1", at());

        // no page turn while reciting
        swipe((View) showpage.mostCurrent._spanel.getObject());
        host.run();
        assertEquals("لايمكن تغيير الصفحات اثناء التلاوة", ShadowToast.getTextOfLatestToast());
        assertEquals("2 2:1", at());

        showpage._mnuplaypause_click();
        host.run(3000);
        assertEquals("2 2:1", at());
        showpage._mnuplaystop_click();
        swipe((View) showpage.mostCurrent._spanel.getObject());
        host.run(500);
        assertFalse(setmoduel._pageid == 2);
    }

    @Test
    public void showpagelPlaysTheBundledFilesAfterTheBismillah() throws Exception {
        Host host = reader("جزء عم", 0, 0);
        assertEquals(showpagel.class, host.current().getClass());
        setmoduel._suraid = 1;
        setmoduel._ayaid = 2;
        showpagel._mnuplaynow_click();
        host.run(100);
        assertTrue(showpagel.mostCurrent._introplayer1.IsPlaying());
        host.run(1000);
        assertFalse(showpagel.mostCurrent._introplayer1.IsPlaying());
        assertEquals("1:2", setmoduel._suraid + ":" + setmoduel._ayaid);
        host.run(1000);
        assertEquals("1:3", setmoduel._suraid + ":" + setmoduel._ayaid);
        showpagel._mnuplaystop_click();
        host.run(2000);
        assertEquals("1:3", setmoduel._suraid + ":" + setmoduel._ayaid);
    }
}
