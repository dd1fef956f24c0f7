/*
 * Publishes a CheckoutEvent with code 2, carrying the stored CFErrorResponse and message, on
 * CheckoutEventBus.INSTANCE when run. Mode 0 and every other mode publish the same event, and
 * INSTANCE must already be assigned or run throws.
 */
package app.payment2;

import checkout.events.CheckoutEvent;
import checkout.events.CheckoutEventBus;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

public final class ErrorEventRunnable implements Runnable {
    public final CFErrorResponse response;
    public final int mode;
    public final String message;

    public ErrorEventRunnable(int mode, CFErrorResponse response, String message) {
        this.mode = mode;
        this.message = message;
        this.response = response;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                CheckoutEventBus.INSTANCE.publishEvent(new CheckoutEvent(2, response, message));
                break;
            default:
                CheckoutEventBus.INSTANCE.publishEvent(new CheckoutEvent(2, response, message));
                break;
        }
    }
}
