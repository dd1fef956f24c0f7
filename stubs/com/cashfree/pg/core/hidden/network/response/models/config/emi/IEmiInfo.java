// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): what an EMI row shows.
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

public interface IEmiInfo {}
