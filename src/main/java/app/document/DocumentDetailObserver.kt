/*
 * Turns each value from a source of DocumentDetailViewModel into calls on that model's holders,
 * picking the behaviour by the tag fixed at construction. The view model builds one instance per
 * source in its init block. Tag 0 works on a loaded DocumentDetailItem, tags 1 to 4 recompute
 * canSave through hasUnsavedChanges, and tag 5 reacts to expiryDate strings.
 */
package app.document

import android.content.Context
import android.text.TextUtils
import logging.ErrorLogger as ErrorReporter
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.document.model.DocumentDetailItem
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.brilator.turkey.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Objects

// Source callbacks for DocumentDetailViewModel's mediator live data:
// tag 0 fills the form from the loaded document, 1-4 refresh canSave, any other tag flags expiryError
class DocumentDetailObserver(
    val owner: DocumentDetailViewModel,  // capture outer instance
    val tag: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (tag) {
            0 -> {
                // A null item makes no call on any holder; a value that is not a
                // DocumentDetailItem makes this cast throw a ClassCastException.
                val documentDetailItem = it as DocumentDetailItem?
                if (documentDetailItem != null) {
                    // No call is made on documentName for an empty or null name.
                    if (!TextUtils.isEmpty(documentDetailItem.documentName)) {
                        owner.documentName.k(documentDetailItem.documentName)
                    }
                    // A non-empty expiry passes true to expiryEnabled and converts the date from
                    // yyyy-MM-dd to dd/MM/yyyy; otherwise expiryEnabled receives false.
                    if (!TextUtils.isEmpty(documentDetailItem.expiryDate)) {
                        owner.expiryEnabled.k(java.lang.Boolean.valueOf(true))
                        try {
                            val simpleDateFormat = SimpleDateFormat(
                                "yyyy-MM-dd",
                                NissanApplication.getInstance()?.locale
                            )
                            // The parsed string is the expiryDate read from owner.documentDetail,
                            // not from the item argument; if it does not match yyyy-MM-dd the
                            // ParseException is reported and expiryDate gets no call.
                            val parse = simpleDateFormat.parse(
                                owner.documentDetail?.d()
                                    ?.expiryDate
                            )
                            owner.expiryDate.k(
                                SimpleDateFormat(
                                    "dd/MM/yyyy",
                                    NissanApplication.getInstance()?.locale
                                ).format(Objects.requireNonNull(parse))
                            )
                        } catch (e: ParseException) {
                            ErrorReporter.report()
                        }
                    } else {
                        owner.expiryEnabled.k(java.lang.Boolean.valueOf(false))
                    }
                    // With no expiry or no reminder value, the reminder switch receives false and
                    // the method stops here.
                    if (TextUtils.isEmpty(documentDetailItem.expiryDate) || documentDetailItem.remindMeBefore == null) {
                        owner.remindEnabled.k(java.lang.Boolean.valueOf(false))
                        return
                    }
                    val remindMeBefore = documentDetailItem.remindMeBefore
                    // At this point remindMeBefore is non-null, so the branch runs for any value
                    // except 0, and 0 falls through to pass false to remindEnabled.
                    if (remindMeBefore == null || remindMeBefore != 0) {
                        owner.remindMeBefore.k(documentDetailItem.remindMeBefore)
                        val baseContext: Context? = NissanApplication.getInstance()?.getBaseContext()
                        // Reminder lead times in days mapped to their labels
                        val hashMap = HashMap<Int?, String?>()
                        // Only 30, 14, 7 and 2 have labels: 14 yields "2" followed by the weeks
                        // suffix string, while any other value, such as 5, makes the lookup return
                        // null for reminderLabel.
                        hashMap[30] =
                            "1" + if (baseContext != null) baseContext.getString(R.string.suffix_month) else null
                        hashMap[14] = "2" + if (baseContext != null) baseContext.getString(R.string.suffix_weeks) else null
                        hashMap[7] = "1" + if (baseContext != null) baseContext.getString(R.string.suffix_week) else null
                        hashMap[2] = "2" + if (baseContext != null) baseContext.getString(R.string.suffix_days) else null
                        owner.reminderLabel.k(hashMap[documentDetailItem.remindMeBefore])
                        owner.remindEnabled.k(java.lang.Boolean.valueOf(true))
                        return
                    }
                    owner.remindEnabled.k(java.lang.Boolean.valueOf(false))
                }
                return
            }
            1 -> {
                // Tags 1 to 3 ignore the incoming value and pass the result of hasUnsavedChanges,
                // which reads the owner's holders itself.
                owner.canSave.k(
                    java.lang.Boolean.valueOf(
                        DocumentDetailViewModel.hasUnsavedChanges(owner)
                    )
                )
                return
            }
            2 -> {
                owner.canSave.k(
                    java.lang.Boolean.valueOf(
                        DocumentDetailViewModel.hasUnsavedChanges(owner)
                    )
                )
                return
            }
            3 -> {
                owner.canSave.k(
                    java.lang.Boolean.valueOf(
                        DocumentDetailViewModel.hasUnsavedChanges(owner)
                    )
                )
                return
            }
            4 -> {
                // A null file list makes no call on canSave; a non-null list triggers the same
                // recompute as tags 1 to 3.
                val arrayList4 = it as ArrayList<NcDocumentFileListItem?>?
                if (arrayList4 != null) {
                    owner.canSave.k(
                        java.lang.Boolean.valueOf(
                            DocumentDetailViewModel.hasUnsavedChanges(owner)
                        )
                    )
                    return
                }
                return
            }
            else -> {
                // Only a non-empty string passes true to expiryError; nothing in this observer
                // passes false.
                val str3 = it as String?
                if (str3 != null && str3
                        .length > 0
                ) {
                    owner.expiryError.k(java.lang.Boolean.valueOf(true))
                }
                return
            }
        }
    }
}
