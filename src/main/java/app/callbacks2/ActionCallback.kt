/*
 * Routes chip-group and item-selection events to the screen objects handed in as target and
 * argument, so one instance serves only the interface whose casts its pair satisfies.
 */
package app.callbacks2

import android.widget.Toast
import app.spinner.ItemSelectionCallback
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.rsa.model.Enquiry
import com.elsanix.brilator.servicebooking.activity.EgyptServiceBooking
import rsa.ui.RsaCaseFragment

/**
 * One class behind several callback interfaces. Each method casts target and argument to the types
 * it expects, so a mismatched pair fails with ClassCastException.
 */
class ActionCallback(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : ChipGroup.OnCheckedStateChangeListener,
    ItemSelectionCallback {

    /**
     * Walks every child of the group, casting each to Chip. For each checked chip, it compares the
     * chip's text with the query of every Enquiry in the target list. Each match selects that text
     * on the fragment and sends one tracking event, so duplicate queries fire once per duplicate.
     */
    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        val fragment = argument as RsaCaseFragment
        // An empty id list, as when the selection is cleared, skips everything.
        if (checkedIds.isNotEmpty()) {
            val views = (0 until group.childCount).map { group.getChildAt(it) }
            for (view in views) {
                val chip = view as Chip
                if (chip.isChecked) {
                    for (item in target as List<*>) {
                        if ((item as Enquiry).query == chip.text) {
                            fragment.selectEnquiry(chip.text.toString())
                            NissanApplication.instance?.adobeTracker?.trackActivity(
                                "RSA_Create_Issue_Select",
                                "UserInput",
                                chip.text.toString(),
                                "ROADSIDE ASSISTANCE"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * i must be a valid index into the argument list, and that element must be a CharSequence, or
     * the call throws before the toast shows.
     */
    override fun onItemSelected(i: Int) {
        val activity = target as EgyptServiceBooking
        val kilometers = argument as List<*>
        Toast.makeText(activity, kilometers[i] as CharSequence, Toast.LENGTH_SHORT).show()
    }

}
