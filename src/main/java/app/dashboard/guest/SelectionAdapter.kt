/*
 * Backs a RecyclerView in one of two modes fixed by the constructor used: mode 0 lists
 * vehicle-type strings and highlights the row whose index is held in selection, and mode 1 lists
 * PaymentOption2 entries for quick checkout. The untyped fields source, listener, items and
 * selection hold different things in each mode, so every read casts according to type.
 * onCreateViewHolder and onBindViewHolder branch on the same type value, so each holder is cast to
 * the class that was created for that mode. Row taps go to VehicleTypeClickListener or
 * ClickHandler2, each given this adapter and the row position.
 */
package app.dashboard.guest

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClickHandler2
import app.checkout.ui.AppViewHolder
import app.checkout.ui.QuickCheckoutDialog
import app.dashboard.listener.VehicleTypeListener
import androidx.databinding.DataBindingUtil
import app.databinding.TitleBindingBase
import app.payment2.PaymentOption2
import payment.PaymentCallback
import com.cashfree.pg.core.api.CFTheme
import com.cashfree.pg.core.api.state.PaymentMode
import com.cashfree.pg.core.api.ui.PaymentInitiationData
import com.cashfree.pg.ui.R.drawable as cfDrawable
import com.cashfree.pg.ui.R.layout as cfLayout
import com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2
import com.brilator.turkey.R

// type 0: vehicle type list, type 1: quick payment modes
class SelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Either 0 or 1, set once by the constructor; every override checks it to decide how the
     * untyped fields below are cast.
     */
    val type: Int
    /**
     * In mode 0 this is a FragmentActivity, used as the Context for drawables and colours; in mode
     * 1 it is a HashSet that collects each bound AppViewHolder, so a holder bound twice is kept
     * only once.
     */
    val source: Any
    /**
     * Holds a VehicleTypeListener in mode 0, and in mode 1 the CFTheme that onCreateViewHolder
     * hands to each AppViewHolder.
     */
    val listener: Any
    /**
     * Holds strings in mode 0 and PaymentOption2 entries in mode 1; mode 0 starts with an empty
     * list, and mode 1 takes PaymentCallback.options as it is.
     */
    var items: List<Any?>? = null
    /**
     * In mode 0 this is the index of the highlighted row, starting at 0 so the first row is
     * highlighted, and a null index highlights none; in mode 1 it is the b_2 object whose dialog
     * field is read when a row is preselected.
     */
    var selection: Any? = null
    /**
     * Recomputed for each row in mode 0; in mode 1 it starts false and, together with position 0,
     * decides whether binding preselects that row.
     */
    var itemSelected: Boolean = false

    /**
     * In mode 0 the list starts empty, so getItemCount returns 0 until items is replaced.
     */
    constructor(d: FragmentActivity, listener: VehicleTypeListener) : super() {
        this.type = 0
        this.source = d
        this.listener = listener
        this.items = ArrayList()
        this.selection = 0
    }

    /**
     * The cast of data.options is unchecked, so an element of the wrong type only fails when its
     * row is bound.
     */
    constructor(theme: CFTheme, data: PaymentCallback, dispatchingCallback: b_2) : super() {
        this.type = 1
        this.source = HashSet<AppViewHolder>()
        this.itemSelected = false
        this.listener = theme
        this.items = data.options as List<Any?>?
        this.selection = dispatchingCallback
    }

    /**
     * Mode 0 counts a null list as empty, while mode 1 needs items to be non-null and throws
     * otherwise.
     */
    override fun getItemCount(): Int {
        return when (type) {
            0   -> items?.size ?: 0
            else-> items!!.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val optionHolder = holder as OptionBindingHolder
                // Comparing a position with a null index gives false, so when there is no
                // selection every row is drawn unselected.
                val selectedItemPosition = selection as Int?
                itemSelected = selectedItemPosition != null && position == selectedItemPosition
                val listDoc = items!![position] as String
                val owner = optionHolder.owner
                val binding = optionHolder.binding
                val textColorRes: Int
                // Both branches set the background and the text colour on every bind, because a
                // recycled view otherwise keeps the look of the row it last showed.
                if (itemSelected) {
                    binding.mainLayout.background =
                        ContextCompat.getDrawable(owner.source as Context, R.drawable.bg_car_selected)
                    textColorRes = R.color.whiteColor
                } else {
                    binding.mainLayout.background =
                        ContextCompat.getDrawable(owner.source as Context, R.drawable.bg_car_unselected)
                    textColorRes = com.tortavex.uicomponents.R.color.blackColor
                }
                val color = ContextCompat.getColor(owner.source as Context, textColorRes)
                binding.editTextTitle.setTextColor(color)
                binding.editTextTitle.text = listDoc
                // A new listener is made on every bind, so it carries the position this view shows
                // now.
                optionHolder.itemView.setOnClickListener(VehicleTypeClickListener(this, optionHolder, position))
            }
            else -> {
                val quickPayHolder = holder as AppViewHolder
                val option = items!![position] as PaymentOption2
                val detailText = quickPayHolder.paymentNumber
                // A phone number, when present, takes priority for the detail line; without one,
                // UPI collect shows its shortened id and other modes hide the line.
                if (!TextUtils.isEmpty(option.phone)) {
                    val phoneNo = option.phone
                    // Keeps the first two and the last three of the last ten characters, e.g.
                    // "9876543210" becomes "98XXXXX210"; a shorter number is fully masked.
                    val lastTen = phoneNo.takeLast(10)
                    val sb = if (lastTen.length == 10) {
                        lastTen.substring(0, 2) + "XXXXX" + lastTen.substring(7, 10)
                    } else {
                        "XXXXX"
                    }
                    detailText.text = sb
                    detailText.visibility = View.VISIBLE
                } else if (option.paymentMode != PaymentMode.UPI_COLLECT) {
                    detailText.visibility = View.GONE
                } else {
                    // The part before '@' is shortened when it has more than 11 characters to its
                    // first four, '...' and its last four, e.g. 'abcdefghijkl@upi' becomes
                    // 'abcd...ijkl@upi'; only the first part after '@' is added back.
                    var updatedId: String = option.id
                    // same result as Java's String.split, which drops trailing empty parts
                    val split = updatedId.split("@").dropLastWhile { it.isEmpty() }
                    if (split.isNotEmpty()) {
                        updatedId = "" + if (split[0].length > 11) {
                            split[0].substring(0, 4) + "..." + split[0].substring(
                                split[0].length - 4
                            )
                        } else {
                            split[0]
                        }
                        if (split.size > 1) {
                            updatedId += "@" + split[1]
                        }
                    }
                    detailText.text = updatedId
                    detailText.visibility = View.VISIBLE
                }

                val modeText = quickPayHolder.modeLabel
                // For UPI collect, the name line shows the mode title and the separate mode label
                // is hidden; for other modes, the name line shows the option name and the label
                // shows the mode title.
                quickPayHolder.appName.text = if (option.paymentMode == PaymentMode.UPI_COLLECT) {
                    modeText.visibility = View.GONE
                    quickPayHolder.titleFor(option.paymentMode)
                } else {
                    modeText.visibility = View.VISIBLE
                    modeText.text = quickPayHolder.titleFor(option.paymentMode)
                    option.name
                }

                val icon = quickPayHolder.appImage
                // UPI intent options carry their icon as Base64 image bytes in iconUrl, which are
                // decoded locally; a null iconUrl leaves the image the view last had, and
                // undecodable bytes give a null bitmap.
                if (option.paymentMode == PaymentMode.UPI_INTENT) {
                    val encoded = option.iconUrl
                    if (encoded != null) {
                        val bytes = Base64.decode(encoded, Base64.NO_WRAP)
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        icon.setImageBitmap(bitmap)
                    }
                }else{
                    val imageUrl = option.iconUrl
                    // Picks a placeholder for the mode, using the UPI icon for any mode not
                    // listed.
                    val resId = when(option.paymentMode){
                        PaymentMode.WALLET -> cfDrawable.cf_ic_wallet
                        PaymentMode.PAY_LATER -> cfDrawable.cf_ic_pay_later
                        PaymentMode.NET_BANKING -> cfDrawable.cf_ic_bank_placeholder
                        else -> cfDrawable.cf_ic_upi
                    }

                    val drawable = ResourcesCompat.getDrawable(quickPayHolder.itemView.resources, resId, null)
                    // Color.parseColor throws IllegalArgumentException if the theme's navigation
                    // bar colour string cannot be parsed.
                    val color = Color.parseColor(quickPayHolder.theme.navigationBarBackgroundColor)
                    if (drawable != null) {
                        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color))
                    }

                    // The tinted placeholder is passed to loadUrl together with the URL.
                    icon.loadUrl(imageUrl, drawable)
                }

                // When itemSelected is set and this is the first row, the radio button is checked
                // and a PaymentInitiationData built from the option is stored as the pay button's
                // tag, and the button is enabled.
                if (itemSelected && position == 0) {
                    quickPayHolder.radioButton.isChecked = true
                    val selectedOption = items!![position] as PaymentOption2
                    val initData = PaymentInitiationData(selectedOption.paymentMode)
                    initData.setName(selectedOption.name)
                    initData.setCode(selectedOption.code.toString())
                    initData.setPhoneNo(selectedOption.phone)
                    initData.setId(selectedOption.id)
                    val dialog = (selection as b_2).dialog as QuickCheckoutDialog
                    dialog.payButton.tag = initData
                    dialog.payButton.isEnabled = true
                }

                // ClickHandler2 receives this adapter, the holder, the position and the code 2;
                // the holder is then added to the set in source.
                quickPayHolder.container.setOnClickListener(ClickHandler2(this, quickPayHolder, position, 2))
                (source as HashSet<AppViewHolder>).add(quickPayHolder)
            }
        }
    }

    /**
     * Mode 0 inflates the vehicle type row through data binding into an OptionBindingHolder; mode
     * 1 inflates the quick payment row and wraps it in an AppViewHolder with the CFTheme kept in
     * listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val dealerVehicleTypeItemBinding: TitleBindingBase = DataBindingUtil.inflate(inflater, R.layout.dashboard_vehicle_type_item, parent, false)
                OptionBindingHolder(this, dealerVehicleTypeItemBinding)
            }
            else -> {
                // Inflating with a null root means the layout parameters on the layout's root are
                // not resolved against parent.
                val inflate =
                    LayoutInflater.from(parent.context).inflate(cfLayout.cf_dialog_item_quick_payment_mode, null)
                val d = listener as CFTheme

                AppViewHolder(inflate, d)
            }
        }
    }

    /**
     * In mode 1 the holder is cast to AppViewHolder before the base method runs, so any other
     * holder type throws ClassCastException there.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (type) {
            1 -> super.onViewDetachedFromWindow(holder as AppViewHolder)
            else -> super.onViewDetachedFromWindow(holder)
        }
    }
}
