/*
 * Shows the two-button screen used when the ambient lamp connection needs help. The shared view
 * model is fetched in onCreate and the layout is inflated in onCreateView. The host's title is set
 * and both buttons are wired only while the fragment is attached to an AmbientLightActivity. Every
 * inflation also records a tracker state.
 */
package ambient.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ambientlight.ble.AmbientClickListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.adapter.ClickHandler
import app.ambient.AmbientViewModel
import app.databinding.DualButtonBinding
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R

class AmbientStartScanFragment : Fragment() {
    var viewModel: AmbientViewModel? = null
    var binding: DualButtonBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity: FragmentActivity = requireActivity()
        // Scoped to the activity, so this fragment shares one AmbientViewModel instance with the
        // other fragments of the same activity.
        viewModel = ViewModelProvider(activity).get(
            AmbientViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: DualButtonBinding? = DataBindingUtil.inflate<DualButtonBinding>(
            inflater,
            R.layout.ambient_start_scan_fragment,
            container,
            false
        )
        this.binding = binding
        binding?.setLifecycleOwner(this)
        // The nullable cast lets a detached fragment pass as null, but a host of any other
        // activity type throws ClassCastException here.
        val activity: AmbientLightActivity? = activity as AmbientLightActivity?

        if (activity != null) {
            activity.binding.txtTitle.setText(R.string.title_ambient)

            // Both listeners get the host activity, so their actions run against it rather than
            // against this fragment alone.
            val secondaryListener: View.OnClickListener = AmbientClickListener(1, activity)
            this.binding!!.secondaryButton.setOnClickListener(secondaryListener)

            val primaryListener: View.OnClickListener = ClickHandler(10, this, activity)
            this.binding!!.primaryButton.setOnClickListener(primaryListener)
        }

        // Recorded on each view creation, so returning to this screen from the back stack counts
        // again.
        NissanApplication.getInstance()?.adobeTracker?.trackState("Ambient_TroubleConnect")

        return this.binding?.getRoot()
    }
}
