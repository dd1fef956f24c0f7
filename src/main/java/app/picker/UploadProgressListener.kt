/*
 * Passes upload progress on to an UploadStatusCallback, turning each percentage into an
 * UploadResponseData built from that callback's upload data.
 */
package app.picker

import com.elsanix.brilator.base.model.ProgressRequestBody
import com.elsanix.brilator.base.model.S3PreSignedUploadData
import com.elsanix.brilator.base.model.S3UtilFileUploadRequest
import com.elsanix.brilator.base.model.UploadResponseData

class UploadProgressListener(
    target: UploadStatusCallback,
    request: S3UtilFileUploadRequest,
) : ProgressRequestBody.UploadCallbacks {
    /**
     * The constructor only accepts UploadStatusCallback, so the later casts always succeed.
     */
    private val target: UploadTarget = target

    override
    /**
     * Nothing is reported when the callback or its uploadData is null; otherwise the action, file
     * type, name and file are copied along with the percentage.
     */
    fun onProgressUpdate(percentage: kotlin.Int) {
        (target as UploadStatusCallback).callback?.run {
            (target as UploadStatusCallback).uploadData?.let { uploadData: S3PreSignedUploadData ->
                onUploadProgress(UploadResponseData(
                        uploadData.action,
                        uploadData.fileType,
                        uploadData.fileName,
                        uploadData.file,
                        percentage
                ))
            }
        }
    }

    override
    /**
     * Errors and completion are not passed on to the target.
     */
    fun onError() { }

    override
    fun onFinish() { }
}
