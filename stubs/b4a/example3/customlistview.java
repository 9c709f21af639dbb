// Stand-in for the CustomListView class module (a vertical, scrolling list of rows inside its base panel).
package b4a.example3;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import java.util.ArrayList;

public class customlistview {
    public B4XViewWrapper _mbase;
    private BA ba;
    private String eventName;
    private LinearLayout items;
    private final ArrayList<Object> values = new ArrayList<>();
    public customlistview() { }

    /**
     * callback is ignored in this stub, so events are raised through ba; the real CustomListView
     * calls its event subs on callback.
     */
    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(java.util.Locale.ROOT);
        return "";
    }
    /** Fills the base panel with a scroll view holding the rows. */
    public String _designercreateview(Object base, LabelWrapper lbl, anywheresoftware.b4a.objects.collections.Map props) {
        // lbl and props are ignored here, while the real CustomListView reads its divider and
        // pressed colours from props.
        _mbase = new B4XViewWrapper();
        _mbase.setObject(base);
        ScrollView sv = new ScrollView(((ViewGroup) base).getContext());
        items = new LinearLayout(sv.getContext());
        items.setOrientation(LinearLayout.VERTICAL);
        sv.addView(items, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((ViewGroup) base).addView(sv, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }
    public B4XViewWrapper _asview() { return _mbase; }

    /** Adds a text row; tapping it raises <event>_ItemClick (index, value), a long press <event>_ItemLongClick. */
    public String _addtextitem(String text, int value) {
        final int index = values.size();
        values.add(value);
        TextView row = new TextView(items.getContext());
        row.setText(text);
        row.setTextSize(16);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, row.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setOnClickListener(v -> ba.raiseEvent(this, eventName + "_itemclick", index, values.get(index)));
        row.setOnLongClickListener(v -> {
            ba.raiseEvent(this, eventName + "_itemlongclick", index, values.get(index));
            return true;
        });
        items.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return "";
    }
    public String _clear() {
        items.removeAllViews();
        values.clear();
        return "";
    }
}
