/*
 * Receives activity results for MilScanActivity, with kind choosing the handler. Kind 0 resets the
 * seek bar and restarts scanning if the camera permission check passes. Any other kind closes the
 * activity with RESULT_OK when the launched screen returned RESULT_OK, so that success is passed
 * on to this activity's own caller.
 */
package mil.obmeren;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ScanResultListener implements ActivityResultCallback {
    public final int kind;
    public final MilScanActivity activity;

    private void handleScanResult(ActivityResult activityResult) {
        MilScanActivity activity = this.activity;
        activity.binding.seekBar.setProgress(0);
        // When the permission check fails, nothing else happens here, and the seek bar stays at 0.
        if (activity.taggedHolder.checkCameraPermission(false)) {
            activity.startScanning();
        }
    }

    private void handleListResult(ActivityResult activityResult) {
        Activity activity = this.activity;
        // Any result code other than RESULT_OK, including a cancel from the back button, leaves
        // this screen open.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // The result carries no extras; only the RESULT_OK code is passed up.
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
        }
    }

    public ScanResultListener(final MilScanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(final Object activityResult) {
        switch (kind) {
            case 0:
                handleScanResult((ActivityResult) activityResult);
                break;
            default:
                handleListResult((ActivityResult) activityResult);
                break;
        }
    }
}
