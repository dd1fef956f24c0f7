// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): building the failure responses.
package com.cashfree.pg.core.api.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CFUtil {
    private CFUtil() {}

    public static JSONObject getFailedResponse(String message) { return response("FAILED", message, "payment_failed", "request_failed"); }

    public static JSONObject getCancelledResponse() { return response("FAILED", "payment has been cancelled", "action_cancelled", "request_failed"); }

    public static CFErrorResponse getResponseFromError(JSONObject json) { return CFErrorResponse.fromJSON(json); }

    private static JSONObject response(String status, String message, String code, String type) {
        try {
            return new JSONObject().put("status", status).put("message", message).put("code", code).put("type", type);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
