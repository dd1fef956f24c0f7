/*
 * Holds one selectable row: the ViewPairBinding, whose root view becomes the item view, and a
 * reference to the owning UtilityAdapter.
 */
package app.ambient.ui;

import app.adapters.UtilityAdapter;
import app.databinding.ViewPairBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectableItemViewHolder extends RecyclerView.ViewHolder
{

    public final UtilityAdapter adapter;
    public final ViewPairBinding binding;

    public SelectableItemViewHolder(UtilityAdapter adapter, ViewPairBinding binding)
    {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
