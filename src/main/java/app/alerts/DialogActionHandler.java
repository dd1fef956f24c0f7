/*
 * Handles both buttons of permission and alert dialogs for several activities, with one instance
 * per dialog owner. idx picks the branch in both callbacks, and so the type owner is cast to.
 * dismissOnSelect only closes that owner's dialog, except for the booking branch, which also
 * finishes the activity. dismissOnResult closes the dialog and then, in most branches, opens the
 * system app-details settings page through a result launcher owned by the activity.
 */
package app.alerts;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import app.base.BaseActivity;
import app.dialog.DialogListener;

import com.elsanix.brilator.alnonia.activity.AddBoundaryActivity;
import com.elsanix.brilator.poi.activity.POIActivity;
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity;
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity;
import com.elsanix.brilator.servicebooking.activity.ServiceReviewActivity;
import com.brilator.turkey.R;

public final class DialogActionHandler implements DialogListener {
    public final BaseActivity owner;
    /**
     * The branches are: 0 AddBoundaryActivity, 1 POIActivity, 2 any BaseActivity, 3
     * DealerListingActivity, 4 ServiceBookingActivity, and any other value ServiceReviewActivity.
     * If owner is not of the matching type, the first callback throws ClassCastException.
     */
    public final int idx;

    public DialogActionHandler(BaseActivity owner, int kind) {
        this.idx = kind;
        this.owner = owner;
    }

    @Override
    public final void dismissOnSelect(int action) {
        switch (idx) {
            case 0:
                // The getter can return null, so every dismissal is guarded before dismiss is
                // called.
                Dialog dialog = ((AddBoundaryActivity) this.owner).getLocationDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 1:
                Dialog dialog2 = ((POIActivity) this.owner).getPermissionAlertDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                break;
            case 2:
                BaseActivity baseActivity = this.owner;
                // Branch 2 uses BaseActivity's own dismissDialog, so it works for any owner
                // without a cast.
                baseActivity.dismissDialog();
                break;
            case 3:
                Dialog dialog3 = ((DealerListingActivity) this.owner).getPermissionDialog();
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                break;
            case 4:
                ServiceBookingActivity serviceBookingActivity = (ServiceBookingActivity) this.owner;
                Dialog dialog4 = serviceBookingActivity.getAlertDialog();
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
                // Declining the calendar settings still closes the booking with a refresh.
                serviceBookingActivity.finishWithRefresh();
                break;
            default:
                Dialog dialog5 = ((ServiceReviewActivity) this.owner).getPermissionDialog();
                if (dialog5 != null) {
                    dialog5.dismiss();
                }
                break;
        }
    }

    @Override
    public final void dismissOnResult(int action, Object obj) {
        switch (idx) {
            case 0:
                AddBoundaryActivity addBoundaryActivity = (AddBoundaryActivity) this.owner;
                Dialog dialog = addBoundaryActivity.getLocationDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Uri.fromParts gives a package: URI carrying this app's package name, which makes
                // the settings action open this app's own details page.
                Intent intent_2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent_2.setData(Uri.fromParts("package", addBoundaryActivity.getPackageName(), null));
                addBoundaryActivity.getResultLauncher().launch(intent_2);
                break;
            case 1:
                POIActivity pOIActivity = (POIActivity) this.owner;
                Dialog dialog2 = pOIActivity.getPermissionAlertDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                Intent intent_3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent_3.setData(Uri.fromParts("package", pOIActivity.getPackageName(), null));
                pOIActivity.getLocationSettingsLauncher().launch(intent_3);
                break;
            case 2:
                BaseActivity baseActivity = this.owner;
                baseActivity.dismissDialog();
                // Only the incorrect-PIN dialog forces a sign-out after closing; any other action
                // id in this branch just closes the dialog.
                if (action == R.id.dialog_pin_incorrect_attempt) {
                    baseActivity.logoutToSignIn();
                    break;
                }
                break;
            case 3:
                DealerListingActivity dealerListingActivity = (DealerListingActivity) this.owner;
                Dialog dialog3 = dealerListingActivity.getPermissionDialog();
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                Intent intent_4 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent_4.setData(Uri.fromParts("package", dealerListingActivity.getPackageName(), null));
                dealerListingActivity.getLocationSettingsLauncher().launch(intent_4);
                break;
            case 4:
                ServiceBookingActivity serviceBookingActivity = (ServiceBookingActivity) this.owner;
                Dialog dialog4 = serviceBookingActivity.getAlertDialog();
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
                Intent intent_5 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent_5.setData(Uri.fromParts("package", serviceBookingActivity.getPackageName(), null));
                // Unlike the select path for the same owner, this branch does not finish the
                // activity; it uses the calendar launcher.
                serviceBookingActivity.getCalendarResultLauncher().launch(intent_5);
                break;
            default:
                ServiceReviewActivity serviceReviewActivity = (ServiceReviewActivity) this.owner;
                Dialog dialog5 = serviceReviewActivity.getPermissionDialog();
                if (dialog5 != null) {
                    dialog5.dismiss();
                }
                Intent intent_6 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent_6.setData(Uri.fromParts("package", serviceReviewActivity.getPackageName(), null));
                serviceReviewActivity.getCalendarPermissionLauncher().launch(intent_6);
                break;
        }
    }
}
