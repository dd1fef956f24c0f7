// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the EMI options of the order.
package com.cashfree.pg.core.hidden.network.response.models.config;

import java.util.List;

public class EmiDetails {
    private final List<EmiOption> emiOptions;

    public EmiDetails(List<EmiOption> emiOptions) { this.emiOptions = emiOptions; }

    public List<EmiOption> getEmiOptions() { return emiOptions; }
}
