/*
 * Shows air quality and weather for one location, taken from a location passed in the intent, the
 * device position, a picked place suggestion or a saved favourite. onCreate binds the layout to an
 * AirQualityViewModel and registers observers on its LiveData, most through handler objects built
 * with this activity. It then starts either reverse geocoding or a location request. Methods such
 * as setupAirQualityChart and setupWeatherChart read the view model's current values to build the
 * bar and line charts. Favourites are read from the application preferences and changed only after
 * a confirmation dialog, whose result reaches dismissOnResult, which rewrites the list through
 * saveFavourites. A task is posted on the main-thread handler at creation and removed in onStop,
 * together with the location callbacks.
 */
package com.elsanix.brilator.sytelio.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.X_2
import androidx.lifecycle.ViewModelProvider
import app.ui.holder.MixedItemAdapter
import booking.ui.BookingWeatherAdapter
import app.sytelio.SytelioObserver
import app.sytelio.SytelioResultCallback
import app.sytelio.SytelioUpdateHandler
import app.sytelio.FavoritesToggleHandler
import app.sytelio.FavouriteSuggestionTask
import app.sytelio.IndexPickerItemListener
import app.sytelio.SearchTextWatcher
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.response.Sytelio.AirQuality
import com.elsanix.brilator.sytelio.model.BreezoFavouriteLocation
import com.elsanix.brilator.sytelio.model.FavouriteSpots
import com.elsanix.brilator.sytelio.model.Weather
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.ACVPlaceSearchRequest
import com.tortavex.acvgooglemapskit.ACVReverseGeoCoder
import com.tortavex.acvgooglemapskit.listeners.ACVMapListener
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener
import com.tortavex.acvgooglemapskit.model.MarkerModel
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import com.tortavex.acvgooglemapskit.model.direction_model.DirectionAPIResponse
import com.tortavex.acvgooglemapskit.utils.ACVConfig
import com.tortavex.uicomponents.BottomPickerListView
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import com.tortavex.uicomponents.model.BottomPickerContentObj
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import app.databinding.SearchFormBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.sytelio.favourites.FavouritesAdapter
import app.dispatch3.DelegatingHandler
import app.core.TaggedHolder
import app.core.TaggedHolder2
import java.util.Collections
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.servicelist.ViewClickListener
import app.login.handlers.FunctionObserver
import picker.DialogCallback
import app.dealer.PlaceSuggestionAdapter
import app.text.ComparatorSwitch
import app.booking.ui.ActivityTouchListener
import app.chart.AirQualityViewModel

/**
 * The activity is itself the item click listener of the search field and the DialogListener handed
 * to every ConfirmationDialog2 it creates, so dialog buttons come back to dismissOnSelect and
 * dismissOnResult with the dialog's id.
 */
class SytelioActivity : BaseActivity(), AdapterView.OnItemClickListener, TextWatcher,
    View.OnClickListener, DialogListener, ACVMapListener, DialogCallback {
    /**
     * Assigned only in openFilterSheetView; reading it before the picker has been opened once
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bottomListView: BottomPickerListView
    /**
     * Set to true in onCreate when location permission or GPS was missing and had to be requested;
     * onBackPressed then returns RESULT_OK instead of finishing with no result set.
     */
    var resultPending = false
    /**
     * binding and viewModel are assigned in onCreate, binding first, and every other method
     * assumes both exist.
     */
    lateinit var binding: SearchFormBinding
    lateinit var viewModel: AirQualityViewModel
    lateinit var placeAdapter: PlaceSuggestionAdapter
    var placeSearchRequest: ACVPlaceSearchRequest? = null
    var dialogHelper2: BookingWeatherAdapter? = null
    /**
     * Holds the same favourites, in the same order, as the list stored in preferences;
     * dismissOnResult removes one position from both.
     */
    internal var favouriteAdapter: FavouritesAdapter? = null
    /**
     * checkAnyLocationPermission is called with false where the code only branches on the answer,
     * and with true on the paths where permission or GPS is missing.
     */
    val permissionHelper = TaggedHolder(this)
    /**
     * Its results arrive in TaggedHolder2 or DelegatingHandler objects built with tag 11 and this
     * activity, not in a callback on this class.
     */
    val reverseGeoCoder: ACVReverseGeoCoder = ACVReverseGeoCoder(this)
    val locationProvider = ACVLocationDataProvider(this)
    val poweredBy = "PoweredByGoogle"
    var lastQuery = ""
    /**
     * Both launchers are created as fields, which keeps them registered before the activity
     * starts, as registerForActivityResult requires; their results reach SytelioResultCallback
     * with selector 0 or 1.
     */
    val permissionLauncher =
        registerForActivityResult(X_2(4), SytelioResultCallback(this, 0))
    val settingsLauncher =
        registerForActivityResult(X_2(3), SytelioResultCallback(this, 1))
    /**
     * Runs on the main thread; onCreate posts periodicRunnable on it one second after creation and
     * onStop removes it.
     */
    val handler = Handler(Looper.getMainLooper())

    val periodicRunnable = FavouriteSuggestionTask(this, 0)

    companion object {
        const val defaultValue: Int = 0

        // The blur view is shown only when isVisible and selectedTab are both exactly true; a null
        // value counts as false because of the == true checks. Example: isVisible true and
        // selectedTab null gives GONE. selectedTab is set in setupAirQualityChart.
        fun updateLoadingVisibility(sytelioActivity: SytelioActivity) {
            if (sytelioActivity.viewModel.isVisible.value == true &&
                sytelioActivity.viewModel.selectedTab.value == true
            ) {
                sytelioActivity.binding.toolbarLayout.blurView.visibility =
                    View.VISIBLE
            } else
                sytelioActivity.binding.toolbarLayout.blurView.visibility =
                    View.GONE
        }
    }

    override fun onRequestPermissionsResult(
        i: Int,
        strArr: Array<out String>,
        iArr: IntArray
    ) {
        // Only request code 1111 is handled here; every other code goes straight to the call to
        // super at the end.
        if (i == 1111) {
            // Granted leads to a location request; when TaggedHolder.isLocationDenied is true a
            // dialog offering the settings page is shown; in any other case the screen closes.
            if (permissionHelper.checkAnyLocationPermission(false)) {
                requestCurrentLocation()
            } else if (TaggedHolder.isLocationDenied(this) == true) {
                dismissDialog()

                val dialogConfig = DialogConfig(
                    R.id.dialog_permission_request_id,
                    0,
                    this.getString(R.string.location_permission_alert_title),
                    getString(R.string.location_permission_alert_message),
                    R.string.label_goto_settings,
                    R.string.action_cancel
                )
                // The dialog reports back by its id: dismissOnResult opens the app details
                // settings for it and dismissOnSelect finishes the activity.
                activeDialog = ConfirmationDialog2(this, dialogConfig, this).create()
                activeDialog!!.show()
            } else {
                finish()
            }
        }

        super.onRequestPermissionsResult(i, strArr, iArr)
    }


    /**
     * The message depends on isNotFavourite, and confirming reaches dismissOnResult under
     * R.id.dialog_req_fav_dealer, which adds or removes the current location to match the question
     * shown.
     */
    fun showFavouriteDialog() {
        dismissDialog()
        val dialogConfig = DialogConfig(
            R.id.dialog_req_fav_dealer,
            0,
            if (isNotFavourite()) getString(R.string.req_fav_location_dialog_txt) else getString(
                R.string.req_unfav_location_dialog_txt
            ),
            null,
            R.string.action_yes,
            R.string.label_cancel
        )
        activeDialog = ConfirmationDialog2(this, dialogConfig, this).create()
        activeDialog?.show()
    }

    /**
     * The progress indicator is shown before the request. The error and exception callbacks hide
     * it again, while the success path hands the position to reverse geocoding and leaves hiding
     * to that result handler.
     */
    fun requestCurrentLocation() {
        locationProvider.setLocationUpdateProperties(
            ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY,
            2000L,
            10000L
        )
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so this returns only
        // when both fine and coarse are missing; either one is enough to continue.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0
            && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0
        ) {
            return
        }
        locationProvider.setShowDefaultLocationAccessDialog(false)
        viewModel.showProgress()
        locationProvider.requestCurrentLocation(object : ACVLocationDataListener {
            // The coordinates are reverse geocoded with tag 11, and the raw Location travels with
            // the request inside TaggedHolder2.
            override fun locationSuccessListener(location: Location) = reverseGeoCoder.getPlaceDetailsFrom(
                ACVLatLng(location.latitude, location.longitude), TaggedHolder2(11, this@SytelioActivity, location)
            )

            override fun locationErrorListener(statusCode: Int, statusMsg: String) = viewModel.hideProgress()

            override fun locationExceptionListener(requestCode: Int, e: Exception) = viewModel.hideProgress()
        })
    }


    /**
     * Resets errorEvent to false and empties the field; onItemClick sets errorEvent to true when a
     * suggestion is chosen.
     */
    fun onClearClicked(view: View) {
        viewModel.errorEvent.k(false)
        binding.searchInput.setText("")
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int
    ) {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The insets listener is attached to android.R.id.content, which exists before
        // setContentView is called.
        val mainView = findViewById<View>(android.R.id.content)
        mainView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(mainView, WindowInsetsHandler(10))
        }
        // The view model must be assigned before it is handed to the binding and its included
        // layouts, and setup(this) runs only after all three bindings hold it.
        binding = DataBindingUtil.setContentView(this, R.layout.sytelio_activity)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(AirQualityViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.toolbarLayout.setViewModel(viewModel)
        binding.footerInclude.viewModel = viewModel
        viewModel.setup(this)
        // Typed text is handled by SearchTextWatcher, not by the TextWatcher methods of this
        // class.
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))

        // Picks the start path. A Location under "intent_extra_location" is posted to
        // locationLiveData and reverse geocoded without any permission check. Otherwise, with or
        // without extras, missing permission or GPS marks resultPending and requests permission;
        // if both are present the current position is requested.
        if (intent.extras != null) {
            if (intent?.extras?.get("intent_extra_location") != null) {
                // The extra is cast directly, so a value of another type throws ClassCastException
                // here.
                val latLng: Location = intent?.extras?.get("intent_extra_location") as Location
                viewModel.locationLiveData.k(latLng)

                val lng =
                    ACVLatLng(latLng.latitude, latLng.longitude)
                reverseGeoCoder.getPlaceDetailsFrom(
                    lng,
                    TaggedHolder2(11, this, latLng)
                )
            } else if (!permissionHelper.checkAnyLocationPermission(false) || !isGpsEnabled()) {
                resultPending = true
                permissionHelper.checkAnyLocationPermission(true)
            } else {
                requestCurrentLocation()
            }
        } else if (!permissionHelper.checkAnyLocationPermission(false)
            || !isGpsEnabled()
        ) {
            resultPending = true
            permissionHelper.checkAnyLocationPermission(true)
        } else {
            requestCurrentLocation()
        }
        (binding.toolbarInclude.titleText as AppCompatTextView).text = this@SytelioActivity.getString(
            R.string.title_weather_air_quality
        )
        setSupportActionBar(binding.toolbarInclude.toolbar as Toolbar?)
        // Clearing the title keeps the action bar from showing the activity label; the visible
        // title is the titleText view set just above.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val imageView = binding.toolbarInclude.favouriteIcon as AppCompatImageView
        imageView.visibility = View.VISIBLE
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_menu_fav
            )
        )
        imageView.setOnClickListener(ViewClickListener(this, 23))
        // hasError has two observers, SytelioUpdateHandler(3) and FavoritesToggleHandler, and
        // both run on every change.
        viewModel.isVisible.observe(this, FunctionObserver(5, SytelioUpdateHandler(this, 1)))

        viewModel.toastMessage.observe(this, FunctionObserver(5, SytelioUpdateHandler(this, 2)))
        viewModel.hasError.observe(this, FunctionObserver(5, SytelioUpdateHandler(this, 3)))
        viewModel.uvText.observe(this, FunctionObserver(5, SytelioUpdateHandler(this, 4)))
        viewModel.isEnabled.observe(this, FunctionObserver(5, SytelioUpdateHandler(this, 5)))
        viewModel.hasError.observe(this, FunctionObserver(5, FavoritesToggleHandler(this)))
        viewModel.temperatureValue.observe(
            this,
            FunctionObserver(5, SytelioUpdateHandler(this, 6))
        )

        // locationData and sytelioData get SytelioObserver instances with selectors 0 and 1, while
        // the other LiveData fields get SytelioUpdateHandler wrapped in FunctionObserver.
        viewModel.locationData.observe(this, SytelioObserver(this, 0))
        viewModel.sytelioData.observe(this, SytelioObserver(this, 1))
        // surveyResult is nullable, so its observer is attached only when the view model provides
        // it.
        viewModel.surveyResult?.observe(
            this, FunctionObserver(5, SytelioUpdateHandler(this, 0))
        )
        // Place search is limited to cities; suggestions go into placeAdapter, which starts empty.
        placeSearchRequest = ACVPlaceSearchRequest(this)
        placeSearchRequest!!.setPlaceSearchType(ACVConfig.PLACE_SEARCH_TYPE.CITIES)
        placeSearchRequest?.setCountry("")
        placeAdapter = PlaceSuggestionAdapter(this, ArrayList())
        binding.searchInput.setAdapter(placeAdapter)
        // A picked suggestion reaches onItemClick on this activity.
        binding.searchInput.onItemClickListener = this
        binding.searchInput.setOnTouchListener(ActivityTouchListener(this, 2))
        favouriteAdapter = FavouritesAdapter(this)
        binding.bottomSheet.recyclerView.setAdapter(favouriteAdapter)

        // The no internet dialog does not stop the rest of the setup.
        if (!isNetworkConnected()) {
            showNoInternetDialog()
        }
        NissanApplication.getInstance()?.adobeTracker?.trackState("W&AQ_Landing")

        handler.postDelayed(periodicRunnable, 1000)

    }


    override fun onMapErrorListener(i: Int, obj: Any?) {
        TODO()
    }

    override fun onMapSuccessListener(i: Int, obj: Any?) {
        TODO()
    }


    /**
     * Nothing is shown while aqiLabels is null. Each picker item gets its position as a string, so
     * labels of size 3 give items "0", "1" and "2", and IndexPickerItemListener receives the
     * picked item.
     */
    fun openFilterSheetView(view: View) {

        NissanApplication.getInstance()?.adobeTracker?.trackState("W&AQ_Index")

        viewModel.aqiLabels.value?.let {
            val contentList = ArrayList<BottomPickerContentItemObj>()
            for ((i, ind) in it.withIndex()) {
                contentList.add(BottomPickerContentItemObj(i.toString(), null, "", ind, true))
            }
            val bottomPickerContentObj = BottomPickerContentObj(
                getString(R.string.title_weather_air_quality),
                getString(R.string.label_cancel),
                true,
                contentList
            )
            bottomListView = BottomPickerListView.getInstance(
                this,
                supportFragmentManager,
                bottomPickerContentObj,
                IndexPickerItemListener(this)
            )
            bottomListView.show()
        }
    }

    override fun onBackPressed() {
        // A true hasError is consumed by the first back press, which sets it to false and keeps
        // the screen open; only a later press leaves.
        viewModel.hasError.value?.let {
            if (it) {
                viewModel.hasError.k(false)
                return
            }
        }
        // With resultPending the caller gets RESULT_OK and an empty Intent; otherwise the activity
        // finishes with the default result, RESULT_CANCELED.
        if (resultPending) {
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            finish()
        }
    }

    override fun onClick(p0: View?) {

    }

    override fun onItemClick(
        p0: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long
    ) {
        // The place text comes from the row view's tag, not from the position; a null tag becomes
        // the string "null" through Kotlin's toString on a nullable value.
        val s = view?.tag.toString()
        // The place is looked up by text with tag 11, the field then shows the same text with the
        // cursor at its end, and IME_ACTION_DONE is sent as if the user had confirmed from the
        // keyboard.
        reverseGeoCoder.getPlaceDetailsFrom(s, DelegatingHandler(11, this, s))
        viewModel.errorEvent.k(true)
        binding.searchInput.setText(s)
        binding.searchInput.setSelection(s.length)
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    override fun onProgressListener(z: Boolean) {
        TODO()
    }

    override fun onDirectionResultsListener(directionAPIResponse: DirectionAPIResponse?) {
        TODO()
    }

    override fun onMapClickListener(latLng: ACVLatLng?) {
        TODO()
    }

    override fun onMarkerClickListener(markerModel: MarkerModel?, i: Int) {
        TODO()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Home runs the same logic as back, and the menu item is still passed to super.
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onStop() {
        super.onStop()
        // The periodic task is removed first so it cannot run after the screen stops. Removing the
        // location callback is wrapped in a catch because it can throw, and any exception is only
        // printed.
        handler.removeCallbacks(periodicRunnable)
        try {
            locationProvider.removeLocationCallBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If the current coordinates are already saved, the flag is true. Otherwise it is true only
     * when a saved favourite's address equals the search text ignoring case; for example a saved
     * address "Paris" and the text "paris" give true.
     */
    fun updateFavouriteState() {
        val text = binding.searchInput.text.toString()

        var b = false
        if (isNotFavourite()) {
            NissanApplication.getInstance()?.preferences?.favouriteSpots?.favourites?.forEach { favouriteLocation ->
                if (favouriteLocation.address.equals(text, true)) {
                    b = true
                }
            }
            viewModel.isFavourite.k(b)
        } else {
            viewModel.isFavourite.k(true)
        }
    }

    /**
     * Sorts the pollutant list in place with ComparatorSwitch(16), which reorders the list held by
     * the current airQuality value, then sets a new adapter. A null or empty list leaves the
     * recycler's current adapter as it is.
     */
    fun updatePollutantList() {
        (viewModel.airQuality.value as AirQuality?)?.let {
            it.pollutants?.let { it1 ->
                if ((it1).isNotEmpty()) {
                    Collections.sort(it1, ComparatorSwitch(16))
                    val mixedItemAdapter = MixedItemAdapter(it1, this)
                    binding.toolbarLayout.itemsRecyclerView.adapter = mixedItemAdapter
                }
            }
        }
    }

    /**
     * index must be non-null and not negative; an index at or past the end is ignored, and so is a
     * favourite with no latitude. When latitude is set, longitude must be too. updateLocation runs
     * before the new Location is posted to locationLiveData.
     */
    fun selectFavourite(list: List<BreezoFavouriteLocation>, index: Int?) {
        if (index!! < list.size) {
            val favouriteLocation = list[index]
            val latitude = favouriteLocation.latitude
            if (latitude != null) {
                val location = Location("A")
                location.latitude = latitude
                location.longitude = favouriteLocation.longitude!!
                val locationLiveData = viewModel.locationLiveData
                viewModel.updateLocation(latitude, favouriteLocation.longitude!!)
                locationLiveData.k(location)
            }
        }
    }

    /**
     * Always works on the bar chart in toolbarLayout, also when setupWeatherChart calls it; the
     * left axis gets minAqiValue, maxAqi and partitionCount from the view model.
     */
    fun configureBarAxis() {
        val chart = binding.toolbarLayout.barChart
        chart.xAxis.g(8)
        chart.xAxis.f(0.0f)
        chart.xAxis.e(7.0f)
        chart.xAxis.a(9.0f)
        val axisLeft = binding.toolbarLayout.barChart.axisLeft
        axisLeft.f(viewModel.minAqiValue)
        axisLeft.e(viewModel.maxAqi)
        axisLeft.g(viewModel.partitionCount)
    }

    fun setupAirQualityChart() {
        // dateTimes, aqiValues and colorCodes each get one element per forecast item, so they
        // always have the same size. Each value comes from baqi when isBaqiSelected is true and
        // from localAQI otherwise.
        val forecast = viewModel.airQualityForecast.value as List<AirQuality>?
        val aqiValues = ArrayList<Int>()
        val dateTimes = ArrayList<String?>()
        val colorCodes = ArrayList<String?>()
        if (forecast != null) {
            for (quality in forecast) {
                dateTimes.add(quality.dateTime)
                val colorCode: String?
                if (viewModel.isBaqiSelected.value == true) {
                    aqiValues.add(quality.baqi.aqiValue)
                    colorCode = quality.baqi.colorCode
                } else {
                    aqiValues.add(quality.localAQI.aqiValue)
                    colorCode = quality.localAQI.colorCode
                }
                colorCodes.add(colorCode)
            }
        }
        var message = getString(R.string.msg_aqi_decreased)
        // The current value uses the same choice between baqi and localAQI as the forecast values,
        // so both sides of the comparison come from the same index.
        var currentAqi: Int? = (viewModel.airQuality.value as AirQuality?)?.localAQI?.aqiValue
        if (viewModel.isBaqiSelected.value == true) {
            currentAqi = (viewModel.airQuality.value as AirQuality?)?.baqi?.aqiValue
        }
        // The current value is compared with the second forecast value, or with 0 when fewer than
        // two forecast values exist.
        val nextAqi = if (aqiValues.size > 1) aqiValues[1] else 0
        if (currentAqi != null) {
            viewModel.selectedTab.k(currentAqi != nextAqi)
            // The change is taken relative to the current value and truncated. Example: current 50
            // and next 60 give 10 / 50 * 100 = 20, so "20%" with the increased message; current 40
            // and next 30 give 25 and keep the decreased message.
            val percent =
                (Math.abs(currentAqi - nextAqi).toFloat() / currentAqi * 100).toInt().toString() + "%"
            if (currentAqi < nextAqi) {
                message = getString(R.string.msg_aqi_increased)
            }
            // Both message resources are used as format strings and must take the percent text as
            // their one argument.
            viewModel.toastMessage.k(String.format(message, percent))
        }
        val description = com.github.mikephil.charting.components.Description()
        description.text = ""
        val chart = binding.toolbarLayout.barChart
        chart.setFitBars(true)
        chart.legend.a = false
        chart.legend.e = getColor(com.tortavex.uicomponents.R.color.btn_blue_color)
        chart.axisLeft.r = false
        AppUtils.isRtlLocale()
        configureBarAxis()
        chart.axisRight?.a = false
        chart.axisLeft.s = false
        chart.axisLeft.e = getColor(R.color.chart_label_color)
        chart.xAxis.r = false
        chart.xAxis.s = false
        chart.xAxis.e = getColor(R.color.chart_label_color)
        chart.setDescription(description)
        chart.setTouchEnabled(false)
        chart.setPinchZoom(false)
        chart.xAxis.E = 2
        AppUtils.isRtlLocale()
        val entries = ArrayList<BarEntry>()
        // With fewer than five forecast values the data set stays empty. With five or more, the
        // current value must be present, because value!! throws otherwise.
        if (aqiValues.size >= 5) {
            AppUtils.isRtlLocale()
            // Current value first, followed by the next five forecast values
            val entry: BarEntry
            if (viewModel.isBaqiSelected.value == true) {
                val value = (viewModel.airQuality.value as AirQuality?)?.baqi?.aqiValue
                entry = BarEntry(1.0f, value!!.toFloat())
            } else {
                val value = (viewModel.airQuality.value as AirQuality?)?.localAQI?.aqiValue
                entry = BarEntry(1.0f, value!!.toFloat())
            }
            entries.add(entry)
            entries.add(BarEntry(2.0f, aqiValues[0].toFloat()))
            entries.add(BarEntry(3.0f, aqiValues[1].toFloat()))
            entries.add(BarEntry(4.0f, aqiValues[2].toFloat()))
            entries.add(BarEntry(5.0f, aqiValues[3].toFloat()))
            entries.add(BarEntry(6.0f, aqiValues[4].toFloat()))
        }
        val dataSet = com.github.mikephil.charting.data.BarDataSet(entries, "Cells")
        dataSet.u = 1
        dataSet.v = Color.rgb(215, 215, 215)
        dataSet.w = -16777216
        dataSet.x = 120
        dataSet.y = arrayOf("Stack")
        dataSet.t = Color.rgb(0, 0, 0)
        dataSet.j = true
        dataSet.k(getColor(com.tortavex.uicomponents.R.color.btn_blue_color))
        val barData = com.github.mikephil.charting.data.BarData(dataSet)
        barData.barWidth = 0.05f
        // Labels are indexed by x value, with empty strings at 0 and 7 around the six bars. Bar x
        // = 1 gets "now" and x = 2 gets the time of forecast item 0. The check on dateTimes.size
        // matches the check on aqiValues.size because both lists have the same length.
        val labels: List<String?>
        if (dateTimes.size >= 5) {
            val now = getString(R.string.txt_now)
            val label1 = AirQualityViewModel.formatDisplayTime(1, dateTimes[0])?.uppercase(Locale.getDefault())
            val label2 = AirQualityViewModel.formatDisplayTime(1, dateTimes[1])?.uppercase(Locale.getDefault())
            val label3 = AirQualityViewModel.formatDisplayTime(1, dateTimes[2])?.uppercase(Locale.getDefault())
            val label4 = AirQualityViewModel.formatDisplayTime(1, dateTimes[3])?.uppercase(Locale.getDefault())
            val label5 = AirQualityViewModel.formatDisplayTime(1, dateTimes[4])?.uppercase(Locale.getDefault())
            labels = listOf("", now, label1, label2, label3, label4, label5, "")
        } else {
            labels = listOf("", "", "", "", "", "", "", "")
        }
        AppUtils.isRtlLocale()
        val xAxis = binding.toolbarLayout.barChart.xAxis
        if (xAxis != null) {
            xAxis.f = com.github.mikephil.charting.formatter.IndexAxisValueFormatter(labels)
        }
        val colors = ArrayList<Int>()
        colors.add(getColor(com.tortavex.uicomponents.R.color.btn_blue_color))
        dataSet.a = colors
        binding.toolbarLayout.barChart.setData(barData)
        // Animate the bars along both axes
        val chartAnimator = binding.toolbarLayout.barChart.w
        val easing = com.github.mikephil.charting.animation.Easing.Linear
        // ObjectAnimator sets phaseX and phaseY through setters on the chart's animator object.
        // Only animatorY gets chartAnimator.a as update listener; both use linear easing and 2000
        // ms, so the two phases move together from 0 to 1.
        val animatorX = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0.0f, 1.0f)
        animatorX.interpolator = easing
        val duration = 2000L
        animatorX.duration = duration
        val animatorY = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0f, 1.0f)
        animatorY.interpolator = easing
        animatorY.duration = duration
        animatorY.addUpdateListener(chartAnimator.a)
        animatorX.start()
        animatorY.start()
    }

    fun setupWeatherChart() {
        // The chart is built only when the forecast has at least five entries; with fewer, or with
        // none, the weather chart is left as it is. The loop goes through the whole list but keeps
        // only indexes 0 to 4.
        val weatherList = viewModel.weatherForecast.value as List<Weather>?
        val firstFive: ArrayList<Weather>?
        if (weatherList != null && weatherList.isNotEmpty()) {
            // Keep only the first five forecast entries
            firstFive = ArrayList()
            var index = 0
            for (weather in weatherList) {
                if (index < 5) {
                    firstFive.add(weather)
                }
                index++
            }
        } else {
            firstFive = null
        }
        if (firstFive != null && firstFive.size >= 5) {
            val description = com.github.mikephil.charting.components.Description()
            description.text = ""
            val chart = binding.footerInclude.weatherChart
            chart.legend.a = false
            chart.axisLeft.r = false
            AppUtils.isRtlLocale()
            configureBarAxis()
            chart.axisRight?.a = false
            chart.axisLeft.t = false
            chart.axisLeft.s = false
            chart.axisLeft.e = getColor(R.color.chart_label_color)
            val label1 = AirQualityViewModel.formatDisplayDate(2, firstFive[0].dateTime)
            val label2 = AirQualityViewModel.formatDisplayDate(2, firstFive[1].dateTime)
            val label3 = AirQualityViewModel.formatDisplayDate(2, firstFive[2].dateTime)
            val label4 = AirQualityViewModel.formatDisplayDate(2, firstFive[3].dateTime)
            // Six labels, with an empty one at index 0, so line points at x = 1 to 5 line up with
            // the dates of the first five entries.
            val labels = listOf("", label1, label2, label3, label4, AirQualityViewModel.formatDisplayDate(2, firstFive[4].dateTime))
            val labelFormatter = com.github.mikephil.charting.formatter.IndexAxisValueFormatter(labels)
            val xAxis = chart.xAxis
            xAxis.o = 1.0f
            xAxis.p = true
            chart.xAxis.f = labelFormatter
            chart.xAxis.r = false
            chart.xAxis.s = false
            chart.xAxis.e = getColor(R.color.chart_label_color)
            chart.xAxis.a(7.0f)
            chart.setDescription(description)
            chart.setTouchEnabled(false)
            chart.setPinchZoom(false)
            chart.xAxis.E = 2
            val entries = ArrayList<Entry>()
            val unit = Ref.ObjectRef<String>()
            unit.element = ""
            val value1: Float
            val value2: Float
            val value3: Float
            val value4: Float
            val value5: Float
            val unitText: String
            // isEnabled true plots temperature with the degree string as unit; false or null plots
            // relative humidity with "%".
            if (viewModel.isEnabled.value == true) {
                value1 = firstFive[0].temperature.value.toFloat()
                value2 = firstFive[1].temperature.value.toFloat()
                value3 = firstFive[2].temperature.value.toFloat()
                value4 = firstFive[3].temperature.value.toFloat()
                value5 = firstFive[4].temperature.value.toFloat()
                unitText = getString(R.string.txt_celcius_degree)
            } else {
                value1 = firstFive[0].relativeHumidity.toFloat()
                value2 = firstFive[1].relativeHumidity.toFloat()
                value3 = firstFive[2].relativeHumidity.toFloat()
                value4 = firstFive[3].relativeHumidity.toFloat()
                value5 = firstFive[4].relativeHumidity.toFloat()
                unitText = "%"
            }
            // The unit is filled into the holder before the holder is handed to the value formatter below.
            unit.element = unitText
            entries.add(Entry(1.0f, value1))
            entries.add(Entry(2.0f, value2))
            entries.add(Entry(3.0f, value3))
            entries.add(Entry(4.0f, value4))
            entries.add(Entry(5.0f, value5))
            val dataSet = com.github.mikephil.charting.data.LineDataSet(entries, "")
            dataSet.j(getColor(com.tortavex.uicomponents.R.color.btn_blue_color))
            dataSet.k(getColor(com.tortavex.uicomponents.R.color.btn_blue_color))
            dataSet.n(3.0f)
            dataSet.l(getColor(com.tortavex.uicomponents.R.color.btn_blue_color))
            dataSet.E = getColor(com.tortavex.uicomponents.R.color.btn_blue_color)
            dataSet.m(3.0f)
            dataSet.m = com.github.mikephil.charting.utils.Utils.convertDpToPixel(10.0f)
            dataSet.B = true
            dataSet.y = ContextCompat.getDrawable(this, R.drawable.gradient)
            dataSet.C = 3
            dataSet.f = object : com.github.mikephil.charting.formatter.ValueFormatter() {
                // Values are rounded to whole numbers before the unit is added. Example: humidity
                // 64.5 gives Math.round = 65 and the label "65%".
                override fun getFormattedValue(value: Float) = "${Math.round(value)}${unit.element}"
            }

            val lineData = com.github.mikephil.charting.data.LineData(dataSet)
            val weatherChart = binding.footerInclude.weatherChart
            // Reset the zoom of the chart before setting the data
            val viewPort = weatherChart.v
            viewPort.g = 1.0f
            val matrix = viewPort.a
            viewPort.d(matrix, viewPort.b)
            viewPort.e = 1.0f
            viewPort.d(matrix, viewPort.b)
            weatherChart.j()
            weatherChart.setData(lineData)
        }
    }

    /**
     * The air quality and weather tabs set isRefreshing to true and false; each tab handler below
     * also records a page with the tracker before changing its flag.
     */
    fun onAirQualityTabClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "W&AQ_Landing_AQ",
            "WEATHER & AIRQUALITY"
        )
        viewModel.isRefreshing.k(true)
    }

    fun onForecastClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "W&AQ_AQ_Forecast",
            "WEATHER & AIRQUALITY"
        )
        // isVisible true (forecast) or false (breathing now) is one of the two conditions
        // updateLoadingVisibility checks for the blur view.
        viewModel.isVisible.k(true)
    }

    fun onBreathingNowClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "W&AQ_AQ_Breathing",
            "WEATHER & AIRQUALITY"
        )
        viewModel.isVisible.k(false)
    }

    fun onHumidityTabClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "W&AQ_Weather_Humidity",
            "WEATHER & AIRQUALITY"
        )
        // isEnabled false (humidity) or true (temperature) picks what setupWeatherChart plots.
        viewModel.isEnabled.k(false)
    }

    fun onWeatherTabClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "W&AQ_Landing_Weather",
            "WEATHER & AIRQUALITY"
        )
        viewModel.isRefreshing.k(false)
    }

    fun onTempTabClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "W&AQ_Weather_Temp",
            "WEATHER & AIRQUALITY"
        )
        viewModel.isEnabled.k(true)
    }

    /**
     * Offline shows the no internet dialog, and no location does nothing. With more than four
     * saved favourites a location not yet saved gets the limit dialog and returns, so five entries
     * is the largest list this path allows. A location that is already saved can still be removed
     * at the limit.
     */
    fun onFavouriteClick(view: View) {

        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "W&AQ_Landing_Search_AddFav",
            "WEATHER & AIRQUALITY"
        )
        if (isNetworkConnected()) {

            if (viewModel.locationLiveData.value != null) {

                NissanApplication.getInstance()?.preferences?.favouriteSpots?.favourites?.let {
                    if (it.size > 4 && isNotFavourite()) {
                        dismissDialog()
                        val dialogConfig = DialogConfig(
                            1,
                            0,
                            getString(R.string.location_limit_exceed_title),
                            getString(R.string.location_limit_exceed_msg),
                            R.string.action_ok,
                            0

                        )
                        activeDialog = ConfirmationDialog2(this, dialogConfig, this).create()
                        activeDialog?.show()
                        return
                    }
                }

                showFavouriteDialog()
            }
        } else {
            showNoInternetDialog()
        }
    }

    fun callSytelioInBrowser(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "W&AQ_Landing_Sytelio_Link",
            "WEATHER & AIRQUALITY"
        )
        try {
            // Nothing opens without a location. The URL carries its latitude and longitude, is
            // encoded and decoded again before parsing, and is opened with ACTION_VIEW. Any
            // exception, such as no app to handle the intent, is only printed.
            if (viewModel.locationLiveData.value != null) {
                val urlString =
                    "https://dynamic-link.sytelio.com/?partner=PARTNER_ID&lat=" + viewModel.locationLiveData.value!!.latitude + "&lon=" + viewModel.locationLiveData.value!!.longitude
                val encoded: String = Uri.encode(urlString, "UTF-8")

                val browserIntent = Intent(Intent.CATEGORY_BROWSABLE, Uri.parse(Uri.decode(encoded)))
                browserIntent.setAction(Intent.ACTION_VIEW)

                startActivity(browserIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Serializes the list as FavouriteSpots with the preferences' json, seals the text and writes
     * three string values to authPrefs, each with its own edit and apply. Empty serialized text
     * writes nothing, and a failure is only printed. updateFavouriteState runs in every case.
     */
    fun saveFavourites(list: List<BreezoFavouriteLocation>) {
        val userFavouriteObj = FavouriteSpots()
        userFavouriteObj.favourites = list
        val it = NissanApplication.getInstance()?.preferences
        it?.let {
            val s = it.json.a(FavouriteSpots::class.java).d(userFavouriteObj)
            try {
                if (!TextUtils.isEmpty(s)) {
                    val encryptedData = com.bumptech.glide.d_2.seal(s)
                    it.authPrefs?.edit()?.putString(
                        "cmw_favourite_spots_data",
                        encryptedData.keySalt as String
                    )?.apply()
                    it.authPrefs?.edit()?.putString(
                        "cmw_favourite_spots_iv",
                        Base64.encodeToString(
                            encryptedData.iv as ByteArray,
                            2
                        )
                    )?.apply()
                    it.authPrefs?.edit()?.putString(
                        "cmw_favourite_spots_salt",
                        encryptedData.cipherText as String
                    )?.apply()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        updateFavouriteState()

    }


    /**
     * Returns true when there is no location, no stored favourites, or no favourite whose latitude
     * and longitude both equal the location's exactly. Example: saved 48.85, 2.35 against current
     * 48.85, 2.35 gives false, while any difference in either value gives true.
     */
    fun isNotFavourite(): Boolean {
        val location = viewModel.locationLiveData.value

        location?.let { location1 ->
            NissanApplication.getInstance()?.preferences?.favouriteSpots?.let { spots ->
                NissanApplication.getInstance()?.preferences?.favouriteSpots?.favourites?.let {
                    return !it.any { favouriteLocation ->
                        favouriteLocation.latitude == location1.latitude && favouriteLocation.longitude == location1.longitude
                    }
                }
            }
        }
        return true
    }

    /**
     * The dialog is dismissed before any branch. Cancelling the permission dialog closes the
     * screen, and declining a delete only records the tracking page.
     */
    override fun dismissOnSelect(btnId: Int) {
        dismissDialog()
        when (btnId) {
            R.id.dialog_permission_request_id -> {
                finish()
            }

            R.id.dialog_confirm_delete_favorite -> {

                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "W&AQ_Fav_Delete_Pop_No",
                    "WEATHER & AIRQUALITY"
                )

            }
        }
    }

    override fun dismissOnResult(tag: Int, obj: Any?) {
        dismissDialog()
        when (tag) {
            R.id.dialog_confirm_delete_favorite -> {

                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "W&AQ_Fav_Delete_Pop_Yes",
                    "WEATHER & AIRQUALITY"
                )

                // lastIndex picks the same position in the adapter items and in the stored
                // favourites, so the two lists must keep the same order or different entries would
                // be removed. Example: three favourites and lastIndex 1 remove the second from
                // both, and the remaining two are saved.
                viewModel.lastIndex?.let {
                    val i = it.toInt()

                    val favouriteAdapter = favouriteAdapter
                    favouriteAdapter?.items?.removeAt(i)
                    favouriteAdapter?.notifyDataSetChanged()

                    var list = NissanApplication.getInstance()?.preferences?.favouriteSpots?.favourites
                    list?.removeAt(i)
                    // A null or emptied list becomes a new empty list, so saveFavourites always
                    // gets a list, and the bottom sheet switches to its empty text.
                    if (list.isNullOrEmpty()) {
                        list = mutableListOf()
                        binding.bottomSheet.emptyText.visibility = View.VISIBLE
                        binding.bottomSheet.recyclerView.visibility = View.GONE
                    }

                    saveFavourites(list)
                }
            }

            R.id.dialog_permission_request_id -> {
                var intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                var uri =
                    Uri.fromParts("package", packageName, null)
                intent.data = uri
                // The app details settings page opens through settingsLauncher so that returning
                // from it reaches SytelioResultCallback.
                settingsLauncher.launch(intent)
            }

            // Nothing is saved without a location. With stored spots, the existing favourites list
            // itself gets the change: the entry with equal coordinates is removed if the place is
            // saved, or a new entry with the search text and headerText is added. With no stored
            // spots a new one-entry list is created.
            R.id.dialog_req_fav_dealer -> {
                val spots = NissanApplication.getInstance()?.preferences?.favouriteSpots
                val label = binding.searchInput.getText().toString()
                val latLng = viewModel.locationLiveData.value
                val weatherTimeForZone = viewModel.headerText.value
                // Nothing is saved unless a location exists.
                if (latLng != null) {
                    val favouritesList: MutableList<BreezoFavouriteLocation>
                    if (spots != null) {
                        favouritesList = spots.favourites ?: ArrayList()
                        if (!isNotFavourite()) {
                            val find = favouritesList.find {
                                it.latitude == latLng.latitude && it.longitude == latLng.longitude
                            }
                            if (find != null) {
                                favouritesList.remove(find)
                            }
                        } else {
                            favouritesList.add(
                                BreezoFavouriteLocation(
                                    label,
                                    weatherTimeForZone,
                                    latLng.latitude,
                                    latLng.longitude,
                                    "",
                                    ""
                                )
                            )
                        }
                    } else {
                        favouritesList = mutableListOf()
                        favouritesList.add(
                            BreezoFavouriteLocation(
                                label,
                                weatherTimeForZone,
                                latLng.latitude,
                                latLng.longitude,
                                "",
                                ""
                            )
                        )
                    }
                    saveFavourites(favouritesList)
                }
            }
        }
    }
}
