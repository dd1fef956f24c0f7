/*
 * Describes a service advisor: an id, name and designation, a numeric gender code and profile
 * picture data. Each of these is exposed through a getter and setter with no checks.
 */
package com.elsanix.brilator.servicelog.model.servicelogdetails;

public final class AdvisorDetail {
  private String advisorId;
  private String designation;
  /**
   * gender is a boxed Integer that reads null when unset; this class defines no meaning for its
   * values.
   */
  private Integer gender;
  private String name;
  private Boolean isPicAvailable;
  private String profilePicUrl;

  public final String getAdvisorId() {
    return this.advisorId;
  }

  public final String getDesignation() {
    return this.designation;
  }

  public final Integer getGender() {
    return this.gender;
  }

  public final String getName() {
    return this.name;
  }

  public final String getProfilePicUrl() {
    return this.profilePicUrl;
  }

  /**
   * This getter for the isPicAvailable field drops the get prefix, and its setter is
   * setPicAvailable. It returns a Boolean that may be null, and unboxing a null result in a
   * condition throws NullPointerException. The flag is not tied to profilePicUrl.
   */
  public final Boolean isPicAvailable() {
    return this.isPicAvailable;
  }

  public final void setAdvisorId(String advisorId) {
    this.advisorId = advisorId;
  }

  public final void setDesignation(String designation) {
    this.designation = designation;
  }

  public final void setGender(Integer gender) {
    this.gender = gender;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setPicAvailable(Boolean isPicAvailable) {
    this.isPicAvailable = isPicAvailable;
  }

  public final void setProfilePicUrl(String profilePicUrl) {
    this.profilePicUrl = profilePicUrl;
  }
}
