/*
 * Keeps the activity's arrow icon in line with the bottom sheet state: down when expanded, up when
 * collapsed or settling. Dragging, hidden and half-expanded states leave the icon as it was, and
 * slide offsets are ignored.
 */
package mil.obmeren;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brilator.turkey.R;

public final class SheetArrowListener extends BottomSheetBehavior.BottomSheetCallback {
    public final MilScanActivity activity;

    public SheetArrowListener(final MilScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        switch (newState) {
            case BottomSheetBehavior.STATE_EXPANDED:
                activity.arrowIcon.setImageResource(R.drawable.ic_down_arrow);
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:
            // Settling shows the up arrow even when the sheet is settling toward expanded;
            // STATE_EXPANDED switches it to down once the sheet arrives.
            case BottomSheetBehavior.STATE_SETTLING:
                activity.arrowIcon.setImageResource(R.drawable.ic_up_arrow);
                break;
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
