/*
 * Declares the typed views of one attachment row for Android data binding. A generated subclass
 * finds the views and passes them to the constructor, which stores each one once. The 0 passed up
 * means no local field is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AttachmentItemBinding extends ViewDataBinding {
    public final AppCompatImageView carModelView;
    public final AppCompatTextView attachmentContainer;
    public final ProgressBar progressView;
    public final AppCompatImageView progressText;
    public final AppCompatImageView failedView;
    public final AppCompatImageView overlayView;

    /**
     * The subclass passes its slot 7 view, the delete icon, as progressText, the slot 3 restart
     * icon as failedView and the slot 6 stop icon as overlayView.
     */
    public AttachmentItemBinding(Object _bindingComponent, View _root, AppCompatImageView carModelView, AppCompatTextView attachmentContainer, ProgressBar progressView, AppCompatImageView progressText, AppCompatImageView failedView, AppCompatImageView overlayView) {
        super(_bindingComponent, _root, 0);
        this.carModelView = carModelView;
        this.attachmentContainer = attachmentContainer;
        this.progressView = progressView;
        this.progressText = progressText;
        this.failedView = failedView;
        this.overlayView = overlayView;
    }
}
