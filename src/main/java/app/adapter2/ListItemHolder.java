/*
 * Row holder that keeps an IconTextBinding and hands that binding's root view to RecyclerView as
 * the item view.
 */
package app.adapter2;

import app.databinding.IconTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final IconTextBinding binding;

    public ListItemHolder(IconTextBinding iconTextBinding) {
        super(iconTextBinding.getRoot());
        binding = iconTextBinding;
    }
}
