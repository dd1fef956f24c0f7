/*
 * Binds an expense entry form to an IxmeLinViewModel. The view model's 26 LiveData values set the
 * text, enabled state, visibility, text color and background of the form's views, and onClick
 * works out whether another attachment can be added. A LiveData change comes back through
 * onFieldChange, whose handler for that field sets one bit in mDirtyFlags and returns true.
 * executeBindings then takes and clears the bits under the lock, recomputes only the values whose
 * mask matches, re-registers each LiveData it reads, and applies the results to the views in a
 * second pass. invalidateAll and setViewModel set bits that every mask includes, so either one
 * forces a full recompute.
 */
package app.databinding

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import app.toolbar.ToolbarBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.viewpager2.widget.ViewPager2
import app.callback.ClickCallbackImpl
import app.callback.ClickHandler
import androidx.lifecycle.d
import app.ixmelin.viewmodel.IxmeLinViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.elsanix.brilator.ixmelin.widget.AttachmentCustomView
import com.brilator.turkey.R

/**
 * Slots come from mapBindings: 0 to 43 are views tagged in the layout, and 44 to 71 are found by
 * id through sViewsWithIds. The include in slot 44 is wrapped with ToolbarBinding.bind only
 * when it is present. The other nullable casts pass null through for views this layout lacks.
 */
class ExpenseFormBinding private constructor(root: View, bindings: Array<Any?>) :
    AttachmentFormBinding(null, root, bindings[1] as AppBarLayout?, bindings[10] as AttachmentCustomView?, bindings[42] as AppCompatTextView?, bindings[41] as TextInputEditText?, bindings[12] as TextInputEditText?, bindings[58] as TabLayout?, bindings[27] as AppCompatTextView?, bindings[8] as ConstraintLayout?, bindings[35] as TextInputEditText?, bindings[26] as TextInputEditText?, bindings[28] as Group?, bindings[30] as AppCompatImageView?, bindings[38] as AppCompatImageView?, if (bindings[44] != null) ToolbarBinding.bind(bindings[44] as View) else null, bindings[40] as TextInputEditText?, bindings[23] as AppCompatTextView?, bindings[18] as TextInputEditText?, bindings[37] as TextInputEditText?, bindings[69] as ConstraintLayout?, bindings[24] as TextInputEditText?, bindings[57] as ViewPager2?, bindings[4] as ConstraintLayout?, bindings[20] as TextInputEditText?, bindings[11] as AppCompatTextView?, bindings[13] as AppCompatTextView?, bindings[36] as AppCompatTextView?, bindings[34] as AppCompatTextView?, bindings[43] as AppCompatTextView?, bindings[29] as AppCompatTextView?, bindings[2] as AppCompatTextView?, bindings[21] as AppCompatTextView?, bindings[17] as AppCompatTextView?, bindings[22] as AppCompatTextView?, bindings[25] as AppCompatTextView?, bindings[16] as AppCompatTextView?, bindings[19] as AppCompatTextView?, bindings[5] as AppCompatTextView?, bindings[7] as AppCompatTextView?, bindings[3] as AppCompatTextView?, bindings[53] as AppCompatImageView?, bindings[39] as AppCompatTextView?, bindings[9] as AppCompatTextView?),
    ClickHandler {

    // Each BindingTextWatcher and DetailTextListener gets this binding and an index from 0 to 4.
    // executeBindings attaches seven of them to edit texts, and only on a pass that carries bit
    // 0x8000000.
    val textWatcher0 = app.databinding.BindingTextWatcher(this, 0)
    val focusWatcher0 = app.databinding.DetailTextListener(this, 0)
    val textWatcher1 = app.databinding.BindingTextWatcher(this, 1)
    val focusWatcher1 = app.databinding.DetailTextListener(this, 1)
    val textWatcher2 = app.databinding.BindingTextWatcher(this, 2)
    val focusWatcher2 = app.databinding.DetailTextListener(this, 2)
    val textWatcher3 = app.databinding.BindingTextWatcher(this, 3)
    val focusWatcher3 = app.databinding.DetailTextListener(this, 3)
    val textWatcher4 = app.databinding.BindingTextWatcher(this, 4)
    // Bits 0 to 25 mark the LiveData whose local field id equals the bit number, 0x4000000 (bit
    // 26) marks a new view model and 0x8000000 (bit 27) marks invalidateAll. The -1 start value is
    // replaced by invalidateAll in init, so the first executeBindings sees only 0x8000000 and runs
    // every block.
    var mDirtyFlags: Long = -1L
    // Shown code only ever sets this to zero, but hasPendingBindings still tests it, so it has to
    // be cleared together with mDirtyFlags.
    var mDirtyFlags2: Long = -1L
    // The six groups are assigned in init with non-null casts, so the layout must supply views in
    // slots 14, 15, 31, 32, 33 and 6, or construction throws. executeBindings only changes their
    // visibility.
    val searchGroup: Group
    val providerGroup: Group
    val detailsGroup: Group
    val locationGroup: Group
    val amountGroup: Group
    val invoiceGroup: Group
    // Built in init with id 1 around this ClickHandler, and set on footerDescTextView in the
    // watcher block of executeBindings.
    val clickListener: ClickCallbackImpl

    // Recomputes whether another attachment may be added (fewer than three present)
    override fun onClick(attachmentsSize: Int) {
        // With no view model set, the call does nothing.
        val viewModel = mViewModel
        if (viewModel != null) {
            val attachmentList = viewModel.attachmentList
            // current serves only as a null check. The size is read again through further d()
            // calls, each cast to ArrayList.
            val current = attachmentList.d()
            val addEnabled = viewModel.attachmentAddEnabled
            // Worked cases: a null current gives true, size 0 gives true, size 2 gives 2 < 3 and
            // so true, and size 3 or more gives false.
            val canAdd: Boolean
            if (current != null) {
                val list = attachmentList.d() as ArrayList<*>?
                var secondSize: Int? = null
                val size: Int? = if (list != null) list.size else null
                if (size!! > 0) {
                    if (attachmentList.d() != null) {
                        val list1 = attachmentList.d() as ArrayList<*>?
                        if (list1 != null) {
                            secondSize = list1.size
                        }
                        // secondSize comes from a fresh read, so the limit of three is checked
                        // against the latest value at that moment.
                        canAdd = secondSize!! < 3
                    } else {
                        canAdd = false
                    }
                } else {
                    canAdd = true
                }
            } else {
                // A null list counts as no attachments, so adding stays allowed.
                canAdd = true
            }
            // The result is passed to k on attachmentAddEnabled. attachmentList itself is left
            // unchanged.
            addEnabled.k(canAdd)
        }
    }

    init {
        // Each tagged view has its tag cleared after mapBindings has used it to fill that view's
        // slot in bindings.
        this.appBar.setTag(null)
        this.attachmentView.setTag(null)
        this.titleTextView.setTag(null)
        this.descEditText.setTag(null)
        this.amountEditText.setTag(null)
        this.subtitleTextView.setTag(null)
        this.contentLayout.setTag(null)
        this.dateEditText.setTag(null)
        this.timeEditText.setTag(null)
        this.groupView.setTag(null)
        this.firstImageView.setTag(null)
        this.secondImageView.setTag(null)
        this.nameEditText.setTag(null)
        this.hintTextView.setTag(null)
        this.noteEditText.setTag(null)
        this.priceEditText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        // These groups are kept as fields of this class rather than passed to
        // AttachmentFormBinding. Their casts are non-null, unlike those in the superclass call.
        searchGroup = bindings[14] as Group
        searchGroup.setTag(null)
        providerGroup = bindings[15] as Group
        providerGroup.setTag(null)
        detailsGroup = bindings[31] as Group
        detailsGroup.setTag(null)
        locationGroup = bindings[32] as Group
        locationGroup.setTag(null)
        amountGroup = bindings[33] as Group
        amountGroup.setTag(null)
        invoiceGroup = bindings[6] as Group
        invoiceGroup.setTag(null)
        this.kilometerEditText.setTag(null)
        this.actionLayout.setTag(null)
        this.searchEditText.setTag(null)
        this.headerTextView.setTag(null)
        this.infoTextView.setTag(null)
        this.valueTextView.setTag(null)
        this.labelText1.setTag(null)
        this.labelText2.setTag(null)
        this.labelText3.setTag(null)
        this.labelText4.setTag(null)
        this.labelText5.setTag(null)
        this.labelText6.setTag(null)
        this.labelText7.setTag(null)
        this.labelText8.setTag(null)
        this.labelText9.setTag(null)
        this.labelText10.setTag(null)
        this.labelText11.setTag(null)
        this.labelText12.setTag(null)
        this.labelText13.setTag(null)
        this.footerTextView.setTag(null)
        this.footerDescTextView.setTag(null)
        // Stores this binding on the root view so that the binding can be found again from the
        // view.
        setRootTag(root)
        // listeners
        clickListener = ClickCallbackImpl(this, 1)
        // Runs after every field is assigned. It swaps the -1 start flags for 0x8000000 and
        // requests the first rebind, which computes every value and attaches the watchers and
        // clickListener.
        invalidateAll()
    }

    // mapBindings walks view into a 72-slot array, filling slots 0 to 43 from tags and the rest
    // through sViewsWithIds, and the private constructor unpacks that array.
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 72, null, sViewsWithIds))

    // Bit 0x4000000 is part of every LiveData mask in executeBindings. The next pass therefore
    // re-reads all 26 LiveData from the new view model and moves each observer registration to it.
    // The watcher and click-listener block is keyed only to 0x8000000, so it does not rerun.
    override fun setViewModel(viewModel: IxmeLinViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000000L
        }
        // Id 2 is the same variable id that setVariable routes here.
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // The flags are copied and zeroed under the lock. A change that lands while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
            mDirtyFlags2 = 0L
        }
        // Read once. With a null view model every LiveData below is null, each registration is
        // dropped, strings stay null and safeUnbox reads each Boolean as false.
        val viewModel = mViewModel
        // Each default below matters only when its block is skipped. In that case the setter
        // further down, guarded by the same mask, is skipped too, so an unset default never
        // reaches a view. Visibility ints use View.VISIBLE (0) and View.GONE (8).
        var totalCostValue: String? = null
        var detailsToggleDrawable: Drawable? = null
        var unitPriceBackground: Drawable? = null
        var detailsToggleString: String? = null
        var priceErrorVisibility = 0
        var totalCostErrorVisibility = 0
        var priceBackground: Drawable? = null
        var priceLabelColor = 0
        var addressValue: String? = null
        var fieldsEnabled = false
        var statusLabelColor = 0
        var amountErrorVisibility = 0
        var unitPriceErrorVisibility = 0
        var unitPriceLabelColor = 0
        var litresErrorVisibility = 0
        var totalCostLabelColor = 0
        var totalCostBackground: Drawable? = null
        var litresBackground: Drawable? = null
        var priceValue: String? = null
        var dealerNameVisibility = 0
        var litersValue: String? = null
        var amountLabelColor = 0
        var placeTypeHiddenVisibility = 0
        var attachmentResetVisibility = 0
        var dealerAddressValue: String? = null
        var uploadBackground: Drawable? = null
        var totalCostVisibility = 0
        var currencyValue: String? = null
        var unitPriceValue: String? = null
        var attachmentVisibility = 0
        var litresValue: String? = null
        var notesValue: String? = null
        var detailsVisibility = 0
        var amountBackground: Drawable? = null
        var litresLabelColor = 0
        var amountValue: String? = null
        var invoiceNumberValue: String? = null
        var placeTypeVisibility = 0
        var attachmentsVisibility = 0
        // 0xfffffff covers bits 0 to 27, so all lookups are skipped only when nothing is dirty.
        if ((dirtyFlags and 0xfffffffL) != 0L) {
            // Every mask is 0xc000000 (a new view model or invalidateAll) plus the field's own
            // bit. Here 0xc000001 adds bit 0, which belongs to addressInput at local id 0.
            if ((dirtyFlags and 0xc000001L) != 0L) {
                val addressInput: androidx.lifecycle.B<*>? = viewModel?.addressInput
                // Registers this binding as an observer of addressInput under local id 0, so its
                // changes come back through onFieldChange case 0. Passing null drops any earlier
                // registration for that id.
                updateLiveDataRegistration(0, addressInput)
                addressValue = if (addressInput != null) addressInput.d() as String? else null
            }
            val detailsFlags = dirtyFlags and 0xc000002L
            if (detailsFlags != 0L) {
                val loading: androidx.lifecycle.B<*>? = viewModel?.isLoading
                updateLiveDataRegistration(1, loading)
                // isLoading decides the details toggle. With no view model, safeUnbox gives false,
                // which hides detailsGroup, shows the drop-down icon and offers add_more_details.
                // True shows the group with the drop-up icon and show_less_details.
                val detailsExpanded = ViewDataBinding.safeUnbox(if (loading != null) loading.d() as Boolean? else null)
                if (detailsFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (detailsExpanded) 8804682956800L else 4402341478400L)
                }
                detailsVisibility = if (detailsExpanded) 0 else 8
                // The drawable is loaded with firstImageView's context, and it is set on that same
                // view further down.
                detailsToggleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstImageView.context,
                    if (detailsExpanded) R.drawable.ic_drop_up_blue else R.drawable.ic_drop_down_blue)
                val resources: Resources
                val stringId: Int
                if (detailsExpanded) {
                    // Both branches read labelText3's resources, and only the string id differs.
                    resources = labelText3.resources
                    stringId = R.string.show_less_details
                } else {
                    resources = labelText3.resources
                    stringId = R.string.add_more_details
                }
                detailsToggleString = resources.getString(stringId)
            }
            val odometerFlags = dirtyFlags and 0xc000004L
            if (odometerFlags != 0L) {
                val odometerSelection: androidx.lifecycle.B<*>? = viewModel?.odometerSelection
                // Local id 2, bit 0x4. A change here restyles the field but does not set its text,
                // which comes from litersInput.
                updateLiveDataRegistration(2, odometerSelection)
                // When true, the unit price field shows error_field_color, the error background
                // and a visible labelText10. False or null shows blackColor and the plain
                // background.
                val unitPriceInvalid = ViewDataBinding.safeUnbox(if (odometerSelection != null) odometerSelection.d() as Boolean? else null)
                if (odometerFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (unitPriceInvalid) 2251801961168896L else 1125900980584448L)
                }
                val labelView: AppCompatTextView = labelText9
                if (unitPriceInvalid) {
                    unitPriceLabelColor = ViewDataBinding.getColorFromResource(labelView, R.color.error_field_color)
                } else {
                    unitPriceLabelColor = ViewDataBinding.getColorFromResource(labelView, com.tortavex.uicomponents.R.color.blackColor)
                }
                // The background belongs to noteEditText, so that view's context loads it.
                val context = noteEditText.context
                if (unitPriceInvalid) {
                    unitPriceBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_rounded_field_error)
                } else {
                    unitPriceBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_rounded_corner_text_layout)
                }
                // labelText10 is visible (0) only while the value is true, and gone (8) otherwise.
                unitPriceErrorVisibility = if (unitPriceInvalid) 0 else 8
            }
            if ((dirtyFlags and 0xc000008L) != 0L) {
                // The local is named amount but holds dateTimeInput. Its string is split across
                // dateEditText and timeEditText further down.
                val amount: androidx.lifecycle.B<*>? = viewModel?.dateTimeInput
                updateLiveDataRegistration(3, amount)
                amountValue = if (amount != null) amount.d() as String? else null
            }
            val categoryFlags = dirtyFlags and 0xc000010L
            if (categoryFlags != 0L) {
                val expenseCategory: androidx.lifecycle.B<*>? = viewModel?.expenseCategory
                updateLiveDataRegistration(4, expenseCategory)
                // expenseCategory drives the price field's error styling: label color, background
                // and the visibility of labelText8.
                val priceInvalid = ViewDataBinding.safeUnbox(if (expenseCategory != null) expenseCategory.d() as Boolean? else null)
                if (categoryFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (priceInvalid) 144150509886898176L else 72075254943449088L)
                }
                // The background belongs to kilometerEditText, so that view's context loads it.
                val context = kilometerEditText.context
                if (priceInvalid) {
                    priceBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_rounded_field_error)
                } else {
                    priceBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_rounded_corner_text_layout)
                }
                if (priceInvalid) {
                    priceLabelColor = ViewDataBinding.getColorFromResource(labelText7, R.color.error_field_color)
                } else {
                    priceLabelColor = ViewDataBinding.getColorFromResource(labelText7, com.tortavex.uicomponents.R.color.blackColor)
                }
                // labelText8 is visible only while expenseCategory is true.
                priceErrorVisibility = if (priceInvalid) 0 else 8
            }
            val errorFlags = dirtyFlags and 0xc000020L
            if (errorFlags != 0L) {
                val errorState: androidx.lifecycle.B<*>? = viewModel?.errorState
                updateLiveDataRegistration(5, errorState)
                // errorState styles searchEditText. True gives the error background, a visible
                // labelText5 and labelText6 in error_field_color. False or null gives the plain
                // background, a gone labelText5 and blackColor.
                val totalCostInvalid = ViewDataBinding.safeUnbox(if (errorState != null) errorState.d() as Boolean? else null)
                if (errorFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (totalCostInvalid) 140771848093696L else 70385924046848L)
                }
                totalCostErrorVisibility = if (totalCostInvalid) 0 else 8
                if (totalCostInvalid) {
                    totalCostBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.searchEditText.context, R.drawable.bg_rounded_field_error)
                } else {
                    totalCostBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.searchEditText.context, R.drawable.bg_rounded_corner_text_layout)
                }
                totalCostLabelColor = ViewDataBinding.getColorFromResource(labelText6,
                    if (totalCostInvalid) R.color.error_field_color else com.tortavex.uicomponents.R.color.blackColor)
            }
            val restartFlags = dirtyFlags and 0xc000040L
            if (restartFlags != 0L) {
                val restartState: androidx.lifecycle.B<*>? = viewModel?.restartState
                updateLiveDataRegistration(6, restartState)
                // restartState drives the litres field's error styling: infoTextView, headerTextView
                // and the amountEditText background.
                val litresInvalid = ViewDataBinding.safeUnbox(if (restartState != null) restartState.d() as Boolean? else null)
                if (restartFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (litresInvalid) 9009948033810432L else 4504974016905216L)
                }
                // infoTextView is visible only while restartState is true.
                litresErrorVisibility = if (litresInvalid) 0 else 8
                litresLabelColor = ViewDataBinding.getColorFromResource(headerTextView,
                    if (litresInvalid) R.color.error_field_color else com.tortavex.uicomponents.R.color.blackColor)
                litresBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(amountEditText.context,
                    if (litresInvalid) R.drawable.bg_rounded_field_error else R.drawable.bg_rounded_corner_text_layout)
            }
            if ((dirtyFlags and 0xc000080L) != 0L) {
                // The local priceInput holds odometerInput, whose text goes into
                // kilometerEditText.
                val priceInput: androidx.lifecycle.B<*>? = viewModel?.odometerInput
                updateLiveDataRegistration(7, priceInput)
                priceValue = if (priceInput != null) priceInput.d() as String? else null
            }
            val dealerNameFlags = dirtyFlags and 0xc000100L
            if (dealerNameFlags != 0L) {
                val dealerName: androidx.lifecycle.B<*>? = viewModel?.dealerName
                updateLiveDataRegistration(8, dealerName)
                // dealerName is read as a Boolean and only sets amountGroup's visibility: true
                // shows it, false or null hides it.
                val dealerNameShown = ViewDataBinding.safeUnbox(if (dealerName != null) dealerName.d() as Boolean? else null)
                if (dealerNameFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (dealerNameShown) 576460752303423488L else 288230376151711744L)
                }
                if (!dealerNameShown) {
                    dealerNameVisibility = 8
                } else {
                    dealerNameVisibility = 0
                }
            }
            if ((dirtyFlags and 0xc000200L) != 0L) {
                // The local litersInput holds toastState, whose string is shown in hintTextView.
                val litersInput: androidx.lifecycle.B<*>? = viewModel?.toastState
                updateLiveDataRegistration(9, litersInput)
                litersValue = if (litersInput != null) litersInput.d() as String? else null
            }
            val navigationFlags = dirtyFlags and 0xc000400L
            if (navigationFlags != 0L) {
                val navigationState: androidx.lifecycle.B<*>? = viewModel?.navigationState
                updateLiveDataRegistration(10, navigationState)
                // navigationState styles dateEditText. True gives the error background, a visible
                // valueTextView and labelText1 in error_field_color. False or null reverses all
                // three.
                val amountInvalid = ViewDataBinding.safeUnbox(if (navigationState != null) navigationState.d() as Boolean? else null)
                if (navigationFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (amountInvalid) Long.MIN_VALUE else 4611686018427387904L)
                }
                amountLabelColor = ViewDataBinding.getColorFromResource(labelText1,
                    if (amountInvalid) R.color.error_field_color else com.tortavex.uicomponents.R.color.blackColor)
                if (amountInvalid) {
                    amountErrorVisibility = 0
                } else {
                    amountErrorVisibility = 8
                }
                if (amountInvalid) {
                    amountBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.dateEditText.context, R.drawable.bg_rounded_field_error)
                } else {
                    amountBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.dateEditText.context, R.drawable.bg_rounded_corner_text_layout)
                }
            }
            val placeTypeFlags = dirtyFlags and 0xc000800L
            if (placeTypeFlags != 0L) {
                val laPlaceType: androidx.lifecycle.B<*>? = viewModel?.laPlaceType
                updateLiveDataRegistration(11, laPlaceType)
                // One value sets two opposite visibilities. When true, groupView, searchGroup
                // and invoiceGroup are shown and providerGroup is gone. False or null gives the
                // reverse.
                val placeTypeShown = ViewDataBinding.safeUnbox(if (laPlaceType != null) laPlaceType.d() as Boolean? else null)
                if (placeTypeFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (placeTypeShown) 536870912L else 268435456L)
                }
                if (placeTypeShown) {
                    // placeTypeHiddenVisibility is always the opposite of placeTypeVisibility:
                    // true gives 8 and 0, false or null gives 0 and 8.
                    placeTypeHiddenVisibility = 8
                } else {
                    placeTypeHiddenVisibility = 0
                }
                if (placeTypeShown) {
                    placeTypeVisibility = 0
                } else {
                    placeTypeVisibility = 8
                }
            }
            if ((dirtyFlags and 0xc001000L) != 0L) {
                val attachmentReset: androidx.lifecycle.B<*>? = viewModel?.attachmentReset
                updateLiveDataRegistration(12, attachmentReset)
                // attachmentReset true shows labelText2, and false or null hides it.
                if (!ViewDataBinding.safeUnbox(if (attachmentReset != null) attachmentReset.d() as Boolean? else null)) {
                    attachmentResetVisibility = 8
                } else {
                    attachmentResetVisibility = 0
                }
            }
            if ((dirtyFlags and 0xc002000L) != 0L) {
                val dealerAddress: androidx.lifecycle.B<*>? = viewModel?.dealerAddress
                updateLiveDataRegistration(13, dealerAddress)
                // dealerAddress's string goes into subtitleTextView.
                dealerAddressValue = if (dealerAddress != null) dealerAddress.d() as String? else null
            }
            if ((dirtyFlags and 0xc004000L) != 0L) {
                val isEnable: androidx.lifecycle.B<*>? = viewModel?.isEnable
                updateLiveDataRegistration(14, isEnable)
                val labelView: AppCompatTextView
                val colorId: Int
                // True colors labelText12 with error_field_color, and false or null uses
                // blackColor. No other view depends on isEnable.
                if (ViewDataBinding.safeUnbox(if (isEnable != null) isEnable.d() as Boolean? else null)) {
                    labelView = labelText12
                    colorId = R.color.error_field_color
                } else {
                    labelView = labelText12
                    colorId = com.tortavex.uicomponents.R.color.blackColor
                }
                // Only labelText12's text color depends on this value.
                statusLabelColor = ViewDataBinding.getColorFromResource(labelView, colorId)
            }
            val uploadFlags = dirtyFlags and 0xc008000L
            if (uploadFlags != 0L) {
                val uploadContentState: androidx.lifecycle.B<*>? = viewModel?.uploadState
                updateLiveDataRegistration(15, uploadContentState)
                // uploadState true gives contentLayout the bg_rounded_corner drawable. False or
                // null sets a null background, which removes any earlier one.
                val uploading = ViewDataBinding.safeUnbox(if (uploadContentState != null) uploadContentState.d() as Boolean? else null)
                if (uploadFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (uploading) 562949953421312L else 281474976710656L)
                }
                if (uploading) {
                    uploadBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(contentLayout.context, R.drawable.bg_rounded_corner)
                } else {
                    uploadBackground = null
                }
            }
            val totalCostFlags = dirtyFlags and 0xc010000L
            if (totalCostFlags != 0L) {
                val totalCost: androidx.lifecycle.B<*>? = viewModel?.totalCost
                updateLiveDataRegistration(16, totalCost)
                // totalCost is read as a Boolean and only shows or hides locationGroup.
                val totalCostShown = ViewDataBinding.safeUnbox(if (totalCost != null) totalCost.d() as Boolean? else null)
                if (totalCostFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (totalCostShown) 2305843009213693952L else 1152921504606846976L)
                }
                if (!totalCostShown) {
                    totalCostVisibility = 8
                } else {
                    totalCostVisibility = 0
                }
            }
            if ((dirtyFlags and 0xc020000L) != 0L) {
                // The local unitPriceInput holds litersInput, whose text goes into noteEditText.
                val unitPriceInput: androidx.lifecycle.B<*>? = viewModel?.litersInput
                updateLiveDataRegistration(17, unitPriceInput)
                unitPriceValue = if (unitPriceInput != null) unitPriceInput.d() as String? else null
            }
            if ((dirtyFlags and 0xc040000L) != 0L) {
                val laCurrency: androidx.lifecycle.B<*>? = viewModel?.currency
                updateLiveDataRegistration(18, laCurrency)
                // currency's string is shown as labelText13's text.
                currencyValue = if (laCurrency != null) laCurrency.d() as String? else null
            }
            val editableFlags = dirtyFlags and 0xc080000L
            if (editableFlags != 0L) {
                val isEditable: androidx.lifecycle.B<*>? = viewModel?.isEditable
                updateLiveDataRegistration(19, isEditable)
                // isEditable true shows attachmentView, and false or null hides it.
                val attachmentShown = ViewDataBinding.safeUnbox(if (isEditable != null) isEditable.d() as Boolean? else null)
                if (editableFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (attachmentShown) 36028797018963968L else 18014398509481984L)
                }
                if (!attachmentShown) {
                    attachmentVisibility = 8
                } else {
                    attachmentVisibility = 0
                }
            }
            if ((dirtyFlags and 0xc100000L) != 0L) {
                // The local totalCostInput holds unitPriceInput, whose text goes into
                // searchEditText.
                val totalCostInput: androidx.lifecycle.B<*>? = viewModel?.unitPriceInput
                updateLiveDataRegistration(20, totalCostInput)
                totalCostValue = if (totalCostInput != null) totalCostInput.d() as String? else null
            }
            if ((dirtyFlags and 0xc200000L) != 0L) {
                // The local litresInput holds totalCostInput, whose text goes into amountEditText
                // with a rupee_symbol prefix.
                val litresInput: androidx.lifecycle.B<*>? = viewModel?.totalCostInput
                updateLiveDataRegistration(21, litresInput)
                litresValue = if (litresInput != null) litresInput.d() as String? else null
            }
            if ((dirtyFlags and 0xc400000L) != 0L) {
                val attachmentsChanged: androidx.lifecycle.B<*>? = viewModel?.attachmentsChanged
                updateLiveDataRegistration(22, attachmentsChanged)
                // attachmentsChanged true shows actionLayout and labelText11 together, and false
                // or null hides both.
                if (ViewDataBinding.safeUnbox(if (attachmentsChanged != null) attachmentsChanged.d() as Boolean? else null)) {
                    attachmentsVisibility = 0
                } else {
                    attachmentsVisibility = 8
                }
            }
            if ((dirtyFlags and 0xc800000L) != 0L) {
                val documentSource: androidx.lifecycle.B<*>? = viewModel?.documentSource
                updateLiveDataRegistration(23, documentSource)
                // fieldsEnabled is the inverse of documentSource, with null read as false. Null or
                // false therefore enables the form's fields, and true disables them.
                fieldsEnabled = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(
                    if (documentSource != null) documentSource.d() as Boolean? else null)))
            }
            if ((dirtyFlags and 0xd000000L) != 0L) {
                val notesInput: androidx.lifecycle.B<*>? = viewModel?.notesInput
                updateLiveDataRegistration(24, notesInput)
                // notesInput's string goes into descEditText.
                notesValue = if (notesInput != null) notesInput.d() as String? else null
            }
            if ((dirtyFlags and 0xe000000L) != 0L) {
                val invoiceNumberInput: androidx.lifecycle.B<*>? = viewModel?.invoiceNumberInput
                updateLiveDataRegistration(25, invoiceNumberInput)
                // invoiceNumberInput's string goes into nameEditText.
                invoiceNumberValue = if (invoiceNumberInput != null) invoiceNumberInput.d() as String? else null
            }
        }
        // From here on the values are applied to the views. Each setter uses the same mask as the
        // block that computed its value, so a view is touched only when its value was recomputed
        // in this pass.
        if ((dirtyFlags and 0xc080000L) != 0L) {
            this.attachmentView.setVisibility(attachmentVisibility)
        }
        // secondImageView, labelText4 and the labels are enabled or disabled together with the edit
        // texts.
        if ((dirtyFlags and 0xc800000L) != 0L) {
            // One flag drives all twelve views listed here, so a true documentSource disables
            // every one of them at once.
            this.titleTextView.setEnabled(fieldsEnabled)
            this.descEditText.setEnabled(fieldsEnabled)
            this.amountEditText.setEnabled(fieldsEnabled)
            this.subtitleTextView.setEnabled(fieldsEnabled)
            this.dateEditText.setEnabled(fieldsEnabled)
            this.timeEditText.setEnabled(fieldsEnabled)
            this.secondImageView.setEnabled(fieldsEnabled)
            this.nameEditText.setEnabled(fieldsEnabled)
            this.priceEditText.setEnabled(fieldsEnabled)
            this.labelText4.setEnabled(fieldsEnabled)
            this.footerTextView.setEnabled(fieldsEnabled)
            this.footerDescTextView.setEnabled(fieldsEnabled)
        }
        if ((dirtyFlags and 0xd000000L) != 0L) {
            // TextViewBindingAdapter.setText skips the call when the new text matches the current
            // contents, so an unchanged value does not disturb the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descEditText, notesValue)
        }
        // Only invalidateAll's 0x8000000 reaches this block, so a new view model does not reattach
        // anything. The pairs are descEditText with textWatcher0, amountEditText with
        // focusWatcher0, nameEditText with textWatcher2, noteEditText with focusWatcher2,
        // priceEditText with textWatcher3, kilometerEditText with focusWatcher3 and searchEditText
        // with textWatcher4.
        if ((dirtyFlags and 0x8000000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descEditText, null, null, null, textWatcher0)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEditText, null, null, null, focusWatcher0)
            // The date and time fields show what their pickers put in dateTimeInput and write nothing back
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, textWatcher2)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEditText, null, null, null, focusWatcher2)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEditText, null, null, null, textWatcher3)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.kilometerEditText, null, null, null, focusWatcher3)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, textWatcher4)
            // The listener built in init is attached on the same pass as the watchers.
            this.footerDescTextView.setOnClickListener(clickListener)
        }
        // A change to restartState alone restyles the amount field but leaves its text untouched.
        // The text follows totalCostInput in the block further down.
        if ((dirtyFlags and 0xc000040L) != 0L) {
            this.amountEditText.setBackground(litresBackground)
            this.headerTextView.setTextColor(litresLabelColor)
            this.infoTextView.setVisibility(litresErrorVisibility)
        }
        if ((dirtyFlags and 0xc002000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, dealerAddressValue)
        }
        if ((dirtyFlags and 0xc008000L) != 0L) {
            // Null from the upload block leaves contentLayout with no background.
            this.contentLayout.setBackground(uploadBackground)
        }
        if ((dirtyFlags and 0xc000400L) != 0L) {
            // The date field's background and its labels follow navigationState, while its text
            // follows dateTimeInput.
            this.dateEditText.setBackground(amountBackground)
            this.valueTextView.setVisibility(amountErrorVisibility)
            this.labelText1.setTextColor(amountLabelColor)
        }
        if ((dirtyFlags and 0xc000008L) != 0L) {
            // Kotlin's substringBefore and substringAfter return the whole string when ", " is
            // absent, so such a value fills both fields in full. "A, B" gives "A" and "B", and
            // null clears both fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateEditText, amountValue?.substringBefore(", ")) // "dd/MM/yyyy, hh:mm a"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeEditText, amountValue?.substringAfter(", "))
        }
        if ((dirtyFlags and 0xe000000L) != 0L) {
            // invoiceNumberInput goes into nameEditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, invoiceNumberValue)
        }
        if ((dirtyFlags and 0xc000800L) != 0L) {
            // Three views share placeTypeVisibility while providerGroup takes the opposite value,
            // so one side is always shown and the other is always gone.
            this.groupView.setVisibility(placeTypeVisibility)
            searchGroup.setVisibility(placeTypeVisibility)
            providerGroup.setVisibility(placeTypeHiddenVisibility)
            invoiceGroup.setVisibility(placeTypeVisibility)
        }
        if ((dirtyFlags and 0xc000002L) != 0L) {
            // All three details views change in one step, so the icon and the label stay in line
            // with detailsGroup's visibility.
            this.firstImageView.setImageDrawable(detailsToggleDrawable)
            detailsGroup.setVisibility(detailsVisibility)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText3, detailsToggleString)
        }
        if ((dirtyFlags and 0xc000200L) != 0L) {
            // hintTextView shows toastState's string, or nothing when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTextView, litersValue)
        }
        if ((dirtyFlags and 0xc000004L) != 0L) {
            this.noteEditText.setBackground(unitPriceBackground)
            this.labelText9.setTextColor(unitPriceLabelColor)
            this.labelText10.setVisibility(unitPriceErrorVisibility)
        }
        if ((dirtyFlags and 0xc020000L) != 0L) {
            // noteEditText takes its text from litersInput and its styling from odometerSelection,
            // and each refreshes without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEditText, unitPriceValue)
        }
        if ((dirtyFlags and 0xc000001L) != 0L) {
            // priceEditText shows addressInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEditText, addressValue)
        }
        if ((dirtyFlags and 0xc010000L) != 0L) {
            // totalCost only toggles locationGroup.
            locationGroup.setVisibility(totalCostVisibility)
        }
        if ((dirtyFlags and 0xc000100L) != 0L) {
            // dealerName only toggles amountGroup.
            amountGroup.setVisibility(dealerNameVisibility)
        }
        if ((dirtyFlags and 0xc000010L) != 0L) {
            // kilometerEditText's styling follows expenseCategory, while its text, set just below,
            // follows odometerInput.
            this.kilometerEditText.setBackground(priceBackground)
            this.labelText7.setTextColor(priceLabelColor)
            this.labelText8.setVisibility(priceErrorVisibility)
        }
        if ((dirtyFlags and 0xc000080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kilometerEditText, priceValue)
        }
        if ((dirtyFlags and 0xc400000L) != 0L) {
            // actionLayout and labelText11 share one visibility value.
            this.actionLayout.setVisibility(attachmentsVisibility)
            this.labelText11.setVisibility(attachmentsVisibility)
        }
        if ((dirtyFlags and 0xc000020L) != 0L) {
            // searchEditText's styling follows errorState, while its text, set below, follows
            // unitPriceInput.
            this.searchEditText.setBackground(totalCostBackground)
            this.labelText5.setVisibility(totalCostErrorVisibility)
            this.labelText6.setTextColor(totalCostLabelColor)
        }
        if ((dirtyFlags and 0xc100000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, totalCostValue)
        }
        // The amount comes after the litres and the unit price, so that its watcher works out the unit price from both
        if ((dirtyFlags and 0xc200000L) != 0L) {
            // A null totalCostInput skips the let and clears the field rather than showing the
            // symbol alone. "250" becomes the rupee_symbol string followed by 250.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEditText, litresValue?.let { amountEditText.context.getString(R.string.rupee_symbol) + it }) // with the sign its watcher puts in, so the text is set once
        }
        if ((dirtyFlags and 0xc001000L) != 0L) {
            // attachmentReset only shows or hides labelText2.
            this.labelText2.setVisibility(attachmentResetVisibility)
        }
        if ((dirtyFlags and 0xc004000L) != 0L) {
            // isEnable only recolors labelText12.
            this.labelText12.setTextColor(statusLabelColor)
        }
        if ((dirtyFlags and 0xc040000L) != 0L) {
            // currency only sets labelText13's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText13, currencyValue)
        }
    }

    // Returns true while either flag word has any bit set, that is, after a field change,
    // setViewModel or invalidateAll and until the next executeBindings clears them.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L || mDirtyFlags2 != 0L) {
                return true
            }
            return false
        }
    }

    // Replaces the pending bits rather than adding to them. This loses nothing, because every mask
    // in executeBindings includes 0x8000000, so one pass recomputes every value and also attaches
    // the watchers and the click listener.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000000L
            mDirtyFlags2 = 0L
        }
        requestRebind()
    }

    // localFieldId is the id given to updateLiveDataRegistration. Each case casts to the type its
    // handler expects, and the result tells the base class whether to request a rebind. Ids
    // outside 0 to 25 return false.
    public override fun onFieldChange(localFieldId: Int, variable: Any?, variableSet: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelAddressInput(variable as androidx.lifecycle.E_2<*>?, variableSet)
            } 1 -> {
                return onChangeViewModelLoading(variable as androidx.lifecycle.D_2<*>?, variableSet)
            } 2 -> {
                return onChangeViewModelOdometerSelection(variable as androidx.lifecycle.D_2<*>?, variableSet)
            } 3 -> {
                return onChangeViewModelAmount(variable as androidx.lifecycle.E_2<*>?, variableSet)
            } 4 -> {
                return onChangeViewModelExpenseCategory(variable as androidx.lifecycle.D_2<*>?, variableSet)
            } 5 -> {
                return onChangeViewModelErrorState(variable as androidx.lifecycle.D_2<*>?, variableSet)
            } 6 -> {
                return onChangeViewModelRestartState(variable as androidx.lifecycle.D_2<*>?, variableSet)
            } 7 -> {
                return onChangeViewModelPriceInput(variable as androidx.lifecycle.E_2<*>?, variableSet)
            } 8 -> {
                return onChangeViewModelDealerName(variable as androidx.lifecycle.D_2<*>?, variableSet)
            } 9 -> {
                return onChangeViewModelLitersInput(variable as androidx.lifecycle.D_2<*>?, variableSet)
            } 10 -> {
                return onChangeViewModelNavigationState(variable as androidx.lifecycle.D_2<*>?, variableSet)
            } 11 -> {
                return onChangeViewModelLaPlaceType(variable as androidx.lifecycle.D_2<*>?, variableSet)
            } 12 -> {
                return onChangeViewModelAttachmentReset(variable as androidx.lifecycle.D_2<*>?, variableSet)
            } 13 -> {
                return onChangeViewModelDealerAddress(variable as androidx.lifecycle.D_2<*>?, variableSet)
            } 14 -> {
                return onChangeViewModelEnable(variable as androidx.lifecycle.D_2<*>?, variableSet)
            } 15 -> {
                return onChangeViewModelUploadContentState(variable as androidx.lifecycle.D_2<*>?, variableSet)
            } 16 -> {
                return onChangeViewModelTotalCost(variable as androidx.lifecycle.D_2<*>?, variableSet)
            } 17 -> {
                return onChangeViewModelUnitPriceInput(variable as androidx.lifecycle.E_2<*>?, variableSet)
            } 18 -> {
                return onChangeViewModelLaCurrency(variable as androidx.lifecycle.E_2<*>?, variableSet)
            } 19 -> {
                return onChangeViewModelEditable(variable as androidx.lifecycle.D_2<*>?, variableSet)
            } 20 -> {
                return onChangeViewModelTotalCostInput(variable as androidx.lifecycle.E_2<*>?, variableSet)
            } 21 -> {
                return onChangeViewModelLitresInput(variable as androidx.lifecycle.E_2<*>?, variableSet)
            } 22 -> {
                return onChangeViewModelAttachmentsChanged(variable as androidx.lifecycle.D_2<*>?, variableSet)
            } 23 -> {
                return onChangeViewModelDocumentSource(variable as androidx.lifecycle.D_2<*>?, variableSet)
            } 24 -> {
                return onChangeViewModelNotesInput(variable as androidx.lifecycle.E_2<*>?, variableSet)
            } 25 -> {
                return onChangeViewModelInvoiceNumberInput(variable as androidx.lifecycle.E_2<*>?, variableSet)
            }
        }
        return false
    }

    // Only variable id 2 is accepted and routed to setViewModel. Any other id returns false and
    // changes nothing.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (2 == variableId) {
            setViewModel(variable as IxmeLinViewModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    // Every handler below follows one pattern: only a BR._all notification, which LiveData
    // observers send, sets the field's bit, and true asks for a rebind. The bit is 1 shl the local
    // id, here 0x1 for addressInput at id 0.
    private fun onChangeViewModelAddressInput(viewModelAddressInput: androidx.lifecycle.E_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    // Id 1, bit 0x2: isLoading, which drives the details toggle and detailsGroup.
    private fun onChangeViewModelLoading(viewModelLoading: androidx.lifecycle.D_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    // Id 2, bit 0x4: odometerSelection, which drives noteEditText's error styling.
    private fun onChangeViewModelOdometerSelection(viewModelOdometerSelection: androidx.lifecycle.D_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    // Id 3, bit 0x8: dateTimeInput, which is split across the date and time fields.
    private fun onChangeViewModelAmount(viewModelAmount: androidx.lifecycle.E_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    // Id 4, bit 0x10: expenseCategory, which drives kilometerEditText's error styling.
    private fun onChangeViewModelExpenseCategory(viewModelExpenseCategory: androidx.lifecycle.D_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    // Id 5, bit 0x20: errorState, which drives searchEditText's error styling.
    private fun onChangeViewModelErrorState(viewModelErrorState: androidx.lifecycle.D_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    // Id 6, bit 0x40: restartState, which drives amountEditText's error styling.
    private fun onChangeViewModelRestartState(viewModelRestartState: androidx.lifecycle.D_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    // Id 7, bit 0x80: odometerInput, the text of kilometerEditText.
    private fun onChangeViewModelPriceInput(viewModelPriceInput: androidx.lifecycle.E_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    // Id 8, bit 0x100: dealerName, which decides amountGroup's visibility.
    private fun onChangeViewModelDealerName(viewModelDealerName: androidx.lifecycle.D_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    // Id 9, bit 0x200: toastState, the text of hintTextView.
    private fun onChangeViewModelLitersInput(viewModelLitersInput: androidx.lifecycle.D_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    // Id 10, bit 0x400: navigationState, which drives dateEditText's error styling.
    private fun onChangeViewModelNavigationState(viewModelNavigationState: androidx.lifecycle.D_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    // Id 11, bit 0x800: laPlaceType, which swaps providerGroup against the other three views.
    private fun onChangeViewModelLaPlaceType(viewModelLaPlaceType: androidx.lifecycle.D_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    // Id 12, bit 0x1000: attachmentReset, which decides labelText2's visibility.
    private fun onChangeViewModelAttachmentReset(viewModelAttachmentReset: androidx.lifecycle.D_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    // Id 13, bit 0x2000: dealerAddress, the text of subtitleTextView.
    private fun onChangeViewModelDealerAddress(viewModelDealerAddress: androidx.lifecycle.D_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    // Id 14, bit 0x4000: isEnable, which sets labelText12's color.
    private fun onChangeViewModelEnable(viewModelEnable: androidx.lifecycle.D_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    // Id 15, bit 0x8000: uploadState, which sets contentLayout's background.
    private fun onChangeViewModelUploadContentState(viewModelUploadContentState: androidx.lifecycle.D_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    // Id 16, bit 0x10000: totalCost, which decides locationGroup's visibility.
    private fun onChangeViewModelTotalCost(viewModelTotalCost: androidx.lifecycle.D_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    // Id 17, bit 0x20000: litersInput, the text of noteEditText.
    private fun onChangeViewModelUnitPriceInput(viewModelUnitPriceInput: androidx.lifecycle.E_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }

    // Id 18, bit 0x40000: currency, the text of labelText13.
    private fun onChangeViewModelLaCurrency(viewModelLaCurrency: androidx.lifecycle.E_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40000L
            }
            return true
        }
        return false
    }

    // Id 19, bit 0x80000: isEditable, which decides attachmentView's visibility.
    private fun onChangeViewModelEditable(viewModelEditable: androidx.lifecycle.D_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80000L
            }
            return true
        }
        return false
    }

    // Id 20, bit 0x100000: unitPriceInput, the text of searchEditText.
    private fun onChangeViewModelTotalCostInput(viewModelTotalCostInput: androidx.lifecycle.E_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100000L
            }
            return true
        }
        return false
    }

    // Id 21, bit 0x200000: totalCostInput, the prefixed text of amountEditText.
    private fun onChangeViewModelLitresInput(viewModelLitresInput: androidx.lifecycle.E_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200000L
            }
            return true
        }
        return false
    }

    // Id 22, bit 0x400000: attachmentsChanged, which decides the visibility of actionLayout and
    // labelText11.
    private fun onChangeViewModelAttachmentsChanged(viewModelAttachmentsChanged: androidx.lifecycle.D_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400000L
            }
            return true
        }
        return false
    }

    // Id 23, bit 0x800000: documentSource, whose inverse enables or disables the form's fields.
    private fun onChangeViewModelDocumentSource(viewModelDocumentSource: androidx.lifecycle.D_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800000L
            }
            return true
        }
        return false
    }

    // Id 24, bit 0x1000000: notesInput, the text of descEditText.
    private fun onChangeViewModelNotesInput(viewModelNotesInput: androidx.lifecycle.E_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000000L
            }
            return true
        }
        return false
    }

    // Id 25, bit 0x2000000: invoiceNumberInput, the text of nameEditText. This is the highest
    // field bit, just below 0x4000000, which belongs to the view model.
    private fun onChangeViewModelInvoiceNumberInput(viewModelInvoiceNumberInput: androidx.lifecycle.E_2<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000000L
            }
            return true
        }
        return false
    }

    // Filled once when the class loads and shared by every instance. The secondary constructor
    // hands it to mapBindings to place views by id.
    companion object {

        // bindings sparse array index
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slots 44 to 71 have no binding expressions and are found by view id. Slot 44 must
            // stay the toolbar include, which the constructor wraps with ToolbarBinding.
            // Slots 53 and 57 to 58 are also passed to AttachmentFormBinding.
            sViewsWithIds.put(R.id.include_toolbar, 44)
            sViewsWithIds.put(R.id.actionBarDiv, 45)
            sViewsWithIds.put(R.id.fastScrollView, 46)
            sViewsWithIds.put(R.id.guideStart, 47)
            sViewsWithIds.put(R.id.guideEnd, 48)
            sViewsWithIds.put(R.id.expenseTypelayout, 49)
            sViewsWithIds.put(R.id.topView, 50)
            sViewsWithIds.put(R.id.bottomView, 51)
            sViewsWithIds.put(R.id.tvExpenseType, 52)
            // Slot 53 is cast to AppCompatImageView for the superclass, so this id has to name
            // such a view or that cast throws.
            sViewsWithIds.put(R.id.tvSelectedExpenseIcon, 53)
            sViewsWithIds.put(R.id.imgInvoice, 54)
            sViewsWithIds.put(R.id.tvScanInvoice, 55)
            sViewsWithIds.put(R.id.starProvider, 56)
            // Slot 57 is cast to ViewPager2 and slot 58 to TabLayout when they are handed to
            // AttachmentFormBinding.
            sViewsWithIds.put(R.id.providerViewpager, 57)
            sViewsWithIds.put(R.id.dashIndicator, 58)
            sViewsWithIds.put(R.id.amountLayout, 59)
            sViewsWithIds.put(R.id.guide, 60)
            sViewsWithIds.put(R.id.startPriceperUnit, 61)
            sViewsWithIds.put(R.id.startLitre, 62)
            sViewsWithIds.put(R.id.starOdometer, 63)
            sViewsWithIds.put(R.id.tvKm, 64)
            sViewsWithIds.put(R.id.tvEnsureAccurate, 65)
            sViewsWithIds.put(R.id.tvInvoice, 66)
            sViewsWithIds.put(R.id.tvDateTime, 67)
            sViewsWithIds.put(R.id.tvLocation, 68)
            // Slot 69 is also handed to AttachmentFormBinding, cast to ConstraintLayout.
            sViewsWithIds.put(R.id.locationLayout, 69)
            sViewsWithIds.put(R.id.imgUpdateLocation, 70)
            sViewsWithIds.put(R.id.tvInvoiceNo, 71)
        }
    }
}
