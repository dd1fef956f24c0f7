/*
 * Data for one step of a route: distance and duration, start and end points, instruction text,
 * maneuver, travel mode and the step's polyline. Each is set and read through plain accessors with
 * no checks.
 */
package com.tortavex.acvgooglemapskit.model.direction_model;

public class Step {
    private Distance distance;
    /**
     * Duration reuses the Distance type rather than having its own.
     */
    private Distance duration;
    /**
     * Location is this package's type, not android.location.Location, since nothing is imported
     * for it.
     */
    private Location end_location;
    /**
     * Stored as given; nothing here strips or escapes any markup it holds.
     */
    private String htmlInstructions;
    private String maneuver;
    private OverviewPolyline polyline;
    private Location start_location;
    /**
     * Travel mode and maneuver are free strings, not the ACVConfig mode enum.
     */
    private String travelMode;

    public Distance getDistance() {
        return this.distance;
    }

    public Distance getDuration() {
        return this.duration;
    }

    public Location getEnd_location() {
        return this.end_location;
    }

    public String getHtmlInstructions() {
        return this.htmlInstructions;
    }

    public String getManeuver() {
        return this.maneuver;
    }

    public OverviewPolyline getPolyline() {
        return this.polyline;
    }

    public Location getStart_location() {
        return this.start_location;
    }

    public String getTravelMode() {
        return this.travelMode;
    }

    public void setDistance(Distance distance) {
        this.distance = distance;
    }

    public void setDuration(Distance duration) {
        this.duration = duration;
    }

    public void setEnd_location(Location end_location) {
        this.end_location = end_location;
    }

    public void setHtmlInstructions(String htmlInstructions) {
        this.htmlInstructions = htmlInstructions;
    }

    public void setManeuver(String maneuver) {
        this.maneuver = maneuver;
    }

    public void setPolyline(OverviewPolyline polyline) {
        this.polyline = polyline;
    }

    public void setStart_location(Location start_location) {
        this.start_location = start_location;
    }

    public void setTravelMode(String travelMode) {
        this.travelMode = travelMode;
    }
}
