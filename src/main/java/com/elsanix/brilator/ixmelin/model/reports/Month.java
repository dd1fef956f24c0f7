/*
 * Holds one month's report figures: a nullable month number, an odometer reading, a liter total,
 * per-type costs and the weeks in that month. Plain fields with getters and setters; the lists are
 * stored and returned as given.
 */
package com.elsanix.brilator.ixmelin.model.reports;

import java.util.List;

public final class Month {
  private List<CostByType> costByTypes;

  /**
   * Boxed Integer, so a month that was never set reads as null rather than 0.
   */
  private Integer month;

  /**
   * Primitive fields such as this default to 0 until set.
   */
  private int odometer;

  private double totalLiters;

  private List<Week> weeks;

  public final List<CostByType> getCostByTypes() {
    return this.costByTypes;
  }

  public final Integer getMonth() {
    return this.month;
  }

  public final int getOdometer() {
    return this.odometer;
  }

  public final double getTotalLiters() {
    return this.totalLiters;
  }

  public final List<Week> getWeeks() {
    return this.weeks;
  }

  public final void setCostByTypes(List<CostByType> costByTypes) {
    this.costByTypes = costByTypes;
  }

  public final void setMonth(Integer month) {
    this.month = month;
  }

  public final void setOdometer(int odometer) {
    this.odometer = odometer;
  }

  public final void setTotalLiters(double totalLiters) {
    this.totalLiters = totalLiters;
  }

  public final void setWeeks(List<Week> weeks) {
    this.weeks = weeks;
  }
}
