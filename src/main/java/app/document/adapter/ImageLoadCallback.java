/*
 * Turns a presigned URL response into a DocumentImageViewHolder.loadDocument call, carrying the
 * url, image view, context and form view model captured at construction.
 */
package app.document.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import app.document.DocumentFormViewModel;
import app.picker.PresignedUrlCallback;
import com.elsanix.brilator.base.model.DataWrapper;
import com.elsanix.brilator.base.model.S3PreSignedURLRes;

public final class ImageLoadCallback implements PresignedUrlCallback {
    public final DocumentImageViewHolder loader;
    public final String url;
    public final AppCompatImageView imageView;
    public final Context context;
    public final DocumentFormViewModel owner;
    public final String fallbackUrl;

    public ImageLoadCallback(DocumentImageViewHolder loader, String url, AppCompatImageView imageView, Context context, DocumentFormViewModel owner, String fallbackUrl) {
        this.loader = loader;
        this.url = url;
        this.imageView = imageView;
        this.context = context;
        this.owner = owner;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public void onPresignedUrl(DataWrapper.Status status, S3PreSignedURLRes response) {
        // A failed status, a null response or an empty presigned URL all fall back to fallbackUrl,
        // so loadDocument is called once either way.
        if (status == DataWrapper.Status.SUCCESS && response != null && !TextUtils.isEmpty(response.getPresignedUrl())) {
            String presignedUrl = response.getPresignedUrl();
            // The URL to fetch goes first and url second, an order unlike the other presigned
            // callbacks here.
            loader.loadDocument(presignedUrl, url, imageView, context, owner);
        } else {
            loader.loadDocument(fallbackUrl, url, imageView, context, owner);
        }
    }
}
