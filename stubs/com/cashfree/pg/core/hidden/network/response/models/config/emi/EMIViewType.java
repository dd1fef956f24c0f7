// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the kinds of rows of the EMI list.
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

public enum EMIViewType { EMIPlan, EMICard }
