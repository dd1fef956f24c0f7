package com.dalteno;

import network.AmbientControlFragment;

public class VolleyRequestListener {
    public void requestStarted() {
    }

    public void requestCompleted(Object response) {
    }

    public void requestEndedWithError(AmbientControlFragment error) {
    }

    public void requestEndedWithErrorResponce(ModelErrorResponce error) {
    }
}
