/*
 * Holds the toll tag recharge screen's state as LiveData, partly fed by a TaltazoRepository it
 * creates itself. Several fields are second names for one object: handle and bankHandleLiveData,
 * hasMultipleCars and showBackButton, plateNumber and sortValue, modelName and searchResultCount,
 * amount with searchText and amountLiveData, and showAmountPicker with showAddMenuItem. Writing
 * through either name changes both. The derived values are mediators. rechargeStatus follows the
 * repository's history result. plateNumber and modelCode follow selectedVehicle, and modelName
 * follows modelCode. showTitle follows lastTransaction.
 */
package recharge

import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.taltazo.TaltazoRepository
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.taltazo.model.Transaction
import com.elsanix.brilator.taltazo.model.TransactionHistoryResponse
import com.elsanix.brilator.utils.AppUtils
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The toll tag recharge screen: the selected car, the amount, the last recharge and the calls behind them. */
class CardViewModel : ViewModel() {
    val repository = TaltazoRepository()

    val registeredVin = MutableLiveData<String?>()
    val provider = MutableLiveData<String?>()
    val handle = MutableLiveData<String?>()
    val bankHandleLiveData = handle
    val isVinNumber = MutableLiveData<Boolean>()
    val vehiclePosition = MutableLiveData<Int>()
    val selectedVehicle = MutableLiveData<CustomerVinDetails?>()
    val vehicleId = MutableLiveData<String?>()
    val orderIdLiveData = MutableLiveData<String?>()
    @JvmField val hasMultipleCars = E_2<Boolean>()
    @JvmField val showBackButton = hasMultipleCars

    /** Loading flag: true shows the progress dialog. */
    val value = MutableLiveData<Boolean>()
    val loadingLiveData = value

    val registerVehicleResult = repository.registerResult
    val validatePaymentResult = repository.orderResult
    val paymentStatusResult = repository.statusResult
    val transactionHistoryResult = repository.historyResult

    /** The transactions of the last non-empty history answer. */
    val rechargeStatus = MediatorLiveData<List<Transaction>?>().apply {
        // Only a history response with a non-empty transaction list is stored. A null, foreign or
        // empty answer keeps the previous list, so an empty refresh never clears the transactions
        // shown.
        addSource(repository.historyResult) { w ->
            (w?.data as? TransactionHistoryResponse)?.transactions?.takeIf { it.isNotEmpty() }?.let { value = it }
        }
    }
    val transactionsLiveData = rechargeStatus
    val lastTransaction = MutableLiveData<Transaction?>()
    val accountBalance = MutableLiveData<String?>()
    val category = MutableLiveData<String?>()
    /**
     * True whenever a last transaction exists, and false once it is set back to null.
     */
    @JvmField val showTitle = D_2<Boolean>().apply { addSource(lastTransaction) { value = it != null } }
    @JvmField val plateNumber = D_2<String?>().apply { addSource(selectedVehicle) { value = it?.plateNumber } }
    @JvmField val sortValue = plateNumber
    val modelCode = D_2<String?>().apply { addSource(selectedVehicle) { value = it?.modelCode } }
    /**
     * Chains off modelCode rather than the car. A null car gives a null code, and that null is
     * still passed to getModelName.
     */
    @JvmField val modelName = D_2<String?>().apply { addSource(modelCode) { value = AppUtils.getModelName(it) } }
    @JvmField val searchResultCount = modelName

    @JvmField val amount = E_2<String?>()
    @JvmField val searchText = amount
    val amountLiveData = amount
    @JvmField val amountValid = E_2<Boolean>()
    /**
     * Starts true, so the amount picker shows until something sets it false.
     */
    @JvmField val showAmountPicker = D_2<Boolean>(true)
    @JvmField val showAddMenuItem = showAmountPicker

    var amountPicked = false
    var repeatMode = false
    var resultReceived = false
    var isPaymentDropped = false
    /**
     * Computed on each read from isPaymentDropped, so it has no state of its own.
     */
    val cancelled get() = isPaymentDropped

    /** The UTC creation stamp of a transaction as its time (1), its date (3) or both. */
    fun formatDate(type: Int, createdAt: String?): String = AppUtils.formatDate(
        when (type) { 1 -> "hh:mm a"; 3 -> "dd MMM yyyy"; else -> "dd MMM yyyy hh:mm a" },
        createdAt?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it, ParsePosition(0)) },
    )

    /**
     * Resets only the balance and category. The selected car, amount and flags keep their values.
     */
    fun clearValues() {
        accountBalance.value = null
        category.value = null
    }

    /** Asks for the status of the order just paid (or dropped) for the selected car. */
    fun checkTransaction() {
        // Raises the loading flag before the request. Nothing in this class lowers it again.
        value.value = true
        repository.fetchPaymentStatus(selectedVehicle.value?.hashedVehicleId, orderIdLiveData.value)
    }
}
