// Stand-in for the StateManager code module (string settings in DirInternal/settings.properties; all members static).
package com.garvalix.khashie;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class statemanager {
    private static final String FILE_NAME = "settings.properties";
    private static Properties settings;
    private static java.io.File loadedFrom;

    public statemanager() { }

    /** Loads the settings file once per process and files folder (empty settings when there is none yet). */
    private static synchronized Properties settings() throws IOException {
        java.io.File f = new java.io.File(File.getDirInternal(), FILE_NAME);
        if (settings == null || !f.equals(loadedFrom)) {
            Properties p = new Properties();
            if (f.exists()) {
                try (Reader in = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
                    p.load(in);
                }
            }
            settings = p;
            loadedFrom = f;
        }
        return settings;
    }

    public static String _getsetting2(BA ba, String key, String defaultValue) throws IOException {
        return settings().getProperty(key, defaultValue);
    }

    public static void _setsetting(BA ba, String key, String value) throws IOException {
        settings().setProperty(key, value);
    }

    /** Writes all settings to the file, so they survive the process. */
    public static synchronized void _savesettings(BA ba) throws IOException {
        Properties p = settings();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(loadedFrom), StandardCharsets.UTF_8)) {
            p.store(out, null);
        }
    }
}
