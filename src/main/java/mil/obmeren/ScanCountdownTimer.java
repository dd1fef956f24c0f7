/*
 * A countdown whose ticks do nothing; when it runs out, it hands Boolean.TRUE to the shared view
 * model's sessionState.
 */
package mil.obmeren;

import android.os.CountDownTimer;

public final class ScanCountdownTimer extends CountDownTimer {

    public ScanCountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        MilScanActivity.viewModel.sessionState.k(Boolean.TRUE);
    }
}
