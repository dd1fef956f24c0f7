/*
 * Posted to the main thread by CheckoutEventBus to hand one CheckoutEvent to the bus listener:
 * mode 0 calls onPaymentVerify with the message, and any other mode calls onPaymentFailure with
 * the error and message.
 */
package checkout.events;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;

public final class EventPublishRunnable implements Runnable {
    public final int mode;
    public final CheckoutEventBus eventBus;
    public final CheckoutEvent event;

    public EventPublishRunnable(CheckoutEventBus eventBus, CheckoutEvent event, int mode) {
        this.mode = mode;
        this.eventBus = eventBus;
        this.event = event;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // The weak reference is read again because the listener can be collected after
                // handleEvent checked it; handleEvent schedules this only once listener is
                // non-null.
                CFCheckoutResponseCallback listener0 = eventBus.listener.get();
                if (listener0 != null) {
                    listener0.onPaymentVerify(event.message);
                }
                break;
            default:
                CFCheckoutResponseCallback listener1 = eventBus.listener.get();
                if (listener1 != null) {
                    listener1.onPaymentFailure(event.error, event.message);
                }
                break;
        }
    }
}
