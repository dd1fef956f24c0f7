/*
 * Gson target for a response that carries an auth code string alongside a status, an error detail
 * and nested account link, skill and user objects. Each field maps to the JSON key named in its
 * @SerializedName. A key missing from the payload leaves its field null, so callers should check
 * status or errorDetail before relying on the auth code.
 */
package com.elsanix.brilator.voiceassist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsanix.brilator.base.model.ErrorDetail;

public class AlexaAuthCodeRes {

    @SerializedName("accountLink")
    @Expose
    private AccountLink accountLink;
    @SerializedName("authCode")
    @Expose
    private String authCode;
    @SerializedName("errorDetail")
    @Expose
    private ErrorDetail errorDetail;
    @SerializedName("skill")
    @Expose
    private Skill skill;
    /**
     * Kept as a raw string, and no allowed values are checked or enumerated here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("user")
    @Expose
    private User user;

    public AccountLink getAccountLink() {
        return accountLink;
    }

    public String getAuthCode() {
        return authCode;
    }

    public ErrorDetail getErrorDetail() {
        return errorDetail;
    }

    public Skill getSkill() {
        return skill;
    }

    public String getStatus() {
        return status;
    }

    public User getUser() {
        return user;
    }

    public void setAccountLink(AccountLink accountLink) {
        this.accountLink = accountLink;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setErrorDetail(ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setSkill(Skill skill) {
        this.skill = skill;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser(User user) {
        this.user = user;
    }

}
