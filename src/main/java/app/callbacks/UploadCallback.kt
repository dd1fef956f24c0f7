/*
 * Passes a profile-photo upload's progress and outcome to the personal details screen and its view
 * model.
 */
package app.callbacks

import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.UploadResponseData
import com.elsanix.brilator.myaccount.activity.MyPersonalDetailsActivity
import com.brilator.turkey.R

/** Upload of a new profile photo: success keeps its name for the profile update, failure restores the saved photo. */
class UploadCallback(private val activity: MyPersonalDetailsActivity, private val fileName: String) :
    app.picker.UploadCallback {
    override fun onUploadResult(status: DataWrapper.Status, uploadResponseData: UploadResponseData) {
        // Every view model access is null-safe, so with no view model only refreshProfileImage on
        // failure still runs.
        activity.viewModel?.hideProgress()
        if (status == DataWrapper.Status.SUCCESS) {
            // The file name is stored before validationResult turns true.
            activity.viewModel?.lastSaved?.value = fileName
            activity.viewModel?.validationResult?.value = true
        } else {
            activity.refreshProfileImage()
        }
    }

    override fun onUploadProgress(uploadResponseData: UploadResponseData) {
        // String.format fills the uploading text's placeholder with the reported progress value.
        activity.viewModel?.statusMessage = String.format(activity.getString(R.string.uploading), uploadResponseData.progress)
    }
}
