/*
 * Lets the user confirm a preferred vehicle and pick a preferred dealer for the voice assistant.
 * onCreate binds the layout, gets VoiceAssistViewModel and observes five of its results. It then
 * fills the view model's car list from the application's list, shows the stored selected car and
 * starts the preferred dealer and vehicle loads. Dealers are chosen in DealerListingActivity,
 * opened through carPickerLauncher; a RESULT_OK return reloads the preferred dealer. Saving a
 * vehicle runs through viewModel.selectedIndex: refreshCarList or dismissOnResult sets or reads
 * it, the index is mapped to a hashed VIN, and savePreferredVin sends it.
 */
package com.elsanix.brilator.voiceassist.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.AppBarCardBinding
import app.core.TaggedHolder2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.voiceassist.model.PreferredVehiclePref
import com.elsanix.brilator.voiceassist.model.SavePreferredVehicleReq
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomSheetView
import com.tortavex.uicomponents.model.BottomSheetContentItemObj
import com.tortavex.uicomponents.model.BottomSheetContentObj
import app.dialog.DialogListener
import app.voiceassist.callback.DealerSearchHandler
import app.booking.ui.ExtensionDispatcher
import observer.LiveDataObserver
import viewmodel.VoiceAssistViewModel

/**
 * Preferred vehicle selection and dealer confirmation screen
 */
class VoiceAssistantDealerActivity : BaseActivity(), DialogListener {

    lateinit var binding: AppBarCardBinding
    var viewModel: VoiceAssistViewModel? = null
    lateinit var bottomSheetView: BottomSheetView
    /**
     * Registered while the activity is being constructed, since AndroidX requires
     * registerForActivityResult before the activity is started; both dealer buttons in onClick
     * launch through this one launcher.
     */
    val carPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->

        // Activity returned & result code is RESULT_OK then refresh car list
        if (result.resultCode == RESULT_OK && viewModel != null) {
            viewModel?.loadPreferredDealer()
        }
    }

    /**
     * Reads the application-wide carListData at viewModel.selectedIndex and returns that car's
     * hashedVinNumber, or "" when the instance, list, element or hash is null. It needs viewModel
     * set and selectedIndex within the list's bounds, as both lookups use the index directly.
     */
    fun getSelectedHashedVin(): String {
        var hashVin = ""
        val carDetails: CustomerVinDetails? =
            NissanApplication.getInstance()?.carListData?.get(viewModel!!.selectedIndex)
        if (null != carDetails) {
            hashVin = NissanApplication.getInstance()?.carListData?.get(viewModel!!.selectedIndex)?.hashedVinNumber ?: ""
        }
        return hashVin
    }

    /**
     * Method to show selected car details
     *
     * @param customerVinDetails selected car
     */
    fun showCarDetails(customerVinDetails: CustomerVinDetails?) {
        // showContent depends on whether the application holds more than one car (2 cars give
        // true, 1 gives false); the size is forced non-null, so the car list must already be
        // loaded.
        viewModel?.showContent?.k(NissanApplication.getInstance()?.carListData?.size!! > 1)
        viewModel?.carTitle?.k(AppUtils.getModelName(customerVinDetails?.modelCode))
        viewModel?.preferredVehicle?.k(customerVinDetails)

        NissanApplication.getInstance()?.preferences?.saveTempSelectedCar(customerVinDetails)

        val img = AppUtils.getCarImageUrl(customerVinDetails?.modelCode, customerVinDetails?.variantCode, customerVinDetails?.colorCode)
        // A remote image is loaded only for a non-empty string that URLUtil accepts as a URL;
        // anything else shows the bundled default_car drawable.
        if (!TextUtils.isEmpty(img) && URLUtil.isValidUrl(img)) {
            // DiskCacheStrategy.NONE keeps Glide from reading or writing the disk cache for this
            // image, and default_car is shown while loading and on error.
            val requestOption = com.bumptech.glide.request.RequestOptions()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .placeholder(R.drawable.default_car)
                .error(R.drawable.default_car)
            com.bumptech.glide.Glide.with(this).load(img).apply(requestOption).into(binding.imageView)

        } else {
            binding.imageView.setImageResource(R.drawable.default_car)
        }
    }

    /**
     * Only a non-empty VIN is saved; the "" that getSelectedHashedVin returns for a missing car
     * makes this a no-op. surveyResult gets true before the save request starts.
     */
    fun savePreferredVin(vin: String) {
        val saveReq = SavePreferredVehicleReq()
        if (vin.isNotEmpty()) {
            saveReq.setPreferred(true)
            viewModel?.surveyResult?.k(true)
            viewModel?.savePreferredVehicle(vin, saveReq)
        }
    }

    /**
     * Picks the connected car (or the first car) as preferred vehicle and saves it
     */
    fun refreshCarList() {
        // An empty car list ends the method without touching selectedIndex; a null list or null
        // data falls through to the size check below, which forces the size non-null.
        if (viewModel?.carList != null) {
            val data = viewModel?.carList?.d()
            if (data != null && data.size == 0) {
                return
            }
        }
        viewModel?.selectedIndex = -1
        // With several cars, the connected car is chosen, and the loop does not stop, so the last
        // connected car wins. Example: cars [A, B(connected), C] give index 1; no connected car
        // leaves -1, which becomes defaultIndex 0. A single car always gives 0.
        if (viewModel?.carList?.d()?.size!! > 1) {
            viewModel?.carList?.d()?.forEachIndexed { index, element ->
                if (element.isConnectedCar) {
                    viewModel?.selectedIndex = index
                    element.hashedVinNumber
                }
            }
            if (viewModel?.selectedIndex == -1) viewModel?.selectedIndex = defaultIndex
        } else {
            viewModel?.selectedIndex = defaultIndex
        }
        // The index comes from viewModel.carList but the hash from the application's carListData,
        // so the two lists must hold the same cars in the same order.
        savePreferredVin(getSelectedHashedVin())
    }

    fun showContent() {
        binding.button.setVisibility(View.VISIBLE)
    }

    /**
     * Dismiss the active dialog when the result type is 1
     *
     * @param ind  result type
     */
    override fun dismissOnSelect(ind: Int) {
        // Any other result type leaves the active dialog open.
        if (ind == 1) activeDialog?.dismiss()
    }

    /**
     * multiCarFlag is true when the stored user data lists more than one VIN; nothing is set when
     * the user data or its VIN list is null.
     */
    fun updateMultiCarFlag() {
        if (NissanApplication.getInstance()?.preferences?.userData != null
            && NissanApplication.getInstance()?.preferences?.userData?.vin != null) {
            val userVinListData: List<CustomerVinDetails>? = NissanApplication.getInstance()?.preferences?.userData?.vin
            viewModel?.multiCarFlag?.k(userVinListData?.size!! > 1)
        }
    }

    /**
     * Dismiss the active dialog and, when the result type is 1, save the selected car as preferred vehicle
     *
     * @param ind  result type
     * @param data result data
     */
    override fun dismissOnResult(ind: Int, data: Any?) {
        // The dialog is closed for every result type; only type 1 goes on to save a vehicle.
        activeDialog?.dismiss()
        if (ind == 1) {
            val selectedValue: String? = null
            if (!TextUtils.isEmpty(selectedValue) && viewModel != null) {
                selectedValue!!.split("_".toRegex())
            }
            // The car saved is the one at the view model's current selectedIndex, which must be a
            // valid position in carList.
            val carList = viewModel?.carList?.d()
            var carDetails: CustomerVinDetails? = null
            if (viewModel != null && carList != null) {
                carDetails = carList[viewModel!!.selectedIndex]
            }
            savePreferredVin(carDetails?.hashedVinNumber ?: "")
        }
    }

    /**
     * In every branch the navigation step runs first, and tracking follows it; a missing tracker
     * only skips the page tracking, never the navigation.
     */
    fun onClick(view: View?) {
        val id = view?.id ?: return
        when (id) {
            // Both dealer entries open DealerListingActivity with preferred_dealer set to true and
            // differ only in the tracked page name.
            R.id.btn_preferred_vehicle -> {
                val intent = Intent(this, DealerListingActivity::class.java).putExtra(
                    "preferred_dealer",
                    true
                )
                carPickerLauncher.launch(intent)
                val tracker = NissanApplication.getInstance()?.adobeTracker ?: return
                tracker.trackPage("VPA_PreferredDealer_Select", "VOICE ASSISTANT")
            }
            R.id.tv_preferred_change_dealer -> {
                val intent = Intent(this, DealerListingActivity::class.java).putExtra(
                    "preferred_dealer",
                    true
                )
                carPickerLauncher.launch(intent)
                val tracker = NissanApplication.getInstance()?.adobeTracker ?: return
                tracker.trackPage(
                    "VPA_PreferredDealer_Change",
                    "VOICE ASSISTANT"
                )
            }
            // Finishing without setResult returns RESULT_CANCELED to the caller, unlike the next
            // button below.
            R.id.abtn_skip_not_now -> {
                finish()
                val tracker = NissanApplication.getInstance()?.adobeTracker ?: return
                tracker.trackPage("VPA_PreferredDealer_Skip", "VOICE ASSISTANT")
            }
            R.id.abtn_next -> {
                // The result must be set before finish() so that RESULT_OK reaches the caller.
                setResult(RESULT_OK)
                finish()
                val tracker = NissanApplication.getInstance()?.adobeTracker ?: return
                tracker.trackPage("VPA_PreferredDealer_Next", "VOICE ASSISTANT")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = findViewById<View>(android.R.id.content)
        if (root != null) {
            val proxy = ExtensionDispatcher(19)
            ViewCompat.setOnApplyWindowInsetsListener(root, proxy)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_assistant_dealer)
        // A lifecycle owner is needed for LiveData used in the layout bindings to update the
        // views.
        binding.setLifecycleOwner(this)
        viewModel = ViewModelProvider(this).get(VoiceAssistViewModel::class.java)
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbarInclude.toolbar as Toolbar)
        setTitle(null)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        (binding.toolbarInclude.titleText as AppCompatTextView).setText(getString(R.string.title_voice_assistant))
        // Each observer is bound to this activity's lifecycle and gets its own DealerSearchHandler
        // index, 0 to 4, one per view model result.
        viewModel?.preferredVehicleResult?.observe(this, LiveDataObserver(17, DealerSearchHandler(this, 0)))
        viewModel?.savePreferredVehicleResult?.observe(this, LiveDataObserver(17, DealerSearchHandler(this, 1)))
        viewModel?.preferredDealerResult?.observe(this, LiveDataObserver(17, DealerSearchHandler(this, 2)))
        viewModel?.preferredDealer?.observe(this, LiveDataObserver(17, DealerSearchHandler(this, 3)))
        viewModel?.surveyResult?.observe(this, LiveDataObserver(17, DealerSearchHandler(this, 4)))

        showContent()

        // The list is filled only when the view model has none, so a view model kept across a
        // configuration change keeps its list and selectedIndex.
        if (viewModel?.carList?.d() == null) {
            viewModel?.carList?.k(NissanApplication.getInstance()?.carListData)
            viewModel?.selectedIndex = defaultIndex
        }
        // The car shown comes from the preferences' selected car, not from carList at
        // selectedIndex.
        val selectedCar: CustomerVinDetails? = NissanApplication.getInstance()?.preferences?.getSelectedCar()
        showCarDetails(selectedCar)
        val preferredVehicle = NissanApplication.getInstance()?.preferences?.getDefaultString(
            "preferred_vehicle"
        ) ?: ""
        PreferredVehiclePref(preferredVehicle)

        val vm = viewModel
        if (vm != null) {
            // surveyResult is given true before the dealer load starts, just as savePreferredVin
            // does before its save.
            vm.surveyResult?.k(true)
            vm.loadPreferredDealer()
        }

        viewModel?.loadPreferredVehicle()
        viewModel?.surveyResult?.k(true)
        NissanApplication.getInstance()?.adobeTracker?.trackState("VPA_PrefferedDealer")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow acts as a back press; the superclass result is still returned.
        if (item.itemId == android.R.id.home) super.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a bottom sheet with one entry per car from AppUtils.getCarList, and returns without
     * showing anything when that list is null.
     */
    fun openChangeCarBottomSheetView(v: View) {
        val customerVinDetailsList: List<CustomerVinDetails?> = AppUtils.getCarList() ?: return
        // The entry marked as selected is the one whose VIN matches the stored selected car,
        // ignoring case. With no stored car it falls back to the first car's VIN, or "" for an
        // empty list.
        var dummyVin: String? = NissanApplication.getInstance()?.preferences?.getSelectedCar()?.vinNumber
        if (TextUtils.isEmpty(dummyVin)) {
            dummyVin = customerVinDetailsList.firstOrNull()?.vinNumber ?: ""
        }
        val bottomSheetContentItemObjList = ArrayList<BottomSheetContentItemObj>()
        for (customerProfileDetails: CustomerVinDetails? in customerVinDetailsList) {
            // Entries are forced non-null, so the car list must not contain null elements.
            val carModelImgUrl = AppUtils.getCarImageUrl(
                customerProfileDetails!!.modelCode,
                customerProfileDetails.variantCode,
                customerProfileDetails.colorCode
            )
            val vinNumber = customerProfileDetails.vinNumber
            // The default drawable is passed only when there is no image URL; otherwise null is
            // passed along with the URL.
            bottomSheetContentItemObjList.add(
                BottomSheetContentItemObj(
                    vinNumber,
                    if (TextUtils.isEmpty(carModelImgUrl)) ContextCompat.getDrawable(
                        this,
                        R.drawable.default_car
                    ) else null,
                    carModelImgUrl,
                    customerProfileDetails.plateNumber,
                    AppUtils.formatModelName("${customerProfileDetails.modelName}"),
                    dummyVin.equals(customerProfileDetails.vinNumber, ignoreCase = true),
                    true
                )
            )
        }
        // The lateinit field is first assigned here, so bottomSheetView can be read only after
        // this method has run once.
        bottomSheetView = BottomSheetView.getInstance(
            this,
            supportFragmentManager,
            BottomSheetContentObj(
                getString(R.string.label_choose_car_title),
                getString(R.string.label_cancel),
                true,
                bottomSheetContentItemObjList
            ),
            TaggedHolder2(8, customerVinDetailsList, this)
        )
        bottomSheetView.show()
    }

    companion object {
        /**
         * Index used as the fallback car: the first one in the list.
         */
        const val defaultIndex = 0
    }
}
