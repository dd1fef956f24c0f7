/*
 * Holds one favorites row: the binding, whose root view becomes the item view, and a reference to
 * the owning AmbientFavoritesAdapter.
 */
package app.ambient.ui;

import app.databinding.ItemFavoritesBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemViewHolder extends RecyclerView.ViewHolder
{

    public final AmbientFavoritesAdapter listener;
    public final ItemFavoritesBinding binding;

    public ListItemViewHolder(AmbientFavoritesAdapter listener, ItemFavoritesBinding binding)
    {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }
}
