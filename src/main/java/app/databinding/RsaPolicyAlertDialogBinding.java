/*
 * Abstract base for an alert dialog that keeps its views as final fields, taking the root first
 * and the binding component last.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the dialog's title, message, two buttons and banner image. The 0 passed to super means no
 * observables are tracked.
 */
public abstract class RsaPolicyAlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final AppCompatTextView titleText;

    public RsaPolicyAlertDialogBinding(@NonNull View view, AppCompatImageView alertImage, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView messageText, @NonNull MaterialButton positiveButton, @NonNull MaterialButton negativeButton, Object o) {
        super(o, view, 0);
        this.titleText = titleText;
        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.bannerImage = alertImage;
    }
    /**
     * Declared after the constructor but still assigned there once, as every final field must be.
     */
    public final AppCompatImageView bannerImage;
}
