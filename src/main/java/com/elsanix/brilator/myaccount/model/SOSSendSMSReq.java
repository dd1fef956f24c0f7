/*
 * Collects the data for an SOS text message request: a first name and phone number, an emergency
 * phone number, a location and a URL. All of it is set and read through plain accessors.
 */
package com.elsanix.brilator.myaccount.model;

public final class SOSSendSMSReq {
    private String emergencyPhoneNo;
    private String firstName;
    /**
     * The spelling is kept in the field and accessor names; as a primitive it reads 0.0 until set,
     * and longitude does the same.
     */
    private double lattitude;
    private double longitude;
    /**
     * Stored apart from emergencyPhoneNo; nothing here links or checks the two numbers.
     */
    private String phoneNo;
    private String url;

    public final String getEmergencyPhoneNo() {
        return emergencyPhoneNo;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final double getLattitude() {
        return lattitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final String getPhoneNo() {
        return phoneNo;
    }

    public final String getUrl() {
        return url;
    }

    public final void setEmergencyPhoneNo(String emergencyPhoneNo) {
        this.emergencyPhoneNo = emergencyPhoneNo;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLattitude(double lattitude) {
        this.lattitude = lattitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
