/*
 * Receives activity results for VehicleVerificationActivity, with mode choosing how the result is
 * read: 0 is the camera capture success flag, 1 is a picked content Uri, and any other value is a
 * permission result. A successful capture reads the temp photo path that
 * DocumentSourcePickerListener stored in viewModel.placeholder and passes it to ImageCompressTask.
 * A picked Uri is copied to a temp file and checked: a PDF gets a size check and a preview, any
 * other file must decode as an image before compression, and anything else ends in the invalid
 * file dialog. After permissions, the upload options are shown only when both the storage and
 * camera checks pass.
 */
package app.registration

import app.editor.EditorViewModel
import app.config.CarImageConfigHolder

import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import androidx.activity.result.ActivityResultCallback

import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.registration.activity.VehicleVerificationActivity
import com.brilator.turkey.R

import com.elsanix.brilator.utils.AppUtils
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.files.AndroidUtils
import logging.ErrorLogger
import app.picker.ImageCompressTask

import java.io.File
import java.lang.ref.WeakReference

class VehicleDocumentResultCallback(
    val activity: VehicleVerificationActivity,
    val mode: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> {
                val isSuccess = result as Boolean

                // On false nothing is read or set, and fileId and fileName keep their earlier
                // values.
                if (isSuccess) {
                    // placeholder holds the path of the temp file created just before the camera
                    // was launched.
                    val uri = Uri.fromFile(
                        File(
                            activity.viewModel.placeholder
                        )
                    )
                    activity.fileId =
                        activity.viewModel.fileNameOf(uri.toString())
                    activity.fileName =
                        EditorViewModel.formatFileSize(activity, uri)
                    // The varargs array is empty, so execute passes no parameters; the Uri string
                    // and the activity go in through the constructor.
                    ImageCompressTask(activity, uri.toString(), activity)
                        .execute(*arrayOfNulls<String>(0))
                }
            }

            1 -> {
                val contentUri = result as Uri?
                val filePickedUri = contentUri

                if (filePickedUri != null) {
                    try {
                        // Copying first gives a local File for the checks below, while the size
                        // text and PDF size limit use the original Uri.
                        val pickedFile =
                            AndroidUtils.copyUriToTempFile(activity, filePickedUri)
                        val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.config
                        val indexDef = activity

                        // A file that fails isValidFile skips every branch below and reaches the
                        // invalid file dialog after this block.
                        if (AppUtils.isValidFile(pickedFile)) {
                            val fileExtension = AndroidUtils.getFileExtension(pickedFile)
                            // A blank extension, including one made only of spaces, stops here
                            // with a generic alert; the return keeps the invalid file dialog from
                            // also showing.
                            if (TextUtils.isEmpty(
                                    fileExtension.toString().trim { it <= ' ' })
                            ) {
                                val dialogConfig = DialogConfig(
                                    R.id.dialog_triggered_survey_success_popup_id,
                                    0,
                                    indexDef.getString(R.string.dialog_title_alert),
                                    "Unknown Error",
                                    R.string.action_ok,
                                    0
                                )
                                val dialog =
                                    ConfirmationDialog2(
                                        indexDef,
                                        dialogConfig,
                                        indexDef
                                    ).create()
                                indexDef.activeDialog = dialog
                                dialog?.show()
                                return
                            }

                            // The comparison is exact, so only a lower-case pdf extension takes
                            // this branch; every other extension goes to the image check.
                            if (TextUtils.equals(fileExtension, "pdf")) {
                                val weakContext = WeakReference(indexDef)

                                if (!indexDef.isFileSizeWithinLimit(
                                        weakContext,
                                        filePickedUri
                                    )
                                ) {
                                    val dialogConfig = DialogConfig(
                                        R.id.dialog_triggered_survey_success_popup_id,
                                        0,
                                        indexDef.getString(R.string.dialog_title_alert),
                                        indexDef.getString(R.string.dialog_msg_file_size_exceed),
                                        R.string.action_ok,
                                        0
                                    )
                                    val dialog =
                                        ConfirmationDialog2(indexDef, dialogConfig, indexDef).create()
                                    indexDef.activeDialog = dialog
                                    dialog?.show()
                                    return
                                } else {
                                    // fileId is derived from the copied file's path, while
                                    // fileName is built from the original Uri.
                                    indexDef.fileId = indexDef
                                        .viewModel
                                        .fileNameOf(pickedFile.toString())
                                    indexDef.fileName = EditorViewModel.formatFileSize(
                                        indexDef,
                                        filePickedUri
                                    )
                                    indexDef.showPdfPreview(pickedFile)
                                    return
                                }
                            } else if (pickedFile.exists()) {
                                // Only the bounds are decoded to check that the file is a readable image
                                val hasValidBounds = try {
                                    // With inJustDecodeBounds set, no pixels are allocated;
                                    // decodeFile only fills outWidth and outHeight, which stay
                                    // zero or negative when the file cannot be decoded as an
                                    // image.
                                    val options = BitmapFactory.Options().apply {
                                        inJustDecodeBounds = true
                                    }
                                    BitmapFactory.decodeFile(
                                        pickedFile.absolutePath,
                                        options
                                    )

                                    // A 1200 by 800 photo gives true, while a text file renamed to
                                    // .jpg leaves the sizes unset and gives false.
                                    options.outWidth > 0 && options.outHeight > 0
                                } catch (e: Exception) {
                                    Log.e("ImageValidator", "Error decoding image", e)
                                    false
                                }

                                // A file that cannot be decoded falls out of this block to the
                                // invalid file dialog.
                                if (hasValidBounds) {
                                    indexDef.fileId = indexDef
                                        .viewModel
                                        .fileNameOf(pickedFile.toString())
                                    indexDef.fileName = EditorViewModel.formatFileSize(
                                        indexDef,
                                        filePickedUri
                                    )
                                    // Images get no size check here; they go straight to
                                    // compression with the picked extension.
                                    indexDef.compressSelectedImage(
                                        pickedFile,
                                        fileExtension
                                    )
                                    return
                                }
                            } else {
                                Log.e("ImageValidator", "File does not exist")
                            }
                        }
                        // Shared end for rejected picks: a file that failed isValidFile, an
                        // undecodable image, or a missing copy.
                        indexDef.showDialog(
                            R.id.dialog_invalid_file_id,
                            0,
                            "",
                            R.string.err_not_valid_file,
                            R.string.action_ok,
                            0
                        )
                    } catch (ne: Exception) {
                        // Any exception from copying or checking is logged, and the invalid file
                        // dialog is shown.
                        ErrorLogger.log()
                        Log.e("ImageValidator", "Error reading picked file", ne)
                        activity.showDialog(
                            R.id.dialog_invalid_file_id,
                            0,
                            "",
                            R.string.err_not_valid_file,
                            R.string.action_ok,
                            0
                        )
                    }
                }
            }

            else -> {
                // The helper is required here; the !! throws if permissionHelper is still null
                // when this callback runs.
                val permissionHelper = activity.permissionHelper!!
                // Both checks are called with false, and the && stops after a failed storage
                // check, so the camera check runs only when storage passes. The upload options
                // open only when both return true.
                if (permissionHelper.checkStoragePermission(false) &&
                    permissionHelper.checkCameraPermission(false)
                ) {
                    activity.showUploadOptions()
                }
            }
        }
    }
}
