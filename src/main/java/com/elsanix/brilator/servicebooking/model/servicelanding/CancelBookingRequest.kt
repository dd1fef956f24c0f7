package com.elsanix.brilator.servicebooking.model.servicelanding

/** Body of the cancel call: the booking to cancel and the dealer it was made with. */
class CancelBookingRequest(val bookingId: String?, val dealerId: String?)
