// Stand-in for the AppCompat library's ACActionBar (the activity's android.app.ActionBar).
package de.amberhome.objects.appcompat;

import anywheresoftware.b4a.BA;

public class ACActionBar {
    private android.app.Activity activity;
    public ACActionBar() { }
    public void Initialize(BA ba) { activity = ba.activity; }
    /** Shows the Up arrow on the activity's action bar (nothing to do if the activity has none). */
    public void setShowUpIndicator(boolean show) {
        if (activity.getActionBar() != null) activity.getActionBar().setDisplayHomeAsUpEnabled(show);
    }
}
