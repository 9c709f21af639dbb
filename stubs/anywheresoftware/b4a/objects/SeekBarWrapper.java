// Stand-in for the B4A runtime's SeekBarWrapper (wraps android.widget.SeekBar).
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;
import anywheresoftware.b4a.BA;

public class SeekBarWrapper extends ViewWrapper {
    public SeekBarWrapper() { }
    /** Creates the seek bar (max 100); it raises <event>_ValueChanged (value, userChanged). */
    public void Initialize(BA ba, String eventName) {
        SeekBar sb = new SeekBar(contextOf(ba));
        sb.setMax(100);
        innerInitialize(ba, sb, eventName);
        final String ev = this.eventName + "_valuechanged";
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) { ba.raiseEvent(s, ev, progress, fromUser); }
            public void onStartTrackingTouch(SeekBar s) { }
            public void onStopTrackingTouch(SeekBar s) { }
        });
    }
    @Override
    public SeekBar getObject() { return (SeekBar) view; }
    public int getValue() { return getObject().getProgress(); }
    public void setValue(int value) { getObject().setProgress(value); }
    public void setMax(int max) { getObject().setMax(max); }
}
