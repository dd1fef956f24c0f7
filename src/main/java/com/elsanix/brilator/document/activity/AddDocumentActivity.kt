/*
 * Runs the add/edit document screen: a name, an expiry date, a reminder offset in days, and a
 * horizontal strip of attachments whose last entry is an empty slot that opens the upload picker.
 * Files from the camera, gallery or file picker are checked for type and size. Images are passed
 * to ImageCompressTask, and accepted files are appended to the view model's attachments list and
 * given to uploadQueue as a pre-signed upload request. Upload callbacks update each item's
 * uploadingState and the selected preview, while LiveData observers registered in onCreate keep
 * the views in step. Dialog clicks return through dismissOnResult (positive) or dismissOnSelect
 * (negative), keyed by dialog id, and leaving the screen always goes through checkUnsavedChanges.
 */
package com.elsanix.brilator.document.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.X_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedUploadData
import com.elsanix.brilator.base.model.UploadResponseData
import com.elsanix.brilator.document.model.DocumentDate
import com.elsanix.brilator.document.model.DocumentDetailItem
import com.elsanix.brilator.document.model.ImageBitmapObject
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomPickerView
import com.tortavex.uicomponents.BottomSheetView
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import com.tortavex.uicomponents.model.BottomPickerContentObj
import com.tortavex.uicomponents.model.BottomSheetContentItemObj
import com.tortavex.uicomponents.model.BottomSheetContentObj
import com.shockwave.pdfium.PdfiumCore
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.abs
import app.dispatch.ActionRunnable
import app.dispatch.ActivityResultHandler
import app.dispatch.BottomSheetPickerListener
import app.dispatch.ReminderSheetListener
import app.action.ResultHandler
import app.document.adapter.DocumentListAdapter
import app.base.BaseActivity
import app.callbacks.BitmapTarget
import androidx.core.content.ContextCompat as ContextColors
import app.core.ServiceHelper
import app.core.TaggedHolder
import app.databinding.ActivityAddDocumentBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.action.ObserverWrapper
import app.ui.state.SurveyViewModel
import app.action.ActivityInsetsListener
import app.dispatch.ResultObserver
import app.files.AndroidUtils
import logging.ErrorLogger
import app.picker.StatusCallback
import app.picker.ErrorCallback
import app.picker.ImageCompressTask
import app.picker.UploadCallback
import app.config.PdfThumbnailTask
import app.document.DocumentFormViewModel
import androidx.lifecycle.d

/**
 * The activity passes itself as the listener to dialogs, the adapter, the compression task and the
 * upload queue, so the overridden callbacks below are where their results arrive.
 */
class AddDocumentActivity : BaseActivity(), DialogListener, StatusCallback, ErrorCallback,
    UploadCallback {

    /**
     * Rebuilt each time onEnableDaysBottomSheet opens the reminder sheet. It is lateinit, so
     * reading it before the first sheet has been shown throws.
     */
    lateinit var bottomSheetView: BottomSheetView
    /**
     * Assigned by showUploadOptions each time the upload picker opens, with the same lateinit rule
     * as bottomSheetView.
     */
    lateinit var bottomPickerView: BottomPickerView

    /**
     * Created only as the last step of onCreate. It is still null while onCreate runs
     * requestAddAttachment, which is why that method falls back to a fresh instance.
     */
    var taggedHolder: TaggedHolder? = null
    var cameraImagePath: String? = null

    lateinit var adapter: DocumentListAdapter

    /**
     * Activity result launchers must be registered before the activity reaches STARTED, so all
     * three are created as fields during construction. This one is launched from the storage
     * permission dialog to open the app's system settings page.
     */
    val settingsLauncher = registerForActivityResult(X_2(3), ActivityResultHandler(this, 0))

    val imageLauncher = registerForActivityResult(X_2(5), ActivityResultHandler(this, 1))

    val fileLauncher = registerForActivityResult(X_2(1), ActivityResultHandler(this, 2))

    /**
     * Pre-signed requests go through here: upload requests from addAttachment, and code-3 requests
     * from queueDeletedFiles and from the delete confirmation.
     */
    val uploadQueue: ServiceHelper? = ServiceHelper(8)

    /**
     * Both viewModel and binding are assigned in onCreate; every other method assumes onCreate has
     * already run.
     */
    lateinit var viewModel: DocumentFormViewModel
    lateinit var binding: ActivityAddDocumentBinding

    /**
     * Decides whether leaving the screen asks about unsaved work or finishes straight away through
     * queueDeletedFiles. The keyboard is hidden first so the dialog is not covered.
     */
    fun checkUnsavedChanges() {

        hideSoftKeyboard(binding.nameInput)

        // Attachments that carry a url or a file name, i.e. everything except the empty "add" slot
        var fileCount = 0
        // Only items with a url or a file name are counted. For example, [fileA, empty slot] gives
        // a fileCount of 1.
        val attachments = viewModel.attachments.value
        if (attachments != null) {
            for (item in attachments) {
                if (!TextUtils.isEmpty(item.documentURL) || !TextUtils.isEmpty(item.fileName)) {
                    fileCount++
                }
            }
        }

        // An enabled save button counts as unsaved work, whatever the attachments look like.
        if (viewModel.saveEnabled.value != null && viewModel.saveEnabled.value == true) {
            showUnsavedDialog()
            return
        }

        // A changed file count always leads to the dialog. For example, editing a document that
        // had 2 files and adding a third gives 3 against 2, which skips to showUnsavedDialog.
        if (fileCount == viewModel.originalFileCount) {

            // A loaded document with a non-empty id is compared against its original detail. Any
            // other case is compared against a blank form by hasChanges(false).
            if (viewModel.documentDetail?.value != null) {

                val iD = viewModel.documentDetail?.value?.id

                if (!TextUtils.isEmpty(iD)) {

                    if (this.hasChanges(true)) {
                        this.showUnsavedDialog()
                    } else {
                        this.queueDeletedFiles()
                    }

                    return
                }
            }

            if (!this.hasChanges(false)) {
                queueDeletedFiles()
                return
            }
        }

        this.showUnsavedDialog()
    }

    /**
     * When the mode is not "edit", a code-3 request is sent for every attachment name before the
     * screen closes; a null name passes null as the request data. finish is called in every case.
     */
    fun queueDeletedFiles() {

        if (!TextUtils.equals("edit", viewModel.mode.value)) {
            val attachments = viewModel.attachments.value

            if (attachments != null && attachments.isNotEmpty()) {
                for (item in viewModel.attachments.value!!) {
                    uploadQueue!!.requestPreSignedUrl(item.fileName?.let { S3PreSignedUploadData(3, it) })
                }
            }
        }

        finish()
    }

    /**
     * Puts a preview of the given file into closeButton and caches the rendered bitmap in
     * SurveyViewModel's image map for later lookups.
     */
    fun showSelectedFile(documentUrl: String?) {

        // This is a substring test on the whole string, so any url containing "pdf" anywhere takes
        // this branch. A null url falls through to the Glide branch.
        if (documentUrl != null && documentUrl.contains("pdf")) {

            // Remote PDFs are handed to PdfThumbnailTask. Local paths are rendered here on the
            // calling thread.
            if (URLUtil.isValidUrl(documentUrl)) {
                PdfThumbnailTask(
                    this,
                    binding.closeButton,
                    documentUrl,
                    viewModel.selectedFileName.value.toString(),
                    viewModel
                ).execute()
            } else if (!TextUtils.isEmpty(documentUrl)) {

                var file: File?
                try {
                    // The path is turned into a file Uri and resolved to a File. Any failure
                    // leaves file null, and then no preview is rendered at all.
                    val uri = Uri.fromFile(File(documentUrl))
                    file = AndroidUtils.getFileFromUri(this, uri)
                } catch (e: Exception) {
                    e.printStackTrace()
                    file = null
                }
                if (file != null) {
                    val uri = Uri.fromFile(file)

                    val pdfiumCore = PdfiumCore(this)
                    try {
                        // The file is opened read-only and page 0 is rendered at its size in
                        // points, one pixel per point. An A4 page of 595×842 points gives a
                        // 595×842 ARGB bitmap.
                        val pdfDocument = pdfiumCore.newDocument(contentResolver.openFileDescriptor(uri, "r"))

                        pdfiumCore.openPage(pdfDocument, 0)
                        val width: Int = pdfiumCore.getPageWidthPoint(pdfDocument, 0)
                        val height: Int = pdfiumCore.getPageHeightPoint(pdfDocument, 0)
                        val bitmap: Bitmap =
                            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        pdfiumCore.renderPageBitmap(pdfDocument, bitmap, 0, 0, 0, width, height)
                        pdfiumCore.closeDocument(pdfDocument)


                        binding.closeButton?.setImageBitmap(bitmap)
                        // The bitmap is stored under both the path and the selected file name, so
                        // a lookup by either key finds it.
                        val map = SurveyViewModel.getImageBitmapMap()

                        map[documentUrl] = ImageBitmapObject(documentUrl, bitmap, false)

                        val map1 = SurveyViewModel.getImageBitmapMap()

                        map1[viewModel.selectedFileName.value ?: ""] =
                            ImageBitmapObject(viewModel.selectedFileName.value ?: "", bitmap, false)

                    } catch (e: Exception) {
                        e.printStackTrace()

                        // On a render failure a null bitmap is still cached under the selected
                        // name. This gives later lookups an entry for that name.
                        val map1 = SurveyViewModel.getImageBitmapMap()

                        map1[viewModel.selectedFileName.value ?: ""] =
                            ImageBitmapObject(viewModel.selectedFileName.value ?: "", null, false)
                    }
                }
            }
        } else {

            try {
                // Non-PDF files are loaded as bitmaps with the loading drawable as both
                // placeholder and error image. The application context means the request is not
                // bound to this activity's lifecycle, and the result goes to BitmapTarget(this,
                // 2).
                val options = RequestOptions()
                    .dontAnimate()
                    .placeholder(R.drawable.ic_loading)
                    .error(R.drawable.ic_loading)
                    .priority(Priority.HIGH)
                Glide.with(binding.root.context.applicationContext)
                    .asBitmap()
                    .load(documentUrl)
                    .apply(options)
                    .into(BitmapTarget(this, 2))

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Appends a new attachment for documentUrl, keeps the trailing empty slot in place, and starts
     * an upload when isImageSaved is true. A url that is already in the list adds nothing.
     */
    fun addAttachment(
        documentUrl: String?,
        documentId: Int?,
        isLocalImage: Boolean,
        fileSize: Double,
        isImageSaved: Boolean
    ) {

        if (viewModel.attachments.value == null) {
            viewModel.attachments.value = ArrayList<NcDocumentFileListItem>()
        }

        if (viewModel.attachments.value != null) {

            val fileList = ArrayList<NcDocumentFileListItem>()

            var filename = ""

            // The name keeps the source extension including the dot. For example, "/data/scan.jpg"
            // gives ".jpg", and the name becomes "<random uuid>.jpg".
            if (documentUrl != null && documentUrl.isNotEmpty()) {
                filename = documentUrl.substring(documentUrl.lastIndexOf("."))
            }

            val uuid = UUID.randomUUID().toString() + filename

            // documentUrl must be non-null from here on; this assertion throws otherwise.
            documentUrl!!

            val list = viewModel.attachments.value

            if (list != null && list.isNotEmpty()) {

                // Duplicates are matched on documentURL. The method returns without adding
                // anything, but only local picks show the duplicate alert.
                for (item in viewModel.attachments.value!!) {
                    if (item != null && TextUtils.equals(item.documentURL, documentUrl)) {

                        if (isLocalImage) {

                            val errorMsg = this.getString(R.string.alert_duplicate_file_error)

                            this.showAlertDialog(
                                R.id.dialog_warning_msg,
                                0,
                                errorMsg,
                                R.string.dialog_title_alert,
                                R.string.action_ok,
                                0
                            )

                        }

                        return
                    }
                }
            }

            val item = NcDocumentFileListItem()

            var actualUUID = uuid

            // Saved images get the current epoch millis as a prefix, for example
            // "<millis>_<uuid>.jpg". That prefixed name is used as both the item's fileName and
            // the upload key.
            if (isImageSaved) {
                val timeStamp =
                    (Date().time).toString()

                actualUUID = "${timeStamp}_$uuid"
            }

            item.documentURL = documentUrl
            item.fileName = actualUUID
            item.fileType = 0
            item.id = documentId
            item.fileSize = fileSize

            fileList.add(item)

            // Drop the trailing empty "add" slot and append a new one while there is still room
            val attachmentsSize = viewModel.attachments.value!!.size
            // The slot list is rebuilt in place. With [A, empty]: the empty slot is removed,
            // leaving size 1, which is below 2, so [B, empty] is appended and the result is [A, B,
            // empty]. With [A, B, empty]: the list becomes [A, B], which is not below 2, so the
            // result is [A, B, C] with no add slot.
            if (attachmentsSize in 0..3) {

                if (viewModel.attachments.value!!.size != 0) {
                    viewModel.attachments.value!!.removeAt(viewModel.attachments.value!!.size - 1)
                }

                if (viewModel.attachments.value!!.size < 2) {
                    fileList.add(DocumentFormViewModel.newEmptyAttachment())
                }

            }

            // The list held by the LiveData is changed in place, without assigning a new value.
            viewModel.attachments.value!!.addAll(fileList)

            if (!TextUtils.isEmpty(documentUrl)) {

                // isUploading is set for any non-empty url, even when no upload request follows.
                viewModel.isUploading.value = true

                if (isImageSaved) {

                    try {
                        val uri = Uri.fromFile(File(documentUrl))
                        val mFile = AndroidUtils.getFileFromUri(this, uri)

                        // Only non-PDF files are decoded here. The bitmap is cached under both the
                        // upload name and the real path, which matches the keys showSelectedFile
                        // looks up.
                        if (mFile.extension != "pdf") {
                            val realPath: String = mFile.path ?: ""
                            val bitmap = BitmapFactory.decodeFile(realPath)
                            SurveyViewModel.getImageBitmapMap()[actualUUID] =
                                ImageBitmapObject(actualUUID, bitmap, false)
                            SurveyViewModel.getImageBitmapMap()[realPath] = ImageBitmapObject(realPath, bitmap, false)
                        }

                        Log.d("pre_sign", "bit map save")
                        viewModel.fileSizeLabel.value =
                            AndroidUtils.getFileSizeInMb(this, Uri.fromFile(File(documentUrl)))
                                .toString()
                        viewModel.uploadFileName.value = mFile.name
                        // Saving is disabled while this upload is pending. onUploadProgress keeps
                        // it disabled.
                        viewModel.saveEnabled.value = false
                        val data = S3PreSignedUploadData(
                            1,
                            3,
                            actualUUID,
                            mFile
                        )

                        // This activity is passed as the UploadCallback, so progress and
                        // completion arrive in onUploadProgress and onUploadResult.
                        uploadQueue!!.requestUploadUrl(this, data)

                    } catch (e: IOException) {
                        // Only IOException is caught here. In that case the item stays in the list
                        // but no upload request is sent.
                        ErrorLogger.report()
                    }

                }

                viewModel.updateSaveState()
            }
        }
    }

    /**
     * Accepts a camera or compressed-image path and attaches it if it is at most 2.0 MB. Otherwise
     * it leaves at least an empty slot in the list and shows the size error.
     */
    fun handleCameraOutput(documentUrl: String?) {

        try {

            if (!TextUtils.isEmpty(documentUrl)) {

                val imageFile = File(documentUrl)
                val mFile = AndroidUtils.getFileFromUri(
                    this,
                    Uri.fromFile(imageFile)
                )

                // The reference cannot be cleared before get() is called, because the activity
                // itself is still strongly referenced during this call.
                val resolver = WeakReference<Context>(this)

                val fileSize =
                    AndroidUtils.getFileSizeInMb(resolver.get()!!, Uri.fromFile(mFile))
                // The limit is inclusive: a 2.0 MB file is attached and a 2.01 MB file is
                // rejected.
                if (fileSize <= 2.0) {
                    viewModel.isLoadingState.value = true

                    var fileSizeValue = 0.0

                    // The stored size is measured from the original path, while the limit check
                    // above used the resolved file.
                    val fileUri = Uri.fromFile(File(documentUrl))

                    if (fileUri != null && !TextUtils.isEmpty(fileUri.path)) {
                        fileSizeValue = AndroidUtils.getFileSizeInMb(
                            this,
                            fileUri
                        )
                    }
                    Uri.fromFile(mFile)
                    // The arguments mark this as a local pick with id 0, so duplicates show the
                    // alert, and isImageSaved true starts the upload.
                    this.addAttachment(
                        documentUrl,
                        0,
                        true,
                        fileSizeValue,
                        true
                    )
                } else {

                    // An empty or null list is given a single add slot so the strip can still open
                    // the picker after the error.
                    if (viewModel.attachments.value == null || viewModel.attachments.value?.size == 0) {
                        val emptyList = ArrayList<NcDocumentFileListItem>()
                        emptyList.add(DocumentFormViewModel.newEmptyAttachment())

                        if (viewModel.attachments.value == null) {
                            viewModel.attachments.value = ArrayList<NcDocumentFileListItem>()
                        }

                        viewModel.attachments.value = emptyList
                    }

                    this.showFileSizeError()
                }
            }

        } catch (e: IOException) {
            ErrorLogger.report()
        }
    }

    /**
     * A reported path is handled exactly like camera output: it is size-checked and attached.
     */
    override fun onError(documentUrl: String?) {
        handleCameraOutput(documentUrl)
    }

    fun onNegativeClick(viewId: Int) {
        dismissOnSelect(viewId)
    }

    /**
     * Handles the negative button of each dialog. The dialog is dismissed before acting so
     * finish() never leaves it attached to a finishing window.
     */
    override fun dismissOnSelect(viewId: Int) {
        dismissDialog()

        when (viewId) {

            R.id.dialog_document_add_failure -> {
                // isSaving is true in the edit flow and false in the add flow (see onCreate), and
                // it selects the Edit or Add analytics event name.
                val action = if (viewModel.isSaving.value == true) {
                    "MyDoc_Edit_Failed_Pop_GoHome"
                } else {
                    "MyDoc_Add_Failed_Pop_GoHome"
                }
                NissanApplication.getInstance()?.adobeTracker?.trackPage(action, "MY DOCUMENT")
            }

            R.id.dialog_document_add_success -> {
                val action = if (viewModel.isSaving.value == true) {
                    "MyDoc_Edit_Success_Pop_GoHome"
                } else {
                    "MyDoc_Add_Success_Pop_GoHome"
                }
                NissanApplication.getInstance()?.adobeTracker?.trackPage(action, "MY DOCUMENT")

                // The list screen receives "refresh_doc_list" = true with RESULT_OK.
                val intent = Intent()
                intent.putExtra("refresh_doc_list", true)
                setResult(RESULT_OK, intent)
                finish()
            }

            R.id.dialog_storage_dialog_id -> {
                finish()
            }

            // Negative on the unsaved dialog is Discard: the screen closes without
            // queueDeletedFiles. finish() does not stop this method, so the event after it is
            // still tracked.
            R.id.dialog_un_saved_changes -> {
                finish()

                val action = if (viewModel.isSaving.value == true) {
                    "MyDoc_Edit_Unsaved_Pop_Discard"
                } else {
                    "MyDoc_Add_Unsaved_Pop_Discard"
                }
                NissanApplication.getInstance()?.adobeTracker?.trackPage(action, "MY DOCUMENT")
            }
        }
    }

    /**
     * Sends png, jpg or jpeg files to ImageCompressTask. The extension must be all lower case or
     * all upper case, so "Jpg" falls into the "Unknown Error" alert.
     */
    fun uploadImageFile(mFile: File, extension: String?) {
        if (TextUtils.equals(extension, "png") ||
            TextUtils.equals(
                extension,
                "jpg"
            ) || TextUtils.equals(extension, "jpeg") || TextUtils.equals(
                extension,
                "png".uppercase(Locale.getDefault())
            ) || TextUtils.equals(
                extension,
                "jpg".uppercase(Locale.getDefault())
            ) || TextUtils.equals(
                extension,
                "jpeg".uppercase(Locale.getDefault())
            )
        ) {
            // The task gets the file as a file Uri string, and the activity is passed both as
            // context and as its listener.
            val imageCompressTask = ImageCompressTask(
                this,
                Uri.fromFile(mFile).toString(),
                this
            )
            imageCompressTask.execute()
            return
        } else {

            val errorMessage = "Unknown Error"
            this.showAlertDialog(
                R.id.dialog_warning_msg,
                0,
                errorMessage,
                R.string.dialog_title_alert,
                R.string.action_ok,
                0
            )
            return
        }
    }

    fun onPositiveClick(itemId: Int, obj: Any?) {
        dismissOnResult(itemId, obj)
    }

    /**
     * Handles the positive button of each dialog, keyed by the dialog id given to showAlertDialog
     * or DialogConfig.
     */
    override fun dismissOnResult(itemId: Int, obj: Any?) {

        dismissDialog()

        when (itemId) {
            R.id.dialog_confirm_document_wallet_delete -> {

                // The code-3 request for the selected file is sent only outside edit mode. Each
                // branch tracks its own event.
                if (!TextUtils.equals(viewModel.mode.value, "edit")) {

                    uploadQueue!!.requestPreSignedUrl(
                        S3PreSignedUploadData(
                            3,
                            viewModel.selectedFileName.value ?: ""
                        )
                    )

                    NissanApplication.getInstance()?.adobeTracker?.trackPage(
                        "MyDoc_Edit_Attachment_Delete",
                        "MY DOCUMENT"
                    )
                } else {
                    NissanApplication.getInstance()?.adobeTracker?.trackPage(
                        "MyDoc_Add_Attachment_Delete",
                        "MY DOCUMENT"
                    )
                }

                val filename: String = viewModel.selectedFileName.value ?: ""

                // The attachment is removed by the selected file name, with an empty string when
                // none is selected.
                viewModel.removeAttachment(filename)

                viewModel.hideProgress()
                // The highlight returns to the first item, and the save button is then recomputed
                // from isFormValid.
                adapter.selectedPosition = 0
                adapter.notifyDataSetChanged()

                viewModel.saveEnabled.value = viewModel.isFormValid()
            }

            R.id.dialog_document_add_failure -> {
                val action = if (viewModel.isSaving.value == true) {
                    "MyDoc_Edit_Failed_Pop_UploadAgain"
                } else {
                    "MyDoc_Add_Failed_Pop_UploadAgain"
                }
                NissanApplication.getInstance()?.adobeTracker?.trackPage(action, "MY DOCUMENT")
            }

            R.id.dialog_document_add_success -> {
                val action = if (viewModel.isSaving.value == true) {
                    "MyDoc_Edit_Success_Pop_ViewDoc"
                } else {
                    "MyDoc_Add_Success_Pop_ViewDoc"
                }
                NissanApplication.getInstance()?.adobeTracker?.trackPage(action, "MY DOCUMENT")

                // The list screen receives the last saved file name as "recent_file_name" with
                // RESULT_OK.
                val intent = Intent()
                intent.putExtra("recent_file_name", viewModel.lastFileName)
                setResult(RESULT_OK, intent)
                finish()
            }

            R.id.dialog_storage_dialog_id -> {
                // Asserts the permission helper exists, which holds once onCreate has finished.
                // The system settings page for this package is then opened.
                taggedHolder!!
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts(
                    "package", this.packageName, null
                )
                this.settingsLauncher.launch(intent)
            }

            R.id.dialog_un_saved_changes -> {
                // Save changes runs ActionRunnable(this, 0) on the name input after 1000 ms. The
                // event is tracked at once.
                binding.nameInput.postDelayed(
                    ActionRunnable(
                        this,
                        0
                    ), 1000L
                )

                val action = if (viewModel.isSaving.value == true) {
                    "MyDoc_Edit_Unsaved_Pop_SaveChanges"
                } else {
                    "MyDoc_Add_Unsaved_Pop_SaveChanges"
                }
                NissanApplication.getInstance()?.adobeTracker?.trackPage(action, "MY DOCUMENT")
            }
        }
    }

    /**
     * Reports whether the form differs from its baseline. With mFlag true the baseline is
     * documentDetail; with mFlag false it is an empty form.
     */
    fun hasChanges(mFlag: Boolean): Boolean {

        // dateStrNew holds the trimmed document name, and currentcarId holds the expiry date
        // converted by toServerDate. An empty value becomes "".
        val dateStrNew: String = if (TextUtils.isEmpty(viewModel.documentName.value)) {
            ""
        } else {
            viewModel.documentName.value!!.trim()
        }

        val currentcarId: String = if (TextUtils.isEmpty(viewModel.expiryDate.value)) {
            ""
        } else {
            DocumentFormViewModel.toServerDate(viewModel.expiryDate.value).trim()
        }

        // A null reminder is treated as 0, which is the value onDateClearClick sets for no
        // reminder.
        val reminderTime = if (viewModel.remindMeBefore.value == null) 0 else viewModel.remindMeBefore.value

        if (mFlag) {
            // With no loaded detail there is nothing to compare against, so the method reports no
            // change.
            val itemList = viewModel.documentDetail?.value ?: return false

            val dateStr: String = if (TextUtils.isEmpty(itemList.documentName)) {
                ""
            } else {
                itemList.documentName!!.trim()
            }

            val expiryDateStr: String = if (TextUtils.isEmpty(viewModel.expiryDate.value)) {
                ""
            } else {
                DocumentFormViewModel.toServerDate(viewModel.expiryDate.value).trim()
            }

            val reminderTimeOriginal = itemList.remindMeBefore

            // Names are compared trimmed and ignoring case, so " Passport" and "passport" count as
            // equal. Any reminder difference counts as a change.
            if (!dateStr.equals(dateStrNew, true) ||
                !expiryDateStr.equals(currentcarId, true) ||
                reminderTimeOriginal != reminderTime
            ) return true

            // If the original had no files, a null or empty current list means no change and any
            // non-empty one means a change. If the original had files, a null or empty current
            // list means a change.
            if (itemList.fileList.isEmpty()) {
                if (viewModel.attachments.value == null) return false
                if (viewModel.attachments.value!!.isEmpty()) return false
            }

            if (itemList.fileList.isNotEmpty()) {
                if (viewModel.attachments.value == null) return true
                if (viewModel.attachments.value!!.isEmpty()) return true
            }

            if (itemList.fileList.isEmpty()) {
                if (viewModel.attachments.value != null && viewModel.attachments.value!!.isNotEmpty()) return true
            }

            val attachments = viewModel.attachments.value

            // With equal sizes, each original name must appear somewhere in the current list,
            // ignoring case. The first missing name returns true. A size mismatch is always a
            // change.
            if (attachments != null && itemList.fileList.size == attachments.size) {

                // Every original file must still be present by name
                originals@ for (original in itemList.fileList) {
                    val originalName = original?.fileName

                    for (item in viewModel.attachments.value!!) {
                        if (item.fileName.equals(originalName, true)) {
                            continue@originals
                        }
                    }

                    return true
                }

                return false

            } else {
                return true
            }

        } else {
            // A blank form counts as unchanged only when the name, expiry and reminder are all
            // empty or 0 and no attachment has a url or name.
            if (TextUtils.isEmpty(dateStrNew)
                && TextUtils.isEmpty(currentcarId)
                && reminderTime != null && reminderTime == 0
            ) {
                var fileCount = 0
                val attachments = viewModel.attachments.value
                if (attachments != null) {
                    for (item in attachments) {
                        if (!TextUtils.isEmpty(item.documentURL) || !TextUtils.isEmpty(item.fileName)) {
                            fileCount++
                        }
                    }
                }
                if (fileCount <= 0) return false
            }
            return true
        }
    }

    /**
     * Called with the tapped index from the adapter through onStatus. A tap on the add slot opens
     * the picker; any other tap makes that file the current preview and highlight.
     */
    fun selectAttachment(index: Int) {
        val attachments = viewModel.attachments.value
        if (attachments != null && attachments.size > 0) {

            // The last item is the empty "add" slot unless the list is full
            val isAddItem = if (attachments.size != viewModel.maxAttachments) {
                attachments.size - 1 == index
            } else {
                // Once the list is full, the add slot is recognised by an empty url. A null url
                // does not count as the add slot.
                val url = attachments[index].documentURL
                url != null && url.isEmpty()
            }

            if (!isAddItem) {

                val list = viewModel.attachments.value ?: return

                val item = list[index]

                viewModel.selectedFileName.value = item.fileName

                viewModel.selectedDocumentUrl.value = item.documentURL

                // A size of 0.0 leaves the previous size text in place. The size uses two
                // decimals, so 1.5 becomes "1.50 mb", and String.format follows the default
                // locale's decimal separator.
                if (item.fileSize != 0.0) {
                    val fileSize =
                        String.format(
                            "%.2f",
                            item.fileSize
                        ) +
                                " mb"

                    viewModel.selectedFileSizeText.value = fileSize
                }

                // Exactly those items whose fileName equals the chosen one, case-sensitively,
                // become selected.
                list.forEach {
                    it.isSelected =
                        item.fileName.equals(it.fileName, false)
                }

                // The same list is assigned back so the attachments observer refreshes the strip.
                viewModel.attachments.value = list

            } else {

                requestAddAttachment()

                val eventStr = if (viewModel.isSaving.value == true) {
                    "MyDoc_Edit_Attachment_Add"
                } else {
                    "MyDoc_Add_Attachment_Add"
                }

                NissanApplication.getInstance()?.adobeTracker?.trackPage(eventStr, "MY DOCUMENT")

            }
        }
    }

    override fun onStatus(position: Int) {
        this.selectAttachment(position)
    }

    /**
     * Shows a two-button ConfirmationDialog2 with this activity as its listener. Clicks return to
     * dismissOnResult or dismissOnSelect with dialogId, so dialogId decides what each button does.
     */
    fun showAlertDialog(
        dialogId: Int,
        headerImageRes: Int,
        message: String?,
        titleResId: Int,
        positiveButtonTextId: Int,
        negativeButtonTextId: Int
    ) {
        hideKeyboard(this)

        val dialogBuild = DialogConfig(
            dialogId,
            headerImageRes,
            this.getString(titleResId),
            message,
            positiveButtonTextId,
            negativeButtonTextId
        )

        val dialog = ConfirmationDialog2(this, dialogBuild, this).create()
        // The dialog is kept in activeDialog, which dismissDialog is called to close before each
        // click is handled.
        activeDialog = dialog

        dialog.show()
    }

    /**
     * Shows the first item when the list holds more than one entry. A list with only the add slot,
     * or no list, falls back to the ic_img placeholder and a cleared selection.
     */
    fun resetPreview() {

        if (viewModel.attachments.value != null && (viewModel.attachments.value?.size ?: 0) > 1) {
            selectAttachment(0)
            adapter.selectedPosition = 0
            adapter.notifyDataSetChanged()
        } else {
            Glide.with(applicationContext).load(R.drawable.ic_img).into(binding.closeButton)
            viewModel.selectedFileName.value = ""
            viewModel.selectedFileSizeText.value = ""
        }
    }

    /**
     * Applies an upload state to the item whose fileName equals fileUrl. Key 1 comes from
     * progress, key 2 from success, and key 3 removes the item and resets the preview. Every other
     * item is deselected.
     */
    fun updateUploadState(filenameKey: Int, fileUrl: String?) {
        try {
            var filteredList = ArrayList<NcDocumentFileListItem>()

            if (viewModel.attachments.value == null) {
                viewModel.attachments.value = ArrayList<NcDocumentFileListItem>()
            }

            if (!TextUtils.isEmpty(fileUrl)) {

                if (viewModel.attachments.value != null) {
                    // The LiveData's own list is edited, and then assigned back below to notify
                    // observers.
                    filteredList = viewModel.attachments.value!!

                    for (item in filteredList) {
                        if (item.fileName.equals(
                                fileUrl,
                                false
                            ) && filenameKey != 3
                        ) {

                            item.uploadingState = filenameKey
                            item.isSelected = true

                            // During progress (key 1) an already selected url is kept, so progress
                            // on one file does not steal the preview from another.
                            if (filenameKey != 1 || TextUtils.isEmpty(viewModel.selectedDocumentUrl.value)) {

                                viewModel.selectedFileName.value = item.fileName

                                viewModel.selectedDocumentUrl.value = item.documentURL

                            }

                            if (item.fileSize != 0.0) {

                                // Three decimals are used here, for example 0.5 becomes "0.500
                                // mb", whereas selectAttachment uses two.
                                val fileSize =
                                    String.format(
                                        "%.3f",
                                        item.fileSize
                                    ) +
                                            " mb"

                                viewModel.selectedFileSizeText.value = fileSize

                            }
                        } else if (item.fileName.equals(
                                fileUrl,
                                false
                            ) && filenameKey == 3
                        ) {
                            // The loop stops right after the removal, which avoids iterating a
                            // list that has just changed.
                            filteredList.remove(item)
                            break
                        } else {
                            item.isSelected = false
                        }
                    }
                }
            }

            // An empty fileUrl leaves filteredList as a fresh empty list, so the attachments are
            // replaced with an empty list.
            viewModel.attachments.value = filteredList
            viewModel.isAttachmentListUpdated.value = true

            if (filenameKey == 3) {
                resetPreview()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each progress update disables saving, marks the file as uploading (state 1), and shows
     * contentLayout with the progress in the uploading string.
     */
    override fun onUploadProgress(result: UploadResponseData) {
        try {
            val uploadResult = result
            viewModel.saveEnabled.value = false

            this.updateUploadState(1, uploadResult.fileName)

            val progressLabel = uploadResult.progress
            binding.contentLayout.visibility = View.VISIBLE
            binding.errorView.text = getString(R.string.uploading, progressLabel)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A successful upload becomes state 2. Any other status drops the attachment by name and moves
     * the preview. contentLayout is hidden in both cases.
     */
    override fun onUploadResult(state: DataWrapper.Status, result: UploadResponseData) {
        val fileName = result.fileName

        if (state == DataWrapper.Status.SUCCESS) {

            this.updateUploadState(2, fileName)
        } else {

            viewModel.removeAttachment(fileName)
            this.resetPreview()
        }

        binding.contentLayout.visibility = View.GONE
    }

    /**
     * Uses dialog_do_nothing_id, which neither click handler matches, so OK only closes the
     * dialog.
     */
    fun showFileSizeError() {
        hideKeyboard(this)
        val dialogConfig = DialogConfig(
            R.id.dialog_do_nothing_id,
            0,
            this.getString(R.string.dialog_title_alert),
            this.getString(R.string.dialog_msg_file_size_exceed),
            R.string.action_ok,
            0
        )

        val dialogBuilder = ConfirmationDialog2(this, dialogConfig, this)
        val builder = dialogBuilder.create()
        activeDialog = builder
        builder.show()
    }

    /**
     * Validates a picked file. Images whose bounds decode go to compression, PDFs of at most 2.0
     * MB are attached directly, and others get the invalid-file or size error. Any exception is
     * reported and nothing is attached.
     */
    fun handlePickedUri(uri: Uri) {
        try {
            val file = AndroidUtils.getFileFromUri(this, uri)
            val extension = AndroidUtils.getFileExtension(file)

            if (AppUtils.isValidFile(file)) {
                // An empty extension ends the method silently, with no attachment and no alert.
                if (!TextUtils.isEmpty(extension)) {
                    if (!TextUtils.equals(extension, "pdf")) {

                        // Only accept images whose bounds can be decoded
                        var isValidImage = false
                        if (file.exists()) {
                            try {
                                // inJustDecodeBounds reads only the header without allocating
                                // pixels. A file that cannot be decoded leaves outWidth and
                                // outHeight at -1, so it is rejected.
                                val options = BitmapFactory.Options()
                                options.inJustDecodeBounds = true
                                BitmapFactory.decodeFile(file.absolutePath, options)
                                isValidImage = options.outWidth > 0 && options.outHeight > 0
                            } catch (e: Exception) {
                                Log.e("ImageValidator", "Error decoding image", e)
                            }
                        } else {
                            Log.e("ImageValidator", "File does not exist")
                        }

                        if (isValidImage) {
                            uploadImageFile(file, extension)
                            return
                        }

                        // The message is empty; the error text is shown as the dialog title.
                        showAlertDialog(
                            R.id.dialog_invalid_file_id,
                            0,
                            "",
                            R.string.err_not_valid_file,
                            R.string.action_ok,
                            0
                        )
                    } else {
                        // The extension test is exact, so only lower-case "pdf" takes this branch.
                        // The same 2.0 MB inclusive limit as for camera output applies.
                        if (AndroidUtils.getFileSizeInMb(this, uri) <= 2.0) {
                            viewModel.isLoadingState.value = true

                            addAttachment(
                                file.toString(),
                                0,
                                true,
                                if (!TextUtils.isEmpty(uri.path)) AndroidUtils.getFileSizeInMb(this, uri) else 0.0,
                                true
                            )
                        } else {

                            if (viewModel.attachments.value == null || viewModel.attachments.value?.size == 0) {
                                val emptyList = ArrayList<NcDocumentFileListItem>()
                                emptyList.add(DocumentFormViewModel.newEmptyAttachment())

                                if (viewModel.attachments.value == null) {
                                    viewModel.attachments.value = ArrayList<NcDocumentFileListItem>()
                                }

                                viewModel.attachments.value = emptyList
                            }

                            showFileSizeError()
                        }
                    }
                }
            } else {
                showAlertDialog(
                    R.id.dialog_invalid_file_id,
                    0,
                    "",
                    R.string.err_not_valid_file,
                    R.string.action_ok,
                    0
                )
            }
        } catch (e: Exception) {
            ErrorLogger.report()
        }
    }

    /**
     * Sets up the binding, view model and horizontal attachment list, then picks the add or edit
     * flow from the intent extras, and finally registers the LiveData observers that keep the
     * views in sync.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val docView = findViewById<View>(android.R.id.content)

        if (docView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(
                docView,
                ActivityInsetsListener(14)
            )
        }

        this.binding = DataBindingUtil.setContentView(
            this, R.layout.activity_add_document
        )
        binding.lifecycleOwner = this

        this@AddDocumentActivity.viewModel = ViewModelProvider(this).get(
            DocumentFormViewModel::class.java
        )

        binding.viewModel = viewModel
        // Long press is turned off on emailInput.
        binding.emailInput.isLongClickable = false

        this.adapter = DocumentListAdapter(applicationContext, this, viewModel)

        val recyclerView = binding.recyclerView
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        val intent = intent
        val bundle: Bundle? = intent.extras

        if (bundle != null) {
            // A non-zero "intent_output_type" starts the add flow with an initial file. Type 2
            // treats "intent_output_data" as a camera path; any other type parses it as a Uri for
            // handlePickedUri.
            val outputType = intent.getIntExtra("intent_output_type", 0)
            if (outputType != 0) {
                viewModel.titleView.value = getString(R.string.add_document)
                viewModel.saveButtonText.value = getString(R.string.save)
                val rawData = intent.getStringExtra("intent_output_data")
                if (outputType == 2) {
                    handleCameraOutput(rawData)
                } else {
                    val uri = Uri.parse(rawData)
                    handlePickedUri(uri)
                }

                viewModel.isSaving.value = false
                NissanApplication.getInstance()?.adobeTracker?.trackState("MyDoc_Add")
            } else {
                // Extras without an output type mean the edit flow: the mode comes from
                // "bundle_action_from" and the document from "bundle_all_data".
                viewModel.mode.value = intent.getStringExtra("bundle_action_from")

                viewModel.titleView.value = getString(R.string.edit_document)
                viewModel.saveButtonText.value = getString(R.string.update)
                viewModel.progressMessage = getString(R.string.updating_document_progress)

                val updateDoc =
                    bundle.getParcelable<DocumentDetailItem>("bundle_all_data")
                if (updateDoc != null) {

                    // The original file count is taken before any add slot is appended;
                    // checkUnsavedChanges compares against it.
                    viewModel.originalFileCount = updateDoc.fileList.size

                    val documentDetail = viewModel.documentDetail
                    if (documentDetail != null) {
                        // copyFileItems replaces fileList with an ArrayList, which is what lets
                        // the cast below succeed.
                        copyFileItems(updateDoc)
                        documentDetail.value = updateDoc
                    }

                    copyFileItems(updateDoc)

                    val fileList = updateDoc.fileList as ArrayList<NcDocumentFileListItem>

                    // The first file starts selected and its size is shown with three decimals,
                    // the same format as updateUploadState.
                    if (fileList.isNotEmpty()) {

                        val attachmentItem = fileList[0]

                        attachmentItem.isSelected = true
                        viewModel.selectedFileName.value = attachmentItem.fileName
                        viewModel.selectedDocumentUrl.value = attachmentItem.documentURL
                        if (attachmentItem.fileSize != 0.0) {
                            val fileSize = String.format(
                                "%.3f",
                                attachmentItem.fileSize
                            ) +
                                    " mb"

                            viewModel.selectedFileSizeText.value = fileSize
                        }
                    }

                    // An add slot is appended only when fewer than 3 files were loaded, so a
                    // document with 3 files opens with no add slot.
                    if (fileList.size < 3) fileList.add(DocumentFormViewModel.newEmptyAttachment())

                    viewModel.attachments.value = fileList
                }

                viewModel.isSaving.value = true

                NissanApplication.getInstance()?.adobeTracker?.trackState("MyDoc_Edit")
            }
        } else {
            viewModel.titleView.value = getString(R.string.add_document)
            viewModel.saveButtonText.value = getString(R.string.save)
            viewModel.progressMessage = getString(R.string.saving_document_progress)

            // A launch with no extras opens the upload picker at once, or asks for camera and
            // storage permission first.
            requestAddAttachment()
        }

        // isUploading and isSaveButtonVisible are reset for every flow, after any initial file has
        // been handled.
        viewModel.isUploading.value = false
        viewModel.isSaveButtonVisible.value = true

        val toolbar = binding.toolbarBinding.toolbar as Toolbar
        setSupportActionBar(toolbar)

        // The activity label is cleared from the toolbar.
        title = null

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each LiveData is bound to this activity's lifecycle, so callbacks stop once the activity
        // is destroyed. Each handler is built with the name and signature of the method that
        // receives the new value.
        viewModel.titleView.observe(
            this,
            ObserverWrapper(16, ResultHandler(
                    1, this, AddDocumentActivity::class.java, "setUpTitle",
                    "setUpTitle(Ljava/lang/String;)V", 0, 23
                )
            )
        )
        viewModel.surveyResult.observe(
            this,
            ObserverWrapper(16, ResultHandler(
                    1, this, AddDocumentActivity::class.java, "setProgressBar",
                    "setProgressBar(Z)V", 0, 24
                )
            )
        )
        viewModel.isCalendarReminderOn.observe(
            this,
            ObserverWrapper(16, ResultHandler(
                    1, this, AddDocumentActivity::class.java, "setUploadImageData",
                    "setUploadImageData(Z)V", 0, 25
                )
            )
        )
        viewModel.calendarReminderEvent.observe(
            this,
            ObserverWrapper(16, ResultHandler(
                    1, this, AddDocumentActivity::class.java, "selectDatePicker",
                    "selectDatePicker(Z)V", 0, 26
                )
            )
        )
        viewModel.documentDetail?.observe(
            this,
            ObserverWrapper(16, ResultHandler(
                    1, this, AddDocumentActivity::class.java, "setDocumentDetailData",
                    "setDocumentDetailData(Lcom/elsanix/brilator/document/model/DocumentDetailItem;)V", 0, 27
                )
            )
        )
        viewModel.walletRepositoryState?.observe(
            this,
            ObserverWrapper(16, ResultHandler(
                    1, this, AddDocumentActivity::class.java, "handleDocumentSavedResponse",
                    "handleDocumentSavedResponse(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 28
                )
            )
        )
        viewModel.attachments.observe(
            this,
            ObserverWrapper(16, ResultHandler(
                    1, this, AddDocumentActivity::class.java, "refreshRecycler",
                    "refreshRecycler(Ljava/util/ArrayList;)V", 0, 29
                )
            )
        )
        viewModel.selectedDocumentUrl.observe(
            this,
            ObserverWrapper(16, ResultObserver(
                    1, this, AddDocumentActivity::class.java, "changeImage",
                    "changeImage(Ljava/lang/String;)V", 0, 0
                )
            )
        )

        viewModel.expiryDate.observe(
            this,
            ObserverWrapper(16, ResultObserver(
                    1, this, AddDocumentActivity::class.java, "validateRemindDaysView",
                    "validateRemindDaysView(Ljava/lang/String;)V", 0, 1
                )
            )
        )

        // The permission helper is created last, after the flows above that may already have
        // requested permissions through a temporary holder.
        taggedHolder = TaggedHolder(this)
    }

    /**
     * Handles the two request codes 1114 and 1115. If both camera and storage are granted, the
     * picker opens; otherwise, when TaggedHolder.lacksCameraAndMedia holds, a settings prompt
     * names the missing permission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val taggedHolder = this.taggedHolder

        // && binds tighter than ||, so this reads as (holder set and code 1115) or (holder set and
        // code 1114).
        if (taggedHolder != null && requestCode == 1115 || taggedHolder != null && requestCode == 1114) {

            if (taggedHolder?.checkStoragePermission(false) == true &&
                this.taggedHolder?.checkCameraPermission(false) == true
            ) {
                showUploadOptions()
                return
            }

            if (this.taggedHolder != null && TaggedHolder.lacksCameraAndMedia(this)) {
                val cameraGranted = this.taggedHolder!!.checkCameraPermission(false)
                val storageGranted = this.taggedHolder!!.checkStoragePermission(false)

                // The default text is the combined camera-and-storage message. It is replaced only
                // when exactly one of the two permissions is missing.
                var message = getString(R.string.txt_app_permission_storage_photo)
                if (!cameraGranted && !storageGranted) {
                    message = getString(R.string.txt_app_permission_storage_photo)
                } else if (!cameraGranted) {
                    message = getString(R.string.txt_app_permission_rational_camera)
                } else if (!storageGranted) {
                    message = getString(R.string.txt_app_permission_rational_storage)
                }

                showAlertDialog(
                    R.id.dialog_storage_dialog_id,
                    0,
                    message,
                    R.string.permission_alert_title,
                    R.string.label_goto_settings,
                    R.string.action_cancel
                )
            }
        }
    }

    /**
     * Opens the reminder sheet only while phoneInput is enabled. It offers only offsets that fit
     * between today and the expiry date, unless the list is disabled.
     */
    fun onEnableDaysBottomSheet(view: View) {
        if (binding.phoneInput.isEnabled) {
            val selectedDate =
                AppUtils.parseDate(
                    this.viewModel.expiryDate.value,
                    "dd/MM/yyyy"
                )

            val currentDate =
                AppUtils.parseDate(
                    AppUtils.formatDate(
                        "dd/MM/yyyy",
                        Date()
                    ),
                    "dd/MM/yyyy"
                )

            if (selectedDate != null && currentDate != null) {
                // Both dates are parsed from dd/MM/yyyy, so each is at midnight. abs makes a past
                // expiry count the same as a future one. For example, an expiry 20 days away gives
                // 20.
                val days =
                    abs(selectedDate.time - currentDate.time) / 86400000

                val values = ArrayList<DocumentDate>()

                // Only offer reminders that fit before the expiry date, unless the list is disabled
                if (days >= 30 || this.viewModel.isReminderListDisabled)
                    // With 20 days, 2 weeks (14), 1 week (7) and 2 days (2) are offered, but not 1
                    // month (30).
                    values.add(DocumentDate("1" + getString(R.string.suffix_month), 30))

                if (days >= 14 || this.viewModel.isReminderListDisabled)
                    values.add(DocumentDate("2" + getString(R.string.suffix_weeks), 14))

                if (days >= 7 || this.viewModel.isReminderListDisabled)
                    values.add(DocumentDate("1" + getString(R.string.suffix_week), 7))

                if (days >= 2 || this.viewModel.isReminderListDisabled)
                    values.add(DocumentDate("2" + getString(R.string.suffix_days), 2))

                val itemList = ArrayList<BottomSheetContentItemObj>()

                values.forEach {
                    val dateText = it.dateString
                    val data = it.dateValue.toString()
                    val dateData = it.dateValue
                    val selectedValue = this.viewModel.remindMeBefore.value

                    // The row whose value equals the current remindMeBefore is pre-checked. With a
                    // value of 0, no row is checked.
                    val isChecked = selectedValue != null && dateData == selectedValue

                    itemList.add(
                        BottomSheetContentItemObj(
                            "",
                            null, "", dateText, data, isChecked, false
                        )
                    )
                }

                val objTitle = getString(R.string.remind_me_before_title)
                val negativeTitle = getString(R.string.action_cancel)
                val data = BottomSheetContentObj(objTitle, negativeTitle, false, itemList)
                val other = getString(R.string.label_clear)
                // The right-hand action is labelled Clear. The sheet's choices are handled by
                // ReminderSheetListener with the same item list.
                data.rightActionLabel = other
                data.isListDisable = this.viewModel.isReminderListDisabled

                this.bottomSheetView = BottomSheetView.Companion.getInstance(
                    this,
                    this.supportFragmentManager, data, ReminderSheetListener(this, itemList)
                )
                this.bottomSheetView.show()
            }

            // This event is tracked even when a date could not be parsed and no sheet was shown.
            NissanApplication.getInstance()?.adobeTracker?.trackPage(
                if (this.viewModel.isSaving.value == true) "MyDoc_Edit_Reminder" else "MyDoc_Add_Reminder",
                "MY DOCUMENT"
            )

        }
    }

    /**
     * The toolbar Up button runs the same unsaved-changes check as Back. The call falls through to
     * the super implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            checkUnsavedChanges()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The save event is tracked only when checkSaveItem reports that a save attempt or warning
     * happened.
     */
    fun onSaveItemClick(view: View) {
        hideSoftKeyboard(binding.nameInput)
        if (!checkSaveItem()) return

        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            if (this.viewModel.isSaving.value == true) "MyDoc_Edit_Update" else "MyDoc_Add_Save",
            "MY DOCUMENT"
        )
    }

    // Returns false when nothing can be saved yet and the click should not be tracked
    private fun checkSaveItem(): Boolean {
        // Offline, only the no-internet dialog is shown.
        if (isNetworkConnected) {

            val attachments = viewModel.attachments.value
            // An empty list, or a list holding only the empty add slot, means there is nothing to
            // save, so the method returns false.
            if (attachments != null && attachments.isEmpty()) {
                return false
            }

            val currentAttachments = viewModel.attachments.value
            if (currentAttachments != null && currentAttachments.size == 1) {
                val url = viewModel.attachments.value!![0].documentURL
                if (url != null && url.isEmpty()) {
                    return false
                }
            }

            // The name is required. Without it, focus moves to the name input and nothing is
            // saved.
            if (!TextUtils.isEmpty(viewModel.documentName.value)) {

                val expiryDate = viewModel.expiryDate
                // Together with the length check below, the reminder check runs only when the
                // expiry text and lastDateText are both non-empty and the reminder is not 0.
                if ((expiryDate.value == null || TextUtils.isEmpty(expiryDate.value)
                            || !TextUtils.isEmpty(viewModel.lastDateText.value)) && expiryDate.value != null
                ) {
                    val expiryText = expiryDate.value
                    if (expiryText != null && expiryText.length > 0) {
                        val remindMeBefore = viewModel.remindMeBefore
                        if (remindMeBefore.value != null) {
                            val reminder = remindMeBefore.value
                            if (reminder == null || reminder != 0) {
                                val reminderDays = remindMeBefore.value

                                var today: String
                                try {
                                    val time = Calendar.getInstance().time
                                    today = SimpleDateFormat("dd-MM-yyyy").format(time)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    today = ""
                                }

                                val expiry = expiryDate.value!!
                                val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                                val format1 = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

                                var date: Date? = null
                                var date1: Date? = null
                                var date2: Date? = null
                                try {
                                    date1 = format.parse(today)
                                    date = format1.parse(expiry)
                                    date2 = format1.parse(format1.format(Date()))
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }

                                // Count days from the later of today and the current date up to the expiry date
                                val startDate = date1!!
                                // The count starts from the later of the two parsed "today" values
                                // and runs to the expiry date.
                                val start = Calendar.getInstance()
                                if (startDate.after(date2)) {
                                    start.time = startDate
                                } else {
                                    start.time = date2
                                }
                                val year = start.get(Calendar.YEAR)
                                val month = start.get(Calendar.MONTH)
                                val day = start.get(Calendar.DAY_OF_MONTH)

                                val end = Calendar.getInstance()
                                end.time = date
                                val endYear = end.get(Calendar.YEAR)
                                val endMonth = end.get(Calendar.MONTH)
                                val endDay = end.get(Calendar.DAY_OF_MONTH)

                                val startCalendar = Calendar.getInstance()
                                val endCalendar = Calendar.getInstance()
                                // clear() zeroes the time fields, so both calendars are at
                                // midnight and the difference is a whole number of days.
                                startCalendar.clear()
                                startCalendar.set(year, month, day)
                                endCalendar.clear()
                                endCalendar.set(endYear, endMonth, endDay)

                                // For example, an expiry 10 days away gives daysLeft 10.
                                val daysLeft = ((endCalendar.timeInMillis - startCalendar.timeInMillis)
                                    .toFloat() / 86400000).toInt().toString().toInt()

                                // A reminder longer than the time left shows a warning and returns
                                // true without saving. With daysLeft 10, a 14-day reminder warns
                                // and a 7-day reminder saves.
                                if (reminderDays!! > daysLeft) {
                                    val message = getString(R.string.dialog_remainder_count_warning_msg)
                                    showAlertDialog(
                                        R.id.dialog_warning_msg,
                                        0,
                                        message,
                                        R.string.dialog_remainder_count_warning_title,
                                        R.string.action_ok,
                                        0
                                    )
                                    return true
                                }
                            }
                        }
                    }
                }

                viewModel.saveDocument(this)
            } else {
                binding.nameInput.requestFocus()
            }
        } else {
            showNoInternetDialog()
        }
        return true
    }

    /**
     * Back never finishes the activity directly; it finishes only through queueDeletedFiles or a
     * Discard in the unsaved dialog.
     */
    override fun onBackPressed() {

        checkUnsavedChanges()
    }

    /**
     * The positive button is Save changes and the negative is Discard. dismissOnResult and
     * dismissOnSelect handle them under dialog_un_saved_changes.
     */
    fun showUnsavedDialog() {
        hideKeyboard(this)

        val dialogBuild = DialogConfig(
            R.id.dialog_un_saved_changes,
            R.drawable.ic_info,
            this.getString(R.string.unsaved_changes),
            this.getString(R.string.unsaved_details_alert_msg),
            R.string.action_save_changes,
            R.string.action_discard
        )


        val dialog = ConfirmationDialog2(this, dialogBuild, this).create()

        activeDialog = dialog
        dialog.show()

        if (this.viewModel.isSaving.value == true) {
            NissanApplication.getInstance()?.adobeTracker?.trackState("MyDoc_Edit_Unsaved_Pop")
        } else {
            NissanApplication.getInstance()?.adobeTracker?.trackState("MyDoc_Add_Unsaved_Pop")
        }

    }

    /** Seeds the add tile on an empty form and opens the upload sheet, asking for camera and storage first. */
    fun requestAddAttachment() {
        if (viewModel.attachments.value.isNullOrEmpty()) {
            viewModel.attachments.value = arrayListOf(DocumentFormViewModel.newEmptyAttachment())
        }
        // A fresh holder is used when taggedHolder is still null, which is the case while onCreate
        // runs this method.
        val holder = taggedHolder ?: TaggedHolder(this)
        if (holder.checkStoragePermission(false) && holder.checkCameraPermission(false)) showUploadOptions() else holder.requestCameraAndMedia()
    }

    /**
     * Shows the upload sheet with Gallery, Files and Camera added in that order, which sets their
     * positions. Choices are handled by BottomSheetPickerListener.
     */
    fun showUploadOptions() {
        val bottomSheetOptions = ArrayList<BottomPickerContentItemObj>()

        val bottomSheetItem1 =
            BottomPickerContentItemObj(
                getString(R.string.gallery),
                ContextColors.getDrawable(this, R.drawable.ic_doc_gallery),
                "", getString(R.string.gallery), true
            )

        val bottomSheetItem2 =
            BottomPickerContentItemObj(
                getString(R.string.files),
                ContextColors.getDrawable(this, R.drawable.ic_doc_files),
                "",
                getString(R.string.files), true
            )
        val bottomSheetItem3 =
            BottomPickerContentItemObj(
                getString(R.string.camera),
                ContextColors.getDrawable(this, R.drawable.ic_doc_camera),
                "", getString(R.string.camera), true
            )

        bottomSheetOptions.add(bottomSheetItem1)
        bottomSheetOptions.add(bottomSheetItem2)
        bottomSheetOptions.add(bottomSheetItem3)


        val objTitle = getString(R.string.upload_documents)

        val negativeTitle = getString(R.string.action_cancel)

        val data = BottomPickerContentObj(objTitle, negativeTitle, false, bottomSheetOptions)

        bottomPickerView = BottomPickerView.Companion
            .getInstance(
                this,
                this.supportFragmentManager,
                data, BottomSheetPickerListener(this)
            )

        bottomPickerView.show()
    }

    /**
     * Clearing sets the reminder to 0 rather than null, which is the value hasChanges and
     * checkSaveItem treat as no reminder.
     */
    fun onDateClearClick(view: View) {
        viewModel.expiryDate.value = ""

        viewModel.remindMeBefore.value = 0

        viewModel.lastDateText.value = ""
    }

    /**
     * By position, the dialog is titled "are you sure", with Delete as the positive button and
     * Cancel as the negative. Confirming reaches the delete branch of dismissOnResult.
     */
    fun deleteFile(view: View) {
        val message = this.getString(R.string.document_delete_desc)

        val viewId = R.id.dialog_confirm_document_wallet_delete
        val id = R.drawable.ic_document_delete
        val positiveTextId = R.string.are_you_sure
        val negativeTextId = R.string.delete
        val positiveButtonTextId = R.string.action_cancel

        this.showAlertDialog(
            viewId,
            id,
            message,
            positiveTextId,
            negativeTextId,
            positiveButtonTextId
        )
    }

    companion object {

        // Replaces the file list with fresh copies so edits do not touch the original items
        @JvmStatic
        fun copyFileItems(item: DocumentDetailItem) {
            // A null entry still yields a copy, with null fields and uploadingState 0. The list
            // keeps its size and order.
            val list = ArrayList<NcDocumentFileListItem>()
            val size = item.fileList.size
            for (i in 0 until size) {
                val copy = NcDocumentFileListItem()
                copy.fileName = item.fileList[i]?.fileName
                copy.fileSize = item.fileList[i]?.fileSize
                copy.documentURL = item.fileList[i]?.documentURL
                copy.id = item.fileList[i]?.id
                copy.fileType = item.fileList[i]?.fileType
                copy.uploadingState = item.fileList[i]?.uploadingState ?: 0
                list.add(copy)
            }
            item.fileList = list
        }
    }
}
