/*
 * Accepts a presigned URL result and ignores it, for callers that need a callback but no reaction.
 */
package app.picker;

import com.elsanix.brilator.base.model.DataWrapper;
import com.elsanix.brilator.base.model.S3PreSignedURLRes;

public final class EmptyPresignedUrlCallback implements PresignedUrlCallback {
    @Override
    public void onPresignedUrl(DataWrapper.Status status, S3PreSignedURLRes response) {
    }
}
