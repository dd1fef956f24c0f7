/*
 * Handles the exit dialog's buttons: kind 0 only dismisses, while any other kind first notifies
 * the dialog's exit listener and then dismisses.
 */
package app.checkout.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int kind;
    public final ExitDialog dialog;

    public DismissClickListener(ExitDialog dialog, int kind) {
            super();
            this.kind = kind;
            this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            dialog.dismiss();
        } else {
            // onExit runs while the dialog is still showing, before it is dismissed.
            dialog.listener.onExit();
            dialog.dismiss();
        }
    }
}
