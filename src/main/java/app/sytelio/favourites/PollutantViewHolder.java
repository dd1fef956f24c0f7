package app.sytelio.favourites;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BreathingBinding;

/** A pollutant row of the air quality list, holding its binding. */
public final class PollutantViewHolder extends RecyclerView.ViewHolder {
    public final BreathingBinding binding;

    public PollutantViewHolder(BreathingBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
