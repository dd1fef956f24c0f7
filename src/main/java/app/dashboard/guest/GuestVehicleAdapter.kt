/*
 * Shows guest vehicles as cards in a RecyclerView, one card per entry of the replaceable vehicles
 * list. Each card is inflated as a PlanBindingHolder that keeps this adapter as its owner. Binding
 * a card loads its preview image through Glide, or a default car drawable if there is none. It
 * also sets the favorite icon from isFavoriteVehicle, shows the vehicle name and attaches click
 * handlers to the explore button and the favorite icon. Other code refreshes the cards by
 * assigning vehicles and then calling notifyDataSetChanged.
 */
package app.dashboard.guest

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.adapter.ClickHandler
import app.callbacks.ImageRequestListener
import app.databinding.VehicleItemBinding
import app.listener.FavoriteVehicleHandler
import app.picker.VehicleCardListener

import com.fennolio.brilator.model.response.guestvehicle.Datum
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.brilator.turkey.R

import java.util.ArrayList

class GuestVehicleAdapter(activity: FragmentActivity, listener: FavoriteVehicleHandler) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context = activity
    /**
     * This is always false, so onBindViewHolder never hides the favorite icon.
     */
    val hideFavoriteIcon: Boolean = false
    val clickListener: VehicleCardListener = listener
    /**
     * This is nullable and reassigned from outside. getItemCount treats null as an empty list.
     */
    var vehicles: MutableList<Datum>? = ArrayList()

    override fun getItemCount(): Int {
        return if (vehicles != null) vehicles!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: VehicleItemBinding =
            VehicleItemBinding.inflate(inflater, parent, false)
        return PlanBindingHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a PlanBindingHolder for every view
        // type.
        val catalogHolder = holder as PlanBindingHolder
        val model = vehicles?.get(position)

        model?.let {
            val adapter = catalogHolder.owner
            val hideFavoriteIcon: Boolean = adapter.hideFavoriteIcon
            val binding = catalogHolder.binding
            if (hideFavoriteIcon) {
                binding.favoriteImageView.visibility = View.GONE
            }

            // A null or empty URL falls back to default_car. Otherwise Glide loads the image
            // center-cropped, at high priority, with ic_loading as both placeholder and error
            // image.
            if (!TextUtils.isEmpty(model.previewImageUrl)) {
                val mediaUrl = model.previewImageUrl
                catalogHolder.binding.badgeImageView.let { imageView: AppCompatImageView -> Glide.with(adapter.context).load(mediaUrl).listener(ImageRequestListener(4)).apply(RequestOptions().centerCrop().placeholder(R.drawable.ic_loading).error(R.drawable.ic_loading).priority(Priority.HIGH)).into(imageView) }
            } else {
                binding.badgeImageView.setImageResource(R.drawable.default_car)
            }

            // Comparing against Boolean.TRUE treats a null flag as not favorite.
            binding.favoriteImageView.setImageResource(if (java.lang.Boolean.TRUE == model.isFavoriteVehicle) R.drawable.ic_fav_select else R.drawable.ic_fav_unselect)
            val description = model.description
            if (!TextUtils.isEmpty(description) && description != null && description.lowercase().equals("null")) {
            }

            binding.vehicleDescriptionView.setText(model.name)
            binding.vehicleNameView.setVisibility(View.GONE)
            val clickHandler = ClickHandler(15, model, adapter)
            binding.exploreButton.setOnClickListener(clickHandler)
            // A new listener is built on every bind, so it captures the model currently shown by
            // this recycled holder.
            val favoriteClickListener = FavoriteClickListener(model, adapter, catalogHolder)
            binding.favoriteImageView.setOnClickListener(favoriteClickListener)

        }

    }
}
