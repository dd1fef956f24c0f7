/*
 * A Runnable whose kind selects its action: kind 0 does nothing, and any other kind sets the
 * camera fragment to a fixed share of the progress bar's maximum.
 */
package mil.obmeren;

public final class ProgressUpdater implements Runnable {
    public final int kind;
    public final MilScanActivity activity;

    private void applyDefaultProgress() {
        MilScanActivity activity = this.activity;
        // Integer division rounds before doubling. A max of 100 gives 100/10*2 = 20, and a max of
        // 25 gives 2*2 = 4, not 5. A missing bar or a zero max gives 0.
        int temp_progress_step = activity.progressBar != null && activity.progressBar.getMax() != 0 ? activity.progressBar.getMax() / 10 * 2 : 0;
        activity.cameraFragment.onProgressChanged(temp_progress_step);
    }

    public ProgressUpdater(final MilScanActivity milScanActivity, int kind) {
        this.kind = kind;
        activity = milScanActivity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Nothing to update for this kind
                break;
            default:
                applyDefaultProgress();
                break;
        }
    }
}
