package com.dalteno;

import java.util.Map;

import k1.q_2;
import k1.w_2;

/**
 * Interface for error response
 * from the volley responses.
 */
public interface EntVolleyErrorListener<T> extends q_2 {

    /**
     * Default volley error response callback
     *
     * @param error error object
     */
    @Override
    void onErrorResponse(w_2 error);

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
    void onErrorResponse(w_2 error, int method, Object tag, String url,
                         Class<T> javaClass,
                         Map<String, String> headers,
                         EntVolleySuccessListener listener,
                         VolleyRequestListener requestListener,
                         EntVolleyErrorListener errorListener);
}
