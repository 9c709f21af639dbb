// Stand-in for the B4A runtime's ProgressBarWrapper (wraps a horizontal android.widget.ProgressBar, 0..100).
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;
import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper {
    public ProgressBarWrapper() { }
    public void Initialize(BA ba, String eventName) {
        ProgressBar pb = new ProgressBar(contextOf(ba), null, android.R.attr.progressBarStyleHorizontal);
        pb.setMax(100);
        innerInitialize(ba, pb, eventName);
    }
    @Override
    public ProgressBar getObject() { return (ProgressBar) view; }
    public void setProgress(int value) { getObject().setProgress(value); }
    public void setIndeterminate(boolean indeterminate) { getObject().setIndeterminate(indeterminate); }
}
