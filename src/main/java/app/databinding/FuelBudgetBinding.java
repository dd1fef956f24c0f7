/*
 * Abstract base for a binding that exposes a budget screen's views and nested bindings as final
 * fields, along with an EditorViewModel variable. A concrete subclass supplies setViewModel and
 * the binding pass, while this class only stores the references it is given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.editor.EditorViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FuelBudgetBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final MaterialButton submitButton;

    /**
     * headerView and budgetBar hold nested bindings rather than plain views, so their own views
     * are reached through them.
     */
    public final FileUploadBindingBase headerView;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView minBudgetText;

    public final AppCompatTextView maxBudgetText;

    /**
     * Also a nested binding. It is a ToolbarBinding despite the field name.
     */
    public final ToolbarBinding progressView;

    public final AppCompatTextView budgetText;

    public final DocumentUploadBinding budgetBar;

    public final ConstraintLayout footerLayout;

    /**
     * The constructor leaves this unset, so it stays null until a view model is assigned.
     */
    public EditorViewModel viewModel;

    public FuelBudgetBinding(Object obj, View view, AppCompatTextView appCompatTextView, MaterialButton materialButton, FileUploadBindingBase fileUploadBindingBase, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ToolbarBinding toolbarLayoutBinding, AppCompatTextView appCompatTextView4, DocumentUploadBinding documentUploadBinding, ConstraintLayout constraintLayout2) {
        // 6 is the number of observable fields this binding can track in its registration slots.
        super(obj, view, 6);
        this.titleText = appCompatTextView;
        this.submitButton = materialButton;
        this.headerView = fileUploadBindingBase;
        this.contentLayout = constraintLayout;
        this.minBudgetText = appCompatTextView2;
        this.maxBudgetText = appCompatTextView3;
        this.progressView = toolbarLayoutBinding;
        this.budgetText = appCompatTextView4;
        this.budgetBar = documentUploadBinding;
        this.footerLayout = constraintLayout2;
    }

    public abstract void setViewModel(EditorViewModel editorviewmodel);
}
