/*
 * Abstract holder for a header text, an input field and its holder, a button and a parent layout.
 * It also keeps a public view model reference that subclasses set through setViewModel. One
 * observable-field slot is reserved in the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.service.ServiceBookingViewModel2;

public abstract class SbReviewLayoutBinding extends ViewDataBinding
{
    public static final int INIT_MARKER;
    public ServiceBookingViewModel2 viewModel;
    public final TextInputEditText firstInput;
    public final TextInputLayout firstInputHolder;
    public final MaterialButton next;
    public final ConstraintLayout parentFirst;
    public final AppCompatTextView txtHeader;
    
    static {
        // It is assigned in the static initialiser rather than at declaration, so it is not a
        // compile-time constant and reads of it are not inlined.
        INIT_MARKER = 0;
    }
    
    public SbReviewLayoutBinding(final Object o, final View view, final AppCompatTextView txtHeader, final TextInputLayout firstInputHolder, final TextInputEditText firstInput, final MaterialButton next, final ConstraintLayout parentFirst) {
        super(o, view, 1);
        this.txtHeader = txtHeader;
        this.firstInputHolder = firstInputHolder;
        this.firstInput = firstInput;
        this.next = next;
        this.parentFirst = parentFirst;
    }
    
    public abstract void setViewModel(final ServiceBookingViewModel2 p0);
}
