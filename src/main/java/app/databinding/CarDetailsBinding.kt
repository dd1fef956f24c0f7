/*
 * Binds the vehicle details layout to a VehicleViewModel and keeps its views in step with
 * seventeen LiveData sources. The constructors find the views by id through sViewsWithIds and
 * mapBindings, hand most of them to DetailScreenBinding, and keep the constraint groups and
 * rsaLayout here. Each source owns one bit in mDirtyFlags, and its bit index is also its local
 * observer id: the onChange handlers set the bit, setViewModel sets bit 17 and invalidateAll sets
 * bit 18. executeBindings takes a snapshot of the bits under the lock and clears them. It then
 * re-reads and re-observes only the LiveData whose section mask matches, and writes texts,
 * colours, padding and visibility only to the views tied to those masks. All flag reads and writes
 * go through synchronized(this).
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.elsanix.brilator.myaccount.model.VehicleDetailsResponse
import app.picker.CursorQueryHelper
import app.toolbar.ToolbarBinding
import app.viewmodel.VehicleViewModel
import androidx.lifecycle.d

/**
 * Each argument is a slot index into the array built by mapBindings. Slot 40 is the included
 * toolbar, so it goes through ToolbarBinding.bind instead of a plain cast, and an empty slot gives
 * a null toolbar binding. For indices 40 and up, the slot types must match the views registered in
 * sViewsWithIds (for example 44 is carPictureIv, 104 is warrantyCardView), or the casts throw
 * ClassCastException during construction.
 */
class CarDetailsBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : DetailScreenBinding(
    null,
    root,
    bindings[1] as AppBarLayout,
    bindings[7] as AppCompatTextView,
    bindings[20] as AppCompatTextView,
    bindings[12] as AppCompatTextView,
    bindings[62] as AppCompatTextView,
    bindings[14] as AppCompatTextView,
    bindings[18] as AppCompatTextView,
    bindings[31] as AppCompatTextView,
    bindings[53] as AppCompatImageView,
    bindings[10] as AppCompatTextView,
    bindings[5] as AppCompatTextView,
    bindings[44] as AppCompatImageView,
    bindings[4] as AppCompatTextView,
    bindings[16] as AppCompatTextView,
    bindings[29] as AppCompatTextView,
    bindings[43] as ConstraintLayout,
    bindings[87] as AppCompatTextView,
    bindings[32] as MaterialCardView,
    bindings[3] as MaterialCardView,
    bindings[30] as MaterialCardView,
    bindings[27] as AppCompatTextView,
    bindings[25] as AppCompatTextView,
    bindings[40]?.let { ToolbarBinding.bind(it as View) },
    bindings[28] as MaterialCardView,
    bindings[45] as ConstraintLayout,
    bindings[8] as AppCompatTextView,
    bindings[98] as MaterialCardView,
    bindings[37] as AppCompatTextView,
    bindings[39] as AppCompatTextView,
    bindings[99] as ConstraintLayout,
    bindings[38] as AppCompatTextView,
    bindings[34] as AppCompatTextView,
    bindings[35] as AppCompatTextView,
    bindings[33] as View,
    bindings[88] as MaterialCardView,
    bindings[89] as ConstraintLayout,
    bindings[95] as AppCompatTextView,
    bindings[97] as AppCompatTextView,
    bindings[96] as AppCompatImageView,
    bindings[36] as AppCompatTextView,
    bindings[94] as AppCompatTextView,
    bindings[2] as AppCompatImageView,
    bindings[21] as View,
    bindings[22] as AppCompatTextView,
    bindings[23] as AppCompatTextView,
    bindings[104] as MaterialCardView
) {
    // Pending-change bits. Bits 0 to 16 belong to the observed LiveData in the same order as their
    // local ids, bit 17 (0x20000) marks a new view model, and bit 18 (0x40000) marks
    // invalidateAll. The starting value -1 has every bit set, and the init block replaces it
    // through invalidateAll.
    @JvmField
    var mDirtyFlags: Long = -1L

    // Second flag word. executeBindings and invalidateAll reset it to 0 and hasPendingBindings
    // also reports it, but no method here sets any bit in it.
    @JvmField
    var mDirtyFlags_1: Long = -1L

    // Colour row group from slot 11. executeBindings sets it to View.GONE when the selected
    // response has an empty colour name and a view model is present.
    @JvmField
    val colorGroup: Group

    // Group from slot 13. It is hidden when the date text is empty and a view model is set; with
    // no view model it stays visible.
    @JvmField
    val warrantyStartGroup: Group

    // VIN row group from slot 15, hidden when vinNumber is null or empty.
    @JvmField
    val vinGroup: Group

    // Engine row group from slot 17, hidden when engineNumber is null or empty.
    @JvmField
    val engineGroup: Group

    // Chassis row group from slot 19, hidden when chassisNumber is null or empty.
    @JvmField
    val chassisGroup: Group

    // Fuel type row group from slot 24, hidden when fuelType is null or empty.
    @JvmField
    val fuelTypeGroup: Group

    // Fuel capacity group from slot 26. It is hidden only when tankCapacity equals 0; a null
    // capacity leaves it visible.
    @JvmField
    val fuelCapacityGroup: Group

    // Container from slot 6 whose visibility follows vehicleVariants. A false or missing value
    // gives View.GONE.
    @JvmField
    val rsaLayout: LinearLayout

    // Model row group from slot 9. Its empty check runs even without a view model, so a null model
    // name hides it in that case too.
    @JvmField
    val modelGroup: Group

    // Clears the tag on every mapped view once mapping is done, so the layout's binding tags do
    // not stay on the views, and fills the fields declared here from their slots. The Group and
    // rsaLayout fields must be assigned before invalidateAll at the end of this block, because
    // executeBindings writes to them.
    init {
        appBar.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        valueText.setTag(null)
        detailText.setTag(null)
        descriptionText.setTag(null)
        statusText.setTag(null)
        amountText.setTag(null)
        dateText.setTag(null)
        noteText.setTag(null)
        footerText.setTag(null)
        totalText.setTag(null)
        card1.setTag(null)
        card2.setTag(null)
        card3.setTag(null)
        priceText.setTag(null)
        unitText.setTag(null)
        card4.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        colorGroup = bindings[11] as Group
        colorGroup.setTag(null)
        warrantyStartGroup = bindings[13] as Group
        warrantyStartGroup.setTag(null)
        vinGroup = bindings[15] as Group
        vinGroup.setTag(null)
        engineGroup = bindings[17] as Group
        engineGroup.setTag(null)
        chassisGroup = bindings[19] as Group
        chassisGroup.setTag(null)
        fuelTypeGroup = bindings[24] as Group
        fuelTypeGroup.setTag(null)
        fuelCapacityGroup = bindings[26] as Group
        fuelCapacityGroup.setTag(null)
        rsaLayout = bindings[6] as LinearLayout
        rsaLayout.setTag(null)
        modelGroup = bindings[9] as Group
        modelGroup.setTag(null)
        hintText.setTag(null)
        secondaryText.setTag(null)
        tertiaryText.setTag(null)
        leftText.setTag(null)
        centerText.setTag(null)
        rightText.setTag(null)
        divider.setTag(null)
        badgeText.setTag(null)
        arrowImage.setTag(null)
        separator.setTag(null)
        divider.setTag(null)
        extraText.setTag(null)
        // Attaches this binding to the root view so the data binding library can find it from the
        // view later.
        setRootTag(root)
        // Swaps the -1 starting flags for bit 18 alone and requests a rebind. Every section mask
        // contains bit 18, so the first pass computes and writes every view.
        invalidateAll()
    }

    // Shared lookup from layout view ids to slot indices 40 to 111, used by mapBindings to place
    // views that carry an id. Slots 0 to 39 are not listed here. One table serves every instance,
    // so it is filled once when the class initializes.
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // include_toolbar maps to slot 40, which the constructor wraps with
            // ToolbarBinding.bind.
            sViewsWithIds.put(com.brilator.turkey.R.id.include_toolbar, 40)
            sViewsWithIds.put(com.brilator.turkey.R.id.actionBarDiv, 41)
            sViewsWithIds.put(com.brilator.turkey.R.id.nested_scroll_view, 42)
            sViewsWithIds.put(com.brilator.turkey.R.id.constraint_layout, 43)
            sViewsWithIds.put(com.brilator.turkey.R.id.carPictureIv, 44)
            sViewsWithIds.put(com.brilator.turkey.R.id.noImageLayout, 45)
            sViewsWithIds.put(com.brilator.turkey.R.id.noImageIcon, 46)
            sViewsWithIds.put(com.brilator.turkey.R.id.addImageLabel, 47)
            sViewsWithIds.put(com.brilator.turkey.R.id.no_dealer_icon, 48)
            sViewsWithIds.put(com.brilator.turkey.R.id.noAlertTitle, 49)
            sViewsWithIds.put(com.brilator.turkey.R.id.noAlertDescription, 50)
            sViewsWithIds.put(com.brilator.turkey.R.id.btn_renew, 51)
            sViewsWithIds.put(com.brilator.turkey.R.id.changeCarLayout, 52)
            sViewsWithIds.put(com.brilator.turkey.R.id.carImageView, 53)
            sViewsWithIds.put(com.brilator.turkey.R.id.changeCarTextView, 54)
            sViewsWithIds.put(com.brilator.turkey.R.id.car_info_panel, 55)
            sViewsWithIds.put(com.brilator.turkey.R.id.number_plate_label_tv, 56)
            sViewsWithIds.put(com.brilator.turkey.R.id.number_plate_divider_view, 57)
            sViewsWithIds.put(com.brilator.turkey.R.id.car_model_label_tv, 58)
            sViewsWithIds.put(com.brilator.turkey.R.id.car_model_divider_view, 59)
            sViewsWithIds.put(com.brilator.turkey.R.id.car_color_label_tv, 60)
            sViewsWithIds.put(com.brilator.turkey.R.id.car_value_divider_view, 61)
            sViewsWithIds.put(com.brilator.turkey.R.id.car_date_purchase_label_tv, 62)
            sViewsWithIds.put(com.brilator.turkey.R.id.car_date_divider_view, 63)
            sViewsWithIds.put(com.brilator.turkey.R.id.car_vin_label_tv, 64)
            sViewsWithIds.put(com.brilator.turkey.R.id.car_vin_divider_view, 65)
            sViewsWithIds.put(com.brilator.turkey.R.id.car_engine_number_label_tv, 66)
            sViewsWithIds.put(com.brilator.turkey.R.id.car_engine_divider_view, 67)
            sViewsWithIds.put(com.brilator.turkey.R.id.car_chassis_number_label_tv, 68)
            sViewsWithIds.put(com.brilator.turkey.R.id.fuelTypeDiv, 69)
            sViewsWithIds.put(com.brilator.turkey.R.id.fuelTypeTextView, 70)
            sViewsWithIds.put(com.brilator.turkey.R.id.fuelCapacityDiv, 71)
            sViewsWithIds.put(com.brilator.turkey.R.id.fuelCapacityTextView, 72)
            sViewsWithIds.put(com.brilator.turkey.R.id.guid_line_manufacture_start, 73)
            sViewsWithIds.put(com.brilator.turkey.R.id.guid_line_manufacture_end, 74)
            sViewsWithIds.put(com.brilator.turkey.R.id.car_warranty_label_tv, 75)
            sViewsWithIds.put(com.brilator.turkey.R.id.div1, 76)
            sViewsWithIds.put(com.brilator.turkey.R.id.car_warranty_info_tv, 77)
            sViewsWithIds.put(com.brilator.turkey.R.id.guid_line_extended_start, 78)
            sViewsWithIds.put(com.brilator.turkey.R.id.guid_line_extended_end, 79)
            sViewsWithIds.put(com.brilator.turkey.R.id.car_extended_warranty_label_tv, 80)
            sViewsWithIds.put(com.brilator.turkey.R.id.div, 81)
            sViewsWithIds.put(
                com.brilator.turkey.R.id.car_extended_warranty_info_tv,
                82
            )
            sViewsWithIds.put(com.brilator.turkey.R.id.guid_line_expired_start, 83)
            sViewsWithIds.put(com.brilator.turkey.R.id.guid_line_expired_end, 84)
            sViewsWithIds.put(com.brilator.turkey.R.id.car_expired_warranty_label_tv, 85)
            sViewsWithIds.put(com.brilator.turkey.R.id.div2, 86)
            sViewsWithIds.put(com.brilator.turkey.R.id.expireWarrantyTextView, 87)
            sViewsWithIds.put(com.brilator.turkey.R.id.rsaCardView, 88)
            sViewsWithIds.put(com.brilator.turkey.R.id.rsa_contract_layout, 89)
            sViewsWithIds.put(com.brilator.turkey.R.id.rsa_contract_title, 90)
            sViewsWithIds.put(com.brilator.turkey.R.id.rsa_contract_divider_view, 91)
            sViewsWithIds.put(com.brilator.turkey.R.id.guid_line_rsa_start, 92)
            sViewsWithIds.put(com.brilator.turkey.R.id.guid_line_rsa_end, 93)
            sViewsWithIds.put(com.brilator.turkey.R.id.tv_end_date, 94)
            sViewsWithIds.put(com.brilator.turkey.R.id.rsa_end_date, 95)
            sViewsWithIds.put(com.brilator.turkey.R.id.rsa_status_dot, 96)
            sViewsWithIds.put(com.brilator.turkey.R.id.rsa_status, 97)
            sViewsWithIds.put(com.brilator.turkey.R.id.pmpCardView, 98)
            sViewsWithIds.put(com.brilator.turkey.R.id.pmpLayout, 99)
            sViewsWithIds.put(com.brilator.turkey.R.id.pmpLabelView, 100)
            sViewsWithIds.put(com.brilator.turkey.R.id.infoIcon, 101)
            sViewsWithIds.put(com.brilator.turkey.R.id.pmpTitleBarDiv, 102)
            sViewsWithIds.put(com.brilator.turkey.R.id.redemtionHistory, 103)
            sViewsWithIds.put(com.brilator.turkey.R.id.warrantyCardView, 104)
            sViewsWithIds.put(com.brilator.turkey.R.id.warrantyLabelText, 105)
            sViewsWithIds.put(com.brilator.turkey.R.id.warrantyDividerView, 106)
            sViewsWithIds.put(com.brilator.turkey.R.id.warrantyDescText, 107)
            sViewsWithIds.put(com.brilator.turkey.R.id.warrantyPdf, 108)
            sViewsWithIds.put(com.brilator.turkey.R.id.warrantyImageView, 109)
            sViewsWithIds.put(com.brilator.turkey.R.id.warrantyPdfText, 110)
            // The highest index, 111, is one below the slot count of 112 passed to mapBindings, so
            // every entry fits in the array.
            sViewsWithIds.put(com.brilator.turkey.R.id.warrantyArrow, 111)
        }
    }

    // Public entry point. mapBindings walks the view tree into a 112-slot array, placing views by
    // id through sViewsWithIds, and the private constructor then casts the slots.
    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view, 112, null, sViewsWithIds)
    )

    // Stores the model and marks bit 17. It then notifies variable id 2, the same id setVariable
    // accepts, and requests a rebind. Because every section mask includes bit 17, the next
    // executeBindings re-reads all seventeen LiveData from the new model and moves the observers
    // onto them.
    override fun setViewModel(vehicleViewModel: VehicleViewModel?) {
        viewModel = vehicleViewModel
        // OR keeps any bits already pending from LiveData changes, so none of those updates is
        // dropped.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20000L }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    // Runs in two phases. First it computes values for each dirty section. Then it writes to the
    // views whose section masks are dirty, in a fixed order that matters for divider. Views
    // outside the dirty masks keep what an earlier pass gave them.
    override fun executeBindings() {
        // Snapshot and reset happen under the lock. A change that arrives during this pass sets
        // fresh bits for a later pass instead of being wiped when the pass finishes.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            mDirtyFlags_1 = 0L
            flags
        }
        // Local copy, so every section reads the same instance even if setViewModel runs during
        // the pass.
        val viewModel = viewModel
        // These defaults stay in place for any field the compute phase leaves untouched: texts
        // stay null, and a visibility of 0 is View.VISIBLE.
        var pmpDescTopPadding = 0.0f
        var hasWarrantyDate = false
        var warrantyStartVisibility = 0
        var pmpStatusColor = 0
        var formValidText: String? = null
        var pmpDescColor = 0
        var pmpDescText: String? = null
        var pmpStatusText: String? = null
        var redeemButtonText: String? = null
        var editingVisibility = 0
        var ownerVisibility = 0
        var warrantyDate: String? = null
        var vehicleVariantsVisibility = 0
        var hasErrorVisibility = 0
        var retryingVisibility = 0
        var titleTextValue: String? = null
        var progressVisibility = 0
        var vinText: String? = null
        var colorVisibility = 0
        var plateNumberText: String? = null
        var engineNumberText: String? = null
        var chassisNumberText: String? = null
        var vinVisibility = 0
        var engineVisibility = 0
        var colorText: String? = null
        var chassisVisibility = 0
        var fuelTypeVisibility = 0
        var fuelTypeText: String? = null
        var modelVisibility = 0
        var selectedVariantText: String? = null
        var variantText: String? = null
        var registrationValue: String? = null
        var lastUpdatedText: String? = null
        var modelNamesText: String? = null
        var tankCapacityText: String? = null
        var fuelCapacityVisibility = 0
        var variantVisibility = 0
        var imageLoadedText: String? = null
        var redeemVisibility = 0
        var lastUpdatedVisibility = 0

        // The high flag bits set below are bookkeeping only; every check further down uses the low bits.
        if ((dirtyFlags and 0x7ffffL) != 0L) {
            // Mask 0x60001 is bit 0 for isOwner plus bits 17 and 18. Every mask below follows the
            // same pattern: the low bits pick the source, and 0x60000 adds the new view model and
            // invalidateAll triggers.
            val ownerFlags = dirtyFlags and 0x60001L
            if (ownerFlags != 0L) {
                val isOwner = viewModel?.isOwner
                // Moves the observer for local id 0 onto the current LiveData, or drops it when
                // there is none. Later changes come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, isOwner)
                // safeUnbox turns a null Boolean into false. With no view model or no value, card2
                // is therefore hidden.
                val owner = ViewDataBinding.safeUnbox(isOwner?.d() as Boolean?)
                if (ownerFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (owner) 67108864L else 33554432L
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so card2 shows only while isOwner is true.
                ownerVisibility = if (!owner) 8 else 0
            }
            // Bit 1. One isAgreed value drives six outputs at once: the secondaryText colour, top
            // padding and text, the visibility of tertiaryText and leftText, and the badgeText
            // label and colour.
            val agreedFlags = dirtyFlags and 0x60002L
            if (agreedFlags != 0L) {
                val isAgreed = viewModel?.isAgreed
                updateLiveDataRegistration(1, isAgreed)
                val agreed = ViewDataBinding.safeUnbox(isAgreed?.d() as Boolean?)
                if (agreedFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (agreed) 4688247286180872192L else 2344123643090436096L
                }
                // Example: when agreed is true, the text takes errorTint, pmp_rfs_btn_top padding
                // and free_service_error, both redeem views go GONE, and the badge reads
                // label_inactive in errorTint. When false, the text takes blackColor,
                // pmp_label_top_margin and pmp_desc_text, both views show, and the badge reads
                // label_active in pmp_active_status.
                pmpDescColor = if (agreed) {
                    ViewDataBinding.getColorFromResource(
                        secondaryText,
                        com.brilator.turkey.R.color.errorTint
                    )
                } else {
                    ViewDataBinding.getColorFromResource(
                        secondaryText,
                        com.tortavex.uicomponents.R.color.blackColor
                    )
                }
                // getDimension gives a float in pixels. The apply phase turns it into the integer
                // offset that setPadding takes through CursorQueryHelper.toPixelOffset.
                pmpDescTopPadding = secondaryText.resources.getDimension(
                    if (agreed) com.brilator.turkey.R.dimen.pmp_rfs_btn_top
                    else com.brilator.turkey.R.dimen.pmp_label_top_margin
                )
                pmpDescText = secondaryText.resources.getString(
                    if (agreed) com.brilator.turkey.R.string.free_service_error
                    else com.brilator.turkey.R.string.pmp_desc_text
                )
                redeemVisibility = if (agreed) 8 else 0
                pmpStatusText = badgeText.resources.getString(
                    if (agreed) com.brilator.turkey.R.string.label_inactive
                    else com.brilator.turkey.R.string.label_active
                )
                pmpStatusColor = ViewDataBinding.getColorFromResource(
                    badgeText,
                    if (agreed) com.brilator.turkey.R.color.errorTint
                    else com.brilator.turkey.R.color.pmp_active_status
                )
            }
            if ((dirtyFlags and 0x60004L) != 0L) {
                // Bit 2. The value goes through valueOrDash only when a view model exists;
                // otherwise both statusText and totalText receive null.
                val isImageLoaded = viewModel?.isImageLoaded
                updateLiveDataRegistration(2, isImageLoaded)
                val imageLoadedValue = isImageLoaded?.d() as String?
                imageLoadedText = if (viewModel != null) VehicleViewModel.valueOrDash(imageLoadedValue) else null
            }
            if ((dirtyFlags and 0x60008L) != 0L) {
                // Bit 3. The string goes straight to noteText, with no valueOrDash step.
                val isFormValid = viewModel?.isFormValid
                updateLiveDataRegistration(3, isFormValid)
                formValidText = isFormValid?.d() as String?
            }
            val editingFlags = dirtyFlags and 0x60010L
            if (editingFlags != 0L) {
                // Bit 4. arrowImage shows only while isEditing holds true.
                val isEditing = viewModel?.isEditing
                updateLiveDataRegistration(4, isEditing)
                val editing = ViewDataBinding.safeUnbox(isEditing?.d() as Boolean?)
                if (editingFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (editing) 4194304L else 2097152L
                }
                editingVisibility = if (!editing) 8 else 0
            }
            // Mask 0x60820 combines bit 5 (dateText) and bit 11 (registrationText), because
            // detailText depends on both. A change to either one re-reads both values and renews
            // both observers.
            val warrantyDirtyFlags = dirtyFlags and 0x60820L
            if (warrantyDirtyFlags != 0L) {
                val dateTextData = viewModel?.dateText
                val registrationTextData = viewModel?.registrationText
                updateLiveDataRegistration(5, dateTextData)
                updateLiveDataRegistration(11, registrationTextData)
                warrantyDate = dateTextData?.d() as String?
                registrationValue = registrationTextData?.d() as String?
                val dateEmpty = TextUtils.isEmpty(warrantyDate)
                val warrantyStartEmpty = if (viewModel != null) TextUtils.isEmpty(warrantyDate) else false
                if (warrantyDirtyFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (warrantyStartEmpty) 17179869184L else 8589934592L
                }
                hasWarrantyDate = !dateEmpty
                // Example with a view model: a null date and registration "R1" hide the group and
                // put "R1" in detailText, while a date of "D1" shows the group and puts "D1" in
                // detailText.
                warrantyStartVisibility = if (warrantyStartEmpty) 8 else 0
                if ((dirtyFlags and 0x60820L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasWarrantyDate) 1125899906842624L else 562949953421312L
                }
            }
            val variantsFlags = dirtyFlags and 0x60040L
            if (variantsFlags != 0L) {
                // Bit 6. rsaLayout shows only while vehicleVariants holds true.
                val vehicleVariants = viewModel?.vehicleVariants
                updateLiveDataRegistration(6, vehicleVariants)
                val hasVariants = ViewDataBinding.safeUnbox(vehicleVariants?.d() as Boolean?)
                if (variantsFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasVariants) 70368744177664L else 35184372088832L
                }
                vehicleVariantsVisibility = if (!hasVariants) 8 else 0
            }
            if ((dirtyFlags and 0x60080L) != 0L) {
                // Bit 7. subtitleText is read as a Boolean. True selects redeem_free_service for
                // leftText; false or null selects label_check_redemption_status.
                val subtitleTextData = viewModel?.subtitleText
                updateLiveDataRegistration(7, subtitleTextData)
                redeemButtonText = if (ViewDataBinding.safeUnbox(subtitleTextData?.d() as Boolean?)) {
                    leftText.resources.getString(com.brilator.turkey.R.string.redeem_free_service)
                } else {
                    leftText.resources.getString(com.brilator.turkey.R.string.label_check_redemption_status)
                }
            }
            val retryingFlags = dirtyFlags and 0x60100L
            if (retryingFlags != 0L) {
                // Bit 8. card1 shows only while isRetrying holds true.
                val isRetrying = viewModel?.isRetrying
                updateLiveDataRegistration(8, isRetrying)
                val retrying = ViewDataBinding.safeUnbox(isRetrying?.d() as Boolean?)
                if (retryingFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (retrying) 274877906944L else 137438953472L
                }
                retryingVisibility = if (!retrying) 8 else 0
            }
            if ((dirtyFlags and 0x60200L) != 0L) {
                // Bit 9. The raw string goes to dateText.
                val modelNames = viewModel?.modelNames
                updateLiveDataRegistration(9, modelNames)
                modelNamesText = modelNames?.d() as String?
            }
            if ((dirtyFlags and 0x60400L) != 0L) {
                // Bit 10. The raw string goes to amountText.
                val titleTextData = viewModel?.titleText
                updateLiveDataRegistration(10, titleTextData)
                titleTextValue = titleTextData?.d() as String?
            }
            val progressFlags = dirtyFlags and 0x61000L
            if (progressFlags != 0L) {
                // Bit 12. card3 shows only while isProgressVisible holds true.
                val isProgressVisible = viewModel?.isProgressVisible
                updateLiveDataRegistration(12, isProgressVisible)
                val progressVisible = ViewDataBinding.safeUnbox(isProgressVisible?.d() as Boolean?)
                if (progressFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (progressVisible) 18014398509481984L else 9007199254740992L
                }
                progressVisibility = if (!progressVisible) 8 else 0
            }
            val vehicleFlags = dirtyFlags and 0x62000L
            if (vehicleFlags != 0L) {
                // Bit 13. selectedColor holds a VehicleDetailsResponse. One change recomputes nine
                // fields, seven group visibilities and the visibility shared by the variant views.
                // A null response leaves every field null.
                val selectedColor = viewModel?.selectedColor
                updateLiveDataRegistration(13, selectedColor)
                val response = selectedColor?.d() as VehicleDetailsResponse?
                val variantCode = response?.variantCode
                val vinNumber = response?.vinNumber
                val colorName = response?.colorName
                val plateNumber = response?.plateNumber
                val engineNumber = response?.engineNumber
                val modelName = response?.modelName
                val chassisNumber = response?.chassisNumber
                val tankCapacity = response?.tankCapacity
                val fuelType = response?.fuelType
                var variantEmpty = false
                var vinEmpty = false
                var colorEmpty = false
                var engineEmpty = false
                var chassisEmpty = false
                var tankCapacityZero = false
                var fuelTypeEmpty = false
                // The empty checks and valueOrDash run only with a view model. Without one, every
                // flag here stays false, so these rows stay visible with null texts.
                if (viewModel != null) {
                    variantEmpty = TextUtils.isEmpty(variantCode)
                    variantText = VehicleViewModel.valueOrDash(variantCode)
                    vinEmpty = TextUtils.isEmpty(vinNumber)
                    vinText = VehicleViewModel.valueOrDash(vinNumber)
                    colorText = VehicleViewModel.valueOrDash(colorName)
                    colorEmpty = TextUtils.isEmpty(colorName)
                    plateNumberText = VehicleViewModel.valueOrDash(plateNumber)
                    engineEmpty = TextUtils.isEmpty(engineNumber)
                    engineNumberText = VehicleViewModel.valueOrDash(engineNumber)
                    chassisEmpty = TextUtils.isEmpty(chassisNumber)
                    chassisNumberText = VehicleViewModel.valueOrDash(chassisNumber)
                    // Only an exact 0 counts as empty for capacity; null is not treated as zero.
                    tankCapacityZero = tankCapacity != null && tankCapacity == 0
                    fuelTypeEmpty = TextUtils.isEmpty(fuelType)
                    fuelTypeText = VehicleViewModel.valueOrDash(fuelType)
                }
                if (vehicleFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (variantEmpty) 16777216L else 8388608L
                }
                if ((dirtyFlags and 0x62000L) != 0L && !vinEmpty) {
                    dirtyFlags = dirtyFlags or Long.MIN_VALUE
                }
                if ((dirtyFlags and 0x62000L) != 0L) {
                    dirtyFlags = dirtyFlags or if (colorEmpty) 1152921504606846976L else 576460752303423488L
                }
                if ((dirtyFlags and 0x62000L) != 0L) {
                    dirtyFlags = dirtyFlags or if (engineEmpty) 17592186044416L else 8796093022208L
                }
                if ((dirtyFlags and 0x62000L) != 0L) {
                    dirtyFlags = dirtyFlags or if (chassisEmpty) 268435456L else 134217728L
                }
                if ((dirtyFlags and 0x62000L) != 0L) {
                    dirtyFlags = dirtyFlags or if (tankCapacityZero) 1099511627776L else 549755813888L
                }
                if ((dirtyFlags and 0x62000L) != 0L) {
                    dirtyFlags = dirtyFlags or if (fuelTypeEmpty) 4398046511104L else 2199023255552L
                }
                // This check sits outside the view-model guard. With no view model or no response,
                // the null name hides modelGroup while the other groups stay visible.
                val modelEmpty = TextUtils.isEmpty(modelName)
                // safeUnbox turns a null capacity into 0. priceText then shows "0" while
                // fuelCapacityGroup stays visible, because tankCapacityZero is false for null.
                val tankCapacityValue = ViewDataBinding.safeUnbox(tankCapacity)
                if ((dirtyFlags and 0x62000L) != 0L) {
                    dirtyFlags = dirtyFlags or if (modelEmpty) 1048576L else 524288L
                }
                // One visibility drives separator, divider and extraText together below.
                variantVisibility = if (variantEmpty) 8 else 0
                vinVisibility = if (vinEmpty) 8 else 0
                colorVisibility = if (colorEmpty) 8 else 0
                engineVisibility = if (engineEmpty) 8 else 0
                chassisVisibility = if (chassisEmpty) 8 else 0
                fuelCapacityVisibility = if (tankCapacityZero) 8 else 0
                fuelTypeVisibility = if (fuelTypeEmpty) 8 else 0
                modelVisibility = if (modelEmpty) 8 else 0
                // Plain number text, for example a capacity of 45 becomes "45".
                tankCapacityText = tankCapacityValue.toString()
            }
            if ((dirtyFlags and 0x64000L) != 0L) {
                // Bit 14. titleText gets the variant through valueOrDash when a view model exists,
                // and null otherwise.
                val selectedVariant = viewModel?.selectedVariant
                updateLiveDataRegistration(14, selectedVariant)
                val selectedVariantValue = selectedVariant?.d() as String?
                selectedVariantText = if (viewModel != null) VehicleViewModel.valueOrDash(selectedVariantValue) else null
            }
            val lastUpdatedFlags = dirtyFlags and 0x68000L
            if (lastUpdatedFlags != 0L) {
                // Bit 15. One hasLastUpdated flag controls centerText, rightText and divider: a
                // null or empty text hides all three.
                val lastUpdated = viewModel?.lastUpdated
                updateLiveDataRegistration(15, lastUpdated)
                lastUpdatedText = lastUpdated?.d() as String?
                val hasLastUpdated = !TextUtils.isEmpty(lastUpdatedText)
                if (lastUpdatedFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasLastUpdated) 288230376151711744L else 144115188075855872L
                }
                lastUpdatedVisibility = if (!hasLastUpdated) 8 else 0
            }
            val hasErrorFlags = dirtyFlags and 0x70000L
            if (hasErrorFlags != 0L) {
                // Bit 16. card4 shows only while hasError holds true.
                val hasErrorData = viewModel?.hasError
                updateLiveDataRegistration(16, hasErrorData)
                val hasError = ViewDataBinding.safeUnbox(hasErrorData?.d() as Boolean?)
                if (hasErrorFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasError) 281474976710656L else 140737488355328L
                }
                hasErrorVisibility = if (hasError) 0 else 8
            }
        }

        // Uses the same combined mask as the compute step. When neither bit 5 nor bit 11 is dirty,
        // warrantyText stays null and is not applied.
        val warrantyBindFlags = dirtyFlags and 0x60820L
        // Warranty start date wins over the registration text when present.
        val warrantyText: String? = if (warrantyBindFlags != 0L) {
            if (!hasWarrantyDate) registrationValue else warrantyDate
        } else {
            null
        }
        // Each apply block repeats its compute mask, so a view is written only when its own source
        // or a global bit is dirty.
        if ((dirtyFlags and 0x64000L) != 0L) {
            TextViewBindingAdapter.setText(titleText, selectedVariantText)
        }
        // The vehicle section writes all its row texts and groups together. A change to any single
        // response field re-renders the whole block.
        if ((dirtyFlags and 0x62000L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, chassisNumberText)
            TextViewBindingAdapter.setText(valueText, colorText)
            TextViewBindingAdapter.setText(descriptionText, engineNumberText)
            TextViewBindingAdapter.setText(footerText, vinText)
            TextViewBindingAdapter.setText(priceText, tankCapacityText)
            TextViewBindingAdapter.setText(unitText, fuelTypeText)
            colorGroup.visibility = colorVisibility
            vinGroup.visibility = vinVisibility
            engineGroup.visibility = engineVisibility
            chassisGroup.visibility = chassisVisibility
            fuelTypeGroup.visibility = fuelTypeVisibility
            fuelCapacityGroup.visibility = fuelCapacityVisibility
            modelGroup.visibility = modelVisibility
            // The plate number has no group in this block, so its visibility is never changed
            // here.
            TextViewBindingAdapter.setText(hintText, plateNumberText)
            separator.visibility = variantVisibility
            divider.visibility = variantVisibility
            TextViewBindingAdapter.setText(extraText, variantText)
            extraText.visibility = variantVisibility
        }
        if (warrantyBindFlags != 0L) {
            TextViewBindingAdapter.setText(detailText, warrantyText)
            warrantyStartGroup.visibility = warrantyStartVisibility
        }
        // The same value is written to two views.
        if ((dirtyFlags and 0x60004L) != 0L) {
            TextViewBindingAdapter.setText(statusText, imageLoadedText)
            TextViewBindingAdapter.setText(totalText, imageLoadedText)
        }
        if ((dirtyFlags and 0x60400L) != 0L) {
            TextViewBindingAdapter.setText(amountText, titleTextValue)
        }
        if ((dirtyFlags and 0x60200L) != 0L) {
            TextViewBindingAdapter.setText(dateText, modelNamesText)
        }
        if ((dirtyFlags and 0x60008L) != 0L) {
            TextViewBindingAdapter.setText(noteText, formValidText)
        }
        if ((dirtyFlags and 0x60100L) != 0L) {
            // Visibility is driven by isRetrying (bit 8).
            card1.visibility = retryingVisibility
        }
        if ((dirtyFlags and 0x60001L) != 0L) {
            // Visibility is driven by isOwner (bit 0).
            card2.visibility = ownerVisibility
        }
        if ((dirtyFlags and 0x61000L) != 0L) {
            // Visibility is driven by isProgressVisible (bit 12).
            card3.visibility = progressVisibility
        }
        if ((dirtyFlags and 0x70000L) != 0L) {
            // Visibility is driven by hasError (bit 16).
            card4.visibility = hasErrorVisibility
        }
        if ((dirtyFlags and 0x60040L) != 0L) {
            rsaLayout.visibility = vehicleVariantsVisibility
        }
        if ((dirtyFlags and 0x60002L) != 0L) {
            // Only the top padding is replaced. The current left, right and bottom padding are
            // read back and kept.
            val topPadding = CursorQueryHelper.toPixelOffset(pmpDescTopPadding)
            secondaryText.setPadding(
                secondaryText.paddingLeft,
                topPadding,
                secondaryText.paddingRight,
                secondaryText.paddingBottom
            )
            TextViewBindingAdapter.setText(secondaryText, pmpDescText)
            secondaryText.setTextColor(pmpDescColor)
            // tertiaryText and leftText share one visibility, GONE while isAgreed is true.
            tertiaryText.visibility = redeemVisibility
            leftText.visibility = redeemVisibility
            TextViewBindingAdapter.setText(badgeText, pmpStatusText)
            badgeText.setTextColor(pmpStatusColor)
        }
        if ((dirtyFlags and 0x60080L) != 0L) {
            // leftText gets its text from bit 7 but its visibility from bit 1 above, so the two
            // update on separate triggers.
            TextViewBindingAdapter.setText(leftText, redeemButtonText)
        }
        if ((dirtyFlags and 0x68000L) != 0L) {
            centerText.visibility = lastUpdatedVisibility
            TextViewBindingAdapter.setText(rightText, lastUpdatedText)
            rightText.visibility = lastUpdatedVisibility
            // This write comes after the one in the vehicle block. When bits 13 and 15 are both
            // dirty in one pass, for example after setViewModel, divider ends with the
            // last-updated visibility.
            divider.visibility = lastUpdatedVisibility
        }
        if ((dirtyFlags and 0x60010L) != 0L) {
            // Visibility is driven by isEditing (bit 4).
            arrowImage.visibility = editingVisibility
        }
    }

    // Reports whether either flag word has any bit set. Right after construction it is true,
    // because invalidateAll left bit 18 pending.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L || mDirtyFlags_1 != 0L) {
                return true
            }
            return false
        }
    }

    // Assigns rather than ORs. Bit 18 alone is enough because every section mask contains it, so
    // the next pass recomputes everything and renews every observer.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 262144L
            mDirtyFlags_1 = 0L
        }
        requestRebind()
    }

    // Called by the library with the local id that was passed to updateLiveDataRegistration. Id n
    // goes to the handler that sets bit 1 shl n, and unknown ids return false.
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIsOwner(
                obj as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            1 -> return onChangeViewModelIsAgreed(
                obj as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            2 -> return onChangeViewModelIsImageLoaded(
                obj as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            3 -> return onChangeViewModelIsFormValid(
                obj as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            4 -> return onChangeViewModelIsEditing(
                obj as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            5 -> return onChangeViewModelDateText(
                obj as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            6 -> return onChangeViewModelVehicleVariants(
                obj as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            7 -> return onChangeViewModelSubtitleText(
                obj as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            8 -> return onChangeViewModelIsRetrying(
                obj as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            9 -> return onChangeViewModelModelNames(
                obj as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            10 -> return onChangeViewModelTitleText(
                obj as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            11 -> return onChangeViewModelRegistrationText(
                obj as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            12 -> return onChangeViewModelIsProgressVisible(
                obj as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            13 -> return onChangeViewModelSelectedColor(
                obj as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            14 -> return onChangeViewModelSelectedVariant(
                obj as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            15 -> return onChangeViewModelLastUpdated(
                obj as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            16 -> return onChangeViewModelHasError(
                obj as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            else -> return false
        }
    }

    // Every handler follows this shape: any fieldId other than 0 returns false; otherwise it sets
    // its bit under the lock and returns true. None of them reads the LiveData value itself. This
    // one sets bit 0.
    private fun onChangeViewModelIsOwner(liveData: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1 }

        return true
    }

    // Sets bit 1, which reruns the isAgreed section and its six view writes.
    private fun onChangeViewModelIsAgreed(liveData: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2 }

        return true
    }

    // Sets bit 2, which refreshes statusText and totalText.
    private fun onChangeViewModelIsImageLoaded(liveData: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4 }

        return true
    }

    private fun onChangeViewModelIsFormValid(liveData: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8 }

        return true
    }

    private fun onChangeViewModelIsEditing(liveData: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 16 }

        return true
    }

    // Sets bit 5, which shares the warranty section with registrationText.
    private fun onChangeViewModelDateText(liveData: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 32 }

        return true
    }

    private fun onChangeViewModelVehicleVariants(liveData: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 64 }

        return true
    }

    private fun onChangeViewModelSubtitleText(liveData: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 128 }

        return true
    }

    private fun onChangeViewModelIsRetrying(liveData: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 256 }

        return true
    }

    private fun onChangeViewModelModelNames(liveData: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 512 }

        return true
    }

    private fun onChangeViewModelTitleText(liveData: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1024 }

        return true
    }

    // Sets bit 11. Either this change or a dateText change re-renders detailText and
    // warrantyStartGroup.
    private fun onChangeViewModelRegistrationText(liveData: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2048 }

        return true
    }

    private fun onChangeViewModelIsProgressVisible(liveData: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4096 }

        return true
    }

    // Sets bit 13, which recomputes the whole vehicle block from the response.
    private fun onChangeViewModelSelectedColor(liveData: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8192 }

        return true
    }

    private fun onChangeViewModelSelectedVariant(liveData: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 16384 }

        return true
    }

    private fun onChangeViewModelLastUpdated(liveData: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        // Sets bit 15, which also rewrites divider after the vehicle block.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 32768 }

        return true
    }

    private fun onChangeViewModelHasError(liveData: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 65536 }

        return true
    }

    // Accepts only variable id 2, the id setViewModel notifies. Any other id returns false without
    // touching state, and a non-null value that is not a VehicleViewModel makes the cast throw.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (2 != variableId) return false
        setViewModel(variable as VehicleViewModel?)
        return true
    }
}
