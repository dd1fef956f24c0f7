/*
 * Receives the result of a presigned URL request and passes the chosen URL to
 * DocumentViewHolder2.loadImage, together with the context, image view and url captured at
 * construction.
 */
package app.document.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import app.picker.PresignedUrlCallback;
import com.elsanix.brilator.base.model.DataWrapper;
import com.elsanix.brilator.base.model.S3PreSignedURLRes;

public final class ImageFallbackCallback implements PresignedUrlCallback {
    public final DocumentViewHolder2 owner;
    public final AppCompatImageView imageView;
    public final Context context;
    public final String url;
    public final String fallbackUrl;

    public ImageFallbackCallback(DocumentViewHolder2 owner, AppCompatImageView imageView, Context context, String url, String fallbackUrl) {
        this.owner = owner;
        this.imageView = imageView;
        this.context = context;
        this.url = url;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public void onPresignedUrl(DataWrapper.Status status, S3PreSignedURLRes response) {
        String str;
        // The presigned URL is used only on SUCCESS with a non-null response and a non-empty URL;
        // any other outcome loads fallbackUrl instead.
        if (status == DataWrapper.Status.SUCCESS && response != null && !TextUtils.isEmpty(response.getPresignedUrl())) {
            str = response.getPresignedUrl();
        } else {
            str = fallbackUrl;
        }
        DocumentViewHolder2 documentViewHolder2 = owner;
        Context context2 = context;
        AppCompatImageView appCompatImageView = imageView;
        // url travels as the last argument, named camImagePath; it is not checked for null here.
        String camImagePath = url;
        documentViewHolder2.loadImage(context2, appCompatImageView, str, camImagePath);
    }
}
