package delayed

import android.graphics.Rect
import android.view.View
import app.databinding.AdvisorPagerBaseBinding
import app.databinding.PickerBindingBase
import app.databinding.WheelPickerDialogBinding
import kotlin.jvm.internal.Ref

/**
 * Steps of the service booking wizard that wait until a card is laid out; [kind] picks the step:
 * 10 scrolls the calendar [arg] into view, 11 and 13 turn the km and product pickers of [target] to
 * the stored position [arg], 12 shows the stored advisor's page.
 */
class DelayedTask(private val kind: Int, private val target: Any, private val arg: Any) : Runnable {
    override fun run() {
        when (kind) {
            10 -> (arg as View).let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height)) }
            11 -> (target as WheelPickerDialogBinding).wpvSelector.setSelectedItemPosition((arg as Ref.IntRef).element)
            12 -> (target as AdvisorPagerBaseBinding).pager.currentItem = (arg as Ref.IntRef).element
            else -> (target as PickerBindingBase).wheelPicker.setSelectedItemPosition((arg as Ref.IntRef).element)
        }
    }
}
