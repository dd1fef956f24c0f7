/*
 * Handles a tap on a menu row. It reports the item to the adapter listener with index -1 and, if
 * the item's feature is still flagged new, marks it seen and hides the row's new tag.
 */
package app.adapter3

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.CarImageConfigHolder
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.dashboard.model.MenuItem
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.AdapterListener

class MenuItemClickListener(
    private val adapterListener: AdapterListener?,
    private val menuItem: MenuItem?,
    private val position: Int
) : View.OnClickListener {

    /**
     * Both branches do the same thing, so position has no effect; the listener and the item must
     * be non-null or the !! throws.
     */
    override fun onClick(view: View) {
        when (position) {
            0 -> handleItemClick(adapterListener!!, menuItem!!, view)
            else -> handleItemClick(adapterListener!!, menuItem!!, view)
        }
    }

    private fun handleItemClick(listener: AdapterListener, item: MenuItem, view: View) {
        listener.onItemClickListener(-1, item)

        val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
        if (AppUtils.isNewFeature(item.featureId)) {
            AppUtils.markFeatureSeen(item.featureId)
            val parent = view.parent
            // The tag is looked up only when the tapped view's direct parent is a
            // ConstraintLayout; the feature is marked seen either way.
            if (parent is ConstraintLayout) {
                parent.findViewById<AppCompatTextView>(R.id.newTagTextView).visibility = View.GONE
            }
        }
    }
}
