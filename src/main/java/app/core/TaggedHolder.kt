/*
 * Wraps a kind code and two untyped slots, host and payload, which each constructor fills
 * differently and which later methods cast to the types they expect. The Activity constructor
 * supports the permission helpers and a lazy notification lookup. The Application constructor
 * opens a shared Room database and exposes a Favorite LiveData. The binding constructor feeds
 * onBitmapLoaded, which picks its types by kind. Each method must be used on an instance built by
 * the constructor that stored matching types, or its casts throw ClassCastException; the companion
 * functions take their Activity directly.
 */
package app.core

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.databinding.ViewDataBinding
import app.databinding.AdviserBinding
import app.databinding.ListDetailBindingBase
import app.databinding.PickerBindingBase
import app.dialog.ViewClickListener
import bookingdetail.BookingDetailFragment
import androidx.core.app.ActivityCompat
import app.picker.BitmapCallback
import base.CheckedChangeListener
import androidx.core.content.ContextCompat
import app.util2.AppUtils
import com.elsanix.brilator.ambientlight.database.AmbientDatabase
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceTypeItemObj
import com.elsanix.brilator.servicelog.activity.ServiceLogDetailsActivity
import androidx.room.Room
import androidx.room.RoomSQLiteQuery as SqlStatement
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements both CheckedChangeListener and BitmapCallback, so one instance can go to a picker or
 * an image loader; which callback works depends on what host and payload hold.
 */
class TaggedHolder : CheckedChangeListener, BitmapCallback {
    /**
     * Fixed at construction; onBitmapLoaded branches on it, with 13 choosing the adviser binding
     * and every other value the list detail binding. The Activity and Application constructors set
     * it themselves to 4 and 7.
     */
    @JvmField
    val kind: Int
    /**
     * Holds an Activity, a DAO, a binding, a list or an AtomicReference depending on the
     * constructor; every method casts it to the type it needs.
     */
    @JvmField
    var host: Any?
    @JvmField
    var payload: Any?

    // Empty lists or atomic reference holder
    constructor(variant: Int) {
        // Kind 16 gets two immutable empty lists; any other value gets an empty AtomicReference
        // and an ArrayMap with initial capacity 0. For example, variant 3 yields host =
        // AtomicReference(null).
        kind = variant
        when (variant) {
            16 -> {
                host = Collections.emptyList<Any>()
                payload = Collections.emptyList<Any>()
            }
            else -> {
                host = AtomicReference<Any?>()
                payload = androidx.collection.ArrayMap<Any?, Any?>(0)
            }
        }
    }

    // Generic holder
    constructor(variant: Int, host: Any?, payload: Any?) {
        // Stores the arguments unchanged; onItemChecked expects this form with a
        // ServiceBookingActivity as host and a PickerBindingBase as payload.
        kind = variant
        this.host = host
        this.payload = payload
    }

    // Activity + lazily resolved NotificationManager
    constructor(activity: Activity) {
        // The lazy block reads host when first evaluated, so host must still hold an Activity
        // then; getSystemService runs only the first time checkNotificationPermission takes its
        // pre-TIRAMISU branch.
        kind = 4
        host = activity
        payload = lazy { (host as Activity).getSystemService(Context.NOTIFICATION_SERVICE) }
    }

    // Application + Dao
    constructor(application: Application) {
        kind = 7
        // Double-checked locking: the unlocked test skips the monitor once the database exists,
        // and the repeated test inside synchronized stops two threads that both saw null from each
        // building a database.
        if (AmbientDatabase.instance == null) {
            val dbClass = AmbientDatabase::class.java
            synchronized(dbClass) {
                if (AmbientDatabase.instance == null) {
                    // Uses the application context so the shared database does not keep a
                    // particular Activity alive.
                    val builder = Room.databaseBuilder(
                        application.applicationContext, dbClass, "ambient_database"
                    )
                    val callback = AmbientDatabase.callback
                    builder.addCallback(callback)
                    builder.addMigrations(AmbientDatabase.migrations)
                    // Lets queries on this database run on the main thread instead of Room
                    // rejecting them there.
                    builder.allowMainThreadQueries()
                    AmbientDatabase.instance = builder.build() as AmbientDatabase
                }
            }
        }
        // The !! relies on the block above having set instance; a failed build would already have
        // thrown.
        val dao = AmbientDatabase.instance!!.ambientDao()
        host = dao
        // The statement takes 0 bind arguments. The LiveData below is tied to the Favorite table,
        // so Room re-runs the QueryTask and emits again when that table is invalidated while the
        // LiveData has active observers.
        val query = SqlStatement.acquire("SELECT * from Favorite ORDER BY favoriteId ASC", 0)
        payload = dao.db.invalidationTracker.createLiveData(
            arrayOf("Favorite"), QueryTask(dao, query, 2)
        )
    }

    // Binding + owning screen
    constructor(binding: ViewDataBinding, placeholder: Int, owner: Any?, variant: Int) {
        // kind comes from the caller and steers which binding and owner types onBitmapLoaded casts
        // to.
        kind = variant
        host = binding
        payload = owner
    }

    override fun onItemChecked(item: Any) {
        // Casts throw unless this instance came from the generic constructor with a
        // ServiceBookingActivity host and a PickerBindingBase payload. bookingStarted is cleared
        // before the selection handler runs, so that handler sees it as false.
        val activity = host as ServiceBookingActivity
        activity.bookingStarted = false
        val business = item as ServiceTypeItemObj
        ServiceBookingActivity.onServiceTypeSelected(activity, payload as PickerBindingBase, business, true)
    }

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        // Shows the loaded bitmap, possibly null, then installs a click listener carrying the same
        // bitmap, so clicks get the image without reloading it. Kind 13 expects an AdviserBinding
        // with a BookingDetailFragment owner and passes 11; every other kind expects a
        // ListDetailBindingBase with a ServiceLogDetailsActivity and passes 12.
        when (kind) {
            13 -> {
                val binding = host as AdviserBinding
                binding.advisorImageView.setImageBitmap(bitmap)
                val listener = ViewClickListener(
                    payload as BookingDetailFragment,
                    binding,
                    bitmap,
                    11
                )
                binding.advisorImageView.setOnClickListener(listener)
            }
            else -> {
                val binding = host as ListDetailBindingBase
                binding.mainImage.setImageBitmap(bitmap)
                val listener = ViewClickListener(
                    payload as ServiceLogDetailsActivity,
                    binding,
                    bitmap,
                    12
                )
                binding.mainImage.setOnClickListener(listener)
            }
        }
    }

    // The Adobe SDK's rules zip loader (kind 5: RulesLoader/RulesZipProcessingHelper, reached only from the
    // unconstructed app.network.callbacks.CallbackDispatcher) is a library internal and was left out.

    // ── Permission mini-helpers ──────────────────────────────────
    // The request codes the location and storage requests below use, for matching their results.
    val locationPermissionCode = 1111
    /**
     * The same 1115 that requestCameraAndMedia and checkStoragePermission pass.
     */
    val storagePermissionCode = 1115

    /**
     * Returns the grant state read before any request, so a call with request = true still reports
     * the earlier state; the answer arrives later through the Activity's permission result
     * callback under 1113. Unlike the companion helpers, the instance helpers request even when
     * the permission is already granted.
     */
    fun checkCoarseLocation(request: Boolean): Boolean {
        val act = host as Activity
        val ok = ContextCompat.checkSelfPermission(act, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (request) {
            ActivityCompat.requestPermissions(
                act, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), 1113
            )
        }
        return ok
    }

    /**
     * True when either calendar permission is granted, so READ alone counts; the nullable return
     * type never carries null here.
     */
    fun checkCalendarPermission(r: Boolean): Boolean? {
        val act = host as Activity
        val ok = ContextCompat.checkSelfPermission(act, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED ||
                 ContextCompat.checkSelfPermission(act, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
        if (r) {
            ActivityCompat.requestPermissions(
                act,
                arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR),
                1116
            )
        }
        return ok
    }

    fun checkCameraPermission(r: Boolean): Boolean {
        val act = host as Activity
        val ok = ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        if (r) {
            ActivityCompat.requestPermissions(act, arrayOf(Manifest.permission.CAMERA), 1114)
        }
        return ok
    }

    /**
     * Always requests: READ_MEDIA_IMAGES and CAMERA from TIRAMISU on, otherwise read and write
     * external storage plus CAMERA, all under 1115, so a result handler for 1115 may receive
     * either set, or the set from checkStoragePermission.
     */
    fun requestCameraAndMedia() {
        val act = host as Activity
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(act, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA)
            }
            ActivityCompat.requestPermissions(
                act,
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA),
                1115
            )
        } else {
            if (ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                ContextCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            ActivityCompat.requestPermissions(
                act,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ),
                1115
            )
        }
    }

    fun checkFineLocationOnly(r: Boolean): Boolean {
        val act = host as Activity
        val ok = ContextCompat.checkSelfPermission(act, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (r) {
            ActivityCompat.requestPermissions(act, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1112)
        }
        return ok
    }

    /**
     * True when fine or coarse location is granted; the request asks for both under 1111, the
     * value locationPermissionCode holds.
     */
    fun checkAnyLocationPermission(r: Boolean): Boolean {
        val act = host as Activity
        val ok = ContextCompat.checkSelfPermission(act, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                 ContextCompat.checkSelfPermission(act, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (r) {
            ActivityCompat.requestPermissions(
                act,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1111
            )
        }
        return ok
    }

    /**
     * From TIRAMISU on, POST_NOTIFICATIONS is a runtime permission and is checked and optionally
     * requested under 1117. Below that, r has no effect and the answer comes from
     * NotificationManager.areNotificationsEnabled, which needs payload to be the Lazy set by the
     * Activity constructor.
     */
    fun checkNotificationPermission(r: Boolean): Boolean {
        return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val act = host as Activity
            val ok = ContextCompat.checkSelfPermission(act, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            if (r) {
                ActivityCompat.requestPermissions(
                    act, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1117
                )
            }
            ok
        } else {
            ((payload as Lazy<*>).value as NotificationManager).areNotificationsEnabled()
        }
    }

    /**
     * The TIRAMISU branch checks only READ_MEDIA_IMAGES; below it both read and write external
     * storage must be granted, so read granted with write denied gives false.
     */
    fun checkStoragePermission(r: Boolean): Boolean {
        return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val act = host as Activity
            val ok = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
            if (r) {
                ActivityCompat.requestPermissions(
                    act, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 1115
                )
            }
            ok
        } else {
            val act = host as Activity
            val ok = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                     ContextCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            if (r) {
                ActivityCompat.requestPermissions(
                    act,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    1115
                )
            }
            ok
        }
    }

    companion object {
        @JvmStatic
        fun hasCameraPermission(context: Activity): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun lacksCameraAndMedia(activity: Activity): Boolean {
            return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                !(ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA) &&
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_MEDIA_IMAGES))
            } else {
                !(ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA) &&
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
        }

        @JvmStatic
        fun hasPendingPermissions(context: Context): Boolean {
            // Both lists start as empty copies and receive at most one entry each, so the result
            // is true when a rationale should be shown for fine location, for camera, or for both.
            val permissions = ArrayList<String>()
            val permissionsList = permissions.toMutableList()
            val activity = context as Activity
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            val cameraList = permissions.toMutableList()
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.CAMERA
                )
            ) {
                cameraList.add(Manifest.permission.CAMERA)
            }
            return permissionsList.size > 0 || cameraList.size > 0
        }

        @JvmStatic
        fun isLocationDenied(activity: Activity): Boolean? {
            // True when either location permission has no rationale to show; the nullable return
            // never holds null.
            return !ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) || !ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }

        @JvmStatic
        fun isMediaReadDenied(activity: Activity): Boolean {
            // Below TIRAMISU, a missing rationale for either storage permission is enough to
            // return true.
            return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                !ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            } else {
                !ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) || !ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }

        @JvmStatic
        fun checkBluetoothPermissions(activity: Activity, request: Boolean): Boolean {
            var hasPermission = true
            // Below S the scan and connect runtime permissions do not exist, so the result stays
            // true and nothing is requested. From S on, both must be granted, and the request
            // under 96 is made only when one is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                hasPermission =
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.BLUETOOTH_SCAN
                    ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.BLUETOOTH_CONNECT
                            ) == PackageManager.PERMISSION_GRANTED

                if (request && !hasPermission) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT
                        ),
                        96
                    )
                }
            }
            return hasPermission
        }

        @JvmStatic
        fun checkFineLocation(activity: Activity, request: Boolean): Boolean {
            val granted =
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

            // Requests under 1234 only when not yet granted, and returns the state read before
            // that request.
            if (request && !granted) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1234
                )
            }
            return granted
        }

        @JvmStatic
        fun checkCameraAndLocation(activity: Activity, request: Boolean): Boolean {
            val camera =
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                )
            val fine =
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            // Collects only the denied permissions so the dialog asks for nothing already granted.
            // With camera granted and fine location denied, missing is [ACCESS_FINE_LOCATION],
            // ready is false, and with request true that one permission is requested under 2112.
            val missing = mutableListOf<String>()
            if (fine != PackageManager.PERMISSION_GRANTED) missing.add(Manifest.permission.ACCESS_FINE_LOCATION)
            if (camera != PackageManager.PERMISSION_GRANTED) missing.add(Manifest.permission.CAMERA)

            val ready = missing.isEmpty()
            if (request && !ready) {
                ActivityCompat.requestPermissions(
                    activity,
                    missing.toTypedArray(),
                    2112
                )
            }
            return ready
        }

        @JvmStatic
        fun requestCameraAndLocation(activity: Activity, request: Boolean): Boolean {
            val camera =
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                )
            val fine =
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            val missing = mutableListOf<String>()
            if (fine != PackageManager.PERMISSION_GRANTED) missing.add(Manifest.permission.ACCESS_FINE_LOCATION)
            if (camera != PackageManager.PERMISSION_GRANTED) missing.add(Manifest.permission.CAMERA)

            val ready = missing.isEmpty()
            if (request && !ready) {
                ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 0)
            }
            return ready
        }
    }
}
