/*
 * Holds one week's report figures inside a month: a nullable week number, start and end dates, an
 * odometer reading, a liter total and per-type costs. Plain fields with getters and setters; the
 * cost list is stored and returned as given.
 */
package com.elsanix.brilator.ixmelin.model.reports;

import java.util.List;

public final class Week {
  private List<CostByType> costByTypes;

  /**
   * Dates are kept as plain strings with no parsing or format check, so their format depends on
   * whoever sets them.
   */
  private String endDate;

  private int odometer;

  private String startDate;

  private double totalLiters;

  /**
   * Boxed Integer, so an unset week number reads as null while odometer and totalLiters default to
   * 0.
   */
  private Integer week;

  public final List<CostByType> getCostByTypes() {
    return this.costByTypes;
  }

  public final String getEndDate() {
    return this.endDate;
  }

  public final int getOdometer() {
    return this.odometer;
  }

  public final String getStartDate() {
    return this.startDate;
  }

  public final double getTotalLiters() {
    return this.totalLiters;
  }

  public final Integer getWeek() {
    return this.week;
  }

  public final void setCostByTypes(List<CostByType> costByTypes) {
    this.costByTypes = costByTypes;
  }

  public final void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public final void setOdometer(int odometer) {
    this.odometer = odometer;
  }

  public final void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public final void setTotalLiters(double totalLiters) {
    this.totalLiters = totalLiters;
  }

  public final void setWeek(Integer week) {
    this.week = week;
  }
}
