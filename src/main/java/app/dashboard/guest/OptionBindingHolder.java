/*
 * RecyclerView row holder whose item view is the title binding's root; it keeps that binding and
 * the SelectionAdapter passed in for later binding.
 */
package app.dashboard.guest;

import app.databinding.TitleBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionBindingHolder extends RecyclerView.ViewHolder {
    public final SelectionAdapter owner;
    public final TitleBindingBase binding;

    public OptionBindingHolder(
            SelectionAdapter selectionAdapter, TitleBindingBase titleBinding) {
        super(titleBinding.getRoot());
        this.owner = selectionAdapter;
        this.binding = titleBinding;
    }
}
