package com.tortavex.acvgooglemapskit;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.tortavex.acvgooglemapskit.model.CircleModel;
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng;

import java.util.ArrayList;

/**
 * ACVCircleDrawMapView extends ACVMapView for drawing circles with fill and outline.
 * This class provides methods to add, remove and zoom to circles.
 */
public class ACVCircleDrawMapView extends ACVMapView {

    /**
     * These two lists run in parallel: the circle at index i was drawn from the model at index i.
     * Every add and remove must change both so the indexes stay aligned.
     */
    private ArrayList<Circle> circleArrayList = new ArrayList();
    private ArrayList<CircleModel> circleModelsList = new ArrayList();
    private int defaultBoundsPadding = 100;

    public ACVCircleDrawMapView(Context context) {
        super(context);
    }

    public ACVCircleDrawMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ACVCircleDrawMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public ACVCircleDrawMapView(Context context, GoogleMapOptions options) {
        super(context, options);
    }

    /**
     * Adds a single circle on the map.
     *
     * @param model circle options
     */
    public void addCircle(CircleModel model) {

        // googleMap must already be set before this is called.
        CircleOptions circleOptions = new CircleOptions()
                .center(new LatLng(model.getLatitude(), model.getLongitude()))
                .radius(model.getRadius())
                .fillColor(model.getFillColor())
                .strokeColor(model.getStrokeColor())
                .strokeWidth(model.getStrokeWidth());
        Circle circle = googleMap.addCircle(circleOptions);
        // The model id is tagged on the circle so a map shape can be traced back to its model.
        circle.setTag(model.getId());

        circleArrayList.add(circle);
        circleModelsList.add(model);
    }

    /**void addCircle(ArrayList<CircleModel> modelArrayList) is used to delete the existing circles and add a list of
     *  circles on the map. Circle options are represented by the CircleModel class.
     *
     * @param modelArrayList circles to add
     */

    public void addCircle(ArrayList<CircleModel> modelArrayList) {
        // Existing circles are cleared first, so the list replaces what is drawn. An empty list
        // only clears the map.
        removeAllCircles();
        for (int i = 0; i < modelArrayList.size(); i++) {

            // add a new circle on the map
            addCircle(modelArrayList.get(i));
        }

    }

    /**
     * Returns the point reached by moving the given distance in meters from a point
     * along the given heading in degrees on a spherical earth.
     */
    public static LatLng computeOffset(LatLng from, double distance, double heading) {
        // Dividing by the mean earth radius in meters turns the distance into an angle in radians.
        // For example, 1000 m becomes about 1.57e-4 rad, or about 0.009 degrees.
        distance /= 6.371009E06;
        // A heading of 0 points north and 90 points east, measured clockwise.
        heading = Math.toRadians(heading);
        double fromLatRad = Math.toRadians(from.latitude);
        double fromLonRad = Math.toRadians(from.longitude);
        double cosDistance = Math.cos(distance);
        double sinDistance = Math.sin(distance);
        double sinFromLatitude = Math.sin(fromLatRad);
        double cosFromLatitude = Math.cos(fromLatRad);
        double sinLatitude = cosDistance * sinFromLatitude
                + sinDistance * cosFromLatitude * Math.cos(heading);
        double dLon = Math.atan2(
                Math.sin(heading) * (sinDistance * cosFromLatitude),
                cosDistance - sinFromLatitude * sinLatitude);
        // Longitude is not wrapped here. The raw sum is handed to LatLng.
        return new LatLng(Math.toDegrees(Math.asin(sinLatitude)),
                Math.toDegrees(fromLonRad + dLon));


    }

    /**
     * This method deletes all the circles from the map
     */
    public void removeAllCircles() {
        for (int i = 0; i < circleArrayList.size(); i++)
            circleArrayList.get(i).remove();
        circleArrayList.clear();
        circleModelsList.clear();
    }

    /**
     * this method deletes the circle at the given index from the map.
     *
     * @param index position of the circle in the list
     */
    public void removeCircle(int index) {
        // An out-of-range index throws here, before either list is changed. Otherwise the shape is
        // taken off the map first and then dropped from both lists.
        circleArrayList.get(index).remove();
        circleArrayList.remove(index);
        circleModelsList.remove(index);
    }


    /**
     * This is the padding in pixels around the bounds. It only affects later updateCircle calls.
     */
    public void setDefaultBoundsPadding(int defaultBoundsPadding) {
        this.defaultBoundsPadding = defaultBoundsPadding;
    }

    /**
     * This does not redraw any circle. It only moves the camera to fit a circle of the given
     * radius in kilometers around center. For example, a radius of 5 gives 5000 m.
     */
    public void updateCircle(ACVLatLng center, int radius) {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        LatLng lite_south_side = new LatLng(center.lat, center.lng);
        double distanceInMeters = radius * 1000;
        LatLng latLng_north_side = computeOffset(lite_south_side, distanceInMeters, 0);
        LatLng latLng_east_side = computeOffset(new LatLng(center.lat, center.lng), distanceInMeters, 90);
        LatLng latLng_south_side = computeOffset(new LatLng(center.lat, center.lng), distanceInMeters, 180);
        LatLng latLng_west_side = computeOffset(new LatLng(center.lat, center.lng), distanceInMeters, 270);


        // The points north, east, south and west of center span the circle. At the equator, 1 km
        // gives about 0.009 degrees on each side.
        builder.include(latLng_north_side);
        builder.include(latLng_east_side);
        builder.include(latLng_south_side);
        builder.include(latLng_west_side);

        LatLngBounds bounds = builder.build();

        // When the map is not ready, the camera is left unchanged.
        if (bounds != null && googleMap != null) {
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, defaultBoundsPadding);
            googleMap.animateCamera(cu);
        }
    }
}
