/*
 * Loads a preview image through DocumentPreviewViewHolder.loadDocument after a presigned URL
 * request succeeds.
 */
package app.document.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import app.picker.PresignedUrlCallback;
import com.elsanix.brilator.base.model.DataWrapper;
import com.elsanix.brilator.base.model.S3PreSignedURLRes;

public final class PresignedImageCallback implements PresignedUrlCallback {
    public final DocumentPreviewViewHolder owner;
    public final String url;
    public final AppCompatImageView imageView;
    public final Context context;

    public PresignedImageCallback(DocumentPreviewViewHolder owner, String url, AppCompatImageView imageView, Context context) {
        this.owner = owner;
        this.url = url;
        this.imageView = imageView;
        this.context = context;
    }

    @Override
    public void onPresignedUrl(DataWrapper.Status status, S3PreSignedURLRes response) {
        // Unlike the other presigned callbacks there is no fallback: a failed status, a null
        // response or an empty URL does nothing, and the image view keeps whatever it showed.
        if (status == DataWrapper.Status.SUCCESS && response != null && !TextUtils.isEmpty(response.getPresignedUrl())) {
            String presignedUrl = response.getPresignedUrl();
            DocumentPreviewViewHolder documentPreviewViewHolder = owner;
            String str = url;
            AppCompatImageView appCompatImageView = imageView;
            // Arguments go in the order context, view, presigned URL, then the original url.
            documentPreviewViewHolder.loadDocument(context, appCompatImageView, presignedUrl, str);
        }
    }
}
