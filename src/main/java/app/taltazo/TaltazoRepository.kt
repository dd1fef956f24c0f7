/*
 * Sends the toll tag calls (register, toll data, payment status, order and transaction history)
 * and routes each answer into its own LiveData. Every call creates a TaltazoPaymentCallback with a
 * fixed kind, and the callback looks up its target through resultOf. The kind passed at enqueue
 * and the mapping in resultOf must therefore stay in step.
 */
package app.taltazo

import androidx.lifecycle.MutableLiveData
import app.retrofit.ApiClient
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.taltazo.model.RegisterVehicleRequest
import com.elsanix.brilator.taltazo.model.TollDetailRequest

/** The toll tag and toll cost calls; each answer lands in the LiveData of its kind (see [TaltazoPaymentCallback]). */
class TaltazoRepository : ApiClient(NissanApplication.USER_ADAPTER_BASE_URL) {
    @JvmField val registerResult = MutableLiveData<DataWrapper<*>>()
    @JvmField val tollResult = MutableLiveData<DataWrapper<*>>()
    @JvmField val statusResult = MutableLiveData<DataWrapper<*>>()
    @JvmField val orderResult = MutableLiveData<DataWrapper<*>>()
    @JvmField val historyResult = MutableLiveData<DataWrapper<*>>()

    /**
     * As a getter, this creates a fresh service from the inherited retrofit on each call. When
     * retrofit is null, the request is never sent and no LiveData changes.
     */
    private val api get() = retrofit?.create(APIInterface::class.java)

    /**
     * Kinds 0 to 3 pick their own LiveData. Any other value, such as the 4 that fetchTransactions
     * passes, falls to historyResult.
     */
    fun resultOf(kind: Int) = when (kind) {
        0 -> registerResult
        1 -> tollResult
        2 -> statusResult
        3 -> orderResult
        else -> historyResult
    }

    fun registerVehicle(hashedVin: String?, request: RegisterVehicleRequest) {
        api?.registerTaltazoVehicle(hashedVin, request)?.enqueue(TaltazoPaymentCallback(this, 0))
    }

    fun fetchTollData(request: TollDetailRequest) {
        api?.fetchTollData(request)?.enqueue(TaltazoPaymentCallback(this, 1))
    }

    fun fetchPaymentStatus(hashedVin: String?, orderId: String?) {
        api?.generatePaymentStatusUrl(hashedVin, orderId)?.enqueue(TaltazoPaymentCallback(this, 2))
    }

    fun generateOrder(hashedVin: String?, amount: Double) {
        api?.generatePaymentUrl(hashedVin, amount)?.enqueue(TaltazoPaymentCallback(this, 3))
    }

    fun fetchTransactions(hashedVin: String?) {
        api?.fetchTransactionHistory(hashedVin)?.enqueue(TaltazoPaymentCallback(this, 4))
    }
}
