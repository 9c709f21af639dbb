// Stand-in for the B4A runtime's CompoundButtonWrapper (wraps android.widget.CheckBox / RadioButton).
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper extends LabelWrapper {
    public CompoundButtonWrapper() { }
    @Override
    public CompoundButton getObject() { return (CompoundButton) view; }
    public boolean getChecked() { return getObject().isChecked(); }
    public void setChecked(boolean checked) { getObject().setChecked(checked); }

    public static class CheckBoxWrapper extends CompoundButtonWrapper {
        public CheckBoxWrapper() { }
        @Override
        public void Initialize(BA ba, String eventName) { innerInitialize(ba, new CheckBox(contextOf(ba)), eventName); }
        @Override
        public CheckBox getObject() { return (CheckBox) view; }
    }

    /** Radio buttons with the same parent form one group: checking one unchecks the others. */
    public static class RadioButtonWrapper extends CompoundButtonWrapper {
        public RadioButtonWrapper() { }
        @Override
        public void Initialize(BA ba, String eventName) {
            RadioButton rb = new RadioButton(contextOf(ba));
            rb.setOnCheckedChangeListener((b, checked) -> {
                if (!checked || !(b.getParent() instanceof ViewGroup)) return;
                ViewGroup parent = (ViewGroup) b.getParent();
                for (int i = 0; i < parent.getChildCount(); i++)
                    if (parent.getChildAt(i) != b && parent.getChildAt(i) instanceof RadioButton)
                        ((RadioButton) parent.getChildAt(i)).setChecked(false);
            });
            innerInitialize(ba, rb, eventName);
        }
        @Override
        public RadioButton getObject() { return (RadioButton) view; }
    }
}
