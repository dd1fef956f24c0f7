/*
 * Abstract binding that keeps an icon, a radio group with two radio buttons, a label, three cards,
 * two switches and a nested ToolbarBinding. It also holds a CommunicationPreferenceViewModel field
 * and declares an abstract setViewModel for it.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;
import app.viewmodel.CommunicationPreferenceViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class SettingsOptionsBinding extends ViewDataBinding {
    
    public final AppCompatImageView icon;
    public final RadioButton radioOn;
    public final RadioGroup radioGroup;
    public final AppCompatTextView label;
    /**
     * A binding object rather than a view, so the toolbar's views are reached through its own
     * fields.
     */
    public final ToolbarBinding toolbar;
    public final MaterialCardView card;
    public final RadioButton radioSecond;
    public final MaterialCardView card2;
    public final SwitchCompat switchFirst;
    public final SwitchCompat switchSecond;
    public final MaterialCardView card3;

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public CommunicationPreferenceViewModel viewModel;

    public SettingsOptionsBinding(Object bindingComponent, View root, AppCompatImageView icon, RadioButton radioOn, RadioGroup radioGroup, AppCompatTextView label, ToolbarBinding toolbar, MaterialCardView card, RadioButton radioSecond, MaterialCardView card2, SwitchCompat switchFirst, SwitchCompat switchSecond, MaterialCardView card3) {
        // 5 is the observable slot count reserved in ViewDataBinding for subclasses to register
        // values in.
        super(bindingComponent, root, 5);
        this.icon = icon;
        this.radioOn = radioOn;
        this.radioGroup = radioGroup;
        this.label = label;
        this.toolbar = toolbar;
        this.card = card;
        this.radioSecond = radioSecond;
        this.card2 = card2;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.card3 = card3;
    }

    /**
     * Left to subclasses, which decide how the model is stored and which bindings it marks dirty.
     */
    public abstract void setViewModel(CommunicationPreferenceViewModel viewModel);
}
