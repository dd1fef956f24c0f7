/*
 * Single-method callback that receives the Pinview instance through onPinEntered.
 */
package ui.pinview;

import com.elsanix.brilator.widget.Pinview;

public interface PinviewListener {
    void onPinEntered(Pinview pinview);
}
