// Stand-in for the B4A runtime's Phone library (screen orientation, and PhoneWakeState on PowerManager wake locks).
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import anywheresoftware.b4a.BA;

public class Phone {
    public Phone() { }

    /** Requested orientation of the current activity: -1 unspecified, 0 landscape, 1 portrait (ActivityInfo values). */
    public void SetScreenOrientation(BA ba, int orientation) {
        Activity activity = activityOf(ba);
        if (activity != null) activity.setRequestedOrientation(orientation);
    }

    /** The BA's activity, or for a process BA the activity currently shown by its module. */
    static Activity activityOf(BA ba) {
        if (ba.activity != null) return ba.activity;
        BA process = ba.processBA != null ? ba.processBA : ba;
        if (process.sharedProcessBA != null && process.sharedProcessBA.activityBA != null) {
            BA current = process.sharedProcessBA.activityBA.get();
            if (current != null) return current.activity;
        }
        return null;
    }

    /** Wake locks are shared by all instances, so any instance may release them. */
    public static class PhoneWakeState {
        private static PowerManager.WakeLock screenLock;
        private static PowerManager.WakeLock partialLock;

        public PhoneWakeState() { }

        private static PowerManager powerManager() {
            return (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
        }

        /** Keeps the screen on (bright or dimmed) until ReleaseKeepAlive. */
        @SuppressWarnings("deprecation")
        public void KeepAlive(BA ba, boolean bright) {
            ReleaseKeepAlive();
            int level = bright ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK;
            screenLock = powerManager().newWakeLock(level | PowerManager.ACQUIRE_CAUSES_WAKEUP, "b4a:keepalive");
            screenLock.acquire();
        }

        public void ReleaseKeepAlive() {
            if (screenLock != null && screenLock.isHeld()) screenLock.release();
            screenLock = null;
        }

        /** Keeps the CPU running until ReleasePartialLock. */
        public void PartialLock(BA ba) {
            ReleasePartialLock();
            partialLock = powerManager().newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "b4a:partial");
            partialLock.acquire();
        }

        public void ReleasePartialLock() {
            if (partialLock != null && partialLock.isHeld()) partialLock.release();
            partialLock = null;
        }
    }
}
