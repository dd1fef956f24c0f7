package base

import android.widget.Toast
import app.base.BaseActivity
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.brilator.turkey.R

/** Base of the account screens that send a change to the server and report how it went. */
abstract class BaseTransactionActivity : BaseActivity() {

    /** A failed change is reported; an expired session goes back to sign-in. */
    fun handleDataResponse(data: Any?, errorHandlerWrapper: BaseActivity) {
        val wrapper = data as? DataWrapper<*> ?: return
        if (wrapper.status == DataWrapper.Status.SUCCESS) return
        val exception = wrapper.exception
        if (exception?.type == ApiException.TYPE.SESSION_EXPIRED) {
            errorHandlerWrapper.handleSessionExpired(exception)
        } else {
            Toast.makeText(errorHandlerWrapper, errorHandlerWrapper.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }
}
