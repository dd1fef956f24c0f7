/*
 * Runs a loyalty-program registration screen that shows either a registration form or a
 * not-eligible notice, and submits either an e-mail or a ten-character value plus an uploaded
 * image through the view model's repository. A picked image arrives as a file path, is checked
 * against a 2 MB limit and cached under a generated unique name in the view model's maps. It is
 * then added to the attachment list and uploaded through a service helper. The upload callbacks
 * move the footer card between its empty, uploading and uploaded states using that same unique
 * name, and a confirmed delete undoes it. Submit enablement, the submit request and the back-press
 * warning all read the same view model LiveData fields.
 */
package com.elsanix.brilator.loyaltyProgram.activity

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.dalteno.CuckooViewController
import app.base.WindowInsetsHandler
import androidx.core.content.ContextCompat
import app.core.ServiceHelper
import app.core.TaggedHolder
import app.databinding.EditFormBinding
import app.databinding.LicenseBindingBase
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.files.AndroidUtils as FileUtils
import app.login.handlers.FunctionObserver
import logging.ErrorLogger
import loyalty.LoyaltyRegisterClickListener
import loyalty.LoyaltyRegisterObserver
import loyalty.LoyaltyRegisterResultHandler
import loyalty.UploadSourceClickListener
import app.picker.ErrorCallback
import app.picker.ImageCompressTask
import app.picker.UploadCallback
import loyalty2.LoyaltyViewModel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.X_2

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedUploadData
import com.elsanix.brilator.base.model.UploadResponseData
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.elsanix.brilator.loyaltyProgram.model.LoyaltyProgramReq
import com.elsanix.brilator.testdrive.activity.TestDriveLandingActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomPickerView
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import com.tortavex.uicomponents.model.BottomPickerContentObj

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The activity is its own compression, upload and dialog callback, so it passes itself as the
 * listener to the compression task, the upload helper and every dialog it builds.
 */
class LoyaltyRegisterActivity : BaseActivity(), ErrorCallback, UploadCallback,
    DialogListener {

    lateinit var binding: EditFormBinding
    lateinit var viewModel: LoyaltyViewModel
    lateinit var s3FileHandler: ServiceHelper
    lateinit var bottomPickerView: BottomPickerView
    /**
     * selectedDocumentType receives the result of getFileName and selectedDocumentName the result
     * of formatFileSize; both are written only in onError and copied from there into sizeCache and
     * resultCache.
     */
    var selectedDocumentName = ""
    var selectedDocumentType = ""
    /**
     * Used by showUploadOptions both to check storage and camera permission and to request them.
     */
    val permissionHelper = TaggedHolder(this)

    /**
     * The three launchers are fields so they are registered while the activity is being
     * constructed, as registerForActivityResult requires before the activity starts; results go to
     * LoyaltyRegisterResultHandler with indexes 0, 1 and 2.
     */
    val documentPickerLauncher =
        registerForActivityResult(X_2(1), LoyaltyRegisterResultHandler(this, 0))
    val galleryLauncher =
        registerForActivityResult(X_2(5), LoyaltyRegisterResultHandler(this, 1))
    val cameraLauncher =
        registerForActivityResult(X_2(3), LoyaltyRegisterResultHandler(this, 2))

    /**
     * Every footer card state change (empty card, uploading view, uploaded toolbar) goes through
     * this accessor.
     */
    fun getLicenseCard(): LicenseBindingBase {
        return binding.footerBinding
    }

    /**
     * The match is exact: only all-lowercase or all-uppercase png, jpg or jpeg pass, so "Jpg"
     * falls through to the alert. The uppercase forms use the default locale.
     */
    fun validateAndUploadFile(file: File, fileType: String?) {
        if (TextUtils.equals(fileType, "png")
            || TextUtils.equals(fileType, "jpg")
            || TextUtils.equals(fileType, "jpeg")
            || TextUtils.equals(fileType, "png".uppercase(Locale.getDefault()))
            || TextUtils.equals(fileType, "jpg".uppercase(Locale.getDefault()))
            || TextUtils.equals(fileType, "jpeg".uppercase(Locale.getDefault()))
        ) {
            // The task receives the file's URI string and this activity as its callback, so its
            // outcome returns through one of the callback methods below.
            val imageCompressionAsync = ImageCompressTask(this, Uri.fromFile(file).toString(), this)
            imageCompressionAsync.execute()
        } else {
            // The warning id goes in the slot that DialogConfig reports back, so dismissing this
            // alert does not reach the id-10 finish branch.
            showAlertDialog(
                0,
                R.id.dialog_warning_msg,
                "Unknown Error",
                R.string.dialog_title_alert,
                R.string.action_ok,
                0
            )
        }
    }

    /**
     * Id 10 is the unsaved-changes dialog built in onBackPressed, so selecting on it closes the
     * screen; any other id only dismisses the dialog.
     */
    override fun dismissOnSelect(dialogId: Int) {
        dismissDialog()
        if (dialogId == 10) {
            finish()
        }
    }

    override fun dismissOnResult(dialogId: Int, result: Any?) {
        dismissDialog()
        if (dialogId == R.id.dialog_confirm_document_wallet_delete) {
            NissanApplication.instance?.adobeTracker?.trackPage(
                "Loyalty_Registration_Upload_Delete",
                "Loyality Program"
            )
            viewModel.loadingStatus.value = true
            // The name is read before it is cleared below, because both the helper request and the
            // attachment search need it.
            val fileName = viewModel.uploadedFileName.value.toString()
            // The footer goes back to its empty card, the state before any upload.
            getLicenseCard().licenseCard.setVisibility(View.VISIBLE)
            getLicenseCard().toolbarBinding.setVisibility(View.GONE)
            s3FileHandler.requestPreSignedUrl(S3PreSignedUploadData(8, viewModel.uploadedFileName.value.toString()))
            // Drop the first attachment that carries the deleted file's name
            val attachments = viewModel.attachmentsList
            // Only the first attachment with a matching name is removed. The break also matters
            // because size was captured before removeAt shrank the list, so continuing the loop
            // could index past its end.
            if (attachments.value != null) {
                val size = attachments.value!!.size
                for (i in 0 until size) {
                    if (TextUtils.equals(attachments.value!![i].fileName, fileName)) {
                        attachments.value!!.removeAt(i)
                        break
                    }
                }
            }
            // Clearing the name notifies the uploadedFileName observer registered in onCreate.
            viewModel.uploadedFileName.value = ""
        }
    }

    fun showFileSizeExceededDialog() {
        dismissDialog()
        // The do-nothing id means dismissOnSelect only closes this dialog.
        val dialogConfig = DialogConfig(
            R.id.dialog_do_nothing_id,
            0,
            getString(R.string.dialog_title_alert),
            getString(R.string.dialog_msg_file_size_exceed),
            R.string.action_ok,
            0
        )
        activeDialog = ConfirmationDialog2(this, dialogConfig, this).create()
        if (activeDialog != null) {
            activeDialog?.show()
        }
    }
    /**
     * The picker appears only when both the storage and camera checks pass. If either fails, both
     * permissions are requested and the user must open the options again.
     */
    fun showUploadOptions() {
        if (permissionHelper.checkStoragePermission(false)
            && permissionHelper.checkCameraPermission(false)
        ) {
            val photoOptions = ArrayList<BottomPickerContentItemObj>()
            val galleryObj = BottomPickerContentItemObj(
                getString(R.string.gallery),
                ContextCompat.getDrawable(this, R.drawable.ic_doc_gallery),
                "", getString(R.string.gallery), true
            )
            val filesObj = BottomPickerContentItemObj(
                getString(R.string.files),
                ContextCompat.getDrawable(this, R.drawable.ic_doc_files),
                "", getString(R.string.files), true
            )
            val cameraObj = BottomPickerContentItemObj(
                getString(R.string.camera),
                ContextCompat.getDrawable(this, R.drawable.ic_doc_camera),
                "", getString(R.string.camera), true
            )
            photoOptions.add(galleryObj)
            photoOptions.add(filesObj)
            photoOptions.add(cameraObj)
            val bottomPickerTitle = getString(R.string.upload_documents)
            val bottomPickerCancel = getString(R.string.action_cancel)
            val bottomPickerContentObj =
                BottomPickerContentObj(
                    bottomPickerTitle, bottomPickerCancel, false, photoOptions
                )
            // A new picker instance is created and assigned on every call;
            // UploadSourceClickListener handles the option taps.
            bottomPickerView = BottomPickerView.getInstance(
                this, supportFragmentManager, bottomPickerContentObj, UploadSourceClickListener(this)
            )
            bottomPickerView.show()
        } else {
            permissionHelper.requestCameraAndMedia()
        }
    }

    /**
     * The string is treated as a path to the picked file. A null value throws a
     * NullPointerException before the try, and only IOException is caught.
     */
    override fun onError(reportText: String?) {
        reportText!!
        try {
            val fileUri: Uri = Uri.fromFile(File(reportText))
            if (!TextUtils.isEmpty(reportText)) {
                val file = FileUtils.copyUriToTempFile(this, fileUri)
                // Files over 2.0 MB stop here, so nothing is cached, listed or uploaded.
                if (!isFileSizeWithinLimit(WeakReference(this), Uri.fromFile(file))) {
                    showFileSizeExceededDialog()
                } else {
                    selectedDocumentType = viewModel.getFileName(file.toString())
                    selectedDocumentName = viewModel.formatFileSize(this, fileUri)
                    val bitmap = BitmapFactory.decodeFile(file.path)
                    // The unique name is the key for all three caches and also becomes the
                    // attachment's fileName and upload key, so onUploadResult can find the bitmap
                    // and labels when the response carries that name.
                    val uniqueName = generateUniqueFileName(reportText)
                    viewModel.pendingRequests[uniqueName] = bitmap
                    viewModel.resultCache[uniqueName] = selectedDocumentName
                    viewModel.sizeCache[uniqueName] = selectedDocumentType
                    addDocumentAttachment(
                        reportText, viewModel.getFileSizeMb(this, Uri.fromFile(File(
                            reportText))), uniqueName
                    )
                }
            }
        } catch (e: IOException) {
            ErrorLogger.log()
        }
    }

    /**
     * Renders only the first page into a bitmap scaled by densityDpi/300. For example, a 612x792
     * page at 480 dpi gives 612*480/300 = 979 by 792*480/300 = 1267 after integer division. The
     * bitmap is stored in pendingRequests under fileName.
     */
    fun renderPdfThumbnail(file: File, fileName: String) {
        var fd: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        var page: PdfRenderer.Page? = null
        try {
            val displayMetrics = resources.displayMetrics
            fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            renderer = PdfRenderer(fd)
            page = renderer.openPage(0)
            val width = displayMetrics.densityDpi * page.width / 300
            val height = displayMetrics.densityDpi * page.height / 300
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            viewModel.pendingRequests[fileName] = bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Page, renderer and descriptor are closed in the reverse order of opening, and each
            // close is skipped if its open never happened.
            page?.close()
            renderer?.close()
            fd?.close()
        }
    }

    fun showAlertDialog(
        icon: Int,
        emptyBar: Int,
        body: String?,
        title: Int,
        positveButton: Int,
        negetiveButton: Int
    ) {
        dismissDialog()
        // emptyBar fills the first DialogConfig slot, the same slot that carries the id 10 checked
        // by dismissOnSelect. A title of 0 gives an empty title, and a negative button of 0 is
        // passed straight through.
        val dialogConfig: DialogConfig = DialogConfig(
            emptyBar,
            icon, if (title != 0) getString(title) else "",
            body, positveButton, negetiveButton
        )
        activeDialog = ConfirmationDialog2(this, dialogConfig, this).create()
        if (activeDialog != null) {
            activeDialog?.show()
        }
    }

    fun showUnknownErrorDialog() {
        dismissDialog()
        // The title is empty and the body comes from the login unknown-error string.
        val dialogConfig = DialogConfig(
            R.id.dialog_do_nothing_id,
            0,
            "",
            getString(R.string.login_unknown_error_title),
            R.string.action_ok,
            0
        )
        activeDialog = ConfirmationDialog2(this, dialogConfig, this).create()
        if (activeDialog != null) {
            activeDialog?.show()
        }
    }

    override fun onUploadResult(status: DataWrapper.Status?, response: UploadResponseData?) {
        // A null response gives an empty name, which matches no cache key and no attachment.
        val fileName = response?.fileName ?: ""
        if (status == DataWrapper.Status.SUCCESS) {
            // Setting the name notifies its observer and makes the upload count as present for
            // submit and for the back-press warning.
            viewModel.uploadedFileName.value = fileName
            getLicenseCard().licenseCard.setVisibility(View.GONE)
            getLicenseCard().toolbarBinding.setVisibility(View.VISIBLE)
            // The thumbnail is set only when a bitmap was cached under this name; otherwise the
            // image view keeps its previous content.
            val bitmap = viewModel.pendingRequests[fileName] as Bitmap?
            if (bitmap != null) {
                getLicenseCard().sectionOne.setImageBitmap(bitmap)
            }
            // labelThree shows the sizeCache value and zipField the resultCache value, both filled
            // in onError under the same key.
            getLicenseCard().labelThree.text = viewModel.sizeCache[fileName] as CharSequence?
            getLicenseCard().zipField.text = viewModel.resultCache[fileName] as CharSequence?
        } else {
            // Keep every attachment except the one whose upload failed
            if (viewModel.attachmentsList.value != null) {
                // On failure a new list is built and assigned, not edited in place, so LiveData
                // observers receive a fresh value without the failed entry.
                if ((viewModel.attachmentsList.value?.size ?: 0) > 0) {
                    val remainingFiles = ArrayList<NcDocumentFileListItem>()
                    viewModel.attachmentsList.value?.forEach { item ->
                        if (fileName != item.fileName) {
                            remainingFiles.add(item)
                        }
                    }
                    viewModel.attachmentsList.value = remainingFiles
                }
            }
            getLicenseCard().licenseCard.setVisibility(View.VISIBLE)
            getLicenseCard().toolbarBinding.setVisibility(View.GONE)
        }
        // The progress view shown by addDocumentAttachment is hidden whether the upload succeeded
        // or failed.
        getLicenseCard().documentURL.setVisibility(View.GONE)
    }

    override fun onUploadProgress(response: UploadResponseData?) {
        try {
            val file = response?.progress
            val fileName = response?.fileName
            // The progress value is passed into the uploading format string; any formatting error
            // is only printed.
            getLicenseCard().errorText.setText(String.format(getString(R.string.uploading), file))
        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    fun addDocumentAttachment(documentUrl: String?, fileSize: Double, id: String?) {
        // A missing list is created first, so the rest of the method always works on a non-null
        // list.
        if (viewModel.attachmentsList.value == null) {
            val initialList: ArrayList<NcDocumentFileListItem> = ArrayList()
            viewModel.attachmentsList.value = initialList
        }
        if (viewModel.attachmentsList.value != null) {
            val addedFilesList: ArrayList<NcDocumentFileListItem> = ArrayList()
            // takeIf skips the duplicate check on an empty list. Duplicates are detected by source
            // path, not by the generated name, so picking the same path twice shows the alert and
            // uploads nothing.
            val documentList = viewModel.attachmentsList.value?.takeIf { it.isNotEmpty() }
            documentList?.let { list ->
                list.any { TextUtils.equals(it.documentURL, documentUrl) }.let { isDuplicate ->
                    if (isDuplicate) {
                        showAlertDialog(
                            0,
                            R.id.dialog_warning_msg,
                            getString(R.string.alert_duplicate_file_error),
                            R.string.dialog_title_alert,
                            R.string.action_ok,
                            0
                        )
                        return
                    }
                }
            }
            val ncDocumentFileListItem = NcDocumentFileListItem()
            ncDocumentFileListItem.documentURL = documentUrl
            ncDocumentFileListItem.fileName = id
            ncDocumentFileListItem.fileType = 0
            ncDocumentFileListItem.id = 0
            ncDocumentFileListItem.fileSize = fileSize
            addedFilesList.add(ncDocumentFileListItem)
            val currentList = viewModel.attachmentsList.value
            // The new item is appended to the existing list in place, so the LiveData value is not
            // reassigned here.
            currentList?.addAll(addedFilesList)
            if (!TextUtils.isEmpty(ncDocumentFileListItem.documentURL)) {
                try {
                    // The source is copied to a temporary file for the upload. A copy failure is
                    // logged and leaves the item in the list with no upload started.
                    val file = FileUtils.copyUriToTempFile(this, Uri.fromFile(File(documentUrl)))
                    // The tag keeps the generated name on the view, and the footer switches to the
                    // progress view while the card and toolbar are hidden.
                    binding.sectionTwo.setTag(ncDocumentFileListItem.fileName)
                    getLicenseCard().documentURL.setVisibility(View.VISIBLE)
                    getLicenseCard().licenseCard.setVisibility(View.GONE)
                    getLicenseCard().toolbarBinding.setVisibility(View.GONE)
                    val data = S3PreSignedUploadData(
                        1,
                        8,
                        ncDocumentFileListItem.fileName ?: "",
                        file
                    )
                    // The helper reports back through onUploadProgress and onUploadResult on this
                    // activity.
                    s3FileHandler.requestUploadUrl(this, data)
                } catch (e: IOException) {
                    ErrorLogger.log()
                }
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    fun updateRegistrationUi(isRegistrationTabVisible: Boolean) {
        // true shows the registration section. When isRetryVisible is true, the e-mail field is
        // pre-filled from the stored user if one exists, and onBackPressed does not treat that
        // pre-filled value as a change.
        if (isRegistrationTabVisible) {
            (binding.toolbarBinding.toolbarTitle as AppCompatTextView).text = getString(R.string.label_loyalty_register)
            binding.sectionThree.visibility = View.VISIBLE
            binding.sectionOne.visibility = View.GONE
            if (viewModel.isRetryVisible.value == true) {
                val userData = NissanApplication.instance?.preferences?.userData
                userData?.takeIf { !it.emailId.isNullOrEmpty() }?.let {
                    viewModel.pointsText.value = it.emailId
                }
            }
            NissanApplication.instance?.adobeTracker
                ?.trackState("Loyalty_Registration")
        } else {
            (binding.toolbarBinding.toolbarTitle as AppCompatTextView).text = getString(R.string.loyalty_program)
            binding.sectionThree.visibility = View.GONE
            binding.sectionOne.visibility = View.VISIBLE
            // The not-eligible text includes the tier's eligibility start date, parsed with
            // "yyyy-MM-dd" and shown as "MMMM yyyy". It is skipped when the date is missing or
            // cannot be parsed.
            val promo = NissanApplication.instance?.preferences?.getPromotionData()
            if (promo?.loyaltyProgramTierData != null
                && promo.loyaltyProgramTierData?.eligibilityStartDate.isNullOrEmpty().not()
            ) {
                val date = AppUtils.parseDate(promo.loyaltyProgramTierData?.eligibilityStartDate, "yyyy-MM-dd")
                date?.let {
                    val formatted = AppUtils.formatDate("MMMM yyyy", it)
                    binding.labelThree.text = String.format(getString(R.string.label_loyalty_error_text), formatted)
                }
            }
            NissanApplication.instance?.adobeTracker
                ?.trackState("Loyalty_NotEligible")
        }
    }

    /**
     * The limit is inclusive, so 2.0 MB passes and 2.01 MB fails. A cleared weak reference or a
     * null URI throws a NullPointerException.
     */
    fun isFileSizeWithinLimit(activityReference: WeakReference<Context?>, file: Uri?): Boolean {
        val fileSizeInMb = FileUtils.getFileSizeInMb(activityReference.get()!!, file!!)
        return fileSizeInMb <= 2.0
    }

    @SuppressLint("StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The insets listener goes on the window's content view, which exists before
        // setContentView.
        findViewById<View>(android.R.id.content)?.let { view ->
            val insetHandler = WindowInsetsHandler(21)
            ViewCompat.setOnApplyWindowInsetsListener(view, insetHandler)
        }
        binding = DataBindingUtil.setContentView(
            this, R.layout.loyalty_register_activity
        )
        viewModel = ViewModelProvider(this).get(LoyaltyViewModel::class.java)
        // Setting the lifecycle owner lets the layout's LiveData expressions bound to viewModel
        // update by themselves.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        s3FileHandler = ServiceHelper(8)
        // The three footer views share one listener type, told apart by indexes 0 to 2.
        binding.footerBinding.sectionThree.setOnClickListener(LoyaltyRegisterClickListener(this, 0))
        binding.footerBinding.licenseCard.setOnClickListener(LoyaltyRegisterClickListener(this, 1))
        binding.footerBinding.sectionTwo.setOnClickListener(LoyaltyRegisterClickListener(this, 2))

        (binding.toolbarBinding.toolbarTitle as AppCompatTextView).text = getString(R.string.loyalty_program)
        setSupportActionBar(binding.toolbarBinding.toolbar as Toolbar)
        // The action-bar title is cleared so that only the custom toolbar title text shows.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Six LiveData fields get observers that differ only by index 0 to 5; the initial
        // loyalty-points load starts after they are attached.
        viewModel.pointsText.observe(this, FunctionObserver(18, LoyaltyRegisterObserver(this,0)))
        viewModel.displayText.observe(this, FunctionObserver(18, LoyaltyRegisterObserver(this,1)))
        viewModel.uploadedFileName.observe(this, FunctionObserver(18, LoyaltyRegisterObserver(this,2)))
        viewModel.isLoading.observe(this, FunctionObserver(18, LoyaltyRegisterObserver(this,3)))
        viewModel.loyaltyPointsSource.observe(this, FunctionObserver(18, LoyaltyRegisterObserver(this,4)))
        viewModel.pointsSource.observe(this, FunctionObserver(18, LoyaltyRegisterObserver(this,5)))
        viewModel.loadLoyaltyPoints(true)
    }

    override fun onBackPressed() {
        hideKeyboard(this)
        // A warning is shown when the e-mail field is non-empty and differs from the stored e-mail
        // (or there is none), or when the ten-character field or the uploaded name is non-empty.
        // If the field only equals the stored e-mail and nothing else is filled, the screen simply
        // finishes.
        val pointsText = viewModel.pointsText.value?.trim() ?: ""
        val emailId =
            NissanApplication.instance?.preferences?.userData?.emailId ?: ""
        // A pre-filled e-mail equal to the stored one does not count as an unsaved change
        val shouldWarn =
            (!TextUtils.isEmpty(pointsText)
                    && (TextUtils.isEmpty(emailId) || emailId != pointsText)
                    || !TextUtils.isEmpty(viewModel.displayText.value?.trim())
                    || !TextUtils.isEmpty(viewModel.uploadedFileName.value?.trim()))

        if (shouldWarn) {
            dismissDialog()
            // Id 10 ties this dialog to the finish branch in dismissOnSelect.
            val dialogConfig = DialogConfig(
                10,
                R.drawable.ic_info,
                getString(R.string.unsaved_changes),
                getString(R.string.unsaved_details_alert_msg),
                R.string.action_save_changes,
                R.string.action_discard)

            activeDialog = ConfirmationDialog2(this, dialogConfig, this).create()
            if (activeDialog != null) {
                activeDialog?.show()
            }
        } else {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow follows the same unsaved-changes path as the back key, and the
        // superclass result is still returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun updateSubmitEnabled() {
        // The result is written into loadingStatus. With both flags true it needs a valid e-mail,
        // an uploaded name and a ten-character value; with only isRetryVisible, a valid e-mail;
        // with isContentVisible not true, false; otherwise the name and ten-character value. The
        // length check is on the untrimmed value, so " 123456789" counts as 10.
        viewModel.loadingStatus.value = (
                if (viewModel.isRetryVisible.value == true
                    && viewModel.isContentVisible.value == true
                )
                    AppUtils.isValidEmail(viewModel.pointsText.value)
                            && !TextUtils.isEmpty(
                        viewModel.uploadedFileName.value?.trim()
                    )
                            && !TextUtils.isEmpty(
                        viewModel.displayText.value?.trim()
                    ) && viewModel.displayText.value?.length == 10
                else if (viewModel.isRetryVisible.value == true
                )
                    AppUtils.isValidEmail(viewModel.pointsText.value)
                else if (viewModel.isContentVisible.value != true
                )
                    false
                else
                    !TextUtils.isEmpty(viewModel.uploadedFileName.value?.trim())
                            && !TextUtils.isEmpty(viewModel.displayText.value?.trim())
                            && viewModel.displayText.value?.length == 10)
    }
    companion object {
        const val defaultCode = 0

        /**
         * The extension keeps its dot, e.g. "scan.jpg" becomes "<millis>_<uuid>.jpg". With no "."
         * anywhere, the extension is empty. A dot in a directory name is
         * taken as the start of the extension.
         */
        fun generateUniqueFileName(fileName: String): String {
            // The extension comes from the last dot, for example ".jpeg" from "photo.jpeg".
            val extension = if (fileName.contains(".")) fileName.substring(fileName.lastIndexOf(".")) else ""
            val randomUUID = UUID.randomUUID().toString() + extension
            val timestamp = Date().time.toString()
            // The millisecond timestamp comes first; the random UUID keeps names distinct even
            // within the same millisecond.
            return "${timestamp}_$randomUUID"
        }
    }

    fun validateToSubmit(view: View) {
        // Without a network connection only the no-internet dialog is shown. An empty stored
        // vehicle id then makes the method do nothing.
        if (!isNetworkConnected()) {
            showNoInternetDialog()
        } else {
            viewModel.let { vm ->
                val vehicleId = NissanApplication.instance?.preferences
                    ?.selectedCar?.hashedVehicleId ?: ""
                if (!TextUtils.isEmpty(vehicleId)) {
                    // When isRetryVisible is true, only the e-mail is sent, and only if it is
                    // non-empty and valid; invalid input produces no message.
                    if (vm.isRetryVisible.value == true
                        || vm.isRetryVisible.value == true && vm.isContentVisible.value == true
                    ) {
                        if (!TextUtils.isEmpty(vm.pointsText.value) && AppUtils.isValidEmail(
                                vm.pointsText.value
                            )
                        ) {
                            vm.showLoading()
                            NissanApplication.instance?.adobeTracker
                                ?.trackPage("Loyalty_Registration_SendOTP", "Loyality Program")
                            vm.repository.register(
                                vehicleId, LoyaltyProgramReq(
                                    vm.pointsText.value,
                                    null,
                                    null,
                                    null
                                )
                            )
                        }
                    } else if (vm.isRetryVisible.value == false
                        && vm.isContentVisible.value == true
                    ) {
                        if (!TextUtils.isEmpty(vm.displayText.value)
                            && !TextUtils.isEmpty(vm.uploadedFileName.value)
                        ) {
                            vm.showLoading()
                            NissanApplication.instance?.adobeTracker
                                ?.trackPage("Loyalty_Registration_Submit", "Loyality Program")
                            // The ten-character value and the uploaded file name are sent trimmed,
                            // with the e-mail slot null.
                            vm.repository.register(
                                vehicleId,
                                LoyaltyProgramReq(
                                    null, vm.displayText.value?.trim(),
                                    vm.uploadedFileName.value?.trim(), null
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun navigateToTestDrive(view: View) {
        NissanApplication.instance?.adobeTracker?.trackPage(
            "Loyalty_NotEligible_BookATestDrive",
            "Loyality Program"
        )
        val userData: UserData? = NissanApplication.instance
            ?.preferences?.userData
        // Finishing after starting the test-drive screen removes this screen from the back stack.
        val intent = Intent(this, TestDriveLandingActivity::class.java)
        startActivity(intent)
        finish()
    }

    /** Opens the rewards web module for the member, with their sales and service points. */
    fun openCuckooView(membershipNo: String, salesPoints: String, servicePoints: String) {
        val user = NissanApplication.instance?.preferences?.userData
        val controller = CuckooViewController()
        // The membership number is passed as the user id. The profile fields come from the stored
        // user and are null when none is stored.
        controller.setUserID(membershipNo)
        controller.setFirstName(user?.firstName)
        controller.setLastName(user?.lastName)
        controller.setEmail(user?.emailId)
        controller.setPhoneNumber(user?.mobileNumber)
        controller.setSalesPoints(salesPoints)
        controller.setServicePoints(servicePoints)
        // The controller is shown using this activity as the host.
        controller.presentViewController(this, controller)
    }
}
