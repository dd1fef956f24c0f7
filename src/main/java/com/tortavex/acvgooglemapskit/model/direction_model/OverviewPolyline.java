package com.tortavex.acvgooglemapskit.model.direction_model;

/** The encoded polyline ("points") of a route or step. */
public class OverviewPolyline {
    private String points;

    public String getPoints() {
        return points;
    }
}
