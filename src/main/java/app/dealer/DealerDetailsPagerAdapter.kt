/*
 * Pager adapter that gives one DealerFragment per entry in dealers. Right before constructing each
 * fragment, createFragment copies the view model, the selected dealer, the listener, the user data
 * and the page index into DealerFragment's companion fields. It also records every fragment it
 * creates in fragments.
 */
package app.dealer

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.fragments.adviser.DealerFragment
import app.service.ServiceBookingViewModel2

import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.tortavex.uicomponents.listener.AdapterListener

class DealerDetailsPagerAdapter(
    fragment: FragmentManager,
    lifecycle: Lifecycle,
    val viewModel: ServiceBookingViewModel2,
    var dealers: List<DealerInfo>?,
    val listener: AdapterListener,
    val userData: UserData?
) :
    FragmentStateAdapter(fragment, lifecycle) {

    /**
     * Appended in creation order. A page that is created again adds another entry, so indexes here
     * need not match page positions.
     */
    val fragments = ArrayList<Fragment>()

    override fun createFragment(position: Int): Fragment {
        // Only reached when getItemCount is nonzero, which needs dealers to be non-null.
        val dealerInfo = dealers?.get(position)!!
        // The fragment reads its state from companion fields
        DealerFragment.viewModel = viewModel
        DealerFragment.selectedDealer = dealerInfo
        DealerFragment.listener = listener
        DealerFragment.userData = userData
        // Same value as the "position" argument set below.
        DealerFragment.dealerTag = position
        val fragment = DealerFragment()
        val bundle = Bundle()
        bundle.putInt("position", position)
        fragment.arguments = bundle
        fragments.add(fragment)
        return fragment
    }

    override fun getItemCount(): Int {
        return dealers?.size ?: 0
    }
}
