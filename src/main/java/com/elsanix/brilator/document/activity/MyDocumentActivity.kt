/*
 * Shows the user's document wallet as a two-column grid and drives adding, viewing, editing and
 * deleting its documents. onCreate binds the layout to DocumentWalletViewModel, attaches
 * observers, then asks the view model to load the wallet. Adapter callbacks arrive through
 * onDocumentSelected and openDocument. Adding first checks camera and storage permission, then
 * shows a bottom picker sheet, and a picked file reaches openAttachment, which validates a temp
 * copy before starting AddDocumentActivity. Confirmation dialogs report back by dialog id through
 * dismissOnSelect and dismissOnResult, which open settings, delete a document or reload the
 * wallet.
 */
package com.elsanix.brilator.document.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.X_2
import androidx.recyclerview.widget.GridLayoutManager
import app.action.ActivityInsetsListener
import app.action.ObserverWrapper
import app.document.adapter.MultiTypeListAdapter
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import androidx.core.content.ContextCompat as ContextColors
import app.config.CarImageConfigHolder
import app.core.ServiceHelper
import app.core.TaggedHolder
import app.databinding.MainBindingBase
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.dispatch.MyDocumentItemActionListener
import app.dispatch.MyDocumentLoadingObserver
import app.dispatch.MyDocumentResultCallback
import app.dispatch.MyDocumentUploadSheetListener
import app.dispatch.ResultObserver
import app.document.DocumentWalletViewModel
import app.files.AndroidUtils
import app.picker.ErrorCallback
import picker.PickerListener
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.S3PreSignedUploadData
import com.elsanix.brilator.document.model.DocumentDetailItem
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomPickerView
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import com.tortavex.uicomponents.model.BottomPickerContentObj
import java.io.File

/**
 * Implements the picker, click, dialog and error callbacks so the adapter, dialogs and picker
 * sheets all call back into this one activity.
 */
class MyDocumentActivity : BaseActivity(), PickerListener, View.OnClickListener,
    DialogListener, ErrorCallback {

    lateinit var binding: MainBindingBase
    lateinit var viewModel: DocumentWalletViewModel
    lateinit var adapter: MultiTypeListAdapter
    lateinit var bottomSheetView: BottomPickerView
    var serviceHelper: ServiceHelper? = null
    /**
     * Built with this activity at construction; its permission checks and requestCameraAndMedia
     * gate the add flow and are checked again in onRequestPermissionsResult.
     */
    val permissionHelper = TaggedHolder(this)
    var recentFileName: String = ""

    /**
     * Launchers are created in field initializers, so registration happens at construction, before
     * the activity starts, as the activity result API requires; each one pairs a
     * MyDocumentResultCallback with its own index from 0 to 4.
     */
    val editLauncher = registerForActivityResult(X_2(3), MyDocumentResultCallback(this, 0))

    val documentLauncher = registerForActivityResult(X_2(3), MyDocumentResultCallback(this, 1))
    val settingsLauncher = registerForActivityResult(X_2(3), MyDocumentResultCallback(this, 2))
    val fileLauncher = registerForActivityResult(X_2(1), MyDocumentResultCallback(this, 3))
    val cameraLauncher = registerForActivityResult(X_2(5), MyDocumentResultCallback(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<View>(android.R.id.content)?.let { ViewCompat.setOnApplyWindowInsetsListener(it, ActivityInsetsListener(15)) }
        binding = DataBindingUtil.setContentView<MainBindingBase>(this, R.layout.activity_my_document)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this)[DocumentWalletViewModel::class.java]
        binding.viewModel = viewModel
        (binding.toolbarInclude.titleText as AppCompatTextView).text = getString(R.string.my_documents)
        (binding.toolbarInclude.addButton as AppCompatImageView).setImageDrawable(ContextColors.getDrawable(this, R.drawable.ic_add))
        setSupportActionBar(binding.toolbarInclude.toolbar as Toolbar)
        // Clears the default title so only the custom titleText shows in the toolbar; the up arrow
        // enabled next is handled in onOptionsItemSelected.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = MultiTypeListAdapter(applicationContext, this, viewModel)
        val layoutManager = GridLayoutManager(this, 2)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter

        // Observers are attached before loadDocumentWallet is called below, so the view is already
        // subscribed when loading starts.
        viewModel.loading.observe(this, ObserverWrapper(17, MyDocumentLoadingObserver(this, 0)))
        viewModel.loadingLiveData.observe(this, ObserverWrapper(17, MyDocumentLoadingObserver(this, 1)))
        // documentsState and errorState are nullable; when one is null the safe call skips
        // attaching its observer.
        viewModel.documentsState?.observe(this, ObserverWrapper(17, ResultObserver(1, this, MyDocumentActivity::class.java, "myDocumentResponse", "myDocumentResponse(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 2)))

        viewModel.errorState?.observe(this, ObserverWrapper(17, ResultObserver(1, this, MyDocumentActivity::class.java, "documentDeleteResponseDataWrapper", "documentDeleteResponseDataWrapper(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 3)))
        binding.actionButton.setOnClickListener(this)
        (binding.toolbarInclude.addButton as AppCompatImageView).setOnClickListener(this)
        serviceHelper = ServiceHelper(8)
        viewModel.loadDocumentWallet()
        showCampaignOrPromotion("MD001", "")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val holder = permissionHelper
        // Acts only on request codes 1114 and 1115. If both permissions are now granted the upload
        // sheet opens; otherwise, when lacksCameraAndMedia holds, a dialog names what is missing.
        // Example: camera granted and storage denied selects txt_app_permission_rational_storage,
        // while both denied keeps the storage_photo text.
        if (requestCode == 1115 || requestCode == 1114) {
            if (holder.checkStoragePermission(false) && holder.checkCameraPermission(false)) {
                openCamera()
            } else if (TaggedHolder.lacksCameraAndMedia(this)) {
                val hasCameraPermission = holder.checkCameraPermission(false)
                val hasStoragePermission = holder.checkStoragePermission(false)
                var hintId = R.string.txt_app_permission_storage_photo
                if (!hasCameraPermission && !hasStoragePermission) {
                    hintId = R.string.txt_app_permission_storage_photo
                } else if (!hasCameraPermission) {
                    hintId = R.string.txt_app_permission_rational_camera
                } else if (!hasStoragePermission) {
                    hintId = R.string.txt_app_permission_rational_storage
                }
                // Uses dialog_storage_dialog_id, so confirming opens app settings in
                // dismissOnResult and declining finishes the activity in dismissOnSelect.
                showConfirmDialog(R.id.dialog_storage_dialog_id, 0, getString(hintId), R.string.permission_alert_title, R.string.label_goto_settings, R.string.action_cancel)
            }
        }
    }

    /**
     * Type 2 means output is a file system path turned into a file Uri; any other type parses
     * output as a Uri string. The content is copied to a temp file and checked with
     * AppUtils.isValidFile, and only then are the original type and output string passed to
     * AddDocumentActivity. A failed check or any exception shows the same invalid-file dialog.
     */
    fun openAttachment(type: Int, output: String) {
        try {
            val uri = if (type == 2) {
                val file = File(output)
                Uri.fromFile(file)
            } else {
                Uri.parse(output)
            }
            val file = AndroidUtils.copyUriToTempFile(this, uri)
            CarImageConfigHolder.carImageConfig
            if (AppUtils.isValidFile(file)) {
                val intent = Intent(this, AddDocumentActivity::class.java)
                intent.putExtra("intent_output_type", type)
                intent.putExtra("intent_output_data", output)
                documentLauncher.launch(intent)
            } else {
                showConfirmDialog(R.id.dialog_invalid_file_id, 0, "", R.string.err_not_valid_file, R.string.action_ok, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showConfirmDialog(R.id.dialog_invalid_file_id, 0, "", R.string.err_not_valid_file, R.string.action_ok, 0)
        }
    }

    /**
     * Builds and shows the upload sheet with three entries, gallery, files and camera, in that
     * order; MyDocumentUploadSheetListener receives the choice.
     */
    fun openCamera() {
        val contentItems: MutableList<BottomPickerContentItemObj> = ArrayList()
        contentItems.add(BottomPickerContentItemObj(getString(R.string.gallery), ContextColors.getDrawable(this, R.drawable.ic_doc_gallery), "", getString(R.string.gallery), true))
        contentItems.add(BottomPickerContentItemObj(getString(R.string.files), ContextColors.getDrawable(this, R.drawable.ic_doc_files), "", getString(R.string.files), true))
        contentItems.add(BottomPickerContentItemObj(getString(R.string.camera), ContextColors.getDrawable(this, R.drawable.ic_doc_camera), "", getString(R.string.camera), true))
        val pickerObj = BottomPickerContentObj(getString(R.string.upload_documents), getString(R.string.action_cancel), false, contentItems)
        // A new sheet replaces bottomSheetView each time. It is read only after this assignment.
        bottomSheetView = BottomPickerView.getInstance(this, supportFragmentManager, pickerObj, MyDocumentUploadSheetListener(this))
        bottomSheetView.show()
    }

    /**
     * When selected is false, opens ViewDocumentActivity in edit mode for the document at position
     * and records a page view; the viewer starts only if documents is loaded, but the page view is
     * recorded either way. When selected is true, shows an edit and delete sheet instead.
     */
    override fun onDocumentSelected(position: Int, selected: Boolean) {
        if (!selected) {
            val intent = Intent(this, ViewDocumentActivity::class.java)
            val model = viewModel.documents
            if (model != null) {
                intent.putExtra("bundle_all_data", model[position])
                intent.putExtra("bundle_action_from", "edit")
                documentLauncher.launch(intent)
            }

            val sharedInstance = NissanApplication.getInstance()
            if (sharedInstance != null) {
                val adobeTracker = sharedInstance.adobeTracker
                if (adobeTracker != null) {
                    adobeTracker.trackPage("MyDoc_Landing_Detail", "MY DOCUMENT")
                }
            }
            return
        }
        val contentItems: MutableList<BottomPickerContentItemObj> = ArrayList()
        contentItems.add(BottomPickerContentItemObj(getString(R.string.label_edit), ContextColors.getDrawable(this, R.drawable.ic_doc_edit), "", getString(R.string.label_edit), false))
        contentItems.add(BottomPickerContentItemObj(getString(R.string.delete), ContextColors.getDrawable(this, R.drawable.ic_doc_delete), "", getString(R.string.delete), false))

        // The !! requires documents to be loaded whenever a selected item is reported; a null name
        // falls back to the document_name string.
        val documentName = viewModel.documents!![position].documentName ?: getString(R.string.document_name)
        val pickerObj = BottomPickerContentObj(documentName, getString(R.string.action_cancel), true, contentItems)
        // The listener is given the position so the chosen action applies to this document.
        bottomSheetView = BottomPickerView.getInstance(this, supportFragmentManager, pickerObj, MyDocumentItemActionListener(this, position))
        bottomSheetView.show()

        val app = NissanApplication.getInstance()
        if (app != null) {
            val adobeTracker = app.adobeTracker
            if (adobeTracker != null) {
                adobeTracker.trackState("MyDoc_Landing_More")
            }
        }
    }

    /**
     * The dialog id travels in DialogConfig and comes back to dismissOnSelect or dismissOnResult,
     * which branch on it. heading is a string resource, with 0 giving an empty heading; title,
     * posBtn and negBtn are passed through unchanged.
     */
    fun showConfirmDialog(id: Int, title: Int, msg: String, heading: Int, posBtn: Int, negBtn: Int) {
        // Runs before the new dialog is stored in activeDialog, so that field refers only to the
        // latest one.
        dismissDialog()
        val config = DialogConfig(id, title, if (heading != 0) getString(heading) else "", msg, posBtn, negBtn)
        val dialogBuilder = ConfirmationDialog2(this, config, this)
        val dialog = dialogBuilder.create()
        activeDialog = dialog
        dialog?.show()
    }

    /**
     * Only views with id menu_item or addDocumentButton are handled. With both permissions granted
     * the upload sheet opens at once; otherwise permission is requested and the answer returns
     * through onRequestPermissionsResult. The add event is tracked in both cases.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.menu_item, R.id.addDocumentButton -> {
                val holder = permissionHelper
                if (holder.checkStoragePermission(false) && holder.checkCameraPermission(false)) {
                    openCamera()
                } else {
                    holder.requestCameraAndMedia()
                }

                val app = NissanApplication.getInstance()
                if (app != null) {
                    val adobeTracker = app.adobeTracker
                    if (adobeTracker != null) {
                        adobeTracker.trackPage("MyDoc_Landing_Add", "MY DOCUMENT")
                    }
                }
            }
        }
    }

    /**
     * The item is passed directly rather than looked up by position, yet the launch still requires
     * documents to be loaded. Status 2 adds the app-rating flag for the viewer.
     */
    fun openDocument(item: DocumentDetailItem, status: Int) {
        val intent = Intent(this, ViewDocumentActivity::class.java)
        if (viewModel.documents != null) {
            intent.putExtra("bundle_all_data", item)
            intent.putExtra("bundle_action_from", "edit")
            if (status == 2) {
                intent.putExtra("bundle_show_app_rating", true)
            }
            documentLauncher.launch(intent)
        }
    }

    /**
     * Passes type 2, so selectionPath is treated as a file path.
     */
    override fun onError(selectionPath: String) {
        openAttachment(2, selectionPath)
    }

    /**
     * For the storage permission dialog the activity finishes; for the delete confirmation the
     * cancel is tracked only while a selected index is set.
     */
    override fun dismissOnSelect(id: Int) {
        dismissDialog()
        if (id == R.id.dialog_storage_dialog_id) {
            finish()
        } else if (id == R.id.dialog_confirm_document_wallet_delete) {
            val selectedIndex = viewModel.selectedIndex
            if (selectedIndex != null) {
                NissanApplication.getInstance().let { app ->
                    app?.adobeTracker?.trackPage("MyDoc_Delete_Pop_Cancel", "MY DOCUMENT")
                }
                return
            }
        }
    }

    /**
     * For the delete confirmation with a selected index, each file of that document gets a
     * pre-signed URL request built from its name, or null when the entry is not an
     * NcDocumentFileListItem or has no name; then the repository deletes the document by id.
     * Example: a document with two named files issues two requests, then one delete.
     */
    override fun dismissOnResult(id: Int, data: Any?) {
        dismissDialog()
        if (id == R.id.dialog_confirm_document_wallet_delete) {
            val selectedIndex = viewModel.selectedIndex
            if (selectedIndex != null) {
                val index = selectedIndex!!
                val documents = viewModel.documents
                if (documents != null) {
                    val documentItem = documents[index]
                    if (!documentItem.fileList.isEmpty()) {
                        val fileList = viewModel.documents!![index!!].fileList
                        val size = fileList.size
                        for (i in 0 until size) {
                            val helper = serviceHelper
                            // With serviceHelper null no file requests go out, but the delete
                            // below still runs.
                            if (helper != null) {
                                val fileObj = viewModel.documents!![index!!].fileList[i] as? NcDocumentFileListItem
                                val fileName = fileObj?.fileName
                                helper.requestPreSignedUrl(
                                    if (fileObj != null && fileName != null) S3PreSignedUploadData(3, fileName)
                                    else null
                                )
                            }
                        }
                    }

                    val documentId = viewModel.documents!![index!!].id
                    viewModel.loadingLiveData.k(true)
                    // Deletes by the id of the selected document, after every file request has
                    // been issued.
                    viewModel.repository.deleteDocument(documentId)
                }

                NissanApplication.getInstance().let { app ->
                    app?.adobeTracker?.trackPage("MyDoc_Delete_Pop_Delete", "MY DOCUMENT")
                }
                // This return keeps the settings and reload checks below from running after a
                // delete.
                return
            }
        }

        if (id == R.id.dialog_storage_dialog_id) {
            // Opens this app's details page in system settings so denied permissions can be
            // granted; the result returns through settingsLauncher.
            val settingsIntent = Intent()
            settingsIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            settingsIntent.data = Uri.fromParts("package", packageName, null)
            settingsLauncher.launch(settingsIntent)
        } else {
            // Once a successful delete is acknowledged, the wallet is loaded again through the
            // view model.
            if (id == R.id.dialog_doc_delete_success) {
                viewModel.loadDocumentWallet()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow acts as back, and the result of super is still returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
