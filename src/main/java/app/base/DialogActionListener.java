package app.base;

import com.elsanix.brilator.application.NissanApplication;
import com.brilator.turkey.R;

import app.analytics.AdobeAnalyticsTracker;
import app.dialog.DialogListener;

/**
 * This class implements the DialogListener interface and handles callbacks for dialog actions.
 * It is responsible for performing actions based on the dialog results and button clicks.
 */
public final class DialogActionListener implements DialogListener {
    /**
     * The host activity of type BaseActivity where the dialog interaction occurs.
     */
    public final BaseActivity host;
    /**
     * Constructs a new instance of the DialogActionListener class.
     *
     * @param host The host activity, which must be of type BaseActivity, that will handle dialog
     *             interactions and related actions.
     */
    public DialogActionListener(BaseActivity host) {
        this.host = host;
    }

    @Override
    public final void dismissOnSelect(int buttonId) {
        // The dialog is dismissed for every id, including ones that match no case.
        BaseActivity receiver = host;
        receiver.dismissDialog();
        switch (buttonId) {
            // Both the link error and the link success dialogs lead to the dashboard.
            case R.id.dialog_alexa_link_error:
            case R.id.dialog_alexa_link_success:
                receiver.navigateToDashboard();
                break;
            default:
                break;
        }
    }

    @Override
    public final void dismissOnResult(int buttonId, Object data) {
        BaseActivity receiver = host;
        // Dismissal comes first. Ids other than the three below only dismiss.
        receiver.dismissDialog();
        if (buttonId == R.id.dialog_network_error) {
            receiver.onBackPressed();
            return;
        }
        if (buttonId == R.id.dialog_positive_back_navigation) {
            // Back navigation runs before tracking. It still runs when the application or its
            // tracker is null, and then nothing is tracked.
            receiver.onBackPressed();
            NissanApplication nisnApp = NissanApplication.Companion.getInstance();
            AdobeAnalyticsTracker tracker = nisnApp != null ? nisnApp.getAdobeTracker() : null;
            if (tracker != null) {
                tracker.trackPage("Ambient_UnSave_Pop_No", "AMBIENT LAMP");
                return;
            }
            return;
        }
        if (buttonId == R.id.dialog_smart_drive_no_data) {
            receiver.finish();
        }
    }
}
