/*
 * Receives an upload's final status with its details, and progress updates for that upload.
 */
package app.picker;

import com.elsanix.brilator.base.model.DataWrapper;
import com.elsanix.brilator.base.model.UploadResponseData;

public interface UploadCallback {
    void onUploadResult(DataWrapper.Status status, UploadResponseData uploadResponseData);

    void onUploadProgress(UploadResponseData uploadResponseData);
}
