/*
 * Top of the report model: a nullable year plus the list of months, each carrying its own weeks.
 */
package com.elsanix.brilator.ixmelin.model.reports;

import java.util.List;

public final class Report {
  private List<Month> months;

  private Integer year;

  public final List<Month> getMonths() {
    return this.months;
  }

  public final Integer getYear() {
    return this.year;
  }

  public final void setMonths(List<Month> months) {
    this.months = months;
  }

  public final void setYear(Integer year) {
    this.year = year;
  }
}
