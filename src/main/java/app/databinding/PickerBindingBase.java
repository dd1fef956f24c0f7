/*
 * Abstract base that keeps a picker screen's views, among them a WheelPicker, an item list and
 * left and right ConstraintLayouts, in final fields set once by the constructor. It declares no
 * variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.button.MaterialButton;

public abstract class PickerBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID;
    // views
    public final MaterialButton addButton;
    public final ConstraintLayout contentLayout;
    public final RecyclerView itemList;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final WheelPicker wheelPicker;

    static {
        DEFAULT_ID = 0;
    }

    public PickerBindingBase(Object bindingComponent, View root, MaterialButton addButton,
                                ConstraintLayout contentLayout, RecyclerView itemList, ConstraintLayout leftLayout, ConstraintLayout rightLayout,
                                WheelPicker wheelPicker) {
        // Zero observed fields: with no variables declared, nothing here needs a local field id.
        super(bindingComponent, root, 0);
        this.addButton = addButton;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.wheelPicker = wheelPicker;
    }
}
