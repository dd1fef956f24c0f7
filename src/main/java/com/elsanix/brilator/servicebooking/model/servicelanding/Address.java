/*
 * Holds one postal location plus its contact channels as plain mutable fields, each read and
 * written by its own accessor with no validation and no derived values. Place names come paired
 * with separate identifier strings for country or region, county, locality, neighborhood and
 * state, and coordinates are stored as two doubles. It implements java.io.Serializable, so any
 * field added later must also be of a serializable type for instances to be written through Java
 * serialization.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding;

public final class Address implements java.io.Serializable {

    private String addressLine;
    private String contactNumber;
    /**
     * This field and the next have getters but no setters in this class, so none of the methods
     * here can ever change them from null.
     */
    private String salesContactNumber;
    private String serviceContactNumber;
    private String countryRegion;
    private String countryRegionId;
    private String county;
    private String countyId;
    private String emailId;
    /**
     * A primitive double defaults to 0.0, so an instance that was never given coordinates reports
     * latitude and longitude of 0.0 rather than an absent value. The same holds for longitude
     * below.
     */
    private double latitude;
    private String locality;
    private String localityId;
    private double longitude;
    private String neighborhood;
    private String neighborhoodId;
    private String postalCode;
    private String state;
    private String stateId;

    /**
     * Getters return the stored reference as is, including null, and setters replace it without
     * checking.
     */
    public final String getAddressLine() {
        return this.addressLine;
    }

    public final String getContactNumber() {
        return this.contactNumber;
    }

    public final String getSalesContactNumber() {
        return this.salesContactNumber;
    }

    public final String getServiceContactNumber() {
        return this.serviceContactNumber;
    }

    public final String getCountryRegion() {
        return this.countryRegion;
    }

    public final String getCountryRegionId() {
        return this.countryRegionId;
    }

    public final String getCounty() {
        return this.county;
    }

    public final String getCountyId() {
        return this.countyId;
    }

    public final String getEmailId() {
        return this.emailId;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final String getLocality() {
        return this.locality;
    }

    public final String getLocalityId() {
        return this.localityId;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getNeighborhood() {
        return this.neighborhood;
    }

    public final String getNeighborhoodId() {
        return this.neighborhoodId;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStateId() {
        return this.stateId;
    }

    /**
     * Setters accept null and empty strings alike. No field is trimmed or parsed, and no name is
     * checked against its paired identifier field.
     */
    public final void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public final void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public final void setCountryRegion(String countryRegion) {
        this.countryRegion = countryRegion;
    }

    public final void setCountryRegionId(String countryRegionId) {
        this.countryRegionId = countryRegionId;
    }

    public final void setCounty(String county) {
        this.county = county;
    }

    public final void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public final void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final void setLocality(String locality) {
        this.locality = locality;
    }

    public final void setLocalityId(String localityId) {
        this.localityId = localityId;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public final void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public final void setNeighborhoodId(String neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStateId(String stateId) {
        this.stateId = stateId;
    }
}
