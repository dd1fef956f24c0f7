package com.elsanix.brilator.ambientlight.model;

/** Which zones the car's ambient light has, and whether the favourites description shows. */
public class AmbientModel {
    public boolean showSillPlate;
    public boolean showInterior;
    public boolean showCheckBothLights;
    public boolean showFavouriteDesc;

    public boolean isShowSillPlate() { return showSillPlate; }
    public boolean isShowInterior() { return showInterior; }
    public boolean isShowCheckBothLights() { return showCheckBothLights; }
    public boolean isShowFavouriteDesc() { return showFavouriteDesc; }
}
