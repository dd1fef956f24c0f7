/*
 * RecyclerView holder; binding stays null after construction until its user assigns it.
 */
package viewholder;

import app.databinding.HeaderBindingBase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public HeaderBindingBase binding;

    public ItemHolder(View view) {
        super(view);
    }

}
