// Stand-in for the B4A runtime's ServiceHelper and StarterHelper: the starter service is created before any other module runs.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(true);
    }

    public static class StarterHelper {
        static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

        /** True once the starter service has run its Service_Create. */
        static boolean starterReady() {
            try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".starter");
                BA ba = (BA) c.getField("processBA").get(null);
                return ba != null && !ba.isActivityPaused();
            } catch (Exception e) {
                return true;
            }
        }

        static void startStarter() {
            BA.applicationContext.startService(new Intent().setClassName(BA.applicationContext, BA.applicationContext.getPackageName() + ".starter"));
        }

        /** An activity goes on at once when the starter has run; else it waits for it. */
        public static boolean startFromActivity(android.app.Activity activity, BA processBA, Runnable waitForLayout, boolean b) {
            if (starterReady())
                return true;
            waiting.add(waitForLayout);
            startStarter();
            return false;
        }

        public static boolean startFromServiceCreate(BA processBA, boolean b) {
            if (starterReady())
                return true;
            startStarter();
            return false;
        }

        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterReady())
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        public static void removeWaitForLayout() {
        }

        public static void runWaitForLayouts() {
            ArrayList<Runnable> rs = new ArrayList<Runnable>(waiting);
            waiting.clear();
            for (Runnable r : rs)
                BA.handler.post(r);
        }

        /** The intent that started the service: the receiver's own intent when one is inside. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(intent);
            return iw;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean b, Class<?> baClass) {
            context.startService(intent);
        }
    }
}
