/*
 * One click listener class serves every button of the scan screen, with action choosing the
 * behaviour in onClick. Actions 0 to 2 log a page and select that tab, 3 goes back, 4 flips the
 * loading flag, and 5 opens the malfunction list for a result. Action 6 raises the camera progress
 * and any other value lowers it. Every handler works through the MilScanActivity it was built
 * with, and the two step buttons update the fragment and the progress bar with the same value.
 */
package mil.obmeren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elsanix.brilator.application.NissanApplication;
import com.elsanix.brilator.mil.activity.MILListActivity;
import com.brilator.turkey.R;

import java.io.Serializable;

public final class ScanActionClickListener implements View.OnClickListener  {
    public final int action;
    public final MilScanActivity activity;

    /**
     * The three select methods differ only in the tab index; all log the same page name.
     */
    private void selectFirstIndicator(View view) {
        final MilScanActivity milScanActivity = this.activity;
        NissanApplication.getInstance().getAdobeTracker().trackPage("MIL_Scanner_List_Select", "MALFUCTIONS INDICATOR");
        milScanActivity.selectTab(0);
    }

    private void selectSecondIndicator(View view) {
        final MilScanActivity milScanActivity = this.activity;
        NissanApplication.getInstance().getAdobeTracker().trackPage("MIL_Scanner_List_Select", "MALFUCTIONS INDICATOR");
        milScanActivity.selectTab(1);
    }

    private void selectThirdIndicator(View view) {
        final MilScanActivity milScanActivity = this.activity;
        NissanApplication.getInstance().getAdobeTracker().trackPage("MIL_Scanner_List_Select", "MALFUCTIONS INDICATOR");
        milScanActivity.selectTab(2);
    }

    private void goBack(View view) {
        final Activity activity = this.activity;
        activity.onBackPressed();
    }

    private void toggleScan(View view) {
        final Context activity = this.activity;
        // loading must already hold a Boolean here, because the value is unboxed.
        boolean isScanning = (Boolean) MilScanActivity.viewModel.loading.d();
        // The logged label names the action this click performs: stop when already scanning, start
        // otherwise.
        NissanApplication.getInstance().getAdobeTracker().trackActivityData("MIL_Scanner_Scan_Button", "UserInput", isScanning ? activity.getString(R.string.stop_scan) : activity.getString(R.string.start_scan), "MALFUCTIONS INDICATOR");
        // The click writes only the negated flag; the scan itself starts or stops wherever that
        // value is observed.
        MilScanActivity.viewModel.loading.k(!isScanning);
    }

    private void openMalfunctionList(View view) {
        MilScanActivity milScanActivity = this.activity;
        NissanApplication.getInstance().getAdobeTracker().trackPage("MIL_Scanner_List_More", "MALFUCTIONS INDICATOR");
        Intent intent = new Intent(milScanActivity, MILListActivity.class);
        // The selected list is passed as a Serializable extra, so its runtime type must implement
        // Serializable or this cast throws.
        intent.putExtra("intent_extra_malfunction_list", (Serializable) MilScanActivity.viewModel.selectedModel.d());
        // Started through the result launcher rather than startActivity, so the list screen's
        // result code returns to the callback registered for secondaryResultLauncher.
        milScanActivity.secondaryResultLauncher.launch(intent);
    }

    private void increaseProgress(View view) {
        MilScanActivity milScanActivity = this.activity;
        // The step is a tenth of the max, rounded down: a max of 100 gives 10, so progress 35
        // becomes 45. The fragment receives the raw sum, while ProgressBar.setProgress clamps to
        // the bar's range.
        int temp_progress_step = milScanActivity.progressBar.getMax() / 10;
        int progress = milScanActivity.progressBar.getProgress() + temp_progress_step;
        CameraFragment cameraFragment = milScanActivity.cameraFragment;
        // Without a fragment nothing changes, the bar included, so bar and fragment are updated
        // together or not at all.
        if (cameraFragment != null){
            cameraFragment.onProgressChanged(progress);
            milScanActivity.progressBar.setProgress(progress);
        }
    }

    private void decreaseProgress(View view) {
        MilScanActivity milScanActivity = this.activity;
        int temp_progress_step = milScanActivity.progressBar.getMax() / 10;
        // Same step as increaseProgress, subtracted: with a max of 100, progress 35 becomes 25.
        int progress = milScanActivity.progressBar.getProgress() - temp_progress_step;
        CameraFragment cameraFragment = milScanActivity.cameraFragment;
        if (cameraFragment != null){
            cameraFragment.onProgressChanged(progress);
            milScanActivity.progressBar.setProgress(progress);
        }
    }

    public ScanActionClickListener(MilScanActivity milScanActivity, int action) {
        this.action = action;
        this.activity = milScanActivity;
    }

    public ScanActionClickListener(MilScanActivity milScanActivity, String indicatorShortName, int action) {
        this.action = action;
        this.activity = milScanActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                selectFirstIndicator(view);
                break;
            case 1:
                selectSecondIndicator(view);
                break;
            case 2:
                selectThirdIndicator(view);
                break;
            case 3:
                goBack(view);
                break;
            case 4:
                toggleScan(view);
                break;
            case 5:
                openMalfunctionList(view);
                break;
            case 6:
                increaseProgress(view);
                break;
            // Any action other than 0 to 6, negative ones included, lowers the progress.
            default:
                decreaseProgress(view);
        }
    }
}
