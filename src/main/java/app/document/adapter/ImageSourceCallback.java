/*
 * Captures the holder, context, image view and both URLs when a presigned URL request is made.
 * When the response arrives it forwards them, so exactly one loadUri call follows each response.
 */
package app.document.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import app.picker.PresignedUrlCallback;
import com.elsanix.brilator.base.model.DataWrapper;
import com.elsanix.brilator.base.model.S3PreSignedURLRes;

/**
 * Loads a thumbnail through DocumentViewHolder.loadUri. It uses the presigned URL when one
 * arrives and fallbackUrl otherwise.
 */
public final class ImageSourceCallback implements PresignedUrlCallback {
    public final DocumentViewHolder owner;
    public final Context context;
    public final AppCompatImageView imageView;
    public final String url;
    public final String fallbackUrl;

    public ImageSourceCallback(DocumentViewHolder owner, Context context, AppCompatImageView imageView, String url, String fallbackUrl) {
        this.owner = owner;
        this.context = context;
        this.imageView = imageView;
        this.url = url;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public void onPresignedUrl(DataWrapper.Status status, S3PreSignedURLRes response) {
        // Any status other than SUCCESS, a null response or an empty URL takes the fallback
        // branch.
        if (status == DataWrapper.Status.SUCCESS && response != null && !TextUtils.isEmpty(response.getPresignedUrl())) {
            String presignedUrl = response.getPresignedUrl();
            DocumentViewHolder documentViewHolder = owner;
            Context context2 = context;
            AppCompatImageView appCompatImageView = imageView;
            // String.valueOf turns a null url into the four-character string "null", so loadUri
            // never receives null as camImagePath.
            String camImagePath = String.valueOf(url);
            documentViewHolder.loadUri(context2, appCompatImageView, presignedUrl, camImagePath);
        } else {
            DocumentViewHolder documentViewHolder2 = owner;
            Context context3 = context;
            AppCompatImageView appCompatImageView2 = imageView;
            // fallbackUrl is passed as is, without the null check applied to url.
            String str2 = fallbackUrl;
            String camImagePath2 = String.valueOf(url);
            documentViewHolder2.loadUri(context3, appCompatImageView2, str2, camImagePath2);
        }
    }
}
