// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here): a synced visitor identifier.
package com.adobe.marketing.mobile;

public class VisitorID {
    public enum AuthenticationState {
        UNKNOWN, AUTHENTICATED, LOGGED_OUT;

        /** The state stored as its number, UNKNOWN for any other number. */
        public static AuthenticationState a(int value) { return value >= 0 && value < values().length ? values()[value] : UNKNOWN; }
    }

    private final String idOrigin, idType, id;
    private final AuthenticationState authenticationState;

    public VisitorID(String idOrigin, String idType, String id, AuthenticationState authenticationState) {
        this.idOrigin = idOrigin;
        this.idType = idType;
        this.id = id;
        this.authenticationState = authenticationState;
    }

    public String getIdOrigin() { return idOrigin; }
    public String getIdType() { return idType; }
    public String getId() { return id; }
    public AuthenticationState getAuthenticationState() { return authenticationState; }
}
