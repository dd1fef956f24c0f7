/*
 * Abstract data-binding base that holds the seven views of a service row as public final fields.
 * The constructor only stores the references it is given; it binds no values and observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceItemBindingBase extends ViewDataBinding {
    public final AppCompatTextView editText;
    public final AppCompatTextView serviceCostText;
    public final AppCompatImageView serviceImage;
    public final ConstraintLayout serviceNameLayout;
    public final AppCompatTextView serviceNameText;
    public final LinearLayout subCategoryLayout;
    public final AppCompatTextView subCategoryText;

    /**
     * Arguments are stored by position. editText, serviceCostText, serviceNameText and
     * subCategoryText share a type, so swapping two of them still compiles but fills the wrong
     * field.
     */
    public ServiceItemBindingBase(Object _bindingComponent, View _root, AppCompatTextView editText, AppCompatTextView serviceCostText, AppCompatImageView serviceImage, ConstraintLayout serviceNameLayout, AppCompatTextView serviceNameText, LinearLayout subCategoryLayout, AppCompatTextView subCategoryText) {
        // The 0 reserves no local observable field slots, so a subclass cannot register a live
        // field through this base.
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.serviceCostText = serviceCostText;
        this.serviceImage = serviceImage;
        this.serviceNameLayout = serviceNameLayout;
        this.serviceNameText = serviceNameText;
        this.subCategoryLayout = subCategoryLayout;
        this.subCategoryText = subCategoryText;
    }
}
