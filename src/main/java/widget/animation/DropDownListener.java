/*
 * Callbacks from a drop-down: an item was picked, or it closed.
 */
package widget.animation;

import com.elsanix.brilator.sytelio.model.DropDownCustomViewModel;

public interface DropDownListener {
    void onItemSelected(DropDownCustomViewModel selectedItem);

    void onDismissed();
}
