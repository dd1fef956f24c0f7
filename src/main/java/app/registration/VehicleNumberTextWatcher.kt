package app.registration

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.textfield.TextInputLayout
import com.elsanix.brilator.registration.activity.VehicleChassisActivity
import com.tortavex.uicomponents.R

import androidx.core.content.ContextCompat

/**
 * Edits reset the field's error styling and notify the activity. Both branches of the mode check
 * call clearErrorsAndCollect, so mode does not change the outcome.
 */
class VehicleNumberTextWatcher(
    val input: AppCompatEditText,
    val activity: VehicleChassisActivity,
    val layout: TextInputLayout,
    val mode: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Restores the normal text colour and removes any tick icon, so old verification markers
        // vanish as soon as the user types.
        input.run {
            setTextColor(ContextCompat.getColor(activity, R.color.blackColor))
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        layout.isErrorEnabled = false
        when (mode) {
            0 -> activity.clearErrorsAndCollect()
            else -> activity.clearErrorsAndCollect()
        }
    }
}
