package app.ui.holder;

import app.databinding.SummaryRowsBinding;

import androidx.recyclerview.widget.N0_2;

public final class ItemViewHolder extends N0_2 {
    public final SummaryRowsBinding binding;

    public ItemViewHolder(SummaryRowsBinding summaryRowsBinding) {
        // The binding's root view becomes this holder's item view.
        super(summaryRowsBinding.getRoot());
        this.binding = summaryRowsBinding;
    }
}
