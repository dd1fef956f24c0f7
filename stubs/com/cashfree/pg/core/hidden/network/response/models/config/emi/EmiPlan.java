// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): an EMI row showing one scheme.
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;

public class EmiPlan implements IEmiInfo {
    private final Scheme scheme;

    public EmiPlan(Scheme scheme) { this.scheme = scheme; }

    public Scheme getScheme() { return scheme; }
}
