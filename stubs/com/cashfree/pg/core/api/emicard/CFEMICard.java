// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.api.emicard.CFEMICard.
package com.cashfree.pg.core.api.emicard;

public class CFEMICard {
    public static class CFEMICardBuilder {}
}
