/*
 * Reacts to a presigned URL request. A successful status with a non-empty URL starts the upload
 * through ServiceHelper.uploadToS3, passing on the stored upload data and callback; anything else
 * reports ERROR to the callback.
 */
package app.picker;

import android.text.TextUtils;

import app.core.ServiceHelper;

import com.elsanix.brilator.base.model.DataWrapper;
import com.elsanix.brilator.base.model.S3PreSignedURLRes;
import com.elsanix.brilator.base.model.S3PreSignedUploadData;
import com.elsanix.brilator.base.model.UploadResponseData;

public final class PresignedUploadCallback implements PresignedUrlCallback {
    public final ServiceHelper service;
    public final S3PreSignedUploadData uploadData;
    public final UploadCallback callback;

    public PresignedUploadCallback(ServiceHelper service, S3PreSignedUploadData uploadData, UploadCallback callback) {
        this.service = service;
        this.uploadData = uploadData;
        this.callback = callback;
    }

    @Override
    public void onPresignedUrl(DataWrapper.Status status, S3PreSignedURLRes response) {
        // SUCCESS with an empty URL still takes the failure branch. That branch rebuilds the
        // upload's details with progress 0, so uploadData must be non-null whenever the callback
        // is set.
        if (status == DataWrapper.Status.SUCCESS && response != null && !TextUtils.isEmpty(response.getPresignedUrl())) {
            service.uploadToS3(response, uploadData, callback);
        } else if (callback != null) {
            callback.onUploadResult(DataWrapper.Status.ERROR, new UploadResponseData(uploadData.getAction(),
                    uploadData.getFileType(), uploadData.getFileName(), uploadData.getFile(), 0));
        }
    }
}
