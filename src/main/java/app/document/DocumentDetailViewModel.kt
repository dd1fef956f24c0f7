/*
 * Holds the state of a document's detail form and decides whether it may be saved. The init block
 * pairs each input holder with a DocumentDetailObserver, so a loaded documentDetail fills the form
 * and changes to name, expiry, reminder or files feed hasUnsavedChanges into canSave.
 * hasUnsavedChanges follows one of two rule sets chosen by actionMode: a create path that checks
 * that the form is complete, and an edit path that compares the form against the loaded item.
 */
package app.document

import android.text.TextUtils
import app.action.ObserverWrapper
import app.documents.DocumentDeleteRequester
import logging.ErrorLogger as ErrorReporter
import app.ui.state.SurveyViewModel
import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.document.model.DocumentDetailItem
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Objects

class DocumentDetailViewModel : SurveyViewModel() {

    val actionMode: E_2<String> = E_2()
    val documentName = D_2<String>()

    val documentNameError: D_2<String> = D_2()

    val remindMeBefore = D_2<Int>()
    val expiryDate: D_2<String> = D_2()
    val reminderLabel: D_2<String> = D_2()

    val uploadedFileList = E_2<ArrayList<NcDocumentFileListItem>>()
    val isErrorWhileUpload = D_2<Boolean>()
    val fileErrorItem = D_2<NcDocumentFileListItem>()

    val fileList = D_2<ArrayList<NcDocumentFileListItem>?>()
    val canSave: D_2<Boolean> = D_2()

    val showActionAnimation = D_2<Boolean>()

    val unusedFlag = D_2<Boolean>()

    val updateInProgress = D_2<Boolean>()

    val expiryError: D_2<Boolean> = D_2()

    val remindEnabled = D_2<Boolean>()
    val expiryEnabled = D_2<Boolean>()

    val deleteStatus: D_2<String> = D_2()

    /**
     * Declared nullable but assigned at once; the edit path of hasUnsavedChanges dereferences it
     * with !!.
     */
    val documentDetail: E_2<DocumentDetailItem?>? = E_2()

    val repository: DocumentDeleteRequester = DocumentDeleteRequester(0)

    val documentList = repository.deleteResult

    /**
     * k is called with true on showActionAnimation and updateInProgress and with false on both
     * toggles before any observer is paired.
     */
    init {
        showActionAnimation.k(true)
        expiryEnabled.k(false)
        remindEnabled.k(false)
        updateInProgress.k(true)

        // Tag 0 is paired with documentDetail on documentName, so a loaded document runs the
        // form-filling branch of DocumentDetailObserver.
        val observer = DocumentDetailObserver(this, 0)
        documentName.l(documentDetail, ObserverWrapper(28, observer))

        // Tags 1 to 4 pair canSave with each editable field, so a change to any of them recomputes
        // hasUnsavedChanges.
        val observer2 = DocumentDetailObserver(this, 1)
        canSave.l(documentName, ObserverWrapper(28, observer2))

        val observer3 = DocumentDetailObserver(this, 2)
        canSave.l(expiryDate, ObserverWrapper(28, observer3))

        val observer4 = DocumentDetailObserver(this, 3)
        canSave.l(remindMeBefore, ObserverWrapper(28, observer4))

        val observer5 = DocumentDetailObserver(this, 4)
        canSave.l(fileList, ObserverWrapper(28, observer5))

        // Tag 5 reaches the else branch of DocumentDetailObserver, which flags expiryError for a
        // non-empty expiry.
        val observer6 = DocumentDetailObserver(this, 5)
        expiryError.l(expiryDate, ObserverWrapper(28, observer6))
    }

    companion object {
        @JvmStatic
        fun hasUnsavedChanges(documentDetailViewModel: DocumentDetailViewModel): Boolean {
            // actionMode must equal "edit" exactly, with case counting, to take the edit path;
            // null or any other text takes the create path.
            val isEditMode = TextUtils.equals("edit", documentDetailViewModel.actionMode.d() as CharSequence?)
            val remindMeBefore = documentDetailViewModel.remindMeBefore
            val documentName = documentDetailViewModel.documentName
            val expiryDate = documentDetailViewModel.expiryDate
            val fileList = documentDetailViewModel.fileList
            if (!isEditMode) {
                // Create path: a non-empty name and a non-empty file list are both required,
                // otherwise the method falls through to false.
                if (!TextUtils.isEmpty(documentName.d() as CharSequence?) && fileList.d() != null) {
                    if (fileList.d()!!.isNotEmpty()) {
                        // Files in uploading state 1 or 3 block saving
                        for (item in fileList.d()!!) {
                            val uploadingState = item.uploadingState
                            // A file in state 1 or 3 forbids saving whatever the other fields
                            // hold.
                            if (uploadingState == 1 || uploadingState == 3) {
                                return false
                            }
                        }
                        // With an expiry set, any reminder except 0, including none, allows
                        // saving; the inner file-list test always passes here because the
                        // enclosing checks already required a non-empty list.
                        if (!TextUtils.isEmpty(expiryDate.d() as CharSequence?)) {
                            val remindDays = remindMeBefore.d()
                            if (remindDays == null || remindDays != 0) {
                                val files = fileList.d()
                                if (files != null && files.isNotEmpty()) {
                                    return true
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(expiryDate.d() as CharSequence?)) {
                            val remindDays = remindMeBefore.d()
                            if (remindDays == null || remindDays != 0) {
                                return true
                            }
                        }
                        // Without an expiry, a non-zero reminder forbids saving and no reminder
                        // allows it. Example: name set, one file in state 2, no expiry and
                        // remindMeBefore null gives true, but 7 gives false; a reminder of 0
                        // reaches the final false whether or not an expiry is set.
                        if (TextUtils.isEmpty(expiryDate.d() as CharSequence?)) {
                            val remindDays = remindMeBefore.d()
                            if (remindDays != null && remindDays != 0) {
                                return false
                            }
                        }
                        if (TextUtils.isEmpty(expiryDate.d() as CharSequence?)) {
                            val remindDays = remindMeBefore.d()
                            if (remindDays == null || remindDays != 0) {
                                return true
                            }
                        }
                    }
                }
            } else if (fileList.d() != null) {
                // The edit path runs only with a non-null file list, and an empty list never
                // counts as savable.
                if (fileList.d() != null) {
                    if (fileList.d()!!.isEmpty()) {
                        return false
                    }
                }
                val documentDetail = documentDetailViewModel.documentDetail!!
                if (documentDetail.d() != null) {
                    // A name that differs from the loaded name by more than letter case counts as
                    // a change; if either name is missing, this test is skipped.
                    if (documentDetail.d()?.documentName != null
                        && !TextUtils.isEmpty(documentName.d() as CharSequence?)
                    ) {
                        if (!documentName.d().equals(documentDetail.d()?.documentName, ignoreCase = true)) {
                            return true
                        }
                    }
                }
                try {
                    // formattedExpiry stays empty when the loaded item has no expiry, so any
                    // non-null current expiry other than the empty string counts as a change.
                    var formattedExpiry = ""
                    if (documentDetail.d() != null) {
                        if (documentDetail.d()?.expiryDate != null) {
                            val detailExpiry: String = documentDetail.d()?.expiryDate!!
                            if (detailExpiry.length > 0) {
                                // The loaded yyyy-MM-dd value is reformatted to dd/MM/yyyy to
                                // match the form's text; a ParseException skips the expiry test
                                // and is reported, and the remaining tests still run.
                                val date = SimpleDateFormat(
                                    "yyyy-MM-dd",
                                    NissanApplication.getInstance()?.locale
                                ).parse(documentDetail.d()!!.expiryDate)
                                formattedExpiry = SimpleDateFormat(
                                    "dd/MM/yyyy",
                                    NissanApplication.getInstance()?.locale
                                ).format(Objects.requireNonNull(date))
                            }
                        }
                    }
                    if (expiryDate.d() != null && !expiryDate.d().equals(formattedExpiry, ignoreCase = true)) {
                        return true
                    }
                } catch (e: ParseException) {
                    ErrorReporter.report()
                }
                if (documentDetail.d() != null) {
                    // A changed reminder counts only when both values exist and the form has an
                    // expiry.
                    if (documentDetail.d()?.remindMeBefore != null && remindMeBefore.d() != null) {
                        if (remindMeBefore.d() != documentDetail.d()?.remindMeBefore
                            && !TextUtils.isEmpty(expiryDate.d() as CharSequence?)
                        ) {
                            return true
                        }
                    }
                }
                if (documentDetail.d()?.fileList != null) {
                    val detailFiles = documentDetail.d()?.fileList!!
                    if (detailFiles.isNotEmpty() && fileList.d() != null) {
                        if (fileList.d()!!.isNotEmpty()) {
                            val size = fileList.d()!!.size
                            // Every current file name must appear among the loaded file names, and
                            // the first missing one counts as a change; names are compared with
                            // ==, so case matters.
                            for (i in 0 until size) {
                                val fileName: String? = fileList.d()!![i].fileName
                                val detailCount: Int = documentDetail.d()?.fileList?.size!!
                                var found = false
                                for (i2 in 0 until detailCount) {
                                    if (fileName == documentDetail.d()!!.fileList[i2]!!.fileName) {
                                        found = true
                                    }
                                }
                                if (!found) {
                                    return true
                                }
                            }
                            // Matching names can still hide a removed file, so a differing count
                            // is also a change: current names a against loaded a and b finds a,
                            // then 1 versus 2 returns true.
                            if (fileList.d()!!.size != documentDetail.d()!!.fileList.size) {
                                return true
                            }
                        }
                    }
                }
            }
            // Every case not matched above, including a null file list in edit mode, reports no
            // unsaved changes.
            return false
        }
    }
}
