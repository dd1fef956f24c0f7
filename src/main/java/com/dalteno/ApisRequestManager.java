/*
 * Each call builds a params map and hands it to send with a node address, a path and the model
 * class Gson should fill. send wraps the given listener in Volley success and error listeners,
 * calls requestStarted, and queues a POST GsonRequest on one shared queue. The status and OAuth
 * calls pass basicAuth true and deliver the parsed model straight to their listener. The token
 * call passes false and adapts the outcome to OnUserTokenReturn.
 */
package com.dalteno;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The vendor service's three calls (user status, OAuth token, user token), sent with Volley as
 * GsonRequests to the live or the UAT node of the service; results go to the given listener.
 */
final class ApisRequestManager {
    private static final String LIVE_NODE = "https://live.service.example/api/";
    private static final String UAT_NODE = "https://uat.service.example/api/";
    /**
     * Created lazily by requestQueue, then shared by every call.
     */
    private static RequestQueue requestQueue;

    private ApisRequestManager() {}

    /** The answer of the user token call. */
    static final class UserTokenModel {
        /**
         * Filled by Gson from the response body; a null token makes the token call report an error
         * with message.
         */
        String token;
        String message;
    }

    static void hitUserStatusApi(Context context, String userKey, boolean isLiveNode, VolleyRequestListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("userKey", userKey);
        send(context, node(isLiveNode) + "user/status", CheckRegisterModel.class, params, listener, true);
    }

    static void hitUserOAUTHApi(Context context, boolean isLiveNode, VolleyRequestListener listener) {
        Map<String, String> params = new HashMap<>();
        // A fixed grant value; no user data goes with this call.
        params.put("grant_type", "client_credentials");
        send(context, node(isLiveNode) + "oauth/token", OAuthModel.class, params, listener, true);
    }

    static void hitUserTokenApi(Context context, boolean isLiveNode, String email, String phoneNumber, String accessToken,
                                String appType, final CuckooViewController.OnUserTokenReturn onUserTokenReturn) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("phone", phoneNumber);
        params.put("access_token", accessToken);
        params.put("app_type", appType);
        // A private listener turns the three outcomes into onToken or onError for the caller.
        send(context, node(isLiveNode) + "user/token", UserTokenModel.class, params, new VolleyRequestListener() {
            @Override
            public void requestCompleted(Object response) {
                UserTokenModel model = (UserTokenModel) response;
                // Only a model with a token is success. A null model reports a null message, and a
                // model without a token reports its message field.
                if (model != null && model.token != null) onUserTokenReturn.onToken(model.token);
                else onUserTokenReturn.onError(model == null ? null : model.message);
            }

            @Override
            public void requestEndedWithError(VolleyError error) {
                // A null error is passed on as a null message.
                onUserTokenReturn.onError(error == null ? null : error.getMessage());
            }

            @Override
            public void requestEndedWithErrorResponce(ModelErrorResponce error) {
                // On send's error path this is reached only with a parsed body whose message is
                // non-null.
                onUserTokenReturn.onError(error.getMessage());
            }
        }, false);
    }

    private static String node(boolean isLiveNode) {
        return isLiveNode ? LIVE_NODE : UAT_NODE;
    }

    /**
     * synchronized, so two threads making the first call build a single queue. The application
     * context keeps the shared queue from holding the passed context.
     */
    private static synchronized RequestQueue requestQueue(Context context) {
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        return requestQueue;
    }

    private static <T> void send(Context context, String url, Class<T> type, Map<String, String> params,
                                 final VolleyRequestListener listener, boolean basicAuth) {
        // Both forms end in listener.requestCompleted with the parsed object; the two-argument
        // form ignores its extra listener.
        EntVolleySuccessListener<T> success = new EntVolleySuccessListener<T>() {
            @Override
            public void onResponse(Object response) {
                listener.requestCompleted(response);
            }

            @Override
            public void onResponse(Object response, VolleyRequestListener requestListener) {
                onResponse(response);
            }
        };
        EntVolleyErrorListener<T> failure = new EntVolleyErrorListener<T>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ModelErrorResponce body = null;
                // Only an error carrying response bytes is parsed, with the bytes read as UTF-8
                // JSON into ModelErrorResponce.
                if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
                    try {
                        body = new Gson().fromJson(new String(error.networkResponse.data, StandardCharsets.UTF_8), ModelErrorResponce.class);
                    } catch (RuntimeException ignored) {
                        // not a JSON error body: reported as a plain error below
                    }
                }
                // A parsed body with a message goes to requestEndedWithErrorResponce. No response
                // data, bytes that are not JSON, a null parse or a body without a message all go
                // to requestEndedWithError with the raw error.
                if (body != null && body.getMessage() != null) listener.requestEndedWithErrorResponce(body);
                else listener.requestEndedWithError(error);
            }

            @Override
            public void onErrorResponse(VolleyError error, int method, Object tag, String url, Class<T> javaClass,
                                        Map<String, String> headers, EntVolleySuccessListener successListener,
                                        VolleyRequestListener requestListener, EntVolleyErrorListener errorListener) {
                // The long form drops its extra arguments and reuses the one-argument handling.
                onErrorResponse(error);
            }
        };
        // Called before queuing, so the listener hears of the start before any result.
        listener.requestStarted();
        // The request gets the caller's listener as well as both wrappers, together with the model
        // class and the basicAuth flag.
        requestQueue(context).add(new GsonRequest<>(Request.Method.POST, url, type, params, listener, success, failure, basicAuth));
    }
}
