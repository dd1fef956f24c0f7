/*
 * Holds access and refresh tokens, token type, scope and expiry, plus a status and an error
 * detail. The constructor sets only the five token fields, so status and errorDetail stay null
 * until their setters run. Unlike the other models, this class is not final and its methods can be
 * overridden.
 */
package com.elsanix.brilator.login.model;

import androidx.annotation.Nullable;

import com.elsanix.brilator.base.model.ErrorDetail;

public class OAuthToken {

    private String access_token;

    private ErrorDetail errorDetail;

    /**
     * Stored as a String, not a number, so callers must parse it before doing arithmetic. Parsing
     * fails on null or non-numeric text.
     */
    private String expires_in;

    private String refresh_token;

    private String scope;

    private String status;

    private String token_type;

    /**
     * The argument order is scope, expires_in, refresh_token, token_type, access_token. All are
     * Strings, so swapping two still compiles.
     */
    public OAuthToken(String scope, String expires_in, String refresh_token, String token_type, String access_token) {
        this.scope = scope;
        this.expires_in = expires_in;
        this.refresh_token = refresh_token;
        this.token_type = token_type;
        this.access_token = access_token;
    }

    public String getAccess_token() {
        return this.access_token;
    }

    @Nullable
    public ErrorDetail getErrorDetail() {
        return this.errorDetail;
    }

    public String getExpires_in() {
        return this.expires_in;
    }

    public String getRefresh_token() {
        return this.refresh_token;
    }

    public String getScope() {
        return this.scope;
    }

    @Nullable
    public String getStatus() {
        return this.status;
    }

    public String getToken_type() {
        return this.token_type;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setErrorDetail(@Nullable ErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setStatus(@Nullable String status) {
        this.status = status;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }
}
