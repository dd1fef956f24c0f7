/*
 * Shows one trip on a map, with markers for three kinds of driving events plus start and end pins.
 * onCreate copies the trip's addresses and coordinates from the application instance into the view
 * model, sets up the map and toolbar, and observes summaryData. On each emission it appends
 * markers from pendingItems, history and cache to viewModel.buffer and draws them. The four show
 * handlers first clear the map and buffer, reset markerIdCounter and set the four flags so exactly
 * one is true, then rebuild the buffer. Markers must be in the buffer before addMarkersToMap runs.
 */
package com.elsanix.brilator.smartdrivescore.activity

import app.base.BaseActivity
import app.databinding.AbstractMapBinding
import app.databinding.RsaMarkerTitleLayoutBinding as RsaMarkerLayoutBinding
import app.action.MapEventDispatcher
import app.action.ObserverWrapper
import app.action.ResultHandler
import app.fenlanor.FenlaNorViewModel

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVMarkerInfoWindow
import com.tortavex.acvgooglemapskit.model.MarkerModel

import java.util.ArrayList

@Suppress("DEPRECATION")
class SmartDriveMapActivity : BaseActivity() {
    lateinit var binding: AbstractMapBinding
    /**
     * Renaming the generated getter avoids a JVM signature clash with the explicit getViewModel()
     * declared below.
     */
    @get:JvmName("viewModelRef") lateinit var viewModel: FenlaNorViewModel
    companion object{
        const val INITIAL_MARKER_ID = 0

    }
    /**
     * Event markers take the current value and then increment it. Example: two hard-brake markers
     * and one turn marker get ids 0, 1 and 2, leaving the counter at 3. The start and end pins
     * then pre-increment it to 4 and 5.
     */
    private var markerIdCounter: Int = INITIAL_MARKER_ID
    /**
     * Stays 0 until addStartAndEndMarkers records the ids of the pins it creates.
     */
    var startMarkerId: Int = markerIdCounter
    var endMarkerId: Int = markerIdCounter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = this.findViewById<View>(android.R.id.content)
        // The listener is attached only when the content frame is found.
        if (view != null) {
            // Pad the content by the system bar insets
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
        val binding = DataBindingUtil.setContentView<AbstractMapBinding>(this, R.layout.smart_drive_map_activity)
        this.binding = binding
        binding.lifecycleOwner = this
        this.viewModel = ViewModelProvider(this).get(FenlaNorViewModel::class.java)

        // Because lifecycleOwner is already set, the layout picks up the LiveData values copied
        // below.
        binding.setViewModel(getViewModel())
        val viewModel = getViewModel()
        // With safe calls, a null LiveData in the view model means nothing is copied. A null
        // application instance stores null.
        viewModel.startAddress?.value = NissanApplication.getInstance()?.smartDriveStartAddress?.value
        val viewModel2 = getViewModel()
        viewModel2.endAddress?.value = NissanApplication.getInstance()?.smartDriveEndAddress?.value
        val viewModel3 = getViewModel()
        viewModel3.startLatLng?.value = NissanApplication.getInstance()?.smartDriveStartLatLng?.value
        val viewModel4 = getViewModel()
        viewModel4.endLatLng?.value = NissanApplication.getInstance()?.smartDriveEndLatLng?.value
        binding.mapView.onCreateMapView(savedInstanceState)
        binding.mapView.showMapToolbar(false)
        binding.mapView.setPadding(300, 300, 300, 300)
        val viewModel5 = getViewModel()
        // If the extra is missing, lastQuery becomes an empty string rather than null.
        val stringExtra = intent?.getStringExtra("smart_drive_trip_id_intent_tag")
        viewModel5.lastQuery = stringExtra ?: ""
        binding.mapView.setCallBackListener(MapEventDispatcher(this, 0))
        val toolbar = binding.toolbar
        val titleText = toolbar?.titleText
        titleText?.text = getString(R.string.label_smart_drive_score)
        setSupportActionBar(binding.toolbar?.toolbar)
        // Clears the action bar's own title so that only titleText shows the label.
        setTitle(null as CharSequence?)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        getViewModel().summaryData.observe(this, ObserverWrapper(1, ResultHandler(
            1, this, SmartDriveMapActivity::class.java, "validateFenlaNorPattern",
            "validateFenlaNorPattern(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 0
        )))
        getViewModel().sourceData.observe(this, ObserverWrapper(1, ResultHandler(
            1, this, SmartDriveMapActivity::class.java, "validateFenlaNorDetailRes",
            "validateFenlaNorDetailRes(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 1
        )))
        // Each emission rebuilds every category. Unlike the show handlers, this does not clear
        // buffer or reset the counter, so ids keep rising across emissions.
        getViewModel().summaryData?.observe(this) {
            addHardBreakMarkers()
            addSuddenTurnMarkers()
            addOverAccelMarkers()
            addMarkersToMap()
        }
        // Map screen tracking
        NissanApplication.getInstance()?.adobeTracker?.trackState("SDS_Map")
    }

    /**
     * The View parameter is unused; it is there so the method fits a click-handler signature. In
     * this handler navigationEvent is the only flag set to true.
     */
    fun showHardBreakMarkers(view: View){
        binding.mapView.removeAllMarkers()
        viewModel.isLoading2!!.value = false
        viewModel.errorState!!.value = false
        viewModel.navigationEvent!!.value = true
        viewModel.dataState!!.value = false
        viewModel.buffer.clear()
        markerIdCounter = INITIAL_MARKER_ID
        addHardBreakMarkers()
        addMarkersToMap()
        // Map - hard break markers tap tracking
        NissanApplication.getInstance()?.adobeTracker?.trackPage("SDS_Map_HardBrake", "SDS")
    }

    /**
     * Same steps as showHardBreakMarkers, but dataState is the only true flag and only the history
     * entries are drawn.
     */
    fun showSuddenTurnMarkers(view: View){
        binding.mapView.removeAllMarkers()
        viewModel.isLoading2!!.value = false
        viewModel.errorState!!.value = false
        viewModel.navigationEvent!!.value = false
        viewModel.dataState!!.value = true
        viewModel.buffer.clear()
        markerIdCounter = INITIAL_MARKER_ID
        addSuddenTurnMarkers()
        addMarkersToMap()
        // Map - sudden turn markers tap tracking
        NissanApplication.getInstance()?.adobeTracker?.trackPage("SDS_Map_SuddenTurns", "SDS")
    }

    /**
     * Same steps, but errorState is the only true flag and only the cache entries are drawn.
     */
    fun showOverAccelMarkers(view: View){
        binding.mapView.removeAllMarkers()
        viewModel.isLoading2!!.value = false
        viewModel.errorState!!.value = true
        viewModel.navigationEvent!!.value = false
        viewModel.dataState!!.value = false
        viewModel.buffer.clear()
        markerIdCounter = INITIAL_MARKER_ID
        addOverAccelMarkers()
        addMarkersToMap()
        // Map - over acceleration markers tap tracking
        NissanApplication.getInstance()?.adobeTracker?.trackPage("SDS_Map_OverAccel", "SDS")
    }

    /**
     * isLoading2 is the only true flag, and all three categories are added in the same order the
     * summaryData observer uses.
     */
    fun showAllMarkers(view: View){
        binding.mapView.removeAllMarkers()
        viewModel.isLoading2!!.value = true
        viewModel.errorState!!.value = false
        viewModel.navigationEvent!!.value = false
        viewModel.dataState!!.value = false
        viewModel.buffer.clear()
        markerIdCounter = INITIAL_MARKER_ID
        addHardBreakMarkers()
        addSuddenTurnMarkers()
        addOverAccelMarkers()
        addMarkersToMap()
        // Map - All markers tap tracking
        NissanApplication.getInstance()?.adobeTracker?.trackPage("SDS_Map_All", "SDS")
    }

    /**
     * Turns each pendingItems entry into a marker in buffer. A null or empty list adds nothing.
     * Because forEachIndexed runs over indices, idx is the list index.
     */
    fun addHardBreakMarkers(){
        if(viewModel.pendingItems?.isNotEmpty() == true) {
            viewModel.pendingItems!!.indices.forEachIndexed { _ , idx ->
                val marker = MarkerModel()
                marker.latitude = viewModel.pendingItems!![idx].lat
                marker.longitude = viewModel.pendingItems!![idx].lng
                marker.markerIcon = AppUtils.getBitmapFromDrawable(this, R.drawable.hard_break_marker)
                marker.id = markerIdCounter++
                viewModel.buffer.add(marker)
            }
        }
    }

    /**
     * Same as addHardBreakMarkers, but it reads cache and uses the over-acceleration icon.
     */
    fun addOverAccelMarkers(){
        if(viewModel.cache?.isNotEmpty() == true){
            viewModel.cache!!.indices.forEachIndexed { _ , idx ->
                val marker = MarkerModel()
                marker.latitude = viewModel.cache!![idx].lat
                marker.longitude = viewModel.cache!![idx].lng
                marker.markerIcon = AppUtils.getBitmapFromDrawable(this, R.drawable.over_acceleration_marker)
                marker.id = markerIdCounter++
                viewModel.buffer.add(marker)
            }
        }
    }

    /**
     * Same as addHardBreakMarkers, but it reads history and uses the sudden-turn icon.
     */
    fun addSuddenTurnMarkers(){
        if(viewModel.history?.isNotEmpty() == true) {
            viewModel.history!!.indices.forEachIndexed { _, idx ->
                val marker = MarkerModel()
                marker.latitude = viewModel.history!![idx].lat
                marker.longitude = viewModel.history!![idx].lng
                marker.markerIcon = AppUtils.getBitmapFromDrawable(this, R.drawable.sudden_turn_marker)
                marker.id = markerIdCounter++
                viewModel.buffer.add(marker)
            }
        }
    }

    /**
     * The buffer is drawn only when it has entries, but the start and end pins are always added.
     */
    fun addMarkersToMap(){
        if (!viewModel.buffer.isNullOrEmpty()) {
            binding.mapView.addMarker(viewModel.buffer)
        }
        addStartAndEndMarkers()
    }

    /**
     * Builds the start and end pins, fits the map to their coordinates, and opens the start pin's
     * info window after a delay.
     */
    fun addStartAndEndMarkers() {
        // Clear previous alerts
        viewModel.alerts.clear()

        val markers = ArrayList<MarkerModel>()

        val startMarker = MarkerModel().apply {
            // A missing coordinate falls back to 0.0. The pin is still drawn there, but that point
            // is left out of the focus list below.
            latitude = viewModel.startLatLng?.value?.lat ?: 0.0
            longitude = viewModel.startLatLng?.value?.lng ?: 0.0
            markerIcon = AppUtils.getBitmapFromDrawable(this@SmartDriveMapActivity, R.drawable.smart_drive_map_start_marker)
            // Pre-increment means the start id is one past the last event id, so the counter value
            // itself is skipped.
            id = ++markerIdCounter
            startMarkerId = id
            setCanShowInfoWindow(true)
        }

        val endMarker = MarkerModel().apply {
            latitude = viewModel.endLatLng?.value?.lat ?: 0.0
            longitude = viewModel.endLatLng?.value?.lng ?: 0.0
            markerIcon = AppUtils.getBitmapFromDrawable(this@SmartDriveMapActivity, R.drawable.smart_drive_map_end_marker)
            id = ++markerIdCounter
            endMarkerId = id
            setCanShowInfoWindow(true)
        }

        // Safely add start and end LatLng to the alert list
        viewModel.startLatLng?.value?.let{ viewModel.alerts.add(it) }
        // alerts may end up with zero, one or two points, depending on which LatLng values are
        // non-null.
        viewModel.endLatLng?.value?.let{ viewModel.alerts.add(it) }

        // Focus on the region containing both start and end points
        binding.mapView.focusRegion(viewModel.alerts)

        // Add markers
        markers.add(startMarker)
        markers.add(endMarker)

        binding.mapView.addMarker(markers)

        // Open the start marker's info window after a delay
        binding.mapView.postDelayed({
            // Runs 3000 ms later on the map view, using the start address value at that moment.
            showMarkerInfoWindow(startMarker, viewModel.startAddress?.value)
        }, 3000)
    }

    /**
     * Throws if called before onCreate assigns viewModel.
     */
    fun getViewModel(): FenlaNorViewModel {
        return viewModel
    }

    /**
     * Inflates a new layout on every call. A null title leaves the label at its layout text, and a
     * null marker shows nothing.
     */
    fun showMarkerInfoWindow(marker: MarkerModel?, title: String?) {
        val binding = DataBindingUtil.inflate<RsaMarkerLayoutBinding>(LayoutInflater.from(this), R.layout.rsa_marker_title_layout, null, false)
        if (marker != null) {
            if (title != null) {
                binding.label.text = title
            }
            this.binding.mapView.showMarkerWindow(ACVMarkerInfoWindow(binding.root), marker)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish() runs after the default back handling.
        finish()
    }

    /**
     * If isVideoOrientationChange is set, the flag is consumed and the activity stays as it is.
     * Otherwise the activity restarts with the same intent, keeping the trip id extra, and
     * finishes, so the screen is rebuilt for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if((NissanApplication.getInstance()?.isVideoOrientationChange == true)) {
            NissanApplication.getInstance()?.isVideoOrientationChange = false
        } else {
            startActivity(intent)
            finish()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // The Up button closes the screen, but the item is still passed to the superclass, and its
        // result is returned.
        if (itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
