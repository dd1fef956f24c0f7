/*
 * Holds the container, icon and label views of a header layout as final fields on an abstract
 * data-binding base that observes no fields, so a subclass has to supply any binding behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    public static final int dirtyFlags;

    public final ConstraintLayout container;

    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    static {
        dirtyFlags = 0;
    }

    public HeaderBinding(View root, AppCompatImageView icon, AppCompatTextView label, ConstraintLayout container,
     Object bindingComponent) {
        // Zero local fields means this binding tracks no observable fields or LiveData.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
}
