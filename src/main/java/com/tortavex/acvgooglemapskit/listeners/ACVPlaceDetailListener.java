package com.tortavex.acvgooglemapskit.listeners;

import com.tortavex.acvgooglemapskit.model.ACVAddressDetail;

import java.util.List;

/** Results of a place-detail or geocoder lookup: the places found, an error code with message, progress. */
public interface ACVPlaceDetailListener {

    void onPlaceDetailSuccessCallBack(List<ACVAddressDetail> places, String message);

    void onPlaceDetailErrorCallBack(Object code, String message);

    void onPlaceDetailProgressCallBack(boolean inProgress);
}
