/*
 * Reacts to biometric prompt outcomes. An error sends the user to PIN setup, and success asks the
 * view model for a temporary session for this device. A failed attempt signs out to sign-in only
 * when the view model reports isReady.
 */
package app.login.handlers

import androidx.biometric.BiometricPrompt
import com.elsanix.brilator.login.activity.BiometricActivity
import com.elsanix.brilator.login.model.TempSessData
import com.elsanix.brilator.login.model.TempSessRequest

class BiometricCallback(val activity: BiometricActivity) : BiometricPrompt.AuthenticationCallback()
{
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence)
    {
        activity.openSetPin()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult)
    {
        val restId = ArrayList<TempSessData>()
        // With no androidId the request carries an empty list.
        activity.androidId?.let { restId.add(TempSessData(it)) }
        val viewModel = activity.viewModel
        if (viewModel != null) {
            val request = TempSessRequest(restId)
            // setValue must run on the main thread and takes effect at once, while postValue
            // delivers the request later on the main thread.
            viewModel.surveyResult.value = true
            viewModel.tempSessRequest.postValue(request)
        }
    }

    override fun onAuthenticationFailed()
    {
        activity.viewModel?.takeIf { it.isReady }?.also { activity.signOutToSignIn() }
    }
}
