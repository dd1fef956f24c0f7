/*
 * Mutable holder for one action entry: an int button type, a deeplink string and a name, each read
 * and written through plain getters and setters with no checks or defaults beyond null and 0.
 */
package com.elsanix.brilator.application;

public final class ActionInfo {
    private int buttonType;
    private String deeplink;
    private String name;

    public final int getButtonType() {
        return this.buttonType;
    }

    public final String getDeeplink() {
        return this.deeplink;
    }

    public final String getName() {
        return this.name;
    }

    public final void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public final void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
