// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): a payment option with its EMI schemes.
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;
import java.util.ArrayList;
import java.util.List;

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

    /** One plan row per EMI scheme of the bank. */
    public List<EmiDetailInfo> getEmiDetailInfo() {
        List<EmiDetailInfo> rows = new ArrayList<>();
        if (emiOption != null && emiOption.getSchemes() != null) {
            for (Scheme scheme : emiOption.getSchemes()) rows.add(new EmiDetailInfo(EMIViewType.EMIPlan, new EmiPlan(scheme)));
        }
        return rows;
    }

    /** Lets the card-entry row be added again on the next expand. */
    public void resetEmiCardDetailViewAddedFlag() { emiCardDetailViewAdded = false; }

    /** The card-entry row shown under the plans; from then on the option counts it as added. */
    public EmiDetailInfo getEmiDetailInfoForCard() {
        emiCardDetailViewAdded = true;
        return new EmiDetailInfo(EMIViewType.EMICard, null);
    }
}
