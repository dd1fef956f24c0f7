// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the error given to CFCheckoutResponseCallback.onPaymentFailure.
package com.cashfree.pg.core.api.utils;

import org.json.JSONObject;

public class CFErrorResponse {
    private final String status;
    private final String message;
    private final String code;
    private final String type;

    public CFErrorResponse(String status, String message, String code, String type) {
        this.status = status;
        this.message = message;
        this.code = code;
        this.type = type;
    }

    public static CFErrorResponse fromJSON(JSONObject json) {
        return new CFErrorResponse(json.optString("status"), json.optString("message"), json.optString("code"), json.optString("type"));
    }

    public String getStatus() { return status; }
    public String getMessage() { return message; }
    public String getCode() { return code; }
    public String getType() { return type; }
}
