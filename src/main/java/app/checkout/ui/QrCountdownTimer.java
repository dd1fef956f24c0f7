/*
 * Drives the QR dialog's mm:ss countdown text; when time runs out, it shows 00:00, reports a
 * verification failure and closes the dialog.
 */
package app.checkout.ui;

import android.os.CountDownTimer;

import java.util.Locale;

public final class QrCountdownTimer extends CountDownTimer {

    public final QrPaymentDialog dialog;

    public QrCountdownTimer(QrPaymentDialog qrPaymentDialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = qrPaymentDialog;
    }

    @Override
    public void onFinish() {
        dialog.timerView.setText(String.format(Locale.getDefault(), "%02d:%02d", 0, 0));
        dialog.verificationListener.onPVFailed();
        dialog.dismiss();
    }

    @Override
    public void onTick(long millis) {
        int localMinute = (int) (millis / 60000);
        // For 125000 ms left, the minutes are 125000/60000 = 2 and the seconds are (125000/1000) %
        // 60 = 5, shown as 02:05.
        int localSecond = (int) ((millis / 1000) % 60);

        dialog.timerView.setText(String.format(Locale.getDefault(), "%02d:%02d", localMinute, localSecond));
    }
}
