/*
 * Wraps the expense endpoints of the user adapter. Each public call enqueues one request with a
 * callback built from this repository and a kind number, and that callback reports into the
 * holders declared here.
 */
package app.response

import androidx.lifecycle.E_2
import app.retrofit.ApiClient
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.ixmelin.model.FuelAddLogRequest
import com.elsanix.brilator.ixmelin.model.FuelLogRequest
import com.elsanix.brilator.ixmelin.model.OCRRequest
import com.elsanix.brilator.ixmelin.model.ReportLogRequest
import retrofit2.Callback

/**
 * The expense log calls of the user adapter. Each result lands in the holder its callback kind
 * names: RequestCallback 0 receipt scan, 1 add, 2 filtered fuel logs or a delete, 3 settings;
 * RequestCallbackAlt 0 report, 1 fuel logs, 2 import.
 */
open class ExpenseRepository : ApiClient(NissanApplication.USER_ADAPTER_BASE_URL) {
    /**
     * Read once, after ApiClient's initialisation; if retrofit is null, every call below does
     * nothing and returns null.
     */
    val api: APIInterface? = retrofit?.create(APIInterface::class.java)

    val imageResult = E_2<Any?>()
    val statusResult = E_2<Any?>()
    val locationResult = E_2<Any?>()
    val settingsResult = E_2<Any?>()
    val scoreResult = E_2<Any?>()
    val tripResult = E_2<Any?>()
    val alertResult = E_2<Any?>()

    /**
     * The unchecked cast lets one callback class serve calls of any response type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> callback(kind: Int) = RequestCallback(this, kind) as Callback<T>

    @Suppress("UNCHECKED_CAST")
    private fun <T> altCallback(kind: Int) = RequestCallbackAlt(this, kind) as Callback<T>

    fun scanReceipt(hashedVehicleId: String?, request: OCRRequest) =
        api?.ocrScanApi(hashedVehicleId, request)?.enqueue(callback(0))

    fun addLog(hashedVehicleId: String?, request: FuelAddLogRequest) =
        api?.addLogExpense(hashedVehicleId, request)?.enqueue(callback(1))

    /**
     * Shares kind 2 with deleteLog, so a delete's reply lands where the filtered logs do.
     */
    fun fetchFilteredFuelLogs(hashedVehicleId: String?, request: FuelLogRequest) =
        api?.fetchLogExpenses(hashedVehicleId, request)?.enqueue(callback(2))

    fun deleteLog(expenseId: Int, hashedVehicleId: String?) =
        api?.deleteLogExpense(expenseId, hashedVehicleId)?.enqueue(callback(2))

    fun fetchSettings(hashedVehicleId: String?) =
        api?.fetchExpenseSettings(hashedVehicleId)?.enqueue(callback(3))

    fun fetchReport(hashedVehicleId: String?, request: ReportLogRequest) =
        api?.fetchExpenseReport(hashedVehicleId, request)?.enqueue(altCallback(0))

    /**
     * Same endpoint as fetchFilteredFuelLogs, but the reply is reported through RequestCallbackAlt
     * kind 1 instead of RequestCallback kind 2.
     */
    fun fetchFuelLogs(hashedVehicleId: String?, request: FuelLogRequest) =
        api?.fetchLogExpenses(hashedVehicleId, request)?.enqueue(altCallback(1))
}
