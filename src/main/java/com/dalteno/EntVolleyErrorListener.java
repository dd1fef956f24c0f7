package com.dalteno;

import java.util.Map;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Interface for error response
 * from the volley responses.
 */
public interface EntVolleyErrorListener<T> extends Response.ErrorListener {

    /**
     * Default volley error response callback
     *
     * @param error error object
     */
    @Override
    void onErrorResponse(VolleyError error);

    /**
     * Error response callback which also receives
     * the details of the failed request
     *
     * @param error           error object
     * @param method          Type of api call(POST or GET)
     * @param tag             Volley tag
     * @param url             url of api call
     * @param javaClass       response class type
     * @param headers         volley params
     * @param listener        volley listener for success response
     * @param requestListener volley request listener
     * @param errorListener   volley listener for error response
     */
    void onErrorResponse(VolleyError error, int method, Object tag, String url,
                         Class<T> javaClass,
                         Map<String, String> headers,
                         EntVolleySuccessListener listener,
                         VolleyRequestListener requestListener,
                         EntVolleyErrorListener errorListener);
}
