/*
 * Reports the rename dialog's result: the confirmed mode with its favorite, or a cancel.
 */
package ambientlight.ui;

import com.elsanix.brilator.ambientlight.model.Favorite;

public interface RenameCallback {
    void onConfirm(int type, Favorite data);

    void onCancel();
}
