/*
 * Waits for an animation to finish, then schedules a follow-up DispatchTask one second later on
 * the QR dialog's success layout, carrying the checkout payment captured at construction.
 */
package app.checkout.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.dispatch4.DispatchTask;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final QrPaymentDialog dialog;
    public final CFDropCheckoutPayment payment;

    public AnimationEndListener(QrPaymentDialog qrPaymentDialog, CFDropCheckoutPayment event) {
            super();
            this.dialog = qrPaymentDialog;
            this.payment = event;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Posting through successLayout runs the task on that view's UI thread after a 1000 ms
        // delay, and the task receives this listener and the payment.
        dialog.successLayout.postDelayed(new DispatchTask(7, this, payment), 1000);
    }
}
