/*
 * Row holder that keeps a GroupLabelsBinding and hands that binding's root view to RecyclerView as
 * the item view.
 */
package app.adapter2;

import app.databinding.GroupLabelsBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class RowHolder extends RecyclerView.ViewHolder {
    public final GroupLabelsBinding binding;

    public RowHolder(GroupLabelsBinding groupLabelsBinding) {
        super(groupLabelsBinding.getRoot());
        binding = groupLabelsBinding;
    }
}
