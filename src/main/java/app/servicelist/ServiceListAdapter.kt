/*
 * Binds one of five kinds of list rows (trips, dealers, menu items, time slots or service logs)
 * from a single untyped item list, with the kind fixed per adapter instance rather than per row.
 * Each constructor stores the context, the list and a click listener, and sets the viewType field
 * that both onCreateViewHolder and onBindViewHolder branch on. That means the holder type created
 * for a row always matches the cast done when binding it. Clicks go to small listener objects that
 * carry the item or holder together with an integer code, and those objects forward to the stored
 * AdapterListener. Trip rows also start asynchronous geocoder lookups, whose results are delivered
 * to callbacks that hold the view holder.
 */
package app.servicelist

import app.base.BaseActivity
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.callback.ListenerDispatcher
import app.adapter.ClickHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.dashboard.model.MenuItem
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableTimeSlotItem
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.elsanix.brilator.servicelog.model.ServiceLogsItem
import com.elsanix.brilator.smartdrivescore.model.FenlaNorResponse
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import com.tortavex.uicomponents.SheetClickListener
import com.tortavex.uicomponents.listener.AdapterListener
import app.config.CarImageConfigHolder
import app.databinding.DriveItemBinding
import app.databinding.LinearBinding
import app.databinding.SettingsItemBindingBase
import app.databinding.AppointmentTimeSelectionAdapterBinding
import app.databinding.ServiceLogListItemAdapterBinding
import dealer.DealerFormatter
import booking.ui.DealerClickListener
import dealerlist.DealerViewHolder
import app.booking.ui.DealerItemClickListener
import app.common.EndPlaceCallback
import app.callbacks.ImageRequestListener
import app.adapter3.BindingViewHolder
import app.adapter3.MenuItemClickListener
import servicelog.ServiceLogViewHolder
import app.text.StringHelpers
import timeslot.TimeSlotViewHolder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The RecyclerView viewType argument is never used; getItemViewType is not overridden, so every
 * row in one adapter gets the layout chosen by the viewType field.
 */
class ServiceListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: trips, 1: dealers, 2: menu items, 3: time slots, any other value: service logs
    val viewType: Int
    /**
     * Nullable only for the lambda constructor, whose FragmentActivity may be null. The bind
     * branches that read it use !!, so those branches need a non-null context.
     */
    val context: Context?
    var items: List<*>?
    val listener: AdapterListener?

    constructor(context: Context, items: ArrayList<*>?, listener: AdapterListener) : super() {
        // This constructor always yields service log rows, since 4 matches none of the explicit
        // branches and falls to the else case.
        this.viewType = 4
        this.context = context
        this.items = items
        this.listener = listener
    }

    /**
     * Dealer-list constructor. The DealerItemClickListener is stored in the AdapterListener field,
     * and the dealer rows later pass it to DealerClickListener.
     */
    constructor(
        context: Context,
        items: List<*>?,
        listener: DealerItemClickListener?,
        type: UserData?
    ) : super() {
        this.viewType = 1
        this.context = context
        this.items = items
        this.listener = listener
    }

    /**
     * The caller picks the row kind here. Any value outside 0 to 3 binds as a service log row.
     */
    constructor(context: Context, items: List<*>?, listener: AdapterListener?, type: Int) : super() {
        this.viewType = type
        this.context = context
        this.items = items
        this.listener = listener
    }

    /**
     * Menu-item constructor. The lambda is wrapped so that only the clicked object reaches it and
     * the position is dropped. A null lambda leaves listener null.
     */
    constructor(activity: FragmentActivity?, items: List<*>, listener: ((Any?) -> Unit)?) : super() {
        this.viewType = 2
        this.context = activity
        this.items = items
        this.listener = listener?.let { onClick ->
            object : AdapterListener {
                override fun onItemClickListener(position: Int, obj: Any) = onClick(obj)
            }
        }
    }

    /**
     * Creates a holder whose class matches the cast in the same-numbered branch of
     * onBindViewHolder. Changing one method without the other causes a ClassCastException at bind
     * time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = context
        // Dealer rows wrap the inflated LinearBinding directly in DealerViewHolder.
        if (this.viewType == 1) {
            val itemLayoutBinding: LinearBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.td_dealer_fragment,
                    parent,
                    false
                )
            return DealerViewHolder(itemLayoutBinding)
        } else if (this.viewType == 2) {
            // Menu rows use a generic BindingViewHolder. Its binding is assigned after
            // construction, so it must be set before onBindViewHolder reads viewHolder.binding.
            val binding: SettingsItemBindingBase =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.bottom_list_adapter, parent, false
                )
            val viewHolder = BindingViewHolder(binding.root)
            viewHolder.binding = binding
            return viewHolder
        } else if (this.viewType == 0) {
            // Trip rows need the screen width in pixels, taken from the activity's default
            // display. For that reason the context must be a BaseActivity, or the cast fails.
            val outMetrics = DisplayMetrics()
            val display = (context as BaseActivity).windowManager.defaultDisplay
            display.getMetrics(outMetrics)
            val width = (outMetrics.widthPixels)

            val binding: DriveItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.trips_adapter, parent, false
                )
            // The trip listener is force-unwrapped, so a trip adapter built with a null listener
            // throws here when the first row is created.
            return LocationItemViewHolder(context, binding, listener!!, width)
        } else if (this.viewType == 3) {
            val binding: AppointmentTimeSelectionAdapterBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.appointment_time_selection_adapter,
                    parent,
                    false
                )
            // Time slot holders need only the binding; colours and drawables are resolved at bind
            // time from the adapter context.
            return TimeSlotViewHolder(binding)
        } else {
            val itemLayoutBinding: ServiceLogListItemAdapterBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.service_log_list_item_adapter,
                    parent,
                    false
                )
            // Service log holders get the adapter context, which the bind step uses through
            // viewHolder.context for string lookups.
            return ServiceLogViewHolder(context!!, itemLayoutBinding)
        }
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder, which dereferences items, is only
        // reached once a non-null list is present.
        return if (items != null) items!!.size else 0
    }

    /**
     * The context and listener are copied into locals so that smart casts after the first !! apply
     * to later uses inside each branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = context
        val listener = listener

        when (viewType) {
            0 -> {
                // Each item in a trip adapter must be a FenlaNorResponse; any other element type
                // fails on the cast below.
                val viewHolder = holder as LocationItemViewHolder
                var vehicleScoreData: Any? = items!!.get(position)
                val vehicleScore = vehicleScoreData as FenlaNorResponse
                // Width of the details panel is 85 percent of the holder's itemPosition value,
                // truncated to an int. For example, 1000 gives 850.
                val dpWidth = (viewHolder.itemPosition * 0.85).toInt()
                val layout_list_view_txt_start = viewHolder.binding.extraTextView4!!
                val layout_list_view_txt_start_km = viewHolder.binding.valueTextView!!
                val layout_list_view_txt_end = viewHolder.binding.extraTextView1!!
                val mParams: ViewGroup.LayoutParams = viewHolder.binding.detailsLayout!!.layoutParams
                mParams.height = mParams.height
                mParams.width = dpWidth

                viewHolder.binding.detailsLayout!!.layoutParams = mParams

                val id = vehicleScore.id?.toString()
                val rootLayout = viewHolder.binding.rootLayout!!
                // The trip id string is stored as the root view's tag. It stays null when the
                // response has no id.
                rootLayout.tag = id
                // Setting OnClickListener
                rootLayout.setOnClickListener(ViewClickListener(viewHolder, 0))

                // Setting text
                val score = vehicleScore.vehicleScore.toString()
                // toString renders the score even when it is null or numeric, so the score view
                // never receives a non-string value.
                viewHolder.binding.extraTextView2!!.text = score

                // Address
                val cachedAddress = viewHolder.binding.extraTextView3!!.text
                // A start-place lookup is requested only when both start coordinates exist and the
                // address view is still empty. Filled text from an earlier bind therefore
                // suppresses a new request.
                val latLng = vehicleScore.startLatitude
                val geoCoder = viewHolder.geoCoder

                if (latLng != null && (vehicleScore.startLongitude != null) && TextUtils.isEmpty(
                        cachedAddress
                    )
                ) {
                    // The geocoder answers asynchronously through ListenerDispatcher, which holds
                    // the holder together with the code 4.
                    geoCoder.getPlaceDetailsFrom(
                        ACVLatLng(
                            vehicleScore.startLatitude ?: 0.0,
                            vehicleScore.startLongitude?.toDouble() ?: 0.0
                        ),
                        ListenerDispatcher(viewHolder, 4)
                    )
                }

                // The end place follows the same rule against nameTextView, but its result goes to
                // EndPlaceCallback instead.
                val cachedAddress1 = viewHolder.binding.nameTextView!!.text
                val latLng1 = vehicleScore.endLatitude

                if (latLng1 != null && (vehicleScore.endLongitude != null) && TextUtils.isEmpty(
                        cachedAddress1
                    )
                ) {
                    geoCoder.getPlaceDetailsFrom(
                        ACVLatLng(
                            vehicleScore.endLatitude?.toDouble() ?: 0.0,
                            vehicleScore.endLongitude?.toDouble() ?: 0.0
                        ),
                        EndPlaceCallback(viewHolder, 4)
                    )
                }

                // Trip dates must match exactly this pattern. Any parse failure, including a null
                // date string, lands in the catch block below.
                val sdf: DateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                try {
                    // Parsing date in 24HR format and expecting date parts joined with "-"
                    val startDate = sdf.parse(vehicleScore.startDate)
                    val endDate = sdf.parse(vehicleScore.endDate)
                    // These locals start empty and are only filled when both dates parse to
                    // non-null values. When either is null, the three text views keep their
                    // previous contents.
                    var startDateString: String? = ""
                    var endDateString: String? = ""
                    var formattedStartTime: String? = ""
                    var formattedEndTime: String? = ""

                    if (startDate != null && endDate != null) {
                        // Times use a 12-hour clock with a marker, lowercased later. In an English
                        // locale, 14:05 becomes "02:05 pm".
                        val timeSdf: DateFormat =
                            SimpleDateFormat("hh:mm aa", Locale.getDefault())

                        val defaultSdf: DateFormat?
                        val currYear =
                            Calendar.getInstance().get(Calendar.YEAR)
                        // The start date's year is read through a fresh Calendar so that it can be
                        // compared with the current year.
                        val startYear = Calendar.getInstance().run {
                            time = startDate
                            get(Calendar.YEAR)
                        }
                        // A start date in the current year shows only the day and month. Otherwise
                        // the year is appended after a comma.
                        defaultSdf = if (startYear == currYear) {
                            SimpleDateFormat("dd MMM", Locale.getDefault())
                        } else {
                            SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                        }

                        startDateString = defaultSdf.format(startDate)
                        formattedStartTime = timeSdf.format(startDate)

                        // The end date picks its format independently, so a trip crossing a new
                        // year can show the year on one side only.
                        val endYear = Calendar.getInstance().run {
                            time = endDate
                            get(Calendar.YEAR)
                        }
                        val endDateSdf = if (endYear == currYear) {
                            SimpleDateFormat("dd MMM", Locale.getDefault())
                        } else {
                            SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                        }
                        endDateString = endDateSdf.format(endDate)
                        formattedEndTime = timeSdf.format(endDate)

                        // Only the start date string is displayed. The start and end views show
                        // the two times, lowercased.
                        layout_list_view_txt_start.text = startDateString
                        layout_list_view_txt_start_km.text = formattedStartTime?.lowercase()
                        layout_list_view_txt_end.text = formattedEndTime?.lowercase()
                    }

                } catch (e: Exception) {
                    // On failure the raw startDate text is shown in both start views, and the raw
                    // endDate text in the end view.
                    layout_list_view_txt_start.text = vehicleScore.startDate
                    layout_list_view_txt_start_km.text = vehicleScore.startDate
                    layout_list_view_txt_end.text = vehicleScore.endDate
                }
            }

            1 -> {
                val viewHolder = holder as DealerViewHolder
                // The item is cast as nullable, so a null entry skips all of the binding below
                // except the DealerFormatter call.
                val item = items?.get(position) as DealerInfo?
                DealerFormatter.populateDealerInfo(item)

                if (item != null) {
                    val displayName = item.displayName
                    var concatName = displayName
                    // County is appended as "name, county" only when the address exists and the
                    // county is non-empty. For example, name "A" and county "B" give "A, B".
                    if (item.address != null && !TextUtils.isEmpty(item.address?.county)) concatName =
                        StringHelpers.concatThree(displayName, ", ", item.address?.county)

                    val fullAddress = item.fullAddress

                    // A null selection flag counts as not selected, which drives the selected
                    // state of contentLayout.
                    val isSelected = item.isSelected ?: false

                    viewHolder.binding.subtitleView.text = concatName
                    viewHolder.binding.titleView.text = fullAddress

                    viewHolder.binding.contentLayout.isSelected = isSelected
                    // Row position is stored as a tag on the root, the action button and the icon.
                    viewHolder.binding.rootContainer.tag = position

                    viewHolder.binding.actionButton.tag = position
                    // The three click targets share one item and listener and are told apart by
                    // the codes 0 for the action button, 1 for the root and 2 for the icon. The
                    // listener must be non-null.
                    viewHolder.binding.actionButton.setOnClickListener(
                        DealerClickListener(
                            item,
                            listener!!,
                            0
                        )
                    )
                    viewHolder.binding.rootContainer.setOnClickListener(
                        DealerClickListener(
                            item, listener!!, 1
                        )
                    )
                    viewHolder.binding.iconView.tag = position
                    viewHolder.binding.iconView.setOnClickListener(
                        DealerClickListener(
                            item,
                            listener!!,
                            2
                        )
                    )
                    viewHolder.binding.actionButton.visibility = View.VISIBLE

                    context!!.resources.getDimension(R.dimen.sb_dealer_dealer_name_bottom_space)

                    // The top margin is read as a float dimension in pixels and truncated to an
                    // int. It is applied as the only margin on contentLayout, so the other three
                    // sides are reset to 0.
                    val topMargin =
                        context.resources.getDimension(R.dimen.search_search_dealer_item_top_margin)
                            .toInt()

                    val params = viewHolder.binding.contentLayout.layoutParams as FrameLayout.LayoutParams
                    params.setMargins(0, topMargin, 0, 0)

                    viewHolder.binding.contentLayout.layoutParams = params
                }
            }

            2 -> {
                val viewHolder: BindingViewHolder = holder as BindingViewHolder
                // Menu items are cast as nullable. A null item leaves the title empty and skips
                // both the image URL choice and the feature check.
                val item = items!!.get(position) as MenuItem?
                val itemPost = viewHolder.binding

                itemPost.titleView.text = item?.title
                itemPost.subtitleView.visibility = View.GONE
                itemPost.iconView.visibility = View.VISIBLE
                // The arrow is tinted black whatever the night mode is.
                val arrowColor =
                    ContextCompat.getColor(context!!, com.tortavex.uicomponents.R.color.blackColor)
                itemPost.arrowView.setColorFilter(arrowColor)
                // Menu taps pass the listener, the item and the code 0 to MenuItemClickListener.
                itemPost.container.setOnClickListener(
                    MenuItemClickListener(listener, item, 0)
                )

                // Masking uiMode isolates the night bits. If the mode is neither NO nor YES, or
                // the matching URL is null, imageUrl keeps its initial value.
                val currentNightMode =
                    context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                var imageUrl: String = ""
                when (currentNightMode) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        if (item != null && item.lightModeImageUrl != null) {
                            imageUrl = item.lightModeImageUrl!!
                        }

                    }

                    Configuration.UI_MODE_NIGHT_YES -> {
                        if (item != null && item.darkModeImageUrl != null) {
                            imageUrl = item.darkModeImageUrl!!
                        }
                    }
                }

                // The same loading drawable serves as both placeholder and error image, so a
                // failed load looks the same as one still in progress.
                val mRequestOptions = RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.ic_loading)
                    .error(R.drawable.ic_loading)
                    .priority(Priority.HIGH)

                // Glide is tied to the adapter context and loads into iconView, reporting the
                // outcome to ImageRequestListener with the code 3.
                Glide.with(context)
                    .load(imageUrl)
                    .listener(ImageRequestListener(3))
                    .apply(mRequestOptions)
                    .into(itemPost.iconView)

                // valueView is shown only when the item's feature is enabled by AppUtils. When
                // featureId is null, its visibility is left as it was.
                if (item != null && item.featureId != null) {
                    val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
                    itemPost.valueView.visibility =
                        if (!AppUtils.isFeatureEnabled(item.featureId)) View.GONE else View.VISIBLE
                }

            }

            3 -> {
                val viewHolder = holder as TimeSlotViewHolder

                // The slot label is the start time, or empty text when the item or time is null.
                val item = items?.get(position) as AvailableTimeSlotItem?

                val text = item?.startTime
                viewHolder.binding.titleTextView.text = text ?: ""

                // Only an explicit false marks a slot as disabled. A null availability is treated
                // as available.
                val disabled = item?.isAvailable == false

                if (disabled) {
                    viewHolder.binding.titleTextView.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            com.tortavex.uicomponents.R.color.blackColor
                        )
                    )
                    viewHolder.binding.titleTextView.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_service_time_unselected)
                    viewHolder.binding.titleTextView.alpha = 0.3f
                    // A disabled slot's click goes to SheetClickListener with code 1 instead of
                    // ClickHandler, so the item is not passed on.
                    viewHolder.binding.titleTextView.setOnClickListener(SheetClickListener(1))
                } else {
                    // Only an explicit true selects a slot. Selected slots get white text on the
                    // selected background; all others get black text on the unselected one.
                    val selected = item?.isSelected == true

                    val drawable: Drawable?
                    if (selected) {
                        viewHolder.binding.titleTextView.setTextColor(
                            ContextCompat.getColor(context!!, R.color.whiteColor)
                        )
                        drawable =
                            ContextCompat.getDrawable(context, R.drawable.bg_service_time_selected)
                    } else {
                        viewHolder.binding.titleTextView.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                com.tortavex.uicomponents.R.color.blackColor
                            )
                        )
                        drawable =
                            ContextCompat.getDrawable(context, R.drawable.bg_service_time_unselected)
                    }
                    // The alpha is reset here, so a view first bound as disabled returns to full
                    // opacity.
                    viewHolder.binding.titleTextView.alpha = 1f
                    viewHolder.binding.titleTextView.background = drawable
                    // Available slots report taps through ClickHandler with code 19, passing the
                    // item before the listener.
                    viewHolder.binding.titleTextView.setOnClickListener(
                        ClickHandler(
                            19,
                            item,
                            listener
                        )
                    )
                }
            }

            else -> {
                val viewHolder = holder as ServiceLogViewHolder
                // Any viewType other than 0 to 3 treats each element as a ServiceLogsItem, and a
                // null element leaves the row unbound.
                val item = items?.get(position) as ServiceLogsItem?
                if (item != null) {

                    val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
                    val serviceTypeId = item.serviceTypeId

                    // The label falls back in three steps: the name looked up from serviceTypeId,
                    // then the item's own description, then the general repair string resource.
                    var serviceType: String? = AppUtils.getServiceTypeName(
                        viewHolder.context,
                        serviceTypeId
                    )
                    if (TextUtils.isEmpty(serviceType)) serviceType = item.serviceDescription

                    if (TextUtils.isEmpty(serviceType)) serviceType =
                        viewHolder.context.getString(R.string.label_general_repair)


                    viewHolder.binding.commentText.text = serviceType

                    // The repair order id takes priority over the booking id. The chosen value
                    // fills the sb_log_id format string.
                    val bookingId: String?
                    bookingId = if (item.roId == null) item.bookingId else item.roId
                    viewHolder.binding.timeText.text = String.format(
                        viewHolder.context.getString(R.string.sb_log_id), bookingId
                    )

                    // The delivery date is preferred. When it is empty, the first invoice's date
                    // is used instead. Both are read as year-month-day and shown as
                    // day/month/year.
                    val dateString: String?

                    if (TextUtils.isEmpty(item.deliveryDate)) {
                        // A missing or empty invoice list, a null first invoice, or an empty
                        // invoice date each show "--".
                        if (item.invoiceDetail != null && item.invoiceDetail!!.size > 0) {
                            val invoiceDetailsItem = item.invoiceDetail!!.get(0)
                            if (invoiceDetailsItem != null && !TextUtils.isEmpty(invoiceDetailsItem.invoiceDate)) {
                                val date = AppUtils.parseDate(
                                    invoiceDetailsItem.invoiceDate,
                                    "yyyy-MM-dd"
                                )
                                dateString = AppUtils.formatDate(
                                    "dd/MM/yyyy",
                                    date
                                )
                                // A null result from formatDate also shows "--", so statusText
                                // never keeps text from a previous bind.
                                dateString?.let {
                                    viewHolder.binding.statusText.text = it
                                } ?: run {
                                    viewHolder.binding.statusText.text = "--"
                                }
                            } else {
                                viewHolder.binding.statusText.text = "--"
                            }
                        } else {
                            viewHolder.binding.statusText.text = "--"
                        }
                    } else {
                        // A delivery date that parseDate cannot read yields null here and shows
                        // "--".
                        val date: Date? = AppUtils.parseDate(
                            item.deliveryDate,
                            "yyyy-MM-dd"
                        )
                        if (date != null) {
                            dateString = AppUtils.formatDate(
                                "dd/MM/yyyy",
                                date
                            )
                            dateString?.let {
                                viewHolder.binding.statusText.text = it
                            } ?: run {
                                viewHolder.binding.statusText.text = "--"
                            }
                        } else {
                            viewHolder.binding.statusText.text = "--"
                        }
                    }

                    // This local shadows the adapter listener, which is what gets passed in. Code
                    // 24 takes the listener before the item, the reverse of the time slot handler.
                    val listener = ClickHandler(
                        24,
                        listener,
                        item
                    )

                    viewHolder.binding.rootLayout.setOnClickListener(
                        listener
                    )
                }
            }
        }
    }

}
