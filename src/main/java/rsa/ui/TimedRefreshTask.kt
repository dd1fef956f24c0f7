/*
 * Runs one of two jobs for a RsaCaseStatusFragment: mode 0 shows the selected marker's info window
 * once an address exists; otherwise it ends loading and reposts refreshTask after 30 seconds.
 */
package rsa.ui

import android.text.TextUtils

class TimedRefreshTask(owner:RsaCaseStatusFragment,val mode:Int):Runnable {

    val owner:RsaCaseStatusFragment

    override fun run() {
        if(mode == 0) {
            val address = owner.viewModel?.address?.value as String?
            if (!TextUtils.isEmpty(address)) owner.showMarkerInfoWindow(owner.viewModel?.selectedMarker)
        }
        else {
            if (owner.activity != null) {
                owner.viewModel?.setLoading(false)
                owner.handler.postDelayed(owner.refreshTask!!, 30000)
            }
        }
    }

    init {
        this.owner = owner
    }
}
