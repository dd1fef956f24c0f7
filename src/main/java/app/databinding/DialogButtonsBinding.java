/*
 * Base binding for a dialog layout that holds its title and message text, an icon, a LinearLayout
 * container, positive and negative buttons, and a nested PromotionVideoBindingBase for included
 * content. The constructor stores the references and reserves one observable slot for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final AppCompatTextView messageText;
    public final AppCompatImageView iconImage;
    public final LinearLayout buttonContainer;
    public final PromotionVideoBindingBase contentBinding;

    /**
     * Parameter names differ from the field names: imageView becomes iconImage, linearLayout
     * becomes buttonContainer and promotionVideoBindingBase becomes contentBinding.
     */
    public DialogButtonsBinding(Object obj, View view, AppCompatTextView titleText2, MaterialButton positiveButton2, MaterialButton negativeButton2, AppCompatTextView messageText2, AppCompatImageView imageView, LinearLayout linearLayout, PromotionVideoBindingBase promotionVideoBindingBase) {
        super(obj, view, 1);
        this.titleText = titleText2;
        this.positiveButton = positiveButton2;
        this.negativeButton = negativeButton2;
        this.messageText = messageText2;
        this.iconImage = imageView;
        this.buttonContainer = linearLayout;
        this.contentBinding = promotionVideoBindingBase;
    }
}
