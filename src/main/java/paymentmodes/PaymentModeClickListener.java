/*
 * Handles the three click roles of a pay-later PaymentModeHolder, chosen by kind: 0 submits, 1
 * expands or collapses the section, and any other value selects an option card. The pay-later
 * holder wires them this way: kind 0 on the pay button, kind 1 on the header and kind 2 on each
 * option card. Selecting copies the card's PaymentOption tag onto the pay button, and submitting
 * reads it back from the clicked button's tag together with the phone field text. Every branch
 * reads the holder's fields directly, so they must hold the pay-later types: primaryControl a
 * TextInputEditText, extraView a TextInputLayout and host a CashfreeNativeCheckoutActivity.
 */
package paymentmodes;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.payment2.PaymentEventMap;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.bouncycastle.asn1.cms.a_2;

public final class PaymentModeClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentModeHolder owner;

    public PaymentModeClickListener(PaymentModeHolder paymentModeHolder, int kind) {
        this.kind = kind;
        this.owner = paymentModeHolder;
    }

    @Override
    public final void onClick(View view) {
        boolean enabled = false;
        PaymentModeHolder paymentModeHolder = this.owner;
        switch (this.kind) {
            case 0:
                PaymentOption paymentOption = (PaymentOption) view.getTag();
                // The selection event is logged before the phone check, so it is recorded even
                // when the error branch follows.
                AnalyticsUtil.addEvent(UserEvents.cfevent_payment_method_select, new PaymentEventMap(paymentOption, 17));
                AppCompatEditText appCompatEditText = (TextInputEditText) paymentModeHolder.primaryControl;
                // Only null text takes the error branch. Any non-null text, even empty, is
                // submitted as the phone number, and the ten-character rule sits in the default
                // branch that enables this button.
                if (appCompatEditText.getText() != null) {
                    String phoneNo = appCompatEditText.getText().toString();
                    String imageUrl = a_2.logoUrl(paymentOption.getNick());
                    PaymentInitiationData paymentInitiationData = new PaymentInitiationData(PaymentMode.PAY_LATER);
                    paymentInitiationData.setId(paymentOption.getNick());
                    paymentInitiationData.setName(paymentOption.getSanitizedName());
                    paymentInitiationData.setPhoneNo(phoneNo);
                    paymentInitiationData.setCode(paymentOption.getCode());
                    paymentInitiationData.setImageURL(imageUrl);
                    // saveEnabled starts true in the holder, so the method is saved unless
                    // something has cleared it.
                    paymentInitiationData.setSaveMethod(paymentModeHolder.saveEnabled);
                    ((CashfreeNativeCheckoutActivity) (PayLaterHost) paymentModeHolder.host).b.x(paymentInitiationData);
                    return;
                }
                TextInputLayout textInputLayout = (TextInputLayout) paymentModeHolder.extraView;
                textInputLayout.setError("Please Enter a valid phone no.");
                textInputLayout.setErrorEnabled(true);
                return;
            case 1:
                // Clearing the selection first resets every card stroke and disables the pay
                // button, so toggling never leaves an earlier choice active.
                paymentModeHolder.selectOption(null);
                boolean wasExpanded = paymentModeHolder.expanded;
                ArrowAnimator callbackDispatcher = paymentModeHolder.arrowAnimator;
                LinearLayoutCompat linearLayoutCompat = paymentModeHolder.body;
                // Collapsing hides the body (8, gone), turns the arrow down and calls the host's
                // y(). Expanding shows it (0, visible), turns the arrow up and passes PAY_LATER to
                // the host's A().
                if (wasExpanded) {
                    linearLayoutCompat.setVisibility(8);
                    paymentModeHolder.expanded = false;
                    callbackDispatcher.animateIconUpToDown();
                    CashfreeNativeCheckoutActivity cashfreeNativeCheckoutActivity = (CashfreeNativeCheckoutActivity) ((PayLaterHost) paymentModeHolder.host);
                    PaymentMode paymentMode = PaymentMode.CARD;
                    cashfreeNativeCheckoutActivity.y();
                    return;
                }
                linearLayoutCompat.setVisibility(0);
                paymentModeHolder.expanded = true;
                callbackDispatcher.animateIconDownToUp();
                ((CashfreeNativeCheckoutActivity) ((PayLaterHost) paymentModeHolder.host)).A(PaymentMode.PAY_LATER);
                return;
            default:
                // selectOption leaves the clicked card's stroke untouched and resets the others.
                // The next line then paints the clicked card in the theme's navigation bar colour.
                paymentModeHolder.selectOption((PaymentOption) view.getTag());
                ((MaterialCardView) view).setStrokeColor(Color.parseColor(paymentModeHolder.theme.getNavigationBarBackgroundColor()));
                ((TextInputLayout) paymentModeHolder.extraView).setErrorEnabled(false);
                View payButton = paymentModeHolder.payButton;
                // Case 0 reads the option back from this tag when the pay button is clicked.
                payButton.setTag(view.getTag());
                TextInputEditText textInputEditText = (TextInputEditText) paymentModeHolder.primaryControl;
                // The button is enabled only for exactly ten characters: "0123456789" enables it,
                // while "012345678" or any eleven characters leave it disabled.
                if (textInputEditText.getText() != null && textInputEditText.getText().toString().length() == 10) {
                    enabled = true;
                }
                payButton.setEnabled(enabled);
                return;
        }
    }
}
