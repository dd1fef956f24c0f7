/*
 * Holds an on/off flag and a message string for a popup; enable is false and message is null until
 * their setters run.
 */
package com.elsanix.brilator.application;

public final class NotificationPopup {
    private boolean enable;
    private String message;

    public final boolean getEnable() {
        return this.enable;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setEnable(boolean enable) {
        this.enable = enable;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
