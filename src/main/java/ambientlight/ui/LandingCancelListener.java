/*
 * Handles the tap on the cancellable dialog's text view: it dismisses the dialog, calls onConfirm
 * on the dialog's listener cast to AmbientLightActivity, then records a page-tracking event.
 */
package ambientlight.ui;

import android.view.View;

import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity;
import com.elsanix.brilator.application.NissanApplication;

/*
 * Closes the cancellable dialog and notifies its listener.
 *
 */
public final class LandingCancelListener implements View.OnClickListener {
    /**
     * {@link CancellableLightFragment} that is closed on click.
     */
    public final CancellableLightFragment dialog;

    public LandingCancelListener(CancellableLightFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        CancellableLightFragment fragment = dialog;
        AmbientLightActivity callback =
                (AmbientLightActivity) fragment.listener;
        // A null listener skips only the callback; the tracking event is still sent.
        if (callback != null) {
            callback.onConfirm();
        }
        NissanApplication.getInstance().getAdobeTracker().trackPage("Ambient_Landing_Cancel", "AMBIENT LAMP");
    }
}
