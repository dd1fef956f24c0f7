/*
 * Handles a choice from the drop-down on the all-expenses screen. The chosen label is written into
 * the view model's fuel-logs-page live data and then sent to the analytics tracker under a fixed
 * event name, type and section title. Each step is skipped when its view model, live data,
 * application instance or tracker is null. Dismissing the drop-down does nothing.
 */
package ixmelin.ui;

import app.analytics.AdobeAnalyticsTracker;
import app.ixmelin.viewmodel.FuelLogViewModel;
import com.elsanix.brilator.application.NissanApplication;
import com.elsanix.brilator.sytelio.model.DropDownCustomViewModel;
import com.elsanix.brilator.ixmelin.activity.AllExpenseActivity;
import widget.animation.DropDownListener;

public final class DropDownSelectionListener implements DropDownListener {
  public final AllExpenseActivity activity;

  public DropDownSelectionListener(AllExpenseActivity allExpenseActivity) {
    this.activity = allExpenseActivity;
  }

  @Override
  public final void onDismissed() {}

  @Override
  public final void onItemSelected(DropDownCustomViewModel dropDownCustomViewModel) {
    androidx.lifecycle.MediatorLiveData<String> mutableLiveData;
    AllExpenseActivity allExpenseActivity = this.activity;
    FuelLogViewModel fuelLogViewModel = allExpenseActivity.getViewModel();
    // With no view model the label is not stored, but analytics still runs.
    if (fuelLogViewModel != null) {
      mutableLiveData = fuelLogViewModel.getFuelLogsPage();
    } else {
      mutableLiveData = null;
    }
    if (mutableLiveData != null) {
      // LiveData.setValue delivers to active observers at once and must be called on the main
      // thread.
      mutableLiveData.setValue(dropDownCustomViewModel.getLabel());
    }
    // The analytics call runs whether or not the label was stored.
    NissanApplication instance = NissanApplication.Companion.getInstance();
    if (instance != null) {
      AdobeAnalyticsTracker adobeTracker = instance.getAdobeTracker();
      if (adobeTracker != null) {
        adobeTracker.trackActivityData("F&E_History_Filter_ExpType", "UserInput", dropDownCustomViewModel.getLabel(), "FUEL & EXPENSE LOG");
      }
    }
  }
}
