/*
 * Abstract binding for a wheel picker dialog layout. It holds the containers, texts, close button
 * and WheelPicker passed in by a subclass, and keeps a ServiceBookingViewModel2 reference that a
 * subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.service.ServiceBookingViewModel2;

import com.aigestudio.wheelpicker.WheelPicker;

public abstract class WheelPickerDialogBinding extends ViewDataBinding {
    public static final int ZERO;
    /**
     * Null until a subclass sets it through setViewModel.
     */
    public ServiceBookingViewModel2 viewModel;
    public final AppCompatTextView btCancel;
    public final AppCompatTextView btOk;
    public final ConstraintLayout clContainer;
    public final ConstraintLayout clContent;
    public final ConstraintLayout clWrapper;
    public final AppCompatImageButton ivClose;
    public final AppCompatTextView labelText;
    public final AppCompatTextView topText;
    public final AppCompatTextView valueText;
    public final WheelPicker wpvSelector;

    static {
        ZERO = 0;
    }

    /**
     * Arguments are assigned by position, and their order differs from the field order above: the
     * fourth argument becomes btOk and the eleventh becomes btCancel, so callers must pass the
     * views in exactly this order.
     */
    public WheelPickerDialogBinding(Object obj, View view, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout2, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, WheelPicker wheelPicker) {
        // 4 is the number of local observable slots a subclass may register with
        // updateLiveDataRegistration.
        super(obj, view, 4);
        this.clContainer = constraintLayout;
        this.btOk = appCompatTextView;
        this.clContent = constraintLayout2;
        this.ivClose = appCompatImageButton;
        this.clWrapper = constraintLayout3;
        this.labelText = appCompatTextView2;
        this.topText = appCompatTextView3;
        this.valueText = appCompatTextView4;
        this.btCancel = appCompatTextView5;
        this.wpvSelector = wheelPicker;
    }

    public abstract void setViewModel(ServiceBookingViewModel2 viewModel);
}
