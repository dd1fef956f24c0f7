/*
 * Base binding for a layout with a RecyclerView and an included toolbar. It holds a
 * ContactViewModel that subclasses assign through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ToolbarBinding;
import app.viewmodel.ContactViewModel;

public abstract class RecyclerBinding2 extends ViewDataBinding
{

    public final ToolbarBinding includedBinding;
    /**
     * Null until a subclass's setViewModel assigns it.
     */
    public ContactViewModel mViewModel;
    public final RecyclerView recyclerView;

    public RecyclerBinding2(Object bindingComponent, View view, RecyclerView recyclerView, ToolbarBinding includedBinding)
    {
        // 1 is the number of local observable slots a subclass may register.
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
    }

    public abstract void setViewModel(ContactViewModel viewModel);
}
