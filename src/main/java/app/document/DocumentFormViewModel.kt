/*
 * Holds the state of a form that adds or edits a wallet document and builds the request that saves
 * it. The init block pairs documentDetail, documentName, expiryDate, remindMeBefore and
 * attachments with DocumentFormLambda cases, so that edits recompute saveEnabled and the
 * expiry-date flags. canSave compares the fields against documentDetail when mode holds "edit" and
 * otherwise falls back to isFormValid. Dates are shown as dd/MM/yyyy and sent as yyyy-MM-dd
 * through toServerDate. saveDocument maps the attachment rows into AddDocumentFileListItem entries
 * and enqueues the call through walletRepository's retrofit with a DocumentCallback.
 */
package app.document

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import app.documents.DocumentCallback
import app.documents.DocumentDeleteRequester
import app.action.ObserverWrapper
import app.ui.state.SurveyViewModel
import app.util.date.DateUtils2
import app.logging.ErrorLogger
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.document.model.AddDocumentDetailItem
import com.elsanix.brilator.document.model.AddDocumentFileListItem
import com.elsanix.brilator.document.model.AddDocumentRequest
import com.elsanix.brilator.document.model.DocumentDetailItem
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import retrofit2.Retrofit

/**
 * This is the display format of expiryDate; toServerDate and isFormValid parse the entered text
 * with it.
 */
private const val DATE_FORMAT = "dd/MM/yyyy"

class DocumentFormViewModel : SurveyViewModel() {
    val unusedState = D_2<Any>()
    val pendingList = E_2<Any>()
    val uploadingState = E_2<Any>()
    var progressMessage: String = ""
    val mode = E_2<String>()
    val documentName = D_2<String>()
    val selectedFileName = D_2<String>()
    val selectedFileSizeText = D_2<String>()
    val selectedDocumentUrl = D_2<String>()
    val remindMeBefore = D_2<Int>()
    val errorMessage3 = D_2<String>()
    val expiryDate = D_2<String>()
    val fileSizeLabel = D_2<String>()
    val attachmentsError = D_2<String>()
    val isCalendarReminderOn = E_2<Boolean>()
    val documentDetail = E_2<DocumentDetailItem>()
    /**
     * saveDocument uses its retrofit and passes it to the DocumentCallback; its fetchResult is
     * exposed as walletRepositoryState.
     */
    val walletRepository = DocumentDeleteRequester(0)
    val walletRepositoryState = walletRepository.fetchResult
    val attachments = D_2<ArrayList<NcDocumentFileListItem>>()
    val saveEnabled = D_2<Boolean>()
    val isUploading = D_2<Boolean>()
    val isAddAttachmentVisible = D_2<Boolean>()
    val isSaveButtonVisible = D_2<Boolean>()
    val calendarReminderEvent = E_2<Boolean>()
    val attachmentAddEnabled = E_2<Boolean?>()
    val hasExpiryDate = D_2<Boolean>()
    val isExpiryDateFilled = D_2<Boolean>()
    val isLoadingState = D_2<Boolean>()
    /**
     * updateAddAttachmentState compares against this field, while updateSaveState and
     * removeAttachment compare against the literal 3.
     */
    val maxAttachments: Int = 3

    /**
     * hasAttachmentChanges compares its count of filled attachment rows against this baseline.
     */
    var originalFileCount: Int = 0
    val isSaving = D_2<Boolean>()
    /**
     * init sets this to an empty string, and saveDocument sets it to the last non-empty path it
     * adds.
     */
    var lastFileName = " "
    val lastDateText = D_2<String>()
    val titleView = D_2<String>()
    val saveButtonText = D_2<String>()
    val uploadFileName = D_2<String>()
    val isAttachmentListUpdated = D_2<Boolean>()
    var isReminderListDisabled = false

    /**
     * Each l call pairs a source field with a DocumentFormLambda case number, and that number
     * selects the branch that DocumentFormLambda.invoke runs.
     */
    init {
        E_2<Any>()
        this.isAddAttachmentVisible.k(true)
        this.isLoadingState.k(false)
        this.isSaveButtonVisible.k(true)

        // Recompute form state whenever the document or its inputs change
        this.documentName.l(
            documentDetail, ObserverWrapper(
                27, DocumentFormLambda(
                    this, 0
                )
            )
        )
        // Cases 1 to 4 all recompute canSave, so an edit to the name, date, reminder or
        // attachments refreshes saveEnabled.
        this.saveEnabled.l(
            documentName, ObserverWrapper(
                27, DocumentFormLambda(
                    this,
                    1
                )
            )
        )
        this.saveEnabled.l(
            expiryDate, ObserverWrapper(
                27, DocumentFormLambda(
                    this,
                    2
                )
            )
        )
        this.saveEnabled.l(
            remindMeBefore, ObserverWrapper(
                27, DocumentFormLambda(
                    this,
                    3
                )
            )
        )

        this.saveEnabled.l(
            attachments, ObserverWrapper(
                27, DocumentFormLambda(
                    this,
                    4
                )
            )
        )
        // expiryDate feeds two flags: case 5 only ever passes true, and case 6 passes whether the
        // text is non-empty.
        this.hasExpiryDate.l(
            expiryDate, ObserverWrapper(
                27, DocumentFormLambda(
                    this,
                    5
                )
            )
        )
        this.isExpiryDateFilled.l(
            expiryDate, ObserverWrapper(
                27, DocumentFormLambda(
                    this,
                    6
                )
            )
        )

        this.lastFileName = ""
    }

    /**
     * In edit mode the result is true when any one check differs from documentDetail, for example
     * a reminder moved from 7 to 14 while a date is entered. Any other mode, including a null
     * mode, uses isFormValid.
     */
    fun canSave(): Boolean {
        if (TextUtils.equals("edit", (mode.d() as CharSequence?))) {
            isNameChanged()
            isExpiryDateChanged()
            isReminderChanged()
            hasAttachmentChanges()
            return (isNameChanged() || isExpiryDateChanged() || isReminderChanged() || hasAttachmentChanges())
        } else {
            return isFormValid()
        }
    }

    /**
     * Converts the stored yyyy-MM-dd expiry date to dd/MM/yyyy and compares it with the displayed
     * text, ignoring case. With no stored date the comparison is against an empty string, so any
     * non-empty displayed date counts as a change. A parse failure is logged and gives false.
     */
    fun isExpiryDateChanged(): Boolean {
        var date = expiryDate
        var formatDate = ""
        try {
            if (documentDetail.d() != null) {
                if (documentDetail.d()?.expiryDate != null) {
                    if (documentDetail.d()?.expiryDate!!.isNotEmpty()
                    ) {

                        val inputFormat = SimpleDateFormat(
                            "yyyy-MM-dd", NissanApplication.getInstance()?.locale
                        )
                        val dateString = inputFormat.parse(
                            documentDetail.d()!!.expiryDate
                        )
                        val outputFormat = SimpleDateFormat(
                            "dd/MM/yyyy", NissanApplication.getInstance()?.locale
                        )

                        val formattedDateString = outputFormat.format(dateString!!)

                        formatDate = formattedDateString
                    }
                }
            }
            // A null displayed date never counts as a change.
            if (date.d() != null) {
                if (!(date.d() as String?).equals(
                        formatDate,
                        true
                    )
                ) {
                    return true
                }
            }

        } catch (exception: ParseException) {
            ErrorLogger.Companion.logError()
        }
        return false
    }

    /**
     * Gives false unless documentDetail has a non-empty fileList and attachments holds a non-empty
     * list. It counts the rows that have a file name, which may stop early, and it flags a new row
     * (id 0) in uploadingState 2. When no row is flagged, a count that differs from
     * originalFileCount and is above 0 gives true, and a list the same size as the original gives
     * false; every other path gives true. Example: originalFileCount 0 with two named rows gives a
     * count of 2, so the result is true.
     */
    fun hasAttachmentChanges(): Boolean {
        if (this.documentDetail.d()?.fileList != null) {
            if (!this.documentDetail.d()?.fileList!!.isEmpty()) {
                if (this.attachments.d() != null) {
                    val files: java.util.ArrayList<NcDocumentFileListItem> =
                        this.attachments.d() as java.util.ArrayList<NcDocumentFileListItem>
                    if (files.isNotEmpty()) {
                        var countTotalEmptyAttachments = false
                        val countTotalFiles: Int = files.size
                        var count = 0
                        used@ for (index in 0..countTotalFiles - 1) {
                            val fileName = files.get(index).fileName
                            // Rows with a null or empty fileName are skipped entirely, so the
                            // counting branch below only sees rows that already have a name.
                            if (fileName != null) {
                                if (fileName.isNotEmpty()) {
                                    if (files.get(index).id == 0) {
                                        if (files.get(index).uploadingState == 2) {
                                            countTotalEmptyAttachments = true
                                        }
                                    }
                                    if (files.get(index).id == 0) {
                                        if (files.get(index).uploadingState == 0) {
                                            if (!TextUtils.isEmpty(files.get(index).documentURL)
                                                || !TextUtils.isEmpty(files.get(index).fileName)
                                            ) {
                                                // Stopping early ignores any flag set by earlier files
                                                countTotalEmptyAttachments = false
                                                // Breaking here stops counting at this row, so count
                                                // holds only the rows before it.
                                                break@used
                                            }
                                        }
                                    }
                                    if (!TextUtils.isEmpty(files.get(index).documentURL)) {
                                        count++
                                    } else {
                                        if (!TextUtils.isEmpty(files.get(index).fileName)) {
                                            count++
                                        }
                                    }
                                }
                            }
                        }

                        // If this is reached with the flag set, or with list sizes that differ,
                        // the method falls through and reports a change.
                        if (!countTotalEmptyAttachments) {
                            if (count != originalFileCount && count > 0) return true
                            val originalFiles = documentDetail.d()?.fileList
                            if (originalFiles != null &&
                                files.size == originalFiles.size
                            ) return false
                        }

                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * The comparison ignores case, so a name that differs only in capitals is not a change, and an
     * empty edited name is never a change.
     */
    fun isNameChanged(): Boolean {
        if (documentDetail.d() != null) {
            if (documentDetail.d()?.documentName != null) {
                if (!TextUtils.isEmpty(
                        (documentName.d()
                                as CharSequence?
                                )
                    )
                ) {
                    if (!(documentName.d()
                                as String?
                                ).equals(
                            (documentDetail.d()
                                ?.documentName as String?), true
                        )
                    ) {
                        return true
                    }
                }
            }

        }
        return false
    }

    /**
     * A differing reminder counts only when both reminder values are non-null and an expiry date
     * has been entered.
     */
    fun isReminderChanged(): Boolean {
        if (documentDetail.d() != null) {
            if (documentDetail.d()?.remindMeBefore != null) {
                if (remindMeBefore.d() != null) {
                    if (remindMeBefore.d() != documentDetail.d()?.remindMeBefore) {
                        if (!TextUtils.isEmpty(
                                (expiryDate.d()
                                        as CharSequence?
                                        )
                            )
                        ) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Requires a non-blank trimmed name, a non-empty attachment list with at least one row that
     * has a URL or file name, and no row in uploadingState 1 or 3. A null or empty list gives
     * false.
     */
    fun isFormValid(): Boolean {
        var date =
            AppUtils.parseDate((expiryDate.d() as String?), DATE_FORMAT)
        if (date == null) {
            date = null
        }

        val firstName =
            (this.documentName.d() as String?)?.let { it.trim() } ?: ""
        if (TextUtils.isEmpty(firstName)) {
            return false
        }
        if (attachments.d() != null) {
            val files = attachments.d() as java.util.ArrayList<NcDocumentFileListItem>?
            if (files != null) {
                if (!files.isEmpty()) {
                    val pendingList = attachments.d() as java.util.ArrayList<NcDocumentFileListItem>
                    val filteredList: java.util.ArrayList<NcDocumentFileListItem> =
                        java.util.ArrayList<NcDocumentFileListItem>()
                    // Rows with neither URL nor file name, such as the placeholder from
                    // newEmptyAttachment, are left out. If none remain, the form is invalid, but
                    // the upload-state check below still runs over the full list.
                    for (listItem in pendingList) {
                        if (TextUtils.isEmpty(listItem.documentURL) &&
                            TextUtils.isEmpty(listItem.fileName)
                        ) {
                            continue
                        } else {
                            filteredList.add(listItem)
                        }
                    }

                    val pList: java.util.ArrayList<NcDocumentFileListItem>
                    if (filteredList != null && filteredList.isNotEmpty()) {
                        pList =
                            attachments.d() as java.util.ArrayList<NcDocumentFileListItem>
                    } else {
                        return false
                    }

                    // A single row in uploadingState 1 or 3 makes the whole form invalid.
                    for (pendingUpload in pList) {
                        val state = pendingUpload.uploadingState
                        if (state == 1 || state == 3) {
                            return false
                        }
                    }
                    if ((TextUtils.isEmpty(expiryDate.d() as CharSequence?) || (pList == null || pList.isEmpty())) &&
                        !((!TextUtils.isEmpty(expiryDate.d() as CharSequence?)) &&
                                date != null &&
                                DateUtils2.isSameDay(date, Calendar.getInstance().time)) &&
                        TextUtils.isEmpty((this.documentName.d() as String?)
                            ?.let { it.trim() })
                    ) {
                        return false
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * A null or empty list enables adding. With exactly maxAttachments rows, the result depends on
     * whether the last row's documentURL is empty, and it is null when that URL is null. With
     * fewer rows adding is enabled, and with more rows it is disabled.
     */
    fun updateAddAttachmentState() {
        val currentFiles = attachments.d()
        val isAttachmentsEmpty = currentFiles.isNullOrEmpty()

        attachmentAddEnabled.k(
            if (isAttachmentsEmpty) {
                true
            } else if (currentFiles!!.size == maxAttachments) {
                val lastFile = currentFiles[currentFiles.size - 1]
                // null when documentURL is null
                lastFile.documentURL
                    ?.isEmpty()
            } else {
                attachments.d() != null && (attachments.d()
                        as java.util.ArrayList<*>?)!!.size < maxAttachments
            }
        )
    }

    /**
     * Shows the add-attachment control while there are fewer than three rows. Outside edit mode,
     * saveEnabled is recomputed here only when the list is null or empty.
     */
    fun updateSaveState() {
        if (attachments.d() == null || (attachments.d()
                    as java.util.ArrayList<*>?)?.isEmpty() == true
        ) {
            isAddAttachmentVisible.k(true)
            saveEnabled.k(canSave())
            return
        } else {
            isAddAttachmentVisible.k(
                (attachments.d()
                        as java.util.ArrayList<*>?)!!.size < 3
            )
            if (!TextUtils.equals(mode.d() as CharSequence?, "edit")) return
            saveEnabled.k(canSave())
            return
        }


    }

    /**
     * context must be non-null, because both branches dereference it with !!. In edit mode, detail
     * carries documentDetail's id and the updating message; otherwise it carries an empty id and
     * the saving message.
     */
    fun saveDocument(context: Context?) {
        val request = AddDocumentRequest()
        val detail = AddDocumentDetailItem()
        detail.categoryID = 0
        detail.documentName = this.documentName.d() as String?
        detail.documentTypeID = ""
        // toServerDate gives an empty string for null, empty or unparsable text.
        detail.expiryDate = toServerDate(this.expiryDate.d() as String?)
        if (TextUtils.equals(mode.d() as CharSequence?, "edit")) {
            detail.id = this.documentDetail.d()?.id
            progressMessage = context!!.getString(R.string.updating_document_progress)
        } else {
            detail.id = ""
            progressMessage = context!!.getString(R.string.saving_document_progress)
        }
        detail.remindMeBefore =
            (this.remindMeBefore.d() as Int?)
        detail.totalFileSize = 0.0
        if (attachments.d() != null) {
            if (!(attachments.d() as java.util.ArrayList<NcDocumentFileListItem>).isEmpty()) {
                val files = ArrayList<AddDocumentFileListItem>()
                for (index in 0..(attachments.d() as java.util.ArrayList<NcDocumentFileListItem>).size - 1) {
                    val item: NcDocumentFileListItem =
                        (attachments.d() as java.util.ArrayList<NcDocumentFileListItem>).get(index)
                    var finalPath = item.fileName
                    // New rows (id 0) send their fileName as the path, while rows with any other
                    // id, including null, send documentURL. For example, a row with id 12 sends
                    // its URL, and the path fills both the name and URL fields of the entry.
                    if (item.id == null || item.id != 0) {
                        finalPath = item.documentURL
                    }
                    // Empty paths, such as placeholder rows, are skipped.
                    if (finalPath != null) {
                        if (finalPath.isNotEmpty()) {
                            lastFileName = finalPath
                            files.add(
                                AddDocumentFileListItem(
                                    finalPath,
                                    item.fileSize,
                                    finalPath,
                                    item.id,
                                    item.fileType
                                )
                            )
                        }
                    }
                }
                detail.fileList = files
            }
        }
        // The call is made only when a name is entered. saveEnabled is turned off and showProgress
        // runs before enqueueing, and walletRepository.retrofit must be non-null here.
        if (!TextUtils.isEmpty(this.documentName.d() as CharSequence?)) {
            saveEnabled.k(false)
            showProgress()
            val retrofit: Retrofit = walletRepository.retrofit!!
            retrofit.create(APIInterface::class.java).addWalletDocument(detail)
                .enqueue(DocumentCallback(walletRepository, 0))
        }
    }

    companion object {
        /**
         * Builds a placeholder row with id -1 and an empty name and URL. Because its id is not 0,
         * saveDocument reads its empty documentURL and skips it.
         */
        fun newEmptyAttachment(): NcDocumentFileListItem {
            val newFile = NcDocumentFileListItem()
            newFile.documentURL = ""
            newFile.fileName = ""
            newFile.fileType = 0
            newFile.id = -1
            newFile.fileSize =
                0.0

            return newFile
        }

        /**
         * Converts a date string in dd/MM/yyyy format to yyyy-MM-dd format for server
         * @param dateText Date string in dd/MM/yyyy format
         * @return Date string in yyyy-MM-dd format or empty string if conversion fails
         */
        fun toServerDate(dateText: String?): String {
            if (dateText.isNullOrEmpty()) {
                return ""
            }

            try {
                // These formats use the default locale, unlike the conversions that pass
                // NissanApplication's locale.
                val inputFormat = SimpleDateFormat(DATE_FORMAT)
                val date = inputFormat.parse(dateText)!!
                val outputFormat = SimpleDateFormat("yyyy-MM-dd")

                return outputFormat.format(date)

            } catch (exception: ParseException) {
                ErrorLogger.Companion.logError()
                return ""
            }
        }
    }

    /**
     * Passes true to calendarReminderEvent, then tracks the edit page when isCalendarReminderOn
     * holds true and the add page otherwise. The add action is tracked in both cases.
     */
    fun updateCalendarReminder() {
        this.calendarReminderEvent.k(true)
        if (this.isCalendarReminderOn.d() == true) {
            NissanApplication.getInstance()?.adobeTracker?.trackPage("MyDoc_Edit_Calendar", "MY DOCUMENT")
        } else {
            NissanApplication.getInstance()?.adobeTracker?.trackPage("MyDoc_Add_Calendar", "MY DOCUMENT")
        }
        NissanApplication.getInstance()?.adobeTracker?.trackAction("MyDoc_Add_Calendar")
    }

    /**
     * Removes the first row whose file name matches, then selects row 0, so the list must still
     * hold at least one row after removal. That row's size is shown with two decimals and " mb",
     * so 1.5 becomes "1.50 mb", and a size of 0.0 shows empty text.
     */
    fun removeAttachment(fileName: String?) {
        if ((attachments.d() != null)) {
            val files: java.util.ArrayList<NcDocumentFileListItem> =
                attachments.d() as java.util.ArrayList<NcDocumentFileListItem>
            for (attachement in files) {
                if (TextUtils.equals(attachement.fileName, fileName)) {
                    // The break right after the removal keeps the loop from iterating over the
                    // modified list.
                    files.remove(attachement)
                    break
                }
            }

            val selectedItem: NcDocumentFileListItem = files.get(0)
            selectedItem.isSelected = true
            selectedFileName.k(selectedItem.fileName)
            selectedDocumentUrl.k(selectedItem.documentURL)
            if (selectedItem.fileSize != 0.0) {
                selectedFileSizeText.k(String.format(
                    "%.2f",
                    selectedItem.fileSize
                ) + " mb")
            } else {
                selectedFileSizeText.k("")
            }
            // With fewer than three rows, a placeholder is appended only when the last row has a
            // URL, so at most one empty slot is added.
            if (files.size < 3) {
                val lastItem: NcDocumentFileListItem = files[files.size - 1]
                val documentURL = lastItem.documentURL
                if (documentURL != null && documentURL.isNotEmpty()) {
                    files.add(newEmptyAttachment())
                }
            }
            // The edited list is passed back to attachments before updateSaveState recomputes
            // visibility and save state.
            attachments.k(files)
            updateSaveState()
        }
    }

}
