/*
 * Runs a two-stage screen that collects one driving-license document and then up to three vehicle
 * documents, and sends them all in one request. The view model's uploadIdle flag picks the stage.
 * False means the header document, held as the titleText bitmap or the titleUri file. True means
 * the three budgetBar slots, held in frontPhoto/frontUri, backPhoto/backUri and sidePhoto/sideUri.
 * A slot tap stores its tag in pendingName and opens the source picker. The chosen file then
 * reaches onError or showPdfPreview, which route it by uploadIdle and pendingName. Confirmation
 * dialogs report back through dismissOnResult or dismissOnSelect, and onUploadClick first switches
 * stages, then submits.
 */
package com.elsanix.brilator.registration.activity

import androidx.fragment.app.X_2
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
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import androidx.core.content.ContextCompat
import app.databinding.FuelBudgetBinding
import app.core.TaggedHolder
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.editor.EditorViewModel
import app.files.AndroidUtils
import app.http.HttpHelper
import app.logging.ErrorLogger
import app.callback.ListenerDispatcher
import com.elsanix.brilator.login.model.CommonResponse
import retrofit2.Callback
import app.observer.LiveDataObserver
import app.picker.ErrorCallback
import app.picker.ImageCompressTask
import app.registration.DocumentSourcePickerListener
import app.registration.VehicleDocumentResultCallback
import app.registration.VehicleLicenseTracker
import app.registration.VerificationResultHandler
import app.result.ResultListener
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.registration.model.VehicleDocument
import com.elsanix.brilator.registration.model.VerificationDocUploadRequest
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomPickerView
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import com.tortavex.uicomponents.model.BottomPickerContentObj
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Serves as error callback, dialog listener and result listener, so the helpers it builds with
 * this call back into its own methods.
 */
class VehicleVerificationActivity : BaseActivity(), ErrorCallback, DialogListener, ResultListener {

    lateinit var binding: FuelBudgetBinding
    lateinit var viewModel: EditorViewModel
    lateinit var bottomPicker: BottomPickerView
    /**
     * Both of its checks must pass before the source picker opens; otherwise its request is issued
     * and the answer arrives in onRequestPermissionsResult.
     */
    val permissionHelper = TaggedHolder(this)
    /**
     * Ids 2, 3 and 4 go to the first, second and third document views in onCreate, and the slot
     * tags matched elsewhere are choose_2, choose_3 and choose_4 in that same order.
     */
    val firstSlotId = 2
    val secondSlotId = 3
    val thirdSlotId = 4

    /**
     * Set only in onError: fileId receives what fileNameOf returns and fileName what
     * formatFileSize returns; both are read by updateFileLabels and passed to the slot views.
     */
    var fileName: String = ""
    var fileId: String = ""
    private val binding_ get() = binding
    private val viewModel_ get() = viewModel

    /**
     * Launchers are registered as field initializers because registerForActivityResult must run
     * before the activity is started. Each gives VehicleDocumentResultCallback its own index 0, 1
     * or 2, and settingsLauncher is the one launched from the settings dialog.
     */
    val cameraLauncher = registerForActivityResult(X_2(5), VehicleDocumentResultCallback(this, 0))

    val filesLauncher = registerForActivityResult(X_2(1), VehicleDocumentResultCallback(this, 1))

    val settingsLauncher = registerForActivityResult(X_2(3), VehicleDocumentResultCallback(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.vehicle_verification_activity)
        // Without a lifecycle owner the layout's LiveData bindings would not refresh as view model
        // values change.
        binding_.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(EditorViewModel::class.java)
        // The root binding, headerView and budgetBar share one view model, so all three show the
        // same LiveData.
        binding_.setViewModel(viewModel_)
        binding_.headerView.setViewModel(viewModel_)
        binding.budgetBar.setViewModel(viewModel)
        (binding.progressView.titleView as AppCompatTextView).setText(getString(R.string.title_tooltip))
        setSupportActionBar(binding.progressView.toolbar as Toolbar)
        title = null
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)

        // mobileNumber becomes sideInputAlt, which onUploadClick sends as the request phone; a
        // missing key leaves it null, and a missing isNoMatchFound gives false.
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                viewModel_.sideInputAlt.value = bundle.getString("mobileNumber")
                viewModel_.uploadBusy.value = bundle.getBoolean("isNoMatchFound", false)
            }
        }

        // One handler class serves saveState, busEvents and surveyResult, told apart by the index
        // 0, 1 or 2 it is built with.
        viewModel_.saveState.observe(this, LiveDataObserver(11, VerificationResultHandler(this, 0)))
        viewModel_.busEvents.observe(this, LiveDataObserver(11, VerificationResultHandler(this, 1)))
        viewModel_.uploadIdle.observe(this, LiveDataObserver(11, VehicleLicenseTracker.instance))
        val resultEditor = viewModel_.surveyResult
        // When surveyResult is null, no observer is attached for it.
        if (resultEditor != null) {
            resultEditor.observe(this, LiveDataObserver(11, VerificationResultHandler(this, 2)))
        }

        val budgetView = binding.budgetBar
        budgetView.firstDocumentView.addItemView(firstSlotId)
        budgetView.secondDocumentView.addItemView(secondSlotId)
        budgetView.thirdDocumentView.addItemView(thirdSlotId)

        // The activity listens to all three slots, so onChooseFile and onRemoveFile receive taps
        // from every slot view.
        budgetView.firstDocumentView.setCallBackListener(this)
        budgetView.secondDocumentView.setCallBackListener(this)
        budgetView.thirdDocumentView.setCallBackListener(this)
        val app = NissanApplication.getInstance()
        if (app != null) {
            val tracker = app.adobeTracker
            if (tracker != null) tracker.trackState("Login_VerifyVehicle_DrivingLicense")
        }
    }

    // Only png/jpg/jpeg files (in either case) are compressed; anything else shows an error dialog.
    fun compressSelectedImage(file: File?, extension: String?) {
        // The match is exact: an extension such as Png fails all six tests and gets the error
        // dialog, as does a null extension.
        if (!TextUtils.equals(extension, "png") && !TextUtils.equals(extension, "jpg") && !TextUtils.equals(extension, "jpeg")
            && !TextUtils.equals(extension, "png".uppercase(Locale.getDefault()))
            && !TextUtils.equals(extension, "jpg".uppercase(Locale.getDefault()))
            && !TextUtils.equals(extension, "jpeg".uppercase(Locale.getDefault()))
        ) {
            val config = DialogConfig(R.id.dialog_triggered_survey_success_popup_id, 0, getString(R.string.dialog_title_alert), "Unknown Error", R.string.action_ok, 0)
            activeDialog = ConfirmationDialog2(this, config, this).create()
            if (activeDialog != null) activeDialog!!.show()
        } else {
            ImageCompressTask(this, Uri.fromFile(file).toString(), this).execute()
        }
    }

    override fun onError(file: String?) {
        try {
            val input = Uri.fromFile(File(file))
            // An empty path skips all work, so the slot or header stays as it was.
            if (!TextUtils.isEmpty(file)) {
                // The size check and decoding run on a temporary copy, not on the selected file
                // itself.
                val output = AndroidUtils.copyUriToTempFile(this, input)
                val ok = isFileSizeWithinLimit(WeakReference(this), Uri.fromFile(output))
                // Over the limit, only the alert is shown; no view model value changes.
                if (!ok) {
                    val config = DialogConfig(R.id.dialog_triggered_survey_success_popup_id, 0, getString(R.string.dialog_title_alert), getString(R.string.dialog_msg_file_size_exceed), R.string.action_ok, 0)
                    activeDialog = ConfirmationDialog2(this, config, this).create()
                    if (activeDialog != null) activeDialog!!.show()
                } else {
                    fileId = viewModel_.fileNameOf(output.toString())
                    fileName = EditorViewModel.formatFileSize(this, input)
                    showImagePreview(BitmapFactory.decodeFile(output.path))
                }
            }
        } catch (e: IOException) {
            // If copying throws, the selection is dropped after logging.
            ErrorLogger.instance.logException()
        }
    }

    /**
     * Compares the size in megabytes: 2.0 passes, 2.01 fails. The reference must still hold a
     * Context and uri must be non-null, or the cast or !! throws.
     */
    fun isFileSizeWithinLimit(ref: WeakReference<*>, uri: Uri?): Boolean = AndroidUtils.getFileSizeInMb(ref.get() as Context, uri!!) <= 2.0

    /**
     * On confirmation, dismissOnResult clears both titleText and titleUri, so either kind of
     * stage-one document is removed.
     */
    fun onDrivingImageDelete(view: View?) = showDialog(R.id.dialog_confirm_document_wallet_delete, R.drawable.ic_document_delete, getString(R.string.document_delete_desc), R.string.are_you_sure, R.string.delete, R.string.action_cancel)

    /**
     * Uses the same permission gate as onChooseFile but leaves pendingName unchanged, since stage
     * one does not read it.
     */
    fun onDrivingLicenseUpload(view: View) {
        val app = NissanApplication.getInstance()
        if (app != null) {
            val t = app.adobeTracker
            if (t != null) t.trackActivityData("Login_VerifyVehicle_ChooseFile", "Data", "DrivingLicense", "LOGIN")
        }
        if (permissionHelper.checkStoragePermission(false) && permissionHelper.checkCameraPermission(false)) {
            showUploadOptions()
        } else {
            permissionHelper.requestCameraAndMedia()
        }
    }

    /** A tap on a vehicle document slot picks a file for it. */
    override fun onChooseFile(slotTag: String) {
        // Must be set before the picker opens, because showImagePreview, showPdfPreview and the
        // delete dialogs read pendingName later to choose the slot.
        viewModel_.pendingName = slotTag
        if (permissionHelper.checkStoragePermission(false) && permissionHelper.checkCameraPermission(false)) {
            showUploadOptions()
        } else {
            permissionHelper.requestCameraAndMedia()
        }
    }

    /** Removing a slot's file asks first; the answer arrives in dismissOnResult for that slot. */
    override fun onRemoveFile(slotTag: String) {
        viewModel_.pendingName = slotTag
        // Any tag other than choose_2 or choose_3 is checked against sidePhoto. The dialog id then
        // records image versus file, so dismissOnResult clears the matching value.
        val isImage = when (slotTag) {
            "choose_2" -> viewModel_.frontPhoto.value != null
            "choose_3" -> viewModel_.backPhoto.value != null
            else -> viewModel_.sidePhoto.value != null
        }
        showDialog(if (isImage) R.id.dialog_confirm_verifi_image_delete else R.id.dialog_confirm_verifi_pdf_delete,
            R.drawable.ic_document_delete, getString(R.string.document_delete_desc), R.string.are_you_sure, R.string.delete, R.string.action_cancel)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request codes 1114 and 1115 are handled; if both checks now pass the picker
        // reopens, otherwise a settings dialog is built when lacksCameraAndMedia returns true.
        if (requestCode == 1115 || requestCode == 1114) {
            if (permissionHelper.checkStoragePermission(false) && permissionHelper.checkCameraPermission(false)) {
                showUploadOptions()
            } else if (TaggedHolder.lacksCameraAndMedia(this)) {
                var message = getString(R.string.txt_app_permission_storage_photo)
                val cam = permissionHelper.checkCameraPermission(false)
                val store = permissionHelper.checkStoragePermission(false)
                // Message choice: both missing keeps the combined text, only camera missing gives
                // the camera rationale, only storage missing gives the storage rationale.
                if (!cam && !store) {
                    message = getString(R.string.txt_app_permission_storage_photo)
                } else if (!cam) {
                    message = getString(R.string.txt_app_permission_rational_camera)
                } else if (!store) {
                    message = getString(R.string.txt_app_permission_rational_storage)
                }
                // Any open dialog is closed first so two never stack, and show is skipped while
                // finishing, when the window is going away.
                dismissDialog()
                val config = DialogConfig(R.id.dialog_storage_dialog_id, 0, getString(R.string.permission_alert_title), message, R.string.label_goto_settings, R.string.action_cancel)
                activeDialog = ConfirmationDialog2(this, config, this).create()
                if (!isFinishing && activeDialog != null) activeDialog!!.show()
            }
        }
    }

    fun onUploadClick(view: View) {
        // Only an explicit false matches, so a null uploadIdle falls through to the submit branch.
        if (viewModel_.uploadIdle.value == false) {
            val app = NissanApplication.getInstance()
            if (app != null) {
                val tracker = app.adobeTracker
                if (tracker != null) tracker.trackPage("Login_VerifyVehicle_DrivingLicense_AddVehicle", "LOGIN")
            }
            // submitState is flipped together with uploadIdle; onBackPressed sets both back the
            // other way.
            viewModel_.uploadIdle.value = true
            viewModel_.submitState.value = false
        } else {
            val app = NissanApplication.getInstance()
            if (app != null) {
                val tracker = app.adobeTracker
                if (tracker != null) tracker.trackPage("Login_VerifyVehicle_VehicleLicense_Submit", "LOGIN")
            }
            viewModel_.showProgress()
            val request = VerificationDocUploadRequest()
            request.phone = viewModel_.sideInputAlt.value as String?

            val bitLiveData = viewModel_.titleText
            // A held bitmap wins over a held file; with neither, customerDocument is sent as null.
            val customerDocument: String?
            if (bitLiveData.value != null) customerDocument = EditorViewModel.encodeBitmap(bitLiveData.value as Bitmap)
            else {
                val titleUri = viewModel_.titleUri
                customerDocument = if (titleUri.value != null) HttpHelper.fileToBase64(titleUri.value as File) else null
            }
            request.customerDocument = customerDocument

            // Each slot adds at most one entry: type 1 with the encoded bitmap if it holds a
            // photo, else type 2 with the file as base64, else nothing. Example: a front photo
            // plus a side PDF gives two entries, type 1 then type 2; empty slots give an empty
            // list. For each filled slot its two text values must be non-null, or the String cast
            // throws.
            val reqData: ArrayList<VehicleDocument> = ArrayList()
            var bitLiveD = viewModel_.frontPhoto
            when {
                bitLiveD.value != null -> reqData.add(VehicleDocument(
                    1,
                    viewModel_.titleInput.value as String,
                    viewModel_.sideInput.value as String,
                    EditorViewModel.encodeBitmap(bitLiveD.value as Bitmap)
                ))
                viewModel_.frontUri.value != null -> reqData.add(VehicleDocument(
                    2,
                    viewModel_.titleInput.value as String,
                    viewModel_.sideInput.value as String,
                    HttpHelper.fileToBase64(viewModel_.frontUri.value as File)
                ))
            }

            // The second slot pairs frontInput with detailInput.
            bitLiveD = viewModel_.backPhoto
            when {
                bitLiveD.value != null -> reqData.add(VehicleDocument(
                    1,
                    viewModel_.frontInput.value as String,
                    viewModel_.detailInput.value as String,
                    EditorViewModel.encodeBitmap(bitLiveD.value as Bitmap)
                ))
                viewModel_.backUri.value != null -> reqData.add(VehicleDocument(
                    2,
                    viewModel_.frontInput.value as String,
                    viewModel_.detailInput.value as String,
                    HttpHelper.fileToBase64(viewModel_.backUri.value as File)
                ))
            }
            // The third slot pairs backInput with extraInput.
            bitLiveD = viewModel_.sidePhoto
            when {
                bitLiveD.value != null -> reqData.add(VehicleDocument(1, viewModel_.backInput.value as String, viewModel_.extraInput.value as String, EditorViewModel.encodeBitmap(bitLiveD.value as Bitmap)))
                viewModel_.sideUri.value != null -> reqData.add(VehicleDocument(2, viewModel_.backInput.value as String, viewModel_.extraInput.value as String, HttpHelper.fileToBase64(viewModel_.sideUri.value as File)))
            }
            request.vehicleDocument = reqData
            val repository = viewModel_.bus
            val retrofit = repository.retrofit
            // retrofit must be non-null here. The response goes to ListenerDispatcher, built with
            // the view model's bus repository, not back into this method.
            val call = retrofit!!.create(APIInterface::class.java).submitDocVerification(request, "nct")
            call!!.enqueue(ListenerDispatcher(repository, 24) as Callback<CommonResponse>)
        }
    }

    override fun onBackPressed() {
        // In stage two, back returns to stage one and keeps the slot values; in stage one, or with
        // a null flag, the screen finishes.
        if (viewModel_.uploadIdle.value == true) {
            viewModel_.submitState.value = true
            viewModel_.uploadIdle.value = false
        } else {
            finish()
        }
    }

    fun addAnotherVehicleClicked(view: View?) {
        val app = NissanApplication.getInstance()
        if (app != null) {
            val tracker = app.adobeTracker
            if (tracker != null) tracker.trackPage("Login_VerifyVehicle_VehicleLicense_AddVehicle", "LOGIN")
        }
        // A null view does nothing. Example: with both flags unset, the first call sets titleFlag
        // true; any later call sets detailFlag true.
        if (view != null) {
            val viewModelObj = viewModel_
            val titleFlag = viewModelObj.titleFlag
            val detailFlag = viewModelObj.detailFlag
            if (titleFlag.value == null && detailFlag.value == null) titleFlag.value = true else detailFlag.value = true
        }
    }

    override fun dismissOnResult(buttonResId: Int, selectedObj: Any?) {
        // Every dialog result first closes the current dialog, then acts on the dialog id.
        dismissDialog()
        when (buttonResId) {
            R.id.dialog_confirm_document_wallet_delete -> {
                val app = NissanApplication.getInstance()
                if (app != null) {
                    val tracker = app.adobeTracker
                    if (tracker != null) tracker.trackPage("Login_VerifyVehicle_DrivingLicense_Delete", "LOGIN")
                }
                viewModel_.titleText.value = null
                viewModel_.titleUri.value = null
            }
            // The tag stored by onRemoveFile picks the slot; clearing its value and calling
            // showChooseOptions returns that slot to its empty state. An unknown tag changes
            // nothing.
            R.id.dialog_confirm_verifi_image_delete -> when (viewModel_.pendingName) {
                "choose_2" -> {
                    viewModel_.frontPhoto.value = null
                    binding.budgetBar.firstDocumentView.showChooseOptions()
                }
                "choose_3" -> {
                    viewModel_.backPhoto.value = null
                    binding.budgetBar.secondDocumentView.showChooseOptions()
                }
                "choose_4" -> {
                    viewModel_.sidePhoto.value = null
                    binding.budgetBar.thirdDocumentView.showChooseOptions()
                }
            }
            R.id.dialog_confirm_verifi_pdf_delete -> when (viewModel_.pendingName) {
                "choose_2" -> {
                    viewModel_.frontUri.value = null
                    binding.budgetBar.firstDocumentView.showChooseOptions()
                }
                "choose_3" -> {
                    viewModel_.backUri.value = null
                    binding.budgetBar.secondDocumentView.showChooseOptions()
                }
                "choose_4" -> {
                    viewModel_.sideUri.value = null
                    binding.budgetBar.thirdDocumentView.showChooseOptions()
                }
            }
            R.id.dialog_error_id -> {
                val app = NissanApplication.getInstance()
                if (app != null) {
                    val tracker = app.adobeTracker
                    if (tracker != null) tracker.trackPage("Login_VerifyVehicle_Submit_Success_Pop_GoHome", "LOGIN")
                }
                // Closes the screen and reports RESULT_OK to the caller.
                setResult(RESULT_OK, Intent())
                finish()
            }
            R.id.dialog_storage_dialog_id -> {
                // Opens this package's app-details settings through settingsLauncher, so the
                // return is handled by VehicleDocumentResultCallback index 2.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", packageName, null)
                settingsLauncher.launch(intent)
            }
        }
    }

    override fun dismissOnSelect(buttonResId: Int) {
        dismissDialog()
        // Only dialog_error_id reacts here: it dials the customer care number, then finishes with
        // RESULT_OK; any other id just closes the dialog.
        if (buttonResId == R.id.dialog_error_id) {
            dialPhone(getString(R.string.default_customer_care_number))
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar up arrow goes through onBackPressed, so in stage two it returns to stage one
        // instead of closing.
        if (id == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    fun showUploadOptions() {
        val app = NissanApplication.getInstance()
        if (app != null) {
            val tracker = app.adobeTracker
            if (tracker != null) tracker.trackState("Login_VerifyVehicle_UploadDoc")
        }
        // Offers gallery, files and camera in that order; the choice is delivered to
        // DocumentSourcePickerListener, and bottomPicker is replaced on each call.
        val pickerList: ArrayList<BottomPickerContentItemObj> = ArrayList()
        pickerList.add(BottomPickerContentItemObj(getString(R.string.gallery), ContextCompat.getDrawable(this, R.drawable.ic_doc_gallery), "", getString(R.string.gallery), true))
        pickerList.add(BottomPickerContentItemObj(getString(R.string.files), ContextCompat.getDrawable(this, R.drawable.ic_doc_files), "", getString(R.string.files), true))
        pickerList.add(BottomPickerContentItemObj(getString(R.string.camera), ContextCompat.getDrawable(this, R.drawable.ic_doc_camera), "", getString(R.string.camera), true))
        val content = BottomPickerContentObj(getString(R.string.upload_documents), getString(R.string.action_cancel), false, pickerList)

        bottomPicker = BottomPickerView.getInstance(this, supportFragmentManager, content, DocumentSourcePickerListener(this))
        bottomPicker.show()
    }

    fun showDialog(id: Int, icon: Int, message: String, title: Int, positive: Int, negative: Int) {
        dismissDialog()
        // A title of 0 gives an empty title string rather than a resource lookup.
        val config = DialogConfig(id, icon, if (title != 0) getString(title) else "", message, positive, negative)
        activeDialog = ConfirmationDialog2(this, config, this).create()
        if (activeDialog != null) activeDialog!!.show()
    }

    fun showImagePreview(bitmap: Bitmap?) {
        // Stage one stores the bitmap as the header document and refreshes the labels; stage two,
        // including a null flag, stores it in the slot named by pendingName, and an unknown tag
        // drops it.
        if (viewModel_.uploadIdle.value == false) {
            viewModel_.titleText.value = bitmap
            binding_.headerView.uploadImage.setImageBitmap(bitmap)
            updateFileLabels()
        } else {
            when (viewModel_.pendingName) {
                "choose_2" -> {
                    viewModel_.frontPhoto.value = bitmap
                    binding_.budgetBar.firstDocumentView.showImageFile(viewModel_.frontPhoto.value, fileId, fileName, viewModel_.pendingName)
                }
                "choose_3" -> {
                    viewModel_.backPhoto.value = bitmap
                    binding_.budgetBar.secondDocumentView.showImageFile(viewModel_.backPhoto.value, fileId, fileName, viewModel_.pendingName)
                }
                "choose_4" -> {
                    viewModel_.sidePhoto.value = bitmap
                    binding_.budgetBar.thirdDocumentView.showImageFile(viewModel_.sidePhoto.value, fileId, fileName, viewModel_.pendingName)
                }
            }
        }
    }

    fun showPdfPreview(file: File?) {
        // Stage one stores the file as the header document before rendering, so titleUri stays set
        // even if rendering fails.
        if (viewModel_.uploadIdle.value == false) {
            viewModel_.titleUri.value = file
            updateFileLabels()
            try {
                val mDpi = resources.displayMetrics.densityDpi
                val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                // The descriptor is closed by use and the page and renderer by finally, in the
                // reverse order of opening; any failure is printed and the header image is left
                // unchanged.
                descriptor.use {
                    val renderer = PdfRenderer(descriptor)
                    try {
                        val page = renderer.openPage(0)
                        try {
                            // Only the first page is rendered. Its size is scaled by screen dpi
                            // over 300 with integer division: a page 612 wide at 420 dpi gives 612
                            // * 420 / 300 = 856 pixels.
                            val bitmap = Bitmap.createBitmap(page.width * mDpi / 300, page.height * mDpi / 300, Bitmap.Config.ARGB_8888)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            binding_.headerView.uploadImage.setImageBitmap(bitmap)
                        } finally {
                            page.close()
                        }
                    } finally {
                        renderer.close()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            // A PDF replaces only the slot's file value; a photo already held in that slot's
            // bitmap value stays set.
            when (viewModel_.pendingName) {
                "choose_2" -> {
                    viewModel_.frontUri.value = file
                    binding_.budgetBar.firstDocumentView.showPdfFile(viewModel_.frontUri.value, fileId, fileName, viewModel_.pendingName)
                }
                "choose_3" -> {
                    viewModel_.backUri.value = file
                    binding_.budgetBar.secondDocumentView.showPdfFile(viewModel_.backUri.value, fileId, fileName, viewModel_.pendingName)
                }
                "choose_4" -> {
                    viewModel_.sideUri.value = file
                    binding_.budgetBar.thirdDocumentView.showPdfFile(viewModel_.sideUri.value, fileId, fileName, viewModel_.pendingName)
                }
            }
        }
    }

    /**
     * Shows whatever fileId and fileName hold when called; showPdfPreview does not set them, so a
     * PDF shows the values left by the last onError.
     */
    fun updateFileLabels() {
        binding_.headerView.chooseAFileHeader.text = fileId
        binding_.headerView.fileTypeText.text = fileName
    }

    companion object {
        const val defaultIndex = 0
    }
}
