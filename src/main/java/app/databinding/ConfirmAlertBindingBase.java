/*
 * Holds the views of an alert for data binding: two checkboxes with their label texts, a title, a
 * message, an icon and two buttons. Each is stored once, and no local field is observed.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

public abstract class ConfirmAlertBindingBase extends ViewDataBinding {
    public final AppCompatCheckBox explicitCheckBox;
    public final AppCompatCheckBox clarificationCheckBox;
    public final AppCompatTextView titleTv;
    public final AppCompatTextView messageTv;
    public final AppCompatTextView textButton;
    public final MaterialButton materialButton;
    public final AppCompatTextView clarificationTv;
    public final AppCompatTextView explicitTv;
    public final AppCompatImageView iconIv;

    /**
     * The parameter order differs from the field order. clarificationCheckBox comes before
     * explicitCheckBox, and messageTv comes before titleTv, which follows materialButton. Swapped
     * arguments of the same type still compile.
     */
    public ConfirmAlertBindingBase(Object _bindingComponent, View _root, AppCompatCheckBox clarificationCheckBox, AppCompatCheckBox explicitCheckBox, AppCompatTextView messageTv, AppCompatTextView textButton, MaterialButton materialButton, AppCompatTextView titleTv, AppCompatTextView clarificationTv, AppCompatTextView explicitTv, AppCompatImageView iconIv) {
        super(_bindingComponent, _root, 0);
        this.explicitCheckBox = explicitCheckBox;
        this.clarificationCheckBox = clarificationCheckBox;
        this.titleTv = titleTv;
        this.messageTv = messageTv;
        this.textButton = textButton;
        this.materialButton = materialButton;
        this.clarificationTv = clarificationTv;
        this.explicitTv = explicitTv;
        this.iconIv = iconIv;
    }
}
