/*
 * Shows the car tab of the owner dashboard: a toolbar title built from the selected car's model
 * name, a car image, artwork that changes with night mode, and a list of utility entries. The
 * entries are chosen from feature ids held in the application's preferences, and the list is
 * rebuilt both when the view is created and on each resume while the car tab is selected. After
 * building the list, it updates the application-wide canShowSnackbar flag and schedules a
 * TabLayoutPositioner on the activity's navigation bar, passing whether any listed feature is new.
 */
package app.dashboard.cards

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import app.adapters.UtilityAdapter
import app.picker.BaseFragment
import app.dashboard.TabLayoutPositioner
import app.databinding.CarListBaseBinding
import app.servicebooking.callbacks.ClickHandler
import app.text.StringHelpers
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.dashboard.model.UtilityObj
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import java.util.Locale

class MyCarFragment : BaseFragment() {
    lateinit var binding: CarListBaseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Passes null instead of savedInstanceState, so the superclass restores no saved state.
        super.onCreate(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CarListBaseBinding.inflate(inflater, container, false)
        binding.toolbar.imageViewBack.visibility = View.INVISIBLE
        // The back arrow is hidden but still given a handler, so it has a listener ready if it is
        // shown again.
        binding.toolbar.imageViewBack.setOnClickListener(ClickHandler(this, 9))
        // The list is built here once, and rebuilt in onResume only when the car tab is the
        // selected tab.
        showUtilities()
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val userCarModel: CustomerVinDetails? = NissanApplication.getInstance()?.preferences?.selectedCar
        // With a model name of "abc", the title becomes "My ABC", or "ABC My" when the model name
        // goes first; a missing model name leaves only the separator beside the label.
        var title = StringHelpers.concatThree(getString(R.string.txt_my), " ", userCarModel?.modelName?.uppercase(
            Locale.ROOT))
        if (AppUtils.isModelNameFirst()) {
            title = StringHelpers.concatThree(userCarModel?.modelName?.uppercase(Locale.ROOT), " ",getString(R.string.txt_my))
        }
        binding.toolbar.textViewTitle.text = title

        val imageUrl = AppUtils.getCarImageUrl(userCarModel?.modelCode,userCarModel?.variantCode,userCarModel?.colorCode)

        // Only a non-empty, valid URL is sent to Glide; otherwise the default car drawable is set
        // directly.
        if (!TextUtils.isEmpty(imageUrl) && URLUtil.isValidUrl(imageUrl)) {
            // The disk cache is turned off, so the image is fetched again on each resume; the
            // placeholder and error images are the same default car.
            val carImageOption = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.default_car)
                .error(R.drawable.default_car)
            Glide.with(this).load(imageUrl).apply(carImageOption).into(binding.imageViewTwo)
        } else {
            binding.imageViewTwo.setImageResource(R.drawable.default_car)
        }
        // Only the night bits of uiMode are compared; if the mode is undefined, neither branch
        // runs and the views keep their current visibility.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                binding.imageViewThree.visibility = View.VISIBLE
                binding.bottomImageView.visibility = View.INVISIBLE
                binding.imageViewOne.visibility = View.INVISIBLE
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                binding.imageViewThree.visibility = View.GONE
                binding.bottomImageView.visibility = View.VISIBLE
                binding.imageViewOne.visibility = View.VISIBLE
            }
        }

        if (requireActivity() is OwnerDashboardActivity) {
            if ((requireActivity() as OwnerDashboardActivity).getSelectedTabId() == R.id.carTab) {
                showUtilities()
            }
        }
    }

    fun showUtilities() {

        val userData = NissanApplication.getInstance()?.preferences?.userData
        val dashboardRes = NissanApplication.getInstance()?.preferences?.getNewFeatures()
        val utlityList: ArrayList<UtilityObj> = ArrayList()
        val featureIDs: List<Int>?

        val uData = NissanApplication.getInstance()?.preferences?.userData
        val customerVinDetails = NissanApplication.getInstance()?.preferences?.selectedCar
        val showAmbientLight = AppUtils.isAmbientLightFeatureEnabled(customerVinDetails?.modelCode.toString())
        // Customer type 3 takes feature ids from the user data; every other case, including
        // missing user data, takes them from the selected car.
        featureIDs = if (uData != null && uData.customerType == 3) {
            uData.featureId
        } else {
            customerVinDetails?.featureId
        }
        // Nothing is added when the ids are null or empty, not even the owner's manual or the
        // entries that do not depend on ids. Otherwise, entries appear in the order they are added
        // here.
        if (featureIDs != null && featureIDs.isNotEmpty()) {
            if (featureIDs.contains(1106)) {
                utlityList.add(
                    UtilityObj(
                        R.drawable.ic_car_profile,
                        R.string.feature_name_my_car_profile_details,
                        "CP001",
                        1106
                    )
                )
            }

            if (featureIDs.contains(6004)) {
                utlityList.add(
                    UtilityObj(
                        R.drawable.ic_utility_my_car_alert,
                        R.string.label_my_car_alert,
                        "MC001",
                        6004
                    )
                )
            }

            if (featureIDs.contains(6003)) {
                utlityList.add(
                    UtilityObj(
                        R.drawable.ic_vehicle,
                        R.string.vehicle_status,
                        "VH001",
                        6003
                    )
                )
            }
            // This entry depends on the model code's ambient light setting, not on the feature
            // ids.
            if (showAmbientLight) {
                utlityList.add(
                    UtilityObj(
                        R.drawable.ic_utility_ambient_light,
                        R.string.label_ambient_light,
                        "AL001",
                        102
                    )
                )
            }
            if (featureIDs.contains(1201)) {
                utlityList.add(
                    UtilityObj(
                        R.drawable.ic_utility_digital_manual,
                        R.string.title_digital_manual,
                        "DM001",
                        1201
                    )
                )
            }
            // The campaign entry is left out for customer type 3, even when its id is present.
            if (featureIDs.contains(5211) && ((uData == null) || (uData.customerType != 3))) {
                utlityList.add(
                    UtilityObj(
                        R.drawable.ic_utility_campaigns,
                        R.string.label_campaign,
                        "CM001",
                        5211
                    )
                )
            }

            // The owner's manual is always listed
            utlityList.add(
                UtilityObj(
                    R.drawable.ic_owner_manual,
                    R.string.owners_manual,
                    "OM001",
                    107
                )
            )
            if (AppUtils.isQuickRefGuideEnabled()) {
                utlityList.add(
                    UtilityObj(
                        R.drawable.ic_quick_ref_guide,
                        R.string.label_quick_ref_guide,
                        "QR001",
                        103
                    )
                )
            }
        }

        // Without user data, no adapter is set and the recycler keeps whatever it showed before.
        if (userData != null) {
            binding.carRecycler
                .apply {
                    val utilityAdapter = UtilityAdapter(requireActivity(), utlityList, true)
                    adapter = utilityAdapter
                }
            if (utlityList.isNotEmpty()) {
                var canShowSnackBar = false
                // The loop stops at the first new feature. The shared flag goes to 1 only if it is
                // not already 2, but the local result is true either way.
                for (feature in utlityList) {
                    if (AppUtils.isNewFeature(feature.featureId)) {
                        if (NissanApplication.getInstance() == null ||
                            NissanApplication.getInstance()?.canShowSnackbar != 2
                        ) {
                            NissanApplication.getInstance()?.canShowSnackbar = 1
                        }
                        canShowSnackBar = true
                        break
                    }
                }
                // isAdded is checked first because requireActivity throws once the fragment is
                // detached.
                if (isAdded && requireActivity() is OwnerDashboardActivity) {
                    val seenFeatures = dashboardRes?.toSet()
                    val fcmNewFeatures = NissanApplication.getInstance()?.preferences
                        ?.getOwnerDashboard()?.newFeatureList?.toSet()
                    // The snackbar is marked as shown once the stored features match the pushed new features
                    if (seenFeatures == fcmNewFeatures) {
                        NissanApplication.getInstance()?.canShowSnackbar = 2
                    }
                    (requireActivity() as OwnerDashboardActivity).binding.navigationBar.postDelayed(
                        TabLayoutPositioner(
                            1,
                            requireActivity() as OwnerDashboardActivity,
                            canShowSnackBar
                        ), 3000
                    )
                }
            }
        }
    }

}
