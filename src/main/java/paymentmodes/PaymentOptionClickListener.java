/*
 * Handles clicks in a wallet payment section and picks one of three actions from the type code
 * given at construction. Every branch works through the shared PaymentModeHolder: it reads the
 * phone input and theme from it and updates its expanded flag and pay button. A card pick stores
 * the chosen PaymentOption on the pay button's tag, which is the kind of tag the pay branch reads
 * from its clicked view. Paying and toggling both hand control to the checkout activity.
 */
package paymentmodes;

import android.graphics.Color;
import android.view.View;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.AbstractMap;

import org.bouncycastle.asn1.cms.a_2;
import app.payment2.PaymentEventMap;

public final class PaymentOptionClickListener implements View.OnClickListener {
    /**
     * 0 builds and submits a wallet payment, 1 toggles the section, and any other value records a
     * card pick.
     */
    public final int type;
    public final PaymentModeHolder host;

    public PaymentOptionClickListener(PaymentModeHolder host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        PaymentModeHolder host = this.host;
        switch (this.type) {
            case 0: {
                // Pay with the selected wallet and the entered phone number
                PaymentOption option = (PaymentOption) view.getTag();
                TextInputEditText phoneInput = (TextInputEditText) host.extraView;
                // Only a null Editable reaches the error branch, so an empty but non-null text is
                // still sent as the phone number.
                if (phoneInput.getText() != null) {
                    String phoneNo = phoneInput.getText().toString();
                    String imageUrl = a_2.logoUrl(option.getNick());
                    PaymentInitiationData data = new PaymentInitiationData(PaymentMode.WALLET);
                    data.setName(option.getDisplay());
                    data.setImageURL(imageUrl);
                    data.setPhoneNo(phoneNo);
                    data.setCode(option.getCode());
                    data.setId(option.getNick());
                    data.setSaveMethod(host.saveEnabled);
                    ((CashfreeNativeCheckoutActivity) (WalletHost) host.host).b.z(data);
                } else {
                    TextInputLayout phoneLayout = (TextInputLayout) host.cardViews;
                    phoneLayout.setError("Please Enter a valid phone no.");
                    phoneLayout.setErrorEnabled(true);
                }
                return;
            }
            case 1: {
                // Expand or collapse the wallet section
                host.selectOptionInGrid(null);
                boolean expanded = host.expanded;
                ArrowAnimator arrow = host.arrowAnimator;
                View body = host.body;
                // Collapsing hides the body and plays the up-to-down arrow animation. Expanding
                // shows the body, plays down-to-up and passes PaymentMode.WALLET to the activity.
                if (expanded) {
                    body.setVisibility(View.GONE);
                    host.expanded = false;
                    arrow.animateIconUpToDown();
                    ((CashfreeNativeCheckoutActivity) (WalletHost) host.host).y();
                } else {
                    body.setVisibility(View.VISIBLE);
                    host.expanded = true;
                    arrow.animateIconDownToUp();
                    ((CashfreeNativeCheckoutActivity) (WalletHost) host.host).A(PaymentMode.WALLET);
                }
                return;
            }
            default: {
                // A wallet card was picked
                UserEvents event = UserEvents.cfevent_payment_method_select;
                AbstractMap<String, String> params = new PaymentEventMap();
                params.put("payment_mode", PaymentMode.WALLET.name());
                params.put("payment_method", ((PaymentOption) view.getTag()).getDisplay());
                // The event is logged before any UI change and records the mode WALLET and the
                // card's display name.
                AnalyticsUtil.addEvent(event, params);
                host.selectOptionInGrid((PaymentOption) view.getTag());
                ((MaterialCardView) view).setStrokeColor(Color.parseColor(host.theme.getNavigationBarBackgroundColor()));
                Object tag = view.getTag();
                View payButton = host.payButton;
                payButton.setTag(tag);
                TextInputEditText phoneInput = (TextInputEditText) host.extraView;
                // The button is enabled only when the phone text has exactly 10 characters. For
                // example, "9876543210" enables it, while "98765" leaves it disabled.
                payButton.setEnabled(phoneInput.getText() != null && phoneInput.getText().toString().length() == 10);
                return;
            }
        }
    }
}
