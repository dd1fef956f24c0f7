/*
 * Shows the open roadside case's status. It is bound to an RsaCaseViewModel scoped to the host
 * activity, so its state is shared with that activity. onCreateView inflates the binding and
 * starts the map. It then observes the status id and case status through CaseStatusCallback kinds
 * 0 and 1, and raises the loading flag. onResume schedules refreshTask 30 seconds out and onPause
 * removes it, so that task is only pending while the fragment is resumed. updateCaseDetails places
 * the breakdown marker and then posts TimedRefreshTask kind 0 on the map view after one second.
 */
package rsa.ui

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.action.ObserverWrapper
import app.databinding.CaseDetailBinding
import app.databinding.RsaMarkerTitleLayoutBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.rsa.viewmodel.RsaCaseViewModel
import com.brilator.turkey.R
import com.elsanix.brilator.rsa.activity.RSAActivity
import com.tortavex.acvgooglemapskit.ACVMarkerInfoWindow
import com.tortavex.acvgooglemapskit.model.MarkerModel

/** Status of the open roadside-assistance case: progress steps, breakdown spot on the map, refreshed every 30 s. */
class RsaCaseStatusFragment : Fragment() {

    var viewModel: RsaCaseViewModel? = null
    var binding: CaseDetailBinding? = null
    val handler = Handler(Looper.getMainLooper())
    var refreshTask: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses requireActivity(), so the fragment must already be attached. It gets the same view
        // model instance as its activity.
        viewModel = ViewModelProvider(requireActivity()).get(RsaCaseViewModel::class.java)
        // Created here because onResume dereferences it with !!, and onResume always comes after
        // onCreate.
        refreshTask = TimedRefreshTask(this, 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.rsa_case_status_fragment, container, false)
        binding?.setLifecycleOwner(viewLifecycleOwner)
        binding?.setViewModel(viewModel)
        binding?.mapView?.onCreateMapView(savedInstanceState)
        viewModel?.statusId?.observe(viewLifecycleOwner, ObserverWrapper(21, CaseStatusCallback(this, 0)))
        viewModel?.caseStatus?.observe(viewLifecycleOwner, ObserverWrapper(21, CaseStatusCallback(this, 1)))
        viewModel?.setLoading(true)
        // the cancel button asks first; RSAActivity sends the cancel on the Yes of dialog 2
        binding?.endButton?.setOnClickListener { showDialog(2, R.string.action_yes, R.string.action_no, getString(R.string.rsa_cancel_case_confirm)) }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // postDelayed runs the task once, 30000 ms (30 s) after each resume.
        handler.postDelayed(refreshTask!!, 30000)
    }

    override fun onPause() {
        // Removes the pending refresh before the pause completes, so no refresh fires on a paused
        // fragment.
        cancelRefresh()
        super.onPause()
    }

    fun cancelRefresh() {
        refreshTask?.let { handler.removeCallbacks(it) }
    }

    /** Puts the breakdown spot of the open case on the map and opens its address window. */
    fun updateCaseDetails() {
        val detail = viewModel?.caseDetail?.value ?: return
        // The coordinates arrive as strings. A missing or unparseable value such as "abc" returns
        // before the address, marker or map are touched.
        val latitude = detail.bdLatitude?.toDoubleOrNull() ?: return
        val longitude = detail.bdLongitude?.toDoubleOrNull() ?: return
        viewModel?.address?.value = detail.bdAddress
        val marker = MarkerModel(latitude, longitude)
        viewModel?.selectedMarker = marker
        binding?.mapView?.addMarker(marker, true)
        // The empty provider name is irrelevant here; the Location only carries the coordinates
        // for zooming to level 15.
        binding?.mapView?.zoomByLocation(Location("").apply { this.latitude = latitude; this.longitude = longitude }, 15f)
        binding?.mapView?.postDelayed(TimedRefreshTask(this, 0), 1000)
    }

    fun showMarkerInfoWindow(marker: MarkerModel?) {
        val window = DataBindingUtil.inflate<RsaMarkerTitleLayoutBinding>(layoutInflater, R.layout.rsa_marker_title_layout, null, false)
        // A null marker returns after inflating, so no window is shown.
        if (marker == null) return
        window.label.text = viewModel?.address?.value as String?
        window.button.setOnTouchListener(MarkerInfoWindowTouchListener(this, window.button, 1).also { it.setMarkerModel(marker) })
        binding?.mapView?.showMarkerWindow(ACVMarkerInfoWindow(window.root), marker)
    }

    fun showErrorDialog(message: String) {
        showDialog(R.id.dialog_error_id, R.string.action_ok, 0, message)
    }

    fun showDialog(id: Int, positive: Int, negative: Int, message: String) {
        // Does nothing unless hosted by RSAActivity. Any open dialog is dismissed first, so
        // activeDialog holds at most the newest one.
        val host = activity as? RSAActivity ?: return
        host.dismissDialog()
        host.activeDialog = ConfirmationDialog2(host, DialogConfig(id, 0, message, null, positive, negative), host).create()
        host.activeDialog?.show()
    }
}
