package app.ambient.ui;

import app.databinding.ListItemBinding2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the row binding, with itemView as its root, and the click listener for that row.
 */
public final class ListItemViewHolder extends RecyclerView.ViewHolder
{

    public final AmbientFavoritesAdapter listener;
    public final ListItemBinding2 binding;

    public ListItemViewHolder(AmbientFavoritesAdapter listener, ListItemBinding2 binding)
    {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }
}
