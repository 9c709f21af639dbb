// Stand-in for the B4X class module fileprovider: the shared folder DirInternal/shared and content URIs of androidx FileProvider.
package com.garvalix.khashie;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class fileprovider {
    public static final String AUTHORITY = "com.garvalix.khashie.provider";
    public String _sharedfolder = "";

    public fileprovider() { }

    public void _initialize(BA ba) {
        File shared = new File(BA.applicationContext.getFilesDir(), "shared");
        shared.mkdirs();
        _sharedfolder = shared.getPath();
    }

    /** The content Uri (as Object) of a file of the shared folder. */
    public Object _getfileuri(String name) {
        return androidx.core.content.FileProvider.getUriForFile(BA.applicationContext, AUTHORITY, new File(_sharedfolder, name));
    }

    public void _setfileuriasintentdata(IntentWrapper intent, String name) {
        Intent i = intent.getObject();
        i.setData((Uri) _getfileuri(name));
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
