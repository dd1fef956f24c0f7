/*
 * Shows shop categories as icon-and-title cells. Each bind sets the title and shows the new badge
 * only for items flagged new, unless hideNewBadge is set. It then loads the icon with Glide. items
 * and the flags are plain properties that send no change notification, so callers set them before
 * the list is shown or refresh the adapter themselves. A tap passes the clicked view and its
 * holder to the listener.
 */
package app.shophome.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTwoLabelBinding
import app.picker.PickerListener
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.shophome.model.ShopCategory
import com.brilator.turkey.R

class ShopCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var hideNewBadge = false
    var itemType = 0
    var listener: PickerListener? = null
    var items: List<ShopCategory>? = null

    /**
     * A null list counts as empty.
     */
    override fun getItemCount(): Int {
        items?.let {
            return it.size
        }

        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShopCategoryChildViewHolder).apply {
            val item = (items?.get(position) ?: ArrayList<Any>()) as ShopCategory
            var imageUrl: String = item.iconUrl ?: ""
            // titleText serves as the new badge here, while the category name goes into
            // subtitleText.
            binding.titleText.visibility =
                    if (item.isNew == true && !hideNewBadge) View.VISIBLE else View.GONE
            binding.subtitleText.text = item.title
            // A null or empty icon URL skips the image load and clears the icon.
            if (!TextUtils.isEmpty(imageUrl)) {
                try {
                    // The icon is centered inside its view and loaded at high priority, with the
                    // app logo shown while loading and on error.
                    val requestOptions = RequestOptions()
                            .centerInside()
                            .placeholder(R.drawable.app_logo)
                            .error(R.drawable.app_logo)
                            .priority(Priority.HIGH)
                    binding.iconImage?.let {
                        Glide.with(binding.root.context)
                                .load(imageUrl)
                                .apply(requestOptions)
                                .into(it)
                    }
                } catch (e: Exception) {
                    // Any exception from building or starting the load is printed, and the bind
                    // continues without a new icon.
                    e.printStackTrace()
                }
            } else {
                binding.iconImage?.let {
                    Glide.with(binding.root.context).clear(it)
                    it.setImageDrawable(null)
                }
            }
        }
        // Set on every bind, outside apply. With a null listener, taps do nothing.
        holder.itemView.setOnClickListener {
            listener?.onProductItemClick(it, holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val parentBinding: ImageTwoLabelBinding = ImageTwoLabelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ShopCategoryChildViewHolder(parentBinding)
    }
}
