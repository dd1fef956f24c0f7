/*
 * Holds the views of the add-document form as typed fields, plus the form view model they are
 * bound to; a subclass supplies setViewModel and the binding logic. The constructor only stores
 * the views it is given, matching them by position.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.document.DocumentFormViewModel;
import app.toolbar.ToolbarBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityAddDocumentBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageView avatarView;
    public final AppCompatImageView backButton;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView titleView;
    public final TextInputEditText phoneInput;
    public final MaterialButton saveButton;
    public final AppCompatTextView helperView;
    public final AppCompatTextView hintView;
    public final ConstraintLayout contentLayout;
    public final ToolbarBinding toolbarBinding;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final AppCompatTextView errorView;
    public final RecyclerView recyclerView;

    /**
     * Assigned only through setViewModel in a subclass; nothing here sets it, so it stays null
     * until that call.
     */
    public DocumentFormViewModel viewModel;

    public ActivityAddDocumentBinding(Object obj, View view, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, AppCompatTextView appCompatTextView, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout, ToolbarBinding toolbarBinding, AppCompatTextView appCompatTextView2, TextInputEditText textInputEditText3, TextInputLayout textInputLayout, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, MaterialButton materialButton) {
        // The 10 given to ViewDataBinding is the number of local field slots the binding may
        // observe, so a subclass can register observables under ids 0 to 9.
        super(obj, view, 10);
        // Each argument is stored by its position in the parameter list, and that order differs
        // from the field declaration order: the sixth argument, a RecyclerView, goes to
        // recyclerView, while the eighth and ninth go to nameInput and emailInput. Swapping two
        // views of the same type would still compile but bind the wrong view.
        this.appBar = appBarLayout;
        this.backButton = appCompatImageView;
        this.closeButton = appCompatImageView2;
        this.recyclerView = recyclerView;
        this.titleView = appCompatTextView;
        this.nameInput = textInputEditText;
        this.emailInput = textInputEditText2;
        this.avatarView = appCompatImageView3;
        this.contentLayout = constraintLayout;
        this.toolbarBinding = toolbarBinding;
        this.errorView = appCompatTextView2;
        this.phoneInput = textInputEditText3;
        this.phoneLayout = textInputLayout;
        this.hintView = appCompatTextView3;
        this.helperView = appCompatTextView4;
        this.saveButton = materialButton;
    }

    public abstract void setViewModel(DocumentFormViewModel documentFormViewModel);
}
