/*
 * Supplies the dialog this fragment shows and relays its cancellation. h returns the assigned
 * dialog when one is set; otherwise it builds a bare AlertDialog once, caches it in fallbackDialog
 * and reuses it. onCancel forwards to cancelListener only when one is set.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends androidx.fragment.app.i {

    public AlertDialog fallbackDialog;
    public AlertDialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public final Dialog h(Bundle savedInstanceState) {

        AlertDialog a1;

        a1 = this.dialog;
        AlertDialog dialog;
        if(a1 == null) {
            // Cleared only on the fallback path; an assigned dialog leaves the inherited flag h as
            // it is.
            this.h = false;
            dialog = this.fallbackDialog;
            if(dialog == null) {
                Context context1 = this.getContext();
                Checks.notNull(context1);

                AlertDialog.Builder context = new AlertDialog.Builder(context1);

                dialog = context.create();
                this.fallbackDialog = dialog;
            }
        }
        else {
            dialog = a1;
        }

        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {

        DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        if(cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

}
