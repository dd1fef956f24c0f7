/*
 * Base binding holding a ConstraintLayout and a title text view as public final fields, each set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding
{
    public static final int INIT_MARKER;
    public final ConstraintLayout mainLayout;
    public final AppCompatTextView editTextTitle;
    
    static {
        INIT_MARKER = 0;
    }
    
    public TitleBindingBase(final View view, final AppCompatTextView editTextTitle, final ConstraintLayout mainLayout, final Object o) {
        // The binding component comes last among this constructor's parameters but first in the
        // call to ViewDataBinding, which is told there are 0 observed local fields.
        super(o, view, 0);
        this.mainLayout = mainLayout;
        this.editTextTitle = editTextTitle;
    }
}
