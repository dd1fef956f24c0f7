/*
 * Holds direct references to a header's icon, title text, subtitle text and two buttons, which a
 * subclass hands in once and which are exposed as final fields; it binds no data itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class HeaderButtonsBinding extends ViewDataBinding  {

    public final AppCompatTextView titleText;
    public final MaterialButton secondaryButton;
    public final MaterialButton primaryButton;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;

    public HeaderButtonsBinding(View root
        , AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText
        , MaterialButton primaryButton, MaterialButton secondaryButton, Object bindingComponent
    ) {
        // The trailing 0 tells the base class there are no observed fields, so no change tracking
        // is set up here.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
