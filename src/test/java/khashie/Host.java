/*
 * Acts as the Android system for the app under Robolectric, one process per Host. The constructor
 * resets the app classes' static process state. start() then starts the starter service and
 * launches main. run() moves the main looper forward in 10 ms slices and, between slices, creates
 * the services and activities the app asked for and tears down finishing activities, so the
 * activities list acts as a back stack whose last entry is the visible screen. find, click and
 * dump work on the top screen's view tree by displayed text. png renders a window to a file.
 */
package khashie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Plays Android's part for the app under Robolectric: starts the process (application, starter service,
 * then main from its launcher intent), creates the activities and services the app starts, and runs the
 * main looper. Each test starts a new process: the modules' process state is cleared first.
 */
public class Host {
    /**
     * Back stack in start order; the last entry is the top screen that current() returns.
     */
    public final ArrayList<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /**
     * One controller per service class name, so repeated starts reach the same instance.
     */
    public final java.util.HashMap<String, ServiceController<? extends Service>> services = new java.util.HashMap<>();
    public final Application app = RuntimeEnvironment.getApplication();

    public Host() {
        // Runs first, before any app class is touched, so each test starts from a clean process.
        resetProcess();
    }

    /** A new process: every module's static state back to its first value. */
    static void resetProcess() {
        BA.applicationContext = RuntimeEnvironment.getApplication();
        // Walks the compiled app classes; names containing $ (inner and anonymous classes) are
        // skipped.
        File dir = new File("target/classes/com/garvalix/khashie");
        for (String f : dir.list()) {
            if (!f.endsWith(".class") || f.contains("$"))
                continue;
            try {
                Class<?> c = Class.forName("com.garvalix.khashie." + f.replace(".class", ""));
                for (Field fd : c.getDeclaredFields()) {
                    int m = fd.getModifiers();
                    // Only static, non-final fields are reset, and only those with these names:
                    // first-run flags back to their first values, and the process BA and
                    // current-instance references cleared.
                    if (!Modifier.isStatic(m) || Modifier.isFinal(m))
                        continue;
                    fd.setAccessible(true);
                    String n = fd.getName();
                    if (n.equals("isFirst"))
                        fd.set(null, true);
                    else if (n.equals("processGlobalsRun") || n.equals("afterFirstLayout"))
                        fd.set(null, false);
                    else if (n.equals("processBA") || n.equals("mostCurrent") || n.equals("previousOne"))
                        fd.set(null, null);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The program's start: the starter service, then main from its launcher intent. */
    public Host start() {
        // The starter service is started before main, as the app expects at process start.
        service(new Intent(app, com.garvalix.khashie.starter.class));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes main through create, start, post-create, resume and visible.
        activities.add(Robolectric.buildActivity(com.garvalix.khashie.main.class, launch).setup());
        return run();
    }

    /** Starts a service: created once, then each start reaches the running instance. */
    public void service(Intent intent) {
        try {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> sc = services.get(name);
            if (sc == null) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> c = (Class<? extends Service>) Class.forName(name);
                // Created once; startCommand with flags 0 and start id 1 delivers each intent to
                // onStartCommand.
                sc = Robolectric.buildService(c, intent).create();
                services.put(name, sc);
            }
            sc.withIntent(intent).startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the looper for the given time, creating what the app starts and closing what it finishes. */
    public Host run(long ms) {
        // Steps are inclusive of ms, so run(200) performs 21 slices of 10 ms.
        for (long t = 0; t <= ms; t += 10) {
            // Advances the looper clock by 10 ms, so delayed tasks become due in order.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            boolean more = true;
            // Repeats until a pass changes nothing, since a new service or activity may itself
            // start more.
            while (more) {
                more = false;
                Intent s = shadowOf(app).getNextStartedService();
                if (s != null) {
                    service(s);
                    more = true;
                }
                Intent a = shadowOf(app).getNextStartedActivity();
                // Only explicit intents for this app's own package create activities; other
                // intents, such as a share with no component, are consumed here and dropped.
                if (a != null && a.getComponent() != null && a.getComponent().getPackageName().equals(app.getPackageName())) {
                    if (!activities.isEmpty())
                        top().pause();
                    try {
                        @SuppressWarnings("unchecked")
                        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(a.getComponent().getClassName());
                        activities.add(Robolectric.buildActivity(c, a).setup());
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException(e);
                    }
                    more = true;
                }
                for (int i = activities.size() - 1; i >= 0; i--) {
                    if (!activities.get(i).get().isFinishing())
                        continue;
                    // Only the top activity is resumed, so it is paused before stop and destroy;
                    // one lower in the stack is already paused.
                    boolean wasTop = i == activities.size() - 1;
                    ActivityController<? extends Activity> done = activities.remove(i);
                    (wasTop ? done.pause() : done).stop().destroy();
                    if (wasTop && !activities.isEmpty())
                        top().resume();
                    more = true;
                }
            }
            // Runs whatever the lifecycle calls above posted, without advancing the clock.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return this;
    }

    public Host run() {
        // 200 ms is the default settle time after a click or a start.
        return run(200);
    }

    public ActivityController<? extends Activity> top() {
        return activities.get(activities.size() - 1);
    }

    public Activity current() {
        return top().get();
    }

    /** The view under root that shows this text, or null. */
    public static View find(View root, String text) {
        // Matches the whole text exactly, not a substring; TextView subclasses such as buttons
        // also match.
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText())))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null)
                    return v;
            }
        return null;
    }

    /** Taps the view on the top screen that shows this text (a side-menu row is the text's parent), then runs. */
    public Host click(String text) {
        View v = find(current().getWindow().getDecorView(), text);
        if (v == null)
            throw new AssertionError("no view " + text);
        // A text view with no click listener returns false, so the click goes to its parent, as
        // with a side-menu row.
        if (!v.performClick())
            ((View) v.getParent()).performClick();
        return run();
    }

    /** What the screen shows: the view tree with each view's class, place and text. */
    public static String dump(View v) {
        StringBuilder sb = new StringBuilder();
        dump(v, 0, sb);
        return sb.toString();
    }

    static void dump(View v, int depth, StringBuilder sb) {
        // Invisible and gone views are left out together with their subtrees, so the dump holds
        // only what is on screen.
        if (v.getVisibility() != View.VISIBLE)
            return;
        for (int i = 0; i < depth; i++)
            sb.append("  ");
        // Each line is the class name, [left,top widthxheight] relative to its parent, then the
        // quoted text of a TextView, indented two spaces per level.
        sb.append(v.getClass().getSimpleName()).append(" [").append(v.getLeft()).append(',').append(v.getTop())
                .append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView)
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                dump(((ViewGroup) v).getChildAt(i), depth + 1, sb);
    }

    /** A PNG of the activity's window. */
    public static void png(Activity a, File file) throws Exception {
        View d = a.getWindow().getDecorView();
        // Width and height are at least 1, because creating a bitmap fails on a zero size before
        // the first layout.
        Bitmap b = Bitmap.createBitmap(Math.max(1, d.getWidth()), Math.max(1, d.getHeight()), Bitmap.Config.ARGB_8888);
        d.draw(new android.graphics.Canvas(b));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
