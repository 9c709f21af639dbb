/*
 * Checks the state right after start. Main is the current activity, and the starter service's
 * process BA exists and is not paused. Main's dump shows all seven entry buttons with their quoted
 * texts. qmain.db has been copied into the files directory, and setmoduel's audio path ends in
 * Quranmedia/Qaudio.
 */
package khashie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startRunsStarterThenShowsMainWithItsEntriesAndCopiesTheDatabase() {
        Host host = new Host().start();
        assertEquals(com.garvalix.khashie.main.class, host.current().getClass());
        assertTrue(com.garvalix.khashie.starter.processBA != null && !com.garvalix.khashie.starter.processBA.isActivityPaused());
        String screen = Host.dump(host.current().getWindow().getDecorView());
        for (String entry : new String[] {"المصحف", "القراءة", "جزء عم", "معلومات الآية", "الختمات", "الاستماع", "الاعدادات"})
            assertTrue(entry, screen.contains("Button") && screen.contains("\"" + entry + "\""));
        assertTrue(new File(host.app.getFilesDir(), "qmain.db").exists());
        assertTrue(com.garvalix.khashie.setmoduel._quranpath.endsWith("Quranmedia/Qaudio"));
    }
}
