/*
 * Builds one chip per menu item and keeps the chips' bindings keyed by item id, in menu order. All
 * selection goes through setItemSelected. A chip tap reaches it through onChipClick with the
 * chip's id. setItemSelected marks that chip selected, shows its title, hides every other title
 * and then calls the listener. Title and badge calls look the item up by id and do nothing for an
 * unknown id.
 */
package com.tortavex.uicomponents.chipnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupMenu
import com.tortavex.uicomponents.R
import com.tortavex.uicomponents.chipnavigation.util.ConstantsKt
import com.tortavex.uicomponents.databinding.CnbHorizontalMenuItemBinding

/**
 * A bottom navigation bar of chips, one per item of the menu resource (attribute cnb_menuResource): the
 * selected chip shows its title; a badge can be shown on any chip; the listener gets the selected item id.
 */
class ChipNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * The LinkedHashMap keeps menu order. Two items with the same id leave only the later binding
     * in the map, though both chips are still added as views.
     */
    private val items = LinkedHashMap<Int, CnbHorizontalMenuItemBinding>()
    private var listener: ((Int) -> Unit)? = null

    /**
     * This stays NO_ID until something is selected; loading a menu selects nothing by itself.
     */
    var selectedItemId = View.NO_ID
        private set

    init {
        orientation = HORIZONTAL
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ChipNavigationBar)
        val menuRes = attributes.getResourceId(R.styleable.ChipNavigationBar_cnb_menuResource, 0)
        // The attributes are recycled once the menu id has been read. With no menu attribute (0),
        // the bar starts empty.
        attributes.recycle()
        if (menuRes != 0) setMenuResource(menuRes)
    }

    fun setMenuResource(menuRes: Int) {
        // Old chips and bindings are cleared first, so loading a menu replaces the chips rather
        // than adding to them. selectedItemId is not reset.
        removeAllViews()
        items.clear()
        // The PopupMenu is used only for the empty Menu it supplies for MenuInflater to fill.
        val menu = PopupMenu(context, this).menu
        MenuInflater(context).inflate(menuRes, menu)
        for (i in 0 until menu.size()) addItem(menu.getItem(i))
    }

    private fun addItem(item: MenuItem) {
        val container = FrameLayout(context).apply {
            // The container takes the item id, so a click maps back to its item through chip.id.
            id = item.itemId
            isEnabled = item.isEnabled
            // A disabled container does not react to taps, so it cannot be selected by touch,
            // though setItemSelected still selects it.
            alpha = if (item.isEnabled) 1f else ConstantsKt.ALPHA_DISABLED
        }
        val binding = CnbHorizontalMenuItemBinding.inflate(LayoutInflater.from(context), container)
        binding.cnbItemIcon.setImageDrawable(item.icon)
        binding.cbnItemTitle.text = item.title
        // Every title starts hidden; only the selected chip later shows its title.
        binding.cbnItemTitle.visibility = View.GONE
        container.setOnClickListener { onChipClick(this, it) }
        addView(container, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        items[item.itemId] = binding
    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun setItemSelected(id: Int) {
        // An unknown id is ignored, with no change and no listener call.
        if (!items.containsKey(id)) return
        for ((itemId, binding) in items) {
            val selected = itemId == id
            binding.root.isSelected = selected
            binding.cbnItemTitle.visibility = if (selected) View.VISIBLE else View.GONE
        }
        selectedItemId = id
        // The listener is called on every valid call, even when the id was already selected.
        listener?.invoke(id)
    }

    fun setTitle(id: Int, title: CharSequence?) {
        items[id]?.cbnItemTitle?.text = title
    }

    /**
     * Returns null when the id is unknown.
     */
    fun showBadge(id: Int) = items[id]?.cnbItemIcon?.showBadge()

    fun dismissBadge(id: Int) = items[id]?.cnbItemIcon?.dismissBadge()

    companion object {
        /** A tap on a chip selects the item the chip stands for. */
        @JvmStatic
        fun onChipClick(bar: ChipNavigationBar, chip: View) = bar.setItemSelected(chip.id)
    }
}
