/*
 * A Room row for a favourite whose zone list lives in memory as ambientTypeList but is stored
 * through the ambientTypeAsString pair, which converts with Gson on every call. AmbientDao reads
 * ambientTypeAsString when it binds its insert and update statements, so each write serialises the
 * list as it stands at that moment. deviceType also becomes its own column.
 */
package com.elsanix.brilator.ambientlight.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A saved ambient light favourite: a row of the Favorite table. Its three zone settings (common, sill
 * plate, interior) are stored as JSON in ambientTypeAsString; deviceType is the send step of the car.
 */
public class Favorite {
    private int favoriteId;
    private String name;
    private boolean isSelected;
    private List<Ambient> ambientTypeList;
    private int currentAmbientTypePosition;
    private int deviceType;

    /**
     * Leaves every field at its default: favoriteId 0, name and list null.
     */
    public Favorite() {}

    /**
     * No favoriteId is taken here; it stays 0 until setFavoriteId.
     */
    public Favorite(String name, boolean isSelected, List<Ambient> ambientTypeList, int currentAmbientTypePosition,
                    int deviceType) {
        this.name = name;
        this.isSelected = isSelected;
        // The list is kept by reference, so later changes to the caller's list show up in this
        // favourite and in the next JSON it produces.
        this.ambientTypeList = ambientTypeList;
        this.currentAmbientTypePosition = currentAmbientTypePosition;
        this.deviceType = deviceType;
    }

    public int getFavoriteId() { return favoriteId; }
    public void setFavoriteId(int favoriteId) { this.favoriteId = favoriteId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean selected) { isSelected = selected; }
    public List<Ambient> getAmbientTypeList() { return ambientTypeList; }
    public void setAmbientTypeList(List<Ambient> list) { ambientTypeList = list; }
    public int getCurrentAmbientTypePosition() { return currentAmbientTypePosition; }
    public void setCurrentAmbientTypePosition(int position) { currentAmbientTypePosition = position; }
    public int getDeviceType() { return deviceType; }
    public void setDeviceType(int deviceType) { this.deviceType = deviceType; }

    public String getAmbientTypeAsString() {
        // Serialised fresh on each call, so the JSON always follows the current list. A null list
        // gives null and no JSON text.
        return ambientTypeList == null ? null : new Gson().toJson(ambientTypeList);
    }

    public void setAmbientTypeAsString(String json) {
        // The TypeToken keeps the element type, so the JSON comes back as Ambient objects and not
        // as maps. Malformed JSON makes Gson throw.
        ambientTypeList = json == null ? null : new Gson().fromJson(json, new TypeToken<List<Ambient>>() {}.getType());
    }
}
