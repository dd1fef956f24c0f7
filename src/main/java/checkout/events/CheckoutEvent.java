/*
 * Immutable event passed through CheckoutEventBus; SeamlessEventRunnable sends code 1 with a null
 * error, and ErrorEventRunnable sends code 2 with one.
 */
package checkout.events;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

public final class CheckoutEvent {
    public final int code;
    public final String message;
    public final CFErrorResponse error;

    public CheckoutEvent(int code, CFErrorResponse error, String message) {
        this.code = code;
        this.message = message;
        this.error = error;
    }
}
