/*
 * Lists favourite locations as rows showing city, temperature with a Celsius suffix, weather
 * summary and a matching weather image. items is never filled here, so its owner adds entries and
 * must notify the adapter. Each row's start image selects the favourite and its end image starts a
 * delete, both through FavouriteItemClickListener with the bound position.
 */
package app.sytelio.favourites

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FavouriteLayoutBinding
import picker.DialogCallback
import app.text.StringHelpers
import com.elsanix.brilator.sytelio.model.BreezoFavouriteLocation
import com.brilator.turkey.R
import androidx.core.content.ContextCompat as ContextColors

/**
 * Each row hands the listener to FavouriteItemClickListener, which casts it to
 * SytelioActivity, so it must be that activity.
 */
internal class FavouritesAdapter(val listener: DialogCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: ArrayList<BreezoFavouriteLocation> = ArrayList()
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created; binding relies on it being set.
     */
    var context: Context? = null

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context
        return AnswerPrefiller(
            FavouriteLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(answerPrefiller: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so the cast to AnswerPrefiller holds.
        val holder = answerPrefiller as AnswerPrefiller
        val location = this.items.get(position)
        val res = this.context
        // The climate summary is shown as text and also picks the weather image.
        val icon = location.climateSummary

        val temperatureString = StringHelpers.concatTwo(location.temperature, res?.getString(R.string.txt_celcius_degree))
        val placeholder: Drawable?

        holder.binding.apply {
            mTextPrimary.setText(location.city)
            mTextTertiary.setText(temperatureString)
            mTextSecondary.setText(icon)

            // The weather image defaults to sunny when the summary matches nothing or is missing
            when {
                // Checks run in this order and ignore case, so a summary such as "Rainy then
                // Cloudy" gets the cloudy image.
                icon != null && icon.contains("cloudy", true) -> {
                    placeholder = ContextColors.getDrawable(res!!, R.drawable.img_cloudy)
                }
                icon != null && icon.contains("rainy", true) -> {
                    placeholder = ContextColors.getDrawable(res!!, R.drawable.img_rainy)
                }
                icon != null && icon.contains("thunder", true) -> {
                    placeholder = ContextColors.getDrawable(res!!, R.drawable.img_thunder)
                }
                icon != null && icon.contains("snow", true) -> {
                    placeholder = ContextColors.getDrawable(res!!, R.drawable.img_snow)
                }
                else -> {
                    placeholder = ContextColors.getDrawable(res!!, R.drawable.img_sunny)
                }
            }

            mImageStart.setImageDrawable(placeholder)

            // Listeners capture the bound position, so rows must be rebound after items shift, or
            // taps act on the old index.
            mImageStart.setOnClickListener(FavouriteItemClickListener(this@FavouritesAdapter, position, 0))

            mImageEnd.setOnClickListener(FavouriteItemClickListener(this@FavouritesAdapter, position, 1))
        }
    }
}
