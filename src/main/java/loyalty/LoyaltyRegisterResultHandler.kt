/*
 * Receives results from three launchers, told apart by the type given at construction, and casts
 * the untyped result for each. A picked document is resolved to a file: a non-PDF goes to
 * validateAndUploadFile, while a PDF is size-checked, gets a thumbnail and is cached and attached
 * under a unique file name. A camera result reads the photo path that UploadSourceClickListener
 * stored in viewModel.query before launching, and compresses it. An OTP result reads the extras
 * set by LoyaltyOtpResultHandler, opens the membership view and finishes.
 */
package loyalty

import android.net.Uri
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.loyaltyProgram.activity.LoyaltyRegisterActivity
import com.brilator.turkey.R
import app.files.AndroidUtils
import app.callbacks3.CallbackDispatcher
import app.picker.ImageCompressTask
import java.io.File
import java.lang.ref.WeakReference

/**
 * Result callbacks for the Loyalty Registration screen.
 * Type 0: a picked document, Type 1: the camera result,
 * other types: the result of the OTP screen.
 */
class LoyaltyRegisterResultHandler(
    private val activity: LoyaltyRegisterActivity,
    private val type: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (type) {
            0 -> {
                // A null Uri, as when no document is chosen, skips all work.
                val uri = result as Uri?
                if (uri != null) {
                    try {
                        val documentFile = AndroidUtils.getFileFromUri(activity, uri)
                        val extension = AndroidUtils.getFileExtension(documentFile)
                        // The trim drops every character up to and including a space; a blank
                        // extension leads to the Unknown Error dialog below.
                        if (!TextUtils.isEmpty(extension.trim { it <= ' ' })) {
                            val viewModel = activity.viewModel
                            // Both values are set before the PDF check, so both the PDF path and
                            // the non-PDF path see them.
                            activity.selectedDocumentType = viewModel.getFileName(documentFile.toString())
                            activity.selectedDocumentName = activity.viewModel.formatFileSize(activity, uri)
                            // The comparison is exact and case-sensitive, so an extension such as
                            // "PDF" takes the non-PDF path.
                            if (!TextUtils.equals(extension, "pdf")) {
                                activity.validateAndUploadFile(documentFile, extension)
                                return
                            }
                            // The size limit is checked here only for PDFs; any check for other
                            // files is left to validateAndUploadFile.
                            if (!activity.isFileSizeWithinLimit(WeakReference(activity), uri)) {
                                activity.showFileSizeExceededDialog()
                                return
                            }
                            // The unique name is the key for both caches and for the attachment,
                            // which keeps the three linked.
                            val fileName = LoyaltyRegisterActivity.generateUniqueFileName(documentFile.toString())
                            activity.renderPdfThumbnail(documentFile, fileName)
                            activity.viewModel.resultCache.put(fileName, activity.selectedDocumentName)
                            activity.viewModel.sizeCache.put(fileName, activity.selectedDocumentType)
                            activity.addDocumentAttachment(
                                documentFile.toString(),
                                activity.viewModel.getFileSizeMb(activity, uri),
                                fileName
                            )
                            return
                        }
                        activity.showAlertDialog(
                            0,
                            R.id.dialog_warning_msg,
                            "Unknown Error",
                            R.string.dialog_title_alert,
                            R.string.action_ok,
                            0
                        )
                        return
                    } catch (e: Exception) {
                        // Any failure while resolving or handling the file is only logged, and no
                        // dialog is shown.
                        CallbackDispatcher.logThrowable(e)
                    }
                }
            }

            1 -> {
                // The non-null cast expects the launcher to deliver true or false; true means the
                // photo was written to the file whose path is in query.
                val activityResult = result as Boolean
                if (activityResult) {
                    val uri = Uri.fromFile(File(activity.viewModel.query))
                    ImageCompressTask(activity, uri.toString(), activity).execute()
                }
            }

            else -> {
                // This branch covers every type other than 0 and 1.
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == android.app.Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        // Missing extras become empty strings; the keys match those
                        // LoyaltyOtpResultHandler puts.
                        val membershipNo = data.getStringExtra("loyalty_extra_membership_id") ?: ""
                        val servicePoints = data.getStringExtra("loyalty_extra_service_point") ?: ""
                        val salesPoints = data.getStringExtra("loyalty_extra_sales_point") ?: ""

                        activity.openCuckooView(membershipNo, salesPoints, servicePoints)
                        // Finishing after starting the new screen takes registration off the back
                        // stack.
                        activity.finish()
                    }
                }
            }
        }
    }
}
