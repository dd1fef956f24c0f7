/*
 * Shows one stored document and its files: onCreate copies the document detail from the launch
 * intent into the view model, preselects and previews the first file, and wires view-model
 * observers to the screen. Tapping a row in the horizontal file list reaches onStatus, which
 * previews that file and rewrites every row's selection flag. A preview goes through
 * displayDocument, which loads valid URLs directly (PDF thumbnail task or Glide bitmap) and
 * resolves other values through a shared bitmap map or a presigned-URL request. Edit launches
 * AddDocumentActivity for a result. Delete shows a confirmation dialog whose result handler
 * removes each file and the document record, and a later success dialog finishes with RESULT_OK.
 */
package com.elsanix.brilator.document.activity

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.action.ActivityInsetsListener
import app.action.ObserverWrapper
import app.document.adapter.DocumentListAdapter2
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.callbacks.BitmapTarget
import app.callbacks.CallbackDispatcher
import app.config.PdfThumbnailTask
import app.core.ServiceHelper
import app.databinding.ContentListBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import dispatch.DisplayDocumentCallback
import app.dispatch.ResultObserver
import app.dispatch.ViewDocumentUiObserver
import app.dispatch.ViewDocumentUrlCallback
import app.document.DocumentDetailViewModel
import app.retrofit.UploadService
import app.picker.StatusCallback
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.base.model.S3PreSignedUploadData
import com.elsanix.brilator.document.model.DocumentDetailItem
import com.elsanix.brilator.document.model.ImageBitmapObject
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.brilator.turkey.R
import java.net.URLEncoder

/**
 * Acts as the file list's StatusCallback (row taps arrive in onStatus) and as the DialogListener
 * for dialogs built by showConfirmDialog.
 */
class ViewDocumentActivity : BaseActivity(), StatusCallback, DialogListener {

    lateinit var viewModel: DocumentDetailViewModel

    lateinit var adapter: DocumentListAdapter2

    /**
     * False after the initial load in onCreate and true once the user has tapped a row in
     * onStatus.
     */
    var hasSelection: Boolean = false
    // Large previews replace the list rows' small previews while selected
    var isLargeViewSelected = false

    lateinit var binding: ContentListBinding

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED; editDocument launches through it.
     */
    val editResultLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 3)
    )

    /**
     * Created in onCreate and used only when a delete is confirmed in dismissOnResult.
     */
    var fileRemover: ServiceHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val rootView = findViewById<View>(android.R.id.content)
        if (rootView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, ActivityInsetsListener(16))
        }

        // Inflates the layout through data binding; every later binding access depends on this
        // running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_document)
        binding.setLifecycleOwner(this)

        viewModel = ViewModelProvider(this).get(DocumentDetailViewModel::class.java)
        binding.setViewData(viewModel)

        // Needs the view model, so it must follow the ViewModelProvider call.
        adapter = DocumentListAdapter2(applicationContext, this, viewModel, DEFAULT_VALUE)

        // Orientation 0 is RecyclerView.HORIZONTAL, so files scroll sideways.
        binding.list.setLayoutManager(LinearLayoutManager(this, 0, false))
        binding.list.setAdapter(adapter)

        val intent = intent
        if(intent != null && intent.extras != null) {
            viewModel.actionMode.k(intent.getStringExtra("bundle_action_from"))

            val mFile = intent.extras?.getParcelable<DocumentDetailItem?>("bundle_all_data")

            if(mFile != null) {

                viewModel.documentDetail?.let {

                    val mFileList = ArrayList<NcDocumentFileListItem>()

                    // Copies each parcelled file into a new item; a null entry becomes an item
                    // with null fields, and a null uploadingState becomes 0.
                    for(i in mFile.fileList.indices) {

                        val item = NcDocumentFileListItem()
                        item.fileName = mFile.fileList[i]?.fileName
                        item.fileSize = mFile.fileList[i]?.fileSize
                        item.documentURL = mFile.fileList[i]?.documentURL
                        item.id = mFile.fileList[i]?.id
                        item.fileType = mFile.fileList[i]?.fileType
                        item.uploadingState = if (mFile.fileList[i]?.uploadingState != null) mFile.fileList[i]!!.uploadingState else 0
                        mFileList.add(item)
                    }

                    // The parcel's list is replaced by the copies before the detail is handed to
                    // documentDetail, so the list read back below holds the copies.
                    mFile.fileList = mFileList
                    it.k(mFile)
                }

                val fileListData = viewModel.documentDetail?.d()?.fileList as ArrayList<NcDocumentFileListItem>

                // The first file is marked selected and previewed; with an empty list no preview
                // is loaded.
                if(fileListData.isNotEmpty()) {
                    fileListData[0].isSelected = true
                    displayDocument(fileListData[0].documentURL, fileListData[0].fileName)
                }

                hasSelection = false
                viewModel.fileList.k(fileListData)
            }

            var isShowRatingDialog = false
            if (intent.getBooleanExtra(
                    "bundle_show_app_rating", false
                )
            ) isShowRatingDialog = true

            // The rating prompt runs only when the launching intent sets bundle_show_app_rating to
            // true.
            if (isShowRatingDialog) askStoreReview("MD001")
        }

        setSupportActionBar(binding.toolbarBinding.toolbar as Toolbar)

        title = null
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // The toolbar title is set only when a document detail is held.
        if(viewModel.documentDetail?.d() != null) {
            (binding.toolbarBinding.toolBarTitle as AppCompatTextView).text = getString(R.string.my_document)
        }

        viewModel.expiryEnabled.e(this, ObserverWrapper(18, ViewDocumentUiObserver(this, 0)))
        viewModel.remindEnabled.e(this, ObserverWrapper(18, ViewDocumentUiObserver(this, 1)))
        // The observer names refreshRecycler by its name and JVM descriptor, so renaming or
        // changing that method's signature breaks the wiring.
        viewModel.fileList.e(this, ObserverWrapper(18, ResultObserver(1, this, ViewDocumentActivity::class.java, "refreshRecycler",
            "refreshRecycler(Ljava/util/ArrayList;)V", 0, 4)))
        viewModel.documentList?.e(this, ObserverWrapper(18, ResultObserver(1, this, ViewDocumentActivity::class.java, "documentDeleteResponseDataWrapper",
            "documentDeleteResponseDataWrapper(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 5)))
        viewModel.reminderLabel.e(this, ObserverWrapper(18, ViewDocumentUiObserver(this, 2)))
        viewModel.surveyResult?.e(this, ObserverWrapper(18, ViewDocumentUiObserver(this, 3)))

        fileRemover = ServiceHelper(8)

        // Adobe State Tracking
       NissanApplication.instance?.adobeTracker?.trackState("MyDoc_Detail")
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * The file URL is URL-encoded as UTF-8 so its own ? and & characters stay inside the
         * viewer's url parameter instead of splitting the outer query.
         */
        fun openGoogleDocsViewer(activity: ViewDocumentActivity, title: String?, url: String?) {
            val intent = Intent(activity, NCWebViewActivity::class.java)
            intent.putExtra("bundle_extra_intent_web_title", title)
            intent.putExtra("bundle_extra_intent_web_url", "https://docs.google.com/gview?embedded=true&url=${URLEncoder.encode(url, "UTF-8")}")
            activity.startActivity(intent)
        }
    }

    /**
     * A valid URL is loaded straight away; any other value is used as a key into the shared bitmap
     * map. A cached bitmap is shown at once; otherwise an entry with a null bitmap is stored under
     * the key before the presigned URL is requested, and DisplayDocumentCallback receives the
     * result.
     */
    fun displayDocument(imageURL: String?, fileName: String?) {

        // detailClick reads this value back to decide whether the selected file is a PDF.
        viewModel.documentNameError.k(fileName)

        if (URLUtil.isValidUrl(imageURL)) {
            loadDocumentPreview(imageURL, fileName)
        }
        else {

            val imageBitmapObject = SurveyViewModel.getImageBitmapMap()[imageURL]
            if (imageBitmapObject != null && imageBitmapObject.imageBitmap != null) {
                binding.icon.setImageBitmap(imageBitmapObject.imageBitmap)
            }
            else {

                // A null key is stored as an empty string.
                SurveyViewModel.getImageBitmapMap()[imageURL ?: ""] = ImageBitmapObject(imageURL ?: "", null, true)

                val mService = UploadService()
                val mParamMap = HashMap<String, String>()
                mService.requestPresignedUrl(
                    S3PreSignedURLData(2, 3, imageURL),
                    DisplayDocumentCallback(this, fileName)
                )
            }
        }
    }

    @SuppressLint("CheckResult")
    fun loadDocumentPreview(imageURL: String?, fileName: String?) {
        try {
            // The test is a substring match, so a URL such as …/f.pdf?sig=1 takes the PDF path,
            // and so does any URL with .pdf anywhere in it.
            if(imageURL != null && imageURL.contains(".pdf")) {
                PdfThumbnailTask(applicationContext, binding.icon, imageURL, fileName.toString(), viewModel).execute()
            }
            else {
                val requestOptions = com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.drawable.ic_loading)
                    .error(R.drawable.ic_loading)
                    .priority(com.bumptech.glide.Priority.HIGH)

                // Loading through the application context ties the Glide request to the
                // application rather than to this activity.
                com.bumptech.glide.Glide.with(binding.root.context.applicationContext).asBitmap().load(imageURL).apply(requestOptions)
                    .into(BitmapTarget(this, 3))

            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Nothing happens for a null view. A PDF name triggers a progress indicator and a
     * presigned-URL request handled by ViewDocumentUrlCallback. Other files open
     * ViewDocumentDetailActivity, but only when a document detail is held.
     */
    fun detailClick(view: View?) {

        if (view != null) {
            if (viewModel?.documentNameError?.d() != null && viewModel?.documentNameError?.d()?.contains(
                    ".pdf"
                ) == true
            ) {

                viewModel.showProgress()
                val mService = UploadService()
                val mParamMap = HashMap<String,String>()
                mService.requestPresignedUrl(
                    S3PreSignedURLData(2, 3, viewModel?.documentNameError?.d()),
                    ViewDocumentUrlCallback(this)
                )

            } else {

                val intent = Intent(
                    this,
                    ViewDocumentDetailActivity::class.java
                )

                if(viewModel.documentDetail?.d() != null) {
                    intent.putExtra("bundle_all_data", viewModel.documentDetail?.d())
                    intent.putExtra("fileName", viewModel.documentNameError.d())
                    startActivityChecked(intent, true)
                }
            }
        }
    }

    /**
     * Without a network connection only the no-internet dialog appears. When documentDetail is
     * null, nothing is launched.
     */
    fun editDocument(view: View) {

        if (isNetworkConnected) {

            val intent = Intent(this, AddDocumentActivity::class.java)

            viewModel.documentDetail?.let {
                intent.putExtra("bundle_all_data", it.d())
                intent.putExtra("bundle_action_from", "edit")
                editResultLauncher.launch(intent)
            }

        } else showNoInternetDialog()
    }

    /**
     * The dialog id passed here is the one dismissOnResult checks before deleting.
     */
    fun deleteDocument(view: View) {

        if(isNetworkConnected) {

            val displayText = this.getString(R.string.document_delete_desc)
            showConfirmDialog(
                R.id.dialog_confirm_document_wallet_delete,
                R.drawable.ic_document_delete, displayText,
                R.string.are_you_sure,
                R.string.delete,
                R.string.action_cancel
            )

        } else showNoInternetDialog()
    }

    /**
     * Any open dialog is dismissed first, so activeDialog refers to at most one dialog. A titleRes
     * of 0 leaves the title empty, and so does a failing getString.
     */
    fun showConfirmDialog(
        id: Int,
        resIcon: Int,
        displayText: String?,
        titleRes: Int,
        positiveRes: Int,
        negativeRes: Int
    ) {
        dismissDialog()

        var title = ""

        try {
            if (titleRes != 0) title = getString(titleRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val config = DialogConfig(
            id,
            resIcon, title,
            displayText,
            positiveRes,
            negativeRes
        )

        // This activity is the listener, so the dialog's buttons return to dismissOnSelect and
        // dismissOnResult.
        activeDialog = ConfirmationDialog2(this, config, this).create()
        activeDialog?.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId) {
            // After the back press, control still falls through to the superclass handler.
            android.R.id.home -> super.onBackPressed()

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * position indexes into the current fileList. An item not yet selected is previewed. Each
     * row's flag is then set by a case-sensitive name match, so files named a.jpg and b.jpg,
     * tapped at position 1, end with flags false and true. Rows sharing a name are all flagged.
     */
    override fun onStatus(position: Int) {

        val fileList = viewModel.fileList.d()

        if(fileList != null) {

            val item = (fileList)[position]
            if(!item.isSelected) {
                displayDocument(item.documentURL, item.fileName)

                viewModel.documentNameError.k(item.fileName)
            }

            for(mItem in fileList) {
                mItem.isSelected = item.fileName.equals(mItem.fileName, false)
            }

            hasSelection = true
            viewModel.fileList.k(fileList)
        }
    }

    override fun dismissOnSelect(id: Int) {
        dismissDialog()
    }

    /**
     * Confirming the delete dialog requests a presigned delete per file, passes true to
     * surveyResult, then asks the repository to delete the document by id. The success dialog's
     * result sets RESULT_OK and closes the screen.
     */
    override fun dismissOnResult(dialogId: Int, result: Any?) {

        dismissDialog()

        if (dialogId == R.id.dialog_confirm_document_wallet_delete) {

            if (viewModel.documentDetail != null && viewModel.documentDetail?.d()?.fileList != null && !viewModel.documentDetail?.d()?.fileList.isNullOrEmpty()) {

                // One request per file. A file with a null name passes null instead of an
                // upload-data object.
                for (i in 0 until viewModel.documentDetail?.d()?.fileList!!.size) {

                    if (fileRemover != null) {

                        fileRemover?.requestPreSignedUrl(
                            viewModel.documentDetail?.d()?.fileList!![i]?.fileName?.let {
                                S3PreSignedUploadData(3, it)
                            }
                        )
                    }
                }

                // The id is read before the delete call that uses it.
                val detailId = viewModel.documentDetail?.d()?.id

                viewModel.surveyResult?.k(true)

                viewModel.repository.deleteDocument(detailId)

            }
        }
        else if(dialogId == R.id.dialog_doc_delete_success) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
