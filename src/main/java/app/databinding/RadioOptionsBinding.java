/*
 * Abstract binding that keeps a title, a divider, a subtitle, a value text, two radio buttons and
 * two side texts, plus a ListViewModel field. Subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import toll.ListViewModel;

public abstract class RadioOptionsBinding extends ViewDataBinding {
    
    public final AppCompatTextView titleText;
    public final View divider;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatRadioButton radioFirst;
    public final AppCompatRadioButton radioSecond;
    public final AppCompatTextView leftText;
    public final AppCompatTextView rightText;

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public ListViewModel viewModel;

    public RadioOptionsBinding(Object bindingComponent, View root, AppCompatTextView titleText, View divider, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatRadioButton radioFirst, AppCompatRadioButton radioSecond, AppCompatTextView leftText, AppCompatTextView rightText) {
        // 11 is the observable slot count reserved in ViewDataBinding for subclasses to register
        // values in.
        super(bindingComponent, root, 11);
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public abstract void setViewModel(ListViewModel viewModel);
}
