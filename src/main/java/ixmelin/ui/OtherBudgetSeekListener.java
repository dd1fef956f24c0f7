/*
 * Does the same job as the fuel budget listener, but for the monthly budget for other expenses.
 * Each progress change passes (progress + 1) × 1000 to k on the view model's other-budget holder.
 * The value read back through d then goes to analytics under its own event name. The callback runs
 * even when the change did not come from the user, and touch start and stop are ignored.
 */
package ixmelin.ui;

import android.widget.SeekBar;

import app.analytics.AdobeAnalyticsTracker;
import app.ixmelin.viewmodel.ExpenseSettingsViewModel;
import com.elsanix.brilator.application.NissanApplication;
import com.elsanix.brilator.ixmelin.activity.ExpenseSettingsActivity;

public final class OtherBudgetSeekListener implements SeekBar.OnSeekBarChangeListener {
  public final ExpenseSettingsActivity activity;

  public OtherBudgetSeekListener(ExpenseSettingsActivity expenseSettingsActivity) {
    this.activity = expenseSettingsActivity;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    androidx.lifecycle.B mutableLiveData;
    Integer num;
    ExpenseSettingsActivity expenseSettingsActivity = this.activity;
    ExpenseSettingsViewModel expenseSettingsViewModel = expenseSettingsActivity.getViewModel();
    if (expenseSettingsViewModel != null) {
      mutableLiveData = expenseSettingsViewModel.getMonthlyOtherBudget();
    } else {
      mutableLiveData = null;
    }
    // When the view model or its holder is null, nothing is stored, but tracking still happens.
    if (mutableLiveData != null) {
      if (seekBar != null) {
        // Example: progress 2 gives 3000. Each step of the bar is worth 1000, starting from 1000
        // at progress 0.
        num = Integer.valueOf((seekBar.getProgress() + 1) * 1000);
      } else {
        // With no bar, k receives null.
        num = null;
      }
      mutableLiveData.k(num);
    }
    NissanApplication instance = NissanApplication.Companion.getInstance();
    if (instance != null) {
      AdobeAnalyticsTracker adobeTracker = instance.getAdobeTracker();
      if (adobeTracker != null) {
        Integer selectedBudget = null;
        // The view model is looked up again, so the tracked figure comes from d on the holder as
        // it stands now.
        ExpenseSettingsViewModel currentViewModel = expenseSettingsActivity.getViewModel();
        if (currentViewModel != null) {
          androidx.lifecycle.B budgetData = currentViewModel.getMonthlyOtherBudget();
          if (budgetData != null) {
            selectedBudget = (Integer) budgetData.d();
          }
        }
        // A null budget is sent as the text "null", because String.valueOf treats the Integer as
        // an Object.
        adobeTracker.trackActivity("F&E_Setting_OtherBudget_Set", "UserInput", String.valueOf(selectedBudget), "FUEL & EXPENSE LOG");
      }
    }
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {}

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {}
}
