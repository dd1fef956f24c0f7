package app.booking.ui

import android.location.Location
import android.os.Build
import android.view.View
import app.core.TaggedHolder
import app.font.FontRetrievalCallback
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.material.sidesheet.SideSheetBehavior
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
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
     * This constructor fixes kind to 1, so an AmbientLightActivity target always runs the
     * permission branch.
     */
    constructor(arg: Int, target: AmbientLightActivity) : this(arg, 1, target)

    /**
     * Each branch casts target to the type it expects. If a kind is paired with a target of
     * another type, the cast throws ClassCastException when the runnable runs.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val act = target as TDDealerListingActivity
                // arg is an index into dealerList. A null list skips the zoom, but an index out of
                // range throws.
                val info = act.viewModel.dealerList?.get(arg)
                val latitude = info?.address?.latitude
                // A dealer is zoomed to only if its latitude is above zero. Zero, negative or
                // missing latitudes leave the map unchanged.
                if (info != null && latitude != null && latitude > 0.0 && info.address?.latitude != null) {
                    val loc = Location("A")
                    loc.latitude = info.address?.latitude as Double
                    loc.longitude = info.address?.longitude as Double
                    act.binding.mapView.zoomByLocation(loc, 9.0f)
                }
            }
            1 -> {
                val act = target as AmbientLightActivity
                // The Bluetooth path runs only when arg is 96 on API 31 or later. On older
                // releases nothing happens for that value.
                if (arg == 96 && Build.VERSION.SDK_INT >= 31
                ) {
                    if (act.permissionHelper != null && TaggedHolder.checkBluetoothPermission(act, false)
                    ) {
                        act.binding.scanLayout.visibility =
                            View.VISIBLE
                        act.startScan()
                    } else {
                        act.showPermissionDialog(true)
                    }
                }
                if (arg == 1234) {
                    // The order matters: if permission is granted, continue; if a rationale is
                    // due, show the dialog; otherwise ask through checkLocationPermission. A null
                    // permissionHelper skips all three.
                    if (act.permissionHelper != null && TaggedHolder.checkLocationPermission(act, false)
                    ) {
                        act.onPermissionsGranted()
                    } else if (act.permissionHelper != null && TaggedHolder.shouldShowLocationRationale(act)) {
                        act.showPermissionDialog(false)
                    } else if (act.permissionHelper != null) {
                        // This call passes true and ignores the result, unlike the false calls
                        // above, which are used as checks.
                        TaggedHolder.checkLocationPermission(act, true)
                    }
                }
            }
            2 -> {
                val act = target as POIActivity
                // The size check keeps arg below the list length before get is called.
                if (act.viewModel.poiList != null && act.viewModel.poiList!!.size > arg) {
                    val item = act.viewModel.poiList?.get(arg)
                    // An item is selected and shown only if it has an address and a latitude above
                    // zero.
                    if (item != null && item.address != null && item.latitude != null && item.latitude!! > 0.0) {
                        act.viewModel.selectedPoi.k(item)
                        POIActivity.showPoiDetails(act, item)
                        // Only an explicit true shows driving mode. A null or false value shows
                        // walking mode.
                        if (act.viewModel.drivingMode?.value == true
                        )
                            act.showDrivingMode(act.binding.closeIcon)
                        else
                            act.showWalkingMode(act.binding.arrowIcon)
                    }
                }
            }
            3 -> {
                val holder = target as TaggedHolder
                val binding = holder.host
                val db = binding.database
                val helper = binding.cache
                // This branch must run off the main thread, and the check comes before any
                // database work.
                db.assertNotMainThread()
                val builder = helper.acquire()
                builder.bindLong(1, arg.toLong())
                db.beginTransaction()
                try {
                    builder.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                    helper.release(builder)
                }
            }
            4 -> {
                val act = target as AudioRendererEventListener.EventDispatcher
                AudioRendererEventListener.EventDispatcher.e(act, arg)
            }
            5 -> {
                val behavior = target as SideSheetBehavior<*>
                SideSheetBehavior.b(behavior, arg)
            }
            6 -> {
                val view = target as Pinview
                val children = view.editTexts
                // This targets the field after position arg, so arg must be at most the
                // second-to-last index.
                val e = children?.get(arg + 1)
                e?.isEnabled = true
                e?.requestFocus()
            }
            7 -> {
                val act = target as DealerListingActivity
                val item = act.viewModel.dealerList?.get(arg)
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
                val detector = act.classifier
                val tflite = detector.tflite
                if (tflite != null) {
                    // The interpreter reads its options when it is built, so the old one is closed
                    // and a new one is made with the updated options. If no interpreter exists
                    // yet, nothing changes.
                    detector.tfliteOptions.a = arg
                    tflite.close()
                    detector.tflite =
                        Interpreter(detector.tfliteModel, detector.tfliteOptions)
                }
            }
            else -> {
                // Any other kind, including a negative one, reports a font retrieval failure and
                // passes arg along.
                val failable = target as FontRetrievalCallback
                failable.onFontRetrievalFailed(arg)
            }
        }
    }
}
