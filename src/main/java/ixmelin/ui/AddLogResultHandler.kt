package ixmelin.ui

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.files.AndroidUtils
import app.picker.ImageCompressTask
import logging.ErrorLogger as ErrorReporter
import com.elsanix.brilator.ixmelin.activity.AddLogActivity
import java.io.File

/**
 * Single handler for the activity result callbacks of AddLogActivity.
 * mode 0 = on RESULT_OK with permission granted, fetch the current location
 * mode 1 = set the address returned by the location picker
 * mode 2 = set the expense type returned by the type picker
 * mode 3 = compress the captured camera image
 * mode 4 = attach the picked file (image upload, or PDF up to the size limit)
 * other  = fetch the current location if permission is granted
 */
internal class AddLogResultHandler(
    private val mode: Int,
    private val activity: AddLogActivity
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(output: Any?) {
        when (mode) {
            0 -> {
                val result = output as ActivityResult
                // Location is fetched only when the user came back with
                // OK and the permission check also passes.
                if (result.resultCode == Activity.RESULT_OK && activity.permissionHelper.checkAnyLocationPermission(false)) {
                    activity.fetchCurrentLocation()
                }
            }
            1 -> {
                val result = output as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    intent?.let {
                        // A missing extra stores null in the address input rather than leaving the
                        // old value.
                        activity.viewModel.addressInput.setValue(it.getStringExtra("locationData"))
                    }
                }
            }
            2 -> {
                val result2 = output as ActivityResult
                if (result2.resultCode == Activity.RESULT_OK) {
                    val data = result2.data
                    data?.let {
                        // The selection arrives as a String extra, and a missing key stores null.
                        activity.viewModel.expenseTypeSelection.setValue(it.getStringExtra("ExpenseSelectedPos"))
                    }
                }
            }
            3 -> {
                // The output is the camera's success Boolean. Nothing is compressed if the capture
                // failed or no path was prepared.
                val success = output as Boolean
                if (success && activity.cameraImagePath != null) {
                    val imageUrl = Uri.fromFile(File(activity.cameraImagePath.toString())).toString()
                    ImageCompressTask(
                        activity,
                        imageUrl,
                        activity
                    ).execute()
                }
            }
            4 -> {
                val uri = output as Uri?
                try {
                    if (uri != null) {
                        val tempFile = AndroidUtils.copyUriToTempFile(activity, uri)
                        val extension = AndroidUtils.getFileExtension(tempFile)
                        if (!TextUtils.isEmpty(extension)) {
                            if (TextUtils.equals(extension, "pdf")) {
                                // PDFs over 2 MB are rejected before attaching. The size is read
                                // from the source uri, not from the temp copy.
                                if (AndroidUtils.getFileSizeInMb(activity, uri) <= 2.0) {
                                    val path = tempFile.toString()
                                    // An empty uri path records a size of 0.0 instead of the
                                    // measured size.
                                    val sizeMb = if (TextUtils.isEmpty(uri.getPath())) 0.0 else AndroidUtils.getFileSizeInMb(activity, uri)
                                    activity.addAttachment(path, 0, sizeMb, true)
                                } else {
                                    activity.showFileSizeError()
                                }
                            } else {
                                // Any non-PDF extension goes to image upload. An empty extension
                                // drops the pick with no message.
                                activity.uploadImageFile(tempFile, extension!!)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failure while copying or sizing is only reported, and the pick is dropped.
                    ErrorReporter.report()
                }
            }
            else -> {
                if (activity.permissionHelper.checkAnyLocationPermission(false)) {
                    activity.fetchCurrentLocation()
                }
            }
        }
    }
}
