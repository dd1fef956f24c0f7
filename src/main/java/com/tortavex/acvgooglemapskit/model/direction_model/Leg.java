/*
 * Read-only view of one leg. Distance and duration share the Distance type, so each carries only
 * display text, not a number. Each end is given both as an address string and as a Location point.
 * via_waypoint lists the way points passed on the leg, and no field has a setter.
 */
package com.tortavex.acvgooglemapskit.model.direction_model;

import java.util.List;

/** One leg of a route, between two stops of a directions response. */
public class Leg {
    private Distance distance;
    private Distance duration;
    private String start_address;
    private String end_address;
    private Location start_location;
    private Location end_location;
    private List<WayPoint> via_waypoint;

    public Distance getDistance() {
        return distance;
    }

    public Distance getDuration() {
        return duration;
    }

    public String getStart_address() {
        return start_address;
    }

    public String getEnd_address() {
        return end_address;
    }

    public Location getStart_location() {
        return start_location;
    }

    public Location getEnd_location() {
        return end_location;
    }

    public List<WayPoint> getVia_waypoint() {
        return via_waypoint;
    }
}
