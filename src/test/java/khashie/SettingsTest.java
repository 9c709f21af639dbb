/*
 * Tests appset, the settings screen. Each test starts from main, opens appset through its button,
 * then drives checkboxes, the name field, dialogs and the toolbar's save action or up arrow. It
 * then checks what ended up in settings.properties in the app's files directory and what the
 * screen shows. Dialog answers are queued before the click that opens the dialogs: answer posts a
 * task to BA.handler that waits until a new dialog is showing, fills its field, presses its
 * positive button and chains on to the next text. Toasts, alarms, accounts and Firebase topics are
 * read back through Robolectric shadows and FirebaseNotificationsService.
 */
package khashie;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import com.garvalix.khashie.appset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** From the start: main's settings button opens appset. */
    static Host openSettings() {
        // Each call starts a new Host, so every test begins with main as its first screen.
        Host host = new Host().start();
        find(host.current().getWindow().getDecorView(), Button.class, "الاعدادات").performClick();
        host.run();
        assertEquals(appset.class, host.current().getClass());
        return host;
    }

    /**
     * Depth-first search in child order. It returns the first view of type c that, when text is
     * given, is a TextView showing exactly that text; it returns null if none matches. With text
     * null, any view of the type matches: for example, find(decor, EditText.class, null) gives the
     * first EditText on the screen.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Class<T> c, String text) {
        if (c.isInstance(v) && (text == null || (v instanceof TextView && ((TextView) v).getText().toString().equals(text))))
            return (T) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c, text);
                if (t != null)
                    return t;
            }
        return null;
    }

    /**
     * Loads the saved file as UTF-8 properties. A missing file gives empty Properties, so every
     * getProperty is null; the tests rely on this to show that nothing was saved.
     */
    static Properties settings(Host host) throws Exception {
        Properties p = new Properties();
        File f = new File(host.app.getFilesDir(), "settings.properties");
        if (f.exists())
            try (java.io.Reader in = new java.io.InputStreamReader(new FileInputStream(f), java.nio.charset.StandardCharsets.UTF_8)) {
                p.load(in);
            }
        return p;
    }

    static View screen(Host host) {
        return host.current().getWindow().getDecorView();
    }

    static Toolbar toolbar(Host host) {
        return find(screen(host), Toolbar.class, null);
    }

    /** Answers the coming modal dialogs in turn: types each text (null: none) and presses the positive button. */
    static void answer(String... texts) {
        // The dialog that is latest at call time counts as already answered, so the posted task
        // acts only on a dialog that opens afterwards.
        answer(ShadowAlertDialog.getLatestDialog(), texts);
    }

    static void answer(Dialog answered, String... texts) {
        BA.handler.post(() -> {
            AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            // While the latest dialog is still the one answered before, or is not showing yet, the
            // task posts itself again and checks on the next pass of the main looper.
            if (d == answered || !d.isShowing()) {
                answer(answered, texts);
                return;
            }
            // A null text leaves the dialog's field alone. Otherwise, only the first EditText in
            // the dialog is filled.
            if (texts[0] != null)
                find(d.getWindow().getDecorView(), EditText.class, null).setText(texts[0]);
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            if (texts.length > 1)
                answer(d, java.util.Arrays.copyOfRange(texts, 1, texts.length));
        });
    }

    static String toastAfter(Host host, String button, String... texts) {
        // The answers must be queued before the click, because the click is what opens the
        // dialogs. The latest toast is then the validation message.
        answer(texts);
        host.click(button);
        return ShadowToast.getTextOfLatestToast();
    }

    static String listed(Host host) {
        // The greedy (?s).* removes everything up to and including the last dump line that
        // contains "BALayout [9,". Only the lines after it remain, and the tests read the listed
        // people from them.
        return Host.dump(find(screen(host), android.widget.ScrollView.class, null).getChildAt(0)).replaceAll("(?s).*BALayout \\[9,[^\n]*\n", "");
    }

    @Test
    public void changedSettingsAreSavedAndShownAgainAndTheReminderServiceFollowsTheCheckbox() throws Exception {
        Host host = openSettings();
        // Each click toggles one box from its current state.
        for (String box : new String[] {"Page with border", "Open khatma at start", "Mark pages read", "Go to last page", "Send messages", "Daily reminder"})
            find(screen(host), CompoundButton.class, box).performClick();
        find(screen(host), EditText.class, null).setText("Ahmad");
        Toolbar tb = toolbar(host);
        // Item 0 of the toolbar menu is the save action. performIdentifierAction triggers it the
        // way a tap would.
        tb.getMenu().performIdentifierAction(tb.getMenu().getItem(0).getItemId(), 0);
        host.run();
        // Saving returns to main.
        assertEquals(com.garvalix.khashie.main.class, host.current().getClass());
        Properties p = settings(host);
        // Checking "Page with border" turns full-page images off, so the saved value is false.
        assertEquals("false", p.getProperty("UseFullImg"));
        for (String key : new String[] {"OpenMAtStart", "AutoPageCheck", "GOToLast", "SendPushMessage"})
            assertEquals(key, "true", p.getProperty(key));
        assertEquals("Ahmad", p.getProperty("SendName"));
        // The reminder box was toggled from checked to unchecked, so the saved value is false.
        assertEquals("false", p.getProperty("ShowReminder"));
        // the reminder off cancels the service's schedule that main's start set
        assertEquals(null, org.robolectric.Shadows.shadowOf((android.app.AlarmManager) host.app.getSystemService(android.content.Context.ALARM_SERVICE)).getNextScheduledAlarm());

        // Reopening through main's button shows whether appset loads back the values it saved.
        host.click("الاعدادات");
        View s = screen(host);
        assertTrue(find(s, CompoundButton.class, "Page with border").isChecked());
        // "Page with border" and "Full page" exclude each other: after the earlier click only the
        // first is checked.
        assertFalse(find(s, CompoundButton.class, "Full page").isChecked());
        for (String box : new String[] {"Open khatma at start", "Mark pages read", "Go to last page", "Send messages"})
            assertTrue(box, find(s, CompoundButton.class, box).isChecked());
        assertFalse(find(s, CompoundButton.class, "Daily reminder").isChecked());
        assertEquals("Ahmad", find(s, EditText.class, null).getText().toString());

        // the up arrow saves too; the reminder turned on starts its service
        find(s, CompoundButton.class, "Daily reminder").performClick();
        ((View) find(toolbar(host), android.widget.ImageButton.class, null)).performClick();
        host.run();
        assertEquals("true", settings(host).getProperty("ShowReminder"));
        // The alarm is scheduled again once the reminder is turned back on.
        assertTrue(org.robolectric.Shadows.shadowOf((android.app.AlarmManager) host.app.getSystemService(android.content.Context.ALARM_SERVICE)).getNextScheduledAlarm() != null);
    }

    @Test
    public void sendingWithoutASenderNameIsRefusedAndNothingIsSaved() throws Exception {
        Host host = openSettings();
        find(screen(host), CompoundButton.class, "Send messages").performClick();
        Toolbar tb = toolbar(host);
        tb.getMenu().performIdentifierAction(tb.getMenu().getItem(0).getItemId(), 0);
        host.run();
        // With sending on and no name, saving is refused. appset stays current and an alert
        // explains why.
        assertEquals(appset.class, host.current().getClass());
        assertEquals("لقد قمت بتفعيل ارسال الاشعارات لابد من ادخال الاسم المستخدم في الارسال",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Null means nothing was saved, because the key is absent from the file or the file does
        // not exist.
        assertNull(settings(host).getProperty("SendPushMessage"));
    }

    @Test
    public void theReminderTimeIsChosenShownAndSaved() throws Exception {
        Host host = openSettings();
        // The time shown by default opens the time-picker dialog.
        host.click("10:00 AM");
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        android.widget.TimePicker tp = find(d.getWindow().getDecorView(), android.widget.TimePicker.class, null);
        tp.setHour(19);
        tp.setMinute(30);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.run();
        // The label shows the picked time in 12-hour form: 19:30 appears as "7:30 PM".
        assertNotNull(find(screen(host), TextView.class, "7:30 PM"));
        long ticks = Long.parseLong(settings(host).getProperty("RemindTime"));
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(ticks);
        // RemindTime holds epoch milliseconds. Only the minute of the day is compared, read in the
        // default time zone, so the date part is ignored: 19 * 60 + 30 = 1170.
        assertEquals(19 * 60 + 30, c.get(java.util.Calendar.HOUR_OF_DAY) * 60 + c.get(java.util.Calendar.MINUTE));
    }

    @Test
    public void receivingByEmailChecksTheAddressThenSubscribesToItsTopic() throws Exception {
        Host host = openSettings();
        // Three rejections, each shown as a toast, come in order: an empty entry, a malformed
        // address and a non-Gmail address.
        assertEquals("لايمكن ترك هذا البيان فارغا حاول مرة اخري", toastAfter(host, "Activate", ""));
        assertEquals("تم كتابة البريد الاليكتروني بشكل غير صحيح حاول مرة اخري", toastAfter(host, "Activate", "sara@@mail"));
        assertEquals("لابد من استخدام بريد علي جيميل", toastAfter(host, "Activate", "sara@yahoo.com"));
        // None of the refused addresses was saved.
        assertNull(settings(host).getProperty("RecivePMEmail"));
        answer("sara.k@gmail.com");
        host.click("Activate");
        assertEquals("sara.k@gmail.com", settings(host).getProperty("RecivePMEmail"));
        assertNotNull(find(screen(host), TextView.class, "استلام الاشعارات مفعل (sara.k@gmail.com)"));
        assertTrue(FirebaseNotificationsService.subscribedTopics().contains("sara.kagmail.com"));
    }

    @Test
    public void googleSignInFailsWithoutAnAccountAndUsesTheDevicesAccountWhenThereIsOne() throws Exception {
        Host host = openSettings();
        // With no Google account on the device, Auto saves nothing and the status text says
        // receiving is off.
        host.click("Auto");
        assertNull(settings(host).getProperty("RecivePMEmail"));
        assertNotNull(find(screen(host), TextView.class, "نظام استلام الاشعارات غير مفعل"));

        host.top().recreate(); // turned: the screen is made again, not for the first time
        host.run();
        // An account of type com.google is what Auto picks up on its next click.
        shadowOf(AccountManager.get(host.app)).addAccount(new Account("omar.x@gmail.com", "com.google"));
        host.click("Auto");
        assertEquals("omar.x@gmail.com", settings(host).getProperty("RecivePMEmail"));
        assertNotNull(find(screen(host), TextView.class, "استلام الاشعارات مفعل (omar.x@gmail.com)"));
        assertTrue(FirebaseNotificationsService.subscribedTopics().contains("omar.xagmail.com"));
    }

    @Test
    public void peopleToNotifyAreCheckedAddedListedAndDeleted() throws Exception {
        Host host = openSettings();
        // The empty list shows a placeholder text.
        assertTrue(listed(host).contains("\"لم يتم اضافة اي اشخاص\""));
        assertEquals("لايمكن ترك هذا البيان فارغا حاول مرة اخري", toastAfter(host, "Add name", ""));
        // Adding asks for a name and then an email. Each dialog is checked in turn, so an empty
        // second answer is refused too.
        assertEquals("لايمكن ترك هذا البيان فارغا حاول مرة اخري", toastAfter(host, "Add name", "Ali", ""));
        assertEquals("تم كتابة البريد الاليكتروني بشكل غير صحيح حاول مرة اخري", toastAfter(host, "Add name", "Ali", "ali@"));
        assertEquals("لابد من استخدام بريد علي جيميل", toastAfter(host, "Add name", "Ali", "ali@hotmail.com"));
        answer("Ali", "ali@gmail.com");
        host.click("Add name");
        answer("Mona", "mona@gmail.com");
        host.click("Add name");
        // An email that is already listed is refused even under a different name, and "Ali 2" is
        // not added.
        assertEquals("تم اضافة هذا البريد مسبقا", toastAfter(host, "Add name", "Ali 2", "ali@gmail.com"));
        String list = listed(host);
        assertTrue(list, list.contains("\"Ali (ali@gmail.com)\"") && list.contains("\"Mona (mona@gmail.com)\"") && !list.contains("Ali 2"));

        // Tapping a listed person opens a confirmation dialog, and its positive button deletes
        // that entry.
        host.click("Ali (ali@gmail.com)");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.run();
        list = listed(host);
        assertTrue(list, !list.contains("ali@gmail.com") && list.contains("\"Mona (mona@gmail.com)\""));
    }
}
