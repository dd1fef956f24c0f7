/*
 * Handles a tap on a vehicle-type option on the guest home screen. It records a tracking event and
 * moves the carousel's selection to the tapped holder. It then rebuilds the vehicle list from the
 * view model's vehicleListResponse. It finds the tapped label's index in the vehicle_type_list
 * string array and keeps only vehicles whose bodyType equals that index. Index 0 keeps every
 * vehicle. The result is sorted by favorite and pushed into the fragment's vehicleAdapter.
 */
package app.dashboard.guest

import android.view.View

import app.campaign.GuestHomeFragment
import app.picker.SingleClickListener

import com.fennolio.brilator.model.response.guestvehicle.Datum
import com.fennolio.brilator.model.response.guestvehicle.GuestVehicle
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.brilator.turkey.R


import java.util.ArrayList

class VehicleTypeClickListener(val adapter: SelectionAdapter, val holder: OptionBindingHolder, val position1: Int) : SingleClickListener() {
    public override fun onSingleClick(v: View) {
        // The label comes from position1, which is fixed when the listener is built. The carousel
        // selection uses the holder's current position.
        val selectVehicleType: String = (adapter.items?.get(position1) as String?).toString()
        // This cast throws ClassCastException if the adapter's listener is not a
        // GuestHomeFragment.
        val guestHomeFragment = adapter.listener as GuestHomeFragment
        NissanApplication.getInstance()?.adobeTracker?.trackActivityData("Dashboard_Guest_VehicleType", "UserInput", selectVehicleType, "DASHBOARD")
        val guestCarouselAdapter = guestHomeFragment.carouselAdapter
        guestCarouselAdapter?.selection = holder.adapterPosition
        guestCarouselAdapter?.notifyDataSetChanged()
        var vehicles:List<Datum>? = null
        val mainViewModel = guestHomeFragment.viewModel
        if(mainViewModel!= null){
        // Each unwrapping step is null-checked, so a missing response leaves vehicles null and the
        // filtered list empty.
        val guestVehicleWrapper = mainViewModel.vehicleListResponse.d() as DataWrapper<*>?
        if(guestVehicleWrapper!= null){
          val  vehicleWrapper: GuestVehicle? = guestVehicleWrapper.data as GuestVehicle?
            if(vehicleWrapper!= null){
                vehicles = vehicleWrapper!!.vehicles
            }
        }

            }
        val vehicleTypeList: Array<out String>? = guestHomeFragment.resources.getStringArray(R.array.vehicle_type_list)
        // For example, a label third in the array gives index 2, so only vehicles with bodyType 2
        // pass. An unknown label gives -1.
        val  resultIndexValue = vehicleTypeList?.indexOf(selectVehicleType) ?: -1
        var vehicleTypeListSortedList = ArrayList<Datum>()
        vehicles?.let {
            for (datum in it) {
                if (datum != null) {
                    // Null entries and vehicles without a bodyType are always skipped.
                    if (datum.bodyType == null || datum.bodyType != resultIndexValue) {
                        continue
                    }
                    vehicleTypeListSortedList.add(datum)
                }
            }
        }
        if(resultIndexValue== 0){
            guestHomeFragment.vehicleAdapter?.vehicles = GuestHomeFragment.sortByFavorite(vehicles)?.toMutableList()
            guestHomeFragment.vehicleAdapter?.notifyDataSetChanged()

        }else{
            guestHomeFragment.vehicleAdapter?.vehicles = GuestHomeFragment.sortByFavorite(vehicleTypeListSortedList)?.toMutableList()
            guestHomeFragment.vehicleAdapter?.notifyDataSetChanged()
        }
    }
}
