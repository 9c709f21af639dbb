/*
 * Tests push messages sent through a local StandInServer, which records each post in posts and
 * delivers it to the app when it is subscribed to the post's topic. Before each test the server
 * starts and its base URL goes into the khashie.server property, and after the test both are
 * removed. settings must write settings.properties before host.start(), so the app reads the
 * values on startup. waitPosts bridges the HTTP job's own thread and the looper, after which
 * notifications, the pmsglist table and the tap intent are checked.
 */
package khashie;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import com.garvalix.khashie.starter;

import khashie.standin.StandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    StandInServer server;

    @Before
    public void server() throws Exception {
        // Posts from every test land in this server's list, which starts empty for each test.
        server = StandInServer.start(new File("target/standin-push"));
        System.setProperty("khashie.server", server.base());
    }

    @After
    public void stop() {
        System.clearProperty("khashie.server");
        server.stop();
    }

    /** The settings file as the app keeps it, written before the start. */
    static void settings(Host host, String text) throws Exception {
        // Called between new Host() and start(), so the file already exists when the app starts
        // and reads its settings.
        try (FileOutputStream out = new FileOutputStream(new File(host.app.getFilesDir(), "settings.properties"))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs the looper until the stand-in has n posts (the HTTP job runs on its own thread). */
    void waitPosts(Host host, int n) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 seconds, and each round also advances the looper
        // so the reply can be handled; the final run delivers what the last post queued.
        for (int i = 0; i < 500 && server.posts.size() < n; i++) {
            Thread.sleep(20);
            host.run(20);
        }
        host.run();
    }

    @Test
    public void aFinishedPortionIsPushedToEachListedPersonAndArrivesAsANotificationThatOpensSuralist2() throws Exception {
        Host host = new Host();
        settings(host, "RecivePMEmail=huda.m@gmail.com\nSendPushMessage=true\nSendName=Huda\n");
        host.start();
        assertTrue(FirebaseNotificationsService.subscribedTopics().contains("general"));
        // The address's topic has the '@' removed, and it is the topic the post is later sent to.
        assertTrue(FirebaseNotificationsService.subscribedTopics().contains("huda.magmail.com"));
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(host.app.getFilesDir(), "qmain.db").getPath(), null, 0)) {
            // A pushlist row gives the send a recipient; without one there would be no post to
            // check.
            db.execSQL("INSERT INTO pushlist (gmail, title) VALUES (?, ?)", new Object[] {"huda.m@gmail.com", "Huda"});
        }

        starter._senddailykatamnotfiy("Al-Baqara 1 - 20");
        waitPosts(host, 1);
        assertEquals(1, server.posts.size());
        StandInServer.Post post = server.posts.get(0);
        assertEquals("huda.magmail.com", post.topic);
        assertEquals("اشعار اتمام الورد من Huda", post.data.get("title"));
        assertEquals("Al-Baqara 1 - 20", post.data.get("body"));
        assertEquals("1", post.data.get("tag"));
        assertEquals("key=YOUR_FCM_SERVER_KEY", post.authorization);
        // delivered shows the server handed the post to the app's subscription, which is what
        // raises notification 1 below.
        assertTrue(post.delivered);

        NotificationManager nm = host.app.getSystemService(NotificationManager.class);
        Notification n = shadowOf(nm).getNotification(1);
        assertNotNull(n);
        assertEquals("default", n.getChannelId());
        assertEquals("اشعار اتمام الورد من Huda", n.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent targets suralist2 and carries a JSON Notification_Tag whose info field
        // is the title, a newline and the body, the same text stored in pmsglist.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("com.garvalix.khashie.suralist2", tap.getComponent().getClassName());
        JSONObject tag = new JSONObject(tap.getStringExtra("Notification_Tag"));
        assertEquals("PushM", tag.getString("Target"));
        assertEquals("اشعار اتمام الورد من Huda\nAl-Baqara 1 - 20", tag.getString("info"));
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(host.app.getFilesDir(), "qmain.db").getPath(), null, 0);
             Cursor c = db.rawQuery("SELECT txt FROM pmsglist", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("اشعار اتمام الورد من Huda\nAl-Baqara 1 - 20", c.getString(0));
        }
        // the tap opens suralist2 showing the message
        n.contentIntent.send();
        host.run(500);
        assertEquals(com.garvalix.khashie.suralist2.class, host.current().getClass());
        assertTrue(Host.dump(host.current().getWindow().getDecorView()).contains("Al-Baqara 1 - 20"));
    }

    @Test
    public void nothingIsPushedWhenSendingIsOff() throws Exception {
        Host host = new Host().start();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(host.app.getFilesDir(), "qmain.db").getPath(), null, 0)) {
            db.execSQL("INSERT INTO pushlist (gmail, title) VALUES (?, ?)", new Object[] {"rami@gmail.com", "Rami"});
        }
        // SendPushMessage is not set here, so even with a pushlist row nothing is posted; the
        // plain 500 ms run is enough because no post is awaited.
        starter._senddailykatamnotfiy("Al-Baqara 1 - 20");
        host.run(500);
        assertTrue(server.posts.isEmpty());
    }

    @Test
    public void sendpushPostsToTheGeneralTopic() throws Exception {
        Host host = new Host().start();
        // The sendpush service is started first; its sub takes a title, a body, a link and an
        // empty tag.
        host.service(new Intent(host.app, com.garvalix.khashie.sendpush.class));
        com.garvalix.khashie.sendpush._sendmessage2("News", "A new edition", "http://example.org/n", "");
        waitPosts(host, 1);
        StandInServer.Post post = server.posts.get(0);
        assertEquals("general", post.topic);
        assertEquals("News", post.data.get("title"));
        assertEquals("A new edition", post.data.get("body"));
        assertTrue(post.delivered);
        // the app itself listens on "general": the untagged message is shown, not stored, and its tap carries the link
        Notification n = shadowOf(host.app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("News", n.extras.getString(Notification.EXTRA_TITLE));
        JSONObject tag = new JSONObject(shadowOf(n.contentIntent).getSavedIntent().getStringExtra("Notification_Tag"));
        assertEquals("http://example.org/n", tag.getString("Link"));
    }
}
