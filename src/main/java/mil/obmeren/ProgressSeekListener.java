/*
 * Passes the seek bar's current position to the activity's camera fragment, both on every change
 * and when the user lets go.
 */
package mil.obmeren;

import android.widget.SeekBar;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MilScanActivity activity;

    public ProgressSeekListener(final MilScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic changes land here too, because fromUser is not checked. A setProgress call
        // elsewhere also reaches the fragment when the value actually changes.
        activity.cameraFragment.onProgressChanged(seekBar.getProgress());
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        activity.cameraFragment.onProgressChanged(seekBar.getProgress());
    }
}
