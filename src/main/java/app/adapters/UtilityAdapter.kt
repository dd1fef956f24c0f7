/*
 * One RecyclerView adapter serves eight different lists. Each constructor fixes kind and fills the
 * untyped owner, items and extra slots, whose meaning depends on that kind. getItemCount,
 * onCreateViewHolder and onBindViewHolder each branch on kind and cast the slots back to the types
 * that constructor stored, so a slot always has to match its kind. Kind 2 keeps its rows in extra,
 * filled through appendItems and clearIf. Kind 3 keeps its colours in owner and one selection flag
 * per colour in extra, changed by selectIndex. Row click listeners receive the adapter and the
 * bound position.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClickHandler
import app.alerts.AlertItemClickListener
import app.alerts.viewmodel.AlertViewModel
import app.alerts.viewmodel.AlnoNiaViewModel
import app.ambient.ui.ItemList
import app.ambient.ui.SelectableItemViewHolder
import app.ambient.ui.SingleSelectClickListener
import app.base.BaseActivity
import app.dashboard.adapter.BoundContextViewHolder
import app.databinding.CardBindingBase
import app.databinding.ConstraintTextBinding
import app.databinding.ImageTextBinding
import app.databinding.ImageTransitionBinding
import app.databinding.RecyclerTextBinding
import app.databinding.ServiceTypeAdapterBinding
import app.databinding.ToggleBinding
import app.databinding.ViewPairBinding
import app.dealer.AdvisorViewHolder
import app.dealer.ServiceTypeViewHolder
import app.document.adapter.DispatchingClickListener
import app.expense.list.ExpenseItemViewHolder
import app.picker.PickerListener
import app.picker.StatusCallback
import app.shophome.adapter.ShopCategoryAdapter
import app.shophome.adapter.ShopCategoryViewHolder
import base.CheckedChangeListener
import androidx.core.content.ContextCompat
import com.elsanix.brilator.dashboard.model.UtilityObj
import com.elsanix.brilator.ixmelin.model.TimelineData
import com.elsanix.brilator.alnonia.model.AlertDetail
import com.elsanix.brilator.alnonia.model.EngineIdleTimeObject
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableAdvisorListItem
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceTypeItemObj
import com.elsanix.brilator.shophome.model.ShopCategory
import com.elsanix.brilator.shophome.model.WebLinkMenu
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import events.ValueListener

/** Adapter shared by several lists; [kind] selects the layout and how a row is bound. */
class UtilityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each constructor sets a value from 0 to 7: 0 engine idle times, 1 alert details, 2 timeline
     * entries, 3 colour swatches, 4 advisors, 5 service types, 6 web link menus, 7 utility
     * objects. Kind 7 is handled by the else branches.
     */
    val kind: Int
    /**
     * Holds a context or activity for kinds 0, 4, 5 and 7, the AlertViewModel for kind 1, and the
     * colour list for kind 3. For kind 2 it is filled with the parent's context when a holder is
     * created.
     */
    var owner: Any? = null
    /**
     * This is the row list except for kind 2, where it holds the ValueListener, and kind 3, where
     * it holds the StatusCallback. It is public and mutable, so kind 6 rows can be assigned after
     * construction.
     */
    var items: Any? = null
    /**
     * Holds the companion per kind: the view model for kind 0, listeners for kinds 1, 4 and 5, and
     * the sub label flag for kind 7. For kind 2 it holds the row list itself, and for kind 3 the
     * selection flags.
     */
    var extra: Any? = null

    /**
     * Kind 6 leaves all three slots null. getItemCount reports 0 until items is assigned from
     * outside.
     */
    constructor() : super() {
        this.kind = 6
    }

    /**
     * Kind 4 is the advisor list. onCreateViewHolder inflates from owner, so owner must be an
     * Activity here.
     */
    constructor(context: Activity, items: List<AvailableAdvisorListItem>?, listener: com.tortavex.uicomponents.listener.AdapterListener?) : super() {
        this.kind = 4
        owner = context
        this.items = items
        extra = listener
    }

    /**
     * Kind 0 is the engine idle times. EngineIdleClickListener reads the view model back out of
     * extra to save the chosen limit.
     */
    constructor(ctx: Context, items: ArrayList<EngineIdleTimeObject>?, viewModel: AlnoNiaViewModel) : super() {
        this.kind = 0
        owner = ctx
        this.items = items
        extra = viewModel
    }

    /**
     * Kind 1 puts the view model in owner rather than a context, and its holders are built from
     * that view model and the listener.
     */
    constructor(context: Context, list: List<AlertDetail>, viewModel: AlertViewModel, listener: AlertItemClickListener?) : super() {
        this.kind = 1
        this.items = list
        owner = viewModel
        extra = listener
    }

    /**
     * Kind 5 is the service types. owner supplies the inflater, so it must be a Context.
     */
    constructor(ctx: Context, list: List<ServiceTypeItemObj>, listener: CheckedChangeListener?) : super() {
        this.kind = 5
        owner = ctx
        this.items = list
        extra = listener
    }

    /**
     * Kind 7 keeps showSubLabel in extra, and it is passed unchanged to each
     * BoundContextViewHolder.
     */
    constructor(activity: FragmentActivity?, items: ArrayList<UtilityObj>?, showSubLabel: Boolean?) : super() {
        this.kind = 7
        owner = activity
        this.items = items
        extra = showSubLabel
    }

    /**
     * Kind 3 takes its row count from the five colour ints placed in owner. The callback sits in
     * items and is never read by this adapter's code.
     */
    constructor(callback: StatusCallback?) : super() {
        kind = 3
        owner = ItemList().apply {
            add(-51405)
            add(-5818881)
            add(-18363)
            add(-11718145)
            add(-42834)
        }
        // The flags are sized from the colour list, one per colour, and start all zero, so no
        // swatch shows as selected until selectIndex runs.
        extra = IntArray((owner as ItemList).size)
        items = callback
    }

    /**
     * Kind 2 starts with an empty row list, so getItemCount is 0 until appendItems is called.
     */
    constructor(listener: ValueListener) : super() {
        kind = 2
        items = listener
        extra = ArrayList<TimelineData>()
    }

    fun appendItems(items: List<TimelineData>) {
        // The old size is read before addAll so the inserted range starts right after the existing
        // rows. For example, with 10 rows, appending 5 notifies positions 10 to 14.
        val pos = (extra as ArrayList<TimelineData>).size
        (extra as ArrayList<TimelineData>).addAll(items)
        notifyItemRangeInserted(pos, items.size)
    }

    /**
     * A null id is reported as 0. An index outside the list throws.
     */
    fun timelineIdAt(position: Int): Int =
        (extra as ArrayList<TimelineData>)[position].id ?: 0

    /** Clears if [clear] is true. */
    fun clearIf(clear: Boolean) {
        // Passing false leaves the list and the view untouched. Passing true empties the rows and
        // redraws every position.
        if (clear) {
            (extra as ArrayList<TimelineData>).clear()
            notifyDataSetChanged()
        }
    }

    /**
     * index is compared with the stored colour values, not with positions. For example,
     * selectIndex(-18363) matches position 2, so the flags become [0, 0, 1, 0, 0].
     */
    fun selectIndex(index: Int) {
        var colorIndex = 0
        // This is a linear search that stops at the first match. If no colour equals index,
        // colorIndex stays 0 and the first swatch is flagged.
        for (i in 0 until (owner as ItemList).size) {
            if ((owner as ItemList)[i] == index) {
                colorIndex = i
                break
            }
        }

        // Every flag is rewritten, so exactly one entry is 1 after each call.
        for (i in 0 until (extra as IntArray).size) {
            if (i == colorIndex)
                (extra as IntArray)[i] = 1
            else
                (extra as IntArray)[i] = 0
        }

        notifyDataSetChanged()
    }

    /**
     * Kinds 0 and 1 cast items as non-null and throw if it is null. Kind 2 counts the rows in
     * extra and kind 3 counts the colours. The other kinds fall back to 0 when items is null.
     */
    override fun getItemCount(): Int {
        return when (kind) {
            0, 1 -> (items as List<*>).size
            2 -> (extra as ArrayList<*>).size
            3 -> (owner as ItemList).size
            else -> (items as List<*>?)?.size ?: 0
        }
    }

    /**
     * viewType is ignored. Each kind always uses the same single layout and holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (kind) {
            0 -> {
                val binding = ConstraintTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EngineIdleViewHolder(owner as Context, binding, extra as AlnoNiaViewModel)
            }
            1 -> {
                val binding = ToggleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SurveyItemViewHolder(binding, owner as AlertViewModel, extra as AlertItemClickListener?)
            }
            2 -> {
                // The kind 2 constructor receives no context, so one is captured here.
                // onBindViewHolder reads it for the currency symbol and icons, which means rows
                // must be created before they can be bound.
                owner = parent.context
                val binding = CardBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                ExpenseItemViewHolder(binding)
            }
            3 -> {
                val binding = ViewPairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SelectableItemViewHolder(this, binding)
            }
            4 -> {
                // This layout is inflated by resource id and then cast to its binding type, using
                // owner, which must be an Activity, for the inflater.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(owner as Activity),
                    R.layout.service_adviser_adapter,
                    parent,
                    false
                ) as ImageTransitionBinding
                AdvisorViewHolder(this, binding)
            }
            5 -> {
                val binding = ServiceTypeAdapterBinding.inflate(LayoutInflater.from(owner as Context), parent, false)
                ServiceTypeViewHolder(binding)
            }
            6 -> {
                val binding = RecyclerTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShopCategoryViewHolder(binding, extra as PickerListener)
            }
            else -> {
                val binding = ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BoundContextViewHolder(owner as FragmentActivity, binding, extra as Boolean?)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                // The selected row gets the selected background with white text, and every other
                // row gets the unselected background with black text.
                val viewHolder = holder as EngineIdleViewHolder
                val item: EngineIdleTimeObject = (items as List<EngineIdleTimeObject>)[position]

                viewHolder.binding.titleTextView.setText(item.timingInMins)

                val textColor: Int
                if (item.isSelected) {
                    viewHolder.binding.rootLayout.background =
                        ContextCompat.getDrawable(viewHolder.context, R.drawable.bg_car_selected)
                    textColor = R.color.whiteColor
                } else {
                    viewHolder.binding.rootLayout.background =
                        ContextCompat.getDrawable(viewHolder.context, R.drawable.bg_car_unselected)
                    textColor = com.tortavex.uicomponents.R.color.blackColor
                }
                viewHolder.binding.titleTextView.setTextColor(ContextCompat.getColor(viewHolder.context, textColor))
                // A fresh listener captures this position. The refresh after a click rebinds every
                // row, so the captured positions stay current.
                viewHolder.itemView.setOnClickListener(EngineIdleClickListener(this, position))
            }
            1 -> {
                val viewHolder = holder as SurveyItemViewHolder
                val detail: AlertDetail = (items as List<AlertDetail>)[position]

                viewHolder.binding.primaryTextView.setText(detail.displayName)
                viewHolder.binding.root.setOnClickListener(ClickHandler(5, viewHolder, detail))
                // The old listener is detached before setChecked, so setting the state of a
                // recycled row cannot fire the listener left over from the row it showed before.
                viewHolder.binding.toggleSwitch.setOnCheckedChangeListener(null)
                // A null hasEnabled shows the switch as off.
                viewHolder.binding.toggleSwitch.setChecked(detail.hasEnabled ?: false)
                viewHolder.binding.toggleSwitch.setOnCheckedChangeListener(SurveyOptionListener(0, detail, viewHolder))
            }
            2 -> {
                val viewHolder = holder as ExpenseItemViewHolder
                val data: TimelineData = (extra as ArrayList<TimelineData>)[position]
                val context = owner as Context?
                val amountText: String = context?.getString(R.string.rupee_symbol) + " " + data.amount

                viewHolder.binding.titleText.setText(amountText)
                viewHolder.binding.valueText.setText(data.displayExpense)

                // The drawable stays null when no context was captured, which clears any icon left
                // from a recycled row.
                var drawable: Drawable? = null
                if (context != null) {
                    // Types 2 and 6 share the service icon. Any other value, including null, gets
                    // the generic icon.
                    drawable = when (data.type) {
                        1 -> ContextCompat.getDrawable(context, R.drawable.ic_fuel)
                        2, 6 -> ContextCompat.getDrawable(context, R.drawable.ic_vehicle_service)
                        3 -> ContextCompat.getDrawable(context, R.drawable.ic_toll)
                        4 -> ContextCompat.getDrawable(context, R.drawable.ic_insurance)
                        5 -> ContextCompat.getDrawable(context, R.drawable.ic_parking)
                        else -> ContextCompat.getDrawable(context, R.drawable.ic_other)
                    }
                }

                viewHolder.binding.iconImage.setImageDrawable(drawable)
                viewHolder.binding.subtitleText.setText(AppUtils.formatDateTime(data.dateTime))
                viewHolder.itemView.setOnClickListener(DispatchingClickListener(position, 1, this))
            }
            3 -> {
                val viewHolder = holder as SelectableItemViewHolder
                // The stored colour int is used directly as the tint for both views.
                val color: Int = (owner as ItemList)[position] as Int

                viewHolder.binding.firstView.backgroundTintList = ColorStateList.valueOf(color)
                viewHolder.binding.secondView.backgroundTintList = ColorStateList.valueOf(color)

                // A flag of 1 shows only secondView, with firstView GONE. Otherwise
                // secondView is INVISIBLE and firstView is shown.
                if ((viewHolder.adapter.extra as IntArray)[position] == 1) {
                    viewHolder.binding.firstView.setVisibility(View.GONE)
                    viewHolder.binding.secondView.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.binding.secondView.setVisibility(View.INVISIBLE)
                    viewHolder.binding.firstView.setVisibility(View.VISIBLE)
                }
                viewHolder.itemView.setOnClickListener(SingleSelectClickListener(this, position))
            }
            4 -> {
                val viewHolder = holder as AdvisorViewHolder
                // The double-bang throws if the list was given as null.
                val item: AvailableAdvisorListItem = (items as List<AvailableAdvisorListItem>?)!![position]

                viewHolder.binding.titleTextView.setText(item.name)
                viewHolder.binding.descriptionTextView.setText(item.designation)
                // A null isSelected is drawn as not selected.
                viewHolder.binding.containerLayout.setSelected(item.isSelected ?: false)
                viewHolder.binding.containerLayout.setOnClickListener(ClickHandler(20, viewHolder.adapter, item))
            }
            5 -> {
                val viewHolder = holder as ServiceTypeViewHolder
                val item: ServiceTypeItemObj = (items as List<ServiceTypeItemObj>)[position]

                viewHolder.binding.textView.setText(item.serviceName)
                viewHolder.binding.imageView.setImageResource(item.serviceIcon)
                viewHolder.binding.container.setSelected(item.isSelected)
                viewHolder.binding.textView.setSelected(item.isSelected)
                viewHolder.binding.imageView.setSelected(item.isSelected)
                // The position is also stored as the container's tag, alongside the listener's own
                // copy of the position.
                viewHolder.binding.container.setTag(position)
                viewHolder.binding.container.setOnClickListener(DispatchingClickListener(position, 11, this))
            }
            6 -> {
                val viewHolder = holder as ShopCategoryViewHolder
                val menu = ((items as List<WebLinkMenu?>?)?.get(position) ?: ArrayList<Any>()) as WebLinkMenu
                // fails early when the adapter was not given its activity
                owner as BaseActivity

                viewHolder.binding.textView.setText(menu.categoryTitle)

                // A new child adapter is built on every bind. Its item type is the row position,
                // and it shares the holder's listener.
                val shopCategoryAdapter = ShopCategoryAdapter()
                shopCategoryAdapter.hideNewBadge = false
                shopCategoryAdapter.itemType = position
                shopCategoryAdapter.listener = viewHolder.listener

                val recyclerView: RecyclerView = viewHolder.binding.recyclerView
                recyclerView.adapter = shopCategoryAdapter
                // Orientation 0 is horizontal, so each category row scrolls sideways.
                recyclerView.layoutManager = LinearLayoutManager(viewHolder.binding.root.context, 0, false)

                // Only categories with showInShopAtHome exactly true are kept. A null or false
                // flag drops the category.
                var categories: ArrayList<ShopCategory>? = null
                val categoryList = menu.categoryList
                if (categoryList != null) {
                    categories = ArrayList()
                    for (category in categoryList) {
                        if (category.showInShopAtHome == true) {
                            categories.add(category)
                        }
                    }
                }

                // When the menu has no category list, nothing is assigned and the child adapter
                // keeps its default items.
                if (categories != null) {
                    shopCategoryAdapter.items = categories
                    shopCategoryAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                val viewHolder = holder as BoundContextViewHolder
                val item: UtilityObj = (items as List<UtilityObj>)[position]

                // A null icon or label leaves whatever the recycled view last showed.
                val icon = item.icon
                if (icon != null) {
                    viewHolder.binding.iconView.setImageResource(icon)
                }
                val label = item.label
                if (label != null) {
                    viewHolder.binding.labelView.setText(viewHolder.context.getString(label))
                }
                // The deeplink is stored on the tag for the click handler set just below.
                viewHolder.binding.parentLayout.setTag(item.deeplink)
                viewHolder.binding.parentLayout.setOnClickListener(ClickHandler(27, viewHolder, item))
                // Sub label visibility is only changed when a feature id is present. Otherwise a
                // recycled row keeps its previous visibility.
                if (item.featureId != null) {
                    viewHolder.binding.subLabelView.setVisibility(
                        if (AppUtils.isFeatureEnabled(item.featureId!!)) View.VISIBLE else View.GONE
                    )
                }
            }
        }
    }
}
