/*
 * Shows a document in the owner fragment once a presigned-URL request completes. A successful
 * response with a non-empty URL is shown from that URL. Any other outcome, such as a failed
 * status, a null response or an empty URL, falls back to the URL given at construction. The file
 * name, image view and pager are kept only to pass through to showDocument.
 */
package app.document.viewer;

import android.text.TextUtils;

import app.picker.PresignedUrlCallback;

import com.elsanix.brilator.base.model.DataWrapper;
import com.elsanix.brilator.base.model.S3PreSignedURLRes;
import com.elsanix.brilator.utils.pdfview.VerticalViewPager;
import com.elsanix.brilator.utils.zoomage.ZoomageView;

public final class ImageUrlCallback implements PresignedUrlCallback {
    public final DocumentFragment owner;
    public final String fileName;
    public final ZoomageView imageView;
    public final VerticalViewPager pager;
    public final String fallbackUrl;

    public ImageUrlCallback(DocumentFragment owner, String fileName, ZoomageView imageView, VerticalViewPager pager, String fallbackUrl) {
        this.owner = owner;
        this.fileName = fileName;
        this.imageView = imageView;
        this.pager = pager;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public final void onPresignedUrl(DataWrapper.Status status, S3PreSignedURLRes s3PreSignedURLRes) {
        if (status == DataWrapper.Status.SUCCESS && s3PreSignedURLRes != null && !TextUtils.isEmpty(s3PreSignedURLRes.getPresignedUrl())) {
            // String.valueOf turns a null fileName into the text "null" instead of passing null
            // on.
            this.owner.showDocument(s3PreSignedURLRes.getPresignedUrl(), String.valueOf(this.fileName), this.imageView, this.pager, this.owner.getAct());
        } else {
            this.owner.showDocument(this.fallbackUrl, String.valueOf(this.fileName), this.imageView, this.pager, this.owner.getAct());
        }
    }
}
