/*
 * Holds one date's list of AvailableTimeSlotItem entries. It has no setters and no constructor
 * arguments, so its fields are filled only by reflection, as Gson does when it reads the
 * availableTimeSlot key. date is a String that is not parsed here.
 */
package com.elsanix.brilator.servicebooking.model.timeslots;

import com.google.gson.annotations.SerializedName;
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableTimeSlotItem;

import java.util.List;

public final class TimeSlotsObj {
  @SerializedName("availableTimeSlot")
  private List<AvailableTimeSlotItem> availableTimeSlot;
  private String date;

  public final List<AvailableTimeSlotItem> getAvailableTimeSlot() {
    return this.availableTimeSlot;
  }

  public final String getDate() {
    return this.date;
  }
}
