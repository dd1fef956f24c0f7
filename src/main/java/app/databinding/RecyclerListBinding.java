/*
 * Abstract binding for a screen made of a toolbar binding over a RecyclerView, plus a static
 * inflate helper for its fixed layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ToolbarBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ToolbarBinding headerBinding;
    @NonNull
    public final RecyclerView listView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RecyclerListBinding(Object _bindingComponent, View _root, ToolbarBinding header, RecyclerView recyclerView) {
        // 0 matches LOCAL_FIELD_COUNT. The header is a ToolbarBinding, held alongside the list
        // view.
        super(_bindingComponent, _root, 0);
        this.headerBinding = header;
        this.listView = recyclerView;
    }

    /**
     * Inflates the layout through DataBindingUtil, which returns the generated concrete subclass.
     * attachToRoot has LayoutInflater's meaning, and root may be null when not attaching.
     */
    public static RecyclerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.utility_fragment, root, attachToRoot);
    }
}
