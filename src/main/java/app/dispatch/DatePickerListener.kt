package app.dispatch

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.elsanix.brilator.login.activity.OwnerSignupActivity
import java.util.Locale

/**
 * Date chosen on the owner sign-up form: written as yyyy-MM-dd into the date field and the view
 * model, then the save button state is rechecked.
 */
class DatePickerListener(private val activity: OwnerSignupActivity, private val kind: Int) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, so March 5 2021 arrives as (2021, 2, 5) and becomes "2021-03-05".
        val date = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
        activity.binding.zipField.setText(date)
        activity.viewModel.pathState.value = date
        activity.updateSaveButtonState()
    }
}
