/*
 * Holds the contact row layout and its arrow text view for the secondary contact list layout,
 * observes no fields, and offers a static inflate for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContactItemBindingBase extends ViewDataBinding {
public static final int DEFAULT_VALUE;

public final AppCompatTextView arrowButton;

public final ConstraintLayout contactLayout;

    static {
        DEFAULT_VALUE = 0;
    }

public ContactItemBindingBase(View _root, AppCompatTextView arrowButton, ConstraintLayout contactLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.arrowButton = arrowButton;
        this.contactLayout = contactLayout;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; the result is the binding
     * DataBindingUtil creates for that layout.
     */
    public static ContactItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.secondary_contact_list, root, attachToRoot);
    }
}
