/*
 * Handles a pick in the purchase-horizon list of TestDriveBookingActivity. The option list sits in
 * a shared Ref, so flag changes made here are seen by anything else reading that Ref. The
 * ServiceInfo is then saved to preferences, the last child of slotContainer is hidden and a
 * SummaryBaseBinding card is appended. showReviewBooking then moves the flow on. The card's text
 * is read back from preferences, so the save must come before that reload.
 */
package app.booking.ui

import android.view.LayoutInflater
import android.view.View
import app.databinding.TdPurchaseHorizonSelectionLayoutBinding
import app.databinding.SummaryBaseBinding
import app.picker.StatusCallback
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.testdrive.activity.TestDriveBookingActivity
import com.elsanix.brilator.testdrive.model.PurchaseHorizon
import kotlin.jvm.internal.Ref

/**
 * Marks every purchase-horizon option unselected except the tapped one, stores
 * the chosen label on the ServiceInfo, refreshes the picker list and replaces
 * the input with the purchase-horizon-selected card.
 */
class PurchaseHorizonSelectListener(
    private val selectedIndex: Ref.ObjectRef<List<PurchaseHorizon>>,
    private val activity: TestDriveBookingActivity,
    private val binding: TdPurchaseHorizonSelectionLayoutBinding,
) : StatusCallback {
    override fun onStatus(position: Int) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "TestDrive_Book_PurchaseTime_Select", "TEST DRIVE"
        )
        // Every index is visited, so only the tapped option stays selected; a position outside the
        // list clears all flags and stores no label.
        for (i in 0..selectedIndex.element.size - 1) {
            if (position != i) {
                selectedIndex.element[i].isSelected = false
            } else {
                activity.viewModel.serviceInfo?.purchaseHorizon = selectedIndex.element[i].label
                selectedIndex.element[i].isSelected = true
            }
        }
        if (binding.list.adapter != null) {
            binding.list.adapter!!.notifyDataSetChanged()
        }
        // Saved here because the ServiceInfo is reloaded from preferences further down to fill the
        // card.
        NissanApplication.getInstance()?.preferences?.saveServiceInfo(activity.viewModel.serviceInfo)

        val cb = activity
        // Expects slotContainer to hold at least one child; the last one is the input view being
        // replaced.
        cb.binding.slotContainer.getChildAt(cb.binding.slotContainer.childCount - 1)
            .visibility = View.GONE

        // Create layout
        val binding = SummaryBaseBinding.inflate(LayoutInflater.from(cb), null, false)

        binding.lifecycleOwner = cb

        // Need to map containing view as well:
        binding.contentLayout.tag = 5
        binding.titleText.setOnClickListener(ViewRemovalClickListener(cb, 3))

        // Add to container
        cb.binding.slotContainer.addView(binding.root)

        cb.viewModel.serviceInfo = NissanApplication.getInstance()?.preferences?.getServiceInfo()
        cb.viewModel.serviceInfo?.let { binding.subtitleText.text = it.purchaseHorizon }

        cb.showReviewBooking()
    }

}
