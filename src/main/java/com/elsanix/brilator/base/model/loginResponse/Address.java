/*
 * Holds one postal address as plain mutable strings, written through setters and read back through
 * getters with no validation or conversion. Four place levels (county, locality, neighborhood,
 * state) each have a name field and a separate id field, and country pairs with countryRegionId.
 * The class never checks that a name matches its id. With no constructor declared, every field is
 * null until its setter runs.
 */
package com.elsanix.brilator.base.model.loginResponse;

public final class Address {

    /**
     * There is a single free-text line here, while LocationUpdateRequest keeps addressLine1 and
     * addressLine2 apart.
     */
    private String addressLine;
    private String country;
    /**
     * This field pairs with country the way the Id fields below pair with their names, and both
     * members of each pair are stored independently.
     */
    private String countryRegionId;
    private String county;
    private String countyId;
    private String locality;
    private String localityId;
    private String neighborhood;
    private String neighborhoodId;
    /**
     * Because it is kept as a String, leading zeros and letters in a postal code survive
     * unchanged.
     */
    private String postalCode;
    private String state;
    private String stateId;

    public final String getAddressLine() {
        return addressLine;
    }

    public final String getCountry() {
        return country;
    }

    public final String getCountryRegionId() {
        return countryRegionId;
    }

    public final String getCounty() {
        return county;
    }

    public final String getCountyId() {
        return countyId;
    }

    public final String getLocality() {
        return locality;
    }

    public final String getLocalityId() {
        return localityId;
    }

    public final String getNeighborhood() {
        return neighborhood;
    }

    public final String getNeighborhoodId() {
        return neighborhoodId;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final String getState() {
        return state;
    }

    public final String getStateId() {
        return stateId;
    }

    /**
     * Each setter stores its argument exactly as given, including null or an empty string, with
     * nothing trimmed or checked.
     */
    public final void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public final void setCountry(String country) {
        this.country = country;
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

    public final void setLocality(String locality) {
        this.locality = locality;
    }

    public final void setLocalityId(String localityId) {
        this.localityId = localityId;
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
