/*
 * Starts booking and cancellation calls and holds the result streams their callbacks post to. Each
 * call builds the API interface from the inherited retrofit and hands the reply to a callback of
 * kind 0.
 */
package servicebooking

import androidx.lifecycle.MediatorLiveData
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingSubmitRequest
import com.elsanix.brilator.servicebooking.model.servicelanding.CancelBookingRequest
import app.retrofit.ApiClient

class ServiceBookingRepository : ApiClient(NissanApplication.SERVICE_ADAPTER_BASE_URL) {

  val bookingStatus: MediatorLiveData<DataWrapper<*>?> = MediatorLiveData()

  val bookingResult: MediatorLiveData<DataWrapper<*>?> = MediatorLiveData()

  val bookingSecondaryResult: MediatorLiveData<DataWrapper<*>?> = MediatorLiveData()

  val cancelResult: MediatorLiveData<DataWrapper<*>?> = MediatorLiveData()

  val cancelUpdateResult: MediatorLiveData<DataWrapper<*>?> = MediatorLiveData()

  val cancelFailureResult: MediatorLiveData<DataWrapper<*>?> = MediatorLiveData()

  fun submitBooking(hashedVehicleId: String?, request: BookingSubmitRequest) {
    // value is set directly, so this must run on the main thread; it clears bookingStatus,
    // although the submit result itself is posted to bookingResult.
    this.bookingStatus?.value = null
    // A hashedVehicleId of null is passed through unchanged, and retrofit must already exist or
    // this throws.
    retrofit!!.create(APIInterface::class.java).serviceBooking(hashedVehicleId, request).enqueue(ServiceBookingCallback(this, 0))
  }

  fun cancelBooking(authToken: String, request: CancelBookingRequest) {
    // Results arrive in cancelResult; cancelUpdateResult and cancelFailureResult are not fed from
    // here.
    retrofit!!.create(APIInterface::class.java).cancelBooking(authToken, request).enqueue(CancelBookingCallback(this, 0))
  }
}
