/*
 * Holds the setting of one zone as eight int fields behind getters and setters. Favorite turns a
 * list of these into JSON with Gson, which reads and writes the fields by their names, so renaming
 * a field changes the stored JSON and older stored rows no longer fill it. clone is a shallow
 * copy, which copies everything here because every field is an int.
 */
package com.elsanix.brilator.ambientlight.model;

/**
 * The light setting of one zone (typeId 0 common, 1 sill plate, 2 interior): on flag, mode (5 = none),
 * a preset colour or else the picker colour, brightness and frequency. Stored inside a Favorite.
 */
public class Ambient implements Cloneable {
    /**
     * Public, and also reachable through isOn() and setOn. Gson stores it under the key isOn.
     */
    public int isOn;
    private int typeId;
    private int modeOn;
    private int modeTypeId;
    private int selectedDefaultColorCode;
    private int selectedPickerColorCode;
    private int brightness;
    private int frequency;

    /**
     * The arguments follow the field order. All eight are ints, so swapping two of them still
     * compiles.
     */
    public Ambient(int isOn, int typeId, int modeOn, int modeTypeId, int selectedDefaultColorCode,
                   int selectedPickerColorCode, int brightness, int frequency) {
        this.isOn = isOn;
        this.typeId = typeId;
        this.modeOn = modeOn;
        this.modeTypeId = modeTypeId;
        this.selectedDefaultColorCode = selectedDefaultColorCode;
        this.selectedPickerColorCode = selectedPickerColorCode;
        this.brightness = brightness;
        this.frequency = frequency;
    }

    /**
     * Returns the flag as an int, the form in which it is stored.
     */
    public int isOn() { return isOn; }
    public void setOn(int on) { isOn = on; }
    public int getTypeId() { return typeId; }
    public void setTypeId(int typeId) { this.typeId = typeId; }
    public int getModeOn() { return modeOn; }
    public void setModeOn(int modeOn) { this.modeOn = modeOn; }
    public int getModeTypeId() { return modeTypeId; }
    public void setModeTypeId(int modeTypeId) { this.modeTypeId = modeTypeId; }
    public int getSelectedDefaultColorCode() { return selectedDefaultColorCode; }
    public void setSelectedDefaultColorCode(int code) { selectedDefaultColorCode = code; }
    public int getSelectedPickerColorCode() { return selectedPickerColorCode; }
    public void setSelectedPickerColorCode(int code) { selectedPickerColorCode = code; }
    public int getBrightness() { return brightness; }
    public void setBrightness(int brightness) { this.brightness = brightness; }
    public int getFrequency() { return frequency; }
    public void setFrequency(int frequency) { this.frequency = frequency; }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies every int field, so the copy and the original can be changed
        // independently.
        return super.clone();
    }
}
