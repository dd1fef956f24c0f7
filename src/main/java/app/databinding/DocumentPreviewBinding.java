/*
 * Plain holder for six views of a list item. Unlike the data bindings here, it does not extend
 * ViewDataBinding, so it has no observers, dirty flags or rebind pass, and callers set view
 * content directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of my_document_list_item: the document title, its more button and the preview images. */
public final class DocumentPreviewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView documentTitle;
    public final AppCompatImageView moreImage;
    public final AppCompatImageView multiImage;
    public final AppCompatImageView singleImage;
    public final AppCompatImageView thumbnailImage;

    public DocumentPreviewBinding(ConstraintLayout root, AppCompatTextView documentTitle, AppCompatImageView moreImage,
                                  AppCompatImageView multiImage, AppCompatImageView singleImage, AppCompatImageView thumbnailImage) {
        this.root = root;
        this.documentTitle = documentTitle;
        this.moreImage = moreImage;
        this.multiImage = multiImage;
        this.singleImage = singleImage;
        this.thumbnailImage = thumbnailImage;
    }

    /**
     * Returns the same ConstraintLayout stored in root, widened to View; use the root field when
     * ConstraintLayout methods are needed.
     */
    public View getRoot() {
        return root;
    }
}
