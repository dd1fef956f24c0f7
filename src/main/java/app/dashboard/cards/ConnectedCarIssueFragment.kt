/*
 * Shows one connected-car issue card, picked by the "position" argument, from the due-message list
 * of the reminder view model kept in the companion object. onCreate reads the index, then
 * onCreateView inflates the layout, binds the item at that index, tags the button with the
 * prefixed issue id and attaches a ClickHandler. serviceReminderViewModel must be set before the
 * view is created, or the card stays unbound.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.HealthEmergencyBinding
import app.picker.BaseFragment
import app.reminders.ServiceBookingReminderViewModel
import app.servicebooking.callbacks.ClickHandler
import com.elsanix.brilator.dashboard.model.connectedcar.HealthEmergencyInfoObj
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.AdapterListener

class ConnectedCarIssueFragment : BaseFragment() {
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Bundle.getInt gives 0 when the key is absent, so a missing argument shows the first
            // item.
            position = requireArguments().getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<HealthEmergencyBinding>(
            inflater,
            R.layout.connected_car_issue_info_layout, container, false
        )
        binding.lifecycleOwner = this
        val list: List<HealthEmergencyInfoObj>? =
            if (serviceReminderViewModel != null) serviceReminderViewModel!!.dueMessageState?.value
            else ArrayList()
        var item: HealthEmergencyInfoObj
        // A null list, or a position at or past its size, leaves the card unbound instead of
        // throwing.
        if (list != null && list.size > position) {
            item = list[position]
            binding.info = item
            val value = issueIdPrefix + item.id
            binding.button.tag = value
            binding.button.setOnClickListener(ClickHandler(item, 8))
        }
        return binding.root
    }

    companion object {
        val issueIdPrefix = "resolved_issue_id_"
        var serviceReminderViewModel: ServiceBookingReminderViewModel? = null
        var adapterListener: AdapterListener? = null
    }
}
