/*
 * Mutable description of one map marker: its position, normal and selected icons, optional
 * animation frames, label text styling, bearing, title, id, selection state and whether an info
 * window may show. It does no validation or copying: each setter stores the value as given and
 * each getter returns it.
 */
package com.tortavex.acvgooglemapskit.model;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import java.util.ArrayList;

public class MarkerModel {
    /**
     * False by default, so an info window is not allowed until setCanShowInfoWindow(true) is
     * called.
     */
    private boolean canShowInfoWindow;
    /**
     * Defaults to 0, so markers built without setId all share that id.
     */
    private int id;
    private boolean isSelected;
    /**
     * Coordinates start at 0.0 when the no-argument constructor is used.
     */
    private double latitude;
    private double longitude;
    /**
     * Held by reference: the list passed to the setter and the one returned are the same object,
     * so later edits to it are seen here; null until set.
     */
    private ArrayList<Bitmap> markerAnimImage;
    private float markerBearingValue;
    private Bitmap markerIcon;
    private String markerIconText;
    /**
     * A color kept as text; nothing here parses or checks its format.
     */
    private String markerIconTextColor;
    /**
     * Text sizes and bearing start at 0 if never set.
     */
    private float markerIconTextSize;
    private Typeface markerIconTextTypeFace;
    private Bitmap markerSelectedIcon;
    private float markerSelectedIconTextSize;
    private String markerTitle;

    /**
     * Leaves every field at its default: null references, false flags and zero numbers.
     */
    public MarkerModel() {
    }

    public MarkerModel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getId() {
        return this.id;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public ArrayList<Bitmap> getMarkerAnimImage() {
        return this.markerAnimImage;
    }

    public float getMarkerBearingValue() {
        return this.markerBearingValue;
    }

    public Bitmap getMarkerIcon() {
        return this.markerIcon;
    }

    public String getMarkerIconText() {
        return this.markerIconText;
    }

    public String getMarkerIconTextColor() {
        return this.markerIconTextColor;
    }

    public float getMarkerIconTextSize() {
        return this.markerIconTextSize;
    }

    public Typeface getMarkerIconTextTypeFace() {
        return this.markerIconTextTypeFace;
    }

    public Bitmap getMarkerSelectedIcon() {
        return this.markerSelectedIcon;
    }

    public float getMarkerSelectedIconTextSize() {
        return this.markerSelectedIconTextSize;
    }

    public String getMarkerTitle() {
        return this.markerTitle;
    }

    public boolean isCanShowInfoWindow() {
        return this.canShowInfoWindow;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setCanShowInfoWindow(boolean showInfoWindow) {
        this.canShowInfoWindow = showInfoWindow;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMarkerAnimImage(ArrayList<Bitmap> markerAnimImage) {
        this.markerAnimImage = markerAnimImage;
    }

    public void setMarkerBearingValue(float markerBearingValue) {
        this.markerBearingValue = markerBearingValue;
    }

    public void setMarkerIcon(Bitmap markerIcon) {
        this.markerIcon = markerIcon;
    }

    public void setMarkerIconText(String markerIconText) {
        this.markerIconText = markerIconText;
    }

    public void setMarkerIconTextColor(String markerIconTextColor) {
        this.markerIconTextColor = markerIconTextColor;
    }

    public void setMarkerIconTextSize(float markerIconTextSize) {
        this.markerIconTextSize = markerIconTextSize;
    }

    public void setMarkerIconTextTypeFace(Typeface markerIconTextTypeFace) {
        this.markerIconTextTypeFace = markerIconTextTypeFace;
    }

    /**
     * Writes only the selected icon; despite the parameter's name, markerIcon is left unchanged.
     */
    public void setMarkerSelectedIcon(Bitmap markerIcon) {
        this.markerSelectedIcon = markerIcon;
    }

    public void setMarkerSelectedIconTextSize(float markerSelectedIconTextSize) {
        this.markerSelectedIconTextSize = markerSelectedIconTextSize;
    }

    public void setMarkerTitle(String markerTitle) {
        this.markerTitle = markerTitle;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
