package app.pincode

import androidx.lifecycle.E_2
import androidx.lifecycle.ViewModel
import com.elsanix.brilator.login.model.LandingDataModel

/** Intro pages of the landing screen and the page the user is on. */
class LandingViewModel : ViewModel() {
    val items = E_2<List<LandingDataModel>>()
    val selectedPage = E_2<Int>()
    val selectedItem = E_2<Any?>()
}
