// Stand-in for the B4A runtime's Msgbox: runs a dialog modally in a nested message loop, as B4A's modal dialogs do.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    static Dialog current;

    /** Shows the dialog and handles messages until it is dismissed. */
    public static void showModal(Dialog d) {
        final boolean[] done = new boolean[1];
        d.setOnDismissListener(x -> done[0] = true);
        Dialog outer = current;
        current = d;
        d.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (!done[0]) {
                Message m = (Message) next.invoke(Looper.myQueue());
                if (m == null)
                    break;
                m.getTarget().dispatchMessage(m);
            }
        } catch (Exception e) {
            throw BA.rethrow(e);
        } finally {
            current = outer;
        }
    }

    /** Runs a built dialog modally; the answer is the button pressed, DialogResponse.CANCEL when it is closed otherwise. */
    public static int show(android.app.AlertDialog.Builder b, String positive, String cancel, String negative) {
        final int[] res = {anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL};
        android.content.DialogInterface.OnClickListener l = (d, which) -> res[0] = which;
        if (positive != null && positive.length() > 0)
            b.setPositiveButton(positive, l);
        if (cancel != null && cancel.length() > 0)
            b.setNeutralButton(cancel, l);
        if (negative != null && negative.length() > 0)
            b.setNegativeButton(negative, l);
        showModal(b.create());
        return res[0];
    }

    /**
     * includeAsync is ignored here, and only the dialog held in current is dismissed; the
     * runtime's Msgbox.dismiss also closes dialogs shown asynchronously when includeAsync is true.
     */
    public static void dismiss(boolean includeAsync) {
        if (current != null && current.isShowing()) {
            isDismissing = true;
            current.dismiss();
        }
    }
}
