/*
 * Turns an int upload status into a result on the stored UploadCallback. The case that
 * ScrollAxisTypes.ordinal gives for the status selects SUCCESS with progress 100 or ERROR with
 * progress 0, each built from the stored upload data.
 */
package app.picker;

import com.elsanix.brilator.base.model.DataWrapper;
import com.elsanix.brilator.base.model.S3PreSignedUploadData;
import com.elsanix.brilator.base.model.UploadResponseData;

import util.ScrollAxisTypes;

public final class UploadStatusCallback implements UploadTarget {
    public final UploadCallback callback;
    public final S3PreSignedUploadData uploadData;

    public UploadStatusCallback(UploadCallback callback, S3PreSignedUploadData uploadData) {
        this.callback = callback;
        this.uploadData = uploadData;
    }

    @Override
    public void onUploadStatus(int status) {
        // Status 0, a null callback or null upload data report nothing, and so do cases other than
        // 0 and 1.
        if (status != 0 && callback != null && uploadData != null) {
            switch (ScrollAxisTypes.ordinal(status)) {
                case 0:
                    callback.onUploadResult(DataWrapper.Status.SUCCESS, new UploadResponseData(uploadData.getAction(),
                            uploadData.getFileType(), uploadData.getFileName(), uploadData.getFile(), 100));
                    break;
                case 1:
                    callback.onUploadResult(DataWrapper.Status.ERROR, new UploadResponseData(uploadData.getAction(),
                            uploadData.getFileType(), uploadData.getFileName(), uploadData.getFile(), 0));
                    break;
                default:
                    break;
            }
        }
    }
}
