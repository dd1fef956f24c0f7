/*
 * Stops both of the QR dialog's timers when it is dismissed, so neither the reconciliation timer
 * nor the countdown keeps firing afterwards; each is checked for null because both are assigned
 * only in onCreate.
 */
package app.checkout.ui;

import android.content.DialogInterface;

public final class QrDialogDismissListener implements DialogInterface.OnDismissListener {

    public final QrPaymentDialog dialog;

    public QrDialogDismissListener(QrPaymentDialog dialog) {
            super();
            this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
            if (dialog.reconTimer != null) {
                dialog.reconTimer.cancel();
            }

            if (dialog.countdown != null) {
                dialog.countdown.cancel();
            }

    }

}
