/*
 * Shows the score details of one smart-drive trip. onCreate binds the layout to a
 * FenlaNorViewModel and hides the loading, edit and start-time views. It stores the trip id from
 * the intent in lastQuery and loads the selected car's picture. If the application already holds a
 * trip response, onCreate puts it into sourceData and shows the start time. Each sourceData value
 * goes through validateFenlaNorDetailRes to viewModel.onFenlaNorLoaded. viewMapClick opens the map
 * screen with the same trip id, but only once both trip coordinates are known.
 */
package com.elsanix.brilator.smartdrivescore.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.action.ObserverWrapper
import app.action.ResultHandler
import app.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.smartdrivescore.model.FenlaNorResponse
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVReverseGeoCoder
import app.config.CarImageConfigHolder
import app.databinding.TripScoreDetailBindingBase
import app.fenlanor.FenlaNorViewModel
import app.servicelist.ServiceListAdapter

class SmartDriveScoreTripActivity : BaseActivity() {

    lateinit var viewModel: FenlaNorViewModel
    lateinit var binding: TripScoreDetailBindingBase

    var reverseGeoCoder: ACVReverseGeoCoder? = null
    var tripHelper: ServiceListAdapter? = null
    /**
     * These defaults hold only until onCreate replaces them.
     */
    private var segmentColors = intArrayOf(Color.GRAY, Color.CYAN, Color.BLUE)

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.smart_drive_score_activity)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(FenlaNorViewModel::class.java)
        binding.setViewModel(viewModel)

        binding.progressbar.root.visibility = View.GONE
        binding.editLoadingIndicator.visibility = View.GONE
        binding.verticalLine.visibility = View.GONE
        binding.tripStartTime.visibility = View.GONE
        binding.editTripScoreLayer.visibility = View.GONE
        binding.editTripScoreLayerPopup.visibility = View.GONE

        // A missing extra or a null intent leaves an empty id rather than null, so the map screen
        // later receives an empty string.
        viewModel.lastQuery = intent?.getStringExtra("selected_trip_id") ?: ""

        // If there is no application instance, no preferences or no selected car, the image keeps
        // whatever the layout sets.
        NissanApplication.getInstance()?.preferences?.selectedCar?.let {
            val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
            val carImageUrl = AppUtils.getCarImageUrl(it.modelCode, it.variantCode, it.colorCode)
            // isEmpty catches both null and "", and isValidUrl rejects malformed addresses. In
            // either case the bundled drawable is shown without a network request.
            if (TextUtils.isEmpty(carImageUrl) || !URLUtil.isValidUrl(carImageUrl)) {
                binding.imageViewCarImage.setImageResource(R.drawable.default_car)
            } else {
                // DATA keeps the downloaded image on disk. The same default picture is shown while
                // loading and after a failed load.
                val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.default_car)
                        .error(R.drawable.default_car)
                Glide.with(this@SmartDriveScoreTripActivity).load(carImageUrl).apply(options).into(binding.imageViewCarImage)
            }
        }
        // The wrapper is marked successful here, so the screen can fill before any new fetch. This
        // value is set before the observer below is added, but LiveData hands the latest value to
        // an observer once its owner is active, so it is not lost.
        NissanApplication.getInstance()?.selectedFenlaNorResponse?.let {
            val fenlaNorResponse: DataWrapper<FenlaNorResponse> = DataWrapper()
            fenlaNorResponse.success(it, null)
            viewModel.sourceData.value = fenlaNorResponse
            binding.tripStartTime.visibility = View.VISIBLE
        }

        // All three segments get the same primary colour in place of the grey, cyan and blue
        // defaults.
        segmentColors =
            intArrayOf(ContextCompat.getColor(this, com.dalteno.R.color.colorPrimary), ContextCompat.getColor(this, com.dalteno.R.color.colorPrimary), ContextCompat.getColor(this, com.dalteno.R.color.colorPrimary))
        binding.segmentBar.G = true
        binding.segmentBar.t = segmentColors
        // The handler is built with the name and JVM signature of validateFenlaNorDetailRes. Keep
        // both in step with that method if it is renamed or its parameter type changes.
        viewModel.sourceData.observe(this, ObserverWrapper(1, ResultHandler(
            1, this, SmartDriveScoreTripActivity::class.java, "validateFenlaNorDetailRes",
            "validateFenlaNorDetailRes(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 6
        )))
        viewModel.navigationEvent?.observe(this) { }
        viewModel.startAddress?.observe(this) { }
        viewModel.endAddress?.observe(this) { }
        viewModel.startLatLng?.observe(this) { }
        viewModel.endLatLng?.observe(this) { }
        viewModel.previousList.observe(this, ObserverWrapper(1, ResultHandler(
            1, this, SmartDriveScoreTripActivity::class.java, "validatePreviousList",
            "validatePreviousList(Ljava/util/List;)V", 0, 7
        )))
        viewModel.toastEvent.observe(this, ObserverWrapper(1, ResultHandler(
            1, this, SmartDriveScoreTripActivity::class.java, "validatePreviousTripData",
            "validatePreviousTripData(Ljava/util/HashMap;)V", 0, 8
        )))

        // The title goes into the toolbar's own TextView, and setTitle(null) then clears the
        // action bar title so the two are not shown together.
        val title: TextView? = binding.progressbar?.titleTextView
        title?.text = getString(R.string.label_smart_drive_score)
        setSupportActionBar(binding.progressbar?.toolbar)
        setTitle(null)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun viewMapClick(v: View) {
        // Both coordinates must be present, since the map screen needs a start and an end.
        // Otherwise the tap does nothing.
        if (viewModel.startLatLng?.getValue() == null || viewModel.endLatLng?.getValue() == null) {
            return
        }
        val intent = Intent(this, SmartDriveMapActivity::class.java)
        intent.putExtra("smart_drive_trip_id_intent_tag", viewModel.lastQuery)
        startActivity(intent)
        // The page is tracked only when the map screen has actually been started.
        NissanApplication.getInstance()?.adobeTracker?.trackPage("SDS_Summary_ViewInMap", "SDS")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow closes this screen, but the result still comes from the superclass.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun validateFenlaNorDetailRes(dataWrapper: DataWrapper<FenlaNorResponse>?) {
        // A null wrapper is ignored. Any other wrapper, successful or not, is passed on to the
        // view model.
        dataWrapper?.let { viewModel.onFenlaNorLoaded(it) }
    }

    private fun validatePreviousList(list: List<*>?) {
    }

    private fun validatePreviousTripData(tripData: HashMap<*, *>?) {
    }
}
