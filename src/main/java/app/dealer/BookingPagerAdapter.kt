/*
 * Feeds a ViewPager2 with one BookingDetailFragment per booking and lets callers find a booking's
 * page by its id. Just before constructing each fragment, createFragment writes that booking and
 * the listener into BookingDetailFragment's companion fields, so those fields hold whatever the
 * latest createFragment call set. The page index also goes into the fragment's "position"
 * argument.
 */
package app.dealer

import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import bookingdetail.BookingDetailFragment
import app.service.ServiceBookingViewModel
import app.servicebooking.callbacks.BookingActionListener

import com.elsanix.brilator.servicebooking.model.servicelanding.BookingDetailResponse
import com.tortavex.uicomponents.listener.AdapterListener

import core.IndexedItem

/**
 * Shows one BookingDetailFragment page per booking. A null list gives zero pages.
 */
class BookingPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    viewModel: ServiceBookingViewModel,
    val bookings: List<BookingDetailResponse.Data>?,
    bookingListener: BookingActionListener
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Held as an AdapterListener, the type the fragment's companion listener field receives.
     */
    val listener: AdapterListener = bookingListener

    override fun createFragment(position: Int): Fragment {
        // bookings is null only when getItemCount returns 0, and then the pager asks for no pages,
        // so the !! below does not meet a null.
        val booking = bookings?.get(position)
        // The fragment reads its booking and callback from companion fields
        BookingDetailFragment.bookingData = booking!!
        BookingDetailFragment.listener = listener
        val fragment = BookingDetailFragment()
        val bundle = Bundle()
        bundle.putInt("position", position)
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int = bookings?.size ?: 0

    /**
     * Matches ids ignoring case and skips empty ids, returning the first hit. For example, "ab12"
     * matches a booking with id "AB12" at index 2 and gives IndexedItem(2, booking). No match or a
     * null list gives IndexedItem(0, null), so callers must check the value, not the position.
     */
    fun findBookingPosition(bookingId: String?): IndexedItem {
        if (bookings != null) {
            for ((position, value) in bookings.withIndex()) {
                if (!TextUtils.isEmpty(value.bookingId) && !TextUtils.isEmpty(bookingId) &&
                    bookingId.equals(value.bookingId, ignoreCase = true)
                ) {
                    return IndexedItem(position, value)
                }
            }
        }
        return IndexedItem(0, null)
    }
}
