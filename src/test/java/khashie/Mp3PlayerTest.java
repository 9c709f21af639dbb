/*
 * Tests the recitation player, playmp3, and the page view showponly against a local StandInServer.
 * Before each test, ShadowMediaPlayer's info provider records the source of every media player
 * that gets a data source in played and gives each a 60-second duration, so host.run(61000) lets a
 * sura reach its end. A temporary tree holding one 5000-byte file is served, and its base URL is
 * passed to the app through the khashie.server property; stop clears that property and shuts the
 * server down. Tests tap buttons by text or view, then check last(), the most recent source, and
 * the players' IsPlaying state.
 */
package khashie;

import static khashie.DownloadTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garvalix.khashie.mp3reclist;
import com.garvalix.khashie.playmp3;
import com.garvalix.khashie.setmoduel;
import com.garvalix.khashie.showponly;
import khashie.standin.StandInServer;

import org.junit.After;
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

/** playmp3: a sura from the stream or the downloaded file, next/previous, download, reciters; showponly. */
@RunWith(RobolectricTestRunner.class)
public class Mp3PlayerTest {
    /**
     * Filled in play order by the info provider; its last entry tells which sura is loaded now.
     */
    final List<String> played = new ArrayList<>();
    StandInServer server;

    @Before
    public void start() throws Exception {
        // MediaInfo(60000, 0) means a 60000 ms duration and no preparation delay, so playback can
        // start at once and ends after one minute of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(RecitationTest.name(ds));
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        File root = Files.createTempDirectory("standin").toFile();
        // Only sura 2 of this reciter exists under the root, so the download checks all use
        // 002.mp3 and expect 5000 bytes.
        File dir = new File(root, "server9.mp3quran.net/huthifi_qalon");
        dir.mkdirs();
        Files.write(new File(dir, "002.mp3").toPath(), new byte[5000]);
        server = StandInServer.start(root);
        // Cleared again in stop, so a later test class never sees this server's address.
        System.setProperty("khashie.server", server.base());
    }

    @After
    public void stop() {
        System.clearProperty("khashie.server");
        server.stop();
    }

    static void tap(Host host, View v) {
        v.performClick();
        host.run();
    }

    String last() {
        // Throws IndexOutOfBoundsException if nothing has been played yet.
        return played.get(played.size() - 1);
    }

    @Test
    public void playNextPreviousDownloadAndChangeReciter() throws Exception {
        Host host = new Host().start();
        host.click("الاستماع");
        host.run(500);
        assertEquals(playmp3.class, host.current().getClass());
        // The first sura is streamed: its source is the server base followed by the reciter's
        // folder and file.
        assertTrue(last(), last().endsWith("/server9.mp3quran.net/huthifi_qalon/002.mp3") && last().startsWith(server.base()));
        assertTrue(playmp3._mp.IsPlaying());

        host.click("Pause");
        assertFalse(playmp3._mp.IsPlaying());
        host.click("Play");
        assertTrue(playmp3._mp.IsPlaying());

        host.click("Next");
        host.run(500);
        assertTrue(last(), last().endsWith("huthifi_qalon/003.mp3"));
        host.click("Prev");
        host.run(500);
        assertTrue(last(), last().endsWith("huthifi_qalon/002.mp3"));
        // from sura 1 Next moves on to sura 2
        host.click("Prev");
        host.run(500);
        assertTrue(last(), last().endsWith("huthifi_qalon/001.mp3"));
        host.click("Next");
        host.run(500);
        assertTrue(last(), last().endsWith("huthifi_qalon/002.mp3"));

        // download sura 2: the next time it plays from the file
        host.click("Get");
        File saved = new File(host.app.getFilesDir(), "mp3/El Hudhafy/002.mp3");
        // until, from DownloadTest, keeps running the looper until the file exists, because the
        // download finishes off the main thread.
        until(host, saved::exists);
        host.run(500);
        assertEquals(5000, saved.length());
        // Next then Prev loads sura 2 again, and this time the source must be the saved file path,
        // not the URL.
        host.click("Next");
        host.click("Prev");
        assertTrue(last(), last().equals(saved.getPath()));
        assertTrue(playmp3._mediaplayer1.IsPlaying());

        // another reciter: the same sura from its folder
        playmp3._sidemenu_click(2);
        host.run();
        assertEquals(mp3reclist.class, host.current().getClass());
        host.click("مشاري العفاسي");
        host.run(500);
        assertEquals(playmp3.class, host.current().getClass());
        assertTrue(last(), last().endsWith("/server8.mp3quran.net/afs/002.mp3"));
        // After a change of reciter, the same sura's source is loaded from the new folder but does
        // not play.
        assertFalse(playmp3._mediaplayer1.IsPlaying());
        assertTrue(host.current().getTitle().toString().endsWith(" - مشاري العفاسي"));
        java.util.Properties settings = new java.util.Properties();
        // settings.properties is read as UTF-8; the chosen reciter's path and save title must have
        // been persisted.
        try (java.io.Reader in = new java.io.InputStreamReader(new java.io.FileInputStream(new File(host.app.getFilesDir(), "settings.properties")), "UTF-8")) {
            settings.load(in);
        }
        assertEquals("http://server8.mp3quran.net/afs/", settings.getProperty("QAWPath"));
        assertEquals("Alafasy", settings.getProperty("QASaveTitle"));
    }

    @Test
    public void volumeRepeatAndContinueDecideWhatPlaysNext() throws Exception {
        Host host = new Host().start();
        host.click("الاستماع");
        host.run(500);
        // the volume bar sets the player's volume
        ((android.widget.SeekBar) playmp3.mostCurrent._seekbar1.getObject()).setProgress(40);
        java.lang.reflect.Field f = playmp3._mp.getClass().getDeclaredField("player");
        f.setAccessible(true);
        assertEquals(0.4f, org.robolectric.Shadows.shadowOf((android.media.MediaPlayer) f.get(playmp3._mp)).getLeftVolume(), 0.001);
        // repeat: the sura starts again when it ends
        tap(host, (View) playmp3.mostCurrent._repimg.getObject());
        int before = played.size();
        // 61000 ms is past the 60000 ms duration, so completion fires; with repeat on, a new entry
        // for sura 2 must appear.
        host.run(61000);
        assertTrue(played.size() > before && last().endsWith("huthifi_qalon/002.mp3"));
        // continue: the next sura follows
        tap(host, (View) playmp3.mostCurrent._conimg.getObject());
        // With continue on, the next completion loads sura 3.
        host.run(61000);
        assertTrue(last(), last().endsWith("huthifi_qalon/003.mp3"));
    }

    @Test
    public void aSuraThatEndsBehindAnotherScreenIsNotHandledThereADownloadIsOnResume() throws Exception {
        Host host = new Host().start();
        host.click("الاستماع");
        host.run(500);
        // repeat on, the reciter list in front while the sura ends
        tap(host, (View) playmp3.mostCurrent._repimg.getObject());
        playmp3._sidemenu_click(2);
        host.run();
        assertEquals(mp3reclist.class, host.current().getClass());
        // The sura runs to its end while mp3reclist is in front; after going back, Play is pressed
        // and playback must resume.
        host.run(61000);
        host.current().finish();
        host.run();
        assertEquals(playmp3.class, host.current().getClass());
        host.click("Play");
        assertTrue(playmp3._mp.IsPlaying());
        // continue on, the page view in front
        tap(host, (View) playmp3.mostCurrent._conimg.getObject());
        ((View) playmp3.mostCurrent._pnlbt1.getObject()).performClick();
        host.run();
        assertEquals(showponly.class, host.current().getClass());
        host.run(61000);
        host.current().finish();
        host.run();
        assertEquals(playmp3.class, host.current().getClass());
        // Next landing on sura 3 shows that the sura that ended behind showponly left the position
        // at sura 2.
        host.click("Next");
        host.run(500);
        assertTrue(last(), last().endsWith("huthifi_qalon/003.mp3"));
        assertTrue(playmp3._mp.IsPlaying());
        // a download that ends while the player is paused (home pressed) is saved once it resumes
        host.click("Prev");
        ((View) playmp3.mostCurrent._btdownload.getObject()).performClick();
        // Pausing the top activity and waiting a real second lets the download thread finish; the
        // file must still be absent until the activity resumes.
        host.top().pause();
        host.run();
        Thread.sleep(1000);
        host.run();
        File saved = new File(host.app.getFilesDir(), "mp3/El Hudhafy/002.mp3");
        assertFalse(saved.exists());
        host.top().resume();
        until(host, saved::exists);
        assertEquals(5000, saved.length());
    }

    @Test
    public void showponlySwipesPagesAndHandsPlayPauseBack() throws Exception {
        Host host = new Host().start();
        host.click("الاستماع");
        host.run(500);
        ((View) playmp3.mostCurrent._pnlbt1.getObject()).performClick();
        host.run();
        assertEquals(showponly.class, host.current().getClass());
        // showponly opens at mp3 page 2; a horizontal swipe from x 50 to 600 moves it to page 3
        // and shows a quarter-hizb toast.
        assertEquals(2, setmoduel._mp3pageid);
        RecitationTest.swipe((View) showponly.mostCurrent._spanel.getObject(), 50, 600);
        host.run(500);
        assertEquals(3, setmoduel._mp3pageid);
        assertEquals("ربع الحزب 1", ShadowToast.getTextOfLatestToast());

        // a tap shows the info panels; night mode (the layout's tag makes the first tap day mode)
        View top = (View) showponly.mostCurrent._slidepnltop.getObject();
        // The top panel's position is noted first; a swipe that starts and ends at the same point
        // acts as a tap, which must slide the panel down.
        int hidden = top.getTop();
        RecitationTest.swipe((View) showponly.mostCurrent._spanel.getObject(), 300, 300);
        host.run(1000);
        assertTrue(top.getTop() > hidden);
        tap(host, (View) showponly.mostCurrent._toppnlnigh.getObject());
        tap(host, (View) showponly.mostCurrent._toppnlnigh.getObject());
        assertTrue(showponly._nightmode);

        // Stop in showponly goes back to playmp3 with playback stopped; Play there also hands
        // control back to playmp3, which plays.
        host.click("Stop");
        assertEquals(playmp3.class, host.current().getClass());
        assertFalse(playmp3._mp.IsPlaying());
        ((View) playmp3.mostCurrent._pnlbt1.getObject()).performClick();
        host.run();
        host.click("Play");
        assertEquals(playmp3.class, host.current().getClass());
        assertTrue(playmp3._mp.IsPlaying());
    }
}
