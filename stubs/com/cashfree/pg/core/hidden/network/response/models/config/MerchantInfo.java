// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the merchant shown on the checkout screen.
package com.cashfree.pg.core.hidden.network.response.models.config;

public class MerchantInfo {
    private final String merchantName, merchantLogo;

    public MerchantInfo(String merchantName, String merchantLogo) {
        this.merchantName = merchantName;
        this.merchantLogo = merchantLogo;
    }

    public String getMerchantName() { return merchantName; }
    public String getMerchantLogo() { return merchantLogo; }
}
