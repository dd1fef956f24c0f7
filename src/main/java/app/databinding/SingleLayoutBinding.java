/*
 * Base binding for a layout that keeps only its root ConstraintLayout as a field; the text view
 * argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding
{

    public final ConstraintLayout rootLayout;

    public SingleLayoutBinding(View view, AppCompatTextView textView, ConstraintLayout rootLayout, Object bindingComponent)
    {
        // Zero local observable slots, so no LiveData or observable is registered.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
    }
}
