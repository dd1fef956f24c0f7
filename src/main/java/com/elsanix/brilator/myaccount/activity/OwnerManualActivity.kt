/*
 * Shows a bundled PDF, either an owner's manual chosen from the selected car or a fixed warranty
 * booklet, in a vertical pager, and lets the user save the manual into the public Downloads
 * folder. onCreate works out an asset path and posts it to titleData. The titleData observer
 * copies that asset to the cache and installs the page adapter. errorData receives the display
 * name for the saved copy. The download button and the permission callback can both reach
 * downloadManual, which copies the matching asset out through MediaStore or as a plain file and
 * then passes it to DownloadHelper. progressData drives the progress bar, and showErrorSnackbar
 * clears it.
 */
package com.elsanix.brilator.myaccount.activity

import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.OwnerManualActivityBinding
import com.elsanix.brilator.utils.pdfview.VerticalViewPager
import androidx.core.content.ContextCompat
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import helper.DownloadHelper
import app.core.TaggedHolder
import logging.ErrorLogger
import app.viewmodel.StatusViewModel
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.document.adapter.PdfPagerAdapter
import app.document.viewer.PageSelectionListener
import app.files.copyAssetToCache
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.brilator.turkey.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

class OwnerManualActivity : BaseActivity(), DialogListener {

    /**
     * Nullable until setContentView runs in onCreate; it supplies the toolbar views, the pager and
     * the coordinator layout that showErrorSnackbar anchors to.
     */
    var binding: OwnerManualActivityBinding? = null
    lateinit var viewModel: StatusViewModel
    /**
     * Used for storage permission: checkStoragePermission(false) only queries, and
     * checkStoragePermission(true) is called when the permission is missing.
     */
    var permissionHelper: TaggedHolder? = null
    /**
     * Substring searched for in the upper-cased variant name of a J12 car to pick the first J12
     * asset. For example, "1.3 dig-t auto" becomes "1.3 DIG-T AUTO" and matches.
     */
    val iceVariantName = "1.3 DIG-T"
    /**
     * Checked only after iceVariantName fails to match, so a variant containing both strings gets
     * the first asset.
     */
    val eVariantName = "1.5"
    /**
     * Read from the intent extra. When true, it sets the toolbar title, hides the download button
     * and fixes the asset path, so errorData is never set and downloadManual does nothing.
     */
    var isWarrantyMode = false

    // StatusViewModel exposes raw LiveData; these are the types this screen posts: the asset path,
    // the saved file's display name and the progress flag.
    @Suppress("UNCHECKED_CAST")
    private val titleData get() = viewModel.titleData as MutableLiveData<String?>
    @Suppress("UNCHECKED_CAST")
    private val errorData get() = viewModel.errorData as MutableLiveData<String?>
    @Suppress("UNCHECKED_CAST")
    private val progressData get() = viewModel.progressData as MutableLiveData<Boolean?>
    /**
     * viewModel is assigned before any titleData, errorData or progressData access, because those
     * getters dereference the lateinit field on every call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val setListener: View? = this.findViewById(android.R.id.content)
        if (setListener != null) {
            // Pads the content view by the system bar insets so the layout is not drawn under the
            // bars, and passes the insets on unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(setListener) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.owner_manual_activity)
        binding?.lifecycleOwner = this
        permissionHelper = TaggedHolder(this)
        isWarrantyMode = intent.getBooleanExtra("isForMyCarProfileWarranty", false)
        (binding?.toolbarBinding?.textview as AppCompatTextView?)?.text = if (isWarrantyMode) getString(R.string.warranty_booklet) else getString(R.string.owners_manual)
        setSupportActionBar(binding?.toolbarBinding?.toolbar as Toolbar?)
        // Clears the action bar title so only the toolbar's own text view, set above, shows a
        // heading.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (binding?.toolbarBinding?.imgDownload as AppCompatImageView?)?.visibility = if (isWarrantyMode) View.GONE else View.VISIBLE

        (binding?.toolbarBinding?.imgDownload as AppCompatImageView?)?.run {
            setImageDrawable(AppCompatResources.getDrawable(this@OwnerManualActivity, R.drawable.ic_download))
            // The branches are tried in order. On API 30 and up the file is saved at once, with no
            // permission check. Below that, a missing permission triggers a request. With the
            // permission granted on API 28 or lower and isMediaReadDenied true, a rationale dialog
            // is shown. Every other case saves the file.
            setOnClickListener {
                when  {
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) -> {
                        downloadManual()
                    }
                    (permissionHelper?.checkStoragePermission(false) != true) -> {
                        permissionHelper?.checkStoragePermission(true)
                    }
                    (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) && (TaggedHolder.isMediaReadDenied(this@OwnerManualActivity)) -> {
                        val messageBody = getString(R.string.txt_app_permission_rational_storage)
                        this@OwnerManualActivity.run {
                            // Closes any dialog already open so only one is held in activeDialog;
                            // a positive answer is handled in dismissOnResult.
                            activeDialog?.dismiss()
                            val dialogConfig = DialogConfig(
                                dialogId = R.id.dialog_permission_request_id,
                                iconRes = 0,
                                title = getString(R.string.dialog_permission_title),
                                message = messageBody,
                                positiveTextRes = R.string.permission_positive_button,
                                negativeTextRes = R.string.permission_negative_button
                            )
                            activeDialog = ConfirmationDialog2(this@OwnerManualActivity, dialogConfig, this@OwnerManualActivity).create()
                            activeDialog?.show()
                        }
                    }
                    else -> {
                        downloadManual()
                    }
                }
            }
        }
        viewModel = ViewModelProvider(this).get(StatusViewModel::class.java)
        // Each posted asset path reloads the pager; null is turned into an empty string, which
        // loadWebUrlOrDisplayImage ignores.
        titleData.observe(this, Observer {
            loadWebUrlOrDisplayImage(binding?.viewPager, it ?: "")
        })
        progressData.observe(this, Observer {
            // The bar is re-tinted on each change, so the colour holds even if the drawable is
            // replaced.
            // This layout has no progress bar, so the lookup is null and nothing is drawn there.
            val progressbar = findViewById<ProgressBar?>(R.id.progressBar)
            progressbar?.indeterminateDrawable?.let {
                it.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(this, R.color.dark_blue), BlendModeCompat.SRC_ATOP) }
            progressbar?.visibility = if (it == true) View.VISIBLE else View.GONE
        })
        val selectedCar: CustomerVinDetails? = NissanApplication.instance?.preferences?.selectedCar
        // toString turns a null model code into the text "null", which is not empty, becomes
        // "NULL" and matches no code below, so the screen finishes.
        var carCode = selectedCar?.modelCode.toString()
        if(!TextUtils.isEmpty(carCode)){
            carCode = carCode.uppercase(Locale.getDefault())
        }
        val currentVariant = selectedCar?.variantName
        val currentModel = selectedCar?.modelName
        // There are three outcomes: the fixed warranty asset; for a selected car, a mapped asset,
        // null or an empty string; and with no car, a logout plus an empty string. Null leaves
        // titleData untouched, while an empty string is posted but loads nothing.
        val urlForCurrentVehicle: String? = if (isWarrantyMode) "pdf/warranty_handbook_turkey.pdf"
        else if (selectedCar != null) {
            if (TextUtils.isEmpty(currentModel)) {
                // Without a model name the manual path is left unset
                null
            } else {
                var pdfFileType = "pdf"
                // Sets the save name before the code is matched, so it is set even for unmatched
                // codes. For example, model "X" gives "X_" plus the owners_manual string plus
                // ".pdf".
                errorData.value = currentModel + "_" + getString(R.string.owners_manual) + ".$pdfFileType"
                // Upper-cased so the contains checks against the upper-case constants are not
                // affected by case.
                val variantName = if(!TextUtils.isEmpty(currentVariant)) { currentVariant?.uppercase(Locale.getDefault()) } else { currentVariant }
                // Several codes share one asset; for example, K11 through K14 all map to
                // car_k14.pdf. J12 is split by variant, and any unmatched code or J12 variant
                // yields an empty path and closes the screen.
                when(carCode) {
                    "D23" -> "pdf/car_d23.pdf"
                    "D40" -> "pdf/car_d23.pdf"
                    "T30" -> "pdf/car_t32.pdf"
                    "T31" -> "pdf/car_t32.pdf"
                    "T32" -> "pdf/car_t32.pdf"
                    "T33" -> "pdf/car_t33.pdf"
                    "F15" -> "pdf/car_f15.pdf"
                    "F16" -> "pdf/car_f16.pdf"
                    "K11" -> "pdf/car_k14.pdf"
                    "K12" -> "pdf/car_k14.pdf"
                    "K13" -> "pdf/car_k14.pdf"
                    "K14" -> "pdf/car_k14.pdf"
                    "J10" -> "pdf/car_j11.pdf"
                    "J11" -> "pdf/car_j11.pdf"
                    "J12" ->
                        if(variantName?.contains(iceVariantName) == true){
                            "pdf/car_j12_ICE.pdf"
                        } else if (variantName?.contains(eVariantName) == true){
                            "pdf/car_j12_e-power.pdf"
                        }else{
                            "".also { finish() }
                        }
                    else -> "".also { finish() }
                }
            }
        } else {
            // With no selected car there is nothing to show, so the user is sent back to sign-in
            // and an empty path is returned.
            logoutToSignIn()
            ""
        }
        if (urlForCurrentVehicle != null) {
            titleData.value = urlForCurrentVehicle
        }
        // Reports this screen's state to the application's analytics tracker once per creation.
        NissanApplication.instance?.adobeTracker?.trackState("MyAccount_OwnerManual")
    }

    fun downloadManual() {
        // Runs only after onCreate has set a save name, which happens only for a selected car with
        // a model name.
        if(!TextUtils.isEmpty(errorData.value)) {
            val assetManager = assets
            var fileList: Array<String>? = null
            try {
                // An IOException leaves fileList null, so the error snackbar below is shown as
                // well as this one.
                fileList = assetManager.list("pdf")
            } catch (e: IOException) {
                showErrorSnackbar(getString(R.string.download_failed_message))
            }
            if (fileList != null) {
                for (m in fileList) {
                    try {
                        // Keeps only the part after the last '/'; a name without one is kept
                        // whole, since lastIndexOf returns -1 and the substring starts at 0.
                        val fileName = m.substring(m.lastIndexOf('/') + 1)
                        if (!TextUtils.isEmpty(m) && !TextUtils.isEmpty(titleData.value)) {
                            // Matches by substring. For example, "car_k14.pdf" is found in
                            // "pdf/car_k14.pdf", and every listed file that matches is saved.
                            if (titleData.value?.contains(fileName) == true) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    // Writes through MediaStore with a display name, a PDF MIME
                                    // type and a Downloads relative path, so no storage permission
                                    // is requested on this path.
                                    val contentValues = ContentValues()
                                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, errorData.value)
                                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                                    val collection: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        contentValues.put(
                                            MediaStore.MediaColumns.RELATIVE_PATH,
                                            Environment.DIRECTORY_DOWNLOADS
                                        )
                                        MediaStore.Downloads.EXTERNAL_CONTENT_URI
                                    } else {
                                        MediaStore.Files.getContentUri("external")
                                    }
                                    val resolver = contentResolver
                                    // Creates the Downloads row first. If insert returns null, the
                                    // !! below throws, and the outer catch shows the generic error
                                    // dialog.
                                    val uri = resolver.insert(collection, contentValues)
                                    try {
                                        val fos = resolver.openOutputStream(uri!!)
                                        val assetFile = assetManager.open("pdf/$m")
                                        // Copies the asset in 4 KB chunks until read returns -1.
                                        val buffer = ByteArray(4096)
                                        var len: Int
                                        while (assetFile.read(buffer).also { len = it } != -1) {
                                            fos!!.write(buffer, 0, len)
                                        }
                                        fos!!.close()
                                        assetFile.close()
                                        // Resolves the new row to a file path through
                                        // getRealPathFromUri before handing it to DownloadHelper
                                        // with the display name.
                                        DownloadHelper.openDownloadedFile(
                                            this,
                                            errorData.value,
                                            getRealPathFromUri(this, uri)
                                        )
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        // Removes the row created by insert so a failed copy
                                        // leaves no partial entry in Downloads.
                                        uri?.let { resolver.delete(it, null, null) }
                                        showErrorSnackbar(getString(R.string.download_failed_message))
                                    }
                                } else {
                                    // On older releases the file is written directly into the
                                    // public Downloads directory under the errorData name, which
                                    // relies on the permission granted through the click flow.
                                    try {
                                        progressData.value = true
                                        val asset = assetManager.open("pdf/$m")
                                        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                        val file = File(downloadsDir, errorData.value!!)
                                        val out = FileOutputStream(file)
                                        try {
                                            val buffer = ByteArray(1024)
                                            var len = asset.read(buffer)
                                            while (len != -1) {
                                                out.write( buffer, 0, len )
                                                len = asset.read(buffer)
                                            }
                                        } catch (x: FileNotFoundException) {
                                            ErrorLogger.record()
                                        }
                                        asset.close()
                                        out.flush()
                                        out.close()
                                        if(!TextUtils.isEmpty(errorData.value) && !TextUtils.isEmpty(file.path)) {
                                            DownloadHelper.openDownloadedFile(this, errorData.value, file.path)
                                        }
                                        // Hides the bar set at the start of this branch; on an
                                        // IOException, showErrorSnackbar hides it instead.
                                        progressData.postValue(false)
                                    } catch (e: IOException) {
                                        showErrorSnackbar(getString(R.string.download_failed_message))
                                    }
                                }
                            }
                        }
                    } catch (e : Exception){
                        // Any other failure while handling a file shows a generic dialog with only
                        // an OK button; its id has no case in dismissOnResult, so closing it does
                        // nothing more.
                        val message = getString(R.string.login_unknown_error_title)
                        dismissDialog()
                        val dialogConfig = DialogConfig(
                            dialogId = R.id.dialog_do_nothing_id,
                            title = "",
                            message = message,
                            negativeTextRes = 0,
                            iconRes = 0,
                            positiveTextRes = R.string.pmp_ok
                        )
                        activeDialog = ConfirmationDialog2(this, dialogConfig, this).create()
                        activeDialog?.show()
                    }
                }
            } else showErrorSnackbar(getString(R.string.download_failed_message))
        }
    }

    /**
     * Shows the manual at assetPath in the pager: the bundled asset is copied to the cache and
     * rendered page by page. An empty path leaves the pager as it is.
     */
    fun loadWebUrlOrDisplayImage(pager: VerticalViewPager?, assetPath: String) {
        if (assetPath.isEmpty()) return
        // Shows progress while the asset is copied and the adapter is built. The flag is cleared
        // here only on success; on failure, showErrorSnackbar clears it.
        progressData.value = true
        try {
            val file = copyAssetToCache(this, assetPath)
            pager?.adapter = PdfPagerAdapter(this, file)
            pager?.setOnPageChangeListener(PageSelectionListener())
            progressData.value = false
        } catch (e: IOException) {
            showErrorSnackbar(getString(R.string.download_failed_message))
        }
    }

    /**
     * Also hides progress, so callers can use it as their failure exit. Both binding and message
     * must be non-null, or the !! calls throw.
     */
    fun showErrorSnackbar(message: String?) {
        progressData.postValue(false)
        val snackbar = Snackbar.make(binding?.coordinatorLayout!!, message!!, Snackbar.LENGTH_SHORT);
        val sbView = snackbar.view
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.error_box_color))
        val textView : TextView = sbView.findViewById(com.google.android.material.R.id.snackbar_text)
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_snackbar_tick, 0, 0, 0)
        textView.compoundDrawablePadding =  10
        snackbar.show()
    }

    /**
     * Mirrors the click logic once the system answers. On API 30 and up it saves. If the
     * permission is still missing and isMediaReadDenied is true, it shows the settings rationale
     * dialog, with no API check here. Otherwise it saves. super is called after the branches.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when {
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) -> {
                downloadManual()
            }
            (permissionHelper?.checkStoragePermission(false) != true) -> {
                if (permissionHelper != null && TaggedHolder.isMediaReadDenied(this)) {
                    val messageBody = getString(R.string.txt_app_permission_rational_storage)
                    activeDialog?.dismiss()
                    val dialogConfig = DialogConfig(
                        dialogId = R.id.dialog_permission_request_id,
                        iconRes = 0,
                        title = getString(R.string.dialog_permission_title),
                        message = messageBody,
                        positiveTextRes = R.string.permission_positive_button,
                        negativeTextRes = R.string.permission_negative_button
                    )
                    activeDialog =
                        ConfirmationDialog2(this, dialogConfig, this).create()
                    activeDialog!!.show()
                }
            }
            else -> {
                downloadManual()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Requires a dialog to be showing, because activeDialog is dereferenced with !!.
     */
    override fun dismissOnSelect(id: Int) { activeDialog!!.dismiss() }

    /**
     * Only the permission dialog acts on its result, by opening this package's application details
     * settings so the user can grant storage access by hand; other ids are just dismissed.
     */
    override fun dismissOnResult(id: Int, result: Any?) {
        dismissDialog()
        when (id) {
            R.id.dialog_permission_request_id -> {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Closes the screen on the toolbar back arrow; the item is still passed to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun getRealPathFromUri(context: Context, contentUri: Uri): String? {
            var cursor: Cursor? = null
            var filePath: String? = ""
            try {
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                cursor = context.contentResolver.query(contentUri, proj, null, null, null)
                val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor?.moveToFirst()
                column_index?.let { filePath = cursor?.getString(it) }
            } catch (e: Exception) {
                Log.e("TAG", "getRealPathFromURI Exception : $e")
            } finally {
                cursor?.close()
            }
            return filePath
        }
    }
}
