// Stand-in for the B4A runtime's RuntimePermissions (only the permission-free app folder is used).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public RuntimePermissions() { }

    /** The app's external files folder (internal files folder when there is none) / subFolder, created. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        java.io.File base = BA.applicationContext.getExternalFilesDir(null);
        if (base == null) base = BA.applicationContext.getFilesDir();
        java.io.File dir = subFolder.length() == 0 ? base : new java.io.File(base, subFolder);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
