// Stand-in for the B4A runtime's File object (java.io files, plus the APK assets behind the "AssetsDir" marker).
package anywheresoftware.b4a.objects.streams;

import android.content.res.AssetManager;
import anywheresoftware.b4a.BA;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

public class File {
    private static final String ASSETS = "AssetsDir";

    public File() { }

    public static String getDirAssets() { return ASSETS; }

    public static String getDirInternal() { return BA.applicationContext.getFilesDir().getAbsolutePath(); }

    public static String getDirInternalCache() { return BA.applicationContext.getCacheDir().getAbsolutePath(); }

    private static AssetManager assets() { return BA.applicationContext.getAssets(); }

    private static String assetName(String name) { return name.toLowerCase(Locale.ROOT); }

    public static boolean Exists(String dir, String name) {
        if (ASSETS.equals(dir)) {
            try {
                assets().open(assetName(name)).close();
                return true;
            } catch (IOException notAFile) {
                try {
                    String[] children = assets().list(assetName(name));
                    return children != null && children.length > 0;
                } catch (IOException e) {
                    return false;
                }
            }
        }
        return new java.io.File(dir, name).exists();
    }

    public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
        InputStreamWrapper in = new InputStreamWrapper();
        in.setObject(ASSETS.equals(dir) ? assets().open(assetName(name)) : new FileInputStream(new java.io.File(dir, name)));
        return in;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
        OutputStreamWrapper out = new OutputStreamWrapper();
        out.setObject(new FileOutputStream(new java.io.File(dir, name), append));
        return out;
    }

    /** Copies the stream to the end and closes both streams. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } finally {
            in.close();
            // Closing out here differs from B4A's File.Copy2, which closes only the input stream,
            // so a caller that passes an output stream it still needs will find it closed.
            out.close();
        }
    }

    public static void Copy(String dirSource, String nameSource, String dirTarget, String nameTarget) throws IOException {
        Copy2(OpenInput(dirSource, nameSource).getObject(), new FileOutputStream(new java.io.File(dirTarget, nameTarget)));
    }

    public static String ReadString(String dir, String name) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Copy2(OpenInput(dir, name).getObject(), bytes);
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The lines of a text file (assets too), without line ends. */
    public static anywheresoftware.b4a.objects.collections.List ReadList(String dir, String name) throws IOException {
        anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
        list.Initialize();
        for (String line : ReadString(dir, name).split("\r?\n")) list.Add(line);
        return list;
    }

    public static void WriteString(String dir, String name, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new java.io.File(dir, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static long Size(String dir, String name) throws IOException {
        if (!ASSETS.equals(dir)) return new java.io.File(dir, name).length();
        long size = 0;
        try (InputStream in = assets().open(assetName(name))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) size += n;
        }
        return size;
    }

    public static boolean Delete(String dir, String name) { return new java.io.File(dir, name).delete(); }

    /** Creates parent/name, with any missing folders on the way. */
    public static void MakeDir(String parent, String name) { new java.io.File(parent, name).mkdirs(); }

    /** Names of the files and folders in dir, sorted (an empty List when dir is missing). */
    public static anywheresoftware.b4a.objects.collections.List ListFiles(String dir) throws IOException {
        String[] names = ASSETS.equals(dir) ? assets().list("") : new java.io.File(dir).list();
        anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
        list.Initialize();
        if (names != null) {
            Arrays.sort(names);
            for (String n : names) list.Add(n);
        }
        return list;
    }

    public static class OutputStreamWrapper {
        private OutputStream stream;

        public OutputStreamWrapper() { }

        public void setObject(Object o) { stream = (OutputStream) o; }
        public OutputStream getObject() { return stream; }
        public boolean IsInitialized() { return stream != null; }
        public void Close() throws IOException { stream.close(); }
    }

    public static class InputStreamWrapper {
        private InputStream stream;

        public InputStreamWrapper() { }

        public void setObject(Object o) { stream = (InputStream) o; }
        public InputStream getObject() { return stream; }
        public boolean IsInitialized() { return stream != null; }
        public void Close() throws IOException { stream.close(); }
    }
}
