package com.tortavex.acvgooglemapskit.listeners;

import com.tortavex.acvgooglemapskit.model.direction_model.DirectionAPIResponse;

/** Results of a directions request: the response, an error code with message, progress. */
public interface ACVLocationDirectionListener {

    void onDirectionSuccessCallBack(DirectionAPIResponse response, String message);

    void onDirectionErrorCallBack(int code, String message);

    void onDirectionProgressCallBack(boolean inProgress);
}
