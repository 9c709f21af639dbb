// Stand-in for the AppCompat library's ACSpinnerWrapper (wraps android.widget.Spinner).
package de.amberhome.objects.appcompat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACSpinnerWrapper extends ViewWrapper {
    private ArrayAdapter<CharSequence> adapter;
    private int textColor;
    private boolean hasTextColor;
    private int selected;
    public ACSpinnerWrapper() { }

    /** Creates the spinner; choosing an item (not setting SelectedIndex) raises <event>_ItemClick (position, value). */
    public void Initialize(BA ba, String eventName) {
        Spinner sp = new Spinner(contextOf(ba));
        adapter = new ArrayAdapter<CharSequence>(sp.getContext(), android.R.layout.simple_spinner_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) { return colored(super.getView(position, convertView, parent)); }
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) { return colored(super.getDropDownView(position, convertView, parent)); }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp.setAdapter(adapter);
        innerInitialize(ba, sp, eventName);
        final String ev = this.eventName + "_itemclick";
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                if (position == selected) return;
                selected = position;
                ba.raiseEvent(parent, ev, position, adapter.getItem(position));
            }
            public void onNothingSelected(AdapterView<?> parent) { }
        });
    }
    private View colored(View v) {
        if (hasTextColor && v instanceof TextView) ((TextView) v).setTextColor(textColor);
        return v;
    }
    @Override
    public Spinner getObject() { return (Spinner) view; }
    public void Add(CharSequence item) { adapter.add(item); }
    public int getSelectedIndex() { return getObject().getSelectedItemPosition(); }
    public void setSelectedIndex(int index) {
        selected = index;
        getObject().setSelection(index);
    }
    public void setTextColor(int color) {
        textColor = color;
        hasTextColor = true;
        adapter.notifyDataSetChanged();
    }
}
