/*
 * Holds menu metadata mapped by Gson: a list of WebLinkMenu entries, a list of Integer values and
 * a NewVehiclePromo object. Each field carries @SerializedName with its own name plus @Expose. It
 * therefore keeps the same JSON key and is still read when Gson excludes fields that lack @Expose.
 */
package com.elsanix.brilator.base.model.fcm;

import com.fennolio.brilator.model.response.menumetadata.NewVehiclePromo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuMetaData {

    /**
     * The explicit null start values match Java's default; a key missing from the JSON leaves the
     * field null, not an empty list.
     */
    @SerializedName("webLinkMenu")
    @Expose
    private List<WebLinkMenu> webLinkMenu = null;

    @SerializedName("newFeatureList")
    @Expose
    private List<Integer> newFeatureList = null;

    @SerializedName("newVehiclePromo")
    @Expose
    private NewVehiclePromo newVehiclePromo = null;

    /**
     * @return The newFeatureList
     */
    public List<Integer> getNewFeatureList() {
        return newFeatureList;
    }

    /**
     * @return The newVehiclePromo
     */
    public NewVehiclePromo getNewVehiclePromo() {
        return newVehiclePromo;
    }

    /**
     * @return The webLinkMenu
     */
    public List<WebLinkMenu> getWebLinkMenu() {
        return webLinkMenu;
    }

    /**
     * @param newFeatureList The newFeatureList
     */
    public void setNewFeatureList(List<Integer> newFeatureList) {
        this.newFeatureList = newFeatureList;
    }

    /**
     * @param newVehiclePromo The newVehiclePromo
     */
    public void setNewVehiclePromo(NewVehiclePromo newVehiclePromo) {
        this.newVehiclePromo = newVehiclePromo;
    }

    /**
     * @param webLinkMenu The webLinkMenu
     */
    public void setWebLinkMenu(List<WebLinkMenu> webLinkMenu) {
        this.webLinkMenu = webLinkMenu;
    }

}
