/*
 * Abstract binding base for a contact list screen: it keeps final references to a RecyclerView and
 * an included toolbar binding, while a subclass implements setViewModel to bind a
 * ContactViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.toolbar.ToolbarBinding;
import app.viewmodel.ContactViewModel;

public abstract class OtherContactActivityBinding extends ViewDataBinding {
    public final RecyclerView contactRecyclerView;
    public final ToolbarBinding includeActionBar;
    public ContactViewModel viewModel;

    public OtherContactActivityBinding(Object _bindingComponent, View _root, RecyclerView contactRecyclerView, ToolbarBinding includeActionBar) {
        // Reserves one local field slot, id 0, for an observable the subclass registers.
        super(_bindingComponent, _root, 1);
        this.contactRecyclerView = contactRecyclerView;
        this.includeActionBar = includeActionBar;
    }

    public abstract void setViewModel(ContactViewModel viewModel);
}
