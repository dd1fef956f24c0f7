package app.sytelio.favourites

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImagePairTextBinding

/** Row holder for the weather forecast mode of BookingWeatherAdapter. */
class ForecastViewHolder(val binding: ImagePairTextBinding) : RecyclerView.ViewHolder(binding.root)
