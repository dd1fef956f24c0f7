/*
 * Gets upload progress and the final result for the car profile activity and writes into its view
 * model. The loading flag is cleared before either outcome is handled.
 */
package carprofile

import app.picker.UploadCallback
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.UploadResponseData
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity
import com.brilator.turkey.R

/** Upload of a new car profile image: success keeps its name and saves the profile with it, failure drops it. */
class UploadUrlListener(private val activity: MyCarProfileActivity, private val fileName: String) : UploadCallback {
    override fun onUploadResult(status: DataWrapper.Status, uploadResponseData: UploadResponseData) {
        activity.viewModel.isLoading?.value = false
        if (status == DataWrapper.Status.SUCCESS) {
            // The uploaded file name goes into vehicleId, and the saving text replaces the upload
            // text before the profile is submitted.
            activity.viewModel.vehicleId.value = fileName
            activity.viewModel.selectedColorCode = activity.getString(R.string.saving_progress)
            activity.viewModel.submitVehicleProfile()
        } else {
            // The picked image is dropped first, so loadProfileImage shows the stored one again.
            activity.clearPendingImage()
            activity.loadProfileImage()
        }
    }

    override fun onUploadProgress(uploadResponseData: UploadResponseData) {
        // Each progress call overwrites the previous text with the formatted percentage.
        activity.viewModel.selectedColorCode = String.format(activity.getString(R.string.uploading), uploadResponseData.progress)
    }
}
