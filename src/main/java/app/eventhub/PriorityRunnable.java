/*
 * Runs a wrapped runnable in one of two ways, chosen by the int field. With 0 it runs the runnable
 * and logs any Exception instead of letting it escape. With any other value it lowers the current
 * thread's priority to 10 and runs the runnable, letting exceptions propagate.
 */
package app.eventhub;

import android.os.Process;

import app.http.Logger2;
import app.text.StringHelpers;

public final class PriorityRunnable implements Runnable {
    public final int priority;
    public final Runnable runnable;

    public PriorityRunnable(Runnable runnable, int priority) {
        this.priority = priority;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        switch (this.priority) {
            case 0:
                try {
                    this.runnable.run();
                } catch (Exception e) {
                    Logger2.info("MobileCore", "EventHub", StringHelpers.concatStringAndException("Exception thrown from callback - ", e));
                }
                return;
            default:
                // Android priority 10 is the background level, and the change stays on the thread
                // after run returns.
                Process.setThreadPriority(10);
                this.runnable.run();
                return;
        }
    }
}
