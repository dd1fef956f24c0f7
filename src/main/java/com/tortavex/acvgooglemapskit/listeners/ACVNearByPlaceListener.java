package com.tortavex.acvgooglemapskit.listeners;

import com.tortavex.acvgooglemapskit.model.NearByResponse;

/** Results of a nearby search: the response, an error code with message, progress. */
public interface ACVNearByPlaceListener {

    void onPlaceNearBySuccessCallBack(NearByResponse response, String message);

    void onPlaceNearByErrorCallBack(int code, String message);

    void onPlaceNearByProgressCallBack(boolean inProgress);
}
