// Stand-in for the B4A FirebaseNotifications library: topics are kept in-process and messages come from the local push stand-in (khashie.standin.StandInServer).
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

import anywheresoftware.b4a.BA;

public class FirebaseNotificationsService {
    /** Intent extra (a Bundle of String values) that carries a stand-in message's data. */
    public static final String EXTRA_DATA = "khashie.fcm.data";
    /** The service that receives messages (its Service_Start calls HandleIntent). */
    public static final String SERVICE_CLASS = "com.garvalix.khashie.firebasemessaging";
    private static final Set<String> topics = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>());

    public FirebaseNotificationsService() { }

    /** The topics this process has subscribed to. */
    public static Set<String> subscribedTopics() {
        return topics;
    }

    /** Delivers a message sent to a topic: if subscribed, starts the messaging service with the data
     *  (on the main looper). Returns whether the topic was subscribed. */
    public static boolean deliver(String topic, Map<String, String> data) {
        if (!topics.contains(topic)) return false;
        final Bundle b = new Bundle();
        for (Map.Entry<String, String> e : data.entrySet()) b.putString(e.getKey(), e.getValue());
        BA.handler.post(() -> {
            try {
                BA.applicationContext.startService(new Intent(BA.applicationContext, Class.forName(SERVICE_CLASS)).putExtra(EXTRA_DATA, b));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        });
        return true;
    }

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String event;

        public FirebaseMessageWrapper() { }

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.event = eventName.toLowerCase();
        }

        public void SubscribeToTopic(String topic) {
            // Unlike Firebase Cloud Messaging, which registers the subscription with its servers,
            // this only adds the topic to the set that deliver reads, so the subscription ends
            // with the process.
            topics.add(topic);
        }

        /** True if the intent carries a message; then raises <event>_messagearrived(RemoteMessageWrapper). */
        public boolean HandleIntent(Object intent) {
            Bundle data = intent instanceof Intent ? ((Intent) intent).getBundleExtra(EXTRA_DATA) : null;
            if (data == null) return false;
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            m.data = data;
            ba.raiseEvent(this, event + "_messagearrived", m);
            return true;
        }
    }

    public static class RemoteMessageWrapper {
        private Bundle data;

        public RemoteMessageWrapper() { }

        public anywheresoftware.b4a.objects.collections.Map GetData() {
            anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
            m.Initialize();
            for (String k : data.keySet()) m.Put(k, data.getString(k));
            return m;
        }
    }
}
