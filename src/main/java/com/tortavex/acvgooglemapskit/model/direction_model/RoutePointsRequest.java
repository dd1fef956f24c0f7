/*
 * Mutable set of inputs for a route: source and destination points, optional intermediate
 * waypoints, a travel mode and join type from ACVConfig, a color string, and a flag for whether
 * the route may be drawn. There is only the default constructor, so references start null and the
 * flag false until set.
 */
package com.tortavex.acvgooglemapskit.model.direction_model;

import com.tortavex.acvgooglemapskit.utils.ACVConfig;

import java.util.List;

public class RoutePointsRequest {
    /**
     * Kept as text; nothing here parses or checks it.
     */
    private String color;
    private ACVLatLng destinationLatLng;
    private ACVConfig.DIRECTION_DRIVE_MODE directionMode;
    private boolean isAllowRouteDraw;
    private ACVConfig.DIRECTION_JOIN_TYPE joinType;
    private ACVLatLng sourceLatLng;
    /**
     * Stored and returned by reference, so changes the caller makes to the list afterwards are
     * visible through getWayPoints.
     */
    private List<ACVLatLng> wayPoints;

    public String getColor() {
        return this.color;
    }

    public ACVLatLng getDestinationLatLng() {
        return this.destinationLatLng;
    }

    public ACVConfig.DIRECTION_DRIVE_MODE getDirectionMode() {
        return this.directionMode;
    }

    public ACVConfig.DIRECTION_JOIN_TYPE getJoinType() {
        return this.joinType;
    }

    public ACVLatLng getSourceLatLng() {
        return this.sourceLatLng;
    }

    public List<ACVLatLng> getWayPoints() {
        return this.wayPoints;
    }

    public boolean isAllowRouteDraw() {
        return this.isAllowRouteDraw;
    }

    public void setAllowRouteDraw(boolean allowRouteDraw) {
        this.isAllowRouteDraw = allowRouteDraw;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDestinationLatLng(ACVLatLng destinationLatLng) {
        this.destinationLatLng = destinationLatLng;
    }

    public void setDirectionMode(ACVConfig.DIRECTION_DRIVE_MODE directionMode) {
        this.directionMode = directionMode;
    }

    public void setJoinType(ACVConfig.DIRECTION_JOIN_TYPE joinType) {
        this.joinType = joinType;
    }

    public void setSourceLatLng(ACVLatLng sourceLatLng) {
        this.sourceLatLng = sourceLatLng;
    }

    public void setWayPoints(List<ACVLatLng> wayPoints) {
        this.wayPoints = wayPoints;
    }
}
