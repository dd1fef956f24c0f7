/*
 * In onSingleClick, passes the stored position to the adapter's listener through onStatus; that
 * listener must be non-null.
 */
package app.adapter

import android.view.View

import app.picker.SingleClickListener

class PositionClickListener(val multiViewAdapter: MultiViewAdapter, val position: Int) :
    SingleClickListener() {
    override fun onSingleClick(v: View) {
        multiViewAdapter.listener!!.onStatus(position)
    }
}
