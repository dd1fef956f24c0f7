package signup

import android.view.View
import com.elsanix.brilator.login.activity.OwnerSignupActivity

/** Re-checks the registration form whenever one of its fields loses focus. */
class FocusChangeHandler(private val activity: OwnerSignupActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) activity.updateSaveButtonState()
    }
}
