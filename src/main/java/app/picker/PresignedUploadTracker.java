/*
 * Handles a presigned URL result. A successful status with a non-empty URL starts
 * ServiceHelper.uploadToS3, and anything else reports ERROR with progress 0 to the callback. When
 * the application and its Adobe tracker are available, the outcome is then recorded as a Success
 * or Failure event named API_GeneratePresignedUrlOpen.
 */
package app.picker;

import android.text.TextUtils;

import app.analytics.AdobeAnalyticsTracker;
import app.core.ServiceHelper;

import com.elsanix.brilator.application.NissanApplication;
import com.elsanix.brilator.base.model.DataWrapper;
import com.elsanix.brilator.base.model.S3PreSignedURLRes;
import com.elsanix.brilator.base.model.S3PreSignedUploadData;
import com.elsanix.brilator.base.model.UploadResponseData;

public final class PresignedUploadTracker implements PresignedUrlCallback {
    public final ServiceHelper service;
    public final S3PreSignedUploadData uploadData;
    public final UploadCallback callback;

    public PresignedUploadTracker(ServiceHelper service, S3PreSignedUploadData uploadData, UploadCallback callback) {
        this.service = service;
        this.uploadData = uploadData;
        this.callback = callback;
    }

    @Override
    public void onPresignedUrl(DataWrapper.Status status, S3PreSignedURLRes response) {
        if (status == DataWrapper.Status.SUCCESS && response != null && !TextUtils.isEmpty(response.getPresignedUrl())) {
            // The upload starts before the analytics lookup, so a missing application or tracker
            // only skips the event. The early returns never stop the upload.
            service.uploadToS3(response, uploadData, callback);
            AdobeAnalyticsTracker adobeTracker;
            NissanApplication application = NissanApplication.Companion.getInstance();
            if (application == null)
                return;
            adobeTracker = application.getAdobeTracker();
            if (adobeTracker == null)
                return;
            adobeTracker.trackBackendResult("API_GeneratePresignedUrlOpen", "User", "Success");
        } else {
            // A null callback skips only the error report; the Failure event is still recorded
            // when a tracker exists.
            if (callback != null) {
                callback.onUploadResult(DataWrapper.Status.ERROR, new UploadResponseData(uploadData.getAction(),
                        uploadData.getFileType(), uploadData.getFileName(), uploadData.getFile(), 0));
            }


            AdobeAnalyticsTracker adobeTracker;
            NissanApplication application = NissanApplication.Companion.getInstance();
            if (application == null)
                return;
            adobeTracker = application.getAdobeTracker();
            if (adobeTracker == null)
                return;
            adobeTracker.trackBackendResult("API_GeneratePresignedUrlOpen", "User", "Failure");
        }
    }
}
