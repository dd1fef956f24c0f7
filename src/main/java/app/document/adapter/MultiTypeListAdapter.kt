/*
 * Drives one RecyclerView in one of three modes fixed by the constructor: a document list
 * (viewType 0), a list of UPI payment apps coloured from a CFTheme (viewType 1), and a grouped
 * notification list (viewType 2, from the no-argument constructor). Every adapter callback
 * switches on the instance-wide viewType first. Only notification mode also uses the per-item type
 * from getItemViewType, where 0 means a collapsible parent header and any other value a child row.
 * Each mode reads only its own fields: documents for mode 0, list and selectedAppId for mode 1,
 * and layoutInflater, fragment and parentModelArrayList for mode 2. Clicks are passed to
 * ClickHandler, ClickHandler2 or DispatchingClickListener together with the bound position.
 */
package app.document.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClickHandler
import app.adapter.ClickHandler2
import app.databinding.DocumentPreviewBinding
import app.databinding.NotificationBaseBinding
import app.databinding.NotificationParentViewBinding
import app.checkout.ui.EmptyViewHolder
import app.dashboard.cards.NotificationFragment
import androidx.core.widget.CompoundButtonCompat
import picker.PickerListener
import androidx.core.content.ContextCompat as ContextColors
import app.ui.holder2.NotificationParentViewHolder
import app.ui.holder2.NotificationViewHolder
import app.ui.state.SurveyViewModel
import app.util.date.DateUtils2
import com.cashfree.pg.core.api.CFTheme
import com.cashfree.pg.core.api.utils.CFUPIApp
import com.cashfree.pg.ui.R as CfR
import com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.dashboard.model.NotificationDataItem
import com.elsanix.brilator.dashboard.model.NotificationParentModel
import com.elsanix.brilator.document.model.DocumentDetailItem
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.brilator.turkey.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MultiTypeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ///Document adapter
    var context: Context? = null
    /**
     * Required in document mode: every bind reads it with !!, so a null here throws when a row is
     * bound.
     */
    var callback: PickerListener? = null
    /**
     * Handed with !! to every document holder at creation; only the document constructor sets it.
     */
    var viewModel: SurveyViewModel? = null
    lateinit var documents: List<DocumentDetailItem>

    ///UPI etc adapter
    var theme: CFTheme?=null
    /**
     * UPI rows index this list by adapter position; the UPI constructor starts it empty, so
     * nothing shows until items are added.
     */
    var list: ArrayList<CFUPIApp?>? = null
    /**
     * The row whose appId equals this value is shown checked; null or empty leaves every radio
     * button unchecked.
     */
    var selectedAppId: String? = null
    var priorityCallback: b_2?=null

    ///Notification Adapter
    var layoutInflater: LayoutInflater? = null
    /**
     * Passed to the click handler of each notification child row.
     */
    var fragment: NotificationFragment? = null
    /**
     * Supplies the notification rows: its size is the item count (0 when null), and each model's
     * type selects the parent or child layout.
     */
    var parentModelArrayList: ArrayList<NotificationParentModel?>? = null

    /**
     * Fixed per instance by the constructor and distinct from the per-item type RecyclerView
     * passes to onCreateViewHolder.
     */
    val viewType: Int

    constructor(){
        // Notification mode; context stays null unless assigned, and parent holders receive that
        // value.
        this.viewType=2
    }
    /**
     * Document mode. documents is lateinit, so it must be assigned before getItemCount runs.
     * Otherwise the first access throws.
     */
    constructor(context: Context?,listener: PickerListener,viewModel: SurveyViewModel){
        this.context=context
        this.callback=listener
        this.viewModel=viewModel
        this.viewType=0
    }
    /**
     * UPI mode begins with an empty list and no selection.
     */
    constructor(theme: CFTheme?,priorityCallback: b_2?){
        this.list=arrayListOf()
        this.selectedAppId=null
        this.theme = theme
        this.priorityCallback = priorityCallback
        this.viewType=1
    }
    override fun onCreateViewHolder( parent: ViewGroup,type: Int): RecyclerView.ViewHolder {
        // Because the switch is on the instance mode rather than the type argument, modes 0 and 1
        // create one holder kind for every item.
        when (viewType) {
            0 -> {
                val v=LayoutInflater.from(parent.context).inflate(R.layout.my_document_list_item, parent, false)
                // Bind the item views, reporting the first missing one
                var missingId = R.id.documentTitle
                // missingId is moved forward just before each lookup, so when the chain breaks it
                // holds the ID that came back null; a layout lacking moreImage, for example,
                // throws naming moreImage.
                val documentTitle = v.findViewById<View>(R.id.documentTitle) as AppCompatTextView?
                if (documentTitle != null) {
                    missingId = R.id.imageLayout
                    // imageLayout is only checked for presence and is not kept in the binding.
                    if (v.findViewById<View>(R.id.imageLayout) as ConstraintLayout? != null) {
                        missingId = R.id.moreImage
                        val moreImage = v.findViewById<View>(R.id.moreImage) as AppCompatImageView?
                        if (moreImage != null) {
                            missingId = R.id.multiImage
                            val multiImage = v.findViewById<View>(R.id.multiImage) as AppCompatImageView?
                            if (multiImage != null) {
                                missingId = R.id.singleImage
                                val singleImage = v.findViewById<View>(R.id.singleImage) as AppCompatImageView?
                                if (singleImage != null) {
                                    missingId = R.id.thumbnailImage
                                    val thumbnailImage = v.findViewById<View>(R.id.thumbnailImage) as AppCompatImageView?
                                    if (thumbnailImage != null) {
                                        // The inflated root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        val binding = DocumentPreviewBinding(
                                            v as ConstraintLayout, documentTitle, moreImage,
                                            multiImage, singleImage, thumbnailImage
                                        )
                                        // viewModel is set only by the document constructor, the
                                        // only one that selects this branch.
                                        return DocumentPreviewViewHolder(binding, viewModel!!)
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + v.resources.getResourceName(missingId)
                )
            }
            1 -> {
                // The UPI holder keeps no view references; onBindViewHolder looks the views up by
                // ID on every bind.
                val view: View = LayoutInflater.from(parent.context).inflate(CfR.layout.cf_dialog_item_upi_app, null)
                return EmptyViewHolder(view)
            }
            else -> {
                val holder: RecyclerView.ViewHolder
                val layoutInflater = this.layoutInflater
                // Per-item type 0 builds a parent header and every other value a child row,
                // matching the type check in onBindViewHolder.
                if (type == 0) {
                    val binding: ViewDataBinding = DataBindingUtil.inflate(
                        layoutInflater!!,
                        R.layout.notification_parent_view, parent, false
                    )
                    // Binding and context are assigned after construction, so the holder is
                    // incomplete until these lines run; context is the adapter field, which the
                    // no-argument constructor leaves null.
                    holder = NotificationParentViewHolder(binding.root)
                    (holder as NotificationParentViewHolder).binding = binding as NotificationParentViewBinding?
                    holder.context = context
                } else {
                    val binding: NotificationBaseBinding = DataBindingUtil.inflate(
                        layoutInflater!!,
                        R.layout.notification_child_view, parent, false
                    )
                    holder = NotificationViewHolder(binding.root)
                    holder.binding = binding
                }
                return holder
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                // The cast holds because mode 0 creates only DocumentPreviewViewHolder.
                val documentHolder = holder as DocumentPreviewViewHolder
                // The position indexes documents directly, and its size is what getItemCount
                // reports.
                val badge = documents[position]
                // context comes from the document constructor's nullable parameter; a null there
                // throws here.
                val itemContext = context!!
                val itemListener = callback!!
                // With an empty file list, the preview views are hidden and the icon is cleared.
                val hasFiles = badge.fileList.isNotEmpty()
                val binding = documentHolder.binding
                if (hasFiles) {
                    val fileList: List<NcDocumentFileListItem?> = badge.fileList
                    // Each branch sets both visibilities because holders are recycled and may
                    // still carry the previous row's state.
                    if (fileList.size > 1) {
                        (binding.singleImage as AppCompatImageView).visibility = View.VISIBLE
                        (binding.multiImage as AppCompatImageView).visibility = View.VISIBLE
                        // These flags record which kinds appear anywhere in the list, not only in
                        // the two previewed files; for example one .pdf and one .jpg URL give the
                        // multi-format icon, two .jpg URLs the image icon and three .pdf URLs the
                        // pdf icon.
                        var hasImage = false
                        var hasPdf = false
                        // A null entry or a null URL counts as an image, and the pdf test is
                        // case-sensitive, as in the single-file branch.
                        for (file in fileList) {
                            val documentURL = file?.documentURL
                            if (documentURL != null && documentURL.contains("pdf", false)) {
                                hasPdf = true
                            } else {
                                hasImage = true
                            }
                        }
                        // Only the first two files are previewed, however many the list holds.
                        val first = fileList[0]
                        documentHolder.loadImage(
                            itemContext, binding.singleImage as AppCompatImageView,
                            first?.documentURL, first?.fileName, documentHolder.viewModel
                        )
                        val second = fileList[1]
                        documentHolder.loadImage(
                            itemContext, binding.multiImage as AppCompatImageView,
                            second?.documentURL, second?.fileName, documentHolder.viewModel
                        )
                        // Mixed formats get their own icon, otherwise pdf or image
                        val icon = if (hasImage && hasPdf) {
                            R.drawable.ic_multi_format
                        } else if (!hasPdf) {
                            R.drawable.ic_img
                        } else {
                            R.drawable.ic_pdf
                        }
                        (binding.thumbnailImage as AppCompatImageView)
                            .setImageDrawable(ContextColors.getDrawable(itemContext, icon))
                    } else {
                        (binding.singleImage as AppCompatImageView).visibility = View.VISIBLE
                        (binding.multiImage as AppCompatImageView).visibility = View.GONE
                        // The list has exactly one entry here, so only the first file is shown.
                        val file = fileList[0]
                        val documentURL = file?.documentURL
                        val drawable = if (documentURL != null && documentURL.contains("pdf", false)) {
                            ContextColors.getDrawable(itemContext, R.drawable.ic_pdf)
                        } else {
                            ContextColors.getDrawable(itemContext, R.drawable.ic_img)
                        }
                        (binding.thumbnailImage as AppCompatImageView).setImageDrawable(drawable)
                        documentHolder.loadImage(
                            itemContext, binding.singleImage as AppCompatImageView,
                            file?.documentURL, file?.fileName, documentHolder.viewModel
                        )
                    }
                } else {
                    (binding.singleImage as AppCompatImageView).visibility = View.GONE
                    (binding.multiImage as AppCompatImageView).visibility = View.GONE
                    (binding.thumbnailImage as AppCompatImageView).setImageDrawable(null)
                }
                (binding.documentTitle as AppCompatTextView).text = badge.documentName
                (binding.moreImage as AppCompatImageView).setOnClickListener(
                    DispatchingClickListener(position, 0, itemListener)
                )
                // The row and the more icon get different handlers: the row goes to ClickHandler
                // with code 2 and this adapter, while the more icon passes the bound position and
                // 0 to a DispatchingClickListener around the picker listener.
                documentHolder.itemView.setOnClickListener(ClickHandler(2, this, documentHolder))
            }
            1 -> {
                // here ViewHolder of holder1 load data to theme and assign tint.
                val holder1=holder as EmptyViewHolder
                val layout = holder1.itemView.findViewById<RelativeLayout>(CfR.id.upi_app)
                val imageView = holder1.itemView.findViewById<ImageView>(CfR.id.app_img)
                val titleTextView = holder1.itemView.findViewById<TextView>(CfR.id.app_name)
                val radButton = holder1.itemView.findViewById<AppCompatRadioButton>(CfR.id.rb_upi)
                // onBindViewHolder the text and textcolor
                val checkedColor = Color.parseColor(theme?.navigationBarBackgroundColor)
                val uncheckedColor = -0x777778
                val primaryTextColor = Color.parseColor(theme?.primaryTextColor)
                // The first state matches checked buttons and the negated attribute matches every
                // unchecked one, so checked radios take the navigation bar colour and unchecked
                // ones uncheckedColor.
                val colorStateList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_checked)
                    ), intArrayOf(checkedColor, uncheckedColor)
                )
                titleTextView.setTextColor(primaryTextColor)
                CompoundButtonCompat.setButtonTintList(radButton, colorStateList)
                // Both branches set isChecked because a recycled radio button keeps its last
                // state; a null entry at this position throws.
                if (!TextUtils.isEmpty(selectedAppId) && selectedAppId == list!![position]!!.appId) {
                    radButton?.isChecked = true
                } else {
                    radButton?.isChecked = false
                }
                holder1.apply {
                    // here Adapter load data method of viewHolder
                    titleTextView.text = list?.get(position)?.displayName
                    // The icon arrives as Base64 text; BitmapFactory returns null for bytes that
                    // are not an image, which leaves the view without a bitmap.
                    val decodedString = Base64.decode(list?.get(position)?.base64Icon, Base64.NO_WRAP)
                    val decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    imageView?.setImageBitmap(decodedBitmap)
                    // The handler receives the adapter, this row's radio button and its position
                    // with code 3.
                    layout.setOnClickListener(
                        ClickHandler2(this@MultiTypeListAdapter, radButton, position, 3)
                    )
                }
            }
            else -> {
                // A null model at this position leaves the holder's views untouched.
                val model=parentModelArrayList?.get(position)
                if (model != null) {
                    if (model.type == 0) {
                        val binding = (holder as NotificationParentViewHolder).binding!!
                        binding.titleTextView.text = model.mAlertTitle
                        val count = model.alertResponses.size
                        // With zero responses, the subtitle is hidden.
                        if (count > 0) {
                            binding.subtitleTextView.visibility = View.VISIBLE
                            // For example, three responses show as "(3)".
                            binding.subtitleTextView.text = "($count)"
                        } else {
                            binding.subtitleTextView.visibility = View.GONE
                        }
                        val isExpanded = model.isExpanded
                        val layout: View = binding.rootLayout
                        val icon = binding.iconImageView
                        icon.setImageResource(R.drawable.ic_noti_expand)
                        // Expanded headers turn the icon to 270 degrees and drop the elevation;
                        // collapsed ones use 90 degrees and an elevation of 20.
                        if (isExpanded) {
                            icon.rotation = 270f
                            layout.elevation = 0f
                            // The event is sent on every bind of an expanded header, so rebinding
                            // it, for example after scrolling, sends it again.
                            val tracker = NissanApplication.getInstance()?.adobeTracker
                            tracker?.trackEvent("Notif_List_Month_DropDown", "NOTIFICATION")
                        } else {
                            icon.rotation = 90f
                            layout.elevation = 20f
                        }
                        // The handler receives the model and its position with code 4.
                        holder.itemView.setOnClickListener(
                            ClickHandler2(this, model, position, 4)
                        )
                    } else {
                        val childViewHolder = holder as NotificationViewHolder
                        // A child row shows only the first alert response; an empty list throws
                        // NoSuchElementException here, outside the date's try block.
                        val item = model.alertResponses.first()
                        val binding = childViewHolder.binding
                        binding.appCompatTextView.text = item.title
                        val context = binding.root.context
                        var date = item.date
                        // Turns the stored date string into display text; any exception inside,
                        // such as a missing application instance or an unparsable date, yields
                        // "NA".
                        date= run {
                            try {
                                val application = NissanApplication.getInstance()!!
                                val appContext = application.applicationContext
                                try {
                                    // Sets the process default locale to the language of the
                                    // system's first locale; a failure here is logged and
                                    // formatting continues.
                                    val locale = Locale(Resources.getSystem().configuration.locales[0].language)
                                    Locale.setDefault(locale)
                                    val config = appContext.resources.configuration
                                    config.setLocale(locale)
                                    appContext.createConfigurationContext(config)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                var day = SimpleDateFormat("EEEE, hh:mm aa", NissanApplication.getInstance()!!.locale)
                                var time = SimpleDateFormat("hh:mm aa", NissanApplication.getInstance()!!.locale)
                                // Input is read as UTC in the yyyy-MM-dd HH:mm:ss pattern, while
                                // the output formatters keep the device time zone; for example
                                // 14:05 UTC on a device at UTC+2 shows as 04:05 PM.
                                val inSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", NissanApplication.getInstance()!!.locale)
                                inSdf.timeZone = TimeZone.getTimeZone("UTC")
                                val dateWithMonth = SimpleDateFormat(
                                    "MMM dd, yyyy, hh:mm aa",
                                    NissanApplication.getInstance()!!.locale
                                )
                                val testDate = inSdf.parse(date)
                                val today = Calendar.getInstance().time
                                // The checks run in order: today, yesterday, same week, then
                                // anything else. A message from today shows the today string, a
                                // comma and the hh:mm aa time.
                                if (DateUtils2.isSameDay(testDate, today)) {
                                    return@run StringBuilder().apply {
                                        append(context.getString(R.string.date_format_today))
                                        append(", ")
                                        append(time.format(testDate))
                                    }.toString()
                                } else {
                                    var result = false
                                    // A failure in the yesterday check is logged and treated as
                                    // not yesterday.
                                    try {
                                        val cal = Calendar.getInstance()
                                        cal.add(Calendar.DATE, -1)
                                        val yesterday = Date(cal.timeInMillis)
                                        result = DateUtils2.isSameDay(testDate, yesterday)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    if (result) {
                                        return@run StringBuilder().apply {
                                            append(context.getString(R.string.date_format_yesterday))
                                            append(", ")
                                            append(time.format(testDate))
                                        }.toString()
                                    }
                                }
                                val now = Calendar.getInstance()
                                val weekNumberNow = now[Calendar.WEEK_OF_YEAR]
                                val currentYear = now[Calendar.YEAR]
                                val messageTime = Calendar.getInstance()
                                messageTime.time = testDate
                                val weekNumberMessage = messageTime[Calendar.WEEK_OF_YEAR]
                                val messageYear = messageTime[Calendar.YEAR]
                                // Week numbers count only within the same calendar year, so a
                                // message from the same week but across a year boundary may fall
                                // through to the full month format. Matches show the weekday and
                                // time.
                                val endOfWeek = weekNumberNow == weekNumberMessage && currentYear == messageYear
                                return@run if (endOfWeek) {
                                    day.format(testDate)
                                } else {
                                    dateWithMonth.format(testDate)
                                }
                            } catch (e: Exception) {
                                return@run "NA"
                            }
                        }
                        binding.appCompatTextView3.text = date
                        binding.appCompatTextView2.text = item.message
                        // Unread items show the indicator image and the gray_2stroke_white_bg
                        // background; read items hide it and use gray_stroke_white_bg.
                        binding.appCompatImageView.visibility = if (item.read) View.GONE else View.VISIBLE
                        val background = if (item.read) {
                            ContextColors.getDrawable(binding.root.context, R.drawable.gray_stroke_white_bg)
                        } else {
                            ContextColors.getDrawable(binding.root.context, R.drawable.gray_2stroke_white_bg)
                        }
                        binding.constraintLayout.background = background
                        binding.appCompatImageView2.setImageResource(R.drawable.ic_notifi_service_confirmed)
                        // Open the notification on click
                        childViewHolder.itemView.setOnClickListener(
                            ClickHandler(
                                14,
                                fragment, item
                            )
                        )
                        // Stores the item id on the row view, where code holding only the view can
                        // read it.
                        childViewHolder.itemView.tag = item.id
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            0->{
                // Throws if documents was never assigned.
                documents.size
            }
            1->{
                // The UPI constructor always sets list, so this throws only after a later null
                // assignment.
                list!!.size
            }
            else ->{
                parentModelArrayList?.size ?: 0
            }
        }
    }
    /**
     * Modes 0 and 1 keep the default type. Notification mode returns the model's type, or 0 for a
     * null model, which yields a parent holder that the bind leaves untouched.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            0->{
                super.getItemViewType(position)
            }
            1->{
                super.getItemViewType(position)
            }
            else ->{
               parentModelArrayList?.get(position)?.type ?: 0
            }
        }
    }

    /**
     * Only notification mode supplies its own IDs, using the position itself, so an ID follows the
     * row's position, not its content.
     */
    override fun getItemId(position: Int): Long {
        return when (viewType) {
            0->{
                super.getItemId(position)
            }
            1->{
                super.getItemId(position)
            }
            else ->{
                position.toLong()
            }
        }
    }

    /**
     * Every mode ends in the default detach handling; UPI mode first casts to EmptyViewHolder,
     * which holds because that mode creates no other holder.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when(viewType){
            0->{
                super.onViewDetachedFromWindow(holder)
            }
            1->{
                val holder1=holder as EmptyViewHolder
                val radButton = holder1.itemView.findViewById<AppCompatRadioButton>(CfR.id.rb_upi)
                super.onViewDetachedFromWindow(holder1)
            }
            else ->{
                super.onViewDetachedFromWindow(holder)
            }
        }

    }
}
