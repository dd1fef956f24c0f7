/*
 * Drives an ambient-light quick setup screen with a colour wheel, a preset colour list, two seek
 * bars, four mode buttons and three zone panels (common, sill plate, interior) whose on/off state
 * lives in check boxes. The fragment keeps one Ambient per zone plus currentAmbient, the copy
 * being edited. Zone switches go through restoreAmbients, which clones between these slots and
 * then repaints through selectAmbientMode and applySliderValues; applySliderValues hands the
 * result to the host activity. State is shared with the activity through an activity-scoped
 * AmbientViewModel, and commandMode is set on it before a change is pushed with
 * setSelectedAmbient. Favourites are loaded in applyFavorite and saved through a rename dialog
 * whose result arrives in onConfirm.
 */
package ambient.picker

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import ambientlight.ui.RenameCallback
import ambientlight.ui.RenameDialog
import androidx.lifecycle.ViewModelProvider
import app.ambient.AmbientViewModel
import app.adapters.UtilityAdapter
import app.databinding.ColorLightBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.adapter.ClickHandler
import app.observer.LiveDataObserver
import androidx.core.content.ContextCompat as ContextColors
import androidx.appcompat.app.AlertDialog as BaseDialog
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.elsanix.brilator.ambientlight.colorpicker.ColorPickerView
import com.elsanix.brilator.ambientlight.model.Ambient
import com.elsanix.brilator.ambientlight.model.AmbientModel
import com.elsanix.brilator.ambientlight.model.Favorite
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R
import java.util.Locale
import app.picker.StatusCallback

/**
 * Expects AmbientLightActivity as its host, since several methods cast activity to it and
 * selectAmbientMode and onConfirm do so without a null check. It implements RenameCallback so the
 * dialog opened by showAddFavoriteDialog reports back through onConfirm and onCancel.
 */
class AmbientColorPickerFragment2 : Fragment(), RenameCallback {
    lateinit var binding: ColorLightBinding
    lateinit var viewModel: AmbientViewModel
    var colorAdapter: UtilityAdapter? = null
    /**
     * Index of the zone being edited. showAddFavoriteDialog writes currentAmbient back to the
     * common, sill plate or interior slot for 0, 1 or 2. applyPickerColor tints all three zone
     * icons for 0 and a single icon for 1 or 2. A value outside 0..2 makes setupView return right
     * after setting the adapter.
     */
    var ambientIndex: Int = 0
    /**
     * The rename dialog from showAddFavoriteDialog, kept so it can be dismissed before a new one
     * is made and from onConfirm or onCancel.
     */
    var dialog: BaseDialog? = null

    /**
     * Per-zone settings, either taken from a favourite in applyFavorite or cloned from
     * currentAmbient in restoreAmbients. A zone's colour is its selectedPickerColorCode when
     * selectedDefaultColorCode is 0, and otherwise its default code.
     */
    var commonAmbient: Ambient? = null
    var sillPlateAmbient: Ambient? = null
    var interiorAmbient: Ambient? = null
    var currentAmbient: Ambient? = null

    var hasPendingUpdate = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so this AmbientViewModel instance is shared with the host
        // activity and with anything else that asks the same provider.
        viewModel = ViewModelProvider(requireActivity()).get(AmbientViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.ambient_color_picker_fragment, container, false)
        binding.setColorState(viewModel)
        // Lets the layout's bindings follow LiveData while the fragment lives. The observers below
        // use viewLifecycleOwner instead, so they are removed when this view is destroyed.
        binding.lifecycleOwner = this

        binding.redPanel.setOnClickListener(
            AmbientClickListener(
                this,
                8
            )
        )
        binding.presetPanel.setOnClickListener(
            AmbientClickListener(
                this,
                0
            )
        )
        binding.modePanel.setOnClickListener(
            AmbientClickListener(
                this,
                1
            )
        )
        binding.sizePanel.setOnClickListener(
            AmbientClickListener(
                this,
                2
            )
        )
        viewModel.defaultColorState.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                6,
                AmbientStateObserver2(this, 0)
            )
        )
        viewModel.frequencyCommand.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                6,
                AmbientStateObserver2(this, 1)
            )
        )
        viewModel.modeCommand.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                6,
                AmbientStateObserver2(this, 2)
            )
        )
        viewModel.typeCommand.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                6,
                AmbientViewModelObserver(viewModel, 0)
            )
        )
        binding.warmIcon.setOnClickListener(
            AmbientClickListener(
                this,
                3
            )
        )
        binding.checkTwo.setOnCheckedChangeListener(
            AmbientSwitchListener(
                this,
                0
            )
        )
        binding.checkOne.setOnCheckedChangeListener(
            AmbientSwitchListener(
                this,
                1
            )
        )
        binding.enabledCheckBox.setOnCheckedChangeListener(
            AmbientSwitchListener(
                this,
                2
            )
        )
        binding.footerPanel.setOnClickListener(
            AmbientClickListener(
                this,
                4
            )
        )
        binding.greenPanel.setOnClickListener(
            AmbientClickListener(
                this,
                5
            )
        )
        binding.rootLayout.setOnClickListener(
            AmbientClickListener(
                this,
                6
            )
        )
        binding.brightnessRow.setOnClickListener(
            AmbientClickListener(
                this,
                7
            )
        )
        binding.colorPicker.setOnlyUpdateOnTouchEventUp(true)
        binding.colorPicker.subscribe(ColorPickedListener(this, 1))
        binding.saturationSeekBar.setOnSeekBarChangeListener(
            AmbientBrightnessSeekListener(
                this
            )
        )
        binding.brightnessSeekBar.setOnSeekBarChangeListener(
            AmbientFrequencySeekListener(
                this
            )
        )
        // Records the quick-setup state on the application's tracker each time the view is
        // created; nothing is recorded if the instance or the tracker is null.
        NissanApplication.getInstance()?.adobeTracker?.trackState("Ambient_QuickSetup")
        return binding.root
    }

    /**
     * Sets the host activity's title and save button, attaches a new preset adapter, then shows
     * the zone in ambientIndex. For 1 or 2 it unchecks enabledCheckBox and tints that zone's icon
     * with the zone's colour, which is 0 if the zone is null. For example, a default code of 0 and
     * a picker code of 0xFF00FF00 give a green tint. It then sets the zone's check box from isOn
     * == 1 and calls restoreAmbients(true). For 0 it posts AmbientDelayedAction 100 ms later on
     * this thread's Handler.
     */
    fun setupView() {
        val ambientActivity = activity as AmbientLightActivity?
        if (ambientActivity != null) {
            val title: String = getString(R.string.title_ambient)
            val titleView: TextView? = ambientActivity.binding.txtTitle
            if (titleView != null) {
                titleView.text = title.uppercase(Locale.getDefault())
            }
            val headerButton: View? = ambientActivity.binding.txtSave
            headerButton?.setOnClickListener(ClickHandler(9, ambientActivity, this))
        }
        context
        // Taps on presets go to PresetColorListener, which applies the colour and sends it.
        colorAdapter = UtilityAdapter(PresetColorListener(this))
        binding.colorList.setAdapter(colorAdapter)
        if (ambientIndex != 0) {
            var isOn = false
            val button: CompoundButton
            if (ambientIndex != 1) {
                if (ambientIndex != 2) return
                binding.enabledCheckBox.setChecked(false)
                val sillPlate = sillPlateAmbient
                val color = if (sillPlate != null && sillPlate.selectedDefaultColorCode == 0) {
                    sillPlateAmbient?.selectedPickerColorCode ?: 0
                } else {
                    sillPlateAmbient?.selectedDefaultColorCode ?: 0
                }
                binding.footerIconTwo.setBackgroundTintList(ColorStateList.valueOf(color))
                if (sillPlateAmbient?.isOn == 1) {
                    isOn = true
                }
                button = binding.checkTwo
            } else {
                binding.enabledCheckBox.setChecked(false)
                val interior = interiorAmbient
                val color = if (interior != null && interior.selectedDefaultColorCode == 0) {
                    interiorAmbient?.selectedPickerColorCode ?: 0
                } else {
                    interiorAmbient?.selectedDefaultColorCode ?: 0
                }
                binding.blueIcon.setBackgroundTintList(ColorStateList.valueOf(color))
                if (interiorAmbient?.isOn == 1) {
                    isOn = true
                }
                button = binding.checkOne
            }
            button.setChecked(isOn)
            // true tells restoreAmbients not to copy currentAmbient back into a zone slot before
            // switching.
            restoreAmbients(true)
        } else {
            Handler().postDelayed(AmbientDelayedAction(this, 1), 100L)
        }
    }

    /**
     * Moves currentAmbient between the zone slots by cloning, then refreshes zone styling, mode
     * buttons and sliders. When restoreValue is false, the edited copy is first saved into a slot;
     * when it is true, that copy is discarded.
     */
    fun restoreAmbients(restoreValue: Boolean) {
        try {
            var restoreText = ""
            when {
                // For index 1: unless restoreValue is set, the edited copy becomes interiorAmbient
                // with typeId 2. currentAmbient then becomes a clone of sillPlateAmbient, checkTwo
                // follows its isOn and the sill plate styling is applied. Nothing changes while
                // currentAmbient is null.
                ambientIndex == 1 -> {
                    if (currentAmbient != null) {
                        if (!restoreValue) {
                            interiorAmbient = currentAmbient!!.clone() as Ambient
                            interiorAmbient?.typeId = 2
                        }
                        currentAmbient = sillPlateAmbient?.clone() as Ambient
                        binding.checkTwo.setChecked(currentAmbient!!.isOn == 1)
                        restoreText = getString(R.string.title_sill_plate)
                        refreshSillPlateState()
                    }
                }
                // Index 2 mirrors this: the edited copy may become sillPlateAmbient with typeId 1,
                // currentAmbient becomes a clone of interiorAmbient and checkOne follows its isOn.
                ambientIndex == 2 -> {
                    if (currentAmbient != null) {
                        if (!restoreValue) {
                            sillPlateAmbient = currentAmbient!!.clone() as Ambient
                            sillPlateAmbient?.typeId = 1
                        }
                        currentAmbient = interiorAmbient?.clone() as Ambient
                        binding.checkOne.setChecked(currentAmbient!!.isOn == 1)
                        refreshInteriorState()
                    }
                }
                // Index 0 spreads the current settings to every zone: each slot is set to its own
                // clone of currentAmbient, with typeId 0, 1 or 2 marking its zone. currentAmbient
                // is then replaced by a clone of the common slot.
                ambientIndex == 0 && currentAmbient != null -> {
                    commonAmbient = currentAmbient!!.clone() as Ambient
                    commonAmbient?.typeId = 0
                    sillPlateAmbient = currentAmbient?.clone() as Ambient
                    sillPlateAmbient?.typeId = 1
                    interiorAmbient = currentAmbient?.clone() as Ambient
                    interiorAmbient?.typeId = 2
                    currentAmbient = commonAmbient?.clone() as Ambient
                    binding.checkTwo.setChecked(currentAmbient!!.isOn == 1)
                    binding.checkOne.setChecked(currentAmbient != null && currentAmbient!!.isOn == 1)
                    restoreText = getString(R.string.title_common)
                    selectCommon()
                }
            }
            // When the view model's lastSelectedId is 3, the restored ambient is pushed with
            // commandMode 3 before the mode and slider refresh below.
            if (viewModel.lastSelectedId == 3) {
                viewModel.commandMode = 3
                viewModel.setSelectedAmbient(currentAmbient)
                TextUtils.isEmpty(restoreText)
            }
            // Runs after the zone switch, so the mode buttons and sliders show the newly selected
            // zone.
            currentAmbient?.let { selectAmbientMode(it.modeTypeId) }
            applySliderValues()
        } catch (ex: CloneNotSupportedException) {
            ex.printStackTrace()
        }
    }

    /**
     * Loads the favourite being edited. Panels for zones the AmbientModel hides are removed, and
     * when all three are hidden the three zone-selection flags are cleared. The colour panel, hex
     * input and warmIcon are hidden, and lastFavoriteId becomes 5, the value selectAmbientMode
     * compares each mode against. Only a favourite with exactly three ambients replaces the zone
     * slots.
     */
    fun applyFavorite() {
        val ambientModel = viewModel.statusState.value as AmbientModel?
        if (ambientModel != null && !ambientModel.isShowSillPlate) {
            binding.footerPanel.setVisibility(View.GONE)
        }
        if (ambientModel != null && !ambientModel.isShowInterior) {
            binding.greenPanel.setVisibility(View.GONE)
        }
        if (ambientModel != null && !ambientModel.isShowCheckBothLights) {
            binding.rootLayout.setVisibility(View.GONE)
        }
        if (ambientModel != null && !ambientModel.isShowSillPlate && !ambientModel.isShowInterior && !ambientModel.isShowCheckBothLights) {
            viewModel.favoriteFlag.value = false
            viewModel.alertFlag.value = false
            viewModel.onFlag.value = false
        }
        val favorite = viewModel.brightnessState.value as Favorite?
        viewModel.lastFavoriteId = 5
        binding.colorPanel.setVisibility(View.GONE)
        binding.hexInput.setVisibility(View.GONE)
        binding.warmIcon.setVisibility(View.GONE)
        val ambients: List<Ambient>? = favorite?.ambientTypeList

        // The list is read in the order common, sill plate, interior, the same order
        // showAddFavoriteDialog writes. currentAmbientTypePosition must be 0..2 or the lookup
        // throws. currentAmbient is the list's own object, so editing it edits the favourite's
        // entry.
        if (favorite != null && ambients != null && ambients.size == 3) {
            ambientIndex = favorite.currentAmbientTypePosition
            currentAmbient = ambients[ambientIndex]
            commonAmbient = ambients[0]
            sillPlateAmbient = ambients[1]
            interiorAmbient = ambients[2]
        }
    }

    /**
     * Marks the sill plate as the selected zone: onFlag is the only one set among onFlag,
     * alertFlag and favoriteFlag, while refreshInteriorState sets alertFlag and selectCommon sets
     * favoriteFlag. The common panel is greyed out. The sill plate panel gets the white selected
     * background when checkTwo or enabledCheckBox is checked, and the interior panel is styled
     * enabled or disabled from checkOne.
     */
    fun refreshSillPlateState() {
        disableCommonStyle()
        binding.footerPanel.setBackgroundResource(
            if (binding.checkTwo.isChecked() || binding.enabledCheckBox.isChecked()) R.drawable.bg_ambi_silp_selected_white else R.drawable.bg_ambi_silp_selected
        )
        viewModel.onFlag.value = true
        viewModel.alertFlag.value = false
        viewModel.favoriteFlag.value = false
        disableCommonStyle()
        if (binding.checkOne.isChecked) {
            enableInteriorStyle()
        } else {
            disableInteriorStyle()
        }
    }

    /**
     * Interior counterpart of refreshSillPlateState: alertFlag alone is set, the interior
     * background follows checkOne or enabledCheckBox, and the sill plate style follows checkTwo.
     */
    fun refreshInteriorState() {
        disableCommonStyle()
        binding.greenPanel.setBackgroundResource(
            if (binding.checkOne.isChecked() || binding.enabledCheckBox.isChecked()) R.drawable.bg_ambi_silp_selected_white else R.drawable.bg_ambi_silp_selected
        )
        viewModel.onFlag.value = false
        viewModel.alertFlag.value = true
        viewModel.favoriteFlag.value = false

        if (binding.checkTwo.isChecked()) {
            enableSillPlateStyle()
        } else {
            disableSillPlateStyle()
        }
    }

    /**
     * Selects the common zone and sets only favoriteFlag. The enable calls run first, so the white
     * backgrounds set after them replace the enabled background they apply. backIcon takes the
     * common zone's colour by the default-or-picker rule.
     */
    fun selectCommon() {
        enableSillPlateStyle()
        enableInteriorStyle()
        binding.footerPanel.setBackgroundResource(R.drawable.bg_ambi_silp_selected_white)
        binding.greenPanel.setBackgroundResource(R.drawable.bg_ambi_silp_selected_white)
        binding.rootLayout.setBackgroundResource(R.drawable.bg_ambi_silp_selected_white)
        binding.closeIcon.setBackgroundTintList(
            ContextColors.getColorStateList(
                requireActivity(),
                R.color.abmi_add_fav_silp_icon_enable_color
            )
        )
        viewModel.onFlag.value = false
        viewModel.alertFlag.value = false
        viewModel.favoriteFlag.value = true
        if (commonAmbient != null) {
            binding.backIcon.setBackgroundTintList(
                ColorStateList.valueOf(
                    if (commonAmbient!!.selectedDefaultColorCode == 0) commonAmbient!!.selectedPickerColorCode else commonAmbient!!.selectedDefaultColorCode
                )
            )
        }
    }

    /**
     * Greys out the common panel: it gets the disabled background, and backIcon, editIcon and
     * closeIcon get the disable colours.
     */
    fun disableCommonStyle() {
        binding.rootLayout.setBackgroundResource(R.drawable.bg_ambi_silp_disabled)
        binding.backIcon.setBackgroundTintList(
            ContextColors.getColorStateList(
                requireActivity(),
                R.color.ambient_add_fav_silplate_disable_color
            )
        )
        binding.editIcon.setBackgroundTintList(
            ContextColors.getColorStateList(
                requireActivity(),
                R.color.abmi_add_fav_silp_icon_disable_color
            )
        )
        binding.closeIcon.setBackgroundTintList(
            ContextColors.getColorStateList(
                requireActivity(),
                R.color.abmi_add_fav_silp_icon_disable_color
            )
        )
    }

    /**
     * blueIcon first gets the generic enable colour and is then overwritten with interiorAmbient's
     * own colour when one exists. For example, a default code of 0 means the picker code is used,
     * and any non-zero default code wins over the picker code.
     */
    fun enableInteriorStyle() {
        binding.greenPanel.setBackgroundResource(R.drawable.bg_ambi_silp_enabled)
        binding.blueIcon.setBackgroundTintList(
            ContextColors.getColorStateList(
                requireActivity(),
                R.color.ambient_add_fav_silplate_enable_color
            )
        )
        binding.whiteIcon.setBackgroundTintList(
            ContextColors.getColorStateList(
                requireActivity(),
                R.color.abmi_add_fav_silp_icon_enable_color
            )
        )
        binding.greenIcon.setBackgroundTintList(
            ContextColors.getColorStateList(
                requireActivity(),
                R.color.abmi_add_fav_silp_icon_enable_color
            )
        )
        if (interiorAmbient != null) {
            binding.blueIcon.setBackgroundTintList(
                ColorStateList.valueOf(
                    if (interiorAmbient!!.selectedDefaultColorCode == 0) interiorAmbient!!.selectedPickerColorCode else interiorAmbient!!.selectedDefaultColorCode
                )
            )
        }
    }

    /**
     * Disabled counterpart: no zone colour is applied, so blueIcon keeps the disable colour.
     */
    fun disableInteriorStyle() {
        binding.greenPanel.setBackgroundResource(R.drawable.bg_ambi_silp_disabled)
        binding.blueIcon.setBackgroundTintList(
            ContextColors.getColorStateList(
                requireActivity(),
                R.color.ambient_add_fav_silplate_disable_color
            )
        )
        binding.whiteIcon.setBackgroundTintList(
            ContextColors.getColorStateList(
                requireActivity(),
                R.color.abmi_add_fav_silp_icon_disable_color
            )
        )
        binding.greenIcon.setBackgroundTintList(
            ContextColors.getColorStateList(
                requireActivity(),
                R.color.abmi_add_fav_silp_icon_disable_color
            )
        )
    }

    /**
     * Same as enableInteriorStyle for the sill plate panel, with footerIconTwo carrying
     * sillPlateAmbient's colour.
     */
    fun enableSillPlateStyle() {
        binding.footerPanel.setBackgroundResource(R.drawable.bg_ambi_silp_enabled)
        binding.footerIconTwo.setBackgroundTintList(
            ContextColors.getColorStateList(
                requireActivity(),
                R.color.ambient_add_fav_silplate_enable_color
            )
        )
        binding.footerIconThree.setBackgroundTintList(
            ContextColors.getColorStateList(
                requireActivity(),
                R.color.abmi_add_fav_silp_icon_enable_color
            )
        )
        binding.footerIconOne.setBackgroundTintList(
            ContextColors.getColorStateList(
                requireActivity(),
                R.color.abmi_add_fav_silp_icon_enable_color
            )
        )
        if (sillPlateAmbient != null) {
            binding.footerIconTwo.setBackgroundTintList(
                ColorStateList.valueOf(
                    if (sillPlateAmbient!!.selectedDefaultColorCode == 0) sillPlateAmbient!!.selectedPickerColorCode else sillPlateAmbient!!.selectedDefaultColorCode
                )
            )
        }
    }

    /**
     * Disabled counterpart for the sill plate panel; footerIconTwo keeps the disable colour.
     */
    fun disableSillPlateStyle() {
        binding.footerPanel.setBackgroundResource(R.drawable.bg_ambi_silp_disabled)
        binding.footerIconTwo.setBackgroundTintList(
            ContextColors.getColorStateList(
                requireActivity(),
                R.color.ambient_add_fav_silplate_disable_color
            )
        )
        binding.footerIconThree.setBackgroundTintList(
            ContextColors.getColorStateList(
                requireActivity(),
                R.color.abmi_add_fav_silp_icon_disable_color
            )
        )
        binding.footerIconOne.setBackgroundTintList(
            ContextColors.getColorStateList(
                requireActivity(),
                R.color.abmi_add_fav_silp_icon_disable_color
            )
        )
    }

    /**
     * With shouldAdapterUpdate set, the wheel returns to the picker's initial colour and the
     * adapter's selectIndex receives the colour. Otherwise the colour becomes the picker's initial
     * colour, and every entry of the adapter's extra IntArray is zeroed and the list redrawn. The
     * zone icons are then tinted according to ambientIndex.
     */
    fun applyPickerColor(color: Int, shouldAdapterUpdate: Boolean) {
        if (shouldAdapterUpdate) {
            val picker: ColorPickerView = binding.colorPicker
            val initialColor = picker.initialColor
            picker.colorWheel.setColor(initialColor, true)
            colorAdapter?.selectIndex(color)
            NissanApplication.getInstance()?.adobeTracker
                ?.trackActivityData("Ambient_ColourWheel", "Data", "Data", "AMBIENT LAMP")
        } else {
            binding.colorPicker.setInitialColor(color)
            if (colorAdapter != null) {
                // The cast assumes extra holds an IntArray; anything else throws
                // ClassCastException.
                val states = colorAdapter!!.extra as IntArray
                for (i in states.indices) {
                    states[i] = 0
                }
                colorAdapter!!.notifyDataSetChanged()
            }
        }
        when (ambientIndex) {
            0 -> {
                binding.footerIconTwo.setBackgroundTintList(ColorStateList.valueOf(color))
                binding.blueIcon.setBackgroundTintList(ColorStateList.valueOf(color))
                binding.backIcon.setBackgroundTintList(ColorStateList.valueOf(color))
            }
            1 -> binding.footerIconTwo.setBackgroundTintList(ColorStateList.valueOf(color))
            2 -> binding.blueIcon.setBackgroundTintList(ColorStateList.valueOf(color))
        }
        if (activity != null) {
            activity as AmbientLightActivity?
        }
        if (color != 0) {
            // Splits the ARGB hex string into its channels; the values are not used further
            val hex: String = "#" + Integer.toHexString(color)
            Integer.valueOf(hex.substring(1, 3), 16)
            val red = Integer.valueOf(hex.substring(3, 5), 16)
            val green = Integer.valueOf(hex.substring(5, 7), 16)
            val blue = hex.substring(7, 9).toInt(16)
        }
    }

    /**
     * Acts only when the view model's sendStep is 2 and currentAmbient's mode is 3 or less.
     * commandMode becomes mode + 4, so mode 2 gives 6, matching selectAmbientMode's mapping of
     * 0..3 to 4..7. AmbientDelayedAction with code 0 is then posted 200 ms later.
     */
    fun scheduleDelayedRefresh() {
        if (viewModel.sendStep == 2) {
            val ambient = currentAmbient ?: return
            if (ambient.modeTypeId <= 3) {
                viewModel.commandMode = ambient.modeTypeId + 4
                Handler().postDelayed(AmbientDelayedAction(this, 0), 200L)
            }
        }
    }

    /**
     * Pushes currentAmbient into the controls. The colour follows the default-or-picker rule, and
     * shouldAdapterUpdate is true exactly when a default code is set; for example, a default of 0
     * and a picker code X give applyPickerColor(X, false). If the fragment is attached, the
     * activity then receives the ambient and typeState is cleared.
     */
    fun applySliderValues() {
        if (currentAmbient == null) return
        val pickerColor = if (currentAmbient!!.selectedDefaultColorCode == 0) currentAmbient!!.selectedPickerColorCode else currentAmbient!!.selectedDefaultColorCode
        applyPickerColor(pickerColor, currentAmbient!!.selectedDefaultColorCode != 0)
        binding.brightnessSeekBar.setProgress(currentAmbient!!.brightness)
        binding.saturationSeekBar.setProgress(currentAmbient!!.frequency)
        val activity = activity as AmbientLightActivity?
        if (activity != null) {
            activity.applyAmbient(currentAmbient!!)
            viewModel.typeState.value = false
        }
    }

    /**
     * Resets the four mode buttons to the tab text colour. It then highlights the button for mode
     * with colorPrimary, sets commandMode 4 to 7 for modes 0 to 3 and stores mode in
     * currentAmbient. If mode equals lastFavoriteId, nothing is highlighted and modeTypeId becomes
     * 5. A mode outside 0..3 that differs from lastFavoriteId highlights nothing but is still
     * stored. The activity is always told the mode, so the fragment must be attached to an
     * AmbientLightActivity.
     */
    fun selectAmbientMode(mode: Int) {
        val white = ContextColors.getColor(requireActivity(), R.color.smart_drive_tab_txt_color)
        val dimGrey = ContextColors.getColorStateList(requireActivity(), R.color.smart_drive_tab_txt_color)
        val blue = ContextColors.getColor(requireActivity(), com.dalteno.R.color.colorPrimary)
        val blueDimGrey = ContextColors.getColorStateList(requireActivity(), com.dalteno.R.color.colorPrimary)
        binding.brightnessIcon.setBackgroundTintList(dimGrey)
        binding.redLabel.setTextColor(white)
        binding.coolIcon.setBackgroundTintList(dimGrey)
        binding.modeLabel.setTextColor(white)
        binding.presetIcon.setBackgroundTintList(dimGrey)
        binding.presetLabel.setTextColor(white)
        binding.sizeIcon.setBackgroundTintList(dimGrey)
        binding.sizeLabel.setTextColor(white)
        if (viewModel.lastFavoriteId != mode) {
            when (mode) {
                0 -> {
                    binding.brightnessIcon.setBackgroundTintList(blueDimGrey)
                    binding.redLabel.setTextColor(blue)
                    viewModel.commandMode = 4
                }
                1 -> {
                    binding.presetIcon.setBackgroundTintList(blueDimGrey)
                    binding.presetLabel.setTextColor(blue)
                    viewModel.commandMode = 5
                }
                2 -> {
                    binding.coolIcon.setBackgroundTintList(blueDimGrey)
                    binding.modeLabel.setTextColor(blue)
                    viewModel.commandMode = 6
                }
                3 -> {
                    binding.sizeIcon.setBackgroundTintList(blueDimGrey)
                    binding.sizeLabel.setTextColor(blue)
                    viewModel.commandMode = 7
                }
            }
            currentAmbient?.modeTypeId = mode
        } else {
            currentAmbient?.modeTypeId = 5
        }
        (activity as AmbientLightActivity).setActiveMode(mode)
    }

    /**
     * Caps favourites at 10, counting a null list as empty. At 10 or more, the activity's open
     * dialog is dismissed and a limit-exceeded confirmation is shown and kept as its activeDialog.
     * Otherwise currentAmbient goes into its zone slot and a Favorite is built with the zones in
     * the fixed order common, sill plate, interior, which applyFavorite reads back by position.
     */
    fun showAddFavoriteDialog() {
        var favoriteList = viewModel.favoriteList.value
        if (favoriteList == null) {
            favoriteList = ArrayList()
        }
        if (!favoriteList.isEmpty() && favoriteList.size.let { it >= 10 }) {
            if (activity != null) {
                val ambientActivity = activity as AmbientLightActivity?
                if (ambientActivity != null) {
                    ambientActivity.dismissDialog()
                    val config = DialogConfig(
                        R.id.dialog_do_nothing_id, 0,
                        ambientActivity.getString(R.string.ambient_favourite_limit_exceed_title),
                        ambientActivity.getString(R.string.ambient_favourite_limit_exceed_msg), R.string.action_ok, 0
                    )
                    val alert: AlertDialog? = ConfirmationDialog2(ambientActivity, config, ambientActivity).create()
                    ambientActivity.activeDialog = alert
                    alert?.show()
                }
            }
        } else {
            // Stores the same object, not a copy, so the favourite's list shares it with
            // currentAmbient.
            when (ambientIndex) {
                0 -> commonAmbient = currentAmbient
                1 -> sillPlateAmbient = currentAmbient
                2 -> interiorAmbient = currentAmbient
            }

            val favorite = Favorite()
            val list = ArrayList<Ambient?>()
            list.add(commonAmbient)
            list.add(sillPlateAmbient)
            list.add(interiorAmbient)
            favorite.favoriteId = 0
            // The view model's sendStep is recorded as the favourite's deviceType.
            favorite.deviceType = viewModel.sendStep
            favorite.currentAmbientTypePosition = ambientIndex
            favorite.ambientTypeList = list
            // Any earlier rename dialog is dismissed first, so the field never drops a reference
            // to a dialog that is still showing.
            dialog?.dismiss()
            dialog = RenameDialog(activity, R.id.dialog_confirm_add_favorite, favorite, this).create()

            dialog!!.show()
            NissanApplication.getInstance()?.adobeTracker?.trackState("Ambient_Fav_ReName_Pop")
        }
    }

    /**
     * For an add, the favourite is saved through the view model and a success dialog is shown;
     * this branch casts activity without a null check. For a rename, the favourite becomes the
     * view model's brightnessState and its name is shown upper-cased in hexInput, which is left
     * unchanged when the name is null or empty. Other component ids only dismiss the dialog.
     */
    override fun onConfirm(componentId: Int, favorite: Favorite) {
        dialog?.dismiss()
        if (componentId == R.id.dialog_confirm_add_favorite) {
            viewModel.saveFavorite(favorite)
            (activity as AmbientLightActivity).let {
                it.showInfoDialog(
                    getString(R.string.ambi_fav_add_success_msg), "", R.id.dialog_positive_back_navigation,
                    R.drawable.ic_success_tick, R.string.action_ok
                )
            }
            NissanApplication.getInstance()?.adobeTracker?.trackState("Ambient_Fav_Success_Pop")
        } else if (componentId == R.id.dialog_confirm_rename_favorite) {
            viewModel.brightnessState.setValue(favorite)
            val title = favorite.name ?: ""
            if (!TextUtils.isEmpty(title)) {
                binding.hexInput.setText(title.uppercase(Locale.getDefault()))
            }
        }
    }

    override fun onCancel() {
        dialog?.dismiss()
    }
}

/** The preset colours of the quick setup: a tapped preset becomes the default colour of the zone being edited and is sent. */
class PresetColorListener(private val fragment: AmbientColorPickerFragment2) : StatusCallback {
    /**
     * status is the tapped colour. The picker and zone icons are updated every time, but the
     * ambient is changed and sent only when its default colour differs, so tapping the active
     * preset again sends nothing.
     */
    override fun onStatus(status: Int) {
        fragment.applyPickerColor(status, true)
        val ambient = fragment.currentAmbient
        if (ambient != null && ambient.selectedDefaultColorCode != status) {
            fragment.viewModel.commandMode = 8
            ambient.selectedDefaultColorCode = status
            // With a non-zero status, the default code now decides the colour; a status of 0 would
            // leave both codes at 0.
            ambient.selectedPickerColorCode = 0
            fragment.viewModel.setSelectedAmbient(ambient)
            // After the send with commandMode 8, scheduleDelayedRefresh may queue a follow-up mode
            // command. typeState is set true here, and applySliderValues sets it back to false.
            fragment.scheduleDelayedRefresh()
            fragment.viewModel.typeState.value = true
        }
    }
}
