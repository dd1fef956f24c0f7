/*
 * Handles two click roles for a UpiPaymentModeView, chosen by kind: 0 submits a UPI payment
 * described by the clicked view's UpiPaymentData tag, and any other value shows or hides the
 * collect section. Submission copies the mode, id, raw image data, name and the owner's active
 * flag into a PaymentInitiationData for the host activity. A failed collect check shows an error
 * on the owner's VPA layout instead.
 */
package paymentmodes;

import android.text.TextUtils;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.hidden.utils.ValidationUtil;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.textfield.TextInputLayout;

public final class UpiClickListener implements View.OnClickListener {
    public final int kind;
    public final UpiPaymentModeView owner;

    public UpiClickListener(UpiPaymentModeView upiPaymentModeView, int kind) {
        this.kind = kind;
        this.owner = upiPaymentModeView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UpiPaymentModeView upiPaymentModeView = this.owner;
                // The clicked view must carry a UpiPaymentData tag; without one, the mode check
                // below throws NullPointerException.
                UpiPaymentData upiPaymentData = (UpiPaymentData) view.getTag();
                // Only UPI_COLLECT needs a typed VPA, which must be non-empty and pass
                // isUpiVpaValid. Other modes submit without checking the id.
                if (upiPaymentData.paymentMode != PaymentMode.UPI_COLLECT || (!TextUtils.isEmpty(upiPaymentData.id) && ValidationUtil.isUpiVpaValid(upiPaymentData.id))) {
                    PaymentInitiationData paymentInitiationData = new PaymentInitiationData(upiPaymentData.paymentMode);
                    paymentInitiationData.setId(upiPaymentData.id);
                    paymentInitiationData.setImageRawData(upiPaymentData.imageRawData);
                    paymentInitiationData.setName(upiPaymentData.name);
                    paymentInitiationData.setSaveMethod(upiPaymentModeView.active);
                    ((CashfreeNativeCheckoutActivity) upiPaymentModeView.listener).b.y(paymentInitiationData);
                    return;
                }
                TextInputLayout textInputLayout = upiPaymentModeView.vpaLayout;
                textInputLayout.setError("Please enter a valid upi id.");
                textInputLayout.setErrorEnabled(true);
                return;
            default:
                UpiPaymentModeView upiPaymentModeView2 = this.owner;
                View view2 = upiPaymentModeView2.collectBody;
                // When the body is visible (0) it collapses directly; expanding starts a delayed transition on the
                // collect card before showing the body.
                if (view2.getVisibility() == 0) {
                    view2.setVisibility(8);
                    upiPaymentModeView2.collectArrow.animateIconUpToDown();
                    return;
                }
                // The transition must begin before the visibility change so that the change is
                // animated. Collapsing skips it and takes effect at once.
                TransitionManager.beginDelayedTransition(upiPaymentModeView2.collectCard, new AutoTransition());
                view2.setVisibility(0);
                upiPaymentModeView2.collectArrow.animateIconDownToUp();
                return;
        }
    }
}
