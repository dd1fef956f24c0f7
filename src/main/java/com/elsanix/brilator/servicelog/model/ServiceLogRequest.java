/*
 * Bundles pageNo, pegeCount and vinNumber as final strings set once in the constructor. No getters
 * exist, so only reflective field access reads them, and paging numbers must be passed already
 * formatted as text.
 */
package com.elsanix.brilator.servicelog.model;

public final class ServiceLogRequest {
  private final String pageNo;
  private final String pegeCount;
  private final String vinNumber;

  public ServiceLogRequest(String pageNo, String pegeCount, String vinNumber) {
    this.pageNo = pageNo;
    this.pegeCount = pegeCount;
    this.vinNumber = vinNumber;
  }
}
