/*
 * Builds the utility tab's list of feature cards from the saved user data and the selected car,
 * then shows them in a RecyclerView through UtilityAdapter. The list is rebuilt when the view is
 * created and again in onResume, but only while the utility tab is the selected tab. After each
 * rebuild, the fragment updates the application-wide canShowSnackbar flag. It then schedules a
 * delayed tab-layout runnable on the host dashboard, which is either the owner or the guest
 * activity.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.adapters.UtilityAdapter
import app.dashboard.TabLayoutPositioner
import app.databinding.RecyclerListBinding
import app.guest.dashboard.TabLayoutUpdater
import app.picker.BaseFragment
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.dashboard.model.UtilityObj
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R

class UtilityFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so updateUtilityList must only run after the view exists; onResume
     * always follows onCreateView, which keeps that order.
     */
    lateinit var binding: RecyclerListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching it to the container, because the fragment
        // manager adds the returned root itself.
        binding = RecyclerListBinding.inflate(inflater, container, false)
        (binding.headerBinding.titleText as AppCompatTextView).text = getString(R.string.label_utility)
        (binding.headerBinding.backButton as AppCompatImageView).visibility = View.INVISIBLE
        (binding.headerBinding.backButton as AppCompatImageView).setOnClickListener {
            // The back button hands the press to the host activity's dispatcher, so any registered
            // back callbacks run instead of a direct finish.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        updateUtilityList()
        // Records a tracker state every time the view is created, so returning to the tab after
        // the view was destroyed counts again.
        NissanApplication.instance?.adobeTracker?.trackState("Utility_Landing")
        return binding.root
    }

    override fun onResume() {
        super.onResume()


        // Refreshing only when the utility tab is selected avoids rebuilding the list and posting
        // the delayed tab runnable while another tab is in view; any other host activity gets no
        // refresh.
        if (requireActivity() is OwnerDashboardActivity) {
            if ((requireActivity() as OwnerDashboardActivity).getSelectedTabId() == R.id.utilityTab)
                updateUtilityList()
        } else if (requireActivity() is GuestDashboardActivity) {
            if ((requireActivity() as GuestDashboardActivity).binding.bottomNavigationView.selectedItemId == R.id.utilityTab)
                updateUtilityList()
        }

    }

    /**
     * Reads everything from the stored preferences on each call, so the list always reflects the
     * current customer type and selected car.
     */
    fun updateUtilityList() {
        val userData = NissanApplication.instance?.preferences?.userData
        val newFeature: List<Int>? = NissanApplication.instance?.preferences?.getNewFeatures()
        // With no stored user data the method does nothing, leaving any adapter that was set
        // before unchanged.
        userData?.let {
            val latestUserData = NissanApplication.instance?.preferences?.userData
            val selectedCar: CustomerVinDetails? = NissanApplication.instance?.preferences?.selectedCar
            // If no car is selected, the string template passes the text "null" as the model code.
            val isMILEligible = AppUtils.isModelCodeEligible("${selectedCar?.modelCode}")
            // Customer type 3 takes its feature ids from the user record, and every other type
            // takes them from the selected car. With neither source available the list stays
            // empty.
            val featureIDList: List<Int>? = when {
                latestUserData?.customerType == 3 -> {
                    latestUserData.featureId
                }

                selectedCar != null -> {
                    selectedCar.featureId
                }

                else -> {
                    null
                }
            }
            val finalUtilityList: ArrayList<UtilityObj> = ArrayList()
            // A null or empty id list leaves finalUtilityList empty, so the adapter and tab
            // runnable below are skipped.
            if (!featureIDList.isNullOrEmpty()) {
                // Customer type 3 only ever sees three possible cards. For example, ids [4051,
                // 1301] yield just the weather card, because 1301 is checked only in the other
                // branch.
                if (latestUserData?.customerType == 3) {
                    if (featureIDList.contains(3002)) {
                        finalUtilityList.add(
                            UtilityObj(
                                R.drawable.ic_utility_locate_dealer,
                                R.string.label_locate_dealer,
                                "https://dealers.example",
                                3002
                            ),
                        )
                    }
                    if (featureIDList.contains(4051)) {
                        finalUtilityList.add(
                            UtilityObj(
                                R.drawable.ic_utility_weather,
                                R.string.weather_an_air_quality,
                                "WA001",
                                4051
                            ),
                        )
                    }
                    if (featureIDList.contains(5211)) {
                        finalUtilityList.add(
                            UtilityObj(
                                R.drawable.ic_utility_campaigns,
                                R.string.label_campaign,
                                "CM001",
                                5211
                            ),
                        )
                    }
                } else {
                    // The order of these checks sets the display order of the cards. For example,
                    // ids [3001, 1201] on a model that isn't eligible yield the service card and
                    // then the static card with id 101.
                    if (featureIDList.contains(3001)) {
                        finalUtilityList.add(
                            UtilityObj(
                                R.drawable.ic_utility_book_a_service,
                                R.string.utility_service_maintenance,
                                "SB001",
                                3001
                            )
                        )
                    }
                    // This card needs both the id and a model code accepted by
                    // AppUtils.isModelCodeEligible.
                    if (isMILEligible && featureIDList.contains(1201)) finalUtilityList.add(
                        UtilityObj(
                            R.drawable.ic_utility_mil,
                            R.string.title_malfunction_indicator,
                            "MIL001",
                            1201
                        )
                    )
                    if (featureIDList.contains(1301)) {
                        finalUtilityList.add(
                            UtilityObj(
                                R.drawable.ic_utility_fuel_expense_log,
                                R.string.utitlity_title_fuel_log,
                                "FE001",
                                1301
                            )
                        )
                    }
                    if (featureIDList.contains(4202)) {
                        finalUtilityList.add(
                            UtilityObj(
                                R.drawable.ic_calculate_toll,
                                R.string.title_taltazo,
                                "MF001",
                                4202
                            )
                        )
                    }
                    //static
                    finalUtilityList.add(
                        UtilityObj(
                            R.drawable.ic_utility_poi,
                            R.string.label_poi,
                            "PO001",
                            101
                        )
                    )
                    // Cards after this point follow the static card with id 101, which is added
                    // for every non-type-3 customer whose id list is non-empty.
                    if (featureIDList.contains(1112)) {
                        finalUtilityList.add(
                            UtilityObj(
                                R.drawable.ic_mycar_select,
                                R.string.label_find_my_car,
                                "PL001",
                                1112
                            )
                        )
                    }
                    if (featureIDList.contains(4201)) {
                        finalUtilityList.add(
                            UtilityObj(
                                R.drawable.ic_utility_trip_planner,
                                R.string.utility_trip_planner,
                                "MF002",
                                4201
                            )
                        )
                    }
                    if (featureIDList.contains(9001)) {
                        finalUtilityList.add(
                            UtilityObj(
                                R.drawable.ic_util_vpa,
                                R.string.title_voice_assistant,
                                "VA001",
                                9001
                            )
                        )
                    }
                    if (featureIDList.contains(4051)) {
                        finalUtilityList.add(
                            UtilityObj(
                                R.drawable.ic_utility_weather,
                                R.string.weather_an_air_quality,
                                "WA001",
                                4051
                            )
                        )
                    }
                    if (featureIDList.contains(6002)) {
                        finalUtilityList.add(
                            UtilityObj(
                                R.drawable.ic_utility_sds,
                                R.string.utility_smart_drive_score,
                                "SDS001",
                                6002
                            )
                        )
                    }
                    if (featureIDList.contains(4001)) {
                        finalUtilityList.add(
                            UtilityObj(
                                R.drawable.ic_general_repair,
                                R.string.title_rsa,
                                "RA001",
                                4001
                            ),
                        )
                    }
                }
            }

            // The adapter is replaced only when at least one card was built, so an empty result
            // keeps whatever list was shown before.
            if (finalUtilityList.isNotEmpty()) {
                // The false argument is passed unchanged to UtilityAdapter, and its meaning lies
                // inside that class.
                binding.listView.adapter = UtilityAdapter(requireActivity(), finalUtilityList, false)
                var canShowNewTag = false
                // The loop stops at the first card whose featureId AppUtils.isNewFeature accepts.
                // One match is enough to set canShowNewTag.
                for (utilityObj in finalUtilityList) {
                    if (utilityObj != null) {
                        if (AppUtils.isNewFeature(utilityObj.featureId)) {
                            // A value of 2 is kept as it is, so a new feature only raises the flag
                            // from another value to 1.
                            if (NissanApplication.instance?.canShowSnackbar != 2)
                                NissanApplication.instance?.canShowSnackbar = 1
                            canShowNewTag = true
                            break
                        }
                    }
                }

                // isAdded is checked before requireActivity is cast, because requireActivity
                // throws when the fragment is detached.
                if (isAdded && (requireActivity() is OwnerDashboardActivity)) {
                    // The lists are compared as sets, so order and duplicates are ignored. For
                    // example, [5, 7] matches [7, 5, 7]. When both sides are null the comparison
                    // is also true, and the flag becomes 2 even if the loop set it to 1.
                    if (newFeature?.toSet() == NissanApplication.instance?.preferences?.getOwnerDashboard()?.newFeatureList?.toSet())
                        NissanApplication.instance?.canShowSnackbar = 2
                    (requireActivity() as OwnerDashboardActivity).binding.navigationBar.postDelayed(
                        TabLayoutPositioner(
                            0,
                            requireActivity() as OwnerDashboardActivity,
                            canShowNewTag
                        ), 3000
                    )
                } else if (isAdded && (requireActivity() is GuestDashboardActivity)) {
                    // This mirrors the owner branch, except that the comparison uses the guest
                    // dashboard's newFeatureList and the runnable is posted on the bottom
                    // navigation view. In both branches the runnable runs 3000 ms later, with 0
                    // and canShowNewTag.
                    if (newFeature?.toSet() == NissanApplication.instance?.preferences?.getGuestDashboard()?.newFeatureList?.toSet())
                        NissanApplication.instance?.canShowSnackbar = 2
                    (requireActivity() as GuestDashboardActivity).binding.bottomNavigationView.postDelayed(
                        TabLayoutUpdater(
                            0,
                            requireActivity() as GuestDashboardActivity,
                            canShowNewTag
                        ), 3000
                    )
                }
            }
        }
    }
}
