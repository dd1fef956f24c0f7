/*
 * Shows WebView full-screen content by laying the given view over the activity's whole decor view,
 * and routes page geolocation prompts into the activity's location permission flow.
 * onShowCustomView stores the window's UI flags, orientation and callback in fields that
 * onHideCustomView reads back, so each hide depends on a preceding show.
 */
package app.base

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.brilator.turkey.R
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat

class FullscreenChromeClient(activity: NCWebViewActivity?) : WebChromeClient() {
    val activity: NCWebViewActivity?
    var customView: View? = null
    var originalOrientation = 0
    var originalSystemUiVisibility = 0
    var customViewCallback: CustomViewCallback? = null
    /**
     * Decodes a poster from a fixed resource id only while a custom view is showing; otherwise it
     * returns null, as the base class does.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        return if (customView == null) {
            null
        } else BitmapFactory.decodeResource(
            activity!!.applicationContext.resources,
            2130837573
        )
    }

    /**
     * Origin and callback are stored on the activity first so the permission outcome can answer
     * them. If permission is already granted, updates start now. If a rationale is needed, the
     * settings dialog is shown. Otherwise the system prompt is requested and its result returns to
     * the activity.
     */
    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        activity!!.geoOrigin = origin
        activity!!.geoCallback = callback
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                val message: String = activity!!.getString(R.string.location_permission_alert_message)
                activity!!.showPermissionDialog(
                    message,
                    R.id.dialog_location_settings_navigation,
                    R.string.location_permission_alert_title,
                    R.string.label_goto_settings,
                    R.string.action_cancel
                )
            } else {
                val perArray = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                // 1111 is the location permission request code
                ActivityCompat.requestPermissions(activity!!, perArray, 1111)
            }
        } else {
            activity!!.startLocationUpdates()
        }
    }

    override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
        // A second show while one is up just closes the current one and drops the new view, so the
        // saved fields are only written from a hidden state.
        if (customView != null) {
            onHideCustomView()
            return
        }
        customView = paramView
        // Saved before the flags and layout change so onHideCustomView can restore them.
        originalSystemUiVisibility = activity!!.window.decorView.systemUiVisibility
        originalOrientation = activity!!.requestedOrientation
        customViewCallback = paramCustomViewCallback
        (activity!!.window.decorView as FrameLayout).addView(
            customView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        activity!!.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
    }

    /**
     * Undoes onShowCustomView, then tells the WebView through the callback that full screen ended;
     * nulling customView lets the next show proceed.
     */
    override fun onHideCustomView() {
        (activity!!.window.decorView as FrameLayout).removeView(customView)
        customView = null
        activity!!.window.decorView.systemUiVisibility = originalSystemUiVisibility
        activity!!.requestedOrientation = originalOrientation
        customViewCallback!!.onCustomViewHidden()
        customViewCallback = null
    }

    init {
        this.activity = activity
    }
}
