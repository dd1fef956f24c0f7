/*
 * Abstract binding base that holds six views of a settings row (two images, three texts and the
 * constraint container), each stored once in the constructor, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBindingBase extends ViewDataBinding {
    /**
     * Zero, matching the zero observer slots passed to ViewDataBinding.
     */
    public static final int BINDING_COUNT = 0;

    public final AppCompatImageView iconView;
    public final AppCompatImageView arrowView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    public final ConstraintLayout container;
    public final AppCompatTextView subtitleView;

    public SettingsItemBindingBase(final View view, final AppCompatImageView iconView, final AppCompatImageView arrowView, final AppCompatTextView titleView, final AppCompatTextView valueView, final AppCompatTextView subtitleView, final ConstraintLayout container, final Object o) {
        // The binding component arrives as the last parameter but goes first to ViewDataBinding,
        // along with zero observer slots.
        super(o, view, 0);
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.container = container;
        this.subtitleView = subtitleView;
    }
}
