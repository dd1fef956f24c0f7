/*
 * Binds favorite ambient-light presets into a RecyclerView list. Each row shows the favorite's
 * name, the colours of its lit entries as tints on two circles, and a mode icon with a label. Each
 * holder is built with this adapter, and binding reads the favorites list, context and controller
 * through it. Binding a selected row also pushes that favorite into the fragment's view model,
 * applies its ambient to the activity and scrolls to the row. Row taps and menu taps go to two
 * separate click listeners built with this adapter.
 */
package app.ambient.ui

import ambient.picker.FavoriteFragment
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.action.TaskRunnable
import app.adapters.ItemClickListener
import app.databinding.ItemFavoritesBinding
import app.dispatch2.DispatchAdapter
import androidx.core.content.ContextCompat as ContextColors
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.elsanix.brilator.ambientlight.model.Ambient
import com.elsanix.brilator.ambientlight.model.Favorite
import com.brilator.turkey.R

class AmbientFavoritesAdapter(
    context: FragmentActivity,
    mode: Int,
    controller: DispatchAdapter?,
    listener: ItemClickListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Binding reads this context through the holder for string and colour lookups.
     */
    val context: Context
    /**
     * A value of 1 shows the sill-plate group on every row, and any other value hides it.
     */
    val mode: Int
    /**
     * Its delegate is cast to FavoriteFragment when a selected row is bound and when a row is
     * tapped, and a selected row needs it to be non-null.
     */
    val controller: DispatchAdapter?
    val listener: ItemClickListener?

    var favorites: List<Favorite?>? = null

    /**
     * The favorites list must be set before the list asks for its size.
     */
    override fun getItemCount(): Int {
        return Math.max(favorites!!.size, 0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so the cast holds, and the holder's listener
        // is this adapter.
        val holder = holder as ListItemViewHolder
        val listener = holder.listener

        val model = listener.favorites!![position]

        val ctx = listener.context
        val binding = holder.binding

        val ambient: Ambient?
        var colorPrimary = 0
        var colorSecondary = 0

        var on1 = false
        var on2 = false
        var on3 = false
        if (model != null) {
            val list = model.ambientTypeList
            // Only a list of exactly three entries sets an on flag. Position 0 reads entry 0
            // alone, and any other position reads entries 1 and 2. In every other case all flags
            // stay false and the last branch runs.
            if (list != null && list.size==3) {
                if (model.currentAmbientTypePosition != 0) {
                    on2 = list[1].isOn==1
                    on3 = list[2].isOn==1
                } else {
                    on1 = list[0].isOn==1
                }
            }
            // Each colour is the entry's default code when it is nonzero, else its picker code.
            // Here both circles take entry 0's colour: with default 0 and picker 0xFF00FF00, both
            // circles are tinted 0xFF00FF00.
            if (on1) {
                ctx.getString(R.string.both_lights_on)
                ambient=list?.get(0)

                colorPrimary=if (ambient?.selectedDefaultColorCode==0) ambient.selectedPickerColorCode else ambient?.selectedDefaultColorCode!!
                colorSecondary=if (ambient.selectedDefaultColorCode!=0) ambient.selectedDefaultColorCode else ambient.selectedPickerColorCode
            } else {
                // Entry 1 feeds the primary circle and entry 2 the secondary one, and ambient
                // stays entry 1, so the mode icon follows entry 1.
                if (on2 && on3) {
                    ctx.getString(R.string.both_lights_on)
                    ambient=list?.get(1)
                    val ambient1=list?.get(2)

                    colorPrimary=if (ambient?.selectedDefaultColorCode==0) ambient.selectedPickerColorCode else ambient?.selectedDefaultColorCode!!
                    colorSecondary=if (ambient1?.selectedDefaultColorCode==0) ambient1.selectedPickerColorCode else ambient1?.selectedDefaultColorCode!!
                } else if (on2) {
                    ctx.getString(R.string.sill_plate_on)
                    ambient=list?.get(1)

                    colorPrimary=if (ambient?.selectedDefaultColorCode==0) ambient.selectedPickerColorCode else ambient?.selectedDefaultColorCode!!

                } else if (on3) {
                    ctx.getString(R.string.interior_on)
                    ambient=list?.get(2)

                    colorSecondary=if (ambient?.selectedDefaultColorCode==0) ambient.selectedPickerColorCode else ambient?.selectedDefaultColorCode!!
                } else {
                    ctx.getString(R.string.both_lights_off)
                    // With no light on, the colours still come from entries 1 and 2 when they
                    // exist; getOrNull is used because the list size is not checked on this path.
                    ambient = list?.getOrNull(1)
                    if (ambient != null) {
                        colorPrimary=if (ambient.selectedDefaultColorCode==0) ambient.selectedPickerColorCode else ambient.selectedDefaultColorCode
                    }
                    val amb2=list?.getOrNull(2)
                    if (amb2 != null) {
                        colorSecondary=if (amb2.selectedDefaultColorCode==0) amb2.selectedPickerColorCode else amb2.selectedDefaultColorCode
                    }

                }
            }

            // A zero colour means there is no colour to show, so that circle's current tint is
            // left unchanged.
            if (colorPrimary != 0 || colorSecondary != 0) {
                if (colorPrimary != 0) {
                    binding.silplateCircleImageView.backgroundTintList = ColorStateList.valueOf(colorPrimary)
                }
                if (colorSecondary != 0) {
                    binding.interiorCircleImageView.backgroundTintList =
                        ColorStateList.valueOf(colorSecondary)
                }
            }
        } else {
            ambient = null
        }
        binding.titleTextView.setText(model!!.name)

        // The menu listener gets this adapter and the favorite, and it forwards the favorite to
        // the adapter's item listener.
        val listener2 = AmbientMoreClickListener(listener, model)
        binding.menuImageView.setOnClickListener(listener2)

        if (ambient != null) {
            var modeId = ambient.modeTypeId
            // mode ids above 3 (other than 5) map onto the four base modes
            if (modeId != 5 && modeId > 3) modeId -= 4
            val img: Int
            val text: Int
            // For example, 6 becomes 2 (rainbow) and 4 becomes 0 (flash). An id of 5 stays 5, and
            // 8 becomes 4; both fall to the hidden case.
            when (modeId) {
                0 -> {
                    img = R.drawable.ic_flash
                    text = R.string.title_flash
                }
                1 -> {
                    img = R.drawable.ic_pulse
                    text = R.string.title_pulse
                }
                2 -> {
                    img = R.drawable.ic_rainbow
                    text = R.string.title_rainbow
                }
                3 -> {
                    img = R.drawable.ic_rainbow_fade
                    text = R.string.title_rainbow_fade
                }
                else -> {
                    img = -1
                    text = -1
                }
            }

            val v = binding.modeLayout
            // The else case hides the whole mode row instead of showing an empty icon.
            if (img == -1 && text == -1) {
                v.visibility = View.GONE
            } else {
                v.visibility = View.VISIBLE
                binding.modeImageView.setImageResource(img)
                binding.modeImageView.imageTintList = ContextColors.getColorStateList(
                    ctx, com.dalteno.R.color.colorPrimary
                )
                binding.modeNameTextView.setText(text)
            }
        }

        binding.constraintFavorite.isSelected = model.isSelected
        binding.rootCard.isSelected = model.isSelected

        // This runs on every bind of a selected row, so each rebind applies the ambient and
        // scrolls again.
        if (model.isSelected) {
            val controller = listener.controller!!
            // a selected favorite always carries an ambient
            ambient!!
            // The current position must lie within the list before the view model or the activity
            // is touched.
            if (model.ambientTypeList != null && model.ambientTypeList!!.size > model.currentAmbientTypePosition) {
                val viewModel =
                    (controller.delegate as FavoriteFragment).viewModel!!
                viewModel.lastFavoriteId=5
                viewModel.brightnessState.setValue(model)
                val act = (controller.delegate as FavoriteFragment).activity as AmbientLightActivity?
                if (act != null) {
                    act.applyAmbient(ambient)
                    // Types 1 and 2 pair with the other entry of the two: type 1 takes entry 2,
                    // and type 2 takes entry 1. That entry goes to a task posted on the activity's
                    // handler, one second after the first ambient is applied.
                    if (ambient.typeId == 1 || ambient.typeId == 2) {
                        val amb =
                            model.ambientTypeList!![if (ambient.typeId == 1) 2 else 1]
                        act.handler
                            .postDelayed(
                                TaskRunnable(
                                    11,
                                    act,
                                    amb
                                ), 1000
                            )
                    }
                }
                viewModel.setSelectedAmbient(ambient)
                val fr = controller.delegate as FavoriteFragment
                fr.binding!!.recyclerView.smoothScrollToPosition(position)
            }
        }

        if (mode == 1) {
            binding.groupSilPlate.visibility = View.VISIBLE
        } else {
            binding.groupSilPlate.visibility = View.GONE
        }
        // RecyclerView will not reuse this holder, so the tints and visibility set above stay with
        // this favorite's row.
        holder.setIsRecyclable(false)

        // The position is captured at bind time, and the tap listener passes it to the view model.
        val listener3 = FavoriteItemClickListener(this, position)
        holder.itemView.setOnClickListener(listener3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemFavoritesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

        return ListItemViewHolder(this, binding)
    }

    init {
        this.context = context
        this.mode = mode
        this.controller = controller
        this.listener = listener
    }
}
