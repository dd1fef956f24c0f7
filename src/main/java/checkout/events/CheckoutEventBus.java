package checkout.events;

import app.callbacks2.CallbackRegistry;
import app.callbacks2.DialogCallback;
import app.callbacks2.DialogCallbackHolder;
import app.dispatch.ActionRunnable;
import util.ScrollAxisTypes;

import com.cashfree.pg.base.c_2;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.CFPaymentService;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Other classes reach this bus through the static INSTANCE field. The listener is held weakly.
 */
public final class CheckoutEventBus extends c_2<CheckoutEvent> {

    public static CheckoutEventBus INSTANCE;
    public CheckoutEvent pendingEvent;
    public WeakReference<CFCheckoutResponseCallback> listener;

    public void handleEvent(CheckoutEvent event) {
        // Code 0 from the lookup publishes a verify and 1 publishes a failure. Other results
        // publish nothing, but the resets below still run.
        switch (ScrollAxisTypes.ordinal(event.code)) {
            case 0:
                if (listener != null && listener.get() != null) {
                    // pendingEvent is cleared only when a listener is present to take this event.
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
        // These service flags are reset for every event, whether or not a listener got it.
        CFPaymentService.getInstance().setFromUI(false);
        CFPaymentService.getInstance().setSeamlessUI(false);

        // Dialog state is reset before the registry action is queued.
        if (CallbackRegistry.INSTANCE.enabled) {
            DialogCallback dialogCallback = DialogCallbackHolder.current;
            dialogCallback.showing = false;
            dialogCallback.listener = null;
        }
        CallbackRegistry callbackRegistry = CallbackRegistry.INSTANCE;
        if (callbackRegistry.enabled) {
            // Each call creates a new single-thread executor for action 7.
            Executors.newSingleThreadExecutor().execute(new ActionRunnable(callbackRegistry, 7));
        }
    }

    @Override
    public Object transformResponse(Object response) {
        // The cast throws ClassCastException for anything that is not a CheckoutEvent.
        return (CheckoutEvent) response;
    }

    public CheckoutEventBus(ExecutorService executor) {
        super(executor);
    }
}
