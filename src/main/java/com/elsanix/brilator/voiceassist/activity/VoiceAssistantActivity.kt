/*
 * Drives the voice assistant landing screen, where the user links Alexa or Google Assistant, picks
 * the preferred vehicle and opens dealer selection. onCreate binds the layout and attaches seven
 * view model streams to VoiceAssistantCallback instances. It seeds the car list, requests the
 * preferred dealer and vehicle, and forwards any pending implicit URL to
 * VoiceAssistancePermissionActivity. Clicks open the permission screen or the dealer listing, and
 * the dealer result feeds back through dealerLauncher. State is shared through static fields on
 * the application class (IMPLICIT_ALEXA_URL, AMAZON_AUTH_CODE, isGoogleAsstSuccess), the companion
 * implicitAlexaUrl and viewModel.selectedIndex.
 */
package com.elsanix.brilator.voiceassist.activity

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.analytics.AdobeAnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseActivity
import app.voiceassist.callback.VehicleSelectionListener
import com.bumptech.glide.Glide
import com.elsanix.brilator.api.APIInterface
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
import app.databinding.ActivityVoiceAssistantBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.booking.ui.ExtensionDispatcher
import app.observer.LiveDataObserver
import app.voiceassist.callback.VoiceAssistantCallback
import app.voiceassist.callback.VoiceAssistantDialogListener
import viewmodel.VoiceAssistViewModel

/**
 * Voice assistance home screen.
 * Links Alexa and Google Assistant, selects the preferred vehicle and opens the dealer selection.
 */
class VoiceAssistantActivity : BaseActivity(), DialogListener {
    val stateKey = "state"
    val redirectUriKey = "redirect_uri"
    /**
     * Assigned in init because registerForActivityResult has to be called before the activity
     * reaches STARTED. Both dealer buttons in onClick launch through it.
     */
    val dealerLauncher: ActivityResultLauncher<Intent>
    /**
     * Set in onCreate; most calls go through ?. and do nothing while it is null, but the !! uses
     * in getSelectedVehicleId and dismissOnResult need it set.
     */
    var viewModel: VoiceAssistViewModel? = null
    /**
     * Assigned by setContentView in onCreate; showContent and showCarImage throw
     * UninitializedPropertyAccessException if they run before that.
     */
    lateinit var binding: ActivityVoiceAssistantBinding
    /**
     * Replaced by a fresh instance each time openChangeCarBottomSheetView runs with a non-null car
     * list.
     */
    lateinit var bottomSheetView: BottomSheetView


    companion object {
        /**
         * Static, so other classes can read it without an instance; onCreate writes it whenever a
         * pending implicit URL is found.
         */
        var implicitAlexaUrl: String? = null
    }

    init {
        // update UI as per result code
        dealerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                // The callback only acts when the result carries a data Intent; RESULT_OK then
                // refreshes the multi-car flag, and other result codes are ignored.
                when (result.resultCode) {
                    RESULT_OK -> updateHasMultipleCars()

                }
            }
        }
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                when (result.resultCode) {
                    RESULT_OK -> finish()

                }
            }
        }
    }

    /**
     * Sets up the binding and toolbar, observes the live data,
     * loads the selected vehicle and the preferred dealer
     * and opens the permission screen for a pending Alexa or Google Assistant link.
     * **/
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findViewById may return null, in which case no window insets listener is installed.
        findViewById<View>(android.R.id.content)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, ExtensionDispatcher(18))
        }
        // Inflates and attaches the layout in one step; everything below that touches binding
        // depends on this assignment.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_voice_assistant
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views.
        binding.lifecycleOwner = this

        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel =
            ViewModelProvider(this).get(VoiceAssistViewModel::class.java)

        binding.setViewModel(viewModel)

        // Clearing the default title leaves toolbarTitle as the only visible heading.
        setSupportActionBar(binding.toolbarLayout.toolbar as Toolbar)
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (binding.toolbarLayout.toolbarTitle as AppCompatTextView).text = getString(R.string.title_voice_assistant)

        // Each stream gets its own VoiceAssistantCallback built with a distinct index from 0 to 6;
        // the observers are tied to this activity's lifecycle.
        viewModel?.sendAuthCodeResult?.observe(this, LiveDataObserver(18, VoiceAssistantCallback(this, 0)))
        viewModel?.authCodeLiveData?.observe(this, LiveDataObserver(18, VoiceAssistantCallback(this, 1)))
        viewModel?.preferredVehicleResult?.observe(this, LiveDataObserver(18, VoiceAssistantCallback(this, 2)))
        viewModel?.savePreferredVehicleResult?.observe(this, LiveDataObserver(18, VoiceAssistantCallback(this, 3)))
        viewModel?.preferredDealerResult?.observe(this, LiveDataObserver(18, VoiceAssistantCallback(this, 4)))
        viewModel?.preferredDealer?.observe(this, LiveDataObserver(18, VoiceAssistantCallback(this, 5)))
        viewModel?.surveyResult?.observe(this, LiveDataObserver(18, VoiceAssistantCallback(this, 6)))

        showContent()
        // Seeding happens only when carList.d() gives null; otherwise the existing selectedIndex
        // is kept.
        if (viewModel?.carList?.d() == null) {
            viewModel?.carList?.k(NissanApplication.instance?.carListData)
            viewModel?.selectedIndex = 0
        }
        updateSelectedCar(NissanApplication.instance?.preferences?.getSelectedCar())

        // Falls back to an empty string when the application, its preferences or the stored value
        // is null.
        val preferredDealerStr =
            NissanApplication.instance?.preferences?.getDefaultString("preferred_vehicle")
                ?: ""
        val preferredVehicle =
            PreferredVehiclePref(
                preferredDealerStr
            )

        viewModel?.let {
            // Progress is raised before each request; both calls set the same true value on
            // surveyResult.
            showProgress()
            it.loadPreferredDealer()
        }
        viewModel?.let {
            showProgress()
            it.loadPreferredVehicle()
        }
        // A non-empty pending URL sends the user straight to the permission screen. A URL
        // containing "google" selects the Google extras; any other URL, including one with
        // "Google" (capital G, since contains is case-sensitive), selects the Alexa extras.
        if (NissanApplication.IMPLICIT_ALEXA_URL != "") {
            val IMPLICIT_ALEXA_URL = NissanApplication.IMPLICIT_ALEXA_URL
            // Kept in the companion so the URL stays readable after onBackPressed clears the
            // application field.
            implicitAlexaUrl = IMPLICIT_ALEXA_URL
            val intent = Intent(this, VoiceAssistancePermissionActivity::class.java)
            if (IMPLICIT_ALEXA_URL.contains("google")) {
                intent.putExtra("VoiceAssistantType", "GoogleAssistantApp")
                intent.putExtra("VoiceAssistantPermission", "GoogleAssistantPermission")
            } else {
                intent.putExtra("VoiceAssistantType", "AlexaApp")
                intent.putExtra("VoiceAssistantPermission", "AlexaPermission")
            }

            startActivityChecked(intent, true)

        }

        NissanApplication.instance?.adobeTracker?.trackState("VPA_Landing")
    }

    fun showContent() {
        binding.button.visibility = View.VISIBLE
    }

    /**
     * Sets multiCarFlag from the stored VIN count: two VINs give true, one gives false. If the
     * user data or its VIN list is null, nothing is set.
     */
    fun updateHasMultipleCars() {
        if (NissanApplication.instance?.preferences?.getUserData() != null
            && NissanApplication.instance?.preferences?.getUserData()?.vin != null) {
            val vinList = NissanApplication.instance?.preferences?.getUserData()?.vin
            viewModel?.multiCarFlag?.k(vinList?.size!! > 1)
        }
    }

    /*
    Handle of button clicks
     */
    fun onClick(view: View?) {
        val adobeTracker: AdobeAnalyticsTracker?
        val event: String
        when (view?.id) {
            // Both assistant buttons send type "ElsaNix" and differ only in the permission extra
            // and the analytics event.
            R.id.abtn_assistance -> {
                val intent = Intent(this, VoiceAssistancePermissionActivity::class.java)
                intent.putExtra("VoiceAssistantType","ElsaNix")
                intent.putExtra("VoiceAssistantPermission","GoogleAssistantPermission")
                startActivityChecked(intent, true)
                adobeTracker = NissanApplication.instance?.adobeTracker ?: return
                event = "VPA_Landing_Link_GA"
            }
            R.id.abtn_alexa -> {
                val intent = Intent(this, VoiceAssistancePermissionActivity::class.java)
                intent.putExtra("VoiceAssistantType","ElsaNix")
                intent.putExtra("VoiceAssistantPermission","AlexaPermission")
                startActivityChecked(intent, true)
                adobeTracker = NissanApplication.instance?.adobeTracker ?: return
                event = "VPA_Landing_Link_Alexa"
            }
            // Both dealer buttons launch the same listing with preferred_dealer set to true and
            // differ only in the analytics event.
            R.id.btn_preferred_vehicle -> {
                val dealerIntent = Intent(this, DealerListingActivity::class.java).putExtra("preferred_dealer", true)
                dealerLauncher.launch(dealerIntent)
                adobeTracker = NissanApplication.instance?.adobeTracker ?: return
                event = "VPA_Landing_PreferredDealer_Select"
            }
            R.id.tv_preferred_change_dealer -> {
                val dealerIntent = Intent(this, DealerListingActivity::class.java).putExtra("preferred_dealer", true)
                dealerLauncher.launch(dealerIntent)
                adobeTracker = NissanApplication.instance?.adobeTracker ?: return
                event = "VPA_Landing_PreferredDealer_Change"
            }
            else -> return
        }
        adobeTracker.trackPage(event, "VOICE ASSISTANT")
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Routes the toolbar arrow through onBackPressed so the static clean-up there also
            // runs.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Clearing the pending URL stops the next onCreate from redirecting to the permission
        // screen again.
        NissanApplication.IMPLICIT_ALEXA_URL = ""
        NissanApplication.AMAZON_AUTH_CODE = ""
        super.onBackPressed()
    }

    /**
     * Requires the application instance and its carListData to be non-null, because of the !! on
     * size. showContent becomes true only with more than one car, and null details pass null codes
     * to the title and image helpers.
     */
    fun updateSelectedCar(customerVinDetails: CustomerVinDetails?) {
        viewModel?.showContent?.k(NissanApplication.instance?.carListData?.size!! > 1)
        viewModel?.carTitle?.k(
            AppUtils.getModelName(
                customerVinDetails?.modelCode
            )
        )
        viewModel?.preferredVehicle?.k(customerVinDetails)
        NissanApplication.instance?.preferences?.saveSelectedCar(customerVinDetails)
        showCarImage(
            AppUtils.getCarImageUrl(
                customerVinDetails?.modelCode,
                customerVinDetails?.variantCode,
                customerVinDetails?.colorCode
            )
        )
    }

    /**
     * Reads the application's carListData, not viewModel.carList. With three cars and
     * selectedIndex 1 it returns the second car's hashedVehicleId; with index 3, an empty or null
     * list, or a null entry or id, it returns "".
     */
    private fun getSelectedVehicleId(): String {
        val carListData = NissanApplication.instance?.carListData
        var hashedVehicleId = ""
        if (carListData != null && carListData.size > 0 && carListData.size > (viewModel?.selectedIndex ?: 0)) {
            carListData[viewModel!!.selectedIndex]?.let { vehicleData ->
                vehicleData.hashedVehicleId?.let { hashedVehicleIdentifier ->
                    hashedVehicleId = hashedVehicleIdentifier
                }
            }
        }
        return hashedVehicleId
    }

    /**
     * An empty id sends no request and shows no progress; otherwise the request is marked
     * preferred before saving.
     */
    fun savePreferredVehicle(hashedVehicleId: String) {
        val preferredVehicle = SavePreferredVehicleReq()
        if (hashedVehicleId.isNotEmpty()) {
            preferredVehicle.setPreferred(true)
            showProgress()
            viewModel?.let { viewModel ->
                viewModel.savePreferredVehicle(hashedVehicleId, preferredVehicle)
            }
        }
    }

    /**
     * Selects the last connected car of the list (or the first car) and saves it as the preferred vehicle.
     */
    fun selectConnectedVehicle() {
        // carList.d() has to be non-null from here on, because of the !! on size.
        if (viewModel?.carList?.d()?.size == 0) {
            return
        }
        // -1 marks that no connected car was found. With cars [not connected, connected,
        // connected], the loop ends at index 2, the last connected one. With none connected it
        // falls back to 0, and a single car is always index 0.
        viewModel?.selectedIndex = -1
        if (viewModel?.carList?.d()?.size!! > 1) {
            viewModel?.carList?.d()?.forEachIndexed { index, customerVinDetails ->
                if (customerVinDetails.isConnectedCar) {
                    viewModel?.selectedIndex = index
                    customerVinDetails.hashedVinNumber
                }
            }
            if (viewModel?.selectedIndex == -1) {
                viewModel?.selectedIndex = 0
            }
        } else {
            viewModel?.selectedIndex = 0
        }
        savePreferredVehicle(getSelectedVehicleId())
    }

    fun showAlexaLinkError() {
        val title: String = getString(R.string.alexa_link_failed_popup_title)
        val msg: String = getString(R.string.alexa_link_fail_popup_content)
        // The dialog id lets the dialog listener tell this error dialog apart from others.
        showInfoDialog(R.id.dialog_alexa_link_error, R.drawable.ic_failed_cross, title, msg,
                R.string.label_try_again,R.string.go_home)
        NissanApplication.instance?.adobeTracker?.trackState("VPA_Failed_Pop")
    }

    public override fun onResume() {
        super.onResume()
        // The flag is reset before finishing so it closes the screen only once.
        if (NissanApplication.isGoogleAsstSuccess) {
            NissanApplication.isGoogleAsstSuccess = false
            finish()
        }
    }

    override fun dismissOnSelect(button: Int) {
        // Only button 1 dismisses the dialog; other buttons leave it open.
        when (button) {
            1 -> {
                activeDialog?.dismiss()
            }
        }
    }

    override fun dismissOnResult(button: Int, data: Any?) {
        activeDialog?.dismiss()
        when (button) {
            1 -> {
                val hashedVehicleInfo: String? = null
                if (!TextUtils.isEmpty(hashedVehicleInfo) && viewModel != null) {
                    val result = hashedVehicleInfo!!.split("_".toRegex())
                }
                // selectedIndex has to be within the car list, or get throws; a null
                // hashedVehicleId makes the !! below throw.
                val selectedVehicle: CustomerVinDetails? =
                    viewModel?.carList?.d()?.get(viewModel!!.selectedIndex)
                val hashedVehicleId = selectedVehicle?.hashedVehicleId
                savePreferredVehicle(hashedVehicleId!!)
            }
        }
    }

    fun showInfoDialog(id: Int, icon: Int,
                       title: String, message: String, btnOne: Int, btnTwo: Int) {
        // Dismissing first leaves activeDialog holding only the new dialog.
        dismissDialog()
        activeDialog = ConfirmationDialog2(this, DialogConfig(
            id,
            icon,
            title,
            message,
            btnOne, R.string.go_home),
            VoiceAssistantDialogListener(this)
        ).create()
        activeDialog!!.show()
    }


    fun showProgress() {
        // Progress is expressed through surveyResult, which onCreate observes with callback index
        // 6; hideProgress sets it back to false.
        viewModel?.surveyResult?.k(true)
    }

    fun hideProgress() {
        viewModel?.surveyResult?.k(false)
    }

    /**
     * Shows a bottom sheet to choose the car; the currently selected car is marked.
     *
     * @param v - instance of the view clicked.
     */
    fun openChangeCarBottomSheetView(v: View) {
        var selectedVin: String?
        val customerVinsList = AppUtils.getCarList()
        // A null list from AppUtils.getCarList shows nothing and tracks nothing.
        customerVinsList?.let {

            selectedVin = NissanApplication.instance?.preferences?.getSelectedCar()?.vinNumber
            if (TextUtils.isEmpty(selectedVin)) {
                // Runs only when the stored VIN is empty, and then needs at least one entry in the
                // list; a null first VIN becomes "".
                selectedVin = customerVinsList[0]?.vinNumber ?: ""
            }
            val bottomSheetContentItems = customerVinsList.map { customerVinDetails ->
                val carImageUrl = AppUtils.getCarImageUrl(
                    customerVinDetails.modelCode,
                    customerVinDetails.variantCode,
                    customerVinDetails.colorCode
                )
                // The default car drawable is passed only when the image URL is empty; otherwise
                // it is null and the URL is used.
                BottomSheetContentItemObj(
                    customerVinDetails.vinNumber,

                    if (TextUtils.isEmpty(carImageUrl)) ContextCompat.getDrawable(this, R.drawable.default_car) else null,
                    carImageUrl,

                    customerVinDetails.plateNumber,
                    AppUtils.formatModelName(customerVinDetails.modelName.toString()),

                    selectedVin.equals(customerVinDetails.vinNumber, true),
                    true
                )
            }

            val bottomSheetContentObj = BottomSheetContentObj(
                getString(R.string.label_choose_car_title),
                getString(R.string.label_cancel),
                true,
                ArrayList(bottomSheetContentItems)
            )

            // The listener receives the same list that built the items, so item positions line up
            // with list entries.
            bottomSheetView = BottomSheetView.getInstance(this, supportFragmentManager,
                bottomSheetContentObj,
                VehicleSelectionListener(it, this))
            bottomSheetView.show()
            NissanApplication.instance?.adobeTracker?.trackPage("VPA_Landing_ChangeCar", "VOICE ASSISTANT")
        }
    }

    private fun showCarImage(carImageUrl: String?) {
        // Empty URLs and URLs rejected by URLUtil.isValidUrl show the default car image directly.
        if (TextUtils.isEmpty(carImageUrl) || !URLUtil.isValidUrl(carImageUrl)) {
            binding.imageView.setImageResource(R.drawable.default_car)
        } else {
            // Disk caching is turned off, so every load fetches the image again. The default car
            // image stands in while loading and on error.
            val options =
                com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).placeholder(R.drawable.default_car)
                    .error(R.drawable.default_car)

            Glide.with(this).load(carImageUrl)
                .apply(options).into(

                    binding.imageView)

        }
    }
}
