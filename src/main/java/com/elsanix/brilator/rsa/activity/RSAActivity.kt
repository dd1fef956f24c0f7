/*
 * Runs the roadside assistance screen. onCreate inflates the binding, then builds the
 * activity-scoped RsaCaseViewModel with the enquiry list and help phone, then routes each of its
 * LiveData streams to an RsaResponseCallback, then loads the selected car, and that order is
 * needed because each step uses the one before it. RsaCaseFragment and RsaCaseStatusFragment are
 * swapped into the rsa_fragment container. Every dialog built here passes this activity as its
 * listener, and the integer each one is configured with (1, 6, dialog_info_id) is one of the which
 * values that dismissOnSelect and dismissOnResult branch on. Location, settings and manual-locate
 * results come back through RSAActivityResultCallback launchers registered when the activity is
 * constructed.
 */
package com.elsanix.brilator.rsa.activity

import android.content.Context
import com.elsanix.brilator.rsa.model.RSACancelResponse
import retrofit2.Callback
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.X_2
import androidx.lifecycle.ViewModelProvider as ViewModelLocator
import androidx.core.content.ContextCompat as ContextColors
import app.core.TaggedHolder
import app.databinding.AppBarBinding
import app.dialog.ConfirmationDialog as ConfirmationDialogBuilder
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.action.ObserverWrapper as LiveDataObserver
import app.network.callback.StatusCallback
import app.rsa.listener.CheckedChangeListener
import app.rsa.location.BottomSheetVinListener
import app.rsa.location.RSAActivityResultCallback
import app.rsa.location.RsaLocationCallback
import app.rsa.location.RsaResponseCallback
import app.rsa.location.WorkInfoStateHandler
import app.rsa.viewmodel.RsaCaseViewModel
import app.servicelist.ViewClickListener
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.rsa.model.Enquiry
import com.elsanix.brilator.rsa.model.RSACancelRequest
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.utils.ACVConfig
import com.tortavex.uicomponents.BottomSheetView
import com.tortavex.uicomponents.model.BottomSheetContentItemObj
import com.tortavex.uicomponents.model.BottomSheetContentObj
import rsa.ui.RsaCaseFragment
import rsa.ui.RsaCaseStatusFragment
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class RSAActivity : BaseActivity(), DialogListener, CheckedChangeListener {

    private lateinit var binding: AppBarBinding
    var viewModel: RsaCaseViewModel? = null
    lateinit var bottomSheetView: BottomSheetView
    /**
     * Built with this activity during construction, before onCreate; checkLocationPermission runs
     * all its permission checks through it.
     */
    val permissionHelper = TaggedHolder(this)
    /**
     * Tag used for both the replace and the back stack entry when resetFormState shows a fresh
     * case creation fragment.
     */
    val fragmentTag = "RsaCaseCreationFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(android.R.id.content)?.let { rootView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView, WindowInsetsHandler(3))
        }
        // Must run before viewModelInit, initViews and setupObservers, since initViews reads
        // toolbar and scroll views from this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rsa)
        // Lets LiveData bound in the layout refresh automatically while this activity is active.
        binding.lifecycleOwner = this

        viewModelInit()
        initViews()
        setupObservers()

        // A null car here makes showVehicleDetails log out to sign-in instead of filling the
        // vehicle fields.
        val selectedCare = NissanApplication.getInstance()?.preferences?.getSelectedCar()
        showVehicleDetails(selectedCare)
    }

    /**
     * Registered as a property initializer so registration happens at construction, before the
     * activity starts, which registerForActivityResult requires.
     */
    private val locateManuallyLauncher =
        registerForActivityResult(X_2(3), RSAActivityResultCallback(this, 0))

    /**
     * Dispatches location permission requests via TaggedHolder.
     */
    fun checkLocationPermission() {
        // When any location permission is already held, the method always returns here and only
        // asks for a fix if the coarse check also passes.
        if (permissionHelper.checkAnyLocationPermission(false)) {
            if (permissionHelper.checkCoarseLocation(false)) {
                requestCurrentLocation()
            }
            return
        }
        // A recorded denial shows a dialog configured with 1, whose positive result is handled in
        // dismissOnResult by opening this app's system settings page.
        if (TaggedHolder.isLocationDenied(this) == true) {
            dismissDialog()
            val dialogConfig = DialogConfig(
                1,
                0,
                getString(R.string.location_permission_alert_title),
                getString(R.string.location_permission_alert_message),
                R.string.label_goto_settings,
                R.string.action_cancel
            )
            // Any earlier dialog was closed by dismissDialog just above, so only this one is kept
            // as the active dialog.
            activeDialog = ConfirmationDialogBuilder(this, dialogConfig, this).create()
            activeDialog!!.show()
        } else if (permissionHelper.checkCoarseLocation(false)) {
            requestCurrentLocation()
        }
    }

    /**
     * Sets up observers for ViewModel LiveData.
     */
    private fun setupObservers() {
        // Each stream gets the same activity and a different callback index from 0 to 7, and
        // LiveData stops delivering to these observers once the activity is destroyed.
        viewModel?.caseResponse?.observe(this, LiveDataObserver(21, RsaResponseCallback(this, 0)))
        viewModel?.caseError?.observe(this, LiveDataObserver(21, RsaResponseCallback(this, 1)))
        viewModel?.caseStatus?.observe(this, LiveDataObserver(21, RsaResponseCallback(this, 2)))
        viewModel?.loadingState?.observe(this, LiveDataObserver(21, RsaResponseCallback(this, 3)))
        viewModel?.hashedVehicleId?.observe(this, LiveDataObserver(21, RsaResponseCallback(this, 4)))
        viewModel?.progressState?.observe(this, LiveDataObserver(21, RsaResponseCallback(this, 5)))
        viewModel?.failureState?.observe(this, LiveDataObserver(21, RsaResponseCallback(this, 6)))
        viewModel?.surveyResult?.observe(this, LiveDataObserver(21, RsaResponseCallback(this, 7)))
    }

    /**
     * Handles the dialog's selection path: 2 only records analytics, dialog_approx_id opens app
     * settings, 5 and 6 close the screen, and any other value just dismisses the dialog.
     */
    override fun dismissOnSelect(which: Int) {
        dismissDialog()
        if (which == 2) {
            NissanApplication.getInstance()?.adobeTracker
                ?.trackPage("RSA_Cancel_Pop_No", "ROADSIDE ASSISTANCE")
        } else if (which == R.id.dialog_approx_id) {
            // Handle the "Go to Settings" action
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The settings action needs a package scheme URI to open this app's own details page
            // rather than a generic one.
            intent.data = Uri.fromParts("package", this.packageName, null)
            appSettingsLauncher.launch(intent)
        } else if (which == 5) {
            // finish only schedules the close, so the tracking call below still runs.
            finish() // Close the current RSA activity
            NissanApplication.getInstance()?.adobeTracker
                ?.trackPage("RSA_Success_Pop_GoHome", "ROADSIDE ASSISTANCE")
        } else if (which == 6) {
            finish()
        }
    }

    /**
     * Resets the form state for a new RSA enquiry.
     */
    fun resetFormState() {
        // Reset ViewModel properties
        viewModel?.apply {
            // Clears every case field so a new enquiry starts empty, with caseIndex back to
            // INITIAL_STATE (0).
            caseId.value = ""
            caseIndex.value = INITIAL_STATE
            issueDescription.value = ""
            selectedEnquiry.value = null
            location.value = null
            notes.value = ""
            address.value = null
            caseStatus?.value = null
            rsaDetails.value = null
            contactName.value = ""
            contactNumber.value = ""
            termsAccepted.value = false
            caseCreatedDate?.value = null
            userMessage.value = ""
        }
        viewModel?.selectedEnquiry?.value = null
        viewModel?.caseStatus?.value = null
        viewModel?.caseIndex?.value = INITIAL_STATE
        // A new fragment replaces whatever is in the container; because onBackPressed finishes the
        // activity, the back key never pops this back stack entry.
        val fragment = RsaCaseFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.rsa_fragment, fragment, fragmentTag)
            .addToBackStack(fragmentTag)
            .commit()

    }

    /**
     * Handles the dialog's result path, branching on the same which values that the dialogs here
     * are configured with.
     */
    override fun dismissOnResult(which: Int, result: Any?) {
        dismissDialog()
        if (which == R.id.dialog_approx_id) {
            checkLocationPermission()
        } else if (which == R.id.dialog_info_id) {
            resetFormState()
        } else if (which == 4) {
            hideLoading()
            resetFormState()
            NissanApplication.getInstance()?.adobeTracker?.trackPage("RSA_Cancel_Pop_Yes", "ROADSIDE ASSISTANCE")
        } else  if(which == 5) {
            // Shows the status screen, then scrolls the shared scroll view to its top so the
            // status begins in view.
            showCaseStatusFragment()
            binding.scrollView.scrollTo(0, 0)
            NissanApplication.getInstance()?.adobeTracker?.trackPage("RSA_Success_Pop_ViewStatus", "ROADSIDE ASSISTANCE")
        }else if(which == 6) {
            // finish does not stop this method, so callRoadside still dials after the close is
            // requested.
            finish()
            callRoadside()
        }else if (which == 2) {
            // Cancel the open case when a case id is present
            viewModel?.let { model ->
                if (!TextUtils.isEmpty(model.caseId.value)) {
                    val cancelCaseFuel = RSACancelRequest()
                    cancelCaseFuel.caseID = model.caseId.value
                    // The call runs only if the view model holds an API object; its response goes
                    // to StatusCallback with index 0.
                    model.rsaCaseApi?.let { api ->
                        val retrofit = api.retrofit!!
                        retrofit.create(APIInterface::class.java)
                            .cancelRSACase("nct", model.hashedVehicleId.value, model.caseId.value)
                            ?.enqueue(StatusCallback(api, 0) as Callback<RSACancelResponse>)
                    }
                    // Sets the same flag that hideLoading clears, right after the cancel request
                    // is queued.
                    model.surveyResult?.value = true
                }
            }
        } else if (which == 3) {
            // Hands an empty OK result back to whatever launched this activity.
            setResult(RESULT_OK, Intent())
            finish()
        } else if (which == 1) {
            // Handle the "Go to Settings" action
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", this.packageName, null)
            appSettingsLauncher.launch(intent)
        }
    }

    /**
     * Shared by both dialog paths that open this app's settings page; its result goes to callback
     * index 1.
     */
    private val appSettingsLauncher =
        registerForActivityResult(X_2(3), RSAActivityResultCallback(this, 1))

    /**
     * Public, so code outside this class can launch it; its results go to callback index 2.
     */
    val rsaLocationLauncher =
        registerForActivityResult(X_2(4), RSAActivityResultCallback(this, 2))

    /**
     * Navigates to the RSA case status fragment.
     */
    fun showCaseStatusFragment() {
        val fragment = RsaCaseStatusFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.rsa_fragment, fragment, "RsaCaseStatusFragment")
            .addToBackStack("RsaCaseStatusFragment")
            .commit()
    }

    /**
     * Initializes views.
     */
    private fun initViews() {
        (binding.toolbar.titleText as AppCompatTextView).setText(getString(R.string.label_rsa_title))
        // The toolbar view from the binding becomes the action bar, and title = null keeps a
        // default title from showing beside the custom titleText.
        setSupportActionBar(binding.toolbar.toolbarView as Toolbar?)
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val callButton = binding.toolbar.callButton as AppCompatImageView
        callButton.setImageDrawable(ContextColors.getDrawable(this, R.drawable.ic_rsa_call))
        callButton.setVisibility(View.VISIBLE)
        // Taps on the call button go to ViewClickListener with index 19.
        callButton.setOnClickListener(
            ViewClickListener(
                this,
                19
            )
        )
        // A launch with isFromWidget set dials roadside assistance right away, in addition to
        // showing the screen.
        if (intent != null) {
            val isFromWidget = intent.getBooleanExtra("isFromWidget", false)
            if (isFromWidget) {
                callRoadside()
            }
        }
    }

    /**
     * Shows the error message in a dialog, or the no-internet dialog for that message.
     */
    fun showErrorMessage(message: String?) {
        dismissDialog()
        // Matches on the localized no-internet text; any other message, null included, shows an
        // info dialog whose OK resets the form through dismissOnResult.
        if (message == this.getString(R.string.no_internet_error_msg)) {
            showNoInternetDialog()
        } else {
            val dialogConfig = DialogConfig(
                R.id.dialog_info_id,
                0,
                message,
                "",
                R.string.action_ok,
                0
            )
            activeDialog = ConfirmationDialogBuilder(this, dialogConfig, this).create()
            activeDialog!!.show()
        }
    }

    /**
     * Shows membership expired dialog.
     */
    fun showMembershipExpiredDialog() {
        dismissDialog()
        // Configured with 6, so confirming closes the screen and dials roadside assistance, while
        // the selection path only closes the screen.
        val dialogConfig = DialogConfig(
            6,
            0,
            getString(R.string.membership_expired_title),
            getString(R.string.membership_expired),
            R.string.call_us_label,
            R.string.action_close
        )
        activeDialog = ConfirmationDialogBuilder(this, dialogConfig, this).create()
        activeDialog?.show()
    }

    /**
     * Gives callers outside this class read access to the bound scroll view.
     */
    val scrollView: NestedScrollView?
        get() = binding.scrollView

    /**
     * Resets the ViewModel's progress flag.
     */
    fun hideLoading() {
        // Clears the flag that requestCurrentLocation and the cancel path set to true.
        viewModel?.surveyResult?.value = false
    }

    /**
     * Tracks the call and dials the roadside assistance number.
     */
    fun callRoadside() {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("RSA_Create_Call", "ROADSIDE ASSISTANCE")
        // Falls back to the bundled number when helpPhone is null or empty; for example, a
        // helpPhone of "" dials dashboard_rsa_call_number.
        val phone = viewModel?.helpPhone?.value
        dialPhone(if (TextUtils.isEmpty(phone)) this.getString(R.string.dashboard_rsa_call_number) else phone!!)
    }

    /**
     * Requests a single high-accuracy location fix.
     */
    fun requestCurrentLocation() {
        // Sets the flag before the request starts; RsaLocationCallback gets both the provider and
        // this activity to handle the fix.
        viewModel?.surveyResult?.value = true
        val provider = ACVLocationDataProvider(this)
        // Asks for high-accuracy priority with timing values of 2000 ms and 1000 ms, converted
        // from seconds.
        provider.setLocationUpdateProperties(
            ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY,
            TimeUnit.SECONDS.toMillis(2L),
            TimeUnit.SECONDS.toMillis(1L)
        )
        provider.requestCurrentLocation(RsaLocationCallback(provider, this))
    }

    /**
     * Flags the RSA widget for refresh and schedules its update work.
     */
    fun updateWidget() {
        // Sets a flag in private shared preferences that the widget can read on its next refresh.
        val preferences = this.getSharedPreferences("SHARED_WIDGET_PREFERENCES", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean("Widget_Update_Rsa", true)
        editor.apply()
        val workScheduler = WorkManager.getInstance(this)
        // Cancels any queued work tagged RSA first, so a new request drops earlier pending widget
        // updates from this tag.
        workScheduler.cancelAllWorkByTag("RSA")
        val request = OneTimeWorkRequest.Builder(CommonConstants.WIDGET_TIME_UNIT)
            .setInputData(Data.Builder().putString("WidgetName", "RSA").build())
            .addTag("RSA")
            .build()
        // The state is observed by request id with this activity's lifecycle; the observer stops
        // at destroy, but the queued work does not.
        workScheduler.getWorkInfoByIdLiveData(request.id).observe(
            this, LiveDataObserver(
                21, WorkInfoStateHandler
            )
        )
        workScheduler.enqueue(request)
    }

    /**
     * The picked location comes back through locateManuallyLauncher to callback index 0.
     */
    fun onLocateManualClicked(view: View) {
        val i = Intent(this, LocateManuallyActivity::class.java)
        locateManuallyLauncher.launch(i)
        NissanApplication.getInstance()?.adobeTracker?.trackPage("RSA_Create_LocateManually", "ROADSIDE ASSISTANCE")
        NissanApplication.getInstance()?.adobeTracker?.trackState("RSA_LocateManually")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation closes the screen, and the item is still passed to super, whose result is
        // returned.
        if(item.getItemId() == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Closes the activity without calling super, so fragment back stack entries are never popped
     * by the back key.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Displays the change car bottom sheet dialog.
     */
    fun openChangeCarBottomSheetView(v: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("RSA_Create_ChangeCar", "SERVICE & MAINTENANCE")
        val vehicles = AppUtils.getCarList()
        // If there is no car list, no sheet is shown.
        vehicles?.let {
            val selectedVehicleVin = NissanApplication.getInstance()?.preferences?.getTempSelectedCar()?.vinNumber
            var selectedVehicleVinActual = selectedVehicleVin
            // With no temporary selection, the first car counts as selected; for example, cars [A,
            // B] with no saved VIN mark A.
            if (TextUtils.isEmpty(selectedVehicleVin)) {
                selectedVehicleVinActual = vehicles[0].vinNumber ?: ""
            }
            // Each car becomes a sheet item; the default drawable is used only when no image URL
            // exists, and selection is a case-insensitive VIN match.
            val items = vehicles.mapTo(ArrayList()) {
                val imageUrl =
                    AppUtils.getCarImageUrl(it.modelCode, it.variantCode, it.colorCode)
                BottomSheetContentItemObj(
                    it.vinNumber,
                    if (TextUtils.isEmpty(imageUrl)) ContextColors.getDrawable(
                        this,
                        R.drawable.default_car
                    ) else null,
                    imageUrl,
                    it.plateNumber,
                    AppUtils.formatModelName("${it.modelName}"),
                    selectedVehicleVinActual.equals(
                        it.vinNumber,
                        true
                    ),
                    true
                )
            }
            val config = BottomSheetContentObj(
                getString(R.string.label_choose_car_title), getString(R.string.label_cancel), true, items
            )
            // The listener gets the same car list so it can map a tapped item back to its vehicle.
            bottomSheetView = BottomSheetView.getInstance(this, supportFragmentManager, config, BottomSheetVinListener(vehicles, this))
            bottomSheetView.show()
        }
    }

    /**
     * Applies vehicle details to ViewModel/LiveData.
     */
    fun showVehicleDetails(customerVinDetails: CustomerVinDetails?) {
        // A null car signs the user out instead of showing an empty screen.
        if (customerVinDetails != null) {
            val details = customerVinDetails
            // The flag is true only when more than one car exists; for example, two cars give true
            // and one gives false.
            viewModel?.hasMultipleCars?.value = AppUtils.getCarList()?.size!! > 1
            viewModel?.displayModelName?.value = AppUtils.formatModelName(details.modelName)
            viewModel?.vehicleDetails?.value = details
            viewModel?.vinNumber?.value = details.vinNumber
            viewModel?.hashedVehicleId?.value = details.hashedVehicleId
            // Saved as the temporary selection, which openChangeCarBottomSheetView reads to mark
            // the current car.
            NissanApplication.getInstance()?.preferences?.saveTempSelectedCar(details)
            viewModel?.carImage?.value =
                AppUtils.getCarImageUrl(details.modelCode, details.variantCode, details.colorCode)
            // Shows model code and plate joined by " - "; for example, code "X1" and plate "34 AB"
            // give "X1 - 34 AB".
            viewModel?.vehicleTitle?.value = "${details.modelCode} - ${details.plateNumber}"
            viewModel?.setVehicleSelected(true)
        } else {
            logoutToSignIn()
        }
    }

    /**
     * Initializes ViewModel and related components.
     */
    private fun viewModelInit() {
        // Scoped to this activity, so the same view model survives configuration changes, while
        // the enquiry list is rebuilt on every onCreate.
        viewModel = ViewModelLocator(this).get(RsaCaseViewModel::class.java)
        val context = applicationContext
        val list = ArrayList<Enquiry>()
        val enquiry1 = context.resources.getString(R.string.rsa_towing)
        // Five issue types are added, each starting unselected and carrying its own fixed id.
        list.add(Enquiry(enquiry1, false, 14))
        val enquiry2 = context.resources.getString(R.string.rsa_fuel)
        list.add(Enquiry(enquiry2, false, 13))
        val enquiry3 = context.resources.getString(R.string.rsa_battery)
        list.add(Enquiry(enquiry3, false, 12))
        val enquiry4 = context.resources.getString(R.string.rsa_tire)
        list.add(Enquiry(enquiry4, false, 11))
        val enquiry5 = context.resources.getString(R.string.rsa_warning)
        list.add(Enquiry(enquiry5, false, 15))
        viewModel!!.enquiries.value = list
        // the string resource name of each issue type, at its subject id
        viewModel!!.rsaTypes = resources.obtainTypedArray(R.array.rsa_types)
        viewModel!!.showEnquiries.value = true
        viewModel?.apply {
            val application = NissanApplication.getInstance()
            val configResponse = application?.preferences?.getConfigResponse()
            // Uses the configured rsa help number when it is present and non-empty; otherwise it
            // uses the bundled call number.
            if (configResponse?.helpAndSupport != null && !android.text.TextUtils.isEmpty(configResponse.helpAndSupport?.rsa)) {
                helpPhone.value = configResponse.helpAndSupport?.rsa!!
            } else {
                helpPhone.value = this@RSAActivity.getString(R.string.dashboard_rsa_call_number)
            }
        }
    }

    /*
    *   Toggles the expanded state of the case steps.
    * */
    fun viewExpandCollapse(view:View) {
        // Flips the stored Boolean, so true becomes false and false becomes true.
        viewModel?.expanded?.let { it.value = !it.value!! }
        NissanApplication.getInstance()?.adobeTracker?.trackPage("RSA_Track_AllSteps", "ROADSIDE ASSISTANCE")
    }

    companion object {
        /**
         * The caseIndex value that resetFormState restores for a new enquiry.
         */
        const val INITIAL_STATE: Int = 0
    }
}
