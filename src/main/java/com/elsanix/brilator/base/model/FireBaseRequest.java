/*
 * Carries four device strings for a request: id, type, token and name, all supplied to the
 * constructor and replaceable later through setters.
 */
package com.elsanix.brilator.base.model;

public final class FireBaseRequest {
    private String deviceId;
    private String deviceName;
    private String deviceToken;
    private String deviceType;

    /**
     * Parameter order is id, type, token, name, which differs from the field order above; since
     * all four are strings, swapping two arguments still compiles, so callers must follow this
     * exact order.
     */
    public FireBaseRequest(String deviceId, String deviceType, String deviceToken, String deviceName) {
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.deviceToken = deviceToken;
        this.deviceName = deviceName;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final String getDeviceToken() {
        return this.deviceToken;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public final void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
