/*
 * Checks the daily reminder. workservice is started at a chosen moment against a reading plan
 * stored in katmadata and katmadays, and the test checks the notifications it posts, the next
 * alarm it sets and the screens their taps open. clockAt moves Robolectric's clock so that
 * DateTime.getNow reads the moment wanted. plan writes rows relative to that moment, and tap
 * replays a notification's saved intent. Notification ids 1, 2 and 3 are the ones the tests look
 * for.
 */
package khashie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.garvalix.khashie.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;

/** DateTime (anywheresoftware.b4a.keywords) is instrumented so that its clock is Robolectric's, set to the day wanted. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
public class ReminderTest {
    static final long DAY = 86400000L;
    Host host;

    static void clockAt(LocalDateTime t) {
        // The clock is advanced by the gap between the wanted local moment and DateTime's current
        // now, so getNow reads that moment afterwards.
        ShadowSystemClock.advanceBy(Duration.ofMillis(t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - anywheresoftware.b4a.keywords.DateTime.getNow()));
    }

    SQLiteDatabase db() {
        return SQLiteDatabase.openDatabase(new File(host.app.getFilesDir(), "qmain.db").getPath(), null, 0);
    }

    /** An open plan started daysAgo, with its first day from 1:1 to the end (stored 0/0) and a second day. */
    void plan(long daysAgo, int firstStatus) {
        long now = anywheresoftware.b4a.keywords.DateTime.getNow();
        try (SQLiteDatabase db = db()) {
            // ksttick is now minus daysAgo whole days, and kdays 2 matches the two day rows
            // written below.
            db.execSQL("INSERT INTO katmadata (id, knametxt, stpart, subparts, kdays, ksttick, kendtic, kstatus) VALUES (1, 'k', 0, 24, 2, ?, 0, 0)", new Object[] {now - daysAgo * DAY});
            // Day 1's status comes from the argument, and it is stamped with readtick now.
            db.execSQL("INSERT INTO katmadays (kindex, daytxt, dayno, stsura, staya, endsura, endaya, status, readtick) VALUES (1, 'd1', 1, 1, 1, 0, 0, ?, ?)", new Object[] {firstStatus, now});
            db.execSQL("INSERT INTO katmadays (kindex, daytxt, dayno, stsura, staya, endsura, endaya, status, readtick) VALUES (1, 'd2', 2, 1, 1, 0, 0, 0, 0)");
        }
    }

    Notification notification(int id) {
        return shadowOf(host.app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    /** Taps the notification: its activity starts with the Notification_Tag extra. */
    void tap(int id) {
        // The saved intent of the notification's pending intent is copied. It needs
        // FLAG_ACTIVITY_NEW_TASK because it is started from the application rather than from an
        // activity.
        Intent i = shadowOf(notification(id).contentIntent).getSavedIntent();
        host.app.startActivity(new Intent(i).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.run(500);
    }

    /** The reminder of the next day at 10:00 (the default time). */
    void assertNextAlarm(LocalDateTime day) {
        // The expected time is exactly one day after the given moment. Both tests pass 10:00, so
        // the next alarm is 10:00 on the following day.
        long next = shadowOf(host.app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().triggerAtTime;
        assertEquals(day.plusDays(1).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), next);
    }

    @Test
    public void fridayAtReminderTimePostsThePortionAndAlKahfAndTheTapsOpenTheReader() throws Exception {
        LocalDateTime friday = LocalDateTime.of(2025, 1, 3, 10, 0);
        clockAt(friday);
        host = new Host().start();
        // The plan starts today with day 1 not read.
        plan(0, 0);
        host.service(new Intent(host.app, workservice.class));
        host.run();
        // The portion runs from page 1 to 604, following day 1's range from 1:1 to the stored 0/0.
        assertEquals(1, workservice._startp);
        assertEquals(604, workservice._endpage);
        assertTrue(notification(1).extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString().contains("الي نهاية الختمة"));
        // On this Friday a second notification, id 2, is posted as well.
        assertNotNull(notification(2));
        assertNextAlarm(friday);

        // Tapping 1 opens showpage at page 1 with the plan's end set to 604 and the reading marked
        // in progress.
        tap(1);
        assertTrue(host.current() instanceof showpage);
        assertEquals(1, setmoduel._pageid);
        assertEquals(604, setmoduel._katmapend);
        assertTrue(setmoduel._readkataminprogress);
        host.current().finish();
        host.run(500);
        host.current().finish();
        host.run();

        tap(2);
        assertTrue(host.current() instanceof showpage);
        // Tapping 2 opens showpage at page 220.
        assertEquals(220, setmoduel._pageid);
    }

    @Test
    public void anotherDayPostsLatenessThenNotReadAndTheTapsOpenKatmaAndTheLastPage() throws Exception {
        LocalDateTime saturday = LocalDateTime.of(2025, 1, 4, 10, 0);
        clockAt(saturday);
        host = new Host().start();
        // The plan started three days ago with day 1 read.
        plan(3, 1);
        host.service(new Intent(host.app, workservice.class));
        host.run();
        // On this day no notification 2 is posted.
        assertNull(notification(2));
        assertTrue(notification(1).extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString().contains("متأخر 2"));
        assertNextAlarm(saturday);
        tap(1);
        assertEquals(katma.class, host.current().getClass());
        host.current().finish();
        host.run();

        // On time, nothing read for a day, the app older than a day: the "don't abandon" reminder, to the last page.
        try (SQLiteDatabase db = db()) {
            db.execSQL("UPDATE katmadata SET ksttick=?", new Object[] {anywheresoftware.b4a.keywords.DateTime.getNow()});
        }
        statemanager._setsetting(workservice.processBA, "AppStartTick", "1");
        statemanager._setsetting(workservice.processBA, "LastPage", "77");
        host.service(new Intent(host.app, workservice.class));
        host.run();
        tap(3);
        assertTrue(host.current() instanceof showpage);
        assertEquals(77, setmoduel._pageid);

        // A finished plan, started 3 days ago with its 2 days read: no lateness.
        host.app.getSystemService(NotificationManager.class).cancelAll();
        try (SQLiteDatabase db = db()) {
            // The finished plan, with both days read, gives no lateness notification 1, while 3 is
            // posted again.
            db.execSQL("UPDATE katmadata SET kstatus=1, ksttick=?", new Object[] {anywheresoftware.b4a.keywords.DateTime.getNow() - 3 * DAY});
            db.execSQL("UPDATE katmadays SET status=1");
        }
        host.service(new Intent(host.app, workservice.class));
        host.run();
        assertNull(notification(1));
        assertNotNull(notification(3));
    }
}
