/*
 * One LiveData observer class whose kind picks the value it handles for MilScanActivity. Kind 0
 * handles a malfunction API response, 1 the scanning flag, 2 whether the more section shows, 3 the
 * steadiness flag, and any other kind the list of detected malfunctions. Responses are tracked,
 * cached in preferences along with a call date, and then filtered by the shared view model. The
 * scanning flag starts or tears down progressTimer, countdownTimer and idleTimer. The list fills
 * at most three on-screen slots, each coloured by severity and wired to a ScanActionClickListener
 * that selects the matching tab.
 */
package mil.obmeren;

import android.text.Spanned;
import android.view.View;

import androidx.lifecycle.Observer;

import com.elsanix.brilator.application.NissanApplication;
import com.elsanix.brilator.base.model.DataWrapper;
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes;
import com.elsanix.brilator.mil.model.MalfunctionIndicator;
import com.elsanix.brilator.mil.model.MalfunctionIndicatorAlerts;
import com.elsanix.brilator.utils.CommonUtils;
import com.brilator.turkey.R;

import androidx.core.text.HtmlCompat;
import app.config.CarImageConfigHolder;
import app.login.handlers.OtpCountDownTimer;
import app.util.date.DateUtils2;
import androidx.core.content.ContextCompat;

import java.util.Date;
import java.util.List;

public final class ScanStateObserver implements Observer {
    public final int kind;
    public final MilScanActivity activity;

    private void handleMalfunctionResponse(Object scan) {
        DataWrapper malfunctionRes = (DataWrapper) scan;
        // Progress is hidden first, so it goes away for every response, null included, whatever
        // its status.
        MilScanActivity.viewModel.hideProgress();
        if(malfunctionRes != null){
            if(malfunctionRes.getStatus() == DataWrapper.Status.SUCCESS){
                NissanApplication.getInstance().getAdobeTracker().trackBackendResult("API_MILIndicators", "UIO", "Success");
                // Only a non-null payload is saved and re-filtered; a success with no data is
                // tracked but leaves the cache untouched.
                if(malfunctionRes.getData() != null) {
                    NissanApplication.getInstance().getPreferences().saveMalfunctionAlerts((MalfunctionIndicatorAlerts) malfunctionRes.getData());
                    final long todayMillis = DateUtils2.truncateToDay(new Date()).getTime();
                    // The call date is written only after the alerts are saved, so this path never
                    // stores a date without alerts.
                    NissanApplication.getInstance().getPreferences().saveAppOpenLong(todayMillis, "cmw_apiLastCallDate");
                    MilScanActivity.viewModel.filterIndicators();
                }
            } else if (malfunctionRes.getStatus() == DataWrapper.Status.ERROR){
                // The exception is assumed to be present whenever the status is ERROR; its error
                // code is tracked and the same exception feeds the popup.
                NissanApplication.getInstance().getAdobeTracker().trackBackendResult("API_MILIndicators", "UIO", malfunctionRes.getException().getErrorCode());
                activity.buildErrorPopup(malfunctionRes.getException());
            }
        }
    }

    private void handleScanningChanged(Object scan) {
        Boolean isScanning = (Boolean) scan;
        // The value must be non-null, because it is unboxed.
        if (isScanning) {
            // A new timer is built from the activity on each start and kept in progressTimer, so
            // the stop branch can cancel it.
            activity.progressTimer = new OtpCountDownTimer(activity);
            activity.progressTimer.start();
            // The button label names what the next press does, matching the label that
            // ScanActionClickListener.toggleScan logs.
            activity.binding.confirmButton.setText(activity.getString(R.string.stop_scan));
            activity.onScanStarted();
        } else {
            activity.binding.confirmButton.setText(activity.getString(R.string.start_scan));
            // The stop path cancels the progressTimer started above and the countdown it starts,
            // and also cancels and resets idleTimer, which is a different field.
            if (activity.progressTimer != null) {
                activity.progressTimer.cancel();
            }
            if (activity.countdownTimer != null) {
                activity.countdownTimer.cancel();
            }
            // idleTimer is used without a null check, so it must exist before the first false
            // value arrives.
            activity.idleTimer.cancel();
            activity.idleTimer.reset();
            activity.binding.containerLayout.setVisibility(View.GONE);
        }
    }

    private void handleMalfunctionList(Object scan) {
        List<MalfunctionIndicator> malfunctions = (List<MalfunctionIndicator>) scan;
        // A null or empty list changes nothing: slots filled by an earlier list keep their
        // content.
        if (malfunctions != null && !malfunctions.isEmpty()) {
            for(int i = 0; i < malfunctions.size(); i++) {
                MalfunctionIndicator malfunction = malfunctions.get(i);
                try {
                    final String indicatorName = malfunction.getIndicatorShortName();
                    // The description is turned into a string with toString() and parsed in legacy
                    // mode (flag 0), so HTML markup in it renders as styled text.
                    final Spanned description = HtmlCompat.fromHtml(malfunction.getDescription().toString(), 0);
                    CarImageConfigRes carImageConfig = CarImageConfigHolder.getCarImageConfig();
                    String imageUrl;
                    int severityColor;
                    boolean blink = false;
                    // The placeholder comes from the raw severity, so it is chosen before, and
                    // independently of, the p1/p2 check below.
                    int placeholderId = CommonUtils.getSeverityPlaceholder(malfunction.getSeverity());
                    imageUrl = malfunction.getLightIconUrl();
                    // The dark icon URL replaces the light one whenever the dark theme is on.
                    if(CommonUtils.isDarkTheme()) {
                        imageUrl = malfunction.getDarkIconUrl();
                    }
                    // Severity matching ignores case. P1 or p1 gives the high colour and a
                    // blinking right icon, p2 the medium colour, and any other string, empty
                    // included, the low colour. A null severity throws by this point at the
                    // latest, and the catch skips that item.
                    if (malfunction.getSeverity().equalsIgnoreCase("p1")) {
                        severityColor = R.color.high_severity_color;
                        blink = true;
                    } else if(malfunction.getSeverity().equalsIgnoreCase("p2")) {
                        severityColor = R.color.medium_severity_color;
                    } else {
                        severityColor = R.color.low_severity_color;
                    }
                    // Only the first three indicators have a slot on screen
                    switch (i) {
                        case 0:
                            // Each slot first hands true to its own view-model value:
                            // detailsVisible for the first slot, refreshing for the second,
                            // dismissed for the third.
                            MilScanActivity.viewModel.detailsVisible.k(true);
                            com.bumptech.glide.Glide.with(activity).load(imageUrl).placeholder(placeholderId)
                                    .into(
activity.binding.includeFirst.leftIcon);
                            activity.binding.includeFirst.titleText.setText(indicatorName);
                            activity.binding.includeFirst.subtitleText.setText(description);
                            activity.binding.includeFirst.titleText.setTextColor(ContextCompat.getColor(activity, severityColor));
                            // Clearing the animation in the other branch matters because each list
                            // update reuses the same views. Without it, a slot that blinked for a
                            // P1 item would keep blinking for a lower-severity one.
                            if (blink) {
                                activity.binding.includeFirst.rightIcon.setVisibility(View.VISIBLE);
                                activity.binding.includeFirst.rightIcon.startAnimation(MilScanActivity.getBlinkAnimation());
                            } else {
                                activity.binding.includeFirst.rightIcon.setVisibility(View.GONE);
                                activity.binding.includeFirst.rightIcon.clearAnimation();
                            }
                            // The listener receives the name, but action 0 selects tab 0 whatever
                            // the name is.
                            activity.binding.includeFirst.container.setOnClickListener(new ScanActionClickListener(activity, indicatorName, 0));
                            break;
                        case 1:
                            MilScanActivity.viewModel.refreshing.k(true);
                            com.bumptech.glide.Glide.with(activity).load(imageUrl).placeholder(placeholderId)
                                    .into(
activity.binding.includeSecond.leftIcon);
                            activity.binding.includeSecond.titleText.setText(indicatorName);
                            activity.binding.includeSecond.subtitleText.setText(description);
                            activity.binding.includeSecond.titleText.setTextColor(ContextCompat.getColor(activity, severityColor));
                            if (blink) {
                                activity.binding.includeSecond.rightIcon.setVisibility(View.VISIBLE);
                                activity.binding.includeSecond.rightIcon.startAnimation(MilScanActivity.getBlinkAnimation());
                            } else {
                                activity.binding.includeSecond.rightIcon.setVisibility(View.GONE);
                                activity.binding.includeSecond.rightIcon.clearAnimation();
                            }
                            activity.binding.includeSecond.container.setOnClickListener(new ScanActionClickListener(activity, indicatorName, 1));
                            break;
                        case 2:
                            MilScanActivity.viewModel.dismissed.k(true);
                            com.bumptech.glide.Glide.with(activity).load(imageUrl).placeholder(placeholderId)
                                    .into(
activity.binding.includeThird.leftIcon);
                            activity.binding.includeThird.titleText.setText(indicatorName);
                            activity.binding.includeThird.subtitleText.setText(description);
                            activity.binding.includeThird.titleText.setTextColor(ContextCompat.getColor(activity, severityColor));
                            if (blink) {
                                activity.binding.includeThird.rightIcon.setVisibility(View.VISIBLE);
                                activity.binding.includeThird.rightIcon.startAnimation(MilScanActivity.getBlinkAnimation());
                            } else {
                                activity.binding.includeThird.rightIcon.setVisibility(View.GONE);
                                activity.binding.includeThird.rightIcon.clearAnimation();
                            }
                            activity.binding.includeThird.container.setOnClickListener(new ScanActionClickListener(activity, indicatorName, 2));
                            break;
                    }
                } catch (Exception e) {
                    // A failure in one item is printed and the loop moves on, so that item's slot
                    // keeps whatever it showed before.
                    e.printStackTrace();
                }
            }
        }
    }

    private void handleIdleChanged(Object scan) {
        final Boolean isCameraSteady = (Boolean) scan;
        // True shows the idle text. False shows the keep-steady prompt and restarts
        // countdownTimer; if countdownTimer is null, only the text changes.
        if (isCameraSteady) {
            MilScanActivity.viewModel.indicatorsLive.k(activity.getString(R.string.scan_idle));
        } else {
            MilScanActivity.viewModel.indicatorsLive.k(activity.getString(R.string.keep_camera_steady));
            if(activity.countdownTimer != null) {
                activity.countdownTimer.cancel();
                // Cancelling before start restarts the countdown from its full length instead of
                // queuing a second run of the same timer.
                activity.countdownTimer.start();
            }
        }
    }

    private void handleMoreVisibility(Object scan) {
        Boolean milListVisible = (Boolean) scan;
        if (milListVisible) {
            activity.binding.groupSection.setVisibility(View.VISIBLE);
            // The count shown is the list size minus the three on-screen slots, so a list of 5
            // shows 2. A null or empty list shows 1.
            List malfunctionList = (List) MilScanActivity.viewModel.selectedModel.d();
            activity.binding.subtitleText.setText(
                    malfunctionList == null
                            || malfunctionList.isEmpty()
                            ? "1" : "" + (malfunctionList.size() - 3));
        } else {
            activity.binding.groupSection.setVisibility(View.GONE);
        }
    }

    public ScanStateObserver(final MilScanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object scan) {
        switch (kind) {
            case 0:
                handleMalfunctionResponse(scan);
                break;
            case 1:
                handleScanningChanged(scan);
                break;
            case 2:
                handleMoreVisibility(scan);
                break;
            case 3:
                handleIdleChanged(scan);
                break;
            // Every kind above 3, and any negative kind, goes to the list handler.
            default:
                handleMalfunctionList(scan);
                break;
        }
    }
}
