/*
 * Abstract binding for a profile editing form. It holds an app bar, first name, last name and
 * email inputs, an included toolbar binding held as countrySelector, a check box and a save
 * button, plus a settable ContactViewModel. The base constructor reserves 6 observable fields for
 * the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;
import app.viewmodel.ContactViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ProfileEditBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final TextInputEditText emailEdit;

    /**
     * This is the binding of an included layout, not a plain view; the toolbar's views are reached
     * through it.
     */
    public final ToolbarBinding countrySelector;

    public final TextInputEditText firstNameEdit;

    public final TextInputEditText lastNameEdit;

    public final AppCompatCheckBox rememberCheckBox;

    public final MaterialButton saveButton;

    /**
     * Not final; it is set through setProfileViewModel after inflation and stays null until then.
     */
    public ContactViewModel profileViewModel;

    public ProfileEditBinding(Object obj, View view, AppBarLayout appBar, TextInputEditText firstNameEdit, TextInputEditText lastNameEdit, TextInputEditText emailEdit, ToolbarBinding countrySelector, AppCompatCheckBox rememberCheckBox, MaterialButton saveButton) {
        super(obj, view, 6);

        this.appBar = appBar;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.emailEdit = emailEdit;
        this.countrySelector = countrySelector;
        this.rememberCheckBox = rememberCheckBox;
        this.saveButton = saveButton;
    }

    public abstract void setProfileViewModel(ContactViewModel contactViewModel);
}
