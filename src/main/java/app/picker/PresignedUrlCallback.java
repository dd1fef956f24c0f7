/*
 * Receives the status and response of a presigned URL request.
 */
package app.picker;

import com.elsanix.brilator.base.model.DataWrapper;
import com.elsanix.brilator.base.model.S3PreSignedURLRes;

public interface PresignedUrlCallback {
    void onPresignedUrl(DataWrapper.Status status, S3PreSignedURLRes response);
}
