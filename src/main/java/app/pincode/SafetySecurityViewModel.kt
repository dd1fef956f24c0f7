package app.pincode

import androidx.lifecycle.E_2
import androidx.lifecycle.ViewModel
import com.elsanix.brilator.login.model.TutorialPageData

/** Tutorial pages shown after login and the page the user is on. */
class SafetySecurityViewModel : ViewModel() {
    @JvmField val items = E_2<MutableList<TutorialPageData>>()
    @JvmField val currentPage = E_2<Int>(0)
    val selectedItem = E_2<Any?>()
}
