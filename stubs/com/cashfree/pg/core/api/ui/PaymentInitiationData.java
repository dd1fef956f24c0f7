// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): what the user picked to pay with.
package com.cashfree.pg.core.api.ui;

import com.cashfree.pg.core.api.state.PaymentMode;

public class PaymentInitiationData {
    private final PaymentMode paymentMode;
    private String id, imageURL, name, code, phoneNo;
    private byte[] imageRawData;
    private boolean saveMethod;

    public PaymentInitiationData(PaymentMode paymentMode) { this.paymentMode = paymentMode; }

    public PaymentInitiationData(PaymentMode paymentMode, String id, String imageURL, String name) {
        this(paymentMode);
        this.id = id;
        this.imageURL = imageURL;
        this.name = name;
    }

    public PaymentMode getPaymentMode() { return paymentMode; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getImageURL() { return imageURL; }
    public void setImageURL(String imageURL) { this.imageURL = imageURL; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getPhoneNo() { return phoneNo; }
    public void setPhoneNo(String phoneNo) { this.phoneNo = phoneNo; }
    public byte[] getImageRawData() { return imageRawData; }
    public void setImageRawData(byte[] imageRawData) { this.imageRawData = imageRawData; }
    public void setImageRawData(String encoded) { this.imageRawData = encoded == null ? null : encoded.getBytes(); }
    public boolean isSaveMethod() { return saveMethod; }
    public void setSaveMethod(boolean saveMethod) { this.saveMethod = saveMethod; }
}
