package com.elsanix.brilator.voiceassist.model;

/** Request body that sends an Alexa authorization code to link the account. */
public class AlexaAuthCodeReq {
    private String authCode;

    public String getAuthCode() { return authCode; }

    public void setAuthCode(String authCode) { this.authCode = authCode; }
}
