// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.ui.api.CFPaymentComponent.
package com.cashfree.pg.ui.api;

public class CFPaymentComponent {
    public static class CFPaymentComponentBuilder {}
    public enum CFPaymentModes {}
}
