package app.booking.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BaseActivity
import app.databinding.CalendarBinding
import app.databinding.SbDateSelectionLayoutBinding
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity
import com.elsanix.brilator.testdrive.activity.TestDriveBookingActivity

/**
 * Watches a horizontal strip while it scrolls. Once its end is visible and the
 * slot list is not empty the host's indicator is set to false, otherwise to true.
 * [kind] 0 serves the test drive calendar, any other value the service booking one.
 */
class ScrollEdgeListener(
    private val binding: ViewDataBinding,
    private val host: BaseActivity,
    private val kind: Int,
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        view: View?,
        scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // kind must match the binding and host types, because a mismatched pairing throws
        // ClassCastException on the casts.
        when (kind) {
            0 -> {
                val b = binding as CalendarBinding
                val c2 = host as TestDriveBookingActivity
                // The end counts as visible when width plus scrollX reaches the first child's
                // right edge. For example, width 300 plus scrollX 700 reaches a child right of
                // 1000.
                if ((b.dayScrollView.width + b.dayScrollView.scrollX
                            >= b.dayScrollView.getChildAt(0).right)
                    && c2.viewModel.timeSlots != null
                    && (c2.viewModel.timeSlots?.size ?: 0) > 0
                ) {
                    // The indicator is false only when both the end is reached and there are
                    // slots. A null or empty list keeps it true.
                    c2.viewModel.showMoreIndicator.k(false)
                } else {
                    c2.viewModel.showMoreIndicator.k(true)
                }
            }
            else -> {
                val b = binding as SbDateSelectionLayoutBinding
                val c2 = host as ServiceBookingActivity
                if ((b.scrollView.width + b.scrollView.scrollX
                            >= b.scrollView.getChildAt(0).right)
                    && c2.viewModel.dateSelection.d() != null
                ) {
                    // A non-null but empty slot list still sets the indicator to true.
                    if (((c2.viewModel.dateSelection.d() as List<*>?)?.size ?: 0) > 0) {
                        c2.viewModel.showMoreSlots.k(false)
                    } else {
                        c2.viewModel.showMoreSlots.k(true)
                    }
                } else {
                    c2.viewModel.showMoreSlots.k(true)
                }
            }
        }
    }
}
