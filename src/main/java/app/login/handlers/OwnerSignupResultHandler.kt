/*
 * Handles two kinds of activity result for the owner signup upload, chosen by the type code: 0
 * receives a picked content Uri, and any other code receives the camera's success flag. A picked
 * file is copied to a temp file and must be a valid file with a non-empty extension. It then goes
 * down a PDF path (size check, thumbnail, view model maps, attachment) or an image path (bounds
 * decode, then upload). Every rejection ends in an alert dialog. The camera path reads the photo
 * path that OwnerSignupSheetListener stored in uploadTitle before launching the camera.
 */
package app.login.handlers

import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import app.files.AndroidUtils
import app.picker.ImageCompressTask
import com.elsanix.brilator.login.activity.OwnerSignupActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import java.io.File
import java.lang.ref.WeakReference
import logging.ErrorLogger

/**
 * Callback for the document picker and camera results.
 */
class OwnerSignupResultHandler(
    private val activity: OwnerSignupActivity,
    private val type: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(value: Any?) {
        when (type) {
            0 -> {
                // onImageChooserLoaded
                val uri = value as Uri?

                if (uri != null) {
                    try {
                        // The picked content is copied to a temp file first. If the copy returns
                        // null, the !! throws, and the outer catch records it and shows the
                        // invalid file dialog.
                        val copiedFile = AndroidUtils.copyUriToTempFile(activity, uri)
                        val extension = AndroidUtils.getFileExtension(copiedFile!!)
                        val viewModel = activity.viewModel

                        if (AppUtils.isValidFile(copiedFile)) {
                            // Whitespace and control characters are trimmed, so an extension made
                            // only of spaces counts as empty and gets the generic warning dialog.
                            if (!TextUtils.isEmpty(extension.trim { it <= ' ' })) {
                                // cleanedName and fileSizeText are stored on the activity first
                                // because the PDF branch below reads them back into the view model
                                // maps.
                                activity.cleanedName = viewModel.cleanFileName(copiedFile.toString())
                                activity.fileSizeText = viewModel.formatFileSize(activity, uri)

                                var shouldProceed = false

                                // TextUtils.equals is case-sensitive, so only a lowercase pdf
                                // extension takes this path; any other extension is treated as an
                                // image.
                                if (TextUtils.equals(extension, "pdf")) {
                                    // Check file size for PDF
                                    if (activity.isFileSizeAllowed(WeakReference(activity), uri)) {
                                        val fileUri = copiedFile.toString()
                                        // The generated name is the shared key: the thumbnail,
                                        // both maps and the attachment all use it.
                                        val fileName = OwnerSignupActivity.generateFileName(fileUri)

                                        activity.renderPdfThumbnail(copiedFile, fileName)

                                        // As written, nameMap receives the size text and typeMap
                                        // receives the cleaned name, both keyed by the generated
                                        // file name.
                                        val typeMap = viewModel.nameMap
                                        typeMap.put(fileName, activity.fileSizeText)

                                        val uriMap = viewModel.typeMap
                                        uriMap.put(fileName, activity.cleanedName)

                                        val filePath = copiedFile.toString()
                                        // The size given to addAttachment comes from the original
                                        // Uri, while the path is that of the temp copy.
                                        val fileSize = viewModel.getFileSizeMb(activity, uri)
                                        activity.addAttachment(filePath, fileSize, fileName)
                                    } else {
                                        activity.showFileSizeError()
                                    }
                                } else {
                                    // Image file
                                    if (copiedFile.exists()) {
                                        try {
                                            // inJustDecodeBounds makes decodeFile read only the
                                            // header and fill outWidth and outHeight without
                                            // allocating pixels.
                                            val options = BitmapFactory.Options().apply {
                                                inJustDecodeBounds = true
                                            }
                                            BitmapFactory.decodeFile(copiedFile.absolutePath, options)

                                            val width = options.outWidth
                                            // A file that cannot be decoded as an image leaves the
                                            // dimensions at -1, so requiring both to be above zero
                                            // rejects it. For example, 1200 by 800 passes, while
                                            // -1 by -1 fails.
                                            if (width > 0) {
                                                val height = options.outHeight
                                                if (height > 0) {
                                                    shouldProceed = true
                                                }
                                            }
                                        } catch (e: Exception) {
                                            Log.e("ImageValidator", "Error decoding image", e)
                                            // shouldProceed remains false
                                        }
                                    } else {
                                        Log.e("ImageValidator", "File does not exist")
                                        // shouldProceed remains false
                                    }

                                    if (shouldProceed) {
                                        // Only images that pass the bounds check reach upload, and
                                        // their extension goes with them.
                                        activity.checkFileTypeAndUpload(copiedFile, extension)
                                    } else {
                                        activity.showAlertDialog(
                                            0,
                                            R.id.dialog_invalid_file_id,
                                            "",
                                            R.string.err_not_valid_file,
                                            R.string.action_ok,
                                            0
                                        )
                                    }
                                }
                            } else {
                                // A valid file with no extension gets this warning dialog instead
                                // of the invalid file message.
                                activity.showAlertDialog(
                                    0,
                                    R.id.dialog_warning_msg,
                                    "Unknown Error",
                                    R.string.dialog_title_alert,
                                    R.string.action_ok,
                                    0
                                )
                            }
                        } else {
                            activity.showAlertDialog(
                                0,
                                R.id.dialog_invalid_file_id,
                                "",
                                R.string.err_not_valid_file,
                                R.string.action_ok,
                                0
                            )
                        }
                    } catch (e: Exception) {
                        // Any failure above is recorded and the user sees the invalid file message.
                        Log.e("OwnerSignupResult", "Error handling picked file", e)
                        ErrorLogger.record()
                        activity.showAlertDialog(
                            0,
                            R.id.dialog_invalid_file_id,
                            "",
                            R.string.err_not_valid_file,
                            R.string.action_ok,
                            0
                        )
                    }
                }
            }

            else -> {
                // onCameraImageLoaded
                val success = value as Boolean?

                if (success == true) {
                    // uploadTitle holds the temp file path stored by the sheet listener before the
                    // camera launched, so the photo is compressed from that file. A false or null
                    // result skips this step.
                    val uri = Uri.fromFile(File(activity.viewModel.uploadTitle))
                    ImageCompressTask(
                        activity,
                        uri.toString(),
                        activity
                    ).execute()
                }
            }
        }
    }
}
