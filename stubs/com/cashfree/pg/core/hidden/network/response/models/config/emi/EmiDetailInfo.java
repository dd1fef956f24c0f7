// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): one row of the EMI list.
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

public class EmiDetailInfo {
    private final EMIViewType emiViewType;
    private final IEmiInfo emiInfo;

    public EmiDetailInfo(EMIViewType emiViewType, IEmiInfo emiInfo) {
        this.emiViewType = emiViewType;
        this.emiInfo = emiInfo;
    }

    public EMIViewType getEmiViewType() { return emiViewType; }
    public IEmiInfo getEmiInfo() { return emiInfo; }
}
