/*
 * Callback base for requests, with empty hooks for start, success, a Volley error and a parsed
 * error body; subclasses override only the hooks they need.
 */
package com.dalteno;

import com.android.volley.VolleyError;

public class VolleyRequestListener {
    public void requestStarted() {
    }

    public void requestCompleted(Object response) {
    }

    public void requestEndedWithError(VolleyError error) {
    }

    public void requestEndedWithErrorResponce(ModelErrorResponce error) {
    }
}
