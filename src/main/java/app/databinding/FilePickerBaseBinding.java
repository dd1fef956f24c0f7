/*
 * Base binding holding two parallel sets of views, each a Group, an image and a ConstraintLayout,
 * with 0 observable slots, for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class FilePickerBaseBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group: setting its visibility changes every view it references, not just
     * the Group itself.
     */
    public final Group group;
    public final AppCompatImageView imageView;
    public final ConstraintLayout layout;
    public final AppCompatImageView imageView2;
    public final Group group2;
    public final ConstraintLayout layout2;

    public FilePickerBaseBinding(Object _bindingComponent, View _root, Group group, AppCompatImageView imageView, ConstraintLayout layout, AppCompatImageView imageView2, Group group2, ConstraintLayout layout2) {
        super(_bindingComponent, _root, 0);
        this.group = group;
        this.imageView = imageView;
        this.layout = layout;
        this.imageView2 = imageView2;
        this.group2 = group2;
        this.layout2 = layout2;
    }
}
