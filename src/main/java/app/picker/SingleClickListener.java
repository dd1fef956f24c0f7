/*
 * Passes a click to onSingleClick only when more than 800 ms have passed since the last handled
 * one.
 */
package app.picker;

import android.os.SystemClock;
import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        synchronized (this) {
            if (SystemClock.elapsedRealtime() - lastClickTime > 800L) {
                onSingleClick(v);
                lastClickTime = SystemClock.elapsedRealtime();
            } else {
                // Example: a click handled at 5000 ms means a click at 5500 is dropped and resets
                // the time to 0, so a click at 5600 passes.
                lastClickTime = 0;
            }
        }
    }

    public abstract void onSingleClick(View v);

    public long lastClickTime = 0;

}
