/*
 * Carries an advisor and time-slot reply: a status string, an optional ErrorDetail, a list of
 * AvailableAdvisorListItem entries and a list of TimeSlotsObj days. The @SerializedName
 * annotations fix the Gson JSON keys for three fields. errorDetail has no annotation, so its key
 * follows the naming policy of the Gson instance in use.
 */
package com.elsanix.brilator.servicebooking.model.timeslots;

import com.google.gson.annotations.SerializedName;
import com.elsanix.brilator.base.model.ErrorDetail;
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableAdvisorListItem;

import java.util.List;

public class ServiceAdviserListResponse {
  @SerializedName("advisorList")
  private List<AvailableAdvisorListItem> advisorList;
  private ErrorDetail errorDetail;
  @SerializedName("status")
  private String status;
  @SerializedName("timeSlots")
  private List<TimeSlotsObj> timeSlots;

  /**
   * Getters and setters pass list references straight through without copying, so the caller and
   * this object share each list.
   */
  public List<AvailableAdvisorListItem> getAdvisorList() {
    return this.advisorList;
  }

  public ErrorDetail getErrorDetail() {
    return this.errorDetail;
  }

  public String getStatus() {
    return this.status;
  }

  public List<TimeSlotsObj> getTimeSlots() {
    return this.timeSlots;
  }

  public void setAdvisorList(List<AvailableAdvisorListItem> value) {
    this.advisorList = value;
  }

  public void setErrorDetail(ErrorDetail value) {
    this.errorDetail = value;
  }

  public void setStatus(String value) {
    this.status = value;
  }

  public void setTimeSlots(List<TimeSlotsObj> value) {
    this.timeSlots = value;
  }
}
