/*
 * Routes one observer callback to the shared DocumentFormViewModel, and switchCase picks the
 * branch that runs. Case 0 copies a DocumentDetailItem's name, expiry date and reminder into the
 * view model. Cases 1 to 4 re-run canSave and pass its result to saveEnabled. Cases 5 and 6 derive
 * the expiry-date flags from a date string.
 */
package app.document

import android.text.TextUtils
import app.logging.ErrorLogger
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.document.model.DocumentDetailItem
import kotlin.jvm.internal.Lambda
import java.text.ParseException
import java.text.SimpleDateFormat

class DocumentFormLambda(
    val viewModel: DocumentFormViewModel,
    val switchCase: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (switchCase) {
            0 -> {
                // The cast is nullable, so a null item skips the whole case.
                val item = value as DocumentDetailItem?
                if (item != null) {
                    if (!TextUtils.isEmpty(item.documentName)) {
                        viewModel.documentName.k(item.documentName)
                    }
                    if (!TextUtils.isEmpty(item.expiryDate)) {
                        try {
                            // The string parsed is the expiry date held by
                            // viewModel.documentDetail, and it is converted from year-month-day to
                            // day/month/year for display.
                            val inputFormat = SimpleDateFormat(
                                "yyyy-MM-dd", NissanApplication.getInstance()?.locale
                            )
                            val date = inputFormat.parse(
                                    viewModel.documentDetail.d()?.expiryDate
                            )!!
                            val outputFormat = SimpleDateFormat(
                                "dd/MM/yyyy", NissanApplication.getInstance()?.locale
                            )

                            val formattedDateString = outputFormat.format(date)

                            viewModel.expiryDate.k(formattedDateString)
                        } catch (exception: ParseException) {
                            // A date that cannot be parsed is logged, and expiryDate keeps its
                            // previous value.
                            ErrorLogger.Companion.logError()
                        }
                    }
                    if (!TextUtils.isEmpty(item.expiryDate) && item.remindMeBefore != null) {
                        val mSelectedReminderDays = item.remindMeBefore
                        // Null is already excluded above, so this passes every value except 0, and
                        // a zero reminder is never forwarded.
                        if (mSelectedReminderDays == null || mSelectedReminderDays != 0) {
                            viewModel.remindMeBefore.k(item.remindMeBefore)
                        }
                    }
                }
            }
            1 -> {
                // The cast only checks the type and the value is not used, so any change simply
                // re-evaluates canSave.
                value as String?
                viewModel.saveEnabled.k(viewModel.canSave())
            }
            2 -> {
                value as String?
                viewModel.saveEnabled.k(viewModel.canSave())
            }
            3 -> {
                value as Int?
                viewModel.saveEnabled.k(viewModel.canSave())
            }
            4 -> {
                // Unlike cases 1 to 3, a null list leaves saveEnabled untouched.
                value as java.util.ArrayList<*>?
                if (value != null) {
                    viewModel.saveEnabled.k(viewModel.canSave())
                }
            }
            5 -> {
                val expiryDate = value as String?
                expiryDate?.isNotEmpty()?.let {
                    if (it) {
                        viewModel.hasExpiryDate.k(true)
                    }
                }
            }
            else -> {
                // This covers case 6 and any other number, and a null or empty string passes
                // false.
                value as String?
                viewModel.isExpiryDateFilled.k(
                    value?.isNotEmpty() == true
                )
            }
        }
    }

}
