/*
 * Wraps the list of WebLinkMenu entries for emergency contacts; the list is null until set and is
 * kept by reference, not copied.
 */
package com.elsanix.brilator.base.model;

import java.util.List;

public final class EmergencyContactInfoData {
    private List<WebLinkMenu> emergencyContactMenu;

    public final List<WebLinkMenu> getEmergencyContactMenu() {
        return this.emergencyContactMenu;
    }

    public final void setEmergencyContactMenu(List<WebLinkMenu> emergencyContactMenu) {
        this.emergencyContactMenu = emergencyContactMenu;
    }
}
