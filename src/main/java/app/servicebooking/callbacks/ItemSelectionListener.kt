/*
 * Maps a wheel-picker selection back to a model object and hands it to ServiceBookingActivity. The
 * picker's labels come from the list held in listHolder, and items is the list the labels were
 * made from. Kind 0 matches the selected label against service-product descriptions. Every other
 * kind matches it against estimated-cost kilometre values. In both cases only the first match is
 * applied.
 */
package app.servicebooking.callbacks

import app.callbacks3.CallbackDispatcher
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity
import com.elsanix.brilator.servicebooking.model.servicelanding.EstimatedCostObj
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceTypeResponse
import kotlin.jvm.internal.Ref
import com.aigestudio.wheelpicker.WheelPicker

class ItemSelectionListener(
    private val items: List<Any?>,
    private val listHolder: Ref.ObjectRef<*>,
    private val activity: ServiceBookingActivity,
    private val kind: Int
) : WheelPicker.OnItemSelectedListener {

    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
        val items = this.items
        val activity = this.activity
        val listHolder = this.listHolder
        when (kind) {
            0 -> {
                // Each entry must be non-null, because the `!!` below would throw. With no
                // matching description, nothing is saved.
                for (product in items as List<ServiceTypeResponse.ServiceProduct?>) {
                    val serviceProduct = product
                    // The label depends only on position, not on the loop, so every pass reads the
                    // same entry. An out-of-range position throws.
                    val selectedLabel = (listHolder.element as List<*>)[position] as String
                    if (selectedLabel.equals(serviceProduct!!.description, ignoreCase = true)) {
                        activity.saveSelectedProduct(serviceProduct)
                        break
                    }
                }
                return
            }

            else -> {
                for (item in items as List<EstimatedCostObj?>) {
                    val costItem = item
                    // Labels look like "10,000 km"; only the number without separators is compared.
                    val cleaned = try {
                        ((listHolder.element as List<*>)[position] as CharSequence).split(" ")
                            .toTypedArray()[0]
                            .replace(",", "")
                    } catch (e: Exception) {
                        // If splitting fails, all dispatcher callbacks are released first, and
                        // then the whole label is compared without being cleaned.
                        CallbackDispatcher.releaseAll()
                        (listHolder.element as List<*>)[position] as String
                    }
                    // The cleaned "10000" matches an item whose kilometer is "10000". Because the
                    // match ignores case, letter labels match too.
                    if (cleaned.equals(costItem!!.kilometer, ignoreCase = true)) {
                        activity.applyEstimatedCost(costItem)
                        break
                    }
                }
                return
            }
        }
    }
}
