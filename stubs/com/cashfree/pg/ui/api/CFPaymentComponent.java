// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the payment modes offered in the drop checkout.
package com.cashfree.pg.ui.api;

import java.util.ArrayList;
import java.util.List;

public class CFPaymentComponent {
    public enum CFPaymentModes { CARD, UPI, NB, WALLET, EMI, PAY_LATER, PAYPAL }

    private final List<CFPaymentModes> enabledPaymentModes;

    private CFPaymentComponent(List<CFPaymentModes> modes) { enabledPaymentModes = modes; }

    public List<CFPaymentModes> getEnabledPaymentModes() { return enabledPaymentModes; }

    public static class CFPaymentComponentBuilder {
        private final List<CFPaymentModes> modes = new ArrayList<>();

        public CFPaymentComponentBuilder add(CFPaymentModes mode) { if (!modes.contains(mode)) modes.add(mode); return this; }

        public CFPaymentComponent build() { return new CFPaymentComponent(modes); }
    }
}
