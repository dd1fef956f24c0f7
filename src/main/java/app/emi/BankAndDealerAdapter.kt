/*
 * Backs a RecyclerView in one of two modes picked by the constructor: mode 0 lists EMI banks
 * (EmiPaymentOption entries kept in source) with an expandable nested list of plans, and mode 1
 * lists DealerInfo entries kept in items. The untyped fields are reused differently in each mode:
 * selectedFlag and favouriteFlag hold Boolean flags for dealers but a CFTheme and OrderDetails for
 * banks. Likewise, listener and userData hold a DealerItemClickListener and UserData, or a
 * CheckoutActivityHolder and an EmiDialogFragment. Binding a bank row either attaches a fresh
 * EmiAdapter with a CheckoutSession to its plan list or empties that list. Dealer rows wire each
 * button to its own listener with an action code.
 */
package app.emi

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ui.EmiDialogFragment
import app.core.CheckoutSession
import app.databinding.ContentBinding
import app.dealer.DealerCallClickListener
import app.dealer.DealerListOwner
import app.dealer.DealerSelectClickListener
import dealer.DealerFormatter
import app.document.adapter.DispatchingClickListener
import booking.ui.DealerClickListener
import app.servicebooking.callbacks.DealerItemClickListener
import app.dialog.ViewClickListener
import com.cashfree.pg.core.api.CFTheme
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPaymentOption
import com.cashfree.pg.ui.R.drawable as cfDrawable
import com.cashfree.pg.ui.R.layout as cfLayout
import com.cashfree.pg.ui.hidden.checkout.adapter.LinearLayoutManagerWrapper
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.brilator.turkey.R
import java.util.Locale
import kotlin.jvm.internal.Ref
import paymentmodes.CheckoutActivityHolder

// type 0: EMI banks, type 1: service dealers
class BankAndDealerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set to 1 for dealers and 0 for EMI banks; every override reads it to choose its casts and
     * layouts.
     */
    val type: Int
    /**
     * In mode 1 this is the Context used for strings and dimensions; in mode 0 it is a new
     * ArrayList filled with the elements of the list passed in, and getItemCount counts it.
     */
    val source: Any
    /**
     * In mode 1 this is the dealer list, which may be null and then counts as 0 rows; in mode 0 it
     * starts empty and is replaced by the plan list of each expanded bank as rows bind.
     */
    var items: List<Any?>? = null
    /**
     * Holds the selected flag handed to every DealerListOwner in mode 1, and the CFTheme given to
     * each EmiBankViewHolder in mode 0.
     */
    val selectedFlag: Any?
    val favouriteFlag: Any?
    var listener: Any? = null
    /**
     * Holds the UserData handed to each dealer holder in mode 1, and the EmiDialogFragment in mode
     * 0.
     */
    var userData: Any? = null

    /**
     * Holders created later read selectedFlag, favouriteFlag and userData from the values stored
     * here.
     */
    constructor(
        ctx: Context,
        items: List<DealerInfo?>?,
        selectedFlag: Boolean?,
        favouriteFlag: Boolean?,
        listener: DealerItemClickListener?,
        userData: UserData?
    ) : super() {
        this.type = 1
        this.source = ctx
        this.items = items
        this.selectedFlag = selectedFlag
        this.favouriteFlag = favouriteFlag
        this.listener = listener
        this.userData = userData
    }

    /**
     * Keeps the theme in selectedFlag and the order details in favouriteFlag; the bank list is
     * copied into source, and items starts empty.
     */
    constructor(
        theme: CFTheme,
        orderDetails: OrderDetails,
        list: ArrayList<*>,
        listener: CheckoutActivityHolder,
        handler: EmiDialogFragment
    ) : super() {
        this.type = 0
        this.source = ArrayList<Any?>()
        this.items = ArrayList<Any?>()
        this.selectedFlag = theme
        this.favouriteFlag = orderDetails
        (source as ArrayList<Any?>).clear()
        (source as ArrayList<Any?>).addAll(list)
        this.listener = listener
        this.userData = handler
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val h = holder as EmiBankViewHolder
                // The holder's adapterPosition, not the position argument, indexes source, and the
                // same value goes to the click listener.
                val adapterPosition = h.adapterPosition
                val item = (source as ArrayList<*>)[adapterPosition] as EmiPaymentOption
                // The bank nick, lowercased with the default locale, is passed with "128/" to
                // a_2.logoUrl, and the result is loaded into the bank image with the bank
                // placeholder.
                val namebankimg = org.bouncycastle.asn1.cms.a_2.logoUrl(
                    item.paymentOption.nick.lowercase(Locale.getDefault()),
                    "128/"
                )
                // Removes every hyphen and each ' emi' in any letter case, e.g. 'HDFC Bank - EMI'
                // becomes 'HDFC Bank ' with a trailing space; a null display leaves the text the
                // recycled view last had.
                item.paymentOption.display?.replace("-", "")?.replace(" [eE][mM][iI]".toRegex(), "")?.also {
                    h.bankName.text = it
                }
                h.bankImage.loadUrl(namebankimg, cfDrawable.cf_ic_bank_placeholder)
                item.resetEmiCardDetailViewAddedFlag()
                val emiPlansList = h.detailList
                // When expanded, the bank's emiDetailInfo is copied into a new list that is shared
                // by the new EmiAdapter, the CheckoutSession and the plan view's tag.
                if ( item.isEmiPlanViewExpanded) {
                    h.setExpanded(true)
                    val emiDetails = ArrayList<Any?>(item.emiDetailInfo)
                    // items now holds the plan list of the bank expanded most recently; the
                    // plan list view keeps its own list in its tag for the collapse branch.
                    items = emiDetails
                    emiPlansList.tag = emiDetails
                    // The currency for the plan adapter comes from the OrderDetails stored in
                    // favouriteFlag.
                    val orderCurrency = (favouriteFlag as OrderDetails).orderCurrency
                    val checkoutHolder = listener as CheckoutActivityHolder
                    val adapter= EmiAdapter(h.theme, item.emiOption, emiDetails, orderCurrency)

                    // CheckoutSession receives the checkout holder, the bank, the same plan list
                    // and the adapter it listens to.
                    adapter.listener =
                        CheckoutSession(
                            checkoutHolder,
                            item,
                            emiDetails,
                            adapter
                        )
                    emiPlansList.also {
                        it.layoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false)
                        it.adapter = adapter
                    }
                    // Removing every decoration before adding one keeps a single divider however
                    // often the row is rebound; with a null divider, the old decorations stay.
                    h.divider?.also { drawable ->
                        while (emiPlansList.itemDecorationCount > 0) emiPlansList.removeItemDecorationAt(0)
                        emiPlansList.addItemDecoration(DividerItemDecoration(emiPlansList.context, RecyclerView.VERTICAL).apply { setDrawable(drawable) })
                    }
                } else {
                    // The size is read before clearing so the removal covers the rows the adapter
                    // had, e.g. 4 plans in the tag give notifyItemRangeRemoved(0, 4); clearing the
                    // tag list empties the adapter too, because it is the same list object.
                    val size = (emiPlansList.tag as ArrayList<*>?)?.size ?: 0
                    h.setExpanded(false)
                    if (emiPlansList.adapter != null){
                        val currentItems = emiPlansList.tag as ArrayList<*>?
                        if (currentItems != null) {
                            currentItems.clear()
                            emiPlansList.adapter!!.notifyItemRangeRemoved(0, size)
                        }
                    }

                }
                // Taps on the bank header are sent to DispatchingClickListener with the row
                // position, the code 9 and this adapter.
                h.bankInfoLayout.setOnClickListener(
                    DispatchingClickListener(
                        adapterPosition,
                        9,
                        this
                    )
                )
            }

            else -> {
                val dealerHolder = holder as DealerListOwner
                // A null entry is still passed to populateDealerInfo, but nothing in the row is
                // rebound.
                val currentItem = items?.get(position) as DealerInfo?
                val ctx = source as Context
                val dealerListener = listener as DealerItemClickListener
                DealerFormatter.populateDealerInfo(currentItem)
                if (currentItem != null) {
                    // The title is displayName followed by ', county' when the address has a
                    // non-empty county, e.g. 'Dealer A' and 'North' give 'Dealer A, North'.
                    var formatted_address = currentItem.displayName
                    if (currentItem.address != null) {
                        if (!TextUtils.isEmpty(currentItem.address?.county))
                            formatted_address = formatted_address + ", " + currentItem.address?.county
                    }
                    val binding = dealerHolder.binding
                    binding.valueText.text = formatted_address
                    binding.subtitleText.text = currentItem.fullAddress
                    val itemSelected = currentItem.isSelected
                    val isSelected = itemSelected ?: false
                    binding.contentLayout.isSelected = isSelected
                    binding.container.tag = position
                    val address = currentItem.address
                    val callText = ctx.getString(R.string.label_call_dealer)
                    // contactNo is wrapped in a Ref.ObjectRef, so DealerSelectClickListener gets
                    // the same holder that is filled in below.
                    val contactNo = Ref.ObjectRef<String?>()
                    contactNo.element = address?.contactNumber ?: ""
                    // A number counts as available only if it is present, non-empty and not 'NA'
                    // in any letter case.
                    val isServiceAvailable = if (address?.serviceContactNumber != null) address.serviceContactNumber!!.isNotEmpty() && !address.serviceContactNumber.equals("NA", ignoreCase = true) else false
                    val isSalesAvailable = if (address?.salesContactNumber != null) address.salesContactNumber!!.isNotEmpty() && !address.salesContactNumber.equals("NA", ignoreCase = true) else false
                    // Two available numbers give the both_available string, and one gives that
                    // number; with neither, the general contactNumber stays, or an empty string if
                    // there is none.
                    when {
                        isSalesAvailable && isServiceAvailable-> {
                            contactNo.element = ctx.getString(R.string.both_available)
                        }
                        isSalesAvailable-> {
                            contactNo.element = address?.salesContactNumber.toString()
                        }
                        isServiceAvailable-> {
                            contactNo.element = address?.serviceContactNumber.toString()
                        }
                    }
                    // With no contact text, the container is dimmed to half opacity and disabled,
                    // so its click listener set below does not fire.
                    if (!contactNo.element.isNullOrEmpty()) {
                        binding.container.alpha = 1f
                        binding.container.isEnabled = true
                    } else {
                        binding.container.alpha = 0.5f
                        binding.container.isEnabled = false
                    }
                    val holderSelectedFlag = dealerHolder.selectedFlag
                    // favouriteFlag true takes priority and uses the call listener with code 0;
                    // otherwise an unselected list shows the call label and uses the select
                    // listener with the shared contact holder, and a selected list uses the call
                    // listener with code 1.
                    when {
                        dealerHolder.favouriteFlag == true -> {
                            binding.container.setOnClickListener(
                                DealerCallClickListener(
                                    dealerHolder,
                                    address,
                                    0
                                )
                            )
                        }
                        holderSelectedFlag != true -> {
                            binding.titleText.text = callText
                            binding.container.setOnClickListener(
                                DealerSelectClickListener(
                                    contactNo,
                                    ctx,
                                    currentItem,
                                    dealerListener,
                                    dealerHolder
                                )
                            )
                        }
                        else -> {
                            binding.container.setOnClickListener(
                                DealerCallClickListener(
                                    dealerHolder,
                                    address,
                                    1
                                )
                            )
                        }
                    }
                    // Each button keeps the row position in its tag and gets a listener carrying
                    // the item and an action code: 6 for the secondary button, 3 for the primary
                    // button and 4 for the icon.
                    binding.secondaryButton.tag = position
                    binding.secondaryButton.setOnClickListener(
                        ViewClickListener(
                            currentItem,
                            dealerListener,
                            dealerHolder,
                            6
                        )
                    )
                    binding.primaryButton.tag = position
                    binding.primaryButton.setOnClickListener(
                        DealerClickListener(
                            currentItem,
                            dealerListener,
                            3
                        )
                    )

                    binding.icon.tag = position
                    binding.icon.setOnClickListener(
                        DealerClickListener(
                            currentItem,
                            dealerListener,
                            4
                        )
                    )

                    // Without UserData, the icon's visibility stays as it was. Customer type 2
                    // hides the icon; for other types, a favourite shows the selected favourite
                    // image, a non-favourite in an unselected list shows the unselected image, and
                    // any other case hides it.
                    dealerHolder.userData?.also {
                        val customerType = it.customerType
                        if (customerType == null || customerType != 2)
                        {
                            if (currentItem.favoriteDealer)
                            {
                                binding.icon.visibility = View.VISIBLE
                                binding.icon.setImageResource(R.drawable.ic_fav_select)
                            }
                            else if (holderSelectedFlag?.not() ?: true)
                            {
                                binding.icon.setImageResource(R.drawable.ic_fav_unselect)
                                binding.icon.visibility = View.VISIBLE
                            }
                            else
                            {
                                binding.icon.visibility = View.GONE
                            }
                        }
                        else
                        {
                            binding.icon.visibility = View.GONE
                        }
                    }

                    // A selected list shows only the secondary button and others only the primary;
                    // a null flag counts as not selected.
                    if (holderSelectedFlag ?: false) {
                        binding.secondaryButton.visibility = View.VISIBLE
                        binding.primaryButton.visibility = View.GONE
                    }else {
                        binding.primaryButton.visibility = View.VISIBLE
                        binding.secondaryButton.visibility = View.GONE
                    }
                    ctx.resources.getDimension(R.dimen.sb_dealer_dealer_name_bottom_space)
                    // Sets the top margin and zeroes the other three on every bind; the cast
                    // requires the content layout's parameters to be FrameLayout.LayoutParams.
                    val topMargin = ctx.resources.getDimension(R.dimen.search_search_dealer_item_top_margin).toInt()
                    val topMarginStyle = binding.contentLayout.layoutParams
                    val topMarginLayoutParams = topMarginStyle as FrameLayout.LayoutParams
                    topMarginLayoutParams.setMargins(0, topMargin, 0, 0)
                    binding.contentLayout.layoutParams = topMarginLayoutParams
                }
            }
        }
    }

    /**
     * Bank mode counts source, and dealer mode counts items, treating null as empty.
     */
    override fun getItemCount(): Int {
        return when (type) {
            0 -> (source as ArrayList<*>).size
            else -> items?.size ?: 0
        }
    }

    /**
     * Bank rows are inflated against parent without being attached to it; dealer rows get a
     * DealerListOwner built from this adapter's flags and UserData.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> {
                val inflate =
                    LayoutInflater.from(parent.context).inflate(cfLayout.cf_dialog_item_emi_bank, parent, false)
                val theme = selectedFlag as CFTheme
                EmiBankViewHolder(inflate, theme)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ContentBinding.inflate(inflater, parent, false)
                DealerListOwner(binding, selectedFlag as Boolean?, favouriteFlag as Boolean?, userData as UserData?)
            }
        }
    }
}
