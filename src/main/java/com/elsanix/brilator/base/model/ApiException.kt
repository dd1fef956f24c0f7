/*
 * Describes a failed call as a typed exception: `type` holds the failure category from TYPE and
 * `message` carries the text, so handlers can switch on `type` instead of parsing text.
 */
package com.elsanix.brilator.base.model

import java.io.IOException

/**
 * Extending IOException lets this pass through code that only declares IOException.
 */
class ApiException(val type: TYPE, message: String?) : IOException(message) {
    /**
     * Categories cover connectivity, session and credential states, booking conflicts, vehicle and
     * membership checks, and a catch-all UNKNOWN_ERROR.
     */
    enum class TYPE {
        NO_INTERNET,
        INVALID_CREDENTIALS,
        ACCOUNT_LOCKED,
        INVALID_SESSION,
        NO_DATA_FOUND,
        SESSION_EXPIRED,
        TIME_SLOT_UNAVAILABLE,
        APPOINTMENT_ALREADY_EXISTS,
        PAST_DATE_SLOT,
        SERVICE_UNAVAILABLE,
        UNKNOWN_ERROR,
        INVALID_BOOKING_DATE,
        NOT_A_RENTAL_USER,
        VEHICLE_NOT_FOUND,
        TEMP_ACCESS_DENY,
        ALREADY_AS_OWNER,
        ALREADY_AS_GUEST,
        ALREADY_AS_RENTAL,
        CASE_ALREADY_CREATED,
        ALREADY_NEW_CUSTOMER_REQ_SUBMITTED,
        IMPORT_FILE_DATA_WRONG,
        INVALID_ODOMETER_VALUE,
        VIN_NOT_AVAILABLE,
        VALIDATION_IN_PROGRESS_CODE,
        CREATION_FAILED_CODE,
        VALIDATION_NAVIGATED_TO_CALL_CENTER,
        LOYALTY_EMAIL_NOT_AVAILABLE,
        LOYALTY_GOVT_ID_NOT_AVAILABLE,
        LOYALTY_EMAIL_GOVT_ID_NOT_AVAILABLE,
        LOYALTY_MEMBER_NOT_ELIGIBLE
    }

    val errorCode: String?
        get() = ""
}
