package app.pincode

import androidx.lifecycle.E_2
import androidx.lifecycle.ViewModel
import app.network.AuthRepository
import com.elsanix.brilator.login.model.DeviceListItem

/** Device limit screen: the other active devices, which ones to sign out, and the sign-out result. */
class DevicesViewModel : ViewModel() {
    val repository = AuthRepository()
    var devices: ArrayList<DeviceListItem>? = null
    val titleStart = E_2<String>()
    val titleEnd = E_2<String>()
    val submitEnable = E_2<Boolean>(false)
    val loading = E_2<Boolean>()
    val signOutState = repository.logoutResult
    val signOutEvent = E_2<Boolean>()
}
