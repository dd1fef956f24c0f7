package com.tortavex.uicomponents

import android.view.View
import bookingdetail.BookingDetailFragment

/**
 * Click handlers without a target, chosen by kind: 1 and 2 swallow the tap (disabled slot,
 * attribution row); 3 (cancel) and 4 (reschedule) hand the kind and the view's booking id tag
 * to the booking page listener.
 */
class SheetClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 3 || kind == 4) {
            val bookingId = view.tag ?: return
            BookingDetailFragment.listener?.onItemClickListener(kind, bookingId)
        }
    }
}
