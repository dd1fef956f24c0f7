/*
 * Sends a dealer search by location and exposes its results as observable streams. searchDealers
 * builds the request, enqueues it and routes the reply through DealerSearchCallback with kind 0.
 */
package servicebooking

import androidx.lifecycle.MediatorLiveData
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.servicebooking.model.dealersearch.ServiceDealerSearchReq
import app.retrofit.ApiClient

class DealerSearchRepository : ApiClient(NissanApplication.SERVICE_ADAPTER_BASE_URL) {

  /**
   * Fed only by callbacks created with kind 21; searchDealers never uses that kind.
   */
  val dealerSearchStatus: MediatorLiveData<DataWrapper<*>?> = MediatorLiveData()

  /**
   * Receives both success and error wrappers from searchDealers, since kind 0 routes both cases
   * here.
   */
  val dealerListResult: MediatorLiveData<DataWrapper<*>?> = MediatorLiveData()

  /**
   * Fed only by callbacks with a kind other than 0 or 21.
   */
  val dealerListFailure: MediatorLiveData<DataWrapper<*>?> = MediatorLiveData()

  fun searchDealers(authToken: String, latitude: Double, longitude: Double, radius: String) {
    // The request's radius is left null; the caller's radius string goes to the call as a separate
    // argument.
    val request = ServiceDealerSearchReq(latitude, longitude, null)
    // Throws if ApiClient has not built retrofit yet.
    val restInterface = retrofit!!.create(APIInterface::class.java)
    restInterface.fetchLocateDealerList(authToken, request.latitude, request.longitude, request.radius, radius).enqueue(DealerSearchCallback(this, 0))
  }
}
