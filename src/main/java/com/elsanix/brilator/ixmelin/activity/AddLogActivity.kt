/*
 * Wires an ExpenseFormBinding to IxmeLinViewModel: each LiveData is observed through
 * AddLogObserver under a case index, and text watchers, pickers and launched activities feed
 * values back into the view model. Saving builds one Expenses object from the view model's inputs
 * and sends it with store.addLog. In edit mode, the delete icon leads through a confirmation
 * dialog to store.deleteLog, and handleSaveResponse closes the screen on a successful reply to
 * either. Images pass through ImageCompressTask, whose result path arrives in onError and is
 * either sent as base64 for receipt scanning or added as an attachment row and uploaded through
 * uploadQueue.
 */
package com.elsanix.brilator.ixmelin.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.X_2
import androidx.lifecycle.ViewModelProvider
import app.alerts.viewmodel.ObserverFunctionAdapter
import app.base.BaseActivity
import app.callback.ListenerDispatcher
import app.campaign.pager.ScreenPagerAdapter
import app.core.ServiceHelper
import app.core.TaggedHolder
import app.databinding.ExpenseFormBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.ixmelin.viewmodel.IxmeLinViewModel
import app.picker.ErrorCallback
import app.picker.ImageCompressTask
import app.picker.UploadCallback
import app.retrofit.UploadService
import com.brilator.turkey.R
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.base.model.S3PreSignedUploadData
import com.elsanix.brilator.base.model.UploadResponseData
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.elsanix.brilator.ixmelin.model.Attachments
import com.elsanix.brilator.ixmelin.model.ExpenseInfo
import com.elsanix.brilator.ixmelin.model.Expenses
import com.elsanix.brilator.ixmelin.model.FuelAddLogRequest
import com.elsanix.brilator.ixmelin.model.FuelInfo
import com.elsanix.brilator.ixmelin.model.OCRRequest
import com.elsanix.brilator.ixmelin.model.VehicleInfo
import com.google.gson.Gson
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.ACVReverseGeoCoder
import com.tortavex.uicomponents.BottomPickerView
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import com.tortavex.uicomponents.model.BottomPickerContentObj
import ixmelin.ui.AddLogObserver
import ixmelin.ui.AddLogResultHandler
import ixmelin.ui.AddLogUploadCallback
import ixmelin.ui.AmountTextWatcher
import ixmelin.ui.BottomSheetClickHandler
import ixmelin.ui.PreSignedUploadListener
import ixmelin.ui.TimePickerHandler
import java.io.File
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Adds or edits one fuel or expense log of a car: type, fuel provider, amounts, odometer, date and
 * time, place, invoice and up to three attachments, optionally filled from a scanned receipt.
 * Extras: intent_vehicle_position, intent_odometer, isEditLog, intentData (the edited Expenses as
 * JSON), ExpenseSelectedPos (the expense type label), widget_car_is_for_add_log.
 */
class AddLogActivity : BaseActivity(), ErrorCallback, UploadCallback, DialogListener,
    provider.ProviderListener {

    lateinit var binding: ExpenseFormBinding
    lateinit var viewModel: IxmeLinViewModel
    lateinit var fuelProviderPagerAdapter: ScreenPagerAdapter
    lateinit var bottomSheetView: BottomPickerView
    val permissionHelper = TaggedHolder(this)
    /**
     * Lazy, so they are created on first use with the activity as context, not while the activity
     * is still being built.
     */
    val locationProvider by lazy { ACVLocationDataProvider(this) }
    val reverseGeoCoder by lazy { ACVReverseGeoCoder(this) }
    /**
     * Attachment uploads go through this helper, both from addAttachment and from a restart in
     * handleAttachment.
     */
    private val uploadQueue = ServiceHelper(8)

    var cameraImagePath: String? = null
    var screenMode = "Add"
    /**
     * True when the first image button started the flow. The next compressed image is then scanned
     * instead of attached, the Files option is left out of the sheet, and closing an info dialog
     * reopens the picker.
     */
    var isScanInvoice = false
    /**
     * Each starts true. calculate sets one to false just before filling its field in code:
     * priceReady for the unit price, amountReady for the total, quantityReady for the liters.
     */
    var priceReady = true
    var amountReady = true
    var quantityReady = true

    /**
     * Registered as field initialisers, because registerForActivityResult must run before the
     * activity is started. Each AddLogResultHandler index picks which result it handles.
     */
    val permissionLauncher = registerForActivityResult(X_2(1), AddLogResultHandler(4, this))
    val galleryLauncher = registerForActivityResult(X_2(5), AddLogResultHandler(3, this))
    val locationSettingsLauncher = registerForActivityResult(X_2(4), AddLogResultHandler(0, this))
    val locationLauncher = registerForActivityResult(X_2(3), AddLogResultHandler(1, this))
    val expenseTypeLauncher = registerForActivityResult(X_2(3), AddLogResultHandler(2, this))
    val settingsLauncher = registerForActivityResult(X_2(3), AddLogResultHandler(5, this))
    private val uploadCallback = AddLogUploadCallback(this)
    /**
     * All of the granted flags must be true for success. An empty map also passes, since all on no
     * elements is true.
     */
    val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            uploadCallback(grants.values.all { it })
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.add_log_activity)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[IxmeLinViewModel::class.java]
        binding.setViewModel(viewModel)
        // The toolbar binding is nullable. Without it, no support action bar is set and the delete
        // icon in edit mode never appears.
        binding.toolbar?.let { toolbar ->
            setSupportActionBar(toolbar.toolbar)
            title = null
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // The pager adapter holds the activity only through a WeakReference.
        fuelProviderPagerAdapter = ScreenPagerAdapter(WeakReference(this), this)
        binding.pager.adapter = fuelProviderPagerAdapter

        // Several sources share an index, 18 for vehicleId and vehicleName and 9 for
        // fuelInfoSource and the text inputs, so those run the same handling in AddLogObserver.
        with(viewModel) {
            observe(updateResponse, 0)
            observe(expenses, 1)
            observe(attachmentsSource, 2)
            observe(attachmentList, 3)
            observe(surveyResult, 4)
            observe(isSaveEnabled, 5)
            observe(dialogState, 8)
            observe(hasChanges, 11)
            observe(deleteState, 12)
            observe(stopState, 13)
            observe(restartState, 14)
            observe(errorResponse, 15)
            observe(fuelBrandSelection, 16)
            observe(fuelBrand, 17)
            observe(vehicleId, 18)
            observe(vehicleName, 18)
            observe(expenseTypeSelection, 19)
            observe(expenseType, 20)
            observe(expenseResponse, 21)
            observe(deleteResponse, 22)
            observe(fuelInfoSource, 9)
            observe(addressInput, 9)
            observe(notesInput, 9)
            observe(invoiceNumberInput, 9)
            observe(dealerNameInput, 9)
            observe(odometerInput, 9)
            observe(dateTimeInput, 9)
        }
        // Watcher 0 follows the total amount, 1 the liters field (noteEditText) and 2 the unit
        // price field (searchEditText), matching the fields calculate fills.
        binding.amountEditText.addTextChangedListener(AmountTextWatcher(0, this))
        binding.noteEditText.addTextChangedListener(AmountTextWatcher(1, this))
        binding.searchEditText.addTextChangedListener(AmountTextWatcher(2, this))
        binding.dateEditText.setOnClickListener { showDatePicker() }
        binding.timeEditText.setOnClickListener { showTimePicker() }
        // The field named price opens the map to pick a place, and the answer returns to handler
        // index 1.
        binding.priceEditText.setOnClickListener {
            locationLauncher.launch(Intent(this, LocationMapActivity::class.java))
        }
        binding.subtitleTextView.setOnClickListener {
            // Opens the type picker with isFromEdit true, and its result returns to handler index
            // 2.
            expenseTypeLauncher.launch(Intent(this, AddExpenseActivity::class.java).putExtra("isFromEdit", true))
        }
        // The flag is set before the permission check, so the sheet and onError know which flow
        // this is.
        binding.firstImageView.setOnClickListener {
            isScanInvoice = true
            checkStoragePermissions()
        }
        binding.secondImageView.setOnClickListener {
            isScanInvoice = false
            checkStoragePermissions()
        }
        binding.titleTextView.setOnClickListener { saveLog() }
        binding.attachmentView.setCallBackListener(null)

        // The application's car list feeds vehicleInfoSource. Without an application instance,
        // null is stored.
        val cars = NissanApplication.getInstance()?.carListData
        viewModel.vehicleInfoSource.value = cars
        observe(viewModel.fuelInfoSource, 9)
        // Runs case 10 once, straight away, with the car position from the intent (0 when absent)
        // instead of waiting for a LiveData.
        ObserverFunctionAdapter(10, AddLogObserver(10, this))
            .onChanged(intent.getIntExtra("intent_vehicle_position", 0))
        // The odometer extra, 0 when absent, goes into dialogState, which is observed under index
        // 8.
        viewModel.dialogState.value = intent.getIntExtra("intent_odometer", 0)
        val editLog = intent.getBooleanExtra("isEditLog", false)
        screenMode = if (editLog) "Edit" else "Add"
        // hasChanges marks edit mode. From then on, updateSaveButtonState also needs
        // hasUnsavedChanges before it enables saving.
        viewModel.hasChanges.value = editLog
        if (editLog) {
            // The edited log arrives as JSON. A missing intentData extra makes Gson return null,
            // leaving expenses empty.
            viewModel.expenses.value = Gson().fromJson(intent.getStringExtra("intentData"), Expenses::class.java)
            // An entry opened from the list can be deleted; the answer reaches deleteResponse.
            binding.toolbar?.actionIcon?.run {
                setImageResource(R.drawable.ic_delete_log)
                visibility = View.VISIBLE
                setOnClickListener {
                    dismissDialog()
                    // The answer arrives in dismissOnResult, which deletes the log by its id.
                    activeDialog = ConfirmationDialog2(this@AddLogActivity, DialogConfig(R.id.dialog_confirm_delete, 0,
                        getString(R.string.delete_confirm), "", R.string.action_yes, R.string.action_cancel), this@AddLogActivity).create()
                    activeDialog?.show()
                }
            }
        } else {
            // A new log takes its type label from the extra passed by the calling screen.
            viewModel.expenseTypeSelection.value = intent.getStringExtra("ExpenseSelectedPos")
            val now = Calendar.getInstance()
            // Today's date, formatted dd/MM/yyyy, is written to vehicleId, the same field the date
            // picker fills.
            viewModel.vehicleId.value = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(now.time)
            // Feeds the current hour and minute to the time handler as if they had been picked, so
            // a new log starts at the present time. The view argument is null because no dialog
            // exists.
            TimePickerHandler(now.get(Calendar.MINUTE), this)
                .onTimeSet(null, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
        }
        NissanApplication.getInstance()?.adobeTracker?.trackState("F&E_AddLog")
    }

    private fun observe(source: androidx.lifecycle.LiveData<*>, caseIndex: Int) =
        source.observe(this, ObserverFunctionAdapter(caseIndex, AddLogObserver(caseIndex, this)))

    /**
     * Every store call here (scan, add and delete) sends the value held in fuelInfoSource as the
     * hashed vehicle id.
     */
    private fun hashedVehicleId(): String? = viewModel.fuelInfoSource.value

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // The picker opens on today. Months are zero-based in both Calendar and the listener, so
        // the month passes straight through.
        val dialog = DatePickerDialog(this, { _, year, month, day ->
            calendar.set(year, month, day)
            viewModel.vehicleId.value = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // A log records money already spent, so the date cannot lie in the future.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

    private fun showTimePicker() {
        val calendar = Calendar.getInstance()
        // The false argument gives a 12-hour clock, matching the hh:mm a part that saveLog parses.
        TimePickerDialog(this, TimePickerHandler(calendar.get(Calendar.MINUTE), this),
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
    }

    /** Fills the fuel amounts of an edited log without letting the watchers recompute each other. */
    fun calculate(expenses: Expenses) {
        // Only fuel logs have liters and a unit price; other logs fill just the total.
        expenses.fuelInfo?.let {
            quantityReady = false
            binding.noteEditText.setText(viewModel.litersInput.value)
            priceReady = false
            binding.searchEditText.setText(viewModel.unitPriceInput.value)
        }
        amountReady = false
        binding.amountEditText.setText(viewModel.totalCostInput.value)
        // Refills reach the save button state at once, without waiting for a watcher.
        updateSaveButtonState(this)
    }

    /** In edit mode saving waits for a real change; a new log only needs a valid form. */
    fun updateDataChanged() {
        updateSaveButtonState(this)
    }

    fun updateDerivedFlags() {
        updateSaveButtonState(this)
    }

    /**
     * Three attachments at most: with three rows this returns false.
     */
    fun canUploadDocument(): Boolean = (viewModel.attachmentList.value?.size ?: 0) < 3

    /** Enables the scan and upload buttons only while another attachment still fits. */
    fun setupFuelRow() {
        // With the limit reached, both image buttons are disabled and dimmed to 40 % opacity.
        val enabled = canUploadDocument()
        listOf(binding.firstImageView, binding.secondImageView).forEach {
            it.isEnabled = enabled
            it.alpha = if (enabled) 1f else 0.4f
        }
    }

    fun checkStoragePermissions() {
        // Both storage and camera permission are needed before the sheet opens; otherwise the
        // combined request is made.
        if (permissionHelper.checkStoragePermission(false) && permissionHelper.checkCameraPermission(false)) {
            showAttachmentOptions()
        } else {
            permissionHelper.requestCameraAndMedia()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Instead of reading grantResults, both permissions are checked again, so a partial grant
        // counts as refused.
        if (requestCode == 1114 || requestCode == 1115) {
            uploadCallback(permissionHelper.checkStoragePermission(false) && permissionHelper.checkCameraPermission(false))
        }
    }

    private fun showAttachmentOptions() {
        val items = arrayListOf(
            BottomPickerContentItemObj(getString(R.string.gallery), ContextCompat.getDrawable(this, R.drawable.ic_doc_gallery), "", getString(R.string.gallery), true),
            BottomPickerContentItemObj(getString(R.string.camera), ContextCompat.getDrawable(this, R.drawable.ic_doc_camera), "", getString(R.string.camera), true)
        )
        // The Files option goes between gallery and camera, and only when attaching; a receipt
        // scan offers gallery and camera alone.
        if (!isScanInvoice) {
            items.add(1, BottomPickerContentItemObj(getString(R.string.files), ContextCompat.getDrawable(this, R.drawable.ic_doc_files), "", getString(R.string.files), true))
        }
        bottomSheetView = BottomPickerView.getInstance(this, supportFragmentManager,
            BottomPickerContentObj(getString(R.string.upload_documents), getString(R.string.action_cancel), false, items),
            BottomSheetClickHandler(this))
        bottomSheetView.show()
    }

    fun fetchCurrentLocation() {
        // The progress indicator is shown before the location request, and the answer goes to
        // ListenerDispatcher case 28.
        viewModel.showProgress()
        locationProvider.requestCurrentLocation(ListenerDispatcher(this, 28))
    }

    /** A picked or captured image: compressed first, then scanned or attached (see [onError]). */
    fun uploadImageFile(file: File, extension: String) {
        // The extension check ignores case, and any type other than png, jpg or jpeg, a PDF
        // included, is refused with the invalid file dialog.
        if (extension.lowercase(Locale.getDefault()) in listOf("png", "jpg", "jpeg")) {
            ImageCompressTask(this, Uri.fromFile(file).toString(), this).execute()
        } else {
            showInfoDialog(R.string.action_ok, getString(R.string.err_not_valid_file))
        }
    }

    /** The compressed image's path: a receipt goes to the scanner, any other image is attached. */
    override fun onError(message: String?) {
        // A null message means there is no compressed path, so nothing happens.
        val path = message ?: return
        if (isScanInvoice) {
            // The whole image is read into memory and sent as base64 without line breaks
            // (NO_WRAP).
            val bytes = File(path).readBytes()
            viewModel.showProgress()
            viewModel.store.scanReceipt(hashedVehicleId(), OCRRequest(Base64.encodeToString(bytes, Base64.NO_WRAP)))
        } else {
            // The size in megabytes: a file of 3,145,728 bytes gives 3.0.
            addAttachment(path, 0, File(path).length() / (1024.0 * 1024.0), true)
        }
    }

    /**
     * Adds an attachment row; a local file is uploaded at once, while a stored one (from an edited
     * log) only shows its name.
     */
    fun addAttachment(url: String?, index: Int, sizeMb: Double, isLocal: Boolean) {
        // A null or empty URL adds nothing.
        if (url.isNullOrEmpty()) return
        val list = viewModel.attachmentList.value ?: ArrayList()
        // The file name after the last slash is the row's key. A second attachment with the same
        // name is dropped without a message, and every view tag below is built from this name.
        val name = url.substringAfterLast('/')
        if (list.any { it.fileName == name }) return
        list.add(NcDocumentFileListItem().apply {
            fileName = name
            documentURL = url
            fileSize = sizeMb
            // id 0 marks a local file; a stored attachment keeps its index.
            id = if (isLocal) 0 else index
            // A name ending in pdf is type 1 and anything else 0. saveLog sends this value as the
            // attachment type.
            fileType = if (name.endsWith("pdf")) 1 else 0
        })
        // Writing the same list back still notifies the attachmentList observer (index 3), because
        // setValue always dispatches.
        viewModel.attachmentList.value = list
        // Inflated with the container as parent so it gets layout params, but not attached;
        // addView below attaches it.
        val row = LayoutInflater.from(this).inflate(R.layout.attachment_item_view, binding.attachmentView.binding.container, false)
        row.findViewById<AppCompatImageView>(R.id.attachedItemIconImageView).tag = "thumb_$name"
        row.findViewById<AppCompatTextView>(R.id.attachedItemLabelTextView).apply { tag = "label_$name"; text = name }
        row.findViewById<ProgressBar>(R.id.attachedProgressBar).tag = "progress_$name"
        row.findViewById<AppCompatImageView>(R.id.stopImageView).apply {
            tag = "stop_$name"
            // Stop and delete both remove the row by name.
            setOnClickListener { handleAttachment(0, "delete_$name") }
        }
        row.findViewById<AppCompatImageView>(R.id.restartImageView).apply {
            tag = "restart_$name"
            // Restart passes the full file path, so handleAttachment can upload the file again.
            setOnClickListener { handleAttachment(1, "restart_$url") }
        }
        row.findViewById<AppCompatImageView>(R.id.deleteImageView).apply {
            tag = "delete_$name"
            setOnClickListener { handleAttachment(0, "delete_$name") }
        }
        // Tapping the row opens the attachment by its name.
        row.setOnClickListener { handleAttachment(2, name) }
        binding.attachmentView.binding.container.addView(row)
        // A local file switches the row to its uploading controls and requests an upload URL right
        // away. A stored file gets a different control state and no upload.
        if (isLocal) {
            binding.attachmentView.updateControls(name, false, true, false, true)
            uploadQueue.requestUploadUrl(this, S3PreSignedUploadData(1, 6, name, File(url)))
        } else {
            binding.attachmentView.updateControls(name, true, false, false, false)
        }
        // Set on every add, just as on every removal in handleAttachment.
        viewModel.attachmentsChanged.value = true
    }

    /** kind 0 removes the attachment, 1 uploads it again, 2 opens it through a presigned URL. */
    fun handleAttachment(kind: Int, label: String) {
        when (kind) {
            0 -> {
                // The label is delete_ followed by the name, and removePrefix leaves the text
                // unchanged when deletePrefix does not match. So deletePrefix must equal the
                // delete_ text built in addAttachment.
                val name = label.removePrefix(viewModel.deletePrefix)
                viewModel.attachmentList.value = viewModel.attachmentList.value?.apply { removeAll { it.fileName == name } }
                binding.attachmentView.binding.container.findViewWithTag<View>("thumb_$name")?.let {
                    // The thumbnail's grandparent is taken as the row inside the container, which
                    // relies on how attachment_item_view nests its views.
                    binding.attachmentView.binding.container.removeView(it.parent.parent as View)
                }
                viewModel.attachmentsChanged.value = true
            }
            1 -> {
                // The same rule applies here: restartPrefix must equal restart_ so that the full
                // file path is left.
                val path = label.removePrefix(viewModel.restartPrefix)
                val name = path.substringAfterLast('/')
                binding.attachmentView.updateControls(name, false, true, false, true)
                uploadQueue.requestUploadUrl(this, S3PreSignedUploadData(1, 6, name, File(path)))
            }
            else -> {
                viewModel.showProgress()
                // Viewing needs a presigned URL first; PreSignedUploadListener receives it
                // together with the label.
                UploadService().requestPresignedUrl(S3PreSignedURLData(2, 6, label), PreSignedUploadListener(this, label))
            }
        }
    }

    override fun onUploadProgress(result: UploadResponseData) {
        binding.attachmentView.updateProgress(result.progress, result.fileName)
    }

    override fun onUploadResult(status: DataWrapper.Status?, result: UploadResponseData) {
        // Success fills the progress to 100. Any other status, null included, changes the row's
        // controls instead of the progress.
        if (status == DataWrapper.Status.SUCCESS) {
            binding.attachmentView.updateProgress(100, result.fileName)
        } else {
            binding.attachmentView.updateControls(result.fileName, true, false, true, false)
        }
    }

    fun showFileSizeError() {
        showInfoDialog(R.string.action_ok, getString(R.string.dialog_msg_file_size_exceed))
    }

    fun showInfoDialog(buttonRes: Int, message: String) {
        dismissDialog()
        activeDialog = ConfirmationDialog2(this, DialogConfig(R.id.dialog_do_nothing_id, 0, "", message, buttonRes, 0), this).create()
        activeDialog?.show()
    }

    private fun saveLog() {
        // Nothing is sent while offline; the no-internet dialog shows instead.
        if (!isNetworkConnected) {
            showNoInternetDialog()
            return
        }
        // Without a chosen expense type, nothing is saved and no message appears.
        val type = viewModel.expenseType.value ?: return
        val edited = viewModel.expenses.value
        // The shown value in the dd/MM/yyyy, hh:mm a format becomes yyyy-MM-dd HH:mm:ss in
        // Locale.US, so a time part of 02:30 PM turns into 14:30:00. A missing or unreadable value
        // sends a null date instead of stopping the save.
        val dateTime = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(
                SimpleDateFormat("dd/MM/yyyy, hh:mm a", Locale.getDefault()).parse(viewModel.dateTimeInput.value ?: "")!!)
        } catch (e: Exception) {
            null
        }
        val attachments = viewModel.attachmentList.value?.map {
            // A missing name or URL is sent as an empty string, and a missing type or size as 0.
            Attachments(it.fileName ?: "", it.documentURL ?: "", it.fileType ?: 0, it.fileSize ?: 0.0)
        }
        // Fuel details go only with type 1. Liters or a price that is not a number are sent as
        // null.
        val fuel = if (type == 1) FuelInfo(viewModel.fuelBrand.value, viewModel.litersInput.value?.toDoubleOrNull(),
            viewModel.unitPriceInput.value?.toDoubleOrNull()) else null
        // Carries the edited log's id; a new log sends null.
        val expense = Expenses(edited?.id,
            ExpenseInfo(type, dateTime, viewModel.invoiceNumberInput.value, viewModel.totalCostInput.value?.toDoubleOrNull(),
                viewModel.addressInput.value, viewModel.notesInput.value, viewModel.dealerNameInput.value, attachments),
            fuel, VehicleInfo((viewModel.odometerInput.value ?: edited?.vehicleInfo?.odometer?.toString())?.toIntOrNull(), null))
        viewModel.showProgress()
        viewModel.store.addLog(hashedVehicleId(), FuelAddLogRequest(listOf(expense)))
    }

    /** The reply to an add ([deleted] false) or a delete: success returns to the list, failure explains. */
    fun handleSaveResponse(response: DataWrapper<*>?, deleted: Boolean) {
        // A null reply is ignored and leaves the progress indicator as it is.
        response ?: return
        viewModel.hideProgress()
        when (response.status) {
            DataWrapper.Status.SUCCESS -> {
                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                    if (deleted) "API_VehicleExpenseDelete" else "API_VehicleExpenseAdd", "UIO", "Success")
                // The calling screen gets RESULT_OK with an empty intent.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
            DataWrapper.Status.ERROR -> {
                // handleSessionExpired deals with session errors itself; any other error shows its
                // message, or a generic one when the message is missing.
                if (!handleSessionExpired(response.exception)) {
                    showInfoDialog(R.string.action_ok, response.exception?.message ?: getString(R.string.login_unknown_error_title))
                }
            }
            else -> {}
        }
    }

    override fun dismissOnSelect(id: Int) {
        // Cancelling any dialog only closes it.
        dismissDialog()
    }

    override fun dismissOnResult(id: Int, result: Any?) {
        dismissDialog()
        // Closing an info dialog during a receipt scan, for example after a refused file type,
        // runs the permission check and opens the picker again.
        if (id == R.id.dialog_do_nothing_id && isScanInvoice) checkStoragePermissions()
        // The delete runs only for a log that has an id.
        if (id == R.id.dialog_confirm_delete) viewModel.expenses.value?.id?.let {
            viewModel.showProgress()
            viewModel.store.deleteLog(it, hashedVehicleId())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as back, and the call still reaches the superclass.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /** Save is possible for a valid amount, plus a valid odometer for fuel, and in edit mode only after a change. */
        @JvmStatic
        fun updateSaveButtonState(activity: AddLogActivity) {
            val vm = activity.viewModel
            // Fuel logs (type 1) also need a valid odometer, so a new fuel log with a valid total
            // but an invalid odometer stays disabled. Outside edit mode, the change check always
            // passes.
            val fuelValid = vm.expenseType.value != 1 || vm.isOdometerValid()
            val changed = vm.hasChanges.value != true || vm.hasUnsavedChanges()
            vm.isSaveEnabled.value = vm.isTotalCostValid() && fuelValid && changed
        }

        /**
         * Keeps at most [maxDigits] digits before the decimal point and one after it, e.g. 3 turns
         * "12345.678" into "123.6".
         */
        @JvmStatic
        fun limitDecimalInput(maxDigits: Int, text: String): String {
            // Every non-digit in the whole part widens the cut wherever it sits, so with 3,
            // "₹1234.56" keeps "₹123" and becomes "₹123.5". Anything after a second dot is
            // dropped: "1.2.3" gives "1.2".
            val parts = text.split(".")
            val whole = parts[0].take(maxDigits + parts[0].count { !it.isDigit() }) // a leading ₹ is no digit
            return if (parts.size > 1) whole + "." + parts[1].take(1) else whole
        }

        /** Shows a stored attachment: PDFs through the docs viewer, images directly in the web view. */
        @JvmStatic
        fun openDocumentViewer(context: Context, title: String, url: String) {
            val intent = Intent(context, NCWebViewActivity::class.java)
            intent.putExtra("bundle_extra_intent_web_title", title)
            // The check is contains, so ".pdf" anywhere in the URL, a query included, sends it
            // URL-encoded to the docs viewer; every other URL loads as it is.
            intent.putExtra("bundle_extra_intent_web_url",
                if (url.contains(".pdf")) "https://docs.google.com/gview?embedded=true&url=${URLEncoder.encode(url, "UTF-8")}" else url)
            context.startActivity(intent)
        }
    }
}
