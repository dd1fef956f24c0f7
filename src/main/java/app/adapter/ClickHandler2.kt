/*
 * Routes a row click to one of several actions, chosen by the integer _adapterType given at
 * construction. In each branch, _data and _context are cast to the types that branch expects.
 * Branches 0 and 1 pass the position and data on to a listener. Branches 2 and 3 mark one radio
 * row as chosen, put a payment object on a dialog's pay button as its tag and enable that button.
 * Any other value expands or collapses a notification row by inserting or removing child rows in
 * the adapter's parentModelArrayList. If a field does not have the type its branch expects, the
 * cast throws ClassCastException when the row is clicked.
 */
package app.adapter

import app.document.adapter.MultiTypeListAdapter
import app.dashboard.guest.SelectionAdapter
import app.checkout.ui.AppViewHolder
import app.checkout.ui.QuickCheckoutDialog
import app.checkout.ui.UpiAppsDialog
import app.payment2.PaymentOption2
import events.ValueListener
import paymentmodes.UpiPaymentData

import android.view.View

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView

import com.cashfree.pg.core.api.state.PaymentMode
import com.cashfree.pg.core.api.ui.PaymentInitiationData
import com.cashfree.pg.core.api.utils.CFUPIApp
import com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2
import com.elsanix.brilator.base.model.WebLinkMenu
import com.elsanix.brilator.dashboard.model.NotificationDataItem
import com.elsanix.brilator.dashboard.model.NotificationParentModel

import java.util.ArrayList

/**
 * Holds everything onClick needs in mutable fields, and nothing is read or cast until a click
 * arrives.
 */
class ClickHandler2 : View.OnClickListener {
    var _position: Int = 0
    var _data: Any? = null
    var _context: Any? = null
    var _adapterType: Int = -1

    /**
     * General constructor: _context may be any object, and the arguments come as position, then
     * data.
     */
    constructor(_context: Any?, _position: Int, _data: Any?, _adapterType: Int) {
        this._data = _data
        this._position = _position
        this._context = _context
        this._adapterType = _adapterType
    }

    /**
     * Sets the same fields as the other constructor, but takes data before position and requires
     * an adapter as _context.
     */
    constructor(
        _context: RecyclerView.Adapter<*>,
        _data: Any?,
        _position: Int,
        _adapterType: Int
    ) {
        this._data = _data
        this._position = _position
        this._context = _context
        this._adapterType = _adapterType
    }

    override fun onClick(view: View?) {
        when(_adapterType){
            0 ->{
                val data=_data as String
                val context=_context as ListenerViewHolder
                // listener is nullable, so a holder without one makes this click do nothing.
                context.listener?.onItemClickListener(_position,data)
            }
            1 ->{
                val data=_data as WebLinkMenu
                val context  =_context as ValueListener
                context.onChanged(_position, data)
            }
            2 ->{
                // Checks this row's radio and unchecks every other holder in source, keeping
                // one choice.
                val data = _data as AppViewHolder
                data.radioButton.isChecked = true
                val context=_context as SelectionAdapter
                for(viewHolder in context.source as HashSet<*>){
                    if(viewHolder != data){
                        (viewHolder as AppViewHolder).radioButton.isChecked = false
                    }
                }
                // The option is read from the adapter's items at this position, not from the
                // clicked holder. Its fields are copied into a PaymentInitiationData, with code
                // turned into a string, and that object becomes the tag of the QuickCheckoutDialog
                // payButton, which is then enabled.
                val paymentOption = context.items?.get(_position) as PaymentOption2
                val appData = PaymentInitiationData(paymentOption.paymentMode)
                appData.name = paymentOption.name
                appData.code = paymentOption.code.toString()
                appData.phoneNo = paymentOption.phone
                appData.id = paymentOption.id
                ((context.selection as b_2).dialog as QuickCheckoutDialog).payButton.setTag(appData)
                ((context.selection as b_2).dialog as QuickCheckoutDialog).payButton.isEnabled = true
            }
            3 ->{
                // The tapped radio is checked at once, before the redraw below rebinds the rows.
                val data=_data as AppCompatRadioButton
                data.isChecked = true
                val adapter= _context as MultiTypeListAdapter
                val cfupiAppList : ArrayList<CFUPIApp> = adapter.list as ArrayList<CFUPIApp>
                val cfApp = cfupiAppList[_position]
                // Stores the chosen appId and redraws, then reads the app again from list
                // at the same position.
                adapter.selectedAppId = cfApp.appId
                adapter.notifyDataSetChanged()
                val cfupiAppListNew :ArrayList<CFUPIApp> = adapter.list as ArrayList<CFUPIApp>
                // Builds the tag in UPI_INTENT mode from the app's id, base64 icon and display
                // name, then sets it on the UpiAppsDialog pay button and enables the button.
                val appData = UpiPaymentData(
                    PaymentMode.UPI_INTENT,cfupiAppListNew[_position].appId,
                    cfupiAppListNew[_position].base64Icon,cfupiAppListNew[_position].displayName)
                ((adapter.priorityCallback as b_2).dialog as UpiAppsDialog).payButton.setTag(appData)
                ((adapter.priorityCallback as b_2).dialog as UpiAppsDialog).payButton.isEnabled = true
            }
            else->{
                // Whether to expand or collapse depends on the isExpanded flag of the clicked
                // model, but every change is made to the entry at _position in
                // parentModelArrayList.
                val data=_data as NotificationParentModel
                val adapter=_context as MultiTypeListAdapter
                if (data.isExpanded) {
                    // The children are read before the flag is cleared. The flag is cleared for
                    // any type, but only type 0 rows have child rows removed.
                    val alertResponses =
                        (adapter.parentModelArrayList as ArrayList<NotificationParentModel>?)?.get(_position)?.alertResponses
                    (adapter.parentModelArrayList as ArrayList<NotificationParentModel>?)?.get(_position)
                        ?.let {
                            it.isExpanded = false
                        }

                    (adapter.parentModelArrayList as ArrayList<NotificationParentModel>?)?.get(_position)
                        ?.let {
                            if (it.type == 0) {
                                // Removes the row just after the parent once per response, so
                                // collapsing drops as many rows as expanding inserted. For
                                // example, a parent at 2 with 3 responses loses the rows at 3, 4
                                // and 5, because each removal shifts the next row into place 3.
                                alertResponses?.forEach {
                                    (adapter.parentModelArrayList as ArrayList<NotificationParentModel>?)?.removeAt(
                                        _position + 1
                                    )
                                }
                                // A single full redraw follows all removals rather than one redraw
                                // per row.
                                adapter.notifyDataSetChanged()
                            }
                        }

                } else {
                    val alertResponses =
                        (adapter.parentModelArrayList as ArrayList<NotificationParentModel>?)?.get(_position)?.alertResponses

                    (adapter.parentModelArrayList as ArrayList<NotificationParentModel>?)?.get(_position)
                        ?.let {
                            // The flag is set for any type, but child rows are only inserted under
                            // type 0 parents.
                            it.isExpanded = true
                            if (it.type == 0) {
                                // Insertion starts at _position + 1. For example, a parent at 2
                                // with 3 responses gets type 1 rows at 3, 4 and 5, each wrapping
                                // one NotificationDataItem in its own list.
                                var index = _position
                                alertResponses?.forEach {
                                    val notificationParentModel = NotificationParentModel()
                                    notificationParentModel.type = 1
                                    val notificationList = ArrayList<NotificationDataItem>()
                                    notificationList.add(it)
                                    notificationParentModel.alertResponses =
                                        notificationList
                                    val notifications =
                                        adapter.parentModelArrayList as ArrayList<NotificationParentModel>?
                                    if (notifications != null) {
                                        // Each child goes right after the previous one, keeping the response order
                                        index++
                                        notifications.add(index, notificationParentModel)
                                    }
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }
                }
            }
        }

    }
}
