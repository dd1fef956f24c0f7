// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): an installed UPI app.
package com.cashfree.pg.core.api.utils;

public class CFUPIApp {
    private final String displayName, base64Icon, appId;

    public CFUPIApp(String displayName, String base64Icon, String appId) {
        this.displayName = displayName;
        this.base64Icon = base64Icon;
        this.appId = appId;
    }

    public String getDisplayName() { return displayName; }
    public String getBase64Icon() { return base64Icon; }
    public String getAppId() { return appId; }
}
