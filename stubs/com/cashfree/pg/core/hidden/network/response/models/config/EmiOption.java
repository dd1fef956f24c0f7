// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the EMI schemes of one bank.
package com.cashfree.pg.core.hidden.network.response.models.config;

import com.cashfree.pg.core.hidden.network.response.models.config.emi.EMIViewType;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiDetailInfo;
import java.util.List;

public class EmiOption {
    private final String nick, paymentCode;
    private final List<Scheme> schemes;
    private boolean emiCardDetailViewAdded;

    public EmiOption(String nick, String paymentCode, List<Scheme> schemes) {
        this.nick = nick;
        this.paymentCode = paymentCode;
        this.schemes = schemes;
    }

    public String getNick() { return nick; }
    public String getPaymentCode() { return paymentCode; }
    public List<Scheme> getSchemes() { return schemes; }
    public boolean isEmiCardDetailViewAdded() { return emiCardDetailViewAdded; }

    /** The row for the card details under the schemes; asking for it marks it as added. */
    public EmiDetailInfo getEmiDetailInfoForCard() {
        emiCardDetailViewAdded = true;
        return new EmiDetailInfo(EMIViewType.EMICard, null);
    }
}
