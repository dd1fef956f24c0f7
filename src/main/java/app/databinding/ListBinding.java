/*
 * Gives typed access to a recycler view and a text view named for the empty state, from a layout
 * that observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    public ListBinding(Object obj, View view, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView emptyText) {
        // Zero observed fields, so the base class keeps no change listeners.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
