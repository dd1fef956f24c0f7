package com.dalteno;

import com.google.gson.annotations.SerializedName;

/** Answer of the OAuth call: the access token for the user token call. */
public class OAuthModel {
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() { return accessToken; }
}
