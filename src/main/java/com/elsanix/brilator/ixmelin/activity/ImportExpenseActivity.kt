/*
 * Drives the screen that imports an expense log from a user-chosen file. A file picked through the
 * system document picker is read whole, Base64-encoded and handed to the view model, and its
 * extension is mapped to a numeric format code. Saving builds an ImportAPIRequest from view model
 * state and enqueues the import call through Retrofit. The UI reacts to view model LiveData
 * through ImportExpenseObserver instances, each told apart by an index. Confirmation, rationale
 * and error dialogs all report back through dismissOnSelect and dismissOnResult, which finish the
 * screen or open app settings depending on the dialog id.
 */
package com.elsanix.brilator.ixmelin.activity

import androidx.lifecycle.ViewModelProvider
import app.action.ActivityInsetsListener
import app.alerts.viewmodel.ObserverFunctionAdapter
import app.base.BaseActivity
import app.callbacks.CallbackDispatcher
import app.callbacks.RadioCheckListener
import app.core.TaggedHolder
import app.databinding.AppBarFormBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.response.RequestCallbackAlt
import app.servicelist.ViewClickListener
import app.ixmelin.viewmodel.ExpenseFilterViewModel
import ixmelin.ui.ImportExpenseObserver
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.ixmelin.model.ImportAPIRequest
import com.elsanix.brilator.ixmelin.model.ImportAPIResponse
import retrofit2.Callback
import com.brilator.turkey.R
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Date

class ImportExpenseActivity : BaseActivity(), DialogListener {

    /**
     * Null until onCreate obtains it, so every use goes through a safe call.
     */
    var viewModel: ExpenseFilterViewModel? = null
    lateinit var binding: AppBarFormBinding
    val permissionHelper = TaggedHolder(this)
    /**
     * Registered as a field initializer, which satisfies the AndroidX rule that result launchers
     * must be registered before the activity reaches the STARTED state.
     */
    val filePickerLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this,9)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = findViewById<View>(android.R.id.content)
        if (content != null) {
            ViewCompat.setOnApplyWindowInsetsListener(content, ActivityInsetsListener(27))
        }
        binding = DataBindingUtil.setContentView(this, R.layout.import_expense_activity)
        binding.setLifecycleOwner(this)
        viewModel = ViewModelProvider(this).get(ExpenseFilterViewModel::class.java)
        binding.setViewModel(viewModel)


        // Each LiveData gets its own ImportExpenseObserver, and the second argument (0 to 6) tells
        // the handlers apart.
        viewModel?.dataStatus?.observe(this, ObserverFunctionAdapter(8, ImportExpenseObserver(this,0)))

        viewModel?.filterResult?.observe(this, ObserverFunctionAdapter(8, ImportExpenseObserver(this,1)))


        viewModel?.isValid?.observe(this, ObserverFunctionAdapter(8, ImportExpenseObserver(this,2)))






        viewModel?.selectedType?.observe(this, ObserverFunctionAdapter(8, ImportExpenseObserver(this,3)))


        viewModel?.isSelected?.observe(this, ObserverFunctionAdapter(8, ImportExpenseObserver(this,4)))


        viewModel?.isAllSelected?.observe(this, ObserverFunctionAdapter(8, ImportExpenseObserver(this,5)))


        viewModel?.surveyResult?.observe(this, ObserverFunctionAdapter(8, ImportExpenseObserver(this,6)))

        // Observers are attached first, then the shared car list and the vehicle position from the
        // launching intent are passed to the view model; the position defaults to 0 when the extra
        // is absent.
        viewModel?.dataResult?.k(NissanApplication.instance?.carListData)
        if (intent != null) {
            viewModel?.dataStatus?.k(intent.getIntExtra("intent_vehicle_position", 0))
        }
        (binding.toolbarBinding!!.titleTextView as AppCompatTextView).text =
            getString(R.string.title_add_log)
        setSupportActionBar(binding.toolbarBinding!!.toolbar as Toolbar)
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.optionsRadioGroup.setOnCheckedChangeListener(
            RadioCheckListener(this,2)
        )
        binding.iconImageView.setOnClickListener(ViewClickListener(this,5))
        NissanApplication.instance?.adobeTracker?.trackState("F&E_Setting_ImportExp")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val viewModel = viewModel
        // The discard prompt appears whenever isAllSelected, selectedType or searchText holds any
        // non-null value, even an empty one; otherwise the screen closes at once.
        if (viewModel != null &&
            (viewModel.isAllSelected.value != null
                    || viewModel.selectedType.value != null
                    || !TextUtils.isEmpty(viewModel.selectedType.value as String?)
                    || viewModel.searchText.value != null
                    || !TextUtils.isEmpty(viewModel.searchText.value as String?))
        ) {
            dismissDialog()
            // The answer comes back through dismissOnSelect or dismissOnResult with the id
            // dialog_discard, and both finish the activity.
            activeDialog = ConfirmationDialog2(
                this,
                DialogConfig(
                    R.id.dialog_discard, R.drawable.ic_info,
                    getString(R.string.unsaved_changes),
                    getString(R.string.unsaved_details_alert_msg),
                    R.string.action_save_changes,
                    R.string.action_discard
                ),
                this
            ).create()
            activeDialog?.show()
        } else {
            finish()
        }
    }

     fun onFileSelected(file: File) {
        // Stays null if the file cannot be opened or read, and that null is then stored.
        var base64File: String? = null
        try {
            val source = File(file.absolutePath)
            // The buffer is sized from the file length, and the content is read into it in a
            // single call; use closes the stream even when the read throws.
            val size = source.length().toInt()
            val bytes = ByteArray(size)
            try {
                BufferedInputStream(FileInputStream(source)).use { buf ->
                    buf.read(bytes, 0, bytes.size)
                }
                // Base64.DEFAULT inserts line breaks into the encoded text, and the server
                // receives that text as it is.
                base64File = Base64.encodeToString(bytes, Base64.DEFAULT)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


        viewModel?.selectedType?.k(base64File)

        // Maps the file extension to the import format code
        when (file.extension) {
            "csv" -> {
                viewModel?.selectedVehicle?.k(3)
            }
            "xls" -> {
                viewModel?.selectedVehicle?.k(1)

            }
            "xlsx" -> {
                viewModel?.selectedVehicle?.k(2)
            }
            else -> {
                viewModel?.selectedVehicle?.k(null)
            }
        }

    }

    fun openFilePicker() {
        NissanApplication.instance?.adobeTracker?.trackState("F&E_Setting_ImportExp_UploadDoc")

        // The intent is built only when viewModel is set, and the intent!! below relies on that,
        // so this must not run before onCreate.
        val intent = viewModel?.run {
            // The wildcard type opens the picker to every file, and EXTRA_MIME_TYPES then narrows
            // the choice to text, legacy Excel and OOXML spreadsheet files.
            val temp = arrayOf("text/*", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
            Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, temp)
            }
        }
        intent?.type = "*/*"

        filePickerLauncher.launch(intent!!)
    }

    fun onUploadFileClick(view: View) {
        NissanApplication.instance?.adobeTracker?.trackPage("F&E_Setting_Import_UploadDoc", "FUEL & EXPENSE LOG")
        NissanApplication.instance?.adobeTracker?.trackActivityData("F&E_Setting_Import_UploadDoc_Source", "UserInput", "Files", "MANAGE TALTAZO")
        val helper = permissionHelper
        // Three outcomes: with permission granted the picker opens; after a denial the rationale
        // dialog offers a path to settings; otherwise the permission is requested and the answer
        // returns through onRequestPermissionsResult.
        if (helper.checkStoragePermission(false)) {
            openFilePicker()
        } else if (TaggedHolder.isMediaReadDenied(this)) {
            // The dialog id dialog_storage_dialog_id is what makes dismissOnResult open the app
            // details settings page.
            showAlertDialog(getString(R.string.txt_app_permission_rational_storage), R.id.dialog_storage_dialog_id, R.string.permission_alert_title, R.string.label_goto_settings, R.string.action_cancel)
        } else if (!helper.checkStoragePermission(false)) {
            helper.checkStoragePermission(true)
        }
    }

    fun updateFileName(filePath: String) {
        // Takes the text after the last slash: "/storage/docs/fuel.csv" gives "fuel.csv", and a
        // path with no slash gives -1 + 1 = 0, which keeps the whole string.
        val indexBackslash = filePath.lastIndexOf('/')
        val fileName = filePath.substring(indexBackslash + 1)
        // Prefixes the name with the current time in epoch milliseconds and an underscore, for
        // example "<millis>_fuel.csv".
        viewModel?.selectedDate?.k("${Date().time}_${fileName}")

    }

    fun onSaveClick(view: View) {
        NissanApplication.instance?.adobeTracker?.trackPage("F&E_Setting_Import_Submit", "FUEL & EXPENSE LOG")
        viewModel?.run {

            // For item type 3 the request carries only the type and searchText. For any other type
            // it needs a format code in selectedVehicle; without one the request is null. With a
            // code it carries the Base64 content from selectedType, that code and the fixed
            // "PostMan" value.
            val request = if (selectedItem.value != null && selectedItem.value as Int == 3) ImportAPIRequest(selectedItem.value as Int?, null, null, searchText.value as String?) else (selectedVehicle.value as Int?)?.let {
                    ImportAPIRequest( selectedItem.value as Int?, selectedType.value as String?, it, "PostMan")
            }
            // Progress is shown before the call is built, and dismissing it is left to whatever
            // handles the response.
            this.showProgress()
            // The value of resetFlag is sent as the header argument of importExpense.
            val header = resetFlag.value as String?

           val apiService = repository.retrofit?.create(APIInterface::class.java)


            // Yields null, and nothing is enqueued, when the repository has no Retrofit instance.
            val call = apiService?.importExpense(
                    header,
                    request

                )
            call?.enqueue(RequestCallbackAlt(repository,2) as Callback<ImportAPIResponse>)


        }

    }

    fun showAlertDialog(message: String, dialogType: Int, title: Int, positiveText: Int, negativeText: Int) {
        dismissDialog()
        // A title id of 0 gives an empty title, and the icon is NONE (0).
        activeDialog = ConfirmationDialog2(
            this,
            DialogConfig(
                dialogType, NONE, if (title != 0) getString(title) else "",
                message,
                positiveText,
                negativeText
            ),
            this
        )
            .create()
        activeDialog?.show()
    }

    fun showErrorDialog(res: Int, message: String) {
        dismissDialog()
        // Shows a single button with label res, because the negative label is NONE.
        activeDialog = ConfirmationDialog2(
            this,
            DialogConfig(
                R.id.dialog_do_nothing_id, R.drawable.ic_error, "", message, res, NONE
            ),
            this
        )
            .create()
        activeDialog?.show()
    }

    companion object {
        const val NONE = 0
    }

    /**
     * Only the discard dialog closes the screen here; any other dialog is simply dismissed.
     */
    override fun dismissOnSelect(type: Int) {
        dismissDialog()
        if (type == R.id.dialog_discard) {
            finish()
        }
    }

    override fun dismissOnResult(
        type: Int,
        `object`: Any?
    ) {
        dismissDialog()
        when (type) {
            R.id.dialog_discard -> {
                finish()
            }
            R.id.dialog_import_success -> {
                // Reports RESULT_OK with an empty Intent to the activity that started this one.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
            R.id.dialog_storage_dialog_id -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // Points the settings page at this app's own package.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivityChecked(intent, false)
            }
        }
    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permission: Array<out String>,
        grantResult: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permission, grantResult)
        val helper = permissionHelper
        when (requestCode) {
            // Only request code 1115 is handled. The picker opens when the storage check passes.
            1115 -> {
                // Checks the permission again rather than reading grantResult, so a grant made
                // elsewhere also counts.
                if (helper.checkStoragePermission(false)) {
                    openFilePicker()
                }
            }
        }
    }

}
