/*
 * Fills a RecyclerView with menu items in one of two layouts, chosen by the constructor's
 * viewType: 0 gives summary rows and any other value gives car grid cells. onCreateViewHolder
 * inflates the binding for that layout. onBindViewHolder casts the holder back to the matching
 * class, sets the text, and picks the light or dark image URL from the current night mode before
 * loading it with Glide. In both layouts a tap goes to the shared listener with the position and
 * the item. Only the adapter's own viewType field decides the layout, never the per-call argument.
 */
package app.dashboard.adapter

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.CarImageConfigHolder
import app.dashboard.cards.GridMenuClickListener
import app.databinding.DashboardNonConnectCarGridAdapterBinding
import app.databinding.SummaryRowBinding
import com.bumptech.glide.Glide
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.dashboard.model.MenuItem
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.AdapterListener

class MenuAdapter(
    activity: FragmentActivity,
    val items: ArrayList<MenuItem>?,
    val listener: AdapterListener,
    val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The activity, kept as a Context for reading night mode and for Glide requests.
     */
    val context: Context = activity

    override fun getItemCount(): Int {

        return when (viewType) {
            0 -> {
                items?.size ?: 0
            }
            else -> {
                items?.size ?: 0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ctx = context
        when (viewType) {
            0 -> {
                (holder as MenuViewHolder).apply {
                    // items!! holds here because getItemCount reports 0 when items is null, so no
                    // bind is requested in that case.
                    val item = items!![position]
                    binding.titleText.text = item.title
                    binding.subtitleText.text = item.subTitle
                    // Masks uiMode down to its night bits. NIGHT_NO selects the light image and
                    // NIGHT_YES the dark one, while an undefined night mode yields no image. A
                    // null URL also becomes empty.
                    val imgUrl: String = when (ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_NO -> {
                            item.lightModeImageUrl
                        }
                        Configuration.UI_MODE_NIGHT_YES -> {
                            item.darkModeImageUrl
                        }
                        else -> {
                            ""
                        }
                    } ?: ""
                    // An empty URL cancels any Glide load still pending on this recycled view and
                    // removes the old picture, so the row does not show another item's image.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        Glide.with(ctx)
                            .load(imgUrl)
                            .into(binding.menuImage)
                    } else {
                        Glide.with(ctx).clear(binding.menuImage)
                        binding.menuImage.setImageDrawable(null)
                    }
                    binding.divider.visibility = View.VISIBLE
                    // The listener captures the position at bind time. It is set again on every
                    // bind, so a recycled row reports its current item.
                    binding.container.setOnClickListener {
                        listener.onItemClickListener(position, item)
                    }
                    // The indicator is changed only when the item names a feature: it is hidden
                    // when AppUtils reports the feature disabled and shown otherwise. Items
                    // without a featureId keep whatever visibility the recycled view already had.
                    if (item.featureId != null) {
                        val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
                        binding.featureIndicator.visibility =
                            if (!AppUtils.isFeatureEnabled(item.featureId)) View.GONE else View.VISIBLE
                    }
                }
            }
            else -> {
                (holder as CarGridViewHolder).apply {
                    // The grid branch follows the same URL and clearing rules as the row branch,
                    // but sets only a title, with no subtitle, divider or indicator.
                    val item = items!![position]
                    binding.titleText.text = item.title
                    val imgUrl: String = when (ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_NO -> {
                            item.lightModeImageUrl
                        }
                        Configuration.UI_MODE_NIGHT_YES -> {
                            item.darkModeImageUrl
                        }
                        else -> {
                            ""
                        }
                    } ?: ""
                    if (!TextUtils.isEmpty(imgUrl)) {
                        Glide.with(ctx)
                            .load(imgUrl)
                            .into(binding.imageView)
                    } else {
                        Glide.with(ctx).clear(binding.imageView)
                        binding.imageView.setImageDrawable(null)
                    }
                    // A tap reports the row's position and item to the listener.
                    binding.container.setOnClickListener {
                        listener.onItemClickListener(position, item)
                    }
                }
            }
        }
    }

    /**
     * Chooses the holder by this.viewType rather than the argument, so it always matches the casts
     * in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val parentBinding: SummaryRowBinding = SummaryRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // MenuViewHolder is built from the root view, and its binding is assigned before
                // the holder is returned.
                MenuViewHolder(parentBinding.root).apply {
                    binding = parentBinding
                }
            }
            else -> {
                val parentBinding: DashboardNonConnectCarGridAdapterBinding = DashboardNonConnectCarGridAdapterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The context cast always holds because the context was given as a
                // FragmentActivity. The listener must be a GridMenuClickListener whenever viewType
                // is not 0, or this cast throws ClassCastException.
                CarGridViewHolder(context as FragmentActivity, parentBinding, listener as GridMenuClickListener)
            }
        }
    }
}
