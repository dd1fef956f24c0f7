/*
 * A RecyclerView holder for one summary row that hands the binding's root view to the base holder
 * and keeps the binding for filling in the row.
 */
package app.ui.holder;

import app.databinding.SummaryRowsBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final SummaryRowsBinding binding;

    public ItemViewHolder(SummaryRowsBinding summaryRowsBinding) {
        super(summaryRowsBinding.getRoot());
        this.binding = summaryRowsBinding;
    }
}
