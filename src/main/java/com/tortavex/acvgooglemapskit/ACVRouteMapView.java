/*
 * Extends the map view with route drawing. drawRoute and drawRouteWithWayPoints store the line
 * style in fields, replace any running ACVDirectionRequest with a new one, and pass this view as
 * its listener. When a response arrives, the success callback reads those stored fields, replaces
 * all drawn lines with one decoded overview line per route, and forwards the response; errors and
 * progress go straight to the map listener. Every drawn Polyline is kept in routeLines, so
 * removeRoute can take all of them off the map, including those drawn by drawRouteFor from plain
 * points.
 */
package com.tortavex.acvgooglemapskit;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDirectionListener;
import com.tortavex.acvgooglemapskit.model.MarkerModel;
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng;
import com.tortavex.acvgooglemapskit.model.direction_model.DirectionAPIResponse;
import com.tortavex.acvgooglemapskit.model.direction_model.Route;
import com.tortavex.acvgooglemapskit.model.direction_model.RoutePointsRequest;
import com.tortavex.acvgooglemapskit.utils.ACVConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * A map view that fetches directions through ACVDirectionRequest and draws the overview line of
 * each route. The response goes to the map listener's onDirectionResultsListener, errors to
 * onMapErrorListener and the request progress to onProgressListener.
 */
public class ACVRouteMapView extends ACVMapView implements ACVLocationDirectionListener {
    /**
     * Line width in screen pixels, shared by requested and hand-drawn routes.
     */
    private static final float ROUTE_WIDTH = 12f;
    /**
     * Lines owned by this view; each addPolyline result is recorded here so it can be removed
     * later.
     */
    private final List<Polyline> routeLines = new ArrayList<>();
    private ACVDirectionRequest directionRequest;
    /**
     * These style fields are read by the asynchronous callback, so they hold the values of the
     * most recent drawRoute call, not of the call that started the request.
     */
    private boolean allowRouteDraw;
    private String routeColor;
    private ACVConfig.DIRECTION_JOIN_TYPE joinType;

    public ACVRouteMapView(Context context) {
        super(context);
    }

    public ACVRouteMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ACVRouteMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ACVRouteMapView(Context context, GoogleMapOptions options) {
        super(context, options);
    }

    /**
     * Requests the route from origin to destination from the directions URL (which ends at
     * "origin="); draws it in the given colour and joint style when allowRouteDraw is true.
     */
    public void drawRoute(ACVLatLng origin, ACVLatLng destination, ACVConfig.DIRECTION_DRIVE_MODE mode,
                          ACVConfig.DIRECTION_JOIN_TYPE joinType, String color, boolean allowRouteDraw,
                          String directionUrl, String token) {
        // The style must be stored before the request starts, since the callback reads these
        // fields rather than parameters.
        setRouteStyle(color, joinType, allowRouteDraw);
        // request() asks any earlier request to cancel before this one is started.
        request(directionUrl).fetchDirectionBetweenLocations(origin, destination, mode, this, token);
    }

    /** Same as drawRoute, passing through the request's waypoints. */
    public void drawRouteWithWayPoints(RoutePointsRequest routePointsRequest, String directionUrl, String token) {
        setRouteStyle(routePointsRequest.getColor(), routePointsRequest.getJoinType(), routePointsRequest.isAllowRouteDraw());
        request(directionUrl).fetchDirectionBetweenLocationsWithWayPoints(routePointsRequest, this, token);
    }

    /** Colour of the lines drawRouteFor draws, as "#RRGGBB". */
    public void setPolylineColor(String color) {
        this.routeColor = color;
    }

    /** Draws one line through the given points, without a directions request. */
    public void drawRouteFor(List<ACVLatLng> points) {
        // Nothing is drawn before the map is ready or without points; earlier lines stay, so
        // repeated calls add lines until removeRoute clears them.
        if (googleMap == null || points == null) return;
        // An empty colour falls back to blue; Color.parseColor accepts forms such as "#RRGGBB" and
        // throws IllegalArgumentException on text it cannot parse.
        PolylineOptions options = new PolylineOptions().width(ROUTE_WIDTH)
                .color(TextUtils.isEmpty(routeColor) ? Color.BLUE : Color.parseColor(routeColor));
        for (ACVLatLng point : points) options.add(new LatLng(point.lat, point.lng));
        routeLines.add(googleMap.addPolyline(options));
    }

    /** Removes every drawn route line. */
    public void removeRoute() {
        // The list is cleared after the lines are removed, so a second call does nothing.
        for (Polyline line : routeLines) line.remove();
        routeLines.clear();
    }

    /** Adds a marker, first removing all others when replaceOthers is true. */
    public boolean addMarker(MarkerModel markerModel, boolean replaceOthers) {
        // removeAllMarkers and the one-argument addMarker come from ACVMapView, and the result is
        // that of addMarker.
        if (replaceOthers) removeAllMarkers();
        return addMarker(markerModel);
    }

    private void setRouteStyle(String color, ACVConfig.DIRECTION_JOIN_TYPE joinType, boolean allowRouteDraw) {
        this.routeColor = color;
        this.joinType = joinType;
        this.allowRouteDraw = allowRouteDraw;
    }

    private ACVDirectionRequest request(String directionUrl) {
        // Each route gets a new request object; the previous one is told to cancel first.
        if (directionRequest != null) directionRequest.cancelPreviousDirectionRequest();
        directionRequest = new ACVDirectionRequest(getContext(), directionUrl);
        return directionRequest;
    }

    @Override
    public void onDirectionSuccessCallBack(DirectionAPIResponse response, String message) {
        // When drawing is off or the response has no routes, the existing lines stay and only the
        // listener is told.
        if (allowRouteDraw && googleMap != null && response.getRoutes() != null) {
            // Old lines, including those from drawRouteFor, are removed before the new routes are
            // drawn.
            removeRoute();
            for (Route route : response.getRoutes()) {
                // Routes without an overview polyline are skipped rather than drawn empty.
                if (route.getOverview_polyline() == null) continue;
                PolylineOptions options = new PolylineOptions()
                        .addAll(decodePolyline(route.getOverview_polyline().getPoints()))
                        .width(ROUTE_WIDTH)
                        .color(TextUtils.isEmpty(routeColor) ? Color.BLUE : Color.parseColor(routeColor))
                        .jointType(jointType(joinType));
                // Round joints also get round caps at both ends; bevel and default joints keep the
                // default caps.
                if (joinType == ACVConfig.DIRECTION_JOIN_TYPE.ROUND) {
                    options.startCap(new RoundCap()).endCap(new RoundCap());
                }
                routeLines.add(googleMap.addPolyline(options));
            }
        }
        // The listener receives the response whether or not anything was drawn.
        if (acvMapListener != null) acvMapListener.onDirectionResultsListener(response);
    }

    @Override
    public void onDirectionErrorCallBack(int code, String message) {
        if (acvMapListener != null) acvMapListener.onMapErrorListener(code, message);
    }

    @Override
    public void onDirectionProgressCallBack(boolean inProgress) {
        if (acvMapListener != null) acvMapListener.onProgressListener(inProgress);
    }

    /**
     * Null or any other join type maps to JointType.DEFAULT.
     */
    private static int jointType(ACVConfig.DIRECTION_JOIN_TYPE type) {
        if (type == ACVConfig.DIRECTION_JOIN_TYPE.BEVEL) return JointType.BEVEL;
        if (type == ACVConfig.DIRECTION_JOIN_TYPE.ROUND) return JointType.ROUND;
        return JointType.DEFAULT;
    }

    /** Decodes an encoded polyline (the Google polyline algorithm format) into points. */
    static List<LatLng> decodePolyline(String encoded) {
        List<LatLng> points = new ArrayList<>();
        // Null gives an empty list, so the success callback adds a line with no points.
        if (encoded == null) return points;
        int index = 0, lat = 0, lng = 0;
        // Each pass reads one point: a latitude value, then a longitude value.
        while (index < encoded.length()) {
            int[] delta = new int[2];
            for (int k = 0; k < 2; k++) {
                int shift = 0, result = 0, b;
                do {
                    // Each character minus 63 is a 6-bit chunk: its low 5 bits are data, least
                    // significant chunk first, and the 0x20 bit says another chunk follows; '_'
                    // (95) gives 32, meaning data 0 and continue.
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                // An odd result marks a negative value: 'A' (65) gives 2, which is +1, while 'B'
                // (66) gives 3, which becomes ~1 = -2.
                delta[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            // Values are offsets from the previous point, so they are summed; "AB" alone yields
            // one point at 0.00001, -0.00002 degrees after dividing by 1e5.
            lat += delta[0];
            lng += delta[1];
            points.add(new LatLng(lat / 1e5, lng / 1e5));
        }
        return points;
    }
}
