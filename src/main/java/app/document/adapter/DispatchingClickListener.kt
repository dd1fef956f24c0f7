/*
 * Routes a row click to one of many adapters or screens, chosen by the integer type fixed at
 * construction. The target is cast to the class that type expects, and the position, or a value
 * looked up at it, is forwarded to that class's listener or callback. Each branch casts without
 * checking, so pairing a type with the wrong target throws ClassCastException only when the row is
 * clicked. Several branches also change selection or expansion state and then refresh the affected
 * rows so the change is redrawn.
 */
package app.document.adapter

import android.view.View
import app.adapter.MultiViewAdapter
import app.adapters.UtilityAdapter
import app.adapter2.DashboardListAdapter
import booking.ui.CarListAdapter
import booking.ui.PurchaseHorizonViewHolder
import app.checkout.ui.EmiDialogFragment
import app.core.CheckoutSession
import app.emi.BankAndDealerAdapter
import app.emi.EmiAdapter
import app.expense.list.ExpenseTypeAdapter
import app.payment2.PaymentEventMap
import app.picker.StatusCallback
import base.CheckedChangeListener
import com.cashfree.pg.core.api.state.PaymentMode
import com.cashfree.pg.core.api.utils.AnalyticsUtil
import com.cashfree.pg.core.hidden.analytics.UserEvents
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPaymentOption
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.dashboard.model.connectedcar.VehicleStatusViewHolderData
import com.elsanix.brilator.document.activity.MyDocumentActivity
import events.ValueListener

class DispatchingClickListener(
  private val position: Int,
  private val type: Int,
  private val target: Any
) : View.OnClickListener {

  override fun onClick(v: View) {
    when (type) {
      0 -> {
        // Type 0 opens the document at this position, then logs a page event only if the
        // application instance and its tracker are non-null.
        val activity: MyDocumentActivity = target as MyDocumentActivity
        activity.onDocumentSelected(position, true)
        NissanApplication.getInstance()?.adobeTracker?.trackPage("MyDoc_Landing_More", "MY DOCUMENT")
      }
      1 -> {
        // The adapter's items object itself must implement ValueListener; it gets code 1154 with
        // the position.
        val vehicleAdapter: UtilityAdapter = target as UtilityAdapter
        (vehicleAdapter.items as ValueListener).onChanged(1154, position)
      }
      2 -> {
        // Types 2 and 3 run identical code: the position goes to the adapter's listener.
        val vehicleAdapter: ExpenseTypeAdapter = target as ExpenseTypeAdapter
        vehicleAdapter.listener.onStatus(position)
      }
      3 -> {
        val vehicleAdapter: ExpenseTypeAdapter = target as ExpenseTypeAdapter
        vehicleAdapter.listener.onStatus(position)
      }
      4 -> {
        val myAddressAdapter: PurchaseHorizonViewHolder = target  as PurchaseHorizonViewHolder
        // A null owner makes the safe call skip the callback instead of throwing.
        val statusCallback = myAddressAdapter.adapter.owner as StatusCallback?
        statusCallback?.onStatus(position)
      }
      5 -> {
        val adapter: CarListAdapter = target as CarListAdapter
        // The selection is stored before the listener runs and all rows are redrawn, so both the
        // old and the new highlight update.
        adapter.selectedPosition = position
        adapter.listener.onStatus(position)
        adapter.notifyDataSetChanged()
      }
      6 -> {
        val vehicleAdapter: DashboardListAdapter = target as DashboardListAdapter
        vehicleAdapter.listener.onChanged(1154, position)
      }
      7 -> {
        val vehicleAdapter: MultiViewAdapter = target as MultiViewAdapter
        // This branch forwards the row's statusId, not the position.
        val item = (vehicleAdapter.items!![position] as VehicleStatusViewHolderData).statusId
        (vehicleAdapter.listener as StatusCallback).onStatus(item)
      }
      8 -> {
        val adapter: EmiAdapter = target as EmiAdapter
        // The old index is kept so that both the previously selected row and the new one are
        // redrawn at the end.
        val lastSelectedIndex = adapter.selectedIndex
        adapter.selectedIndex = position
        val checkoutSession: CheckoutSession = adapter.listener as CheckoutSession
        val emiOption = checkoutSession.option as EmiPaymentOption
        val isEmiDetailViewAdded = emiOption.isEmiCardDetailViewAdded()
        val emiAdapter = checkoutSession.adapter as EmiAdapter
        val details = checkoutSession.details as MutableList<Any?>
        // Without a card detail view, the detail info is appended to the session's list. Otherwise
        // the last row is refreshed with a payload: choosing scheme 2 passes
        // schemes[2].totalAmount.
        if (!isEmiDetailViewAdded) {
          details.add(emiOption.getEmiDetailInfoForCard())
          emiAdapter.notifyItemChanged(details.size - 1)
        } else {
          val totalAmount = (adapter.emiOption.schemes[position] as Scheme).totalAmount
          emiAdapter.notifyItemChanged(details.size - 1, totalAmount)
        }
        adapter.notifyItemChanged(lastSelectedIndex)
        adapter.notifyItemChanged(adapter.selectedIndex)
      }
      9 -> {
        val adapter: BankAndDealerAdapter = target as BankAndDealerAdapter
        val emiDialogFragment: EmiDialogFragment = adapter.userData as EmiDialogFragment
        val filteredOptions = emiDialogFragment.filteredOptions as List<EmiPaymentOption>
        val emiPaymentOption: EmiPaymentOption = filteredOptions[position]
        val eventParams = PaymentEventMap()
        // The analytics event is recorded before toggling, tagged with EMI card mode and the
        // option's display name.
        eventParams["payment_mode"] = PaymentMode.EMI_CARD.name
        eventParams["payment_method"] = emiPaymentOption.paymentOption.display
        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_method_select, eventParams)

        // The clicked option flips. The loop below then collapses every other expanded option, so
        // after any click at most the clicked one stays expanded.
        emiPaymentOption.setEmiPlanViewExpanded(!emiPaymentOption.isEmiPlanViewExpanded())
        emiDialogFragment.adapter.notifyItemChanged(position)

        // Collapse every other expanded option
        for (i in filteredOptions.indices) {
          val emiPlanViewExpanded = filteredOptions[i].isEmiPlanViewExpanded()
          if (emiPlanViewExpanded && i != position) {
            filteredOptions[i].setEmiPlanViewExpanded(!emiPlanViewExpanded)
            emiDialogFragment.adapter.notifyItemChanged(i)
          }
        }
      }
      10 ->{
        // Type 10 passes the raw position to the adapter's listener, which must be a
        // StatusCallback.
        val multiViewAdapter: MultiViewAdapter = target as MultiViewAdapter
        (multiViewAdapter.listener as StatusCallback).onStatus(position)
      }
      else -> {
        // The default branch hands the item at this position to the adapter's extra listener; a
        // null item throws through the !! check.
        val vehicleAdapter: UtilityAdapter = target as UtilityAdapter
        val id: Int = v.tag as Int
        val item = (vehicleAdapter.items as List<*>)[position]
        (vehicleAdapter.extra as CheckedChangeListener).onItemChecked(item!!)
      }
    }
  }
}
