// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the options of each payment method.
package com.cashfree.pg.core.hidden.network.response.models.config;

import java.util.ArrayList;
import java.util.List;

public class PaymentModes {
    private final List<PaymentOption> upi = new ArrayList<>(), netBanking = new ArrayList<>(), wallet = new ArrayList<>(), payLater = new ArrayList<>();

    public List<PaymentOption> getUpi() { return upi; }
    public List<PaymentOption> getNetBanking() { return netBanking; }
    public List<PaymentOption> getWallet() { return wallet; }
    public List<PaymentOption> getPayLater() { return payLater; }
}
