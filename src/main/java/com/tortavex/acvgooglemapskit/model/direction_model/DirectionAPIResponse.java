package com.tortavex.acvgooglemapskit.model.direction_model;

import java.util.List;

/** A directions response as parsed by Gson: status ("OK" on success), routes and an error message. */
public class DirectionAPIResponse {
    private String status;
    private String error_message;
    private List<Route> routes;

    public String getStatus() {
        return status;
    }

    public String getError_message() {
        return error_message;
    }

    public List<Route> getRoutes() {
        return routes;
    }
}
