/*
 * RecyclerView row holder whose settings item binding is assigned after construction through a
 * public field.
 */
package app.adapter3;

import app.databinding.SettingsItemBindingBase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public SettingsItemBindingBase binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
    }
}
