/*
 * Delivers checkout outcome events on the main thread to a CFCheckoutResponseCallback held weakly
 * in listener. handleEvent maps the code through ScrollAxisTypes.ordinal and, for ordinals 0 and
 * 1, schedules EventPublishRunnable mode 0 (onPaymentVerify) or mode 1 (onPaymentFailure). It then
 * resets the payment service's UI flags. INSTANCE has no initializer here and must be assigned
 * before any publisher runs.
 */
package checkout.events;

import util.ScrollAxisTypes;

import com.cashfree.pg.base.c_2;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.CFPaymentService;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

public final class CheckoutEventBus extends c_2<CheckoutEvent> {

    public static CheckoutEventBus INSTANCE;
    public CheckoutEvent pendingEvent;
    public WeakReference<CFCheckoutResponseCallback> listener;

    public void handleEvent(CheckoutEvent event) {
        switch (ScrollAxisTypes.ordinal(event.code)) {
            case 0:
                // Without a live listener the event is not delivered and pendingEvent keeps its
                // previous value.
                if (listener != null && listener.get() != null) {
                    pendingEvent = null;
                    ThreadUtil.runOnUIThread(new EventPublishRunnable(this, event, 0));
                }
                break;

            case 1:
                if (listener != null && listener.get() != null) {
                    pendingEvent = null;
                    ThreadUtil.runOnUIThread(new EventPublishRunnable(this, event, 1));
                }
                break;
        }
        // These resets run for every event, whether it was delivered or its ordinal matched
        // neither case.
        CFPaymentService.getInstance().setFromUI(false);
        CFPaymentService.getInstance().setSeamlessUI(false);

        // The payment SDK's event-reporter upkeep (its dialog state reset and queued upload, ActionRunnable kind 7) is a library internal.
    }

    @Override
    public Object transformResponse(Object response) {
        return (CheckoutEvent) response;
    }

    public CheckoutEventBus(ExecutorService executor) {
        super(executor);
    }
}
