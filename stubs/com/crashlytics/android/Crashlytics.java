// Stand-in for the Crashlytics kit: log and setString keep their values in memory, nothing is sent.
package com.crashlytics.android;

public class Crashlytics extends io.fabric.sdk.android.Kit {
    public static final java.util.List<String> LOG = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
    public static final java.util.Map<String, String> KEYS = java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<>());

    public Crashlytics() { }

    /**
     * Both log and setString are instance methods here, but the Crashlytics SDK declares them
     * static.
     */
    public void log(String message) {
        LOG.add(message);
    }

    public void setString(String key, String value) {
        KEYS.put(key, value);
    }
}
