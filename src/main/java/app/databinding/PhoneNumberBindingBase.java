package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.editor.PhoneNumberViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class PhoneNumberBindingBase extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final AppCompatTextView appCompatTextView;
    public final MaterialButton materialButton;
    public final MaterialButton materialButton2;
    public PhoneNumberViewModel viewModel;

    public PhoneNumberBindingBase(Object _bindingComponent, View _root, LinearLayout linearLayout, AppCompatTextView appCompatTextView, MaterialButton materialButton, MaterialButton materialButton2) {
        super(_bindingComponent, _root, 4);
        this.linearLayout = linearLayout;
        this.appCompatTextView = appCompatTextView;
        this.materialButton = materialButton;
        this.materialButton2 = materialButton2;
    }

    public abstract void setViewModel(PhoneNumberViewModel viewModel);
}
