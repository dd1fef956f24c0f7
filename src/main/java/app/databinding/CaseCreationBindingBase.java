/*
 * Declares the views of the case-creation screen and the RsaCaseViewModel slot that a concrete
 * binding reads when it binds. The constructor only stores the views. Subclasses map the views
 * from the inflated layout and implement setViewModel; the shown subclass also schedules a rebind
 * there.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.rsa.viewmodel.RsaCaseViewModel;

public abstract class CaseCreationBindingBase extends ViewDataBinding {
    public static final int INIT_FLAG;

    public final com.google.android.material.button.MaterialButton submitButton;

    public final androidx.appcompat.widget.AppCompatImageView carImage;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final com.google.android.material.chip.ChipGroup faultChipGroup;

    public final com.tortavex.acvgooglemapskit.MapWrapperLayout mapWrapper;

    public final com.tortavex.acvgooglemapskit.ACVRouteMapView routeMapView;

    public final androidx.appcompat.widget.AppCompatTextView plateNumberText;

    public final androidx.appcompat.widget.AppCompatTextView viewAllText;

    public final com.google.android.material.textfield.TextInputEditText commentEditText;

    /**
     * Plain mutable field: set it through setViewModel so that the binding is marked dirty,
     * because writing the field directly schedules nothing.
     */
    public RsaCaseViewModel viewModel;

    static {
        INIT_FLAG = 0;
    }

    public CaseCreationBindingBase(Object _bindingComponent, View _root,
            com.google.android.material.button.MaterialButton submitButton, androidx.appcompat.widget.AppCompatImageView carImage,
            androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView plateNumberText,
            com.google.android.material.chip.ChipGroup faultChipGroup, com.tortavex.acvgooglemapskit.ACVRouteMapView routeMapView,
            com.tortavex.acvgooglemapskit.MapWrapperLayout mapWrapper,
            com.google.android.material.textfield.TextInputEditText commentEditText, androidx.appcompat.widget.AppCompatTextView viewAllText) {
        // Reserves five local fields, one per LiveData slot that the subclass registers through
        // updateLiveDataRegistration at indices 0 to 4.
        super(_bindingComponent, _root, 5);
        this.submitButton = submitButton;
        this.carImage = carImage;
        this.titleText = titleText;
        this.plateNumberText = plateNumberText;
        this.faultChipGroup = faultChipGroup;
        this.routeMapView = routeMapView;
        this.mapWrapper = mapWrapper;
        this.commentEditText = commentEditText;
        this.viewAllText = viewAllText;
    }

    /**
     * Implementations must store the model and request a rebind; setVariable routes variable id 2
     * here.
     */
    public abstract void setViewModel(RsaCaseViewModel viewModel);
}
