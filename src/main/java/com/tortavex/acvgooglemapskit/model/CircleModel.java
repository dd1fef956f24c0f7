/*
 * Plain mutable description of one circle overlay. A caller fills it through setters, and a
 * drawing step reads it back through getters. Nothing checks the values, so a negative radius or
 * stroke width is stored as given.
 */
package com.tortavex.acvgooglemapskit.model;

/** A circle to draw on the map: id, centre in degrees, radius in metres, colours and outline width. */
public class CircleModel {
    /**
     * The id defaults to 0, so circles that are never given an id all share the id 0.
     */
    private int id;
    private double latitude;
    private double longitude;
    private double radius;
    /**
     * Colours are plain int values, and an unset colour stays 0.
     */
    private int fillColor;
    private int strokeColor;
    private int strokeWidth;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
