// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): a payment option with its EMI schemes.
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;

public class EmiPaymentOption {
    private final PaymentOption paymentOption;
    private final EmiOption emiOption;
    private boolean emiPlanViewExpanded;
    private boolean emiCardDetailViewAdded;

    public EmiPaymentOption(PaymentOption paymentOption, EmiOption emiOption, boolean emiPlanViewExpanded) {
        this.paymentOption = paymentOption;
        this.emiOption = emiOption;
        this.emiPlanViewExpanded = emiPlanViewExpanded;
    }

    public PaymentOption getPaymentOption() { return paymentOption; }
    public EmiOption getEmiOption() { return emiOption; }
    public boolean isEmiPlanViewExpanded() { return emiPlanViewExpanded; }
    public void setEmiPlanViewExpanded(boolean expanded) { emiPlanViewExpanded = expanded; }
    public boolean isEmiCardDetailViewAdded() { return emiCardDetailViewAdded; }

    /** The card-entry row shown under the plans; from then on the option counts it as added. */
    public EmiDetailInfo getEmiDetailInfoForCard() {
        emiCardDetailViewAdded = true;
        return new EmiDetailInfo(EMIViewType.EMICard, null);
    }
}
