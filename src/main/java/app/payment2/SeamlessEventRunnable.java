/*
 * Publishes a CheckoutEvent with code 1, a null error and the stored message on
 * CheckoutEventBus.INSTANCE when run. The mode does not change the event: 0 and every other value
 * publish the same one.
 */
package app.payment2;

import checkout.events.CheckoutEvent;
import checkout.events.CheckoutEventBus;

public final class SeamlessEventRunnable implements Runnable {
    public final int mode;
    public final String message;

    public SeamlessEventRunnable(String message, int mode) {
        this.mode = mode;
        this.message = message;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                CheckoutEventBus.INSTANCE.publishEvent(new CheckoutEvent(1, null, message));
                break;
            default:
                CheckoutEventBus.INSTANCE.publishEvent(new CheckoutEvent(1, null, message));
                break;
        }
    }
}
