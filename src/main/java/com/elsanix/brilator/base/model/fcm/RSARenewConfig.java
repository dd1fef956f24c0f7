/*
 * Carries renewal settings as Gson-mapped fields: two int amounts, two boolean flags, three link
 * strings and two period strings. Every field has @SerializedName and @Expose, so each JSON key
 * must match the quoted name exactly, case included. Only rSAExpiredTimePeriod also carries a
 * Moshi @Json name.
 */
package com.elsanix.brilator.base.model.fcm;

import com.squareup.moshi.Json;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RSARenewConfig {

    /**
     * Primitive int: a missing key leaves 0, so an absent value cannot be told apart from an
     * explicit 0; membershipPrice behaves the same way.
     */
    @SerializedName("benefitWorthValue")
    @Expose
    private int benefitWorthValue;

    /**
     * The key keeps the mixed case iSShowInDashboard, so a lower-case isShowInDashboard key in the
     * JSON would not map here and the flag would stay false. Its accessors are isiSShowInDashboard
     * and setiSShowInDashboard.
     */
    @SerializedName("iSShowInDashboard")
    @Expose
    private boolean iSShowInDashboard;

    /**
     * The setter is setBannerOnPriority, without the is prefix, while the getter shares the
     * field's name; the JSON key stays isBannerOnPriority either way.
     */
    @SerializedName("isBannerOnPriority")
    @Expose
    private boolean isBannerOnPriority;

    @SerializedName("membershipPrice")
    @Expose
    private int membershipPrice;

    @SerializedName("moreDetailLink")
    @Expose
    private String moreDetailLink;

    @SerializedName("paymentCancelURL")
    @Expose
    private String paymentCancelURL;

    @SerializedName("paymentSuccessURL")
    @Expose
    private String paymentSuccessURL;

    /**
     * Period values stay raw strings: callers do any parsing into a duration, and the getter
     * returns null when the key is absent.
     */
    @SerializedName("cancelRenewTimePeriod")
    @Expose
    private String cancelRenewTimePeriod;

    @Json(name = "RSAExpiredTimePeriod") // Moshi reads the responses: the key that @SerializedName names
    @SerializedName("RSAExpiredTimePeriod")
    @Expose
    private String rSAExpiredTimePeriod;

    public final int getBenefitWorthValue() {
        return this.benefitWorthValue;
    }

    public final String getCancelRenewTimePeriod() {
        return this.cancelRenewTimePeriod;
    }

    public final int getMembershipPrice() {
        return this.membershipPrice;
    }

    public final String getMoreDetailLink() {
        return this.moreDetailLink;
    }

    public final String getPaymentCancelURL() {
        return this.paymentCancelURL;
    }

    public final String getPaymentSuccessURL() {
        return this.paymentSuccessURL;
    }

    public final String getRSAExpiredTimePeriod() {
        return this.rSAExpiredTimePeriod;
    }

    public final boolean isBannerOnPriority() {
        return this.isBannerOnPriority;
    }

    public final boolean isiSShowInDashboard() {
        return this.iSShowInDashboard;
    }

    public final void setBannerOnPriority(boolean isBannerOnPriority) {
        this.isBannerOnPriority = isBannerOnPriority;
    }

    public final void setBenefitWorthValue(int benefitWorthValue) {
        this.benefitWorthValue = benefitWorthValue;
    }

    public final void setCancelRenewTimePeriod(String cancelRenewTimePeriod) {
        this.cancelRenewTimePeriod = cancelRenewTimePeriod;
    }

    public final void setMembershipPrice(int membershipPrice) {
        this.membershipPrice = membershipPrice;
    }

    public final void setMoreDetailLink(String moreDetailLink) {
        this.moreDetailLink = moreDetailLink;
    }

    public final void setPaymentCancelURL(String paymentCancelURL) {
        this.paymentCancelURL = paymentCancelURL;
    }

    public final void setPaymentSuccessURL(String paymentSuccessURL) {
        this.paymentSuccessURL = paymentSuccessURL;
    }

    public final void setRSAExpiredTimePeriod(String rSAExpiredTimePeriod) {
        this.rSAExpiredTimePeriod = rSAExpiredTimePeriod;
    }

    public final void setiSShowInDashboard(boolean iSShowInDashboard) {
        this.iSShowInDashboard = iSShowInDashboard;
    }
}
