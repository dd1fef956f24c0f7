/*
 * Abstract base for a rename dialog that keeps references to its title, message, negative text,
 * positive button, edit field and banner image, with no observables registered.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class RenameAlertBindingBase extends ViewDataBinding {
    public final AppCompatTextView messageText;
    public final AppCompatTextView negativeButtonText;
    public final MaterialButton positiveButton;
    public final AppCompatTextView titleText;
    public final TextInputEditText renameEditText;
    public final AppCompatImageView bannerImage;

    /**
     * messageText, negativeButtonText and titleText are all AppCompatTextView, so swapping them
     * compiles but wires the wrong views.
     */
    public RenameAlertBindingBase(Object _bindingComponent, View _root, AppCompatTextView messageText, AppCompatTextView negativeButtonText, MaterialButton positiveButton, AppCompatTextView titleText, TextInputEditText renameEditText, AppCompatImageView bannerImage) {
        // Zero slots: text typed into renameEditText is not tracked by this binding.
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
        this.negativeButtonText = negativeButtonText;
        this.positiveButton = positiveButton;
        this.titleText = titleText;
        this.renameEditText = renameEditText;
        this.bannerImage = bannerImage;
    }
}
