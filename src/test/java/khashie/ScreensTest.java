/*
 * Drives the app from main's screen under Robolectric and checks which activity each step brings
 * up. The first test clicks each of main's seven entry buttons on a fresh Host, checks the class
 * of the screen that comes up and prints its view dump. The second test goes deeper from one Host:
 * showpage's side-menu entries 1, 4 and 13, then katma's ADD menu item and its add action, then
 * playmp3's page action. Between steps, back() finishes the current activity. Both open and back
 * let the Host run for a fixed time before they read current().
 */
package khashie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @org.junit.Before
    public void player() {
        // the device plays every sound it is given: a 3-second track, ready at once
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    static Activity open(Host host, String entry, Class<?> expected) {
        // The click and the 500 ms run both happen before current() is read, so the check sees the
        // activity that the click started.
        host.click(entry).run(500);
        assertEquals(expected, host.current().getClass());
        return host.current();
    }

    @Test
    public void eachScreenOfMainComesUp() {
        Object[][] entries = {{"المصحف", com.garvalix.khashie.showpage.class}, {"القراءة", com.garvalix.khashie.pageforread.class},
                {"جزء عم", com.garvalix.khashie.showpagel.class}, {"معلومات الآية", com.garvalix.khashie.showayainfo1.class},
                {"الختمات", com.garvalix.khashie.katma.class}, {"الاستماع", com.garvalix.khashie.playmp3.class},
                {"الاعدادات", com.garvalix.khashie.appset.class}};
        for (Object[] e : entries) {
            // A new Host for every entry, so each button is clicked on main's first screen and not
            // on a screen left by the previous entry.
            Host host = new Host().start();
            Activity a = open(host, (String) e[0], (Class<?>) e[1]);
            System.out.println(Host.dump(a.getWindow().getDecorView()));
        }
    }

    static Activity back(Host host) {
        host.current().finish();
        host.run(300);
        return host.current();
    }

    @Test
    public void theScreensTheyOpenComeUp() throws Exception {
        Host host = new Host().start();
        open(host, "المصحف", com.garvalix.khashie.showpage.class);
        Object[][] menu = {{1, com.garvalix.khashie.suralist.class}, {4, com.garvalix.khashie.showayainfo.class}, {13, com.garvalix.khashie.downshow.class}};
        for (Object[] m : menu) {
            // The static sub is called directly with the item index as an Object instead of
            // tapping the menu; the 1500 ms run lets the new activity come up.
            com.garvalix.khashie.showpage._sidemenu_click(m[0]);
            host.run(1500);
            assertEquals(m[1], host.current().getClass());
            // The dump must hold at least one quoted text, which shows the screen has rendered
            // content and is not empty.
            assertTrue(Host.dump(host.current().getWindow().getDecorView()).contains("\""));
            back(host);
        }
        // Leaves showpage for main, whose button opens katma next.
        back(host);
        open(host, "الختمات", com.garvalix.khashie.katma.class);
        // the layout's toolbar carries the menu that Activity_CreateMenu adds
        android.widget.Toolbar bar = com.garvalix.khashie.katma.mostCurrent._actoolbarlight1.getObject();
        // Menu item id 4 must carry the title ADD.
        assertEquals("ADD", String.valueOf(bar.getMenu().findItem(4).getTitle()));
        com.garvalix.khashie.katma._addnewktma();
        host.run(500);
        assertEquals(com.garvalix.khashie.addkatma.class, host.current().getClass());
        // A fresh Host starts again from main, because addkatma is still the current activity.
        host = new Host().start();
        open(host, "الاستماع", com.garvalix.khashie.playmp3.class);
        com.garvalix.khashie.playmp3._gopage();
        host.run(500);
        assertEquals(com.garvalix.khashie.showponly.class, host.current().getClass());
    }
}
