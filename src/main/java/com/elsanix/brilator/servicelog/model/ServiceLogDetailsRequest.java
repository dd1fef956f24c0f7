/*
 * Carries one roId string fixed at construction; with no getter, the value can be read only by
 * reflection, such as a serializer walking the fields.
 */
package com.elsanix.brilator.servicelog.model;

public final class ServiceLogDetailsRequest {
  private final String roId;

  public ServiceLogDetailsRequest(String roId) {
    this.roId = roId;
  }
}
