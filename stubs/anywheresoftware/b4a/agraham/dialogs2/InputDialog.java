// Stand-in for the Dialogs library's InputDialog, NumberDialog and TimeDialog: modal (or async) platform dialogs.
package anywheresoftware.b4a.agraham.dialogs2;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
    String input = "";
    int inputType = android.text.InputType.TYPE_CLASS_TEXT;

    static AlertDialog.Builder builder(BA ba, String title, Bitmap icon) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.findActivity()).setTitle(title);
        if (icon != null)
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        return b;
    }

    public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
        EditText et = new EditText(ba.context);
        et.setInputType(inputType);
        et.setText(input);
        int res = Msgbox.show(builder(ba, title, icon).setMessage(message).setView(et), positive, cancel, negative);
        input = et.getText().toString();
        return res;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String value) {
        input = value;
    }

    public void setInputType(int value) {
        inputType = value;
    }

    public static class NumberDialog {
        int number, digits = 1;

        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            NumberPicker np = new NumberPicker(ba.context);
            np.setMinValue(0);
            np.setMaxValue((int) Math.pow(10, digits) - 1);
            np.setValue(number);
            int res = Msgbox.show(builder(ba, title, icon).setView(np), positive, cancel, negative);
            number = np.getValue();
            return res;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int value) {
            number = value;
        }

        public void setDigits(int value) {
            digits = value;
        }

        /**
         * Empty here, so the value is dropped and the picker shows a plain whole number; the
         * Dialogs library's NumberDialog uses it to place a decimal point in the number.
         */
        public void setDecimal(int value) {
        }

        /**
         * Empty here, so no sign is shown or chosen; in the Dialogs library's NumberDialog this
         * setting adds a plus or minus sign to the number.
         */
        public void setShowSign(boolean value) {
        }
    }

    public static class TimeDialog {
        int hour, minute;
        boolean is24;

        /** Shows a time picker; the answer arrives as Dialog_Result(button) with this dialog as sender. */
        public Object ShowAsync(String message, String title, String positive, String cancel, String negative, final BA ba, Bitmap icon, boolean cancelable) {
            final TimePicker tp = new TimePicker(ba.context);
            tp.setIs24HourView(is24);
            tp.setHour(hour);
            tp.setMinute(minute);
            final int[] res = {anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL};
            android.content.DialogInterface.OnClickListener l = (d, which) -> res[0] = which;
            AlertDialog.Builder b = builder(ba, title, icon).setMessage(message).setView(tp).setCancelable(cancelable);
            if (positive.length() > 0) b.setPositiveButton(positive, l);
            if (cancel.length() > 0) b.setNeutralButton(cancel, l);
            if (negative.length() > 0) b.setNegativeButton(negative, l);
            AlertDialog d = b.create();
            d.setOnDismissListener(x -> {
                hour = tp.getHour();
                minute = tp.getMinute();
                ba.raiseEventFromUI(this, "dialog_result", res[0]);
            });
            d.show();
            return this;
        }

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        public long getTimeTicks() {
            return (hour * 60L + minute) * 60000L;
        }

        public void setTimeTicks(long ticks) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTimeInMillis(ticks);
            hour = c.get(java.util.Calendar.HOUR_OF_DAY);
            minute = c.get(java.util.Calendar.MINUTE);
        }

        public void setIs24Hours(boolean value) {
            is24 = value;
        }
    }
}
