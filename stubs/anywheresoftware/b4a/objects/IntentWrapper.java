// Stand-in for the B4A runtime's IntentWrapper (wraps android.content.Intent).
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import java.io.Serializable;

public class IntentWrapper {
    public static final String ACTION_SEND = Intent.ACTION_SEND;
    private Intent intent;

    public IntentWrapper() { }

    public void setObject(Object o) { intent = (Intent) o; }
    public Intent getObject() { return intent; }
    public boolean IsInitialized() { return intent != null; }

    /** Creates the Intent with the action and, unless uri is empty, the data uri. */
    public void Initialize(String action, String uri) {
        intent = new Intent(action);
        if (uri != null && uri.length() > 0) intent.setData(Uri.parse(uri));
    }

    public void setAction(String action) { intent.setAction(action); }

    public void setFlags(int flags) { intent.setFlags(flags); }

    /** Sets the MIME type and keeps the data uri. */
    public void SetType(String type) { intent.setDataAndType(intent.getData(), type); }

    public void SetPackage(String packageName) { intent.setPackage(packageName); }

    /** Sets the explicit component, written "package/class" (class may start with '.'). */
    public void SetComponent(String component) { intent.setComponent(ComponentName.unflattenFromString(component)); }

    public void PutExtra(String name, Object value) {
        if (value instanceof CharSequence) intent.putExtra(name, value.toString());
        else if (value instanceof Parcelable) intent.putExtra(name, (Parcelable) value);
        else intent.putExtra(name, (Serializable) value);
    }

    public boolean HasExtra(String name) { return intent.hasExtra(name); }

    public Object GetExtra(String name) { return intent.getExtras().get(name); }
}
