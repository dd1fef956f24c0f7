/*
 * onCreateView binds the layout to view models shared with the dashboard activity, registers
 * observers tied to the view's lifecycle, wires the clicks and starts the data fetches. It then
 * asks remote config for four keys, whose answer comes back through handleFcmData. onResume and
 * onPause post and remove the scroll runnable on one main-thread handler. refreshCarDetails reads
 * the selected car from preferences and redraws the top cards. The confirmation dialogs share the
 * progressDialog slot, each closing the previous one first.
 */
package app.dashboard.cards

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.chart.AirQualityViewModel
import app.dashboard.adapter.MenuAdapter
import app.dashboard.adapter.ReminderClickListener
import app.databinding.HomeBindingBase
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.parking.location.DispatchRunnable
import app.picker.BaseFragment
import app.reminders.ServiceBookingReminderViewModel
import app.retrofit.UploadService
import app.callbacks.BitmapTarget
import app.login.handlers.FunctionObserver
import app.ui.state.DashboardCallbacks
import app.ui.state.RemoteConfigHelper
import com.elsanix.brilator.base.model.fcm.AppRatingAlert
import com.elsanix.brilator.dashboard.model.OwnerDashboardFCMData
import com.elsanix.brilator.login.model.TermsCondition
import com.elsanix.brilator.shophome.model.ShopMetaData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.servicebooking.callbacks.ActivityCallback
import app.network.viewmodel.ApiViewModel
import loyalty2.LoyaltyViewModel
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.dashboard.model.ServiceDueResponse
import carousel.CarouselPagerAdapter
import com.bumptech.glide.Glide
import com.brilator.turkey.R
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.dashboard.model.ReminderViewData
import com.elsanix.brilator.utils.AppUtils
import com.tortavex.uicomponents.BottomSheetView
import com.tortavex.uicomponents.model.BottomSheetContentItemObj
import com.tortavex.uicomponents.model.BottomSheetContentObj

/**
 * Home tab of the owner dashboard: selected car with its connected status and driving score,
 * emergency issues, reminder cards that page by themselves, the dashboard menu, the profile
 * image, the car switcher and the help sheet.
 */
class HomeFragment : BaseFragment(), ReminderClickListener, DialogListener, DashboardCallbacks {

    /**
     * Set in onCreateView; members that touch the views before then throw
     * UninitializedPropertyAccessException, and handleFcmData checks isAdded before touching it.
     */
    lateinit var binding: HomeBindingBase
    var viewModel: ServiceBookingReminderViewModel? = null
    var featureViewModel: AirQualityViewModel? = null
    lateinit var bottomSheetView: BottomSheetView
    /**
     * Runs posted work on the main thread; onPause removes both the scroll and the timeout
     * runnables from it.
     */
    val handler = Handler(Looper.getMainLooper())
    var currentTileIndex = 0
    /**
     * In milliseconds: the scroll runnable first runs 5 s after each resume.
     */
    val scrollDelay = 5000L
    val scrollRunnable: Runnable = DispatchRunnable(this, 22)
    /**
     * If it runs before cancelTimeout removes it, the car counts as not connected and the weather
     * card replaces the status card.
     */
    val timeoutRunnable = Runnable {
        viewModel?.dealerState?.value = false
        updateConnectedCarStatus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        // Lets the layout's bound LiveData update for as long as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        // Both models belong to the dashboard activity, which shares them with its other tabs.
        val viewModel = ViewModelProvider(requireActivity()).get(ServiceBookingReminderViewModel::class.java)
        this.viewModel = viewModel
        binding.setViewModel(viewModel)
        // The weather cards (connected and not) show the same model's weather and place texts.
        binding.nonConnectedTopView.setViewModel(viewModel)
        binding.connectedCarTopView.setViewModel(viewModel)
        featureViewModel = ViewModelProvider(requireActivity()).get(AirQualityViewModel::class.java)

        val issuesObserver = HealthStatusObserver(this, 1)
        // Observers use viewLifecycleOwner, so a recreated view doesn't add a second set on these
        // activity-scoped models.
        viewModel.dueMessageState.observe(viewLifecycleOwner) { issuesObserver(it) }
        viewModel.reminders.observe(viewLifecycleOwner) { CarListLambda(it, this).invokeSuspend() }
        val loaderObserver = HealthStatusObserver(this, 3)
        viewModel.surveyResult.observe(viewLifecycleOwner) { loaderObserver(it) }

        binding.helpTextView.setOnClickListener { showHelpSheet() }
        binding.helpIconView.setOnClickListener { showHelpSheet() }
        binding.profileImageView.setOnClickListener(DashboardClickListener(this, 2))
        binding.steeringImageView.setOnClickListener(DashboardClickListener(this, 0))
        binding.carNameTextView.setOnClickListener { showCarSheet() }
        binding.carDropDownArrowImageView.setOnClickListener { showCarSheet() }
        binding.swipeRefresh.setOnRefreshListener { refreshCarDetails() }

        val menu = NissanApplication.getInstance()?.preferences?.getOwnerDashboard()?.menu
        binding.bottomListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A missing stored dashboard gives the adapter a null list; a present menu is copied into
        // a new ArrayList.
        binding.bottomListRecyclerView.adapter = MenuAdapter(requireActivity(), menu?.let { ArrayList(it) }, MenuListClickListener(this), 0)
        binding.dynamicViewPager.adapter = CarouselPagerAdapter(childFragmentManager, this, viewModel, lifecycle)

        // Weather for the device's position, the car's service state and the campaign list.
        val dashboard = requireActivity() as OwnerDashboardActivity
        featureViewModel?.setup(dashboard)
        // The current weather for the device's position comes on locationData; the card's handler reads it from sytelioData.
        featureViewModel?.locationData?.observe(viewLifecycleOwner, FunctionObserver<Any?>(24) { featureViewModel?.sytelioData?.value = it as DataWrapper<*>? })
        featureViewModel?.sytelioData?.observe(viewLifecycleOwner, FunctionObserver(24, ActivityCallback(23, this)))
        viewModel.vehicleInfoState.observe(viewLifecycleOwner, FunctionObserver<Any?>(24) { showServiceDue(it as DataWrapper<*>?) })
        viewModel.vehicleDataState.observe(viewLifecycleOwner, FunctionObserver(24, ActivityCallback(25, this)))
        viewModel.serviceStatusData.observe(viewLifecycleOwner, FunctionObserver(24, ActivityCallback(27, this)))
        // Called only after the observers above are in place.
        viewModel.fetchServiceDue()
        // Built directly rather than through a provider, so each new view gets a fresh instance
        // that isn't kept across configuration changes.
        val testDrives = ApiViewModel()
        testDrives.resultLiveData.observe(viewLifecycleOwner, FunctionObserver(24, ActivityCallback(24, this)))
        testDrives.fetchTestLogs(100, 0, "1,2,3,5,7")
        // Scoped to this fragment, unlike the two activity-scoped models above.
        val loyalty = ViewModelProvider(this).get(LoyaltyViewModel::class.java)
        loyalty.repository.loyaltyPointsData.observe(viewLifecycleOwner, FunctionObserver(24, HealthStatusObserver(this, 2)))
        loyalty.loadLoyaltyPoints(false)
        viewModel.carImageHelper.fetchEvents()
        // When locationPermissions is null, both safe calls do nothing, so there are neither
        // location updates nor a permission check.
        if (dashboard.locationPermissions?.checkAnyLocationPermission(false) == true) dashboard.requestLocationUpdates()
        else dashboard.locationPermissions?.checkAnyLocationPermission(true)

        // Needs viewModel, set above, because it writes the car into it.
        refreshCarDetails()
        // Runs synchronously here; onFirstLaunch instead posts one to the handler.
        WidgetUpdateRunnable(this, 1).run()
        // The dashboard's own settings: its menu, the shop's menus, the consent texts and the rating prompt.
        RemoteConfigHelper.getRemoteConfigManager()?.requestConfig(
            arrayOf("ownerDashboard_New", "ownerShopMetaData", "termsAndConditionConfig", "appStoreRatingAlert"), this)
        return binding.root
    }

    /** Each settings key is parsed and saved on its own; then the consent versions are checked. */
    override fun handleFcmData(fcmData: HashMap<String, String?>?) {
        // Without preferences, nothing is saved and the consent check is skipped too.
        val preferences = NissanApplication.getInstance()?.preferences ?: return
        val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // A missing or empty key yields null, and a parse failure is printed and also yields null,
        // so one bad key doesn't stop the others.
        fun <T> read(key: String, type: Class<T>): T? = fcmData?.get(key)?.takeIf { it.isNotEmpty() }?.let {
            try { json.adapter(type).fromJson(it) } catch (e: Exception) { e.printStackTrace(); null }
        }
        read("ownerDashboard_New", OwnerDashboardFCMData::class.java)?.let {
            preferences.saveOwnerDashboard(it)
            // The menu is saved even when the fragment is detached; the list is rebuilt only while
            // it is added.
            if (isAdded) binding.bottomListRecyclerView.adapter = MenuAdapter(requireActivity(), it.menu?.let { m -> ArrayList(m) }, MenuListClickListener(this), 0)
        }
        read("ownerShopMetaData", ShopMetaData::class.java)?.let { preferences.saveShopMenuMeta(it) }
        read("termsAndConditionConfig", TermsCondition::class.java)?.let { preferences.saveTermsCondition(it) }
        read("appStoreRatingAlert", AppRatingAlert::class.java)?.let { preferences.saveRatingAlert(it) }
        // Runs after all four keys are handled, and only while the fragment is attached.
        if (isAdded) (requireActivity() as OwnerDashboardActivity).checkTermsVersion()
    }

    /** A due (or missed) service becomes a reminder card; the car's open booking is then looked up for its status card. */
    fun showServiceDue(result: DataWrapper<*>?) {
        // The safe cast still throws ClassCastException if data is some other non-null type.
        val due = result?.data as ServiceDueResponse?
        if (result?.status == DataWrapper.Status.SUCCESS && due != null && due.isIsServiceDue() && due.nextServiceOnDate != null) {
            // A daysBetween below zero, for example -3, passes true as the last argument; the date
            // is non-null here because it was checked just above.
            viewModel?.addServiceDueWidget(requireActivity(), due.nextServiceOnDate!!,
                ServiceBookingReminderViewModel.daysBetween(due.nextServiceOnDate) < 0)
        }
        // Looked up whatever the result, including failures and cars with no service due.
        viewModel?.fetchCurrentServiceBooking()
    }

    override fun onResume() {
        super.onResume()
        HealthStatusObserver(this, 0)(null)
        // onPause removes the pending post, so resuming again doesn't leave two in the queue.
        handler.postDelayed(scrollRunnable, scrollDelay)
    }

    override fun onPause() {
        handler.removeCallbacks(scrollRunnable)
        // A paused screen also drops any pending connection timeout.
        cancelTimeout()
        super.onPause()
    }

    /** Shows the selected car and reloads everything that depends on it. */
    fun refreshCarDetails() {
        // With no selected car, vinDetails and the name become null and both cards get the default
        // picture.
        val car = NissanApplication.getInstance()?.preferences?.selectedCar
        viewModel?.vinDetails = car
        viewModel?.mileageState?.value = car?.carName
        // The car's picture on both top cards, as the My car tab shows it: the plain car where its art is missing.
        val imageUrl = AppUtils.getCarImageUrl(car?.modelCode, car?.variantCode, car?.colorCode)
        for (carImage in listOf(binding.nonConnectedTopView.iconImageView, binding.connectedCarTopView.iconImageView)) {
            // An empty or invalid URL skips Glide and sets the default image directly; a failed
            // load also ends on that image.
            if (!TextUtils.isEmpty(imageUrl) && URLUtil.isValidUrl(imageUrl)) Glide.with(this).load(imageUrl)
                .placeholder(R.drawable.default_car).error(R.drawable.default_car).into(carImage)
            else carImage.setImageResource(R.drawable.default_car)
        }
        // refreshCarDetails doesn't wait for any request, so the spinner stops right after a
        // swipe.
        binding.swipeRefresh.isRefreshing = false
        updateConnectedCarStatus()
        refreshProfileImage()
    }

    /** Connected cars show the live status card with the driving score, other cars the weather card. */
    fun updateConnectedCarStatus() {
        // A null dealerState counts as not connected.
        val connected = viewModel?.dealerState?.value == true
        binding.connectedCarTopView.root.visibility = if (connected) View.VISIBLE else View.GONE
        binding.nonConnectedTopView.root.visibility = if (connected) View.GONE else View.VISIBLE
        // The status text follows the connected card, and the weather card always takes the
        // opposite state.
        binding.carStatusTextView.visibility = if (connected) View.VISIBLE else View.GONE
    }

    fun updateDrivingScore(score: Int) {
        binding.connectedCarTopView.progressBar.contentDescription = score.toString()
    }

    fun resetDrivingScore() {
        binding.connectedCarTopView.progressBar.visibility = View.GONE
    }

    fun showDrivingMode() {
        // The two mode buttons are kept opposite, and ignitionOn mirrors the primary one.
        binding.chooseModeView.primaryButton.isSelected = true
        binding.chooseModeView.secondaryButton.isSelected = false
        viewModel?.ignitionOn?.value = true
    }

    fun showNormalMode() {
        binding.chooseModeView.primaryButton.isSelected = false
        binding.chooseModeView.secondaryButton.isSelected = true
        viewModel?.ignitionOn?.value = false
    }

    fun cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable)
    }

    /** The first launch after sign-in schedules the home screen widgets' refresh. */
    fun onFirstLaunch() {
        // Posted rather than run, so it runs after the current main-thread work.
        handler.post(WidgetUpdateRunnable(this, 0))
    }

    fun updateReminderTabs(reminders: List<ReminderViewData>) {
        (binding.dynamicViewPager.adapter as CarouselPagerAdapter?)?.servicesList = reminders.toMutableList()
        // The carousel gets a mutable copy of the list and is redrawn; the dots show only for two
        // or more reminders.
        binding.dynamicViewPager.adapter?.notifyDataSetChanged()
        binding.dashIndicator.visibility = if (reminders.size > 1) View.VISIBLE else View.GONE
        // Reset so the index matches the new list's first card.
        currentTileIndex = 0
    }

    override fun onReminderClicked(item: ReminderViewData?) {
        // A reminder without a deeplink id does nothing.
        item?.deeplinkId?.let { imageHelper?.handleDeeplink(it) }
    }

    /** Menu targets: a web page opens in the app, a phone number is dialled, anything else is a feature code. */
    fun openLinkOrDial(title: String?, link: String?) {
        // Null or empty links are ignored, which also keeps link non-null below.
        if (TextUtils.isEmpty(link)) return
        when {
            URLUtil.isValidUrl(link) -> startActivity(Intent(requireActivity(), NCWebViewActivity::class.java).apply {
                putExtra("bundle_extra_intent_web_url", link)
                putExtra("bundle_extra_intent_web_title", title)
            })
            // Checked after the URL case: "tel:5550100" is dialled as 5550100, and a bare number
            // that matches Patterns.PHONE is dialled unchanged.
            link!!.startsWith("tel:") || android.util.Patterns.PHONE.matcher(link).matches() -> dialPhone(link.removePrefix("tel:"))
            else -> imageHelper?.handleDeeplink(link)
        }
    }

    fun refreshProfileImage() {
        val picture = NissanApplication.getInstance()?.preferences?.userData?.profilePicUrl
        // An empty picture gives the placeholder and a full URL is loaded as it is. Anything else
        // is sent off for a presigned URL, which ProfileImageCallback handles.
        when {
            picture.isNullOrEmpty() -> binding.profileImageView.setImageResource(R.drawable.ic_profile_image_place_holder)
            URLUtil.isValidUrl(picture) -> loadProfileImage(picture)
            else -> UploadService().requestPresignedUrl(S3PreSignedURLData(2, 1, picture), ProfileImageCallback(this, picture))
        }
    }

    fun loadProfileImage(url: String) {
        // Loaded as a bitmap into BitmapTarget; the placeholder shows while loading and on
        // failure.
        Glide.with(this).asBitmap().load(url).placeholder(R.drawable.ic_profile_image_place_holder)
            .error(R.drawable.ic_profile_image_place_holder).into(BitmapTarget(this, 5))
    }

    private fun showHelpSheet() {
        val context = requireContext()
        // The rows differ only by id and title; all three use the customer care icon.
        val items = listOf(
            BottomSheetContentItemObj("1001", ContextCompat.getDrawable(context, R.drawable.ic_customer_care), "", getString(R.string.label_emergency_contact), "", false, true),
            BottomSheetContentItemObj("1002", ContextCompat.getDrawable(context, R.drawable.ic_customer_care), "", getString(R.string.label_customer_care), "", false, true),
            BottomSheetContentItemObj("1003", ContextCompat.getDrawable(context, R.drawable.ic_customer_care), "", getString(R.string.dashboard_rsa_call_number), "", false, true),
        )
        // Each opening builds a new sheet and replaces the stored one; picks go to
        // HelpSheetListener.
        bottomSheetView = BottomSheetView.getInstance(requireActivity(), childFragmentManager,
            BottomSheetContentObj(getString(R.string.label_help_support_title), getString(R.string.label_cancel), true, items), HelpSheetListener(this))
        bottomSheetView.show()
        NissanApplication.getInstance()?.adobeTracker?.trackPage("Dashboard_Landing_Help", "DASHBOARD")
    }

    private fun showCarSheet() {
        // Without a car list, no sheet opens and nothing is tracked.
        val cars = NissanApplication.getInstance()?.carListData ?: return
        val selected = NissanApplication.getInstance()?.preferences?.selectedCar?.hashedVehicleId
        // A row is marked when its hashed id equals the stored selection, so with no selected car
        // only a car with a null id would be marked.
        val items = cars.map { car ->
            BottomSheetContentItemObj(com.elsanix.brilator.utils.AppUtils.getVariantName(car), null, "", car.carName, car.modelCode, car.hashedVehicleId == selected, true)
        }
        bottomSheetView = BottomSheetView.getInstance(requireActivity(), childFragmentManager,
            BottomSheetContentObj(getString(R.string.label_choose_a_car), getString(R.string.label_cancel), true, items), CarChangeSheetListener(this))
        bottomSheetView.show()
        NissanApplication.getInstance()?.adobeTracker?.trackPage("Dashboard_Landing_ChangeCar", "DASHBOARD")
    }

    /** Asks before texting the emergency contact that help is needed. */
    fun showEmergencySmsDialog() {
        // Closes any open dialog first, so progressDialog holds one at a time.
        dismissDialog()
        progressDialog = ConfirmationDialog2(requireActivity(), DialogConfig(R.id.dialog_confirm_emergency_sms, 0,
            getString(R.string.dialog_title_emergency_help_needed), getString(R.string.emergency_msg_turkey), R.string.action_yes, R.string.label_cancel), this).create()
        progressDialog?.show()
    }

    fun showHelpDialog(message: String, title: String, id: Int, titleRes: Int, positiveRes: Int) {
        dismissDialog()
        // An empty message is replaced by the title text, and the answer goes to the activity, not
        // to this fragment's dismissOnResult.
        progressDialog = ConfirmationDialog2(requireActivity(), DialogConfig(id, 0, getString(titleRes), message.ifEmpty { title }, positiveRes, R.string.label_cancel),
            requireActivity() as DialogListener).create()
        progressDialog?.show()
    }

    override fun dismissOnResult(id: Int, result: Any?) {
        dismissDialog()
        // Only the emergency SMS confirmation acts; a user without an emergency phone number gets
        // nothing further.
        if (id != R.id.dialog_confirm_emergency_sms) return
        val phone = NissanApplication.getInstance()?.preferences?.userData?.emergencyContact?.phoneNo ?: return
        // smsto opens a messaging app with the number and body filled in; the message is not sent
        // from here.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone")).putExtra("sms_body", getString(R.string.emergency_msg_turkey)))
    }

    override fun dismissOnSelect(id: Int) {
        dismissDialog()
    }
}
