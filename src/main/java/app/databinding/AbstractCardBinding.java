/*
 * Abstract data-binding base for a card-style list item: it keeps final references to a constraint
 * layout, three text views and an image view, and passes the root and binding component on to
 * ViewDataBinding. The static inflate helper hands layout inflation to DataBindingUtil, which
 * builds the concrete binding for that item layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {
    public static final int NONE;
    public final ConstraintLayout currentConstraint;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView detail;
    public final AppCompatImageView icon;

    static {
        NONE = 0;
    }

    public AbstractCardBinding(View root, AppCompatImageView image, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView detailView, ConstraintLayout constraintLayout, Object bindingComponent) {
        // The 0 is the local field count, so this base registers no LiveData or observable slots
        // of its own.
        super(bindingComponent, root, 0);
        this.currentConstraint = constraintLayout;
        this.title = titleView;
        this.subtitle = subtitleView;
        this.detail = detailView;
        this.icon = image;
    }

    public static AbstractCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.transaction_list_item, root, attachToRoot);
    }
}
