/*
 * Abstract binding base for a screen with a button, a coordinator layout, a recycler list, three
 * text views and an included toolbar binding, plus a settable AlertViewModel. It only holds these
 * references and computes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.viewmodel.AlertViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final ToolbarBinding toolbarBinding;
    /**
     * Unlike the view fields it is mutable, and it starts as null.
     */
    public AlertViewModel mViewModel;

    public RecyclerScreenBinding(Object _bindingComponent, View _root,
        MaterialButton button, CoordinatorLayout coordinator, RecyclerView recyclerView,
        AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
        ToolbarBinding toolbarBinding) {
        // 1 is the local field count given to ViewDataBinding, which leaves room for one observed
        // field.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.toolbarBinding = toolbarBinding;
    }
}
