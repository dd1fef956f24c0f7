/*
 * Base binding for a card row with an icon, a title, a subtitle and a value text inside a
 * constraint layout. The constructor stores the five views. The static inflate hands view creation
 * and view lookup to DataBindingUtil, which returns the binding registered for the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {
    public static final int INIT_FLAG;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public final androidx.appcompat.widget.AppCompatTextView valueText;

    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        INIT_FLAG = 0;
    }

    /**
     * The binding component comes last here, unlike the other bases, but it is still passed first
     * to super, so callers must keep this argument order.
     */
    public CardBindingBase(View _root,
            androidx.appcompat.widget.AppCompatImageView iconImage,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.appcompat.widget.AppCompatTextView subtitleText,
            androidx.appcompat.widget.AppCompatTextView valueText,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
    }

    /**
     * With attachToRoot false the new view is not added to root, and root only supplies the layout
     * parameters.
     */
    public static CardBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.all_expense_item, root, attachToRoot);
    }
}
