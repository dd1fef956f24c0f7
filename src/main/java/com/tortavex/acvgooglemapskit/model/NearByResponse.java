/*
 * Describes a nearby-places reply. Status, error message and results have only getters. Each
 * result carries a name, a vicinity and a geometry, and the geometry's location reuses the
 * directions model's lat/lng Location type.
 */
package com.tortavex.acvgooglemapskit.model;

import java.util.List;

/** A nearby-search response: status ("OK" on success), error message and the places found. */
public class NearByResponse {
    private String status;
    private String error_message;
    private List<Results> results;

    public String getStatus() {
        return status;
    }

    public String getError_message() {
        return error_message;
    }

    public List<Results> getResults() {
        return results;
    }

    /** One place found; distance is filled in by the app after the search. */
    public static class Results {
        private String name;
        private String vicinity;
        /**
         * Unlike name and geometry, distance has a setter, so it can be filled in after the
         * results are built.
         */
        private String distance;
        private Geometry geometry;

        public String getName() {
            return name;
        }

        public String getVicinity() {
            return vicinity;
        }

        /**
         * The vicinity can also be overwritten after the result exists.
         */
        public void setVicinity(String vicinity) {
            this.vicinity = vicinity;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public Geometry getGeometry() {
            return geometry;
        }
    }

    public static class Geometry {
        /**
         * This field is fully qualified because the file has no import for
         * direction_model.Location.
         */
        private com.tortavex.acvgooglemapskit.model.direction_model.Location location;

        public com.tortavex.acvgooglemapskit.model.direction_model.Location getLocation() {
            return location;
        }
    }
}
