/*
 * Runs the service and maintenance landing screen for the car chosen in preferences. It shows the
 * car's picture and name, loads that car's current bookings into a pager, and lets the user book,
 * reschedule or cancel a service, switch cars, or open the dealer list, service log and cost
 * calculator. onCreate binds the layout and view model, registers observers in
 * setupViewStateListeners, then calls updateVehicleDetails, which requests the current bookings
 * through the view model's repository. Results come back as LiveData values that the observers
 * turn into progress dialogs, snackbars and pager pages. A cancel passes through a confirmation
 * dialog, a calendar permission check and cancelBooking, with the view model's bookingDetail and
 * bookingDate carrying the chosen booking between these steps.
 */
package com.elsanix.brilator.servicebooking.activity

import app.adapters.UtilityAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.X_2
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import app.login.handlers.FunctionObserver
import app.servicebooking.callbacks.ActivityCallback
import app.servicebooking.callbacks.CarChangeSheetListener
import app.servicebooking.callbacks.LandingRunnable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.datatransport.runtime.scheduling.jobscheduling.DispatchingCallback
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.DataWrapper.Status
import com.elsanix.brilator.base.model.ViewDataState
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.servicebooking.model.booking.ServiceInfo
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingDetailResponse
import com.elsanix.brilator.servicebooking.model.servicelanding.CancelBookingRequest
import com.elsanix.brilator.servicebooking.model.servicelanding.CancelBookingResponse
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceTypeItemObj
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceTypeResponse
import com.elsanix.brilator.servicelog.activity.ServiceLogListActivity
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomSheetView
import com.tortavex.uicomponents.model.BottomSheetContentItemObj
import com.tortavex.uicomponents.model.BottomSheetContentObj
import app.core.TaggedHolder
import kotlinx.coroutines.Job
import app.databinding.ServicebookingLandingActivityBinding
import app.dealer.BookingPagerAdapter
import app.servicebooking.callbacks.BookingActionListener
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import logging.ErrorLogger
import app.service.ServiceBookingViewModel
import servicebooking.ServiceBookingCallback

/**
 * Acts as its own DialogListener, so the confirmation dialogs it opens report back through
 * dismissOnResult.
 */
class ServiceBookingLandingActivity : BaseActivity(), DialogListener {

    /**
     * Cancelled in onDestroy when it has been set.
     */
    var asyncTask: Job? = null
    private lateinit var permissionHelper: TaggedHolder
    lateinit var binding: ServicebookingLandingActivityBinding
    lateinit var viewModel: ServiceBookingViewModel
    var helper: UtilityAdapter? = null
    /**
     * Rebuilt on every bookingStatus update; the page click listener reads it back to map a
     * clicked booking id to its data.
     */
    var bookingPagerAdapter: BookingPagerAdapter? = null
    var items = ArrayList<ServiceTypeItemObj>()

    /**
     * Assigned only when the change-car sheet is opened; reading it before that throws because it
     * is lateinit.
     */
    lateinit var bottomSheetView: BottomSheetView

    val rowsDeletedText = "Rows deleted  "

    /**
     * Main-thread handler that runs refreshRunnable one second after each vehicle update; onStop
     * removes any pending runs.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val refreshRunnable: LandingRunnable = LandingRunnable(this, 0)


    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the result API requires; screens started through it return their results to the
     * DispatchingCallback given here.
     */
    private val activityLauncher: ActivityResultLauncher<Any> =
        registerForActivityResult(X_2(3), DispatchingCallback(this, 25))

    /**
     * Asks the user to confirm a cancel; the answer comes back to dismissOnResult under
     * dialog_sb_cancel_id, with no image and an empty body, so only the title and the yes and no
     * buttons are shown.
     */
    fun showCancelConfirmDialog() {
        val title = getString(R.string.service_cancel_confirm_title)
        showConfirmDialog(
            R.id.dialog_sb_cancel_id,
            0,
            title, "",
            R.string.action_yes,
            R.string.action_no
        )

        NissanApplication.instance?.adobeTracker?.trackState("S&M_Book_Cancel_Pop")

    }

    /**
     * Closes the active dialog first, then branches only on which dialog reported; the result
     * value is not read here.
     */
    override fun dismissOnResult(resultId: Int, result: Any?) {
        dismissDialog()
        when {
            resultId == R.id.dialog_sb_cancel_id -> {
                // Cancels at once when both calendar permissions are held, or when the system
                // would show a rationale for either; otherwise both are requested with code 1116,
                // and onRequestPermissionsResult then calls cancelBooking.
                if ((ContextCompat.checkSelfPermission(
                        this, Manifest.permission
                            .WRITE_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission
                            .READ_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CALENDAR)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_CALENDAR)
                )
                    cancelBooking()
                else {
                    val permissions = arrayOf<String>(
                        Manifest.permission
                            .READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    )
                    ActivityCompat.requestPermissions(this, permissions, 1116)
                }
            }
            // After a successful cancel, the selected car's current bookings are fetched again; a
            // null or empty hashed id skips the request.
            resultId == R.id.dialog_sb_cancel_success -> {
                val hashedVehicleId = viewModel.selectedVehicle.value?.hashedVehicleId
                if (!TextUtils.isEmpty(hashedVehicleId)) {
                    viewModel.showProgress()
                    // Cleared before the new list arrives, so cancelBooking, which needs a
                    // bookingDetail, does nothing until a page is picked again.
                    viewModel.bookingDetail = null
                    val repository = viewModel.repository
                    // retrofit is asserted non-null, so a repository without it throws here.
                    repository.retrofit!!.create(APIInterface::class.java)
                        .getCurrentServiceBooking(hashedVehicleId.toString())
                        .enqueue(ServiceBookingCallback(repository, 2))
                }
            }
            else -> {
            }
        }
    }


    /**
     * Looks for a calendar event whose _ID matches the booking time in milliseconds from
     * viewModel.bookingDate and returns it as a Long. Only the first matching row is read, and its
     * id must contain that time text. It returns 0, not null, when no row matches or the query
     * throws; the exception is logged and swallowed. For example, a time of 1700000000000 is sent
     * as the text "1700000000000", and a row with that _ID yields 1700000000000.
     */
    fun findCalendarEventId(): Long? {
        var eventID: Long = 0
        try {
            val cur: Cursor? = contentResolver
                .query(
                    Uri.parse("content://com.android.calendar/events"),
                    null,
                    CalendarContract.Events._ID + " LIKE ?", arrayOf(viewModel.bookingDate?.time.toString()), null
                )
            if (cur != null && cur.moveToFirst()) {
                val zidString: String? = cur.getString(
                    cur.getColumnIndex(
                        CalendarContract
                            .Events._ID
                    )
                )
                if (zidString != null && zidString.contains(viewModel.bookingDate?.time.toString(), false))
                    eventID = zidString.toLong()
            }
            cur?.close()
        } catch (e: Exception) {
            ErrorLogger.logError()
        }
        return eventID
    }

    /**
     * Replaces any open dialog with a new ConfirmationDialog2 stored in activeDialog, so
     * dismissDialog can close it later; this activity is the listener, so the choice reaches
     * dismissOnResult with dialogId.
     */
    fun showConfirmDialog(
        dialogId: Int, imageResId: Int,
        title: String, content: String,
        positiveResId: Int, negativeResId: Int
    ) {
        dismissDialog()
        val config = DialogConfig(
            dialogId, imageResId, title, content, positiveResId, negativeResId
        )
        activeDialog = ConfirmationDialog2(this, config, this).create()
        activeDialog!!.show()
    }

    /**
     * Makes selectedVehicle the screen's car. It toggles the third layout by feature, hides the
     * second layout, pushes the car's subtitle, name and details into the view model, saves it as
     * the temporary selection, loads its picture and requests its current bookings. A null car
     * signs the user out instead.
     */
    fun updateVehicleDetails(selectedVehicle: CustomerVinDetails?) {
        if (selectedVehicle != null) {
            var featureId = selectedVehicle.featureId

            // When the user's customerType is 3, the user's own featureId list replaces the car's,
            // so the 3008 check below is made against the user data.
            var userData = NissanApplication.instance?.preferences?.userData
            if (userData != null && userData.customerType != null && userData.customerType == 3)
                featureId = userData.featureId
            if (featureId != null && featureId.contains(3008)) {
                binding.thirdLayout.visibility = View.VISIBLE

            }
            else {
                binding.thirdLayout.visibility = View.GONE
            }
            binding.secondLayout.visibility = View.GONE


            val strImageUrl = AppUtils.getCarImageUrl(
                selectedVehicle.modelCode,
                selectedVehicle.variantCode, selectedVehicle.colorCode
            )
            viewModel.vehicleSubtitle.value = AppUtils.getCarSubtitle(selectedVehicle)
            viewModel.vehicleModelName.value = selectedVehicle.modelName
            viewModel.selectedVehicle.value = selectedVehicle
            NissanApplication.instance?.preferences?.saveTempSelectedCar(selectedVehicle)


            // Disk caching is off, so every update fetches the image again; the default car
            // drawable shows while loading and on failure.
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.default_car)
                .error(R.drawable.default_car)
            // Only a non-empty, valid URL is loaded; an empty or malformed one goes straight to
            // the default car drawable.
            if (!TextUtils.isEmpty(strImageUrl) && URLUtil.isValidUrl(strImageUrl))
                Glide.with(this@ServiceBookingLandingActivity)
                    .load(strImageUrl)
                    .apply(options)
                    .into(binding.imageView)
            else
                Glide.with(this@ServiceBookingLandingActivity)
                    .load(R.drawable.default_car)
                    .apply(options)
                    .into(binding.imageView)

            val hashedVehicleId = selectedVehicle.hashedVehicleId
            if (!TextUtils.isEmpty(hashedVehicleId)) {
                viewModel.showProgress()
                // Cleared so that a cancel started before the new list arrives finds no booking
                // and does nothing.
                viewModel.bookingDetail = null
                val repository = viewModel.repository
                repository.retrofit!!.create(APIInterface::class.java)
                    .getCurrentServiceBooking(hashedVehicleId.toString())
                    .enqueue(ServiceBookingCallback(repository, 2))
            }

            viewModel.refreshCarDetails.value = true;

            // Each call posts another run of refreshRunnable after 1000 ms; onStop removes pending
            // ones.
            handler.postDelayed(refreshRunnable, 1000)

        } else logoutToSignIn()
    }


    /** Loads the service types offered for the user's car with [vinNumber] (feature [featureId]) into serviceTypeResult. */
    fun fetchServiceDetails(featureId: String, vinNumber: String) {
        // Returns without a request when no car in the list has this VIN; featureId is not used. A
        // missing hashed id is sent as an empty string, and a missing retrofit skips the call
        // through the safe calls.
        val car = AppUtils.getCarList()?.firstOrNull { it.vinNumber == vinNumber } ?: return
        viewModel.showProgress()
        val repository = viewModel.repository
        repository.retrofit?.create(APIInterface::class.java)?.fetchServiceType(car.hashedVehicleId ?: "")
            ?.enqueue(ServiceBookingCallback(repository, 1))
    }

    /**
     * Updates the saved ServiceInfo, or builds a new one if none is saved, and opens the booking
     * flow through activityLauncher. Fields saved earlier survive unless they are overwritten
     * here. With a null type, only the vehicle fields are refreshed.
     */
    fun navigateToServiceBookingFor(selectedServiceType: ServiceTypeItemObj?) {
        viewModel.activeBooking = false
        var serviceInfo = NissanApplication.instance?.preferences?.serviceInfo
        if (serviceInfo == null) {
            serviceInfo = ServiceInfo()
        }
        serviceInfo.vehicleName = viewModel.selectedVehicle.value?.modelName

        selectedServiceType?.let {
            serviceInfo.serviceTypeId = it.serviceTypeId
            serviceInfo.serviceTypeName = it.serviceName
            serviceInfo.serviceTypeIcon = it.serviceIcon
            serviceInfo.serviceProduct = ArrayList()
            // Only service type "1" keeps an estimated cost, taken from the loaded type whose id
            // as text equals the chosen id (id 1 matches "1"). Any other type clears both the cost
            // and the chosen cost object.
            if (serviceInfo.serviceTypeId == "1") {
                // When serviceTypeResult holds no data yet, this is null and the cost becomes
                // null.
                val serviceTypes = (viewModel.serviceTypeResult.value?.data as ServiceTypeResponse?)?.serviceTypes
                if (!TextUtils.isEmpty(it.serviceTypeId)) {
                    serviceInfo.estimatedCost = serviceTypes
                        ?.firstOrNull { type -> selectedServiceType.serviceTypeId == type.id.toString() }?.estimatedCost
                } else {
                    serviceInfo.estimatedCost = null
                }
            } else {
                serviceInfo.estimatedCost = null
                serviceInfo.selectedEstimatedCostObj = null
            }
        }
        serviceInfo.hashedVehicleId = viewModel.selectedVehicle.value?.hashedVehicleId
        serviceInfo.vinNumber = viewModel.selectedVehicle.value?.vinNumber
        NissanApplication.instance?.preferences?.saveServiceInfo(serviceInfo)
        val intent = Intent(this, ServiceBookingActivity::class.java)
        activityLauncher.launch(intent)
        NissanApplication.instance?.adobeTracker?.trackPage("S&M_Landing_BookAService", "SERVICE & MAINTENANCE")

    }


    /**
     * Sets Widget_Update_Service in the widget's own preferences file, cancels any earlier work
     * tagged SERVICE_STATUS and enqueues one new one-off request with that tag. The worker class
     * comes from CommonConstants.WIDGET_TIME_UNIT, and WidgetName is set to SERVICE_STATUS as
     * input.
     */
    fun updateWidgetDataManually() {
        val sharedPreferences = this.getSharedPreferences(
            "SHARED_WIDGET_PREFERENCES",
            Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        editor.putBoolean("Widget_Update_Service", true).apply()

        val workManager = WorkManager.getInstance(this)

        workManager.cancelAllWorkByTag("SERVICE_STATUS")

        val constants: HashMap<String, Any> = HashMap()
        constants["WidgetName"] = "SERVICE_STATUS"

        val someWork = OneTimeWorkRequest.Builder(CommonConstants.WIDGET_TIME_UNIT)
            .setInputData(Data.Builder().putAll(constants).build()).addTag("SERVICE_STATUS").build()


        val liveData = workManager.getWorkInfoByIdLiveData(someWork.id)

        liveData.observe(this@ServiceBookingLandingActivity, Observer<WorkInfo?> { })

        workManager.enqueue(someWork)


    }

    /**
     * Opens the dealer list with dealer_selection_from_service_booking set to false; its result
     * returns through activityLauncher.
     */
    fun navigateToDealerActivity(v: View) {
        val intent = Intent(this, DealerListingActivity::class.java)
        intent.putExtra("dealer_selection_from_service_booking", false)
        activityLauncher.launch(intent)
        NissanApplication.instance?.adobeTracker?.trackPage("S&M_Landing_LocateADealer", "SERVICE & MAINTENANCE")
    }

    /**
     * Started with startActivity rather than the launcher, so no result comes back; the car is
     * passed by its hashed id, which may be null.
     */
    fun navigateToServiceLog(view: View) {
        val intent = Intent(this, ServiceLogListActivity::class.java)
        intent.putExtra("bundle_intent_selected_vehicle_key", viewModel.selectedVehicle.value?.hashedVehicleId)
        startActivity(intent)
        NissanApplication.instance?.adobeTracker?.trackPage("S&M_Landing_ServiceLog", "SERVICE & MAINTENANCE")

    }

    override fun onBackPressed() {
        // Cleared before the default back handling so the view model no longer reports an open
        // booking.
        viewModel.activeBooking = false
        super.onBackPressed()
    }

    override fun onDestroy() {
        asyncTask?.cancel(null)
        super.onDestroy()
    }

    /**
     * On a fresh start, this binds the layout, view model and toolbar, wires the observers and
     * loads the saved car. When the system recreates it with saved state, it finishes this
     * instance and starts a new one from the same intent, so setup runs from scratch each time.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(android.R.id.content)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsHandler(15))
        }

        if (savedInstanceState == null) {

            binding = DataBindingUtil.setContentView(
                this, R.layout.servicebooking_landing_activity
            )

            val vmProvider = ViewModelProvider(this)
            viewModel = vmProvider.get(ServiceBookingViewModel::class.java)
            binding.setLifecycleOwner(this)
            binding.setViewModel(viewModel)


            // The !! throws if the application instance or its car list is missing;
            // hasMultipleCars is true only for two or more cars.
            viewModel.hasMultipleCars.value = (NissanApplication.instance?.getCarListData()?.size!! >
                    1)

            permissionHelper = TaggedHolder(this)
            val vpp = binding.viewPager
            // The pager draws outside its padding and keeps one page on each side in memory.
            vpp.clipToPadding = false
            vpp.clipChildren = false
            vpp.offscreenPageLimit = 1

        val valueText = getString(R.string.book_service_seam)
        binding.valueText.text = valueText
        val binderText = getString(R.string.book_a_service)
        binding.labelText.text = binderText
        val titleTextView = binding.includedToolbar.toolbarTitle as AppCompatTextView
        titleTextView.text = getString(R.string.label_service_maintenance)
        setSupportActionBar(binding.includedToolbar.toolbar as Toolbar)
        title = null
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        ArrayList<Any>()
        BookingDetailResponse.Data()

        // Observers go in before updateVehicleDetails, whose showProgress and booking request
        // report through them.
        setupViewStateListeners()
        // The saved selected car is copied into the temporary selection, which the change-car
        // sheet uses as its default.
        NissanApplication.instance?.preferences?.saveTempSelectedCar(NissanApplication.instance?.preferences?.selectedCar)
        updateVehicleDetails(NissanApplication.instance?.preferences?.selectedCar)

        // Any service info left from an earlier booking flow is cleared on entry.
        NissanApplication.instance?.preferences?.saveServiceInfo(null)
        NissanApplication.instance?.adobeTracker?.trackState("S&M_Landing")

    }
    else
    {
        finish()
        startActivity(intent)
    }
}



    /**
     * Registers all observers with this activity as lifecycle owner. viewState and bookingState
     * are handled the same way: logout, progress, done with an optional snackbar, app error and no
     * internet, while other states are ignored. Cancel and service type results are routed to
     * processCancelBookingResponse and validateServiceType, bookingStatus feeds
     * showCurrentBookings, and a true carChanged reloads the saved selected car.
     */
    private fun setupViewStateListeners() {
        viewModel.viewState?.observe(this, Observer { value ->
            when (value?.state) {
                ViewDataState.MSG_LOGOUT_IND -> {
                    logoutToSignIn()
                }
                ViewDataState.MSG_PROGRESS_IND -> {
                    showProgressDialog(getString(R.string.please_wait))
                }
                ViewDataState.MSG_DONE_IND -> {
                    hideProgressDialog()

                    val statusText = value?.text
                    if (!TextUtils.isEmpty(statusText)) {
                        BaseActivity.showSnackbar(binding.root, this, statusText.toString(), 0)
                    }
                }
                ViewDataState.MSG_APP_ERROR -> {
                    hideProgressDialog()
                    val desString = getString(R.string.error_sorry_something_went_wrong)
                    BaseActivity.showSnackbar(binding.root, this, desString, 0)
                }
                ViewDataState.MSG_NO_INTERNET -> {
                    hideProgressDialog()
                    BaseActivity.showSnackbar(binding.root, this, getString(R.string.error_no_internet_connection), 0)
                }
                else -> {
                }
            }
        })

        viewModel.bookingState?.observe(this, Observer { value ->
            when (value?.state) {
                ViewDataState.MSG_LOGOUT_IND -> {
                    logoutToSignIn()
                }
                ViewDataState.MSG_PROGRESS_IND -> {
                    showProgressDialog(getString(R.string.please_wait))
                }
                ViewDataState.MSG_DONE_IND -> {
                    hideProgressDialog()

                    val statusText = value?.text
                    if (!TextUtils.isEmpty(statusText)) {
                        BaseActivity.showSnackbar(binding.root, this, statusText.toString(), 0)
                    }
                }
                ViewDataState.MSG_APP_ERROR -> {
                    hideProgressDialog()
                    val desString = getString(R.string.error_sorry_something_went_wrong)
                    BaseActivity.showSnackbar(binding.root, this, desString, 0)
                }
                ViewDataState.MSG_NO_INTERNET -> {
                    hideProgressDialog()
                    BaseActivity.showSnackbar(binding.root, this, getString(R.string.error_no_internet_connection), 0)
                }
                else -> {
                }
            }
        })


        // The strings name the private handler processCancelBookingResponse and its JVM signature
        // as declared below.
        viewModel.cancelBookingResult.observe(this, FunctionObserver(7, ActivityCallback(1, this, ServiceBookingLandingActivity::class.java,
            "processCancelBookingResponse", "processCancelBookingResponse(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 7)))

        viewModel.bookingStatus.observe(this, Observer(::showCurrentBookings))

        viewModel.serviceTypeResult.observe(this, FunctionObserver(7, ActivityCallback(1, this, ServiceBookingLandingActivity::class.java,
            "validateServiceType", "validateServiceType(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 8)))

        // Only a true value reloads; false or null is ignored.
        viewModel.carChanged?.observe(this, Observer { value ->
            if (value == true) {
                updateVehicleDetails(NissanApplication.instance?.preferences?.selectedCar)
            }


        })
    }

    /**
     * The car's open bookings, one page each. A page's cancel asks before cancelling; its
     * reschedule opens the booking steps for that booking.
     */
    private fun showCurrentBookings(value: DataWrapper<*>?) {
        hideProgressDialog()
        // A null response or one without services returns after hiding progress, leaving the
        // previous pager and activeBooking as they were.
        val bookings = (value?.data as BookingDetailResponse?)?.services ?: return
        // The full list is also kept in the application-wide bookedServiceList.
        NissanApplication.bookedServiceList = bookings.toMutableList()
        viewModel.activeBooking = bookings.isNotEmpty()
        // A new adapter replaces the old one on every update.
        bookingPagerAdapter = BookingPagerAdapter(supportFragmentManager, lifecycle, viewModel, bookings, object : BookingActionListener {
            override fun onItemClickListener(action: Int, obj: Any) {
                // The click passes a booking id; the adapter's lookup gives the matching data,
                // stored as bookingDetail for the cancel path. Action 3 asks to cancel; any other
                // action reschedules, unless no booking matched.
                viewModel.bookingDetail = bookingPagerAdapter?.findBookingPosition(obj as String)?.value as BookingDetailResponse.Data?
                if (action == 3) showCancelConfirmDialog() else rescheduleBooking(viewModel.bookingDetail ?: return)
            }
        })
        binding.viewPager.adapter = bookingPagerAdapter
    }

    /** Opens the booking steps for [booking], with its dealer, service type and comment kept; its date names the calendar event to replace. */
    fun rescheduleBooking(booking: BookingDetailResponse.Data) {
        // A fresh ServiceInfo is built, so nothing from earlier saved info carries over.
        val serviceInfo = ServiceInfo()
        serviceInfo.bookingID = booking.bookingId
        serviceInfo.hashedVehicleId = viewModel.selectedVehicle.value?.hashedVehicleId
        serviceInfo.vinNumber = viewModel.selectedVehicle.value?.vinNumber
        serviceInfo.vehicleName = viewModel.selectedVehicle.value?.modelName
        serviceInfo.serviceTypeId = booking.serviceTypeId.toString()
        serviceInfo.serviceTypeName = AppUtils.getServiceTypeName(this, booking.serviceTypeId)
        // The icon is always the general service icon, whatever the type.
        serviceInfo.serviceTypeIcon = R.drawable.general_service_selector_icons
        // dealerName fills both name fields and displayName; three dealer fields are left null.
        serviceInfo.dealerInfo = DealerInfo(booking.branchId, booking.dealerName, booking.dealerName, booking.dealerId, null, null, null, booking.dealerAddress, displayName = booking.dealerName)
        // The placeholder text for no comment is turned back into an empty comment; any other
        // value is kept.
        serviceInfo.customerComment = if (booking.customerComment == getString(R.string.txt_no_comments_no_translation)) "" else booking.customerComment
        // Date and start time are joined with a space, trimmed and parsed as yyyy-MM-dd HH:mm; the
        // result goes to displayingServiceDate on the application.
        NissanApplication.instance?.displayingServiceDate = AppUtils.parseDate("${booking.bookingDate} ${booking.bookedTimeSlotStartTime}".trim(), "yyyy-MM-dd HH:mm")
        NissanApplication.instance?.preferences?.saveServiceInfo(serviceInfo)
        activityLauncher.launch(Intent(this, ServiceBookingActivity::class.java))
    }

    /**
     * On success, this hides progress and blanks the saved appointment date and dealer. Only when
     * the response carries a booking id does it show the cancel message, refresh the widget and
     * clear activeBooking. An error shows the exception message or a generic one, and loading
     * shows progress.
     */
    private fun processCancelBookingResponse(value: DataWrapper<*>?) {
        when (value?.status) {
            Status.SUCCESS -> {
                hideProgressDialog()

                val msPref = getSharedPreferences("CONFIRM_APPOINTMENT_PREF", Context.MODE_PRIVATE)
                val checkValue = msPref.edit()
                // Both strings go into one editor, applied once after the second put.
                checkValue.putString("SET_PREF_DATE", "")
                checkValue.putString("SET_PREF_DEALER", "").apply()
                val responseData = (value?.data as? CancelBookingResponse)?.data
                responseData?.bookingId?.let {
                    BaseActivity.showSnackbar(binding.root, this, getString(R.string.cancelled_success_message), 0)
                    updateWidgetDataManually()
                    viewModel.activeBooking = false

                }
            }
            Status.ERROR -> {
                hideProgressDialog()
                val desString = value?.exception?.message ?: getString(R.string.error_sorry_something_went_wrong)
                BaseActivity.showSnackbar(binding.root, this, desString, 0)
            }
            Status.LOADING -> {
                showProgressDialog()
            }
            else -> {
            }
        }
    }


    /**
     * Only manages the progress dialog and the error snackbar for service type loads; the data
     * stays in serviceTypeResult for navigateToServiceBookingFor.
     */
    private fun validateServiceType(response: DataWrapper<*>?) {
        when (response?.status) {
            Status.SUCCESS -> {
                hideProgressDialog()
            }
            Status.ERROR -> {

                hideProgressDialog()
                val desString = response?.exception?.message ?: getString(R.string.error_sorry_something_went_wrong)
                BaseActivity.showSnackbar(binding.root, this, desString, 0)

            }
            Status.LOADING -> {
                showProgressDialog()
            }
            else -> {
            }
        }
    }

    /**
     * Does nothing unless a booking with a non-empty id is chosen. It stores the booking's start
     * as viewModel.bookingDate, which findCalendarEventId reads, then asks the repository to
     * cancel with the car's hashed id and the booking and dealer ids; missing ids are sent as
     * empty strings.
     */
    fun cancelBooking() {

        if (viewModel.bookingDetail != null && !TextUtils.isEmpty(viewModel.bookingDetail?.bookingId)) {
            // Combine the booking date and the slot start time into one Date
            val concatedDateTime = "${viewModel.bookingDetail?.bookingDate} ${viewModel.bookingDetail?.bookedTimeSlotStartTime}"

            // The trim predicate strips spaces and control characters from both ends before
            // parsing.
            viewModel.bookingDate = AppUtils.parseDate(concatedDateTime.trim { it <= ' ' }, "yyyy-MM-dd HH:mm")

            val vehicleId = viewModel.selectedVehicle.value?.hashedVehicleId ?: ""
            viewModel.showProgress()
            val cancelBookingRequest = CancelBookingRequest(
                viewModel.bookingDetail?.bookingId ?: "",
                viewModel.bookingDetail?.dealerId ?: ""
            )
            viewModel.repository.cancelBooking(vehicleId, cancelBookingRequest)
        }
    }


    override fun onStop() {
        super.onStop()
        // Removes pending refreshRunnable posts so none run once the screen is stopped; a later
        // updateVehicleDetails posts again.
        handler.removeCallbacks(refreshRunnable)
    }


    /**
     * Lists every car with its picture, variant, subtitle and formatted model name. The car whose
     * variant name matches the temporary selection is checked, ignoring case, or the first car if
     * nothing is saved. Nothing opens when the car list is null.
     */
    fun openChangeCarBottomSheetView(v: View) {
        NissanApplication.instance?.adobeTracker?.trackPage("S&M_Landing_ChangeCar", "SERVICE & MAINTENANCE")
        var carList = AppUtils.getCarList()
        carList?.let { carListArray ->
            var defaultSelection = AppUtils.getVariantName(carListArray[0])
            val savedData = NissanApplication.instance?.preferences?.tempSelectedCar
            savedData?.let {
                defaultSelection = AppUtils.getVariantName(savedData)
            }
            var itemList = ArrayList<BottomSheetContentItemObj>()
            for (car in carListArray) {
                val imageUrl = AppUtils.getCarImageUrl(car.modelCode, car.variantCode, car.colorCode)
                val variantName = AppUtils.getVariantName(car)
                val subTitle = AppUtils.getCarSubtitle(car)
                // A drawable is given only when there is no image URL; otherwise null is passed
                // alongside the URL.
                val drawable = if (TextUtils.isEmpty(imageUrl)) ContextCompat.getDrawable(this, R.drawable.default_car) else null
                val modelName = AppUtils.formatModelName(car.modelName.toString())
                val isChecked = defaultSelection.equals(
                    variantName, true
                )
                itemList.add(BottomSheetContentItemObj(variantName, drawable, imageUrl, subTitle, modelName, isChecked,true))
            }

            val title = getString(R.string.label_choose_car_title)
            val cancelButtonText = getString(R.string.label_cancel)


            val bottomSheetContentObj = BottomSheetContentObj(title, cancelButtonText, true, itemList)
            // The choice is handled by a CarChangeSheetListener given the same car list.
            bottomSheetView = BottomSheetView.getInstance(this, supportFragmentManager, bottomSheetContentObj, CarChangeSheetListener(carListArray, this))
            bottomSheetView.show()
        }
    }

    fun showServiceTypeSelectionBottom(view: View?) {
        // Clears saved service info first, so navigateToServiceBookingFor starts from a new
        // ServiceInfo with no type chosen.
        NissanApplication.instance?.preferences?.saveServiceInfo(null)
        navigateToServiceBookingFor(null)

    }

    fun navigateToServiceCostCalculator(v: View) {

        // Opens the cost calculator page in the in-app web view under the calculator title.
        val intent = Intent(this, NCWebViewActivity::class.java)
        intent.putExtra(
            "bundle_extra_intent_web_url",
            "https://www.service-portal.example/services-webview.html?utm_source=ConnectApp"
        )
        intent.putExtra("bundle_extra_intent_web_title", getString(R.string.label_service_cost_cal))
        this.startActivityChecked(intent,true)
        NissanApplication.instance?.adobeTracker?.trackPage("S&M_Landing_ServiceCalc","SERVICE & MAINTENANCE")

    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            android.R.id.home -> {
                // The home arrow goes through onBackPressed, so activeBooking is cleared as on a
                // hardware back; the super call's result is returned either way.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        when (requestCode) {
            // For the request from dismissOnResult, the cancel runs whether or not the calendar
            // permissions were granted; other codes only reach the default handling.
            1116 -> {

                this.cancelBooking()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
