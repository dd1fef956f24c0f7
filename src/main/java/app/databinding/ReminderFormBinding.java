/*
 * Holds twenty views of a form, among them check boxes, text inputs, constraint groups and a
 * toolbar, together with a SignUpViewModel variable. The constructor only stores the views it
 * receives. Assigning reminderModel and binding it to the views is left to subclasses through
 * setReminderModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.pincode.SignUpViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ReminderFormBinding extends ViewDataBinding {


    public final AppCompatCheckBox firstCheckBox;
    public final AppCompatCheckBox secondCheckBox;
    public final AppCompatCheckBox thirdCheckBox;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView iconView;
    public final TextInputEditText dateInput;
    public final TextInputEditText detailInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText noteInput;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final Toolbar toolbar;
    public final MaterialButton saveButton;
    public final AppCompatTextView cancelText;
    public final Group firstGroup;
    public final AppCompatTextView deleteText;
    public final Group thirdGroup;
    public final Group secondGroup;
    public final TextInputEditText timeInput;
    public final TextInputLayout dateLayout;

    /**
     * Only declared here; nothing in this class assigns it.
     */
    public SignUpViewModel reminderModel;

    public ReminderFormBinding(Object obj, View view, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, AppCompatCheckBox appCompatCheckBox3, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, TextInputEditText textInputEditText, AppCompatTextView appCompatTextView2, TextInputEditText textInputEditText2, AppCompatImageView appCompatImageView2, Group group, Group group2, Group group3, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputLayout textInputLayout, MaterialButton materialButton, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, TextInputEditText textInputEditText5, Toolbar toolbar) {
        // Reserves 10 observable local-field slots in ViewDataBinding.
        super(obj, view, 10);
        // Arguments are assigned by parameter, not in field order. appCompatImageView becomes
        // iconView while appCompatImageView2 becomes closeIcon, appCompatTextView and
        // appCompatTextView2 become titleView and subtitleView, and textInputEditText through
        // textInputEditText5 become nameInput, noteInput, timeInput, dateInput and detailInput.
        // Callers must pass the views in exactly this positional order.
        this.firstCheckBox = appCompatCheckBox;
        this.secondCheckBox = appCompatCheckBox2;
        this.thirdCheckBox = appCompatCheckBox3;
        this.closeIcon = appCompatImageView2;
        this.iconView = appCompatImageView;
        this.subtitleView = appCompatTextView2;
        this.titleView = appCompatTextView;
        this.nameInput = textInputEditText;
        this.noteInput = textInputEditText2;
        this.firstGroup = group;
        this.secondGroup = group2;
        this.thirdGroup = group3;
        this.timeInput = textInputEditText3;
        this.dateInput = textInputEditText4;
        this.dateLayout = textInputLayout;
        this.saveButton = materialButton;
        this.cancelText = appCompatTextView3;
        this.deleteText = appCompatTextView4;
        this.detailInput = textInputEditText5;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses supply the body, so whatever stores the model and triggers a rebind lives there.
     */
    public abstract void setReminderModel(SignUpViewModel signUpViewModel);
}
