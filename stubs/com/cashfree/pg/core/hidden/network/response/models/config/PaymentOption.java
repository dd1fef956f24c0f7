// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): one payment option of the order's configuration.
package com.cashfree.pg.core.hidden.network.response.models.config;

import com.cashfree.pg.core.api.state.PaymentMode;

public class PaymentOption {
    private final PaymentMode paymentMode;
    private final String code, display, nick;
    private String sanitizedName;

    public PaymentOption(PaymentMode paymentMode, String code, String display, String nick) {
        this.paymentMode = paymentMode;
        this.code = code;
        this.display = display;
        this.nick = nick;
        this.sanitizedName = display;
    }

    public PaymentMode getPaymentMode() { return paymentMode; }
    public String getCode() { return code; }
    public String getDisplay() { return display; }
    public String getNick() { return nick; }
    public String getSanitizedName() { return sanitizedName; }
    public void setSanitizedName(String sanitizedName) { this.sanitizedName = sanitizedName; }
}
