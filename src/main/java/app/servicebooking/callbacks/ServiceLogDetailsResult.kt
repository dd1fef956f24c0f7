/*
 * Turns a wrapped service log details response into the contents of the detail screen, acting as a
 * Kotlin function that the activity can pass wherever a result handler is expected. When the call
 * succeeds and carries data, it writes the repair order id, odometer, service name, date, dealer
 * name and county, a three-row cost list and the total into the activity's bound views. It also
 * stores the dealer's coordinates and phone on the activity's view model and dims the phone and
 * location views when their data is missing. Any other outcome goes to the activity's session
 * error handling. Both paths hide the progress indicator first and report the outcome to the
 * application's tracker, and both need the activity's viewModel and binding to be set before
 * invocation, since each is dereferenced with !!.
 */
package app.servicebooking.callbacks

import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.adapter.MultiViewAdapter2
import app.text.StringHelpers
import app.text.StringUtils2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.servicelog.activity.ServiceLogDetailsActivity
import com.elsanix.brilator.servicelog.model.ServiceDetailCostObj
import com.elsanix.brilator.servicelog.model.servicelogdetails.InvoiceDetailsItem
import com.elsanix.brilator.servicelog.model.servicelogdetails.ServiceLogDetailsResponse
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import java.util.ArrayList
import java.util.Date

// Handles the service log details response: it fills the detail screen from the
// response data, or reports the error.
class ServiceLogDetailsResult(private val activity: ServiceLogDetailsActivity) :
    Function1<DataWrapper<ServiceLogDetailsResponse>, Unit> {

    
    override fun invoke(response: DataWrapper<ServiceLogDetailsResponse>) {
    
                // Progress is hidden before the status is checked, so it disappears on success and
                // on failure alike.
                activity.viewModel!!.hideProgress()
                // A SUCCESS status with null data is not treated as success: it takes the error
                // branch below.
                if (response.status == DataWrapper.Status.SUCCESS && response.data != null) {
                    val serviceLogDetailsResponse: ServiceLogDetailsResponse? = response.data
    
                    if (serviceLogDetailsResponse != null) {
    
                        if (!TextUtils.isEmpty(serviceLogDetailsResponse.roId)) {
                            // The cast throws ClassCastException if this view is not an
                            // AppCompatTextView. When roId is empty the title is not written, so
                            // the view keeps its previous text.
                            val textView: TextView = activity.binding!!.itemModel.statusIcon as AppCompatTextView
    
                            textView.text = String.format(
                                activity.getString(R.string.sb_log_detail_title_id),
                                serviceLogDetailsResponse.roId
                            )
                        }
    
                        var odometerText: String? = ""
                        if (!TextUtils.isEmpty(serviceLogDetailsResponse.odometer)) {
                            // A decimal part is dropped, and a value that is not a plain number,
                            // such as "12,345", counts as zero.
                            val odometer: Int =
                                serviceLogDetailsResponse.odometer?.let { it.trim().toDoubleOrNull()?.toInt() } ?: 0
                            // A value such as "12345.7" becomes 12345 and is shown as "12345" plus
                            // a space and the unit. A zero or unparsable value leaves odometerText
                            // empty, so only a leading space and the unit are shown.
                            if (odometer > 0) {
                                odometerText = "%.0f"
                                // The Int is widened to Double so that "%.0f" accepts it. The
                                // result has no decimals and is formatted in the default locale.
                                odometerText = String.format(odometerText, odometer * 1.0)
                            }
                            odometerText += " " + activity.getString(R.string.distance_unit)
                        } else {
                            odometerText = activity.getString(R.string.empty_odometervalue)
                        }
    
                        val deliveryDate: String?
                        activity.binding!!.valueText.text = odometerText
    
                        // A service type id of "0" counts as no type, so the screen falls back to
                        // the free-text description.
                        if (!TextUtils.isEmpty(serviceLogDetailsResponse.serviceTypeId)
                            && !StringUtils2.equals(serviceLogDetailsResponse.serviceTypeId, "0", false)
                        ) {
                            activity.binding!!.actionText.text = AppUtils.getServiceTypeName(activity,
                                serviceLogDetailsResponse.serviceTypeId
                            )
                        } else {
                            var serviceDescription: String? = serviceLogDetailsResponse.serviceDescription
                            if (serviceDescription == null) {
                                serviceDescription = ""
                            }
    
                            // Both a null and an empty description end up as the general repair
                            // label.
                            if (TextUtils.isEmpty(serviceDescription)) {
                                serviceDescription = activity.getString(R.string.label_general_repair)
                            }
    
                            activity.binding!!.actionText.text = serviceDescription
                        }
    
                        // The delivery date is expected as yyyy-MM-dd and is shown as dd/MM/yyyy.
                        // Without it, the first invoice's date is used instead. If neither is
                        // present, labelText keeps its previous text.
                        if (!TextUtils.isEmpty(serviceLogDetailsResponse.deliveryDate)) {
                            deliveryDate = serviceLogDetailsResponse.deliveryDate
                            activity.binding!!.labelText.text =
                                AppUtils.formatDate("dd/MM/yyyy", AppUtils.parseDate(deliveryDate, "yyyy-MM-dd"))
                        } else if (serviceLogDetailsResponse.invoiceDetail != null && (serviceLogDetailsResponse.invoiceDetail?.size ?: 0) > 0) {
                            val invoiceDate: Date?
                            val invoiceDetailsItem: InvoiceDetailsItem? =
                                serviceLogDetailsResponse.invoiceDetail?.get(0)
                            if (invoiceDetailsItem != null) {
                                deliveryDate = invoiceDetailsItem.invoiceDate
                                invoiceDate = AppUtils.parseDate(deliveryDate, "yyyy-MM-dd")
                                activity.binding!!.labelText.text =
                                    AppUtils.formatDate("dd/MM/yyyy", invoiceDate)
                            }
                        }
    
    
                        // Dim the dealer actions when the phone number or the location is missing
                        if (serviceLogDetailsResponse.dealerAddress != null) {
                            // These values are kept on the view model, where other code can read
                            // them after this handler returns.
                            activity.viewModel!!.dealerLatitude =
                                serviceLogDetailsResponse.dealerAddress?.latitude
                            activity.viewModel!!.dealerLongitude =
                                serviceLogDetailsResponse.dealerAddress?.longitude
    
                            activity.viewModel!!.dealerPhone =
                                serviceLogDetailsResponse.dealerAddress?.contactNumber
    
                            // An empty phone only lowers the alpha here. A non-empty phone leaves
                            // the current alpha of these two views unchanged.
                            if (TextUtils.isEmpty(activity.viewModel!!.dealerPhone)) {
                                activity.binding!!.detailText.alpha = 0.5f
                                activity.binding!!.statusIcon.alpha = 0.5f
                            }
    
                            // Only the latitude decides whether the location views are shown fully
                            // or dimmed; the longitude is not checked.
                            if (activity.viewModel!!.dealerLatitude != null) {
                                activity.binding!!.arrowIcon.alpha = 1f
                                activity.binding!!.subtitleText.alpha = 1f
                            } else {
                                activity.binding!!.arrowIcon.alpha = 0.5f
                                activity.binding!!.subtitleText.alpha = 0.5f
                            }
    
                        } else {
                            // With no dealer address at all, both the phone views and the location
                            // views are dimmed.
                            activity.binding!!.detailText.alpha = 0.5f
                            activity.binding!!.statusIcon.alpha = 0.5f
    
                            activity.binding!!.arrowIcon.alpha = 0.5f
                            activity.binding!!.subtitleText.alpha = 0.5f
                        }
    
                        // The dealer name is preferred, then the dealer description, then an empty
                        // string.
                        var dealerDesc = serviceLogDetailsResponse.dealerName
                            ?: serviceLogDetailsResponse.dealerDescription ?: "";
    
                        if (serviceLogDetailsResponse.dealerAddress != null && !TextUtils.isEmpty(
                                serviceLogDetailsResponse?.dealerAddress?.county
                            )
                        ) {
                            // For example, name "Central" and county "North" give "Central,
                            // North". An empty name gives ", North".
                            dealerDesc = StringHelpers.concatThree(
                                dealerDesc,
                                ", ", serviceLogDetailsResponse?.dealerAddress?.county
                            );
                        }
    
                        activity.binding!!.footerText.text = dealerDesc;
    
                        // Three rows are built in a fixed order: part, labour and total. Each row
                        // reads as the currency symbol, a space and the formatted amount.
                        val massagePriceModelsList: ArrayList<ServiceDetailCostObj> =
                            ArrayList()
                        massagePriceModelsList.add(
                            ServiceDetailCostObj(
                                activity.getString(R.string.label_part_cost),
                                StringHelpers.concatThree(
                                    activity.getString(R.string.currency_symbol),
                                    " ",
                                    AppUtils.formatAmount(serviceLogDetailsResponse.partCost)
                                )
                            )
                        )
                        massagePriceModelsList.add(
                            ServiceDetailCostObj(
                                activity.getString(R.string.label_labour_cost),
                                StringHelpers.concatThree(
                                    activity.getString(R.string.currency_symbol),
                                    " ",
                                    AppUtils.formatAmount(serviceLogDetailsResponse.laborCost)
                                )
                            )
                        )
                        // The total row and statusText below both use serviceCost, so they always
                        // show the same amount.
                        massagePriceModelsList.add(
                            ServiceDetailCostObj(
                                activity.getString(R.string.label_total_cost),
                                StringHelpers.concatThree(
                                    activity.getString(R.string.currency_symbol),
                                    " ",
                                    AppUtils.formatAmount(serviceLogDetailsResponse.serviceCost)
                                )
                            )
                        )
    
                        // Every successful response builds a new adapter, which replaces any list
                        // shown before.
                        val itemListAdapter = MultiViewAdapter2(
                            activity,
                            massagePriceModelsList
                        )
                        activity.binding!!.itemList.adapter = itemListAdapter

                        activity.binding!!.statusText.text = StringHelpers.concatThree(
                            activity.getString(R.string.currency_symbol),
                            " ",
                            AppUtils.formatAmount(serviceLogDetailsResponse.serviceCost)
                        )
    
                    }
    
                    // Tracking runs only on the success branch. The safe calls skip it silently
                    // when the application instance or its tracker is null.
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                        "API_ServiceBookingDetail",
                        "UIO  & DMS",
                        "Success"
                    )
                } else {
                    // The exception from the wrapper is passed on as is, including when a SUCCESS
                    // status arrived with null data.
                    activity.handleSessionError(response.exception)
                    // The error code is reported as the outcome. It is null when the wrapper
                    // carries no exception.
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                        "API_ServiceBookingDetail",
                        "UIO  & DMS",
                        response.exception?.errorCode
                    )
                }
    
            }
}
