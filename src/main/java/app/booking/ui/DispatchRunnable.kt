/*
 * Bundles several unrelated deferred UI actions into one Runnable, chosen by an integer kind and
 * applied to a target that is cast to the type that kind expects. The actions are: zoom a dealer
 * map, re-check ambient light permissions, focus a point of interest, delete a favourite, enable
 * the next PIN field, and rebuild an interpreter with a new thread count. arg serves as a list
 * position, request code, id or thread count depending on kind. A target of the wrong type for its
 * kind throws ClassCastException when run.
 */
package app.booking.ui

import android.Manifest
import android.location.Location
import androidx.core.app.ActivityCompat
import android.os.Build
import android.view.View
import app.core.TaggedHolder
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.elsanix.brilator.ambientlight.database.AmbientDao
import com.elsanix.brilator.mil.activity.MILDetectorActivity
import com.elsanix.brilator.poi.activity.POIActivity
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.elsanix.brilator.testdrive.activity.TDDealerListingActivity
import com.elsanix.brilator.widget.Pinview
import org.tensorflow.lite.Interpreter

// Runs the action selected by [kind] against [target], using [arg] as its parameter.
class DispatchRunnable(
    val arg: Int,
    val kind: Int,
    val target: Any
) : Runnable {

    /**
     * Fixes kind at 1, so an AmbientLightActivity built this way always takes the permission
     * branch.
     */
    constructor(arg: Int, target: AmbientLightActivity) : this(arg, 1, target)

    override fun run() {
        when (kind) {
            0 -> {
                // arg must be a valid position in dealers, because get is called without a size
                // check.
                val act = target as TDDealerListingActivity
                val info = act.viewModel.dealers?.get(arg)
                val latitude = info?.address?.latitude
                // Only a positive latitude counts as a location, so zero or missing skips the
                // zoom, and the longitude cast then requires that a longitude is set.
                if (info != null && latitude != null && latitude > 0.0 && info.address?.latitude != null) {
                    // The provider string is only a label on this Location.
                    val loc = Location("A")
                    loc.latitude = info.address?.latitude as Double
                    loc.longitude = info.address?.longitude as Double
                    act.binding.mapView.zoomByLocation(loc, 9.0f)
                }
            }
            1 -> {
                val act = target as AmbientLightActivity
                // arg 96 is handled only on API S and later: with Bluetooth permission the scan
                // text is shown and location permission is checked next, otherwise the permission
                // dialog opens with true.
                if (arg == 96 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ) {
                    if (act.permissionCheckUtils != null && TaggedHolder.checkBluetoothPermissions(act, false)
                    ) {
                        act.binding.txtScan.visibility =
                            View.VISIBLE
                        act.checkLocationPermission()
                    } else {
                        act.showPermissionDialog(true)
                    }
                }
                // arg 1234 has three outcomes: fine location granted leads to
                // checkLocationServices, a rationale case opens the dialog with false, and
                // otherwise checkFineLocation runs with true; a null permissionCheckUtils skips
                // all three.
                if (arg == 1234) {
                    if (act.permissionCheckUtils != null && TaggedHolder.checkFineLocation(act, false)
                    ) {
                        act.checkLocationServices()
                    } else if (act.permissionCheckUtils != null && ActivityCompat.shouldShowRequestPermissionRationale(act, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        act.showPermissionDialog(false)
                    } else if (act.permissionCheckUtils != null) {
                        TaggedHolder.checkFineLocation(act, true)
                    }
                }
            }
            2 -> {
                val act = target as POIActivity
                // Unlike kinds 0 and 7, this branch checks arg against the size of places before
                // reading it.
                if (act.viewModel.places != null && act.viewModel.places!!.size > arg) {
                    val item = act.viewModel.places?.get(arg)
                    if (item != null && item.address != null && item.latitude != null && item.latitude!! > 0.0) {
                        act.viewModel.errorData.k(item)
                        act.zoomToPoiItem(item)
                        // An expanded state of true shows driving mode with closeIcon, while false
                        // or null shows walking mode with arrowIcon.
                        if (act.viewModel.expandedState?.value == true
                        )
                            act.showDrivingMode(act.binding.closeIcon)
                        else
                            act.showWalkingMode(act.binding.arrowIcon)
                    }
                }
            }
            3 -> {
                // Deletes the favourite whose id is arg.
                val holder = target as TaggedHolder
                (holder.host as AmbientDao).delete(arg)
            }
            // 4 (ExoPlayer AudioRendererEventListener.EventDispatcher) and 5 (material
            // SideSheetBehavior state change): library internals no project code constructs.
            6 -> {
                // arg is the index of the field just filled; the field at arg + 1 must exist, and
                // it is enabled and focused.
                val view = target as Pinview
                val children = view.editTexts
                val e = children?.get(arg + 1)
                e?.isEnabled = true
                e?.requestFocus()
            }
            7 -> {
                val act = target as DealerListingActivity
                val item = act.viewModel.timeSlots?.get(arg)
                val latitude = item?.address?.latitude
                if (item != null && latitude != null && latitude > 0.0 && item.address?.latitude != null) {
                    val loc = Location("A")
                    loc.latitude = item.address?.latitude as Double
                    loc.longitude = item.address?.longitude as Double
                    act.binding.mapView.zoomByLocation(loc, 9.0f)
                }
            }
            8 -> {
                val act = target as MILDetectorActivity
                // While tflite is null nothing happens, and otherwise the interpreter is rebuilt
                // from the same model and options.
                val detector = act.classifier
                val tflite = detector.tflite
                if (tflite != null) {
                    // The options are changed in place, so the thread count also applies to any
                    // later interpreter built from them.
                    detector.tfliteOptions.setNumThreads(arg)
                    // The old interpreter is closed before its replacement is assigned, so nothing
                    // may be using it while this runs.
                    tflite.close()
                    detector.tflite =
                        Interpreter(detector.tfliteModel, detector.tfliteOptions)
                }
            }
            // Other kinds: androidx.core's font retrieval failure callback (library internal).
        }
    }
}
