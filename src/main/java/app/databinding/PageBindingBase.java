/*
 * Holds the views of the tutorial page item (banner, title, message, button layout, separator and
 * scroll view), observes no fields, and offers a static inflate for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class PageBindingBase extends ViewDataBinding {
public static final int DEFAULT_VALUE;

public final View separator;

public final AppCompatImageView bannerImage;

public final NestedScrollView scrollView;

public final AppCompatTextView titleText;

public final AppCompatTextView messageText;

public final ConstraintLayout buttonLayout;

    static {
        DEFAULT_VALUE = 0;
    }

/**
 * Arguments follow neither the field order nor the superclass order: root first, then separator,
 * banner, title, message, button layout, scroll view, and the binding component last; a subclass
 * must pass them this way.
 */
public PageBindingBase(View _root, View separator, AppCompatImageView bannerImage, AppCompatTextView titleText, AppCompatTextView messageText, ConstraintLayout buttonLayout, NestedScrollView scrollView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.separator = separator;
        this.bannerImage = bannerImage;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.buttonLayout = buttonLayout;
    }

    public static PageBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.tutorial_adapter_item, root, attachToRoot);
    }
}
