/*
 * Abstract holder for a license screen's ten views: four constraint layouts, three text views, two
 * image buttons and one image view. The constructor sets each of them once and observes no fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LicenseBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout licenseCard;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView zipField;
    public final ConstraintLayout documentURL;
    public final AppCompatImageButton sectionTwo;
    public final ConstraintLayout toolbarBinding;
    public final AppCompatTextView errorText;
    public final AppCompatImageButton sectionThree;
    public final AppCompatImageView sectionOne;

    /**
     * The arguments follow the field order. Several neighbours share a type, such as sectionTwo
     * and sectionThree, so swapping them compiles but assigns the wrong views. sectionOne is a
     * plain image view, not an image button like the other two sections.
     */
    public LicenseBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ConstraintLayout licenseCard, AppCompatTextView labelThree, AppCompatTextView zipField, ConstraintLayout documentURL, AppCompatImageButton sectionTwo, ConstraintLayout toolbarBinding, AppCompatTextView errorText, AppCompatImageButton sectionThree, AppCompatImageView sectionOne) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.licenseCard = licenseCard;
        this.labelThree = labelThree;
        this.zipField = zipField;
        this.documentURL = documentURL;
        this.sectionTwo = sectionTwo;
        this.toolbarBinding = toolbarBinding;
        this.errorText = errorText;
        this.sectionThree = sectionThree;
        this.sectionOne = sectionOne;
    }
}
