/*
 * Abstract binding base for a wheel-picker layout, keeping final references to a back button, a
 * constraint Group and the picker view. With zero local field slots it observes nothing itself, so
 * any binding logic belongs to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;

public abstract class AbstractWheelPickerBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final Group group;
    public final WheelPicker wheelPicker;

    public AbstractWheelPickerBinding(Object component, View view, AppCompatImageButton button, Group group, WheelPicker wheelPicker) {
        super(component, view, 0);
        this.backButton = button;
        this.group = group;
        this.wheelPicker = wheelPicker;
    }
}
