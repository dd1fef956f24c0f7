/*
 * Binds a CarSummaryViewModel to a car summary layout, setting view visibility and a count text
 * from three observed values of the view model. Each trigger ORs a bit into mDirtyFlags under the
 * object's lock: an observed value changing, a new view model, or invalidateAll. The last two also
 * request a rebind. executeBindings later takes and clears those bits, reads only the values whose
 * bits are set, re-registers observers under ids 0 to 2, and writes only the affected views. Those
 * registrations report back through onFieldChange, which maps each id to its own bit.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import viewmodel.CarSummaryViewModel
import app.toolbar.ToolbarBinding
import com.brilator.turkey.R

class CarSummaryBinding : ServiceLogListActivityBinding {
    /**
     * Bit set of pending work: 0x1 noData, 0x2 isDataLoaded and 0x4 totalCount changed, 0x8 a new
     * view model, 0x10 full invalidation. Any nonzero value counts as pending, and the constructor
     * replaces the starting -1 with 0x10 through invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    /**
     * The NestedScrollView at mapped slot 1, whose visibility follows isDataLoaded.
     */
    private val mboundView0: NestedScrollView

    /**
     * @param root The root of the layout being bound.
     */
    constructor(root: View) : this(root, mapBindings(
        null,
        root, 19, null, sViewsWithIds
    ))

    /**
     * Casts the views collected by mapBindings (19 slots, of which 7 to 18 come from
     * sViewsWithIds) into the superclass fields. Slot 7 is wrapped in a ToolbarBinding only when
     * the included view exists; otherwise null is passed.
     */
    private constructor(root: View, bindings: Array<Any?>) : super(
        null,
        root,
        bindings[11] as AppCompatImageView, bindings[2] as LinearLayout,
        bindings[3] as AppCompatTextView, (if (bindings[7] != null) ToolbarBinding.bind(
            bindings[7] as View
        ) else null) as ToolbarBinding?, bindings[5] as AppCompatImageView,
        bindings[6] as AppCompatTextView, bindings[4] as RecyclerView, bindings[17] as AppCompatTextView
    ) {
        mDirtyFlags = -1
        listContainer.tag = null
        emptyText.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        mboundView0 = bindings[1] as NestedScrollView
        mboundView0.tag = null
        actionIcon.tag = null
        actionText.tag = null
        itemList.tag = null
        setRootTag(root)
        // Marks everything dirty, so the first executeBindings pass fills every bound view even
        // before a view model is set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 lies inside every mask that executeBindings
            // tests, so no other bit is needed.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 2 is accepted. Any other id returns false, telling the caller this layout
     * has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (2 == variableId) {
            setViewModel(variable as CarSummaryViewModel?)
        }
        else
        {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: CarSummaryViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model re-reads and re-registers all
            // three observed values.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The ids match those passed to updateLiveDataRegistration in executeBindings. An unknown
        // id returns false and marks nothing.
        when (localFieldId) {
            0 ->
                return onChangeViewModelHasItems(`object` as androidx.lifecycle.E_2<*>?, fieldId)
            1 ->
                return onChangeViewModelShowScrollView(`object` as androidx.lifecycle.E_2<*>?, fieldId)
            2 ->
                return onChangeViewModelCompleteCount(`object` as androidx.lifecycle.E_2<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelHasItems(
        viewModelHasItems: androidx.lifecycle.E_2<*>?,
        fieldId: Int
    ): Boolean {
        // Only field id 0 counts as a change of the whole observed value. Other ids leave the
        // flags untouched and return false, so no rebind follows.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }


    private fun onChangeViewModelShowScrollView(
        viewModelShowScrollView: androidx.lifecycle.E_2<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }


    private fun onChangeViewModelCompleteCount(
        viewModelCompleteCount: androidx.lifecycle.E_2<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var javaLangStringValueOfViewModelCompleteCountValue: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelHasItemsValue: Boolean = false
        var viewModelCompleteCountValue: Int = 0
        var viewModelHasItemsVALUEGONEViewVISIBLE = 0
        var viewModelHasItemsVALUEVISIBLEViewGONE = 0
        val viewModel: CarSummaryViewModel? = viewModel
        var androidxDatabindingViewDataBindingSafeUnboxViewModelShowScrollViewValue: Boolean = false
        var viewModelShowScrollViewVISIBLEViewGONE = 0

        if ((dirtyFlags and 0x1fL) != 0L) {


            // 0x19 combines noData's bit, the view model bit and the full-invalidation bit. The
            // next two blocks use 0x1a and 0x1c the same way, so a change to one value only
            // touches its own views.
            if ((dirtyFlags and 0x19L) != 0L) {
                // read viewModel.hasItems
                val viewModelHasItems = viewModel?.noData
                // Registration runs on every pass, so swapping view models moves observer id 0
                // from the old object to the new one. With a null view model, null is registered.
                updateLiveDataRegistration(0, viewModelHasItems)

                // read viewModel.hasItems.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasItemsValue =
                    ViewDataBinding.safeUnbox(viewModelHasItems?.d() as Boolean?)
                if ((dirtyFlags and 0x19L) != 0L) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasItemsValue) {
                        dirtyFlags = dirtyFlags or 0x500L
                    } else {
                        dirtyFlags = dirtyFlags or 0x280L
                    }
                }

                // With a null view model or null value, safeUnbox gives false, so listContainer
                // and itemList show while the action icon and text hide. A true value reverses
                // this.
                viewModelHasItemsVALUEGONEViewVISIBLE = if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasItemsValue) View.GONE else View.VISIBLE
                viewModelHasItemsVALUEVISIBLEViewGONE = if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasItemsValue) View.VISIBLE else View.GONE
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                // read viewModel.showScrollView
                val viewModelShowScrollView = viewModel?.isDataLoaded
                updateLiveDataRegistration(1, viewModelShowScrollView)

                // read viewModel.showScrollView.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowScrollViewValue =
                    ViewDataBinding.safeUnbox(viewModelShowScrollView?.d() as Boolean?)
                if ((dirtyFlags and 0x1aL) != 0L) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowScrollViewValue) {
                        dirtyFlags = dirtyFlags or 0x40L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }

                viewModelShowScrollViewVISIBLEViewGONE = if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowScrollViewValue) View.VISIBLE else View.GONE
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                // read viewModel.completeCount
                val viewModelCompleteCount = viewModel?.totalCount
                updateLiveDataRegistration(2, viewModelCompleteCount)

                // read viewModel.completeCount.getValue()
                viewModelCompleteCountValue = ViewDataBinding.safeUnbox(viewModelCompleteCount?.d() as Int?)


                // When the view model is null the text stays null. When only totalCount is null,
                // the unboxed 0 gives the text "0".
                if (viewModel != null) {
                    // read String.valueOf(viewModel.completeCount.getValue())
                    javaLangStringValueOfViewModelCompleteCountValue = viewModelCompleteCountValue.toString()
                }
            }
        }
        // batch finished
        if ((dirtyFlags and 0x19L) != 0L) {
            this.listContainer.visibility = viewModelHasItemsVALUEGONEViewVISIBLE
            this.actionIcon.visibility = viewModelHasItemsVALUEVISIBLEViewGONE
            this.actionText.visibility = viewModelHasItemsVALUEVISIBLEViewGONE
            this.itemList.visibility = viewModelHasItemsVALUEGONEViewVISIBLE
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emptyText, javaLangStringValueOfViewModelCompleteCountValue)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            this.mboundView0.visibility = viewModelShowScrollViewVISIBLEViewGONE
        }
    }
    companion object {
        /**
         * Maps ids of views without binding expressions to their slots in the array from
         * mapBindings, so the constructor can cast slots such as 11 and 17 to their widget types.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.includeActionBar, 7)
            sViewsWithIds!!.put(R.id.actionBarDiv, 8)
            sViewsWithIds!!.put(R.id.topLayout, 9)
            sViewsWithIds!!.put(R.id.carBgImageView, 10)
            sViewsWithIds!!.put(R.id.carImageView, 11)
            sViewsWithIds!!.put(R.id.completeCountLayout, 12)
            sViewsWithIds!!.put(R.id.logCountIconImageView, 13)
            sViewsWithIds!!.put(R.id.countLabelTextView, 14)
            sViewsWithIds!!.put(R.id.spentLayout, 15)
            sViewsWithIds!!.put(R.id.spentIconImageView, 16)
            sViewsWithIds!!.put(R.id.spentTextView, 17)
            sViewsWithIds!!.put(R.id.spentLabelTextView, 18)
        }
    }
}
