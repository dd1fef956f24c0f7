/*
 * Runs a registration form where the user enters personal details, a 17-character VIN, a date and
 * two image documents, then submits them. A picked image goes to ImageCompressTask, comes back
 * through onError, is size-checked and stored in the view model's maps and fileSizeLive under a
 * generated name, and is then uploaded through s3FileHandler. onUploadProgress and onUploadResult
 * find the matching document card by comparing that name with addressLayout's tag.
 * viewModel.sizeState chooses which slot, documentState or documentCount, an operation uses, so it
 * must be set before a pick. Every form LiveData observed in onCreate reruns
 * updateSaveButtonState, and dialogs report back through dismissOnSelect or dismissOnResult, keyed
 * by the flag given to DialogConfig.
 */
package com.elsanix.brilator.login.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.X_2
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import app.servicelist.ViewClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedUploadData
import com.elsanix.brilator.base.model.UploadResponseData
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.elsanix.brilator.login.model.ValidVinNumberObject
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomPickerListView
import com.tortavex.uicomponents.BottomPickerView
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import com.tortavex.uicomponents.model.BottomPickerContentObj
import app.databinding.ActionButtonBinding
import app.databinding.OwnerSignupActivityBinding
import app.databinding.LicenseBindingBase
import app.dialog.ConfirmationDialog
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.files.AndroidUtils
import app.adapter.ClickHandler
import app.core.ServiceHelper
import app.core.TaggedHolder
import logging.ErrorLogger
import app.dispatch.DatePickerListener
import app.ui.state.DashboardCallbacks
import app.ui.state.RemoteConfigHelper
import app.ui.state.RemoteConfigManager
import signup.FocusChangeHandler
import app.login.handlers.OwnerMarketingLinkSpan
import app.login.handlers.OwnerPrivacyLinkSpan
import app.login.handlers.OwnerSignupClickHandler
import app.login.handlers.OwnerSignupResultHandler
import app.login.handlers.OwnerSignupSheetListener
import app.picker.ErrorCallback
import app.picker.ImageCompressTask
import app.picker.UploadCallback
import app.pincode.FileUploadViewModel
import com.squareup.moshi.Moshi
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.UUID

/**
 * Acts as the callback target for image compression, upload progress and results, remote config
 * data and dialog buttons, so most flows return here through overridden methods rather than
 * through return values.
 */
class OwnerSignupActivity : BaseActivity(), ErrorCallback, UploadCallback, DashboardCallbacks,
    DialogListener {

    lateinit var binding: OwnerSignupActivityBinding
    lateinit var viewModel: FileUploadViewModel
    lateinit var s3FileHandler: ServiceHelper

    lateinit var bottomPickerListView: BottomPickerListView
    lateinit var bottomPickerView: BottomPickerView
    /**
     * Read only by updateSaveButtonState; while it is false, any non-empty VIN is checked again by
     * validateVin, which sets vinError when the VIN fails.
     */
    var vinChecked = false
    /**
     * Used by showUploadOptions both to check storage and camera permission and to request them
     * together when either is missing.
     */
    val permissionHelper = TaggedHolder(this)
    /**
     * Holds the formatted size of the last accepted image; onError writes it and also stores it in
     * nameMap.
     */
    var fileSizeText: String = ""
    /**
     * Holds the cleaned file name of the last accepted image; onError writes it and also stores it
     * in typeMap.
     */
    var cleanedName: String = ""
    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity is started; its results go to OwnerSignupResultHandler with index 0.
     */
    val filePickerLauncher = registerForActivityResult(X_2(1), OwnerSignupResultHandler(this, 0))

    /**
     * Registered at construction for the same reason as filePickerLauncher; its results go to
     * OwnerSignupResultHandler with index 1.
     */
    val cameraLauncher = registerForActivityResult(X_2(5), OwnerSignupResultHandler(this, 1))
    /**
     * A single instance shared by the seven input fields wired in onCreate.
     */
    val focusChangeListener = FocusChangeHandler(this)


    /**
     * Sends the same request, with first argument 3, that onBackPressed sends for every listed
     * file, using the name held in the slot chosen by sizeState.
     */
    fun deleteDocument() {
        s3FileHandler.requestPreSignedUrl(
            S3PreSignedUploadData(
                3,
                getDocumentNumber()
            )
        )
        // Removes only the first list entry whose fileName matches; the break is needed because
        // removing inside an index loop shifts later items and would run past the shortened list.
        val name = getDocumentNumber()
        if (viewModel.fileSizeLive.value != null) {
            for (i in viewModel.fileSizeLive.value!!.indices) {
                if (TextUtils.equals(
                        viewModel.fileSizeLive.value!![i].fileName,
                        name
                    )
                ) {
                    viewModel.fileSizeLive.value!!.removeAt(i)
                    break
                }
            }
        }
        // Clearing the slot's LiveData fires its observer, which reruns updateSaveButtonState and
        // so disables submission until a new document is uploaded.
        if (viewModel.sizeState.value == true) {
            viewModel.documentState.setValue("")
        } else {
            viewModel.documentCount.setValue("")
        }

    }


    /**
     * Records a picked file under its generated name and starts its upload. A path already in the
     * list is rejected with a dialog instead of being added a second time.
     */
    fun addAttachment(fileUri: String?, fileSize: Double, name: String) {
        if (viewModel.fileSizeLive.value == null) {
            val list = ArrayList<NcDocumentFileListItem>()
            viewModel.fileSizeLive.setValue(list)
        }

        if (viewModel.fileSizeLive.value != null) {
            val list = ArrayList<NcDocumentFileListItem>()
            var duplicate = false

            val docs = viewModel.fileSizeLive.value

            // Duplicates are found by documentURL, the local path, rather than by name, because
            // generateFileName gives each pick a new timestamp-and-UUID name that would never
            // match an earlier one.
            if (docs != null && !docs.isEmpty()) {

                for (item in docs) {
                    if (TextUtils.equals(item.documentURL, fileUri)) {
                        duplicate = true
                        break
                    }
                }

            }

            if (duplicate) {
                showAlertDialog(
                    0, R.id.dialog_warning_msg,
                    getString(R.string.alert_duplicate_file_error),
                    R.string.dialog_title_alert, R.string.action_ok, 0
                )
                return
            }

            val listItem = NcDocumentFileListItem()
            listItem.documentURL = fileUri
            listItem.fileName = name
            listItem.fileType = 0
            listItem.id = 0
            listItem.fileSize = fileSize
            // The new item is appended to the existing list in place, so the entry exists before
            // the upload callbacks that may later remove it.
            list.add(listItem)

            viewModel.fileSizeLive.value?.addAll(list)

            if (!TextUtils.isEmpty(fileUri)) {
                try {
                    val uri = Uri.fromFile(File(fileUri))
                    val fileWithName = AndroidUtils.getFileFromUri(this, uri)

                    // The generated name is stored as a view tag so that later callbacks can route
                    // to the right card; getDocumentCard reads only addressLayout's tag, and any
                    // other name maps to firstInputField.
                    if (viewModel.sizeState.value == false) {
                        binding.formLayout.tag = name
                    } else {
                        binding.addressLayout.tag = name
                    }

                    // update UI
                    val card = getDocumentCard(name)
                    // Puts the card into its uploading look, with documentURL shown and
                    // licenseCard and toolbarBinding hidden; onUploadResult or hideUploadFor undo
                    // this.
                    card.documentURL.visibility = View.VISIBLE
                    card.licenseCard.visibility = View.GONE
                    card.toolbarBinding.visibility = View.GONE

                    // upload
                    s3FileHandler.requestUploadUrl(
                        this,
                        S3PreSignedUploadData(
                            1,
                            3,
                            name,
                            fileWithName
                        )
                    )

                } catch (e: IOException) {
                    // When the copy fails, the item is already in fileSizeLive, but the card is
                    // unchanged and no upload has been started.
                    ErrorLogger.logException()
                }
            }
        }
    }

    /**
     * Accepts only png, jpg or jpeg written fully in lowercase or fully in uppercase; a mixed-case
     * extension such as "Jpg", or a null one, gets the error dialog. An accepted file is handed to
     * ImageCompressTask together with this activity, and the compressed path is handled in
     * onError.
     */
    fun checkFileTypeAndUpload(file: File, extension: String?) {
        if (!TextUtils.equals(extension, "png") &&
            !TextUtils.equals(extension, "jpg") &&
            !TextUtils.equals(extension, "jpeg") &&
            !TextUtils.equals(extension, "png".uppercase(Locale.getDefault())) &&
            !TextUtils.equals(extension, "jpg".uppercase(Locale.getDefault())) &&
            !TextUtils.equals(extension, "jpeg".uppercase(Locale.getDefault()))
        ) {
            showAlertDialog(
                0, R.id.dialog_warning_msg,
                "Unknown Error",
                R.string.dialog_title_alert, R.string.action_ok, 0
            )
            return
        } else {
            ImageCompressTask(this, Uri.fromFile(file).toString(), this).execute()
        }
    }

    /**
     * flag is the id that was placed first in the DialogConfig. The value 10 is the flag
     * onBackPressed gives its unsaved-changes dialog, so that choice closes the screen without
     * sending the per-file requests.
     */
    override fun dismissOnSelect(flag: Int) {
        dismissDialog()
        when (flag) {
            R.id.dialog_new_cus_call_center_navigation -> {

                setResult(Activity.RESULT_OK, Intent())
                finish()

                dialPhone(getString(R.string.default_customer_care_number))

            }

            // For the VIN error dialog the activity stays open and only the customer care number
            // is dialed.
            R.id.dialog_new_cus_vin_error -> dialPhone(getString(R.string.default_customer_care_number))

            10 -> finish()
        }
    }

    /**
     * Returns the name held in the slot chosen by sizeState. A null LiveData value becomes the
     * text "null" through toString, not an empty string.
     */
    fun getDocumentNumber(): String {
        if (viewModel.sizeState.value == true) {
            return viewModel.documentState.value.toString()
        } else {
            return viewModel.documentCount.value.toString()
        }

    }

    /**
     * The success, duplicate-request and document-added paths all finish with RESULT_OK and an
     * empty Intent; the failure path only dials customer care and leaves the form open.
     */
    override fun dismissOnResult(flag: Int, result: Any?) {
        dismissDialog()
        when (flag) {
            R.id.dialog_new_cus_call_center_navigation -> {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }

            R.id.dialog_new_cus_duplicate_req -> {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }

            R.id.dialog_new_cus_onboard_success -> {
                val adobe = NissanApplication.getInstance()?.adobeTracker
                adobe?.trackPage("Register_Submitted_Pop_Ok", "REGISTRATION")
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }

            R.id.dialog_new_cus_onboard_fail -> {
                val adobe = NissanApplication.getInstance()?.adobeTracker
                adobe?.trackPage("Register_Failed_Pop_Ok", "REGISTRATION")
                dialPhone(getString(R.string.default_customer_care_number))
            }

            R.id.dialog_document_add_success -> {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    /**
     * Example: if addressLayout.tag is "123_a.jpg", asking for "123_a.jpg" returns addressField,
     * and asking for any other name, including "null", returns firstInputField.
     */
    fun getDocumentCard(name: String): LicenseBindingBase {
        if (binding.addressLayout.tag == name) {
            return binding.addressField
        } else {
            return binding.firstInputField
        }

    }

    /**
     * Clears the same preview flag that onBackPressed checks first, so pressing back while the
     * preview is shown only hides it.
     */
    fun dismissDisclaimer(v: View) {
        this.viewModel.previewVisible.setValue(false)
    }

    /**
     * Receives the compressed image path. A null path throws at the !! before the try block.
     * Images over the 2 MB limit show showFileSizeError; accepted ones store their bitmap, size
     * text and cleaned name under a new generated name, which onUploadResult later reads, and are
     * then passed to addAttachment.
     */
    override fun onError(file: String?) {
        file!!
        try {
            val uri = Uri.fromFile(File(file))
            if (!TextUtils.isEmpty(file)) {

                val wallpaperFile = AndroidUtils.getFileFromUri(this, uri)
                if (!isFileSizeAllowed(WeakReference<Any>(this), Uri.fromFile(wallpaperFile)))
                    showFileSizeError()
                else {
                    cleanedName = viewModel.cleanFileName(wallpaperFile.toString())
                    fileSizeText = viewModel.formatFileSize(this, uri)
                    val photoDecode = BitmapFactory.decodeFile(wallpaperFile.path)
                    // The name comes from the compressed path, so it keeps that file's extension;
                    // the same string keys all three maps, the list item and the card tag.
                    val docNumber = generateFileName(file)
                    viewModel.sizeMap[docNumber] = photoDecode
                    // nameMap receives the size text and typeMap the cleaned name; onUploadResult
                    // shows typeMap in labelThree and nameMap in zipField.
                    viewModel.nameMap[docNumber] = fileSizeText
                    viewModel.typeMap[docNumber] = cleanedName
                    addAttachment(file, viewModel.getFileSizeMb(this, Uri.fromFile(File(file))), docNumber)
                }
            }
        } catch (e: IOException) {
            ErrorLogger.logException()
        }
    }

    /**
     * Returns true only for a 17-character VIN when there is vehicle data whose vinNumbers list is
     * null, empty or contains the VIN's fifth and sixth characters. Every false result also sets
     * vinError to true, and nothing here sets it back to false.
     */
    fun validateVin(): Boolean {
        // VIN entered by user (may be null or empty)
        val vin = viewModel.cancelEnabled.value as String?

        // VIN is FULL LENGTH → validate against server's valid prefixes
        if (!TextUtils.isEmpty(vin) && vin != null && vin.length == 17) {
            // Example: for "ABCD12EFGHJKLMNPR", subSequence(4, 6) gives "12", which is compared
            // with the server's prefixes.
            val prefix = vin.subSequence(4, 6).toString()

            // When vehicle is null this block is skipped, so even a full 17-character VIN falls
            // through to the error and returns false.
            if (viewModel.vehicle != null) {
                // No valid VIN list from the server → accept the VIN
                if (viewModel.vehicle?.vinNumbers == null) {
                    return true
                }
                if (viewModel.vehicle?.vinNumbers?.isEmpty() == true) {
                    return true
                }

                // Check prefix validity
                if (viewModel.vehicle?.vinNumbers?.contains(prefix)!!) {
                    return true
                }
            }
        } else if (!TextUtils.isEmpty(vin) && vin!!.length < 17 && vin.length >= 6) {
            // A partial VIN is never accepted, whatever its prefix
            val prefix = vin.subSequence(4, 6).toString()

            if (viewModel.vehicle != null && viewModel.vehicle?.vinNumbers != null) {
                if (viewModel.vehicle?.vinNumbers?.isEmpty() == true) {
                    viewModel.vinError.setValue(true)
                    return false
                }
                viewModel.vehicle?.vinNumbers?.contains(prefix)!!
            }

            viewModel.vinError.setValue(true)
            return false
        }

        // Empty or invalid VIN
        viewModel.vinError.setValue(true)

        return false
    }

    /**
     * The dialog's flag is matched by neither dismissOnSelect nor dismissOnResult, so pressing OK
     * only closes it.
     */
    fun showFileSizeError() {

        dismissDialog()
        val dialogConfig = DialogConfig(
            R.id.dialog_confirm_document_wallet_delete,
            0,
            getString(R.string.dialog_title_alert),
            getString(R.string.dialog_msg_file_size_exceed),
            R.string.action_ok,
            0
        )
        activeDialog = ConfirmationDialog(this, dialogConfig, this).create()
        activeDialog?.show()
    }

    /**
     * Shows the gallery, files and camera choices only when both storage and camera permission are
     * granted; otherwise it requests both, and this method does not reopen the sheet afterwards.
     * The chosen item is reported to OwnerSignupSheetListener.
     */
    fun showUploadOptions() {
        if (this.permissionHelper.checkStoragePermission(false) && this.permissionHelper.checkCameraPermission(
                false
            )
        ) {
            val gallery = BottomPickerContentItemObj(
                getString(R.string.gallery), ContextCompat
                    .getDrawable(this, R.drawable.ic_doc_gallery), "",
                getString(R.string.gallery), true
            )
            val files = BottomPickerContentItemObj(
                getString(R.string.files), ContextCompat
                    .getDrawable(this, R.drawable.ic_doc_files), "",
                getString(R.string.files), true
            )
            val camera = BottomPickerContentItemObj(
                getString(R.string.camera),
                ContextCompat.getDrawable(this, R.drawable.ic_doc_camera), "",
                getString(R.string.camera), true
            )

            val items = ArrayList<BottomPickerContentItemObj>()
            items.add(gallery)
            items.add(files)
            items.add(camera)

            val packageObj = BottomPickerContentObj(
                getString(R.string.upload_documents),
                getString(R.string.action_cancel), false,
                items
            )
            bottomPickerView = BottomPickerView.getInstance(
                this,
                supportFragmentManager,
                packageObj,
                OwnerSignupSheetListener(this)
            )
            bottomPickerView.show()

        } else {
            permissionHelper.requestCameraAndMedia()
        }
    }

    /**
     * On success, the name is stored in the slot whose layout tag matches it, which fires that
     * slot's observer and rechecks the submit button. The card then shows the stored bitmap and
     * texts. On failure, every list entry with that name is dropped and the card is reset. In both
     * cases the progress view is hidden.
     */
    override fun onUploadResult(status: DataWrapper.Status, uploadData: UploadResponseData) {
        val name = uploadData.fileName

        if (status === DataWrapper.Status.SUCCESS) {
            if (binding.addressLayout.tag == name) {
                viewModel.documentState.setValue(name.toString())
            } else {
                viewModel.documentCount.setValue(name.toString())
            }
            val card = getDocumentCard(name.toString())

            card.licenseCard.visibility = View.GONE
            card.toolbarBinding.visibility = View.VISIBLE

            val namekey = name.toString()

            // IMAGE
            val bitmap = viewModel.sizeMap[namekey] as Bitmap?
            if (bitmap != null) {
                getDocumentCard(namekey).sectionOne
                    .setImageBitmap(bitmap)
            }


            getDocumentCard(namekey).labelThree
                .setText(viewModel.typeMap[namekey] as CharSequence?)

            getDocumentCard(namekey).zipField
                .setText(viewModel.nameMap[namekey] as CharSequence?)


        } else {
            // A null name is matched as an empty string here, while the card lookup below uses the
            // text "null".
            val uploadFileName = name ?: ""
            if (viewModel.fileSizeLive.value != null && (viewModel.fileSizeLive.value?.size ?: 0) > 0) {
                val newList = ArrayList<NcDocumentFileListItem>()
                viewModel.fileSizeLive.value?.forEach { item: NcDocumentFileListItem ->
                    if (uploadFileName != item.fileName) {

                        newList.add(item)
                    }
                }

                // A new list is built and set, instead of editing the old one, so observers of
                // fileSizeLive are notified of the removal.
                viewModel.fileSizeLive.setValue(newList)
            }

            hideUploadFor(name.toString())
        }

        getDocumentCard(name.toString()).documentURL.visibility = View.GONE
    }

    /**
     * Puts the card back into its add state, with licenseCard shown and toolbarBinding hidden, for
     * use after a failed upload.
     */
    fun hideUploadFor(name: String) {
        val card = getDocumentCard(name)
        card.licenseCard.visibility = View.VISIBLE
        card.toolbarBinding.visibility = View.GONE
    }

    /**
     * Renders the first page into a bitmap stored in sizeMap under name, the map onUploadResult
     * reads. PdfRenderer gives page sizes in points. Example: a 612-point-wide page at 420 dpi
     * gives 612 * 420 / 300 = 856 pixels, using integer division.
     */
    fun renderPdfThumbnail(file: File, name: String) {
        var pfd: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        var currentPage: PdfRenderer.Page? = null
        try {
            val density = resources.displayMetrics.densityDpi
            pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            renderer = PdfRenderer(pfd)
            currentPage = renderer.openPage(0)

            val bitmap = Bitmap.createBitmap(
                currentPage.width * density / 300,
                currentPage.height * density / 300,
                Bitmap.Config.ARGB_8888
            )
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            viewModel.sizeMap[name] = bitmap
        } catch (e: java.lang.Exception) {
            // Any failure is only printed, and no bitmap is stored, so the card will show no image
            // for this name.
            e.printStackTrace()
        } finally {
            try {
                // The page is closed before the renderer. The renderer owns the descriptor once it
                // has been built, so the descriptor is closed directly only when building the
                // renderer failed.
                currentPage?.close()
                if (renderer != null) renderer.close() else pfd?.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * param2 becomes the flag that is later passed to dismissOnSelect or dismissOnResult, param1
     * takes the slot where onBackPressed passes an icon, param3 is a title string resource with 0
     * meaning no title, and param4 and param5 are the button text resources.
     */
    fun showAlertDialog(
        param1: Int,
        param2: Int,
        msg: String,
        param3: Int,
        param4: Int,
        param5: Int
    ) {

        dismissDialog()
        var title: String = ""
        if (param3 != 0) {
            title = getString(param3)
        }
        val dialogConfig = DialogConfig(
            param2,
            param1,
            title,
            msg,
            param4,
            param5
        )
        activeDialog = ConfirmationDialog(this, dialogConfig, this).create()
        if (activeDialog != null) {
            activeDialog!!.show()
        }
    }

    /**
     * Writes the progress into the errorText view of the card chosen by the upload's name; any
     * failure, such as a format mismatch, is caught so that a progress update cannot crash the
     * screen.
     */
    override fun onUploadProgress(uploadProgress: UploadResponseData) {
        try {
            getDocumentCard(
                uploadProgress.fileName.toString()
            ).errorText
                .setText(
                    String.format(
                        this.getString(R.string.uploading),
                        uploadProgress.progress
                    )
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The limit is inclusive: 2.0 MB passes and 2.01 MB fails. A cleared reference or a null Uri
     * throws at the !!.
     */
    fun isFileSizeAllowed(context: WeakReference<*>, fileUri: Uri?): Boolean {

        return AndroidUtils.getFileSizeInMb(
            (context.get() as Context?)!!, fileUri!!
        ) <= 2.0
    }

    /**
     * Handles the remote config reply for the "valideVinNumbers" key requested in onCreate. When
     * dialogHelper or the response is null, or the value is empty, vehicle keeps its previous
     * value, and a parse failure is only logged.
     */
    override fun handleFcmData(response: HashMap<String, String?>?) {
        if (dialogHelper != null && response != null) {
            val validVinNumbersJSON =
                response["valideVinNumbers"] as String?
            if (!TextUtils.isEmpty(validVinNumbersJSON)) {
                try {
                    viewModel.vehicle =
                        dialogHelper!!.adapter(
                            ValidVinNumberObject::class.java).fromJson(validVinNumbersJSON!!)
                } catch (e: Exception) {
                    ErrorLogger.logException()
                }
            }
        }


    }


    /**
     * Sets uploadEnabled only when every field is filled, the email is valid and the VIN is 17
     * characters and passes validateVin. The select label and the "yyyy-MM-dd" placeholder,
     * matched ignoring case, count as empty.
     */
    fun updateSaveButtonState() {
        val selectText = viewModel.uploadProgress.value?.trim()
        val disableSelect = selectText == viewModel.selectLabel
        val safeSelectText = if (disableSelect) "" else selectText

        val pathText = if (viewModel.pathState.value == null ||
            viewModel.pathState.value.equals("yyyy-MM-dd", true)
        ) {
            ""
        } else {
            viewModel.pathState.value!!
        }

        // refresh master enable state
        viewModel.uploadEnabled.setValue(
            !TextUtils.isEmpty(safeSelectText?.trim()) &&
                    !TextUtils.isEmpty(viewModel.fileName.value?.trim()) &&
                    !TextUtils.isEmpty(viewModel.fileSize.value?.trim()) &&
                    !TextUtils.isEmpty(viewModel.phoneInfo.value?.trim()) &&
                    AppUtils.isValidEmail(viewModel.uploadStatus.value) &&
                    !TextUtils.isEmpty(viewModel.cancelEnabled.value?.trim()) &&
                    viewModel.cancelEnabled.value?.length == 17 && validateVin() &&
                    !TextUtils.isEmpty(viewModel.documentState.value?.trim()) &&
                    !TextUtils.isEmpty(viewModel.documentCount.value?.trim()) &&
                    !TextUtils.isEmpty(pathText.trim())
        )

        // Example: if only the VIN is typed, say 10 characters, the expression above stops at the
        // first empty field, and this block still calls validateVin, which sets vinError.
        if (!vinChecked) {
            val vinText = viewModel.cancelEnabled.value?.trim()
            // Only validate if the text is NOT empty
            if (!TextUtils.isEmpty(vinText)) {
                validateVin()
            }
        }

    }

    /**
     * Back first closes an open preview. Otherwise it asks for confirmation if any form field
     * holds real input, ignoring placeholders. If nothing is filled, it sends the first-argument-3
     * request for every listed file and finishes.
     */
    override fun onBackPressed() {
        if (viewModel.previewVisible.value == true) {
            viewModel.previewVisible.setValue(false)
        } else {
            hideKeyboard(this)
            val selectText = viewModel.uploadProgress.value?.trim()
            val disableSelect = if (selectText == viewModel.selectLabel) "" else selectText

            val pathText = if (viewModel.pathState.value == null ||
                viewModel.pathState.value.equals("yyyy-MM-dd", true)
            ) {
                ""
            } else {
                viewModel.pathState.value!!
            }

            // phoneInfo is not part of this check; onCreate fills it from the intent, so it is
            // never empty here.
            val fileNameEmpty = TextUtils.isEmpty(viewModel.fileName.value?.trim())
            val fileSizeEmpty = TextUtils.isEmpty(viewModel.fileSize.value?.trim())
            val statusEmpty = TextUtils.isEmpty(viewModel.uploadStatus.value?.trim())
            val selectEmpty = TextUtils.isEmpty(disableSelect)
            val vinEmpty = TextUtils.isEmpty(viewModel.cancelEnabled.value?.trim())
            val docCountEmpty = TextUtils.isEmpty(viewModel.documentState.value?.trim())
            val docStateEmpty = TextUtils.isEmpty(viewModel.documentCount.value?.trim())
            val pathEmpty = TextUtils.isEmpty(pathText.trim())

            val anyFilled = !fileNameEmpty ||
                    !fileSizeEmpty ||
                    !statusEmpty ||
                    !selectEmpty ||
                    !vinEmpty ||
                    !docCountEmpty ||
                    !docStateEmpty ||
                    !pathEmpty

            // Flag 10 routes the dialog's choice back to dismissOnSelect, where it finishes the
            // activity.
            if (anyFilled) {
                dismissDialog()
                val dialogConfig =
                    DialogConfig(
                        10,
                        R.drawable.ic_info,
                        getString(R.string.unsaved_changes),
                        getString(R.string.unsaved_details_alert_msg),
                        R.string.action_save_changes,
                        R.string.action_discard
                    )

                activeDialog =
                    ConfirmationDialog(this, dialogConfig, this).create()
                if (activeDialog != null) {
                    activeDialog!!.show()
                }
            } else {
                if (viewModel.fileSizeLive.value != null && !viewModel.fileSizeLive.value?.isEmpty()!!) {
                    viewModel.fileSizeLive.value!!.forEach { item: NcDocumentFileListItem ->
                        s3FileHandler.requestPreSignedUrl(
                            S3PreSignedUploadData(
                                3,
                                item.fileName.toString()
                            )
                        )
                    }
                }

                finish()
            }

        }
    }

    /**
     * The insets listener is attached to the content root before the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = findViewById<View>(android.R.id.content)
        if (root != null) {
            ViewCompat.setOnApplyWindowInsetsListener(root, WindowInsetsHandler(5))
        }

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.owner_signup_activity
        )
        binding.lifecycleOwner = this


        // The VIN field is limited to 17 characters, the length that validateVin requires, and
        // typed letters are turned into capitals.
        binding.notesField.setFilters(
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(17),
                InputFilter.AllCaps()
            )
        )
        binding.phoneField.onFocusChangeListener = focusChangeListener
        binding.passwordField.onFocusChangeListener = focusChangeListener
        binding.nameField.onFocusChangeListener = focusChangeListener
        binding.cityField.onFocusChangeListener = focusChangeListener
        binding.notesField.onFocusChangeListener = focusChangeListener
        binding.emailField.onFocusChangeListener = focusChangeListener
        binding.zipField.onFocusChangeListener = focusChangeListener
        // The placeholder is stored in uppercase; the placeholder checks in updateSaveButtonState
        // and onBackPressed ignore case, so this text counts as empty there.
        binding.zipField.setText("yyyy-MM-dd".uppercase(Locale.ROOT))

        viewModel = ViewModelProvider(this).get(FileUploadViewModel::class.java)



        binding.setViewModel(viewModel)

        s3FileHandler = ServiceHelper(8)

        // selectLabel must be set before uploadProgress, because updateSaveButtonState compares
        // the two to treat the untouched picker as empty.
        viewModel.selectLabel = getString(R.string.select)
        viewModel.uploadProgress.setValue(viewModel.selectLabel)

        (binding.toolbarBinding.titleView as AppCompatTextView).text =
            getString(R.string.register_label)
        setSupportActionBar(binding.toolbarBinding.toolbarView as Toolbar)
        title = null

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (getIntent() != null) {
            viewModel.mimeType = getString(R.string.country_code_ksa)
            // The phone text is the country code, a space and the "mobileNumber" extra; a missing
            // extra throws at the !!.
            viewModel.phoneInfo.setValue(viewModel.mimeType + " " + getIntent()?.getStringExtra("mobileNumber")!!)
        }

        viewModel.vinError.observe(this) {
        }

        // Each of these observers reruns updateSaveButtonState, so any change to one of these
        // fields recomputes uploadEnabled.
        viewModel.uploadProgress.observe(this) {
            updateSaveButtonState()
        }

        viewModel.fileName.observe(this) {
            updateSaveButtonState()
        }

        viewModel.fileSize.observe(this) {
            updateSaveButtonState()
        }

        viewModel.phoneInfo.observe(this) {
            updateSaveButtonState()
        }
        viewModel.cancelEnabled.observe(this) {
            updateSaveButtonState()
        }
        viewModel.uploadStatus.observe(this) {
            updateSaveButtonState()
        }
        viewModel.pathState.observe(this) {
            updateSaveButtonState()
        }
        viewModel.documentState.observe(this) {
            updateSaveButtonState()
        }
        viewModel.documentCount.observe(this) {
            updateSaveButtonState()
        }

        // Any change to previewState unticks the checkbox and disables the submit button.
        viewModel.previewState.observe(this) {
            // Reset switch OFF
            binding.checkBox.setChecked(false)
            // Disable upload button until user enables switch
            viewModel.uploadEnabled.setValue(false)
        }

        // A null value, as set by the vehicleState observer, reaches the else branch of
        // validateSaveCustomerRes and shows nothing.
        viewModel.vinInfo.observe(this) { response ->
            validateSaveCustomerRes(response as DataWrapper<*>?)
        }

        viewModel.vehicleState.observe(this) {
            // When the flag is true, the VIN is filled with the first server entry, so vehicle
            // must be loaded with a non-empty vinNumbers list or this line throws. When it is
            // false, vehicle is cleared, after which validateVin rejects every VIN.
            if (viewModel.vehicleState.value == true) {
                viewModel.cancelEnabled.setValue(
                    viewModel.vehicle!!.vinNumbers!![0]
                )
                viewModel.vehicleEnabled.setValue(true)
            } else {
                viewModel.vehicleEnabled.setValue(false)
                viewModel.vehicle = null
                viewModel.vinInfo.setValue(null)
            }
        }


        // dialogHelper is set by BaseActivity.onCreate, so onVinNumbersLoaded does not drop the
        // response on its null check.
        val remoteConfigManager: RemoteConfigManager? = RemoteConfigHelper.getRemoteConfigManager()
        if (remoteConfigManager != null) {
            // The reply comes back asynchronously through handleFcmData, which fills
            // viewModel.vehicle.
            remoteConfigManager.requestConfig(arrayOf("valideVinNumbers"), this)
        }

        val checkbox1 = getString(R.string.manahil_signup_check_box_1)

        val knowMore = getString(R.string.manahil_signup_check_box_know_more)

        // Example: if checkbox1 has 20 characters and knowMore has 10, the link span covers
        // indexes 21 to 31 of the joined text, skipping the single space.
        val start = checkbox1.length + 1 // space after first sentence

        val end = start + knowMore.length

        val fullText = checkbox1 + " " + knowMore

        val spannable = SpannableString(fullText)

// Make only "know more" clickable
        spannable.setSpan(
            OwnerMarketingLinkSpan(this),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

// Custom link color
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, com.tortavex.uicomponents.R.color.appThemeColor)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.errorText.text = spannable
        binding.errorText.movementMethod = LinkMovementMethod.getInstance()


        val disclaimerPlain = getString(R.string.manahil_reg_disclaimer_start)

        val privacyPolicyText = getString(R.string.manahil_reg_privacy_police)

        val alsoRead = getString(R.string.manahil_reg_disclaimer_end)

        // The same offset arithmetic as above; the text after the second space stays plain.
        val start1 = disclaimerPlain.length + 1

        val end1 = start1 + privacyPolicyText.length

        val fullText1 = disclaimerPlain + " " + privacyPolicyText + " " + alsoRead

        val spannable2 = SpannableString(fullText1)

        spannable2.setSpan(
            OwnerPrivacyLinkSpan(this),
            start1,
            end1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

// Make it look like a link (same theme color)
        spannable2.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(this, com.tortavex.uicomponents.R.color.appThemeColor)
            ),
            start1,
            end1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.titleText.text = spannable2
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()


        // Autofill is turned off for the whole window, including all child views; the constant
        // exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
        binding.phoneField.setOnClickListener(OwnerSignupClickHandler(this, 4))
        binding.addressField.sectionThree.setOnClickListener(OwnerSignupClickHandler(this, 5))
        binding.addressField.licenseCard.setOnClickListener(OwnerSignupClickHandler(this, 6))
        binding.addressField.sectionTwo.setOnClickListener(OwnerSignupClickHandler(this, 0))
        binding.firstInputField.sectionThree.setOnClickListener(OwnerSignupClickHandler(this, 1))
        binding.firstInputField.licenseCard.setOnClickListener(OwnerSignupClickHandler(this, 2))
        binding.firstInputField.sectionTwo.setOnClickListener(OwnerSignupClickHandler(this, 3))

        val adobeTracker = NissanApplication.getInstance()?.adobeTracker
        adobeTracker?.trackState("Register_Landing")

    }

    /**
     * A success shows a dialog with no title or message text, and its OK button finishes the
     * activity with RESULT_OK through dismissOnResult; an error shows an alert whose OK button
     * dials customer care.
     */
    private fun validateSaveCustomerRes(response: DataWrapper<*>?) {
        when (response?.status) {
            DataWrapper.Status.SUCCESS -> showAlertDialog(
                0, R.id.dialog_new_cus_onboard_success, "",
                0, R.string.action_ok, 0
            )

            DataWrapper.Status.ERROR -> showAlertDialog(
                0, R.id.dialog_new_cus_onboard_fail, "",
                R.string.dialog_title_alert, R.string.action_ok, 0
            )

            else -> Unit
        }
    }

    /**
     * Logs the submit tap and opens the disclaimer sheet only when validateVin accepts the VIN;
     * otherwise validateVin has already set vinError and nothing opens.
     */
    fun saveNewCustomer(view: View?) {
        val adobe = NissanApplication.getInstance()?.adobeTracker
        adobe?.trackPage("Register_Submit", "REGISTRATION")
        if (validateVin()) {

            val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
            val sheetView: ActionButtonBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.owner_signup_disclaimer_bottom_sheet_layout,
                    null,
                    false
                )

            sheetView.label.setOnClickListener(ViewClickListener(bottomSheetDialog, 21))

            val nav1 = ClickHandler(16, bottomSheetDialog, this)
            sheetView.actionButton.setOnClickListener(nav1)


            bottomSheetDialog.setContentView(sheetView.getRoot())
            bottomSheetDialog.show()

        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button goes through onBackPressed so that it gets the same preview and
        // unsaved-changes handling as the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)

    }

    /**
     * Lets the user pick a date from 1 January 2000 up to today, starting on today. The result
     * goes to DatePickerListener with index 2.
     */
    @SuppressLint("SimpleDateFormat")
    fun setDatePickerDialog(v: View) {
        val adobe = NissanApplication.getInstance()?.adobeTracker
        adobe?.trackPage("Register_Calendar", "REGISTRATION")
        //Set Minimum Date to 1 January 2000
        val minDate = Calendar.getInstance()
        minDate[Calendar.YEAR] = 2000
        minDate[Calendar.MONTH] = Calendar.JANUARY
        minDate[Calendar.DAY_OF_MONTH] = 1

        //Set Maximum Date (Today's Date)
        val currentDate = Calendar.getInstance()
        val year = currentDate[Calendar.YEAR]
        val monthOfYear = currentDate[Calendar.MONTH]
        val dayOfMonth = currentDate[Calendar.DAY_OF_MONTH]

        val dpd = DatePickerDialog(
            this,
            DatePickerListener(this, 2),
            year,           // Current Year
            monthOfYear,    // Current Month
            dayOfMonth      // Current Day
        )

        //Set min and max dates
        dpd.datePicker.setMinDate(minDate.getTimeInMillis())
        dpd.datePicker.setMaxDate(currentDate.getTimeInMillis())
        // Not cancelable, so touching outside the dialog or pressing back does not close it; only
        // its own buttons do.
        dpd.setCancelable(false)
        dpd.show()
    }

    companion object {


        const val DEFAULT_FLAG: Int = 0


        /**
         * Builds a unique name as the current milliseconds, an underscore, a random UUID and the
         * path's extension, for example "<millis>_<uuid>.jpg" for "/x/photo.jpg". The path must
         * contain a dot: lastIndexOf returns -1 otherwise, and substring(-1) throws.
         */
        fun generateFileName(file_path: String): String {
            val lastDot = file_path.lastIndexOf(".")
            val ext = file_path.substring(lastDot)

            val originalName = UUID.randomUUID().toString() + ext

            return Date().time.toString() + "_" + originalName
        }
    }


}
