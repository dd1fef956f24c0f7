/*
 * Shows a driving-score screen for the selected vehicle. onCreate binds the layout to a
 * FenlaNorViewModel, requests the vehicle's trip list, and sets up the blur, car image, snapping
 * trip list, segment bar and toolbar. It then registers observers on the view model's LiveData and
 * schedules a tagged one-time WorkManager job. The list response is read from viewModel.failure
 * and loaded trips from the map in viewModel.toastEvent; fetchMissingTrips uses both, together
 * with lastQuery and needsInit, to request trips not yet loaded. onResume pushes the current start
 * and end addresses and coordinates to application-level holders, and viewMapClick opens the map
 * for the trip in lastQuery.
 */
package com.elsanix.brilator.smartdrivescore.activity

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.BaseActivity
import app.databinding.TripScoreDetailBindingBase
import readonlylist.CollectionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.smartdrivescore.model.FenlaNorList
import com.elsanix.brilator.smartdrivescore.model.FenlaNorListResponse
import com.elsanix.brilator.utils.AppUtils as CarImageUtils
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVReverseGeoCoder
import app.fenlanor.FenlaNorViewModel
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import app.retrofit.callback.ResponseCallback
import app.retrofit.ApiClient
import app.servicelist.ServiceListAdapter
import app.action.ActionLambda
import app.action.ActivityInsetsListener
import app.action.SmartDriveEndAddressSetter as EndAddressObserver
import app.action.SmartDriveEndLatLngSetter as EndLatLngObserver
import app.action.ObserverWrapper
import app.action.ResultHandler
import app.action.SortingComparator
import app.action.SmartDriveStartAddressSetter as StartAddressObserver
import app.action.SmartDriveStartLatLngSetter as StartLatLngObserver
import smartdrive.TripScrollListener
import app.action.WorkStateObserver

class SmartDriveScoreActivity : BaseActivity() {
    var reverseGeoCoder: ACVReverseGeoCoder? = null
    lateinit var binding: TripScoreDetailBindingBase
    lateinit var viewModel: FenlaNorViewModel
    var tripMapHelper: ServiceListAdapter? = null
    /**
     * Default colors that onCreate replaces with three copies of colorPrimary before handing the
     * array to the segment bar.
     */
    var segmentColor = intArrayOf(Color.GRAY, Color.CYAN, Color.BLUE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handle system windows
        val rootView = findViewById<View>(android.R.id.content)
        if (rootView != null) {
            // The listener is attached to the content view before setContentView, so it stays on
            // the same container the layout is placed into.
            ViewCompat.setOnApplyWindowInsetsListener(rootView, ActivityInsetsListener(1))
        }

        binding =
            DataBindingUtil.setContentView(this, R.layout.smart_drive_score_activity)
        // A lifecycle owner is needed so that LiveData used in layout expressions updates the
        // views and stops when the activity is destroyed.
        binding.lifecycleOwner = this

        // Initialize ViewModel
        val factory = ViewModelProvider(this)
        viewModel = factory[FenlaNorViewModel::class.java]
        binding.setViewModel(viewModel)
        // Runs before vehicle is read below, so this order must stay.
        viewModel.initialize()

        val carDetails = viewModel.vehicle
        // The list request is sent only if the vehicle, its hashedVehicleId and failureHolder are
        // all non-null; otherwise nothing is fetched here. A null retrofit on failureHolder throws
        // at the !! below.
        if (carDetails != null) {
            val hashedVehicleId = carDetails.hashedVehicleId
            if (hashedVehicleId != null) {
                val apiClient = viewModel.failureHolder
                if (apiClient != null) {
                    val call = apiClient.retrofit!!.create(APIInterface::class.java)
                        .fenlaNorList(hashedVehicleId, 1, 10)
                    call?.enqueue(ResponseCallback(apiClient, 1))
                    // Registers the call with ApiClient's active requests in addition to
                    // enqueueing it.
                    ApiClient.addActiveRequest(call)
                }
            }
        }

        val decorView = window.decorView
        val rootViewBlur = decorView.findViewById<View>(android.R.id.content) as ViewGroup
        // The window background becomes the frame clear drawable, so areas the blur copies without
        // content are filled with it instead of left transparent.
        val windowBackground: Drawable = decorView.background

        // RenderEffect blur is used on Android 12 (API 31, S) and later; older versions fall back
        // to RenderScript.
        val blurAlgorithm: BlurAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlur()
        } else {
            RenderScriptBlur(this)
        }

        binding.blurView.setupWith(rootViewBlur, blurAlgorithm)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(2f)

        // Clips the blurred content to the outline of the view's background drawable.
        binding.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding.blurView.clipToOutline = true

        val snapHelper = androidx.recyclerview.widget.LinearSnapHelper()
        // LinearSnapHelper makes the verticalLine RecyclerView settle on the nearest item after a
        // fling.
        snapHelper.attachToRecyclerView(binding.verticalLine)

        val nissanApplication = NissanApplication.getInstance()
        val selectedCar = nissanApplication?.preferences?.selectedCar
        // With no selected car, imgCar keeps whatever the layout gave it.
        if (selectedCar != null) {
            val carImageUrl = CarImageUtils.getCarImageUrl(
                selectedCar.modelCode, selectedCar.variantCode,
                selectedCar.colorCode
            )
            // The URL is built from the model, variant and color codes. An empty or malformed URL
            // shows default_car at once. A valid one loads through Glide with no disk caching and
            // default_car as both placeholder and error image.
            if (!TextUtils.isEmpty(carImageUrl) && URLUtil.isValidUrl(carImageUrl)) {
                val requestOptions =
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.default_car).error(R.drawable.default_car)
                Glide.with(this).load(carImageUrl).apply(requestOptions)
                    .into(binding.imgCar)
            } else {
                binding.imgCar.setImageResource(R.drawable.default_car)
            }
        }

        binding.verticalLine.addOnScrollListener(TripScrollListener(this, 0))

        segmentColor = intArrayOf(
            ContextCompat.getColor(this, com.dalteno.R.color.colorPrimary),
            ContextCompat.getColor(this, com.dalteno.R.color.colorPrimary),
            ContextCompat.getColor(this, com.dalteno.R.color.colorPrimary)
        )

        binding.segmentBar.G = true
        binding.segmentBar.t = segmentColor
        binding.segmentBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.sds_widget_dot_line_color
            )
        )
        // Each ResultHandler is given this activity, a method name of this class and that method's
        // JVM descriptor. failure and sourceData target the DataWrapper handlers, previousList
        // takes a List and toastEvent takes a HashMap.
        viewModel.failure?.observe(
            this,
            ObserverWrapper(
                1,
                ResultHandler(
                    1, this, SmartDriveScoreActivity::class.java, "validateFenlaNorList",
                    "validateFenlaNorList(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 2
                )
            )
        )
        viewModel.sourceData?.observe(
            this,
            ObserverWrapper(
                1,
                ResultHandler(
                    1, this, SmartDriveScoreActivity::class.java, "validateFenlaNorDetailRes",
                    "validateFenlaNorDetailRes(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 3
                )
            )
        )
        viewModel.surveyResult?.observe(this, ObserverWrapper(1, ActionLambda(this, 1)))
        viewModel.startAddress?.observe(this, ObserverWrapper(1, StartAddressObserver))
        viewModel.endAddress?.observe(this, ObserverWrapper(1, EndAddressObserver))
        viewModel.startLatLng?.observe(this, ObserverWrapper(1, StartLatLngObserver))
        viewModel.endLatLng?.observe(this, ObserverWrapper(1, EndLatLngObserver))
        viewModel.previousList.observe(
            this,
            ObserverWrapper(
                1,
                ResultHandler(
                    1, this, SmartDriveScoreActivity::class.java, "validatePreviousList",
                    "validatePreviousList(Ljava/util/List;)V", 0, 4
                )
            )
        )
        viewModel.toastEvent.observe(
            this,
            ObserverWrapper(
                1,
                ResultHandler(
                    1, this, SmartDriveScoreActivity::class.java, "validatePreviousTripData",
                    "validatePreviousTripData(Ljava/util/HashMap;)V", 0, 5
                )
            )
        )

        // The toolbar heading comes from textViewTitle; the activity title is then cleared, and
        // the up arrow is enabled so that home reaches onOptionsItemSelected.
        binding.progressbar?.textViewTitle?.text =
            getString(R.string.label_smart_drive_score)
        setSupportActionBar(binding.progressbar?.toolbar)
        title = null // Reset the title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        NissanApplication.getInstance()?.adobeTracker?.trackState("SDS_Landing")
        val adobeConst = intent.getStringExtra("Adobe_Constants")
        // The extra is tracked only when present and non-empty.
        if (adobeConst != null && adobeConst != "") {
            NissanApplication.getInstance()!!.adobeTracker?.trackActivity(
                "Widget_SDS",
                "UserInput",
                adobeConst,
                "Widget"
            )
        }
        val workManager = WorkManager.getInstance(this)
        // Cancelling every job with this tag first leaves the request built below as the only
        // pending one after each onCreate.
        workManager.cancelAllWorkByTag("SMART_DRIVE_SCORE")
        val inputData = Data.Builder()
            .putString("WidgetName", "SMART_DRIVE_SCORE")
            .build()
        // CommonConstants.WIDGET_TIME_UNIT is the worker class for the request; the same tag is
        // added so that the next onCreate can cancel it.
        val widgetRequest =
            OneTimeWorkRequest.Builder(CommonConstants.WIDGET_TIME_UNIT)
                .setInputData(inputData)
                .addTag("SMART_DRIVE_SCORE")
                .build()
        // The status observer is registered by request id before enqueueing, so no state change is
        // missed.
        workManager.getWorkInfoByIdLiveData(widgetRequest.id)
            .observe(this, ObserverWrapper(1, WorkStateObserver))
        workManager.enqueue(widgetRequest)
    }

    // Requests details for at most three listed trips that are neither cached nor currently selected
    fun fetchMissingTrips() {
        // The trip list response is read from the failure LiveData; a missing wrapper, wrong data
        // or empty list leaves the method without requests.
        val dataWrapper =
            viewModel.failure?.value as DataWrapper<*>?


        val fenlaNorResponse =
            dataWrapper?.data as FenlaNorListResponse?


        val list = fenlaNorResponse?.fenlaNorList
        if (list != null && list.size > 0) {
            // Trips already loaded are keyed by their id string in the map held by toastEvent; a
            // missing map counts as empty.
            val previousList =
                viewModel.toastEvent.value as Map<String?, Any?>?
                    ?: HashMap<String?, Any?>()
            val filteredList = filterNonNull(list)
            var totalApiHit = 0
            val it = filteredList.iterator()

            while (it.hasNext()) {
                // A trip with a null id yields a null key, looked up like any other.
                val id = it.next().id?.toString()


                // Example: with five sorted trips where only the second is loaded and the fourth
                // is lastQuery, the first, third and fifth are fetched. The third request sets
                // needsInit to true and stops the loop. With fewer than three requests, needsInit
                // stays false, and with none it is left unchanged.
                if (previousList[id] == null && viewModel.lastQuery != id) {
                    viewModel.needsInit = false
                    totalApiHit++
                    viewModel.fetchEcoScores(id)


                    if (totalApiHit == 3) {
                        viewModel.needsInit = true
                        break
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and passes each value as it is now, which is null while a LiveData
        // is unset or missing.
        NissanApplication.getInstance()?.smartDriveStartAddress?.k(viewModel.startAddress?.value)
        NissanApplication.getInstance()?.smartDriveEndAddress?.k(viewModel.endAddress?.value)
        NissanApplication.getInstance()?.smartDriveStartLatLng?.k(viewModel.startLatLng?.value)
        NissanApplication.getInstance()?.smartDriveEndLatLng?.k(viewModel.endLatLng?.value)
    }

    fun viewMapClick(v: View) {
        // The tap is ignored until both the start and end coordinates are loaded; the trip id sent
        // to the map screen is lastQuery.
        if (viewModel.startLatLng?.value != null && viewModel.endLatLng?.value != null) {
            val smartDriveMapIntent =
                Intent(this, SmartDriveMapActivity::class.java)
            smartDriveMapIntent.putExtra(
                "smart_drive_trip_id_intent_tag",
                viewModel.lastQuery
            )
            startActivity(smartDriveMapIntent)
            NissanApplication.getInstance()?.adobeTracker
                ?.trackPage("SDS_Summary_ViewInMap", "SDS")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Instead of adapting in place, the activity relaunches itself with its own intent and
        // finishes this instance.
        startActivity(intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity, but the result still comes from super for every item.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun filterNonNull(list: List<FenlaNorList>?): List<FenlaNorList> {
            // Null elements are dropped, and a null list gives an empty result. The rest goes to
            // CollectionUtils.sortedCopy with SortingComparator(1), and the outcome is copied into
            // a new ArrayList so the caller gets its own mutable list.
            val predicate = CollectionUtils.sortedCopy(SortingComparator(1), list.orEmpty().filterNotNull())
            val messageList = ArrayList<FenlaNorList>()
            messageList.addAll(predicate)
            return messageList
        }

        /** The listed trips without gaps, in reverse order. */
        @JvmStatic
        fun reverseScores(list: List<FenlaNorList?>): List<FenlaNorList> = list.filterNotNull().asReversed()
    }
}
