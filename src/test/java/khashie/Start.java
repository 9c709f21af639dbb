/*
 * Runs the app once from its start so its screen can be looked at; it asserts nothing. A
 * StandInServer serves files from target/standin, and its base address is put in the
 * khashie.server system property before the Host starts. Main's view dump then goes to stdout and
 * target/start-screen.txt, and a picture of the screen goes to a PNG. The property is cleared and
 * the server stopped only if every earlier step succeeds.
 */
package khashie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

/** The program's start (mvn -B test -Pstart): writes what main's screen shows under target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Sends Android log lines to stdout so they appear in the run's output.
        ShadowLog.stream = System.out;
        // The app's servers: files under target/standin/<host>/<path>.
        File served = new File("target/standin");
        served.mkdirs();
        khashie.standin.StandInServer server = khashie.standin.StandInServer.start(served);
        System.setProperty("khashie.server", server.base());
        Host host = new Host().start();
        String screen = Host.dump(host.current().getWindow().getDecorView());
        System.out.println(screen);
        Files.write(new File("target/start-screen.txt").toPath(), screen.getBytes("UTF-8"));
        Host.png(host.current(), new File("target/start-screen.png"));
        System.clearProperty("khashie.server");
        server.stop();
    }
}
