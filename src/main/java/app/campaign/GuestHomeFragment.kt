/*
 * Builds the guest dashboard screen around one MainViewModel, which is stored on the hosting
 * GuestDashboardActivity and shared through it. onCreateView binds the layout and registers
 * LiveData handlers against viewLifecycleOwner. It then sets up two horizontal lists, asks for
 * remote config keys, sizes the pagers from the screen width, and enqueues the vehicle-list and
 * dashboard requests. Vehicle results reach processVehicleListResponse, which fills both lists.
 * Config results reach handleFcmData, which parses each JSON value with Moshi, saves it in
 * preferences and republishes the stored guest dashboard. onResume reloads the profile picture
 * when the stored URL changes, and onStart/onStop post and cancel a delayed refresh.
 */
package app.campaign

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.ContentPagerAdapter
import app.callbacks.BitmapTarget
import app.core.ServiceHelper
import app.core.TaggedHolder
import app.dashboard.adapter.ReminderClickListener
import app.dashboard.listener.VehicleTypeListener
import app.dashboard.guest.GuestVehicleAdapter
import app.dashboard.guest.SelectionAdapter
import app.databinding.TabsScreenBinding
import app.dialog.DialogListener
import app.guest.GuestHomeCallbacks
import app.pincode.LiveDataCallback
import app.listeners.ItemActionListener
import app.observer.LiveDataObserver
import app.parking.location.DispatchRunnable
import app.picker.BaseFragment
import app.retrofit.UploadService
import app.servicelist.ServiceListAdapter
import app.servicelist.ViewClickListener
import app.ui.state.DashboardCallbacks
import app.ui.state.SurveyViewModel
import app.ui.state.RemoteConfigHelper
import app.viewmodel.main.MainViewModel
import carousel.CarouselPagerAdapter
import com.fennolio.brilator.model.response.guestvehicle.Datum
import com.bumptech.glide.Glide
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.RatingConfigData
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.base.model.fcm.AppRatingAlert
import com.elsanix.brilator.base.model.fcm.FCMAppConfig
import com.elsanix.brilator.dashboard.model.MenuItem
import com.elsanix.brilator.dashboard.model.OwnerDashboardFCMData
import com.elsanix.brilator.dashboard.model.ReminderViewData
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.elsanix.brilator.guest.model.PreferredVehicleRequest
import com.elsanix.brilator.login.model.CustomerDetailRequest
import com.elsanix.brilator.login.model.TermsCondition
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomSheetView
import com.tortavex.uicomponents.model.BottomSheetContentItemObj
import com.tortavex.uicomponents.model.BottomSheetContentObj
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Job
import androidx.core.content.ContextCompat

class GuestHomeFragment : BaseFragment(), DialogListener, GuestHomeCallbacks, View.OnClickListener,
    DashboardCallbacks, ReminderClickListener, VehicleTypeListener {
    lateinit var guestSliderAdapter: ContentPagerAdapter
    lateinit var binding: TabsScreenBinding
    /**
     * Taken from the static GuestDashboardActivity.mainViewModel, so this fragment uses the same
     * instance that is stored on the activity.
     */
    var viewModel: MainViewModel? = null
    /**
     * Its first value is cast to UploadService in updateProfilePicture to request presigned URLs
     * for non-URL picture keys.
     */
    var signedUrlHolder: ServiceHelper? = null
    var pagerAdapter: CarouselPagerAdapter? = null
    var vehicleAdapter: GuestVehicleAdapter? = null
    var carouselAdapter: SelectionAdapter? = null
    var clickListener: ServiceListAdapter? = null
    var holder: TaggedHolder? = null
    lateinit var bottomSheetView: BottomSheetView
    var retryCount = 0
    /**
     * Cancelled in onDestroy if it has been set.
     */
    var job: Job? = null
    /**
     * Built lazily on the first handleFcmData call with the Kotlin reflection adapter factory,
     * then reused for every later config map.
     */
    var jsonParser: Moshi? = null
    /**
     * Bound to the main looper, so refreshRunnable runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Delay in milliseconds between onStart and refreshRunnable running: 5000 ms, or 5 s.
     */
    val refreshIntervalMs = 5000L
    val refreshRunnable = DispatchRunnable(this, 6)

    /**
     * Creates the activity-scoped view model only when the static field is still null, so a
     * recreated fragment reuses the existing one. requireActivity() is cast to
     * GuestDashboardActivity, which throws if the fragment is hosted anywhere else.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dashboardActivity: GuestDashboardActivity =
            requireActivity() as GuestDashboardActivity
        if (GuestDashboardActivity.mainViewModel == null) {
            GuestDashboardActivity.mainViewModel =
                ViewModelProvider(dashboardActivity).get(
                    MainViewModel::class.java
                )
        }

        viewModel = GuestDashboardActivity.mainViewModel!!
        signedUrlHolder = ServiceHelper(8)
        holder = TaggedHolder(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = TabsScreenBinding.inflate(inflater, container, false)
        // Setting a lifecycle owner lets data-binding expressions in the layout follow LiveData
        // values from the view model.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // User details are requested only when an auth token is stored. The customer id is the
        // stored phone number, which is null when no user data is saved.
        viewModel?.let { model ->
            val userData = NissanApplication.getInstance()?.preferences?.userData
            NissanApplication.getInstance()?.preferences?.authToken?.let {
                model.isLoading.i(true)
                val request = CustomerDetailRequest()
                request.customerId = userData?.phoneNo
                request.isRefresh = false
                model.accountRepository.fetchUserData(request)
            }
        }
        binding.titleText.setOnClickListener(this)

        val activityViewModel = requireActivity() as GuestDashboardActivity
        activityViewModel.airQualityViewModel?.setup(requireActivity())

        (requireActivity() as GuestDashboardActivity).airQualityViewModel?.sytelioData?.e(
            viewLifecycleOwner, LiveDataObserver(12, this::validateResponse)
        )
        // Falls back to a new SurveyViewModel when viewModel is null, so the adapter always
        // receives a non-null model.
        pagerAdapter = CarouselPagerAdapter(
            childFragmentManager,
            this,
            viewModel ?: SurveyViewModel(),
            this.lifecycle
        )
        viewModel?.temperature?.k(getString(R.string.empty_degree_celsius))
        viewModel?.cityLocation?.k(getString(R.string.empty_city_location))
        // Index 0 is used for sidePager; binding.pager gets index 1 at the end of this method.
        binding.sidePager.registerOnPageChangeCallback(GuestSliderPageListener(this, 0))

        binding.logoImage.setOnClickListener(
            ViewClickListener(
                this, 11
            )
        )

        viewModel?.let {
            it.vehicleListResponse?.e(
                viewLifecycleOwner,
                LiveDataObserver(12, this::processVehicleListResponse)
            )
            // These observers are bound to this fragment's view lifecycle.
            it.surveyResult.e(viewLifecycleOwner, LiveDataObserver(12, DashboardObserver(this, 0)))
            it.authUserData.e(viewLifecycleOwner, LiveDataObserver(12, DashboardObserver(this, 1)))
            it.errorEvent.e(viewLifecycleOwner, LiveDataObserver(12, DashboardObserver(this, 2)))
            it.carImageData.e(viewLifecycleOwner, LiveDataObserver(12, DashboardObserver(this, 3)))
            it.guestDashboardData.e(viewLifecycleOwner, LiveDataObserver(12, DashboardObserver(this, 4)))
            it.campaignBanners.e(viewLifecycleOwner, LiveDataObserver(12, DashboardObserver(this, 5)))
            it.reminders?.e(viewLifecycleOwner, LiveDataObserver(12, this::appendRemiderView))
            it.testDriveBookedResponse?.e(
                viewLifecycleOwner,
                LiveDataObserver(12, this::validateTestDriveBookedResponse)
            )
        }

        // Starts empty; processVehicleListResponse fills it with the sorted vehicle list.
        vehicleAdapter = GuestVehicleAdapter(requireActivity(), ItemActionListener(this, 20))
        binding.firstList.setAdapter(vehicleAdapter)
        binding.firstList.setLayoutManager(
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        )
        binding.firstList.setHasFixedSize(true)

        // Receives this fragment as its second argument; its chip labels are set in
        // processVehicleListResponse.
        carouselAdapter = SelectionAdapter(requireActivity(), this)
        binding.secondList.setAdapter(carouselAdapter)
        binding.secondList.setLayoutManager(
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        )

        // Requests six keys with this fragment as callback. handleFcmData parses five of them, and
        // guestShopMetaData only reaches the activity inside the forwarded map.
        RemoteConfigHelper.getRemoteConfigManager()?.requestConfig(
            arrayOf("appConfig", "appStoreAlert", "guestDashboard", "termsAndConditionConfig", "appStoreRatingAlert", "guestShopMetaData"),
            this
        )

        // All three views get the same height from getImageWidth. Any exception, such as missing
        // layout params, is only printed, so the views keep their layout heights.
        try {
            var imageWidth = getImageWidth()
            binding.sidePager.getLayoutParams().height = imageWidth
            binding.backButton.getLayoutParams().height = imageWidth
            binding.footerLayout.getLayoutParams().height = imageWidth
            imageWidth.toString().let { Log.d("heightValue", it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The vehicle list is requested directly through the API client, and the result goes to
        // vehicleListResponse.
        viewModel?.let {
            it.isLoading.i(true)
            // Enqueued asynchronously; the result lands in vehicleListResponse and so in
            // processVehicleListResponse. If retrofit is null, no request is sent.
            it.apiClient.retrofit?.create(APIInterface::class.java)?.getGuestVehicleList()
                ?.enqueue(LiveDataCallback(it.vehicleListResponse))
        }

        holder?.checkAnyLocationPermission(true)

        viewModel?.let {
            it.isLoading.i(true)
            it.getDashboardData()
        }

        // Registered last, after all data requests have been started.
        binding.pager.registerOnPageChangeCallback(GuestSliderPageListener(this, 1))
        return binding.root
    }

    /**
     * On API 30+ the width is the current window bounds minus left and right system-bar insets,
     * counted even when the bars are hidden; older versions use the display's widthPixels. Twice
     * the start margin is subtracted, then tablets halve the result and phones divide by 1.6,
     * truncating. Example: width 1080 with a 48 px margin gives 984, which is 615 on a phone or
     * 492 on a tablet.
     */
    fun getImageWidth(): Int {
        val activity: Activity = requireActivity()
        var i: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics()
            val insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets()
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            i = currentWindowMetrics.getBounds().width() - insetsIgnoringVisibility.left -
                    insetsIgnoringVisibility.right
        } else {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            i = metrics.widthPixels
        }
        var marginStart = i - resources.getDimensionPixelOffset(R.dimen.common_margin_start) * 2
        marginStart =
            if (AppUtils.isTablet(requireActivity())) marginStart / 2 else (marginStart / 1.6).toInt()
        return marginStart
    }

    /**
     * The job is cancelled before super.onDestroy(), so it cannot outlive the fragment.
     */
    override fun onDestroy() {
        if (job != null) {
            job!!.cancel(null)
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Returns non-favourites first and favourites last, keeping the input order inside each
         * group. A null isFavoriteVehicle counts as not favourite. A null or empty list is
         * returned unchanged. Example: [A fav, B, C fav] becomes [B, A, C].
         */
        fun sortByFavorite(list: List<Datum>?): List<Datum>? {
            val cvList: MutableList<Datum> = ArrayList()
            val fvList: MutableList<Datum> = ArrayList()
            var sortedList = list
            if (!list.isNullOrEmpty()) {
                for (vehicle in list) {
                    // cvList collects favourites and fvList everything else, even though the
                    // result puts fvList first.
                    if (vehicle.isFavoriteVehicle == true) {
                        cvList.add(vehicle)
                    } else {
                        fvList.add(vehicle)
                    }
                }
                sortedList = fvList + cvList
            }
            return sortedList
        }
    }

    /**
     * Reloads the picture when the stored URL is non-empty and either differs from the view
     * model's non-empty URL (case-sensitive compare) or the view model's URL is empty. Both
     * branches need both user objects to be non-null.
     */
    override fun onResume() {
        super.onResume()
        val userData =
            NissanApplication.getInstance()?.preferences?.userData
        if (userData != null && viewModel?.userData != null &&
            !TextUtils.isEmpty(viewModel?.userData?.profilePicUrl) &&
            !TextUtils.isEmpty(userData.profilePicUrl) &&
            !viewModel?.userData?.profilePicUrl.equals(userData.profilePicUrl, false)
        ) {
            updateProfilePicture(userData.profilePicUrl ?: "")
        } else if (userData != null && viewModel?.userData != null &&
            !TextUtils.isEmpty(userData.profilePicUrl) &&
            TextUtils.isEmpty(viewModel?.userData?.profilePicUrl)
        ) {
            updateProfilePicture(userData.profilePicUrl ?: "")
        }
        // Replaces the view model's copy afterwards, so the next resume compares against what was
        // just loaded.
        viewModel?.userData =
            NissanApplication.getInstance()?.preferences?.userData
        // Re-pushes the stored guest dashboard on every resume, which picks up config saved while
        // the screen was hidden.
        publishOwnerDashboard()
    }

    override fun onStart() {
        super.onStart()
        // Posted once per start. It is paired with removeCallbacks in onStop, so nothing stays
        // queued while the fragment is stopped.
        handler.postDelayed(refreshRunnable, refreshIntervalMs.toLong())
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(refreshRunnable)
    }

    private fun validateResponse(response: DataWrapper<*>?) {
    }

    private fun validateTestDriveBookedResponse(response: DataWrapper<*>?) {
    }

    /**
     * Returns early when data or its vehicles list is null. Data of another non-null type fails
     * the cast and throws.
     */
    private fun processVehicleListResponse(response: DataWrapper<*>?) {
        // The showcase: the body-type chips ("All" chosen) and every model, favourites last.
        val vehicles = (response?.data as com.fennolio.brilator.model.response.guestvehicle.GuestVehicle?)?.vehicles ?: return
        // Chip labels always come from the vehicle_type_list resource, not from the response.
        carouselAdapter?.items = resources.getStringArray(R.array.vehicle_type_list).toList()
        carouselAdapter?.notifyDataSetChanged()
        vehicleAdapter?.vehicles = sortByFavorite(vehicles)?.toMutableList()
        vehicleAdapter?.notifyDataSetChanged()
    }

    private fun appendRemiderView(reminders: List<ReminderViewData>?) {
    }

    /**
     * Each key is parsed in its own try block, so one malformed value is printed and skipped while
     * the rest are still saved. TextUtils.isEmpty treats a missing key the same as an empty
     * string.
     */
    override fun handleFcmData(fcmData: HashMap<String, String?>?) {
        if (fcmData != null) {
            if (jsonParser == null) {
                jsonParser = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            }
            val appConfigValue = fcmData["appConfig"] as String?
            if (!TextUtils.isEmpty(appConfigValue)) {
                try {
                    val fcmAppConfig =
                        jsonParser?.adapter(FCMAppConfig::class.java)?.fromJson(appConfigValue) as FCMAppConfig?
                    NissanApplication.getInstance()?.preferences?.saveFcmAppConfig(fcmAppConfig)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // Saving this key changes what publishOwnerDashboard pushes at the end of this method.
            val appDashboard = fcmData["guestDashboard"] as String?
            if (!TextUtils.isEmpty(appDashboard)) {
                try {
                    val appUpdate =
                        jsonParser?.adapter(OwnerDashboardFCMData::class.java)
                            ?.fromJson(appDashboard) as OwnerDashboardFCMData?
                    NissanApplication.getInstance()?.preferences?.saveGuestDashboard(appUpdate)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            val appUpdateConfigValue = fcmData["appStoreAlert"] as String?
            if (!TextUtils.isEmpty(appUpdateConfigValue)) {
                try {
                    val ratingConfigData =
                        jsonParser?.adapter(RatingConfigData::class.java)
                            ?.fromJson(appUpdateConfigValue) as RatingConfigData?
                    NissanApplication.getInstance()?.preferences?.saveRatingConfig(ratingConfigData)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            val termsConditions = fcmData["termsAndConditionConfig"] as String?
            if (termsConditions != null) {
                if (!TextUtils.isEmpty(termsConditions)) {
                    try {
                        val todoResult =
                            jsonParser!!.adapter(TermsCondition::class.java)
                                .fromJson(termsConditions) as TermsCondition?
                        NissanApplication.getInstance()?.preferences?.saveTermsCondition(todoResult)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
            val appAlertConfig = fcmData["appStoreRatingAlert"] as String?
            if (appAlertConfig != null) {
                if (!TextUtils.isEmpty(appAlertConfig)) {
                    try {
                        val todoResult =
                            jsonParser!!.adapter(AppRatingAlert::class.java)
                                .fromJson(appAlertConfig) as AppRatingAlert?
                        NissanApplication.getInstance()?.preferences?.saveRatingAlert(todoResult)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            (requireActivity() as GuestDashboardActivity).checkTermsVersion()
            (requireActivity() as GuestDashboardActivity).handleFcmData(fcmData) // the screen keeps the shop menus
        }
        // Runs even when fcmData is null, republishing whatever guest dashboard is already saved
        // in preferences.
        publishOwnerDashboard()
    }

    /**
     * Every selection just closes the dialog; the id is ignored.
     */
    override fun dismissOnSelect(id: Int) = dismissDialog()

    /**
     * The dialog is dismissed first for any tag, and only dialog_req_fav_vehicle triggers more
     * work. The vehicle is looked up at selectedVehiclePosition: a null position or vehicle list
     * throws, and so does an out-of-range index.
     */
    override fun dismissOnResult(tag: Int, result: Any?) {
        dismissDialog()
        when (tag) {
            R.id.dialog_req_fav_vehicle -> {

                val selectedVehicle = vehicleAdapter?.let { adapter ->
                    val position = viewModel?.selectedVehiclePosition?.d() as Int?
                    adapter.vehicles!![position!!]
                }
                selectedVehicle?.id?.let {
                    val vehicleId = it.toInt()
                    viewModel?.let { model ->
                        val isFav = isSelectedVehicleNotFavorite()
                        model.isLoading.i(true)
                        val request = PreferredVehicleRequest(vehicleId, isFav)
                        // The response is routed into errorEvent.
                        model.apiClient.retrofit?.create(APIInterface::class.java)
                            ?.setPreferredVehicle(request)
                            ?.enqueue(LiveDataCallback(model.errorEvent))
                    }
                }
            }
        }
    }

    /**
     * Resolves the selected vehicle the same way as dismissOnResult, with the same throwing cases.
     * Returns true when no vehicle is resolved or its favourite flag is not true.
     */
    fun isSelectedVehicleNotFavorite(): Boolean {
        val selectedVehicle: Datum? =
            vehicleAdapter?.let { adapter ->
                val position = viewModel?.selectedVehiclePosition?.d() as Int?
                adapter.vehicles!![position!!]
            }
        return !(selectedVehicle != null && selectedVehicle.isFavoriteVehicle == true)
    }

    /**
     * In the shown code only titleText is registered with this listener; logoImage uses
     * ViewClickListener instead.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.helpTextView, binding.titleText.id -> {
                val contentObjList = ArrayList<BottomSheetContentItemObj>()


                // The sheet has a single customer-care entry with id "1002".
                // HelpBottomSheetClickListener receives taps on it.
                contentObjList.add(
                    BottomSheetContentItemObj(
                        "1002",
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_customer_care
                        ),
                        "",
                        getString(R.string.label_customer_care),
                        getString(R.string.customer_care_desc),
                        false,
                        true
                    )
                )

                val bottomSheetObj = BottomSheetContentObj(
                    getString(R.string.label_help_support_title),
                    getString(R.string.label_cancel),
                    true,
                    contentObjList
                )
                // bottomSheetView is lateinit and is first assigned here, so reading it before the
                // first help click throws.
                bottomSheetView = BottomSheetView.getInstance(
                    requireActivity(),
                    this.childFragmentManager,
                    bottomSheetObj,
                    HelpBottomSheetClickListener(this)
                )
                bottomSheetView.show()
            }
        }
    }

    /**
     * A null item does nothing. Otherwise the button name is tracked first and then deeplinkId is
     * handed to imageHelper.
     */
    override fun onReminderClicked(item: ReminderViewData?) {
        item?.let {
            // Adobe event for Reminder Button
            NissanApplication.getInstance()?.adobeTracker?.trackActivity(
                "Dashboard_Landing_Widget_Button",
                "UserInput",
                it.btnName,
                "DASHBOARD"
            )
            imageHelper?.handleDeeplink(it.deeplinkId)
        }
    }

    /** A service menu tap opens the item's action link as a deeplink. */
    fun onServiceItemClick(item: Any?) {
        (item as MenuItem?)?.actionLink?.let { imageHelper?.handleDeeplink(it) }
    }

    /**
     * Reads the guest dashboard saved in preferences, including a null one, and hands it to
     * guestDashboardData. It is called from onResume and handleFcmData so the screen follows the
     * latest saved copy.
     */
    fun publishOwnerDashboard() {
        val updateDashboard =
            NissanApplication.getInstance()?.preferences?.getGuestDashboard()
        viewModel?.guestDashboardData?.k(updateDashboard)
    }

    /**
     * A null argument does nothing and an empty one shows the placeholder. A URL loads directly.
     * Any other value is sent as a key in a presigned-URL request whose result goes to
     * ProfileImageCallback. A cast failure on signedUrlHolder.first is caught and printed.
     */
    fun updateProfilePicture(profilePic: String?) {
        if (profilePic != null) {
            try {
                if (!TextUtils.isEmpty(profilePic)) {
                    if (AppUtils.isUrl(profilePic)) {
                        loadProfileImage(profilePic)
                    } else {
                        signedUrlHolder?.let {
                            val request = S3PreSignedURLData(2, 1, profilePic)
                            val callBack: ProfileImageCallback = ProfileImageCallback(this)
                            (it.first as UploadService?)?.requestPresignedUrl(
                                request,
                                callBack
                            )
                        }
                    }
                } else {
                    binding.logoImage.setImageResource(R.drawable.ic_profile_image_place_holder)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * profileImage is given null before loading. The bitmap goes to BitmapTarget, with the
     * placeholder shown while loading and on error. Glide.with(this) ties the request to this
     * fragment's lifecycle.
     */
    fun loadProfileImage(profilePic: String?) {
        try {
            viewModel?.profileImage?.k(null)
            val request = Glide.with(this).asBitmap()
                .load(profilePic).placeholder(R.drawable.ic_profile_image_place_holder).error(
                    R.drawable.ic_profile_image_place_holder
                )
            request.into(
                BitmapTarget(this, 4)
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
