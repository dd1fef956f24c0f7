/*
 * Handles each value pushed to the recharge screen by its observed sources, with kind choosing one
 * of six handlers: a loading flag, vehicle details, a selected index, a fetch trigger, a
 * transaction list and a single transaction. Each branch casts the untyped payload to the type it
 * expects and writes into the activity's view model, binding or launcher. Kind 3 starts a
 * repository fetch for the stored hashed vehicle id. Every call returns Unit.
 */
package app.taltazo.ui

import android.content.Intent
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.lifecycle.d
import androidx.lifecycle.k
import com.google.gson.Gson
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.taltazo.activity.RechargeTaltazoActivity
import com.elsanix.brilator.taltazo.activity.TaltazoTransactionDetailActivity
import com.elsanix.brilator.taltazo.model.Transaction
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import kotlin.jvm.internal.Lambda
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * kind is fixed per instance; 0 to 4 pick the matching branch, and any other value runs the
 * single-transaction branch.
 */
internal class RechargeTaltazoObserver(
    private val activity: RechargeTaltazoActivity,
    private val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override operator fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // A null payload counts as false and dismisses the dialog.
                val loading = p1 as Boolean? ?: false
                if (loading) {
                    com.bumptech.glide.d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                } else {
                    com.bumptech.glide.d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }

            1 -> {
                val details = p1 as CustomerVinDetails
                val rawModel = details.modelCode
                val color = details.colorCode
                val trim = details.variantCode
                val plateNumber = details.plateNumber

                val modelName = AppUtils.getModelName(rawModel)
                val imageUrl = AppUtils.getCarImageUrl(rawModel, trim, color)

                // Glide runs only for a non-empty URL that URLUtil accepts; otherwise the default
                // car drawable is set directly, so an earlier car image never stays shown.
                if (!TextUtils.isEmpty(imageUrl) && URLUtil.isValidUrl(imageUrl)) {
                    // With disk caching off, the image is fetched again on each load; the default
                    // drawable shows while loading and on failure.
                    val requestOptions = com.bumptech.glide.request.RequestOptions()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.default_car)
                        .error(R.drawable.default_car)
                    com.bumptech.glide.Glide.with(activity).load(imageUrl).apply(requestOptions).into(activity.binding.searchIcon)

                } else {
                    activity.binding.searchIcon.setImageResource(R.drawable.default_car)
                }

                activity.viewModel.plateNumber.k(plateNumber)
                activity.viewModel.plateNumber.k(plateNumber)
                activity.viewModel.modelCode.k(rawModel)
                activity.viewModel.modelName.k(modelName)
                // Kind 3 reads this hashed vehicle id to fetch transactions, and kind 4 passes it
                // on as hashedVin.
                activity.viewModel.vehicleId.k(details.hashedVehicleId)
            }

            2 -> {
                val index = p1 as Int
                val data = NissanApplication.getInstance()?.carListData
                // Nothing is selected while the application's car list is null or empty; otherwise
                // the entry at the payload index is read again from the instance.
                if (data != null && data.isNotEmpty()) {
                    activity.viewModel.selectedVehicle.k(
                        NissanApplication.getInstance()?.carListData?.get(index)
                    )
                }
            }

            3 -> {
                // The payload is shadowed below. The fetch uses the value held in vehicleId,
                // and nothing happens while that is null.
                val hashedVin = p1 as String?
                activity.viewModel.vehicleId.d()?.let { hashedVin ->
                    activity.viewModel.value?.k(true)
                    activity.viewModel.repository.fetchTransactions(hashedVin)
                }
            }

            4 -> {
                val transactions = p1 as List<Transaction>?
                if (activity.viewModel.resultReceived) {
                    // Only the transaction whose orderId matches selectedOrderId opens its
                    // detail. If none matches, nothing is launched.
                    if (transactions != null) {
                        val transaction =
                            transactions.firstOrNull { it.orderId == activity.viewModel.orderIdLiveData.value }
                        if (transaction != null) {
                            // The match travels as JSON under intentData, with the current hashed
                            // vehicle id and isFromDetailsClick set to true; the result launcher
                            // lets the activity handle what the detail screen returns.
                            val gson = Gson().toJson(transaction)
                            val intent = Intent(activity, TaltazoTransactionDetailActivity::class.java)
                            intent.putExtra("hashedVin", activity.viewModel.vehicleId.d())
                            intent.putExtra("isFromDetailsClick", true)
                            intent.putExtra("intentData", gson)
                            activity.taltazoResultLauncher.launch(intent)
                        }
                    }
                } else {
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    // Timestamps are read as UTC with this pattern, which the comparator then uses
                    // to parse updatedAt.
                    format.timeZone = TimeZone.getTimeZone("utc")
                    val list = transactions as MutableList<Transaction>
                    // Variant 0 puts the later updatedAt first; an updatedAt that fails to parse
                    // throws IllegalArgumentException out of the sort.
                    val comparator = TransactionDateComparator(format, 0)
                    // sorts the received list in place, newest first
                    list.sortWith { o1, o2 -> comparator(o1, o2) as Int }
                    // filter keeps the sorted order, so index 0 is the newest match: if the newest
                    // entry has paymentStatusId 2 and payoutStatusId 3 and an older one has 2 and
                    // 15, the newest is dropped and the older one is taken.
                    val successTransactions = list.filter { tran ->
                        tran.paymentStatusId == 2 && tran.payoutStatusId == 15
                    }
                    // When nothing matches, lastTransaction keeps its earlier value.
                    if (successTransactions.isNotEmpty()) {
                        // get latest transaction
                        val transaction = successTransactions[0]
                        activity.viewModel.lastTransaction.value = transaction
                    }
                }
            }

            else -> {
                val transaction = p1 as Transaction
                activity.viewModel.showTitle.k(true)
                val updatedTime =
                    activity.viewModel.formatDate(1, transaction.createdAt).toString()
                val updatedDate =
                    activity.viewModel.formatDate(3, transaction.createdAt).toString()
                // The views get formatDate modes 1, 3 and 2 of createdAt: emptyText shows mode 2,
                // and clearText shows mode 1 above mode 3.
                val amount = activity.viewModel.formatDate(2, transaction.createdAt)
                val dateText = updatedTime + "\n" + updatedDate
                activity.binding.emptyText.text = amount
                activity.binding.searchHint.text = transaction.orderAmount.toInt().toString()
                activity.binding.clearText.text = dateText
            }
        }
        return Unit
    }
}
