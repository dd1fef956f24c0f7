/*
 * Handles activity results for the sign-in screen, with behavior chosen by the constructor's mode.
 * In mode 0, an OK result passes true to loginEnabled. In any other mode, an OK result disables
 * the radius layout's error and passes false to loadingState. It also resets the prefix, unit text
 * and radius input to one color with no relative drawables. Result codes other than RESULT_OK do
 * nothing in either mode.
 */
package app.login.handlers

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.login.activity.SignInActivity
import com.tortavex.uicomponents.R
import androidx.core.content.ContextCompat

class SignInResultListener(
    private val activity: SignInActivity,
    private val mode: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(activityResult: ActivityResult) {
        val screen = activity
        val label = mode
        val result = activityResult
        when (label) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    screen.viewModel.loginEnabled.k(true)
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    screen.binding.radiusLayout.setErrorEnabled(false)
                    screen.viewModel.loadingState.k(false)
                    // The color is resolved once and reused for the prefix, the unit text and the
                    // input.
                    val color = ContextCompat.getColor(screen, R.color.blackColor)
                    screen.binding.radiusLayout.setErrorEnabled(false)
                    screen.binding.radiusLayout.prefixTextView.setTextColor(color)
                    // Zeros in all four positions remove any relative drawables from both views.
                    screen.binding.unitText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    screen.binding.radiusInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    screen.binding.unitText.setTextColor(color)
                    screen.binding.radiusInput.setTextColor(color)
                }
            }
        }
    }
}
