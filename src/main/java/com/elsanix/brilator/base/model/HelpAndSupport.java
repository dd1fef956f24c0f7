/*
 * Holds two contact strings, customerCare and rsa, each null until set, with plain getters and
 * setters.
 */
package com.elsanix.brilator.base.model;

public class HelpAndSupport {

    private String customerCare;
    private String rsa;

    public String getCustomerCare() {
        return customerCare;
    }

    public String getRsa() {
        return rsa;
    }

    public void setCustomerCare(String customerCare) {
        this.customerCare = customerCare;
    }

    public void setRsa(String rsa) {
        this.rsa = rsa;
    }
}
