package com.dalteno;

import com.android.volley.Response;

/**
 * Listener for success response
 * from the volley responses.
 */
public abstract class EntVolleySuccessListener<T> implements Response.Listener {

    /**
     * The two-argument and three-argument onResponse overloads do nothing by default. Override the
     * ones GsonRequest calls.
     */
    public EntVolleySuccessListener() {
    }

    /**
     * Callback for the success response of an api call
     */
    @Override
    public abstract void onResponse(Object response);

    public void onResponse(Object response, VolleyRequestListener requestListener) {
    }

    public void onResponse(Object response, VolleyRequestListener requestListener, Object tag) {
    }

}
