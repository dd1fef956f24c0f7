/*
 * Activity screen that shows curfew or geofence alerts, with the mode taken from a boolean intent
 * extra, and lets the user add or edit one in a bottom sheet. onCreate binds the layout to an
 * AlertViewModel, attaches callback observers to its LiveData fields and starts loading alerts.
 * addNewAlert builds a blank alert, stores it in alertDetailLive and opens showAlertBottomSheet,
 * which fills the sheet from that same LiveData and wires listener objects to its labels.
 * updateSaveButtonState turns the view model's current values into saveEnabled, and
 * validateSaveAlerts saves through the view model for the active mode. Analytics names are picked
 * by mode and by whether the alert is new.
 */
package com.elsanix.brilator.alnonia.activity

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.alnonia.model.AlertDetail
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVReverseGeoCoder
import app.action.ObserverWrapper
import app.action.SortingComparator
import app.alerts.CurfewBoundaryClickListener
import app.alerts.CurfewTimeListener
import app.alerts.CurfewTimePickerListener
import app.alerts.CurfewUpdateCallback
import app.alerts.SaveAlertCallback
import app.alerts.viewmodel.AlertViewModel
import app.base.BaseActivity
import app.callbacks.CallbackDispatcher
import app.databinding.CurfewAlertBottomSheetBinding
import app.databinding.RecyclerScreenBinding
import androidx.core.content.ContextCompat as ContextColors
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The view model is the shared state: alertDetailLive holds the alert being edited, and isCurfew
 * selects every mode-dependent string, tracking name and save call.
 */
class CurfewGeofenceAlertUpdateActivity : BaseActivity() {

    lateinit var binding: RecyclerScreenBinding
    lateinit var viewModel: AlertViewModel
    /**
     * Holds only the most recently opened sheet; each showAlertBottomSheet call replaces the
     * reference with a new dialog.
     */
    var bottomSheet: BottomSheetDialog? = null
    /**
     * Created on first use in fetchPlaceDetails and reused after that.
     */
    var reverseGeoCoder: ACVReverseGeoCoder? = null
    /**
     * Starts false, and within this class it is only set to true, in addNewAlert;
     * validateSaveAlerts reads it to choose between the Add and Edit tracking names.
     */
    var isNewAlert = false


    /**
     * Registered in a property initializer, so registration runs while the activity is
     * constructed, before it reaches STARTED, as the Activity Result API requires.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 4))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to exist before the observers below are attached, because their
        // callbacks receive this activity and can reach its views.
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.curfew_geo_fench_alert_update_activity
            )
        binding.setLifecycleOwner(this)
        viewModel = ViewModelProvider(this).get(AlertViewModel::class.java)
        // the layout's viewModel variable (id 2): the "Add alert" button shows while fewer than three alerts exist
        binding.setVariable(2, viewModel)

        // updateResult is nullable on the view model, so this observer is attached only when it is
        // non-null.
        viewModel.updateResult?.observe(this, ObserverWrapper(24, CurfewUpdateCallback(this, 0)))

        viewModel.saveResult.observe(this, ObserverWrapper(24, SaveAlertCallback(this)))

        viewModel.successEvent.observe(this, ObserverWrapper(24, CurfewUpdateCallback(this, 1)))

        viewModel.isAllDay.observe(this, ObserverWrapper(24, CurfewUpdateCallback(this, 2)))

        viewModel.alertDetailLive.observe(this, ObserverWrapper(24, CurfewUpdateCallback(this, 3)))

        viewModel.placeName.observe(this, ObserverWrapper(24, CurfewUpdateCallback(this, 4)))

        viewModel.startTimeText.observe(this, ObserverWrapper(24, CurfewUpdateCallback(this, 5)))

        viewModel.endTimeText.observe(this, ObserverWrapper(24, CurfewUpdateCallback(this, 6)))

        viewModel.radiusText.observe(this, ObserverWrapper(24, CurfewUpdateCallback(this, 7)))

        val i = intent
        // A missing extra defaults to false, which puts the screen in geofence mode.
        viewModel.isCurfew.value =
            (i?.getBooleanExtra("curfew_alert_edit_view_intent_tag", false))

        // The loading text is set before showProgress so the progress indicator has its text when
        // it appears.
        viewModel.loadingText = getString(R.string.loading)
        viewModel.showProgress()
        viewModel.loadAlerts()

        // The info text, the toolbar title, the section title and the three-alert limit text are
        // each chosen from the same isCurfew value.
        if (viewModel.isCurfew.value == true) {
            binding.firstText.text = getString(R.string.label_curfew_info_content)
        } else {
            binding.firstText.text = getString(R.string.label_geofench_info_content)
        }

        val postalAddress =
            binding.toolbarBinding?.titleView as AppCompatTextView?

        postalAddress?.text =
            if (viewModel.isCurfew.value == true) getString(R.string.label_curfew_alert_title) else getString(
                R.string.label_geofence_alert_title
            )
        binding.secondText?.text =
            if (viewModel.isCurfew.value == true) getString(R.string.label_curfew_alerts_title) else getString(
                R.string.label_geofence_alerts_title
            )
        binding.thirdText?.text =
            if (viewModel.isCurfew.value == true) getString(R.string.label_can_add_upto_three_curfew) else getString(
                R.string.label_can_add_upto_three_geofence
            )

        setSupportActionBar(binding.toolbarBinding?.toolbarView as Toolbar?)
        // Clearing the default title leaves the toolbar's own titleView, set above, as the only
        // visible title.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val tracker = NissanApplication.instance
        if (viewModel.isCurfew.value == true) {
            tracker?.adobeTracker?.trackState("CarAlerts_Curfew")
        } else {
            tracker?.adobeTracker?.trackState("CarAlerts_Geofence")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) arrow behaves like the back button, and the item is still passed on to
        // super afterwards.
        if(item.itemId == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Public with a View parameter, so it can be bound as a click handler. The tracking name is
     * recorded before the view model's save call for the current mode.
     */
    fun validateSaveAlerts(view: View) {

        if (viewModel.isCurfew.value == true) {
            if (isNewAlert) {
                NissanApplication.instance?.adobeTracker?.trackPage(
                    "CarAlerts_Curfew_Add_Save",
                    "CAR ALERTS"
                )
            } else {
                NissanApplication.instance?.adobeTracker?.trackPage(
                    "CarAlerts_Curfew_Edit_Update",
                    "CAR ALERTS"
                )
            }
            viewModel.saveCurfewAlert()
        } else {
            if (isNewAlert) {
                NissanApplication.instance?.adobeTracker?.trackPage(
                    "CarAlerts_Geofence_Add_Save",
                    "CAR ALERTS"
                )
            } else {
                NissanApplication.instance?.adobeTracker?.trackPage(
                    "CarAlerts_Geofence_Edit_Update",
                    "CAR ALERTS"
                )
            }
            viewModel.saveGeofenceAlert()
        }
    }

    /**
     * Fills a new bottom sheet from alertDetailLive as it is when called, so callers must set that
     * value first, as addNewAlert does.
     */
    fun showAlertBottomSheet(isNewAlert: Boolean) {

        if (viewModel.isCurfew.value == true) {
            if (isNewAlert) {
                NissanApplication.instance?.adobeTracker?.trackState("CarAlerts_Curfew_AddAlert")
            } else {
                NissanApplication.instance?.adobeTracker?.trackState("CarAlerts_Curfew_EditAlert")
            }

        } else {
            if (isNewAlert) {
                NissanApplication.instance?.adobeTracker?.trackState("CarAlerts_Geofence_AddAlert")
            } else {
                NissanApplication.instance?.adobeTracker?.trackState("CarAlerts_Geofence_EditAlert")

            }
        }
        // Dialog
        bottomSheet = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)

        val view: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.curfew_alert_bottom_sheet,
                null,
                false
            )

        val binding: CurfewAlertBottomSheetBinding = view as CurfewAlertBottomSheetBinding
        // The container and footer are only used for curfews; in geofence mode both are removed
        // from the layout.
        if (viewModel.isCurfew.value == true) {
            binding.containerLayout.visibility = View.VISIBLE
            binding.footerText.visibility = View.VISIBLE
        } else {
            binding.containerLayout.visibility = View.GONE
            binding.footerText.visibility = View.GONE
        }

        val alertDetailQuery = viewModel.alertDetailLive.value
        // Missing times fall back to the all-day range. Uppercasing lets "12:00 am" match too: for
        // example, a null alert gives "12:00 AM" to "11:59 PM", so isAllDay becomes true, while
        // the "00:00 AM" times from addNewAlert make it false.
        val startTime = alertDetailQuery?.startTime?.uppercase() ?: "12:00 AM"
        val endTime = alertDetailQuery?.endTime?.uppercase() ?: "11:59 PM"

        viewModel.isAllDay.value =
            startTime.equals("12:00 AM") && endTime.equals("11:59 PM")

        binding.thirdLabel.setOnClickListener(CurfewTimePickerListener(this, 0))
        binding.errorText.setOnClickListener(CurfewTimePickerListener(this, 1))
        // This boundary listener gets the new-alert flag, while the header's listener below gets
        // whether coordinates already exist.
        binding.secondLabel.setOnClickListener(CurfewBoundaryClickListener(this, isNewAlert, 0))

        // A latitude > 0 means a boundary already exists => "Update Boundary"
        val hasExistingCoordinates = alertDetailQuery?.latitude != null &&
                alertDetailQuery.latitude!! > 0.0
        // With latitude 12.9 the header reads the update-boundary label; with a null latitude or
        // 0.0 it reads the area-boundary-radius label.
        val headerText = getString(
            if (hasExistingCoordinates) R.string.label_update_boundary else R.string.label_area_boundary_radius
        )

        binding.headerText.text = headerText
        binding.headerText.setOnClickListener(CurfewBoundaryClickListener(this, hasExistingCoordinates, 1))

        val hint = getString(
            if (isNewAlert) R.string.label_add_alert else R.string.label_edit_alert
        )
        binding.hintText.text = hint

        val actionText = getString(
            if (isNewAlert) R.string.label_save_alert else R.string.label_update_alert
        )
        binding.actionButton.text = actionText

        // Reads alertDetailLive again; in this method it is the same value as alertDetailQuery
        // above.
        val detailQuery = viewModel.alertDetailLive.value
        val descTv = binding.descriptionText
        val valueTv = binding.valueText

        if (detailQuery != null) {
            val lat = viewModel.alertDetailLive.value?.latitude ?: 0.0
            val lng = viewModel.alertDetailLive.value?.longitude ?: 0.0

            // The radius row is shown when either coordinate is above zero. The description
            // formats areaLimit as an integer, so an areaLimit of 1.5 is shown as 1.
            if ((lat > 0.0 || lng > 0.0))   {
                valueTv.text = viewModel.radiusText.value
                val radiusLabel = getString(R.string.label_radius)
                descTv.text = String.format(radiusLabel, viewModel.alertDetailLive.value?.areaLimit?.toInt())
            } else {
                // if there's no location data, hide
                valueTv.visibility = View.GONE
                descTv.visibility = View.GONE
            }
        } else {
            valueTv.visibility = View.GONE
            descTv.visibility = View.GONE
        }

        // Without a lifecycle owner, the sheet's LiveData bindings to the view model would not
        // update while it is open.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        bottomSheet?.setContentView(binding.root)
        bottomSheet?.show()
    }

    /**
     * Coordinates default to 0.0 when absent, and the callback passes the address on only when it
     * is non-null; the second callback argument is ignored.
     */
    fun fetchPlaceDetails() {
        if (reverseGeoCoder == null) {
            reverseGeoCoder = ACVReverseGeoCoder(this)
        }
        reverseGeoCoder!!.getAddressFromCoordinates(
            viewModel.alertDetailLive.value?.latitude ?: 0.0,
            viewModel.alertDetailLive.value?.longitude ?: 0.0
        ) { address, _ -> address?.let { viewModel.boundary.k(it) } }
    }

    /**
     * Bound as a click handler. It records the add page, makes sure the alert list exists, then
     * prepares a blank alert and opens the sheet in new-alert mode.
     */
    fun addNewAlert(view: View) {
        NissanApplication.instance?.adobeTracker?.trackPage(
            "CarAlerts_Curfew_Add",
            "CAR ALERTS"
        )
        if (viewModel.alertDetails == null) viewModel.alertDetails = arrayListOf()
        // At most three alerts; the free id is the first unused of 5, 24 and 25 for curfews (6, 26
        // and 27 for geofences), with a missing id counted as 0. If all three are taken, type stays
        // 0 and no entry is added to the list.
        if (viewModel.alertDetails!!.size < 3) {
            val details: MutableList<AlertDetail?> = viewModel.alertDetails!!
            if (details.size > 1) {
                // Sorting happens before the ids are collected; the slot search below only checks
                // membership, so the order does not change which slot is picked.
                details.sortWith(SortingComparator(5))
            }
            val alertTypes: MutableList<Int?> = ArrayList()
            for (i in details.indices) {
                val alertDetail = details[i]
                alertTypes.add(
                    alertDetail!!.id ?: 0)
            }
            val slots = if (viewModel.isCurfew.value == true) intArrayOf(5, 24, 25) else intArrayOf(6, 26, 27)
            var type = slots[0]
            val model = AlertDetail()
            if (alertTypes.contains(slots[0])) {
                type = slots[1]
                if (alertTypes.contains(slots[1])) {
                    type = slots[2]
                    if (alertTypes.contains(slots[2])) type = 0
                }
            }
            if (type != 0) {
                viewModel.alertDetails!!.add(model)
            }

            // Clears any radius text left over from an earlier alert so the new sheet does not
            // show it.
            viewModel.radiusText.value = ""



                val alertDetail = AlertDetail()
                alertDetail.id = type
                alertDetail.displayName = ""
                // "00:00 AM" is the unset marker: updateSaveButtonState keeps Save disabled in
                // curfew mode while either time still equals it.
                alertDetail.startTime = "00:00 AM"
                alertDetail.endTime = "00:00 AM"
                alertDetail.latitude = 0.0
                alertDetail.longitude = 0.0
                // The new alert starts with coordinates 0.0, so the sheet shows the area-boundary
                // label and hides the radius row.
                alertDetail.areaLimit =
                    1.0

                viewModel.alertDetailLive.value = alertDetail

                isNewAlert = true
                showAlertBottomSheet(true)
        }
    }



    /**
     * Expects "hh:mm aa" text, for example "07:30 PM", or the literal "00:00", which opens the
     * picker at the current time. The picker uses a 12-hour display, and CurfewTimeListener
     * receives the chosen time.
     */
    fun showTimePicker(time: String) {

        try {
            val sdf: DateFormat = SimpleDateFormat("hh:mm aa", Locale.US)
            var date = Calendar.getInstance()

            if (TextUtils.equals(time,
                    "00:00")
            ) {
                date = Calendar.getInstance()
            } else {
                // A parse failure yields null instead of a throw here. Calendar.setTime with null
                // then throws, and the outer catch prints the trace, so no picker is shown.
                val parsed: Date? = try {
                    sdf.parse(time)
                } catch (ex: ParseException) {
                    ex.message
                    null
                }
                date.time = parsed
            }
            // HOUR_OF_DAY is 0–23: for "07:30 PM", hour is 19 and minute is 30.
            val hour = date[Calendar.HOUR_OF_DAY]
            val minute = date[Calendar.MINUTE]

            val timePickerDialog = TimePickerDialog(
                this,
                R.style.DatePickerTheme,
                CurfewTimeListener(this),
                hour,
                minute,
                false
            )
            timePickerDialog.show()
            // AlertDialog buttons exist only after show(), which is why the colours are applied
            // after it.
            timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).
            setTextColor(ContextColors.getColor(this, com.tortavex.uicomponents.R.color.black))
            timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).
            setTextColor(ContextColors.getColor(this, com.tortavex.uicomponents.R.color.black))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

         /**
          * Recomputes saveEnabled from the view model's current values; null strings are treated
          * as empty and null coordinates as 0.0.
          */
         fun updateSaveButtonState( activity: CurfewGeofenceAlertUpdateActivity) {
            val viewModel = activity.viewModel

            // Extract text values from LiveData, using default empty strings if values are null
            val placeName = viewModel.placeName.value?.trim().orEmpty()
            val startTime = viewModel.startTimeText.value.orEmpty()
            val endTime = viewModel.endTimeText.value.orEmpty()

            // Extract latitude and longitude values with a default of 0.0 if null
            val lat = viewModel.latitudeLive.value ?: 0.0
            val lng = viewModel.longitudeLive.value ?: 0.0

            // In curfew mode Save needs a name and two real times, and also needs some difference
            // from the saved alert. For example, name "Home", times "09:00 PM" to "06:00 AM",
            // equal to the saved values, with only the longitude changed, enables Save.
            if (viewModel.isCurfew.value == true) {
                // --- CURFEW ALERT LOGIC ---

                // Disable save button if any required field is empty or not set
                if (placeName.isEmpty() || startTime.isEmpty() || startTime.equals("00:00 AM") ||
                    endTime.isEmpty() || endTime.equals("00:00 AM")
                ) {
                    viewModel.saveEnabled.value = false
                    return
                }

                // Disable save if no changes are detected compared to saved values
                if (placeName.equals(viewModel.selectedDetail?.displayName.orEmpty()) &&
                    startTime.equals(viewModel.startTimeValue.orEmpty()) &&
                    endTime.equals(viewModel.endTimeValue.orEmpty()) &&
                    lat.equals(viewModel.latitude) &&
                    lng.equals(viewModel.longitude)
                ) {
                    viewModel.saveEnabled.value = false
                    return
                }

            } else if (viewModel.isCurfew.value == false) {
                // --- GEOFENCE ALERT LOGIC ---

                // Disable save if both place name is empty and latitude is unset
                if (placeName.isEmpty() && lat == 0.0) {
                    viewModel.saveEnabled.value = false
                    return
                }

                // Disable save if place name and coordinates haven’t changed
                if (placeName.equals(viewModel.selectedDetail?.displayName.orEmpty()) &&
                    lat.equals(viewModel.latitude) &&
                    lng.equals(viewModel.longitude)
                ) {
                    viewModel.saveEnabled.value = false
                    return
                }
            } else {
                // Alert type not known yet
                return
            }

            // If conditions above not met, enable the Save button
            viewModel.saveEnabled.value = true
        }
    }
}
