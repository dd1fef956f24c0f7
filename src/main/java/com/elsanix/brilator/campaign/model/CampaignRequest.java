/*
 * Builds the request body that Gson writes as a featureList array and a customerType number.
 */
package com.elsanix.brilator.campaign.model;

import com.google.gson.annotations.SerializedName;

public final class CampaignRequest {
    @SerializedName("featureList")
    private final Integer[] featureList;
    @SerializedName("customerType")
    private int customerType;

    public CampaignRequest(int campaignType) {
        // The array is fixed and has no setter, so every request serializes featureList as
        // [0,1,2]; only customerType varies.
        this.featureList = new Integer[]{0, 1, 2};
        this.customerType = campaignType;
    }

    public final int getCustomerType() {
        return customerType;
    }

    public final void setCustomerType(int customerType) {
        this.customerType = customerType;
    }
}
