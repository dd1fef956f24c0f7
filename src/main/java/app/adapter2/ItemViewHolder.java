/*
 * Row holder for a RecyclerView item; its text binding field is assigned after construction, not
 * by the constructor.
 */
package app.adapter2;

import app.databinding.SimpleTextBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public SimpleTextBinding binding;

    public ItemViewHolder(View view) {
        super(view);
    }
}
