/*
 * Shows a selectable list of vehicles, each row with a name, an image and a border marking the
 * chosen one. The owner fills vehicles and sets selectedPosition, and must refresh the adapter
 * itself, because both are plain properties that notify nothing. Each row click is handed to a
 * DispatchingClickListener built from the row position, the number 5 and this adapter.
 */
package booking.ui

import app.databinding.ItemBindingBase
import app.picker.StatusCallback
import app.document.adapter.DispatchingClickListener

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.fennolio.brilator.model.testDrive.VehicleListItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brilator.turkey.R

import androidx.core.content.ContextCompat

class CarListAdapter (
    private val context: Context,
    val listener: StatusCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries may be null. A null entry's row keeps its recycled content but still gets a click
     * handler.
     */
    var vehicles = arrayListOf<VehicleListItem?>()

    /**
     * -1 means no vehicle is selected, so every row gets the gray border.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return vehicles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CarListViewHolder
        val itemData = vehicles[position]
        val binding= viewHolder.binding
        if (itemData != null) {
            val vehicle =vehicles[position]

            val selected = selectedPosition

            binding.titleText.text = vehicle?.name

            val url = vehicle?.imageUrl

            // Only a non-empty, well-formed URL is loaded. With the disk cache off, an image not
            // held in memory is fetched again. The default car picture shows while loading, on
            // error, and when the URL is rejected.
            if (!TextUtils.isEmpty(url) && URLUtil.isValidUrl(url)) {
                val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.default_car)
                    .error(R.drawable.default_car)
                Glide.with(viewHolder.context)
                    .load(url)
                    .apply(options)
                    .into(binding.imageView)
            } else
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(viewHolder.context, R.drawable.default_car))

            // The row at selectedPosition gets the blue stroke. For example, with selectedPosition
            // 2, row 2 is blue and every other row is gray.
            binding.rootLayout.background =
                ContextCompat.getDrawable(
                    viewHolder.context,
                    if (selected == position)
                        R.drawable.blue_stroke_white_bg
                    else
                        R.drawable.gray_stroke_white_bg
                )
        }
        binding.root.setOnClickListener(
            DispatchingClickListener(
                position,
                5,
                this
            )
        )
    }

    /**
     * Each holder receives the adapter's context rather than the parent's, and onBindViewHolder
     * loads images and drawables with it.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.td_car_list_adapter,
            parent,
            false
        )
        return CarListViewHolder(binding, context)
    }

}
