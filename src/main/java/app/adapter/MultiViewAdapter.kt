/*
 * Shows one of four row kinds in a RecyclerView: account entries, contacts, vehicle health tiles
 * or device entries. The kind is fixed for each adapter instance by viewType, and both
 * onCreateViewHolder and onBindViewHolder switch on that stored value instead of per-position view
 * types. As a result, every row in one adapter shares a layout. Each row reads its model from
 * items by position and casts it to that kind's type. Clicks go to listener objects built with the
 * adapter and the position, and contact rows reach listener.onStatus through
 * PositionClickListener.
 */
package app.adapter

import app.binding.AccountListItemBinding
import app.databinding.HeaderBindingBase
import app.databinding.CarDiagramBinding
import app.databinding.SummaryBinding
import app.document.adapter.DispatchingClickListener
import app.health.CarHealthViewHolder
import app.picker.StatusCallback
import viewholder.ItemHolder

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.dashboard.model.connectedcar.VehicleHealthStatusEnum
import com.elsanix.brilator.dashboard.model.connectedcar.VehicleStatusViewHolderData
import com.elsanix.brilator.login.model.Contact
import com.elsanix.brilator.login.model.DeviceListItem
import com.elsanix.brilator.myaccount.model.MyAccountModel
import com.brilator.turkey.R

class MultiViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kinds 0, 1 and 2 need it while binding, and kind 1 also needs it when creating holders. The
     * device kind fills it from the parent in onCreateViewHolder.
     */
    var context: Context? = null
    /**
     * Receives contact row clicks through PositionClickListener.
     */
    var listener: StatusCallback? = null
    /**
     * Row models by position; each kind casts its entries to its own model type.
     */
    var items: MutableList<Any>? = null

    // Which list this adapter shows: 0 accounts, 1 contacts, 2 car health, anything else devices
    val viewType: Int

    /**
     * Leaves context, listener and items null, so items must be assigned before kinds 0 and 2 are
     * counted or bound.
     */
    constructor(viewType: Int) {
        this.viewType = viewType
    }

    /**
     * Device-list adapter: it starts with an empty list and takes its context later from the
     * parent in onCreateViewHolder.
     */
    constructor(listener: StatusCallback) {
        this.listener = listener
        items = ArrayList()
        viewType = 3
    }

    /**
     * Car health adapter with an empty list; it takes a context because binding this kind loads
     * drawables and colors.
     */
    constructor(context: Context?, listener: StatusCallback) {
        this.context = context
        this.listener = listener
        items = ArrayList()
        viewType = 2
    }

    /**
     * The viewType parameter is ignored, and this.viewType alone picks the layout, so every row
     * has the same kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                val binding: AccountListItemBinding = AccountListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ClickListener(binding)
            }

            1 -> {
                // Inflates from the stored context rather than the parent's, so kind 1 needs
                // context set before the first row is created.
                val binding: SummaryBinding = SummaryBinding.inflate(
                    LayoutInflater.from(context!!),
                    parent,
                    false
                )
                return ContactViewHolder(binding, context!!)
            }

            2 -> {
                val binding: CarDiagramBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.dashboard_vehicle_heath_item_adapter,
                    parent,
                    false
                )
                return CarHealthViewHolder(binding)
            }

            else -> {
                // Keeps the parent's context so that binding can load the stroke backgrounds,
                // since the device constructor receives no context.
                context = parent.context
                val binding =
                    HeaderBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                // ItemHolder receives the binding after it is constructed, and onBindViewHolder
                // reads the binding back from there.
                val itemHolder = ItemHolder(binding.root)
                itemHolder.binding = binding
                return itemHolder
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                holder as ClickListener
                // Entries for this kind must be MyAccountModel. model.id is handed to Glide as the
                // image source, with the loading drawable used as both placeholder and error
                // image.
                val model = items!![position] as MyAccountModel
                if (holder.binding.imageListIcon != null) {
                    Glide.with((holder.binding.container).context).load(model.id)
                        .apply(
                            RequestOptions().centerCrop()
                                .placeholder(R.drawable.ic_loading)
                                .error(R.drawable.ic_loading)
                                .priority(Priority.HIGH)
                        )
                        .into(holder.binding.imageListIcon)
                }
                holder.binding.textListContent.setText(model.displayName)
                // Rows titled with the delete_account string hide haveDetail, and all others show
                // it. Both states are set because holders are reused.
                if (model.displayName == context!!.getString(R.string.delete_account)) {
                    holder.binding.haveDetail.visibility = View.GONE
                } else {
                    holder.binding.haveDetail.visibility = View.VISIBLE
                }
                holder.itemView.setOnClickListener(ClickHandler(0, this, holder))
            }

            1 -> {
                val viewHolder: ContactViewHolder = holder as ContactViewHolder
                val contactListItem = (items?.get(position) as Contact?)!!
                val binding = viewHolder.binding
                binding.value.text = contactListItem.name
                // relationship becomes an index into relationship_list, so a null relationship
                // picks the first entry and a value of 2 picks the third.
                binding.subtitle.text = viewHolder.context.resources.getStringArray(
                    R.array.relationship_list
                )[contactListItem.relationship?.toInt() ?: 0]
                if (contactListItem.isEmergencyContact) {
                    binding.title.visibility = View.VISIBLE
                } else {
                    binding.title.visibility = View.GONE
                }
                // The position is captured at bind time and later reported to listener.onStatus.
                viewHolder.itemView.setOnClickListener(
                    PositionClickListener(this@MultiViewAdapter, position)
                )
            }

            2 -> {
                val viewHolder: CarHealthViewHolder = holder as CarHealthViewHolder
                val event = items!![position] as VehicleStatusViewHolderData

                val binding = viewHolder.binding
                binding.carHealthIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        event.iconResource
                    )
                )
                // Resets alpha, background, door overlays and tint first, because a recycled
                // holder may still show the previous tile's state.
                var alpha = 1.0f
                binding.carHealthView.background = null
                binding.carLeftFront.visibility = View.GONE
                binding.carRightFront.visibility = View.GONE
                binding.carLeftBack.visibility = View.GONE
                binding.carRightBack.visibility = View.GONE
                binding.carHealthIcon.clearColorFilter()
                // With ignition on, text is black at full alpha. LOW and EMERGENCY add the rounded
                // background and the selected tint, NORMAL gets the unselected tint, and any other
                // status leaves the icon untinted.
                if (event.isIgnitionOn) {
                    binding.carHealthText.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            com.tortavex.uicomponents.R.color.blackColor
                        )
                    )
                    if (event.vehicleHealthStatusEnum == VehicleHealthStatusEnum.LOW ||
                        event.vehicleHealthStatusEnum == VehicleHealthStatusEnum.EMERGENCY
                    ) {
                        // Door overlays are only considered when statusId is 9. If any side door
                        // is open, only the matching overlays show; for example, front left and
                        // rear right open shows just those two.
                        if (event.statusId == 9) {
                            val leftFront = event.isFrontLeftDoorOpen
                            val rightFront = event.isFrontRightDoorOpen
                            val leftBack = event.isRearLeftDoorOpen
                            val rightBack = event.isRearRightDoorOpen
                            val backDoor = event.isBackDoorOpen
                            if (leftFront || rightFront || leftBack || rightBack) {
                                binding.carLeftFront.visibility = if (leftFront) View.VISIBLE else View.GONE
                                binding.carRightFront.visibility = if (rightFront) View.VISIBLE else View.GONE
                                binding.carLeftBack.visibility = if (leftBack) View.VISIBLE else View.GONE
                                binding.carRightBack.visibility = if (rightBack) View.VISIBLE else View.GONE
                            } else if (backDoor) {
                                // The back door is checked only when no side door is open; it
                                // swaps the icon for the back-door drawable and keeps every
                                // overlay hidden.
                                binding.carHealthIcon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context!!,
                                        R.drawable.ic_back_door_open
                                    )
                                )
                                binding.carLeftFront.visibility = View.GONE
                                binding.carRightFront.visibility = View.GONE
                                binding.carLeftBack.visibility = View.GONE
                                binding.carRightBack.visibility = View.GONE
                            }
                        } else {
                            binding.carLeftFront.visibility = View.GONE
                            binding.carRightFront.visibility = View.GONE
                            binding.carLeftBack.visibility = View.GONE
                            binding.carRightBack.visibility = View.GONE
                        }
                        binding.carHealthView.background = ContextCompat.getDrawable(
                            context!!,
                            R.drawable.bg_rounded_health
                        )
                        binding.carHealthIcon.setColorFilter(
                            ContextCompat.getColor(context!!, R.color.selected_color_health),
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        if (event.vehicleHealthStatusEnum == VehicleHealthStatusEnum.NORMAL) {
                            binding.carHealthIcon.setColorFilter(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.un_selected_color_health
                                ),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                } else {
                    // With ignition off, a statusId 1 tile whose icon is not the battery icon gets
                    // the ignition-off color at full alpha. Every other tile gets the other off
                    // color and is faded.
                    if (event.statusId == 1 && event.iconResource != R.drawable.ic_health_battery) {
                        binding.carHealthIcon.setColorFilter(
                            ContextCompat.getColor(
                                context!!,
                                R.color.vehicle_status_ignitio_off_color
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                        binding.carHealthText.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.vehicle_status_ignitio_off_color
                            )
                        )
                    } else {
                        // This 0.3 is applied to both the icon and the text after the branches
                        // finish.
                        alpha = 0.3f
                        binding.carHealthIcon.setColorFilter(
                            ContextCompat.getColor(
                                context!!,
                                R.color.vehicle_status_ignitio_off_other_color
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                        binding.carHealthText.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.vehicle_status_ignitio_off_other_color
                            )
                        )
                    }
                }

                binding.carHealthText.text = event.title
                binding.carHealthIcon.alpha = alpha
                binding.carHealthText.alpha = alpha
                // Like the position for contacts, the position passed here is the one current at
                // bind time.
                viewHolder.itemView.setOnClickListener(
                    DispatchingClickListener(
                        position,
                        7,
                        this@MultiViewAdapter
                    )
                )
            }

            else -> {
                // If items is null, nothing is bound but the click listener is still set. A null
                // entry likewise keeps the row's previous text and background.
                items?.let {
                    val item = it[position] as DeviceListItem?
                    val itemHolder = holder as ItemHolder
                    item?.let {
                        val binding = itemHolder.binding
                        binding.subtitleTextView.text = item.deviceName
                        binding.titleTextView.text = item.lastUpdatedDate
                        // Selected devices get the blue stroke and all others the gray one; if
                        // context is null, the background is cleared.
                        binding.headerLayout.background = if (item.isSelected) {
                            context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.blue_stroke_white_bg
                                )
                            }
                        } else {
                            context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.gray_stroke_white_bg
                                )
                            }
                        }
                    }

                }
                (holder as ItemHolder).itemView.setOnClickListener(DispatchingClickListener(position,10,this))
            }
        }
    }

    /**
     * Kinds 0 and 2 require items to be set, while the others count a null list as empty.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items!!.size
            1 -> items?.size ?: 0
            2 -> items!!.size
            else -> items?.size ?: 0
        }
    }
}
