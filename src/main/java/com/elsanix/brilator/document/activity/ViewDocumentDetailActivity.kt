/*
 * Shows the files of one document: image files go into a horizontal thumbnail list and a large
 * pager, a PDF file name starts presigned URL requests, and a bare quick reference guide URL opens
 * in Google's document viewer. onCreate reads the intent extras, filters the incoming file list
 * into the view model's documentDetail, then publishes that list through fileList. The fileList
 * observer hands every new list to refreshRecycler, which updates the thumbnail adapter after a
 * one second delay. A thumbnail position arrives through onStatus, which marks a single file name
 * as selected, republishes the list and moves the pager to that position.
 */
package com.elsanix.brilator.document.activity

import app.action.ActivityInsetsListener
import app.action.ObserverWrapper
import app.document.adapter.CampaignPagerAdapter
import app.document.adapter.DocumentListAdapter2
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.document.model.DocumentDetailItem
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import app.config.CarImageConfigHolder
import app.databinding.PagerBinding
import app.dispatch.ViewDocumentDetailUrlCallback
import app.dispatch.ViewPagerPageChangeHandler
import app.document.DocumentDetailViewModel
import app.picker.StatusCallback
import app.retrofit.UploadService
import java.net.URLEncoder

/**
 * Implements StatusCallback, so onStatus is the entry point for a selected thumbnail position.
 */
class ViewDocumentDetailActivity : BaseActivity(), StatusCallback {

    lateinit var viewModel: DocumentDetailViewModel

    lateinit var binding: PagerBinding

    lateinit var adapter: DocumentListAdapter2

    lateinit var largeadapter: CampaignPagerAdapter

    /**
     * False after the initial load and set to true once a thumbnail has been picked through
     * onStatus.
     */
    var isLargeViewSelected = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        findViewById<View>(android.R.id.content)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, ActivityInsetsListener(17))
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_document_detail)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(DocumentDetailViewModel::class.java)
        binding.setViewModel(viewModel)

        // The flag is stored before the adapters are built because the large pager adapter
        // receives it as a constructor argument.
        viewModel.unusedFlag.value = intent.extras?.getBoolean("isFromEdit")
        adapter = DocumentListAdapter2(applicationContext,this,viewModel, 1)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        largeadapter = CampaignPagerAdapter(this,(viewModel.unusedFlag.value == true))
        binding.viewPager.adapter = largeadapter
        binding.viewPager.registerOnPageChangeCallback(ViewPagerPageChangeHandler(this, 0))
        intent?.let { intent ->
            if (intent.extras != null) {
                val fileName = intent.getStringExtra("fileName")
                val extra = intent.extras?.getParcelable<DocumentDetailItem>("bundle_all_data")
                var flag = intent.extras?.getBoolean("isFromEdit")
                viewModel.unusedFlag.value = flag
                // With no document bundle, the screen falls through to the quick reference guide
                // URL below.
                if(extra != null) {
                    val allFiles = extra.fileList
                    viewModel.documentDetail?.let {

                        val newFileList = arrayListOf<NcDocumentFileListItem>()
                        for (index in 0 until extra.fileList.size) {
                            if (extra.fileList[index]?.fileName != null) {
                                // The suffix test is case sensitive, so "scan.pdf" is dropped but
                                // "scan.PDF" is kept as an image; entries with a null name are
                                // dropped too.
                                if (!(extra.fileList[index]?.fileName?.endsWith(".pdf")!!))
                                    newFileList.add(NcDocumentFileListItem().apply {
                                        this.fileName = extra.fileList[index]?.fileName
                                        this.fileSize = extra.fileList[index]?.fileSize
                                        this.documentURL = extra.fileList[index]?.documentURL
                                        this.id = extra.fileList[index]?.id
                                        this.fileType =  extra.fileList[index]?.fileType
                                        // A missing uploading state defaults to 0.
                                        this.uploadingState = extra.fileList[index]?.uploadingState ?: 0
                                    })

                            }
                        }
                        extra.fileList = newFileList
                        it.value = extra

                    }
                    val arrayList = viewModel.documentDetail?.value?.fileList as ArrayList<NcDocumentFileListItem>
                    // The PDF branch is chosen by the intent's fileName, not by the files in the
                    // bundle.
                    if(fileName !=null && fileName.endsWith(".pdf")) {
                        allFiles.forEach { ncDocumentFileListItem ->
                            if (ncDocumentFileListItem.documentURL?.endsWith(".pdf") == true) {
                                //pdf
                                val uploadService = UploadService()
                                HashMap<String, Any>()
                                // Type is 4 when the screen came from editing and 3 otherwise; the
                                // same intent fileName is sent for every matching entry, so two
                                // PDF URLs produce two identical requests.
                                val type = if (viewModel.unusedFlag.value == true)
                                    4
                                else 3
                                uploadService.requestPresignedUrl(
                                    S3PreSignedURLData(
                                        2,
                                        type,
                                        fileName
                                    ),ViewDocumentDetailUrlCallback(this)
                                )
                            }
                        }
                        // Both the image container and the single image view are hidden while the
                        // PDF is handled.
                        binding.container.visibility = View.GONE
                        binding.imageView.visibility = View.GONE
                    } else {
                        binding.container.visibility = View.VISIBLE
                        binding.imageView.visibility = View.GONE
                        // The first file is preselected; for a list of three images, index 0 gets
                        // isSelected and the other two stay unselected.
                        if (arrayList.isNotEmpty()) {
                            arrayList[DEFAULT_INDEX].isSelected = true
                        }
                        isLargeViewSelected = false
                        // Publishing the list triggers the observer, and sharing the same list
                        // with the pager keeps pager pages and thumbnail positions aligned for
                        // onStatus.
                        viewModel.fileList.value = arrayList
                        largeadapter.campaignList = arrayList
                    }

                } else {
                    val quickRefUrl = intent.getStringExtra("qrg_url")
                    // An empty or missing URL, or one that AppUtils rejects, closes the screen
                    // right away.
                    if (!TextUtils.isEmpty(quickRefUrl)) {
                        CarImageConfigHolder.carImageConfig
                        if (AppUtils.isUrl(quickRefUrl)) {
                            openInGoogleViewer(
                                getString(R.string.label_quick_ref_guide) ?: "",
                                quickRefUrl ?: ""
                            )
                        } else {
                            finish()
                        }
                    } else {
                        finish()
                    }

                }
            }
        }
        setSupportActionBar(binding.toolbar.toolbar)
        title = null
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        // The toolbar title is set only when a document was loaded; otherwise it stays empty,
        // since title is cleared above.
        viewModel.documentDetail?.value?.let {
            binding.toolbar.titleText.text = viewModel.documentDetail?.value?.documentName
        }

        // Every new fileList value, including the one set in onStatus, reaches refreshRecycler.
        viewModel.fileList.observe(
            this, ObserverWrapper<ArrayList<NcDocumentFileListItem>?>(19) { refreshRecycler(it!!) }
        )
        UploadService()
        HashMap<String, Any>()
        NissanApplication.instance?.adobeTracker?.trackState("MyDoc_Landing_Preview")
    }


    /**
     * Delay in milliseconds that refreshRecycler waits before updating the thumbnails.
     */
    private fun REFRESH_DURATION() : Long {
        return 1_000
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow acts as back, and the item is still passed on to the base class.
            android.R.id.home -> super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
    fun openInGoogleViewer(title: String,filePath: String) {
        val intent = Intent(this, NCWebViewActivity::class.java)
        intent.putExtra("bundle_extra_intent_web_title", title)
        // The file path is URL encoded so its own query characters cannot break the viewer URL;
        // for example, "a b.pdf?x=1" becomes "a+b.pdf%3Fx%3D1".
        intent.putExtra("bundle_extra_intent_web_url", "https://docs.google.com/gview?embedded=true&url=${URLEncoder.encode(filePath,"UTF-8")}")
        startActivity(intent)
        // This screen closes once the viewer starts, so back from the viewer skips it.
        finish()
    }

    /**
     * Marks the file at the given position as selected and shows it in the large image pager.
     */
    override fun onStatus(position: Int) {
        // Nothing happens to the list when it has not been published yet, but the pager still
        // moves.
        viewModel.fileList.value?.let {
            val selectedItem = it.get(position)
            // The name is written to documentNameError only when the tapped file was not already
            // selected.
            if(!selectedItem.isSelected) {
                viewModel.documentNameError.value = selectedItem.fileName
            }
            it.forEach {item ->
                item.isSelected = selectedItem.fileName.equals(item.fileName, false)
            }
            isLargeViewSelected = true
            viewModel.fileList.value = it
        }
        binding.viewPager.setCurrentItem(position)
    }

    /**
     * Posts to the main looper with a one second delay, so several quick updates each run later,
     * in order, against whatever list they captured.
     */
    private fun refreshRecycler(fileList: ArrayList<NcDocumentFileListItem>) {
        Handler(Looper.getMainLooper())
            .postDelayed({
                // If nothing is selected, index 0 is selected; an empty list skips this and clears
                // the adapter.
                if (fileList.isNotEmpty() && fileList.none { it.isSelected }) {
                    fileList[DEFAULT_INDEX].isSelected = true
                }
                // The adapter gets a new list object, but the file items inside it are the same
                // objects that the view model holds.
                adapter.documents = ArrayList<Any>(fileList)
                adapter.notifyDataSetChanged()
            }, REFRESH_DURATION())
    }
}
