/*
 * Holds an address with contact details and coordinates, the type used for dealerAddress in
 * ServiceLogDetailsResponse. Each area comes as a pair of strings, a name field and an Id field:
 * countryRegion, county, state, locality and neighborhood. The class keeps each pair independent,
 * so setting one does not update its partner. All members are plain getters and setters with no
 * checks.
 */
package com.elsanix.brilator.servicelog.model.servicelogdetails;

public final class Address {
  /**
   * addressLine holds the street text as one string; the structured parts below are stored
   * separately and are not derived from it.
   */
  private String addressLine;
  private String contactNumber;
  private String countryRegion;
  private String countryRegionId;
  private String county;
  private String countyId;
  private String emailId;
  /**
   * latitude and longitude are primitive doubles that default to 0.0, so an address never given
   * coordinates reads as the point 0.0, 0.0 rather than as missing. Their setters store any double
   * exactly as given.
   */
  private double latitude;
  private String locality;
  private String localityId;
  private double longitude;
  private String neighborhood;
  private String neighborhoodId;
  /**
   * postalCode, like contactNumber, is a String, so leading zeros and symbols such as a plus sign
   * are kept as given rather than lost to numeric conversion.
   */
  private String postalCode;
  private String state;
  private String stateId;

  public final String getAddressLine() {
    return this.addressLine;
  }

  public final String getContactNumber() {
    return this.contactNumber;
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

  /**
   * Sets only latitude; longitude keeps its previous value, or 0.0, until setLongitude is called.
   */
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

  /**
   * Stores the code verbatim; no format or length rule is applied here.
   */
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
