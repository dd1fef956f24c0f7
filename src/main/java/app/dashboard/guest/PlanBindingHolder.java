/*
 * RecyclerView row holder for a vehicle item: the binding's root becomes the item view, and the
 * binding and the GuestVehicleAdapter passed in stay reachable.
 */
package app.dashboard.guest;

import app.databinding.VehicleItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PlanBindingHolder extends RecyclerView.ViewHolder {
    public final GuestVehicleAdapter owner;
    public final VehicleItemBinding binding;

    public PlanBindingHolder(GuestVehicleAdapter owner, VehicleItemBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
