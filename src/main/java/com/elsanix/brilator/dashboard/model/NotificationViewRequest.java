/*
 * Wraps one id string, fixed at construction, with no accessor declared here.
 */
package com.elsanix.brilator.dashboard.model;

public final class NotificationViewRequest {

    private String id;

    public NotificationViewRequest(String id) {
        this.id = id;
    }
}
