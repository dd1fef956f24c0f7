package app.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.elsanix.brilator.document.activity.AddDocumentActivity
import java.util.Locale

/** Expiry date picked for a document: written as dd/MM/yyyy into the expiry field and the view model. */
class ExpiryDateSetListener(private val activity: AddDocumentActivity, private val kind: Int) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, so 5 March 2026 arrives as (2026, 2, 5) and becomes "05/03/2026".
        val date = String.format(Locale.ENGLISH, "%02d/%02d/%04d", dayOfMonth, month + 1, year)
        activity.viewModel.expiryDate.value = date
        activity.binding.emailInput.setText(date)
    }
}
