/*
 * One ViewPager2 page change callback serves several screens. The kind picks which branch of each
 * method runs and what type target is cast to. Kinds other than 7 react only to page selection,
 * updating a screen's view model, indicator dots, map markers, adapter or auto-scroll timer. A
 * target whose type does not match its kind fails with ClassCastException at the first event it
 * handles, not at construction.
 */
package app.dispatch

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.document.activity.ViewDocumentDetailActivity
import com.elsanix.brilator.login.activity.LandingActivity
import com.elsanix.brilator.login.activity.SafetySecurityActivity
import com.elsanix.brilator.poi.activity.POIActivity
import com.elsanix.brilator.poi.model.POICustomItemObject
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.elsanix.brilator.servicebooking.activity.ServiceBookingLandingActivity
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.brilator.turkey.R

import androidx.core.content.ContextCompat
import app.dashboard.cards.HomeFragment
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback as PageChangeCallback
import app.dispatch4.DispatchTask

import java.util.ConcurrentModificationException

/**
 * Page change callback shared by several screens: [kind] selects the behaviour and [target]
 * is the object it acts on. Kind 7 forwards every event to a list of callbacks.
 */
class ViewPagerPageChangeHandler : PageChangeCallback {

    /**
     * Any value without its own branch in onPageSelected, for example 8, treats target as a
     * HomeFragment.
     */
    val kind: Int
    val target: Any?

    constructor() : super() {
        kind = 7
        // The list starts empty with initial capacity 3, and its elements are called in list order
        // on every event.
        target = ArrayList<PageChangeCallback>(3)
    }

    constructor(target: Any?, kind: Int) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * Only kind 7 reacts to scroll state changes; every other kind ignores them.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            // 2: a library's page-change internal (receiver.setActive), no project code constructs it.
            7 -> {
                try {
                    // If a callback adds or removes list entries mid-loop, the iterator throws
                    // ConcurrentModificationException. That is rethrown below as
                    // IllegalStateException with the cause kept.
                    val receiver = target as ArrayList<PageChangeCallback>
                    for (element in receiver) {
                        element.onPageScrollStateChanged(state)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }

            else -> {}
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            7 -> {
                try {
                    val receiver = target as ArrayList<PageChangeCallback>
                    for (element in receiver) {
                        element.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }

            else -> {}
        }
    }

    /**
     * Several branches index lists directly with position, so a position beyond those lists throws
     * IndexOutOfBoundsException.
     */
    override fun onPageSelected(position: Int) {
        when (kind) {
            3 -> {
                val receiver = target as LandingActivity
                // items must yield a non-null List before the first page change, otherwise the !!
                // or the cast throws.
                receiver.viewModel.selectedPage.k(position)
                val viewModel = receiver.viewModel
                viewModel.selectedItem.k((viewModel.items.d()!! as List<*>)[position])

                // All pageCount dots are reset to unselected first, and then the one at position
                // is set. For example, with 4 pages and position 2, dots 0 to 3 go unselected and
                // dot 2 then becomes selected.
                for (i in 0 until receiver.pageCount) {
                    receiver.dots[i]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            receiver.applicationContext,
                            R.drawable.unselected_indicator
                        )
                    )
                }

                receiver.dots[position]?.setImageDrawable(
                    ContextCompat.getDrawable(
                        receiver.applicationContext,
                        R.drawable.selected_indicator
                    )
                )
            }

            0 -> {
                val receiver = target as ViewDocumentDetailActivity
                val adapter = receiver.adapter
                // The preview is hidden and the selection moves to the new page, then
                // notifyDataSetChanged redraws every item.
                adapter.previewHidden = true
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }

            1 -> {
                val receiver = target as POIActivity
                val viewModel = receiver.viewModel
                // This guards against a missing places list or one shorter than the pager. With 3
                // places, position 3 does nothing.
                if ((viewModel.places?.size ?: 0) > position) {
                    receiver.selectedMarkerIndex = position
                    receiver.binding.mapView.updateMarkerSelectionState(position)

                    val places = receiver.viewModel.places
                    // Only places with a latitude above 0.0 are zoomed to and routed. A null
                    // entry, or a latitude of 0.0 or below, leaves only the marker update in
                    // effect.
                    val poiCustomItemObject = places?.get(position) as POICustomItemObject?
                    if (poiCustomItemObject != null && poiCustomItemObject.latitude != null && poiCustomItemObject.latitude!! > 0.0
                    ) {
                        receiver.viewModel.errorData.k(poiCustomItemObject)
                        receiver.zoomToPoiItem(poiCustomItemObject)
                        receiver.drawDirectionRoute(receiver.viewModel.expandedState?.d() as Boolean?)
                    }
                }
            }

            // 2: a library's page-change internal (receiver.setActive), no project code constructs it.

            4 -> {
                val receiver = target as SafetySecurityActivity
                // This check runs before currentPage receives position. A non-null value below
                // position, e.g. 1 against 2, tracks Tutorial_Landing_Next. Anything else,
                // including null or an equal value, tracks Tutorial_Landing_Previous.
                if (receiver.viewModel.currentPage.d() != null &&
                    (receiver.viewModel.currentPage.d()!! as Number).toInt() < position
                ) {
                    NissanApplication.instance?.adobeTracker?.trackPage("Tutorial_Landing_Next", "TUTORIAL")
                } else {
                    NissanApplication.instance?.adobeTracker?.trackPage("Tutorial_Landing_Previous", "TUTORIAL")
                }

                receiver.viewModel.currentPage.k(position)
                val viewModel = receiver.viewModel
                viewModel.selectedItem.k((viewModel.items.d()!! as List<*>)[position])

                // This is the same dot reset as the landing screen, bounded by dotCount here, and
                // position must be a valid index into dots.
                for (i in 0 until receiver.dotCount) {
                    receiver.dots[i]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            receiver.applicationContext,
                            R.drawable.unselected_indicator
                        )
                    )
                }

                receiver.dots[position]?.setImageDrawable(
                    ContextCompat.getDrawable(
                        receiver.applicationContext,
                        R.drawable.selected_indicator
                    )
                )
            }

            5 -> {
                val receiver = target as DealerListingActivity
                // selectedIndex and the marker highlight follow the page even when dealerList is
                // empty. The map refocus and dealer lookup run only when it has entries.
                receiver.viewModel.selectedIndex = position
                receiver.binding.mapView.updateMarkerSelectionState(position)

                if (receiver.viewModel.dealerList.isNotEmpty()) {
                    val binding = receiver.binding
                    @Suppress("UNCHECKED_CAST") val regionPoints = receiver.viewModel.dealerList as ArrayList<com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng>
                    binding.mapView.focusRegion(regionPoints)

                    // A missing wrapper, data or dealers list yields a null dealer and the early
                    // return below.
                    val dealers = ((receiver.viewModel.dealerListLive?.value as com.elsanix.brilator.base.model.DataWrapper<*>?)?.data
                        as com.elsanix.brilator.servicebooking.model.dealersearch.DealerSearchResponse?)?.dealers
                    val dealerInfo = dealers?.get(position) as DealerInfo?
                    if (dealerInfo == null || dealerInfo.address == null || dealerInfo.address?.latitude == null) {
                        return
                    }

                    // the selected dealer must carry a latitude
                    dealerInfo.address?.latitude!!
                }
            }

            6 -> {
                val receiver = target as ServiceBookingLandingActivity
                try {
                    // Fragments are looked up by pager position, so their order in the fragment
                    // manager must match page order. A shorter list skips the work.
                    if (receiver.supportFragmentManager.fragments.size > position) {
                        val view = receiver
                            .supportFragmentManager
                            .fragments[position]
                            .view
                        if (view != null) {
                            val viewPager = receiver.binding.viewPager
                            // post queues the DispatchTask to run later on the view's UI thread,
                            // with the page view and the pager as its inputs.
                            view.post(DispatchTask(15, view, viewPager))
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the fragment lookup or posting is printed and swallowed,
                    // so page selection does not crash this screen.
                    e.printStackTrace()
                }
            }

            7 -> {
                try {
                    val receiver = target as ArrayList<PageChangeCallback>
                    for (element in receiver) {
                        element.onPageSelected(position)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }

            else -> {
                val receiver = target as HomeFragment
                receiver.currentTileIndex = position
                val handler = receiver.handler
                // With no handler, only the index is stored and no delayed page change is
                // scheduled.
                if (handler != null) {
                    // restart the delayed page change from the newly selected page
                    handler.removeCallbacks(receiver.scrollRunnable)
                    handler.postDelayed(receiver.scrollRunnable, receiver.scrollDelay)
                }
            }
        }
    }
}
