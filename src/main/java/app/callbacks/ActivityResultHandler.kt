/*
 * Handles results returned to MyCarProfileActivity, choosing the branch by the kind given at
 * construction. Each kind casts output to the type its launcher returns: nothing (kind 0), Boolean
 * (1), Uri (2) or ActivityResult (3 and above). Kind 0 opens the image picker once storage and
 * camera permissions are both held. Kind 1 compresses the warranty image, and kind 2 copies a
 * picked file, checks that it decodes as an image and uploads it or shows a warning. Kind 3 reacts
 * to a payment page by fetching the RSA policy or showing a retry dialog, and the remaining kinds
 * reload the selected vehicle.
 */
package app.callbacks

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.DialogConfig
import app.files.AndroidUtils
import app.network.callback.DataCallback
import app.picker.ImageCompressTask
import app.ui.dialog.RsaPolicyAlertDialog
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity
import com.brilator.turkey.R
import logging.ErrorLogger as ExceptionLogger
import java.io.File

/**
 * The kind must match the contract the handler was registered with, because a mismatched output
 * type makes the cast in its branch throw ClassCastException.
 */
class ActivityResultHandler(private val activity: MyCarProfileActivity, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(output: Any?) {
        when (kind) {
            0 -> {
                val permissionHelper = activity.permissionHelper
                // Both checks must pass, and the camera check is skipped once the storage check
                // returns false.
                if (permissionHelper.checkStoragePermission(false) && permissionHelper.checkCameraPermission(false)) {
                    activity.showImagePicker()
                }
            }

            1 -> {
                // The output is cast to a non-null Boolean, so a null result would throw here
                // rather than count as denied.
                val isGranted = output as Boolean
                if (isGranted) {
                    if (activity.viewModel.warrantyInfo.value != null) {
                        val image = Uri.fromFile(File(activity.viewModel.warrantyInfo.value!!)).toString()
                        ImageCompressTask(activity, image, activity).execute()
                    }
                }
            }

            2 -> {
                // A null Uri means nothing was picked, and then the branch does nothing at all.
                val uri = output as Uri?
                if (uri != null) {
                    try {
                        // The content is copied to a local file so that BitmapFactory can read it
                        // by path.
                        val tempFile = AndroidUtils.copyUriToTempFile(activity, uri)
                        if (tempFile.exists()) {
                            val isValidImage = try {
                                val bmOptions = BitmapFactory.Options().apply {
                                    // With inJustDecodeBounds set, only the header is read and no
                                    // pixels are allocated; decodeFile then returns null but still
                                    // fills outWidth and outHeight.
                                    inJustDecodeBounds = true
                                }
                                BitmapFactory.decodeFile(tempFile.absolutePath, bmOptions)
                                // A file that is not an image leaves both sizes at -1, so this is
                                // false; a 640x480 JPEG passes.
                                bmOptions.outWidth > 0 && bmOptions.outHeight > 0
                            } catch (oome: Exception) {
                                Log.e("ImageValidator", "Error decoding image", oome)
                                false
                            }
                            if (isValidImage) {
                                val imgExt = AndroidUtils.getFileExtension(tempFile)
                                // The trim predicate strips spaces and control characters from
                                // both ends, so an extension made only of whitespace counts as
                                // empty.
                                if (!TextUtils.isEmpty(imgExt.trim { it <= ' ' })) {
                                    activity.validateAndUploadImage(tempFile, imgExt)
                                } else {
                                    activity.showWarningDialog(R.id.dialog_warning_msg, R.string.dialog_title_alert, "Unknown Error")
                                }
                                // Returning here skips the invalid-file dialog below, which is
                                // reached only when the file is missing or does not decode.
                                return
                            }
                        } else {
                            Log.e("ImageValidator", "File does not exist")
                        }
                        activity.showWarningDialog(R.id.dialog_invalid_file_id, R.string.err_not_valid_file, "")
                    } catch (ex: Exception) {
                        // Copy failures are logged and the invalid-file dialog is shown.
                        ExceptionLogger.log()
                        Log.e("ImageValidator", "Error copying image", ex)
                        activity.showWarningDialog(R.id.dialog_invalid_file_id, R.string.err_not_valid_file, "")
                    }
                }
            }

            3 -> {
                val result = output as ActivityResult
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        // The policy is fetched only when the web page's result carries
                        // isPaymentDone, and that flag's value becomes isUploading.
                        if (result.data != null && result.data!!.hasExtra("isPaymentDone")) {
                            activity.isUploading = result.data!!.getBooleanExtra("isPaymentDone", false)
                            // The profile vehicle value is used as the VIN; when it is null no
                            // fetch starts, although isUploading has already been set.
                            val vinNumber = activity.viewModel.profileVehicle.value as String?
                            if (vinNumber != null) {
                                // The loading flag is raised before the request is queued; if
                                // isLoading is null, no flag is set.
                                activity.viewModel.isLoading?.setValue(true)
                                val profileRepository = activity.viewModel.profileRepository
                                if (profileRepository != null) {
                                    // The not-null assertion throws if the repository has no
                                    // Retrofit instance.
                                    val retrofit = profileRepository.retrofit!!
                                    val call = retrofit.create(APIInterface::class.java).fetchRSAPolicy("nct", vinNumber)
                                    // enqueue runs the request asynchronously, and the reply goes
                                    // to a DataCallback built on the repository with tag 1.
                                    call?.enqueue(DataCallback(profileRepository, 1) as retrofit2.Callback<com.elsanix.brilator.rsa.model.RSAPolicyResponse>)
                                }
                            }
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        val message: String = activity.getString(R.string.rsa_policy_failure_msg)
                        // Any dialog that is already showing is dismissed first, so activeDialog
                        // tracks only the newest one.
                        activity.activeDialog?.dismiss()
                        // The config gives the failure message, an error icon, an empty title and
                        // try-again and go-to-dashboard button labels.
                        val alertDialogConfig = DialogConfig(
                            R.id.dialog_rsa_policy_failure,
                            R.drawable.ic_error,
                            "",
                            message,
                            R.string.try_again,
                            R.string.go_to_dashboard
                        )

                        val alertDialog = RsaPolicyAlertDialog(activity, alertDialogConfig, activity)
                        // The created dialog is kept in activeDialog so that a later cancel can
                        // dismiss it.
                        activity.activeDialog = alertDialog.create()
                        activity.activeDialog!!.show()
                    }
                }
            }

            4 -> {
                val result = output as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only an explicit true extra reloads the vehicle; null data or a missing
                    // extra reads as false.
                    if (result.data?.getBooleanExtra("result_pmp_success", false) == true) {
                        activity.viewModel.selectVehicle(activity.viewModel.profileVehicle.value as String?)
                    }
                }
            }

            else -> {
                val result = output as ActivityResult
                // This branch needs result code 1, which is not RESULT_OK (-1), so an OK result is
                // ignored here.
                if (result.resultCode == 1) {
                    if (result.data?.getBooleanExtra("result_pmp_success", false) == true) {
                        if (activity.binding.contentLayout != null) {
                            val runnable = VinRunnable(activity, 1)
                            // VinRunnable kind 1 reselects the profile vehicle after 500 ms on the
                            // content layout's queue; no reload happens when that layout is
                            // absent.
                            activity.binding.contentLayout!!.postDelayed(runnable, 500)
                        }
                    }
                }
            }
        }
    }
}
