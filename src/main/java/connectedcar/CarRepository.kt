package connectedcar

import androidx.lifecycle.E_2
import app.retrofit.ApiClient
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper

/** Car-adapter client whose connected-car location result lands in [liveData]. */
class CarRepository : ApiClient(NissanApplication.CAR_ADAPTER_BASE_URL) {
    val liveData = E_2<DataWrapper<*>?>()
}
