package vehiclelocation

import androidx.lifecycle.E_2
import app.retrofit.ApiClient
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper

/** Parking-location client of the user adapter; the fetch, save and delete results land in their own LiveData. */
class LocationRepository : ApiClient(NissanApplication.USER_ADAPTER_BASE_URL) {
    val locationData = E_2<DataWrapper<*>?>()
    val saveData = E_2<DataWrapper<*>?>()
    val deleteData = E_2<DataWrapper<*>?>()
}
