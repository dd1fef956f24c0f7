/*
 * Reacts to the boundary-radius seek bar of AddBoundaryActivity. Each progress change logs an
 * analytics page view, snaps the thumb through alignThumbToLimit and redraws the boundary on the
 * map. Releasing the thumb snaps it once more, using the bar's final progress.
 */
package app.alerts;

import android.widget.SeekBar;

import app.analytics.AdobeAnalyticsTracker;

import com.elsanix.brilator.application.NissanApplication;
import com.elsanix.brilator.alnonia.activity.AddBoundaryActivity;

public final class BoundarySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AddBoundaryActivity activity;

    public BoundarySeekBarListener(AddBoundaryActivity addBoundaryActivity) {
        this.activity = addBoundaryActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        // If the application instance or its tracker is not available, analytics is skipped
        // without error, and the snap and redraw below still run.
        NissanApplication nissanApplication = NissanApplication.Companion.getInstance();
        if (nissanApplication != null) {
            AdobeAnalyticsTracker adobeTracker = nissanApplication.getAdobeTracker();
            if (adobeTracker != null) {
                adobeTracker.trackPage("CarAlerts_Boundary_Radius", "CAR ALERTS");
            }
        }
        AddBoundaryActivity.alignThumbToLimit(this.activity, (Integer) progress);
        this.activity.drawBoundaryOnMap();
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // A null SeekBar passes null instead of a progress value.
        AddBoundaryActivity.alignThumbToLimit(this.activity, seekBar != null ? Integer.valueOf(seekBar.getProgress()) : null);
    }
}
