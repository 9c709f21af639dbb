// Stand-in for the B4A runtime's Common: the language's keywords (all static, as the generated code reaches them through null fields).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.DisplayMetrics;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Common {
    public static final B4AApplication Application = new B4AApplication();
    public static final Bit Bit = null;
    public static final String CRLF = "\n";
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = null;
    public static final DateTime DateTime = null;
    public static float Density = 1;
    public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = null;
    public static final boolean False = false;
    public static final anywheresoftware.b4a.objects.streams.File File = null;
    public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = null;
    public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;
    public static final Object Null = null;
    public static final boolean True = true;
    public static final anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = null;
    static ProgressDialog progress;

    public static double ACos(double v) { return Math.acos(v); }
    public static double ASin(double v) { return Math.asin(v); }
    public static double ATan(double v) { return Math.atan(v); }
    public static double ATan2(double y, double x) { return Math.atan2(y, x); }
    public static double Abs(double v) { return Math.abs(v); }
    public static double Ceil(double v) { return Math.ceil(v); }
    public static double Cos(double v) { return Math.cos(v); }
    public static double Floor(double v) { return Math.floor(v); }
    public static double Power(double b, double e) { return Math.pow(b, e); }
    public static double Sin(double v) { return Math.sin(v); }
    public static double Sqrt(double v) { return Math.sqrt(v); }
    public static double Tan(double v) { return Math.tan(v); }
    public static long Round(double v) { return Math.round(v); }
    public static double Round2(double v, int digits) {
        return new java.math.BigDecimal(Double.toString(v)).setScale(digits, java.math.RoundingMode.HALF_UP).doubleValue();
    }
    public static int Asc(char c) { return c; }
    public static char Chr(int code) { return (char) code; }
    public static boolean Not(boolean v) { return !v; }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The number with at least minInt integer digits and at most maxFrac fraction digits, grouped. */
    public static String NumberFormat(double number, int minInt, int maxFrac) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(java.util.Locale.US);
        f.setMinimumIntegerDigits(minInt);
        f.setMaximumFractionDigits(maxFrac);
        return f.format(number);
    }

    public static String SmartStringFormatter(String format, Object value) {
        if (value instanceof Number)
            return BA.NumberToString(((Number) value).doubleValue());
        return String.valueOf(value);
    }

    public static anywheresoftware.b4a.objects.collections.Map createMap(Object[] keysValues) {
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        for (int i = 0; i < keysValues.length; i += 2)
            m.Put(keysValues[i], keysValues[i + 1]);
        return m;
    }

    /**
     * The id and color arguments are ignored here and the message goes only to BA.LogInfo; the
     * runtime uses the color to tint the line in the IDE log, as LogColor does.
     */
    public static void LogImpl(String id, String msg, int color) {
        BA.LogInfo(msg);
    }

    public static Object LastException(BA ba) {
        return (ba.processBA != null ? ba.processBA : ba).getLastException();
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    static Activity activity(BA ba) {
        Activity a = ba.findActivity();
        if (a == null && ba.processBA != null)
            a = ba.processBA.findActivity();
        return a;
    }

    static int[] size(BA ba) {
        Activity a = activity(ba);
        if (a != null && a.getWindow().getDecorView().findViewById(android.R.id.content) != null) {
            android.view.View c = ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
            if (c != null && c.getWidth() > 0)
                return new int[] {c.getWidth(), c.getHeight()};
        }
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return new int[] {dm.widthPixels, dm.heightPixels};
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (size(ba)[0] * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (size(ba)[1] * percent / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        return lv;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        try (InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, file).getObject()) {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null)
                throw new RuntimeException("Error loading bitmap: " + file);
            bw.setObject(b);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        return bw;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String file, int width, int height, boolean keepRatio) {
        Bitmap b = LoadBitmap(dir, file).getObject();
        if (keepRatio) {
            float r = Math.min(width / (float) b.getWidth(), height / (float) b.getHeight());
            width = Math.max(1, (int) (b.getWidth() * r));
            height = Math.max(1, (int) (b.getHeight() * r));
        }
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.setObject(Bitmap.createScaledBitmap(b, width, height, true));
        return bw;
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progress = new ProgressDialog(activity(ba));
        progress.setMessage(text);
        progress.setCancelable(cancelable);
        progress.show();
    }

    public static void ProgressDialogHide() {
        if (progress != null)
            progress.dismiss();
        progress = null;
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox.show(new AlertDialog.Builder(activity(ba)).setMessage(message).setTitle(title), "OK", "", "");
    }

    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        AlertDialog.Builder b = new AlertDialog.Builder(activity(ba)).setMessage(message).setTitle(title);
        if (icon != null)
            b.setIcon(new BitmapDrawable(BA.applicationContext.getResources(), icon));
        return Msgbox.show(b, positive, cancel, negative);
    }

    static CharSequence[] items(anywheresoftware.b4a.objects.collections.List list) {
        CharSequence[] items = new CharSequence[list.getSize()];
        for (int i = 0; i < items.length; i++)
            items[i] = String.valueOf(list.Get(i));
        return items;
    }

    /** A modal single-choice list: the chosen index, or DialogResponse.CANCEL. */
    public static int InputList(anywheresoftware.b4a.objects.collections.List list, CharSequence title, int checked, BA ba) {
        final int[] res = {anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL};
        final AlertDialog[] d = new AlertDialog[1];
        d[0] = new AlertDialog.Builder(activity(ba)).setTitle(title).setSingleChoiceItems(items(list), checked, (x, which) -> {
            res[0] = which;
            d[0].dismiss();
        }).create();
        Msgbox.showModal(d[0]);
        return res[0];
    }

    /** The list without blocking: the choice arrives as InputList_Result(index). */
    public static void InputListAsync(anywheresoftware.b4a.objects.collections.List list, CharSequence title, int checked, final BA ba, boolean cancelable) {
        final int[] res = {anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL};
        final AlertDialog[] d = new AlertDialog[1];
        d[0] = new AlertDialog.Builder(activity(ba)).setTitle(title).setCancelable(cancelable).setSingleChoiceItems(items(list), checked, (x, which) -> {
            res[0] = which;
            d[0].dismiss();
        }).create();
        d[0].setOnDismissListener(x -> ba.raiseEventFromUI(null, "inputlist_result", res[0]));
        d[0].show();
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        ba.waitFor(event, rs, sender);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(() -> {
            try {
                rs.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, ms);
    }

    /** Handles the messages that are due now. */
    public static void DoEvents() {
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue q = Looper.myQueue();
            while (!q.isIdle()) {
                Message m = (Message) next.invoke(q);
                if (m == null)
                    break;
                m.getTarget().dispatchMessage(m);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static Class<?> componentClass(Object target) {
        if (target instanceof Class)
            return (Class<?>) target;
        try {
            String name = String.valueOf(target);
            return Class.forName(name.contains(".") ? name : BA.applicationContext.getPackageName() + "." + name.toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    static Context context(BA ba) {
        Activity a = activity(ba);
        return a != null ? a : BA.applicationContext;
    }

    public static void StartActivity(BA ba, Object target) {
        Intent i = target instanceof Intent ? (Intent) target : target instanceof IntentWrapper ? ((IntentWrapper) target).getObject() : new Intent(BA.applicationContext, componentClass(target));
        Context c = context(ba);
        if (!(c instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void StartService(BA ba, Object service) {
        BA.applicationContext.startService(new Intent(BA.applicationContext, componentClass(service)));
    }

    static PendingIntent serviceAlarm(Object service) {
        Class<?> c = componentClass(service);
        Intent i = new Intent();
        i.setClassName(BA.applicationContext, c.getName() + "$" + c.getSimpleName() + "_BR");
        return PendingIntent.getBroadcast(BA.applicationContext, 1, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) {
        AlarmManager am = (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
        am.setExact(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, serviceAlarm(service));
    }

    public static void CancelScheduledService(BA ba, Object service) {
        AlarmManager am = (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
        am.cancel(serviceAlarm(service));
    }

    /** The BA whose subs a CallSub target runs: a module's processBA or a class instance's ba. */
    static BA targetBA(Object target) {
        try {
            if (target instanceof Class || target instanceof String) {
                Field f = componentClass(target).getField("processBA");
                return (BA) f.get(null);
            }
            return (BA) target.getClass().getField("ba").get(target);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean SubExists(BA ba, Object target, String sub) {
        BA t = target == null ? null : targetBA(target);
        return t != null && t.subExists(sub);
    }

    public static void CallSubNew(BA ba, Object target, String sub) {
        targetBA(target).raiseEvent2(null, true, sub, true);
    }

    public static void CallSubNew2(BA ba, Object target, String sub, String arg) {
        targetBA(target).raiseEvent2(null, true, sub, true, arg);
    }

    public static void CallSubDelayed(BA ba, Object target, String sub) {
        callSubDelayed(ba, target, sub, new Object[0]);
    }

    public static void CallSubDelayed2(BA ba, Object target, String sub, Object arg) {
        callSubDelayed(ba, target, sub, new Object[] {arg});
    }

    public static void CallSubDelayed3(BA ba, Object target, String sub, Object arg1, Object arg2) {
        callSubDelayed(ba, target, sub, new Object[] {arg1, arg2});
    }

    /** Calls the sub soon; an activity or service that is not running is started first and called once it runs. */
    static void callSubDelayed(final BA ba, final Object target, final String sub, final Object[] args) {
        BA.handler.post(() -> {
            BA t = targetBA(target);
            Runnable call = () -> targetBA(target).raiseEvent2(null, true, sub, true, args);
            if (t != null && !t.isActivityPaused()) {
                call.run();
                return;
            }
            Class<?> c = componentClass(target);
            boolean isActivity = Activity.class.isAssignableFrom(c);
            if (t == null) {
                pending.computeIfAbsent(c, k -> new java.util.ArrayList<Runnable>()).add(call);
            } else {
                t.addDelayedCall(call);
            }
            if (isActivity)
                StartActivity(ba, c);
            else if (t == null || t.service == null)
                StartService(ba, c);
        });
    }

    static final java.util.HashMap<Class<?>, java.util.ArrayList<Runnable>> pending = new java.util.HashMap<Class<?>, java.util.ArrayList<Runnable>>();

    /** Hands a newly created module the CallSubDelayed calls that waited for it. */
    public static void takePendingCalls(Class<?> module, BA processBA) {
        java.util.ArrayList<Runnable> calls = pending.remove(module);
        if (calls != null)
            for (Runnable r : calls)
                processBA.addDelayedCall(r);
    }
}
