package com.elsanix.brilator.servicebooking.model.servicelanding;

/** The dealer system's service-due block inside a vehicle's details; the app reads none of its fields. */
public final class DMSServiceDueData {
}
