package app.servicebooking.callbacks

import com.tortavex.uicomponents.listener.AdapterListener

/** Receives the cancel/reschedule taps of the booking pages. */
interface BookingActionListener : AdapterListener
