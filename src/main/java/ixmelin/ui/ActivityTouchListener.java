/*
 * Touch listener whose answer depends only on the type given at construction. Types 0 and 1
 * consume every touch by returning true, while 2 and any other value return false. Each case first
 * reads a static field of an activity class, and the view and event are never examined.
 */
package ixmelin.ui;

import android.view.MotionEvent;
import android.view.View;

import com.elsanix.brilator.ixmelin.activity.FuelExpenseDashboardActivity;
import com.elsanix.brilator.ixmelin.activity.FuelExpenseDetailActivity;
import com.elsanix.brilator.ixmelin.activity.LocationMapActivity;
import com.elsanix.brilator.rsa.activity.LocateManuallyActivity;

public final class ActivityTouchListener implements View.OnTouchListener {
  public final int type;

  public ActivityTouchListener(int type) {
    this.type = type;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    switch (this.type) {
      case 0:
        int i = FuelExpenseDashboardActivity.defaultIndex;
        return true;
      case 1:
        int i2 = FuelExpenseDetailActivity.ZERO;
        return true;
      case 2:
        int i3 = LocationMapActivity.ZERO;
        // Type 2 and the default both leave the touch to other handlers.
        return false;
      default:
        int i4 = LocateManuallyActivity.DEFAULT_FLAG;
        return false;
    }
  }
}
