package app.adapter3;

import app.databinding.SummaryRowBinding;

import android.view.View;

import androidx.recyclerview.widget.N0_2;

public final class BindingViewHolder extends N0_2 {
    /**
     * Not set by the constructor; null until the caller assigns it.
     */
    public SummaryRowBinding binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
    }
}
