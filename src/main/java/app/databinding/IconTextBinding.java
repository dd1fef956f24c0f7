/*
 * Abstract binding base that holds two icons and two labels as final fields and observes no data.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
	/**
	 * Passed to the ViewDataBinding constructor as its local field count, so bindings built on
	 * this class start with no observed fields.
	 */
	public static final int FLAG_NONE = 0;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView leftLabel;
    public final AppCompatTextView rightLabel;

   
    public IconTextBinding(Object _bindingComponent, View _root, AppCompatImageView leftIcon,
        AppCompatImageView rightIcon, AppCompatTextView leftLabel, AppCompatTextView rightLabel) {
		super(_bindingComponent, _root, FLAG_NONE);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }
}
