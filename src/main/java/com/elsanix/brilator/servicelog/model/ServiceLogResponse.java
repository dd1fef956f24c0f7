/*
 * Holds a service-log listing reply: a status string, an optional ErrorDetail, the list of
 * ServiceLogsItem entries and two totals. Every field is a plain getter and setter pair with no
 * validation or copying.
 */
package com.elsanix.brilator.servicelog.model;

import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public final class ServiceLogResponse {
  private ErrorDetail errorDetail;
  private List<ServiceLogsItem> serviceLogs;
  private String status;
  /**
   * totalCost is a boxed Double that stays null when absent, so unboxing it into a double throws
   * NullPointerException. totalCount is an int and reads 0 instead, which cannot be told apart
   * from a real count of 0.
   */
  private Double totalCost;
  private int totalCount;

  public final ErrorDetail getErrorDetail() {
    return this.errorDetail;
  }

  public final List<ServiceLogsItem> getServiceLogs() {
    return this.serviceLogs;
  }

  public final String getStatus() {
    return this.status;
  }

  public final Double getTotalCost() {
    return this.totalCost;
  }

  public final int getTotalCount() {
    return this.totalCount;
  }

  public final void setErrorDetail(ErrorDetail errorDetail) {
    this.errorDetail = errorDetail;
  }

  public final void setServiceLogs(List<ServiceLogsItem> serviceLogs) {
    this.serviceLogs = serviceLogs;
  }

  public final void setStatus(String status) {
    this.status = status;
  }

  public final void setTotalCost(Double totalCost) {
    this.totalCost = totalCost;
  }

  public final void setTotalCount(int totalCount) {
    this.totalCount = totalCount;
  }
}
