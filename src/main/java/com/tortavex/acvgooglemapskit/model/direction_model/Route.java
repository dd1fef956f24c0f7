package com.tortavex.acvgooglemapskit.model.direction_model;

import java.util.List;

/** One route of a directions response: its legs and the encoded overview line. */
public class Route {
    private List<Leg> legs;
    private OverviewPolyline overview_polyline;

    public List<Leg> getLegs() {
        return legs;
    }

    public OverviewPolyline getOverview_polyline() {
        return overview_polyline;
    }
}
