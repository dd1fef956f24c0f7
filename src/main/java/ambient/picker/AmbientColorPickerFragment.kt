/*
 * Edits the ambient light settings of one favorite through three Ambient slots: common (both
 * lights), sill plate and interior. currentAmbient holds a copy of the slot picked by modeIndex.
 * onCreateView restores the slots from the Favorite in the shared AmbientViewModel in edit mode,
 * or builds defaults otherwise. It then styles the panels for the current mode and calls
 * loadAmbientModes, which clones the chosen slot into currentAmbient, pushes it to the view model
 * and refreshes the seek bars, color and mode tab. saveAmbient copies currentAmbient back into its
 * slot and then updates the edited Favorite or creates a new one, going through a RenameDialog
 * when no name was typed. CheckedChangeListener and the other listener classes read and write
 * these public fields directly, so the fields are this screen's shared state.
 */
package ambient.picker

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.adapters.UtilityAdapter
import app.ambient.AmbientViewModel
import app.databinding.ColorLightBinding
import app.dispatch2.DispatchAdapter
import ambientlight.ui.RenameCallback
import ambientlight.ui.RenameDialog
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.elsanix.brilator.ambientlight.database.AmbientDao
import com.elsanix.brilator.ambientlight.database.AmbientDatabase
import com.elsanix.brilator.ambientlight.model.Ambient
import com.elsanix.brilator.ambientlight.model.AmbientModel
import com.elsanix.brilator.ambientlight.model.Favorite
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R
import com.dalteno.R as SdkR
import androidx.appcompat.app.AlertDialog as BaseDialog
import androidx.core.content.ContextCompat as ContextColors
import ambient.repository.AmbientSaveTask
import observers.LiveDataObserver
import java.util.Locale
import android.widget.CompoundButton
import app.action.TaskRunnable

/**
 * A fragment containing the ambient light color picker
 */
class AmbientColorPickerFragment : Fragment(), RenameCallback {
    lateinit var viewModel: AmbientViewModel
    lateinit var binding: ColorLightBinding
    var confirmDialog: BaseDialog? = null
    var colorAdapter: UtilityAdapter? = null
    /**
     * Which slot currentAmbient edits: 0 common, 1 sill plate, 2 interior; the same numbers index
     * a favorite's three-element ambientTypeList.
     */
    var modeIndex = 0
    var commonAmbient: Ambient? = null
    var sillPlateAmbient: Ambient? = null
    var interiorAmbient: Ambient? = null
    /**
     * Working copy of the selected slot; loadAmbientModes replaces it with a clone, so its edits
     * reach the slot fields only when saveAmbient or loadAmbientModes copies them back.
     */
    var currentAmbient: Ambient? = null
    /**
     * Read from the "isEditFavorite" argument in onCreateView; chooses between updating the
     * favorite in brightnessState and creating a new one.
     */
    var isEditMode = false
    /**
     * Set to false in onCreateView when the lights of the current mode are switched off.
     */
    var isColorEnabled = true
    var isEditFavorite = true
    /**
     *
     * Save favorite item
     */
    fun saveAmbient() {
        // Cleared before saving; onCreateView for a new favorite and loadAmbientModes(false) set
        // it back to true.
        viewModel.typeState.value = false
        if (isEditMode) {
            NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                "Ambient_Save", "Data", "Edit",
                "AMBIENT LAMP"
            )
            // All three save paths first copy the working Ambient into its slot, so the saved list
            // includes the latest edits.
            when (modeIndex) {
                0 -> commonAmbient = currentAmbient
                1 -> sillPlateAmbient = currentAmbient
                2 -> interiorAmbient = currentAmbient
            }
            // The list order must be common, sill plate, interior, because onCreateView reads
            // indexes 0, 1 and 2 back in that order and uses currentAmbientTypePosition as the
            // index of the edited slot.
            val ambientTypeList = arrayListOf(commonAmbient, sillPlateAmbient, interiorAmbient)
            // In edit mode, brightnessState holds the Favorite being edited, cast from the view
            // model's value.
            val favorite = viewModel.brightnessState.value as Favorite?
            favorite?.ambientTypeList = ambientTypeList
            favorite?.currentAmbientTypePosition = modeIndex
            favorite?.name = binding.hexInput.text.toString()
            // Re-setting the same Favorite object on the LiveData notifies its observers of the
            // changed list, position and name.
            if (favorite != null && favorite.currentAmbientTypePosition == modeIndex) viewModel.brightnessState.value = favorite
            if (favorite != null) {
                val repository = viewModel.repository
                // The update runs on AmbientDatabase's executor, with the DAO taken from the
                // repository host and 1 passed to AmbientSaveTask.
                AmbientDatabase.databaseExecutor.execute(AmbientSaveTask(repository.host as AmbientDao, favorite, 1))
            }
            (activity as AmbientLightActivity).showInfoDialog(getString(R.string.ambi_fav_add_success_msg), "", R.id.dialog_positive_back_navigation, R.drawable.ic_success_tick, R.string.action_ok)
        } else {
            NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                "Ambient_Save", "Data", "New",
                "AMBIENT LAMP"
            )
            // The name field still shows the placeholder title that onCreateView put there for new
            // favorites. In that case a RenameDialog asks for a name, and its confirmation comes
            // back through onConfirm with dialog_confirm_add_favorite, which saves.
            if (binding.hexInput.text.toString() == getString(R.string.title_add_to_favorites)) {
                when (modeIndex) {
                    0 -> commonAmbient = currentAmbient
                    1 -> sillPlateAmbient = currentAmbient
                    2 -> interiorAmbient = currentAmbient
                }
                val favorite = Favorite()
                val ambientTypeList = arrayListOf(commonAmbient, sillPlateAmbient, interiorAmbient)
                // New favorites start with id 0 and take their device type from the view model's
                // sendStep.
                favorite.favoriteId = 0
                favorite.deviceType = viewModel.sendStep
                favorite.currentAmbientTypePosition = modeIndex
                favorite.ambientTypeList = ambientTypeList
                // Any earlier dialog is dismissed first, so confirmDialog refers only to the
                // dialog now showing.
                confirmDialog?.dismiss()
                confirmDialog = RenameDialog(activity, R.id.dialog_confirm_add_favorite, favorite, this).create().also { it.show() }
            } else {
                // A name other than the placeholder is already in the field, so the favorite is
                // saved right away under that name.
                when (modeIndex) {
                    0 -> commonAmbient = currentAmbient
                    1 -> sillPlateAmbient = currentAmbient
                    2 -> interiorAmbient = currentAmbient
                }
                val favorite = Favorite()
                val ambientTypeList = arrayListOf(commonAmbient, sillPlateAmbient, interiorAmbient)
                favorite.favoriteId = 0
                favorite.deviceType = viewModel.sendStep
                favorite.name = binding.hexInput.text.toString()
                favorite.currentAmbientTypePosition = modeIndex
                favorite.ambientTypeList = ambientTypeList
                saveFavorite(favorite)
            }
        }
    }

    /**
     * Styles the screen for common mode: both light panels are enabled with white backgrounds, the
     * both-lights icon is tinted, and favoriteFlag is the only one of the three view-model flags
     * left true.
     */
    fun applyEnabledStyles() {
        enableSillPlateStyle()
        enableInteriorStyle()
        binding.footerPanel.setBackgroundResource(R.drawable.bg_ambi_silp_selected_white)
        binding.greenPanel.setBackgroundResource(R.drawable.bg_ambi_silp_selected_white)
        binding.rootLayout.setBackgroundResource(R.drawable.bg_ambi_silp_selected_white)
        val doneIconTintColorList = ContextColors.getColorStateList(requireActivity(), R.color.abmi_add_fav_silp_icon_enable_color)
        binding.closeIcon.setBackgroundTintList(doneIconTintColorList)
        viewModel.onFlag.value = false
        viewModel.alertFlag.value = false
        viewModel.favoriteFlag.value = true
        // Tint rule used throughout: when selectedDefaultColorCode is 0, the picker color is shown
        // instead. For example, default 0 with picker color X tints X, while a nonzero default D
        // tints D.
        if (commonAmbient != null) binding.backIcon.backgroundTintList = ColorStateList.valueOf(if (commonAmbient?.selectedDefaultColorCode == 0) commonAmbient?.selectedPickerColorCode ?: 0 else commonAmbient?.selectedDefaultColorCode ?: 0)
    }

    /**
     * Runs when the both-lights switch is turned off. It greys the both-lights panel, gives the
     * sill plate panel a white background unless both the sill plate and both-lights switches are
     * unchecked, and leaves onFlag as the only flag set.
     */
    fun updateSelectionState() {
        disableAddFavoriteStyle()
        if (!binding.checkTwo.isChecked && !binding.enabledCheckBox.isChecked) {
            binding.footerPanel.setBackgroundResource(R.drawable.bg_ambi_silp_selected)
        } else {
            binding.footerPanel.setBackgroundResource(R.drawable.bg_ambi_silp_selected_white)
        }
        viewModel.onFlag.value = true
        viewModel.alertFlag.value = false
        viewModel.favoriteFlag.value = false
        disableAddFavoriteStyle()
        // The interior panel counts as enabled if its switch is checked or the interior slot is
        // already on.
        if (binding.checkOne.isChecked || interiorAmbient?.isOn() == 1) {
            enableInteriorStyle()
        } else {
            disableInteriorStyle()
        }
    }

    fun readFavoriteName() {
        val favorite = viewModel.brightnessState.value as Favorite?
        if (viewModel.isNavigating && favorite != null) {
            favorite.name
        }
    }

    /**
     * Handles two dialog ids: adding saves the named favorite, while renaming publishes it to
     * brightnessState and shows the name in upper case. An empty name leaves the field as it is.
     */
    override fun onConfirm(id: Int, favorite: Favorite) {
        confirmDialog?.dismiss()
        if (id == R.id.dialog_confirm_add_favorite) {
            NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                "Ambient_Name_Pop_Save", "Data", "New",
                "AMBIENT LAMP"
            )
            saveFavorite(favorite)
        } else if (id == R.id.dialog_confirm_rename_favorite) {
            viewModel.brightnessState.value = favorite
            val name = favorite.name ?: ""
            if (!TextUtils.isEmpty(name)) {
                binding.hexInput.setText(name.uppercase(Locale.getDefault()))
            }
        }
    }

    override fun onCancel() {
        if (confirmDialog != null) {
            confirmDialog!!.dismiss()
        }
    }

    /**
     * Persistence is left to the view model; this method then shows the success dialog, whose
     * positive action id is dialog_positive_back_navigation, and records the page with the
     * analytics tracker.
     */
    fun saveFavorite(favorite: Favorite) {
        viewModel.saveFavorite(favorite)
        (activity as AmbientLightActivity).showInfoDialog(getString(R.string.ambi_fav_add_success_msg), "", R.id.dialog_positive_back_navigation, R.drawable.ic_success_tick, R.string.action_ok)
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "Ambient_Success_Pop_Ok",
            "AMBIENT LAMP"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so AmbientLightActivity and this fragment share the same view
        // model state.
        viewModel =
            ViewModelProvider(requireActivity()).get(AmbientViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.ambient_color_picker_fragment, container,
            false
        )
        binding.setColorState(viewModel)
        // Setting the lifecycle owner lets bound LiveData values update the layout.
        binding.setLifecycleOwner(this)
        binding.previewCard.visibility = View.GONE
        // Each click listener gets this fragment and a distinct code that selects its action.
        binding.redPanel.setOnClickListener(AmbientOptionClickListener(this, 8))
        binding.presetPanel.setOnClickListener(AmbientOptionClickListener(this, 9))
        binding.modePanel.setOnClickListener(AmbientOptionClickListener(this, 0))
        binding.sizePanel.setOnClickListener(AmbientOptionClickListener(this, 1))
        if (arguments != null) {
            isEditMode = arguments?.getBoolean("isEditFavorite", false) ?: false
            isEditFavorite = isEditMode
        }
        // The three command LiveData streams are observed through LiveDataObserver wrappers tied
        // to the view lifecycle, so observation stops when the view is destroyed.
        viewModel.frequencyCommand.observe(viewLifecycleOwner, LiveDataObserver(3, AmbientStateObserver(this, 0)))
        viewModel.modeCommand.observe(viewLifecycleOwner, LiveDataObserver(3, AmbientStateObserver(this, 1)))
        viewModel.typeCommand.observe(viewLifecycleOwner, LiveDataObserver(3, AmbientStateObserver(this, 2)))
        // Panels that the current AmbientModel does not show are hidden; if all three are hidden,
        // all three selection flags are cleared too.
        if (viewModel.statusState.value != null) {
            val ambientModel = viewModel.statusState.value as AmbientModel?
            if (ambientModel != null && !ambientModel.isShowSillPlate) binding.footerPanel.visibility = View.GONE
            if (ambientModel != null && !ambientModel.isShowInterior) binding.greenPanel.visibility = View.GONE
            if (ambientModel != null && !ambientModel.isShowCheckBothLights) binding.rootLayout.visibility = View.GONE
            if (ambientModel != null && !ambientModel.isShowSillPlate && !ambientModel.isShowInterior && !ambientModel.isShowCheckBothLights) {
                viewModel.favoriteFlag.value = false
                viewModel.alertFlag.value = false
                viewModel.onFlag.value = false
            }
        }
        viewModel.typeState.value = false
        val favorite = viewModel.brightnessState.value as Favorite?
        viewModel.lastFavoriteId = 5
        // Edit path: the favorite's name is shown and locked, and the slots are restored only when
        // ambientTypeList has exactly three entries.
        if (favorite != null && isEditMode) {
            val name = favorite.name ?: ""
            if (!TextUtils.isEmpty(name)) {
                binding.hexInput.setVisibility(View.VISIBLE)
                binding.hexInput.setText(name)
                setNameEnabled(false)
            }
            viewModel.isNavigating = isEditMode
            if (favorite.ambientTypeList != null && (favorite.ambientTypeList?.size ?: 0) == 3) {
                modeIndex = favorite.currentAmbientTypePosition
                // currentAmbient starts as the same object as the restored slot; loadAmbientModes
                // later replaces it with a clone.
                currentAmbient = favorite.ambientTypeList?.get(modeIndex)
                commonAmbient = favorite.ambientTypeList?.get(0)
                sillPlateAmbient = favorite.ambientTypeList?.get(1)
                interiorAmbient = favorite.ambientTypeList?.get(2)
            }
        } else {
            // New-favorite path: the placeholder text set here is the exact string saveAmbient
            // compares against to decide whether to ask for a name.
            viewModel.typeState.value = true
            binding.hexInput.setText(getString(R.string.title_add_to_favorites))
            // The three default Ambients differ only in their second argument, 0, 1 and 2, which
            // matches their slot index; currentAmbient starts as the common one.
            commonAmbient = Ambient(1, 0, 0, 0, 0, -0xc8cd, 99, 99)
            sillPlateAmbient = Ambient(1, 1, 0, 0, 0, -0xc8cd, 99, 99)
            interiorAmbient = Ambient(1, 2, 0, 0, 0, -0xc8cd, 99, 99)
            currentAmbient = commonAmbient
        }
        binding.warmIcon.setOnClickListener(AmbientOptionClickListener(this, 7))
        // These listeners are attached before the mode setup below, so each isChecked assignment
        // further down fires a CheckedChangeListener whenever the value actually changes.
        binding.checkTwo.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        binding.checkOne.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
        binding.enabledCheckBox.setOnCheckedChangeListener(CheckedChangeListener(this, 2))
        binding.brightnessRow.setOnClickListener(AmbientOptionClickListener(this, 3))
        binding.footerPanel.setOnClickListener(AmbientOptionClickListener(this, 4))
        binding.greenPanel.setOnClickListener(AmbientOptionClickListener(this, 5))
        binding.rootLayout.setOnClickListener(AmbientOptionClickListener(this, 6))
        // The color picker reports a color only when the touch is released, not while dragging.
        binding.colorPicker.setOnlyUpdateOnTouchEventUp(true)
        binding.colorPicker.subscribe(ColorPickedListener(this, 0))
        binding.saturationSeekBar.setOnSeekBarChangeListener(FrequencySeekListener(this))
        binding.brightnessSeekBar.setOnSeekBarChangeListener(BrightnessSeekBarListener(this))
        val ambientLightActivity = activity as AmbientLightActivity?
        if (ambientLightActivity != null) {
            val ambient = getString(R.string.title_ambient)
            ambientLightActivity.binding.txtTitle.text =
                ambient.uppercase(Locale.getDefault())
            // The activity's save button uses code 2 of the option listener.
            ambientLightActivity.binding.txtSave.setOnClickListener(AmbientOptionClickListener(this, 2))
        }
        context
        colorAdapter = UtilityAdapter(
            DispatchAdapter(
                this,
                14
            )
        )
        binding.colorList.setAdapter(colorAdapter)
        // Common mode checks only the common slot; the other modes mark the color as disabled only
        // when both the sill plate and interior slots are off.
        if (modeIndex == 0) {
            if (commonAmbient != null && commonAmbient!!.isOn() == 0) isColorEnabled = false
        } else {
            if (sillPlateAmbient != null && sillPlateAmbient!!.isOn() == 0 && interiorAmbient != null && interiorAmbient!!.isOn() == 0) isColorEnabled =
                false
        }
        if (modeIndex == 1 || modeIndex == 2) {
            if (sillPlateAmbient?.isOn() == 0) disableSillPlateStyle()
            if (interiorAmbient?.isOn() == 0) disableInteriorStyle()
        }
        when (modeIndex) {
            0 -> {
                // Posted through a Handler on the calling thread's looper, so the preset selection
                // runs 100 ms later, after this method returns.
                Handler().postDelayed({ applyColor(commonAmbient!!.selectedDefaultColorCode, true) }, 100)
                binding.blueIcon.setBackgroundTintList(ColorStateList.valueOf(if (commonAmbient?.selectedDefaultColorCode == 0) commonAmbient?.selectedPickerColorCode ?: 0 else commonAmbient?.selectedDefaultColorCode ?: 0))
                binding.footerIconTwo.setBackgroundTintList(ColorStateList.valueOf(if (commonAmbient?.selectedDefaultColorCode == 0) commonAmbient?.selectedPickerColorCode ?: 0 else commonAmbient?.selectedDefaultColorCode ?: 0))
                binding.backIcon.setBackgroundTintList(ColorStateList.valueOf(if (commonAmbient?.selectedDefaultColorCode == 0) commonAmbient?.selectedPickerColorCode ?: 0 else commonAmbient?.selectedDefaultColorCode ?: 0))
                applyEnabledStyles()
                loadAmbientModes(true)
            }
            1 -> {
                // Unchecking the both-lights switch fires its listener if it was checked, which
                // switches modeIndex and reloads the slots.
                binding.enabledCheckBox.isChecked = false
                if (sillPlateAmbient != null && sillPlateAmbient!!.isOn() == 1) {
                    binding.footerIconTwo.setBackgroundTintList(ColorStateList.valueOf(if (sillPlateAmbient?.selectedDefaultColorCode == 0) sillPlateAmbient?.selectedPickerColorCode ?: 0 else sillPlateAmbient?.selectedDefaultColorCode ?: 0))
                }
                if (sillPlateAmbient != null && sillPlateAmbient!!.isOn() == 1) {
                    // In sill plate mode, onFlag marks the mode; in interior mode below, alertFlag
                    // does.
                    viewModel.onFlag.value = true
                    viewModel.favoriteFlag.value = false
                    viewModel.alertFlag.value = false
                    enableSillPlateStyle()
                    binding.footerPanel.setBackgroundResource(R.drawable.bg_ambi_silp_selected_white)
                } else {
                    disableSillPlateStyle()
                    binding.footerPanel.setBackgroundResource(R.drawable.bg_ambi_silp_selected)
                }
                if (interiorAmbient != null && interiorAmbient!!.isOn() == 1) {
                    enableInteriorStyle()
                    binding.blueIcon.setBackgroundTintList(ColorStateList.valueOf(if (interiorAmbient?.selectedDefaultColorCode == 0) interiorAmbient?.selectedPickerColorCode ?: 0 else interiorAmbient?.selectedDefaultColorCode ?: 0))
                }
                loadAmbientModes(true)
            }
            2 -> {
                binding.enabledCheckBox.isChecked = false
                if (interiorAmbient != null && interiorAmbient!!.isOn() == 1) {
                    binding.blueIcon.setBackgroundTintList(ColorStateList.valueOf(if (interiorAmbient?.selectedDefaultColorCode == 0) interiorAmbient?.selectedPickerColorCode ?: 0 else interiorAmbient?.selectedDefaultColorCode ?: 0))
                }
                // This assignment fires the interior switch listener if the value changes; with
                // modeIndex 2 that listener updates currentAmbient.
                binding.checkOne.isChecked = interiorAmbient?.isOn() == 1
                if (interiorAmbient != null && interiorAmbient!!.isOn() == 1) {
                    viewModel.onFlag.value = false
                    viewModel.favoriteFlag.value = false
                    viewModel.alertFlag.value = true
                    enableInteriorStyle()
                    binding.greenPanel.setBackgroundResource(R.drawable.bg_ambi_silp_selected_white)
                } else {
                    disableInteriorStyle()
                    binding.greenPanel.setBackgroundResource(R.drawable.bg_ambi_silp_selected)
                }
                if (sillPlateAmbient != null && sillPlateAmbient!!.isOn() == 1) {
                    enableSillPlateStyle()
                    binding.footerIconTwo.setBackgroundTintList(ColorStateList.valueOf(if (sillPlateAmbient?.selectedDefaultColorCode == 0) sillPlateAmbient?.selectedPickerColorCode ?: 0 else sillPlateAmbient?.selectedDefaultColorCode ?: 0))
                }
                loadAmbientModes(true)
            }
        }
        return binding.root
    }

    /**
     * Runs only when sendStep is 2 and modeTypeId is a tab index from 0 to 3. commandMode becomes
     * modeTypeId + 4, matching setModeTab (for example, 2 gives 6), and AmbientDelayedTask code 1
     * runs 200 ms later.
     */
    fun scheduleModeUpdate() {
        if (viewModel.sendStep == 2 && currentAmbient != null && currentAmbient!!.modeTypeId <= 3) {
            viewModel.commandMode = currentAmbient!!.modeTypeId + 4
            Handler().postDelayed(AmbientDelayedTask(this, 1), 200)
        }
    }

    /**
     *
     * Change the state to modified or default when user made changes
     */
    fun disableAddFavoriteStyle() {
        // Greys the both-lights panel and its three icons; disableInteriorStyle and
        // disableSillPlateStyle do the same for their own panels.
        binding.rootLayout.setBackgroundResource(R.drawable.bg_ambi_silp_disabled)
        var doneIconTintColorList = ContextColors.getColorStateList(requireActivity(), R.color.ambient_add_fav_silplate_disable_color)
        binding.backIcon.setBackgroundTintList(doneIconTintColorList)
        doneIconTintColorList = ContextColors.getColorStateList(requireActivity(), R.color.abmi_add_fav_silp_icon_disable_color)
        binding.editIcon.setBackgroundTintList(doneIconTintColorList)
        doneIconTintColorList = ContextColors.getColorStateList(requireActivity(), R.color.abmi_add_fav_silp_icon_disable_color)
        binding.closeIcon.setBackgroundTintList(doneIconTintColorList)
    }

    fun disableInteriorStyle() {
        binding.greenPanel.setBackgroundResource(R.drawable.bg_ambi_silp_disabled)
        var doneIconTintColorList = ContextColors.getColorStateList(requireActivity(), R.color.ambient_add_fav_silplate_disable_color)
        binding.blueIcon.setBackgroundTintList(doneIconTintColorList)
        doneIconTintColorList = ContextColors.getColorStateList(requireActivity(), R.color.abmi_add_fav_silp_icon_disable_color)
        binding.whiteIcon.setBackgroundTintList(doneIconTintColorList)
        doneIconTintColorList = ContextColors.getColorStateList(requireActivity(), R.color.abmi_add_fav_silp_icon_disable_color)
        binding.greenIcon.setBackgroundTintList(doneIconTintColorList)
    }

    fun disableSillPlateStyle() {
        binding.footerPanel.setBackgroundResource(R.drawable.bg_ambi_silp_disabled)
        var doneIconTintColorList = ContextColors.getColorStateList(requireActivity(), R.color.ambient_add_fav_silplate_disable_color)
        binding.footerIconTwo.setBackgroundTintList(doneIconTintColorList)
        doneIconTintColorList = ContextColors.getColorStateList(requireActivity(), R.color.abmi_add_fav_silp_icon_disable_color)
        binding.footerIconThree.setBackgroundTintList(doneIconTintColorList)
        doneIconTintColorList = ContextColors.getColorStateList(requireActivity(), R.color.abmi_add_fav_silp_icon_disable_color)
        binding.footerIconOne.setBackgroundTintList(doneIconTintColorList)
    }

    /**
     * All three properties are set so the name field can neither be edited nor take focus when
     * flag is false.
     */
    fun setNameEnabled(flag: Boolean) {
        binding.hexInput.setEnabled(flag)
        binding.hexInput.setFocusable(flag)
        binding.hexInput.setFocusableInTouchMode(flag)
    }

    /**
     *
     * Set Selected Mode based on user Interaction
     */
    fun setModeTab(mode_index: Int) {
        // First resets all four tabs to the normal color, so at most one tab stays highlighted
        // afterwards.
        val normal = ContextColors.getColor(requireActivity(), R.color.smart_drive_tab_txt_color)
        val normalIcon = ContextColors.getColorStateList(requireActivity(), R.color.smart_drive_tab_txt_color)
        val active = ContextColors.getColor(requireActivity(), SdkR.color.colorPrimary)
        val activeIcon = ContextColors.getColorStateList(requireActivity(), SdkR.color.colorPrimary)
        binding.brightnessIcon.backgroundTintList = normalIcon
        binding.redLabel.setTextColor(normal)
        binding.coolIcon.backgroundTintList = normalIcon
        binding.modeLabel.setTextColor(normal)
        binding.presetIcon.backgroundTintList = normalIcon
        binding.presetLabel.setTextColor(normal)
        binding.sizeIcon.backgroundTintList = normalIcon
        binding.sizeLabel.setTextColor(normal)
        // Index to tab: 0 is the brightness icon with the red label and commandMode 4; 1 is
        // preset, 5; 2 is the cool icon with the mode label, 6; 3 is size, 7. If mode_index equals
        // lastFavoriteId, nothing is highlighted, commandMode is unchanged and modeTypeId becomes
        // 5.
        if (viewModel.lastFavoriteId != mode_index) {
            when (mode_index) {
                0 -> {
                    binding.brightnessIcon.backgroundTintList = activeIcon
                    binding.redLabel.setTextColor(active)
                    viewModel.commandMode = 4
                }
                1 -> {
                    binding.presetIcon.backgroundTintList = activeIcon
                    binding.presetLabel.setTextColor(active)
                    viewModel.commandMode = 5
                }
                2 -> {
                    binding.coolIcon.backgroundTintList = activeIcon
                    binding.modeLabel.setTextColor(active)
                    viewModel.commandMode = 6
                }
                3 -> {
                    binding.sizeIcon.backgroundTintList = activeIcon
                    binding.sizeLabel.setTextColor(active)
                    viewModel.commandMode = 7
                }
            }
            if (currentAmbient != null) currentAmbient!!.modeTypeId = mode_index
        } else {
            if (currentAmbient != null) currentAmbient!!.modeTypeId = 5
        }
        (activity as AmbientLightActivity).setActiveMode(mode_index)
    }

    /**
     *
     * Change the state to enabled when user made checked
     */
    fun enableInteriorStyle() {
        // Enables the interior panel; the blue icon's enable tint is then replaced by the interior
        // color at the end, so it stays only while interiorAmbient is null.
        binding.greenPanel.setBackgroundResource(R.drawable.bg_ambi_silp_enabled)
        val doneIconTintColorList = ContextColors.getColorStateList(requireActivity(), R.color.ambient_add_fav_silplate_enable_color)
        binding.blueIcon.setBackgroundTintList(doneIconTintColorList)
        var doneIconTintColorList1 = ContextColors.getColorStateList(requireActivity(), R.color.abmi_add_fav_silp_icon_enable_color)
        binding.whiteIcon.setBackgroundTintList(doneIconTintColorList1)
        doneIconTintColorList1 = ContextColors.getColorStateList(requireActivity(), R.color.abmi_add_fav_silp_icon_enable_color)
        binding.greenIcon.setBackgroundTintList(doneIconTintColorList1)
        if (interiorAmbient != null) binding.blueIcon.setBackgroundTintList(ColorStateList.valueOf(if (interiorAmbient?.selectedDefaultColorCode == 0) interiorAmbient?.selectedPickerColorCode ?: 0 else interiorAmbient?.selectedDefaultColorCode ?: 0))
    }

    /**
     * Sill plate counterpart of enableInteriorStyle: the first footer icon ends up tinted with the
     * sill plate color when that slot exists.
     */
    fun enableSillPlateStyle() {
        binding.footerPanel.setBackgroundResource(R.drawable.bg_ambi_silp_enabled)
        val doneIconTintColorList = ContextColors.getColorStateList(requireActivity(), R.color.ambient_add_fav_silplate_enable_color)
        binding.footerIconTwo.setBackgroundTintList(doneIconTintColorList)
        var doneIconTintColorList1 = ContextColors.getColorStateList(requireActivity(), R.color.abmi_add_fav_silp_icon_enable_color)
        binding.footerIconThree.setBackgroundTintList(doneIconTintColorList1)
        doneIconTintColorList1 = ContextColors.getColorStateList(requireActivity(), R.color.abmi_add_fav_silp_icon_enable_color)
        binding.footerIconOne.setBackgroundTintList(doneIconTintColorList1)
        if (sillPlateAmbient != null) binding.footerIconTwo.setBackgroundTintList(ColorStateList.valueOf(if (sillPlateAmbient?.selectedDefaultColorCode == 0) sillPlateAmbient?.selectedPickerColorCode ?: 0 else sillPlateAmbient?.selectedDefaultColorCode ?: 0))
    }

    /**
     *
     * Update the seekbar State
     */
    fun updateSeekBars() {
        // Nothing is refreshed when currentAmbient is null.
        if (currentAmbient != null) {
            // userSelect is true only for a nonzero default color. For example, default 0 with
            // picker color X calls applyColor(X, false), which sets the wheel color and clears the
            // preset list; default D calls applyColor(D, true), which selects D in the list.
            applyColor(if (currentAmbient?.selectedDefaultColorCode == 0) currentAmbient?.selectedPickerColorCode ?: 0 else currentAmbient?.selectedDefaultColorCode ?: 0, currentAmbient?.selectedDefaultColorCode != 0)
            val brightness = currentAmbient?.brightness ?: 0
            binding.brightnessSeekBar.progress = brightness
            val frequency = currentAmbient?.frequency ?: 0
            // The frequency is shown on the saturation seek bar.
            binding.saturationSeekBar.progress = frequency
            val ambientLightActivity = activity as AmbientLightActivity?
            if (ambientLightActivity != null) {
                ambientLightActivity.applyAmbient(currentAmbient)
                viewModel.typeState.value = false
            }
        }
    }

    /**
     *
     * Load the respective current ambient mode
     */
    fun loadAmbientModes(brightness: Boolean) {
        // The brightness flag is true during onCreateView and false when the both-lights switch
        // changes the mode. Any failed clone skips all the remaining steps.
        try {
            var modeTitle: String
            when (modeIndex) {
                0 -> {
                    // Common mode copies the working Ambient into all three slots with typeIds 0,
                    // 1 and 2, so both lights get the same settings, and currentAmbient becomes a
                    // fresh copy of the common slot.
                    commonAmbient = currentAmbient?.clone() as Ambient
                    commonAmbient!!.typeId = 0
                    sillPlateAmbient = currentAmbient?.clone() as Ambient
                    sillPlateAmbient!!.typeId = 1
                    interiorAmbient = currentAmbient?.clone() as Ambient
                    interiorAmbient!!.typeId = 2
                    currentAmbient = commonAmbient?.clone() as Ambient
                    // Setting the switches fires their listeners; with modeIndex 0 they only
                    // update currentAmbient's on state.
                    binding.checkTwo.isChecked = currentAmbient!!.isOn() == 1
                    binding.checkOne.isChecked = currentAmbient != null && currentAmbient!!.isOn() == 1
                    modeTitle = getString(R.string.title_common)
                }
                1 -> {
                    // When switching modes, the slot not being opened first takes the current
                    // edits. For example, in mode 1 the interior slot becomes a copy with typeId
                    // 2, then currentAmbient becomes a copy of the sill plate slot.
                    if (!brightness) {
                        interiorAmbient = currentAmbient?.clone() as Ambient
                        interiorAmbient!!.typeId = 2
                    }
                    currentAmbient = sillPlateAmbient?.clone() as Ambient
                    binding.checkTwo.isChecked = currentAmbient!!.isOn() == 1
                    modeTitle = getString(R.string.title_sill_plate)
                }
                2 -> {
                    if (!brightness) {
                        sillPlateAmbient = currentAmbient?.clone() as Ambient
                        sillPlateAmbient!!.typeId = 1
                    }
                    currentAmbient = interiorAmbient?.clone() as Ambient
                    binding.checkOne.isChecked = currentAmbient!!.isOn() == 1
                    modeTitle = getString(R.string.title_interior)
                }
                else -> {}
            }
            // commandMode is set to 3 before the selection is pushed to the view model.
            viewModel.commandMode = 3
            viewModel.setSelectedAmbient(currentAmbient)
            updateSeekBars()
            readFavoriteName()
            // The tab follows the loaded Ambient's modeTypeId, which can also write a new
            // modeTypeId into currentAmbient.
            if (currentAmbient != null) setModeTab(currentAmbient!!.modeTypeId)
            // typeState is raised only on mode switches, not during the first load.
            if (!brightness) viewModel.typeState.value = true
        } catch (cloneNotSupportedException: CloneNotSupportedException) {
            cloneNotSupportedException.printStackTrace()
        }
    }
    /**
     *
     * Change the color code based on user selection
     */
    fun applyColor(color: Int, userSelect: Boolean) {
        // A preset choice resets the wheel to its initial color and selects the preset in the
        // list. A picker color instead becomes the wheel's initial color, and every entry of the
        // adapter's selection array is zeroed so no preset appears chosen.
        if (userSelect) {
            val colorPicker = binding.colorPicker
            val defaultColor = colorPicker.initialColor
            colorPicker.colorWheel.setColor(defaultColor, true)
            colorAdapter?.selectIndex(color)
            NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                "Ambient_ColourWheel", "Data", "Data",
                "AMBIENT LAMP"
            )
        } else {
            binding.colorPicker.setInitialColor(color)
            val adapter = colorAdapter
            if (adapter != null) {
                val selection = adapter.extra as IntArray
                for (index in selection.indices) selection[index] = 0
                adapter.notifyDataSetChanged()
            }
        }
        // Tints only the icons of the slots being edited; common mode tints all three.
        when (modeIndex) {
            0 -> {
                binding.footerIconTwo.backgroundTintList = ColorStateList.valueOf(color)
                binding.blueIcon.backgroundTintList = ColorStateList.valueOf(color)
                binding.backIcon.backgroundTintList = ColorStateList.valueOf(color)
            }
            1 -> binding.footerIconTwo.backgroundTintList = ColorStateList.valueOf(color)
            2 -> binding.blueIcon.backgroundTintList = ColorStateList.valueOf(color)
        }
        if (activity != null) {
            val ambientLightActivity = activity as AmbientLightActivity?
        }
        if (color != 0) {
            // ARGB components of the selected color
            val hexColor = "#" + Integer.toHexString(color)
            val alpha = Integer.valueOf(hexColor.substring(1, 3), 16)
            val red = Integer.valueOf(hexColor.substring(3, 5), 16)
            val green = Integer.valueOf(hexColor.substring(5, 7), 16)
            val blue = hexColor.substring(7, 9).toInt(16)
        }
    }
}

/**
 * The three light switches of the favourite editor: [kind] 0 is the sill plate switch, 1 the interior
 * switch, any other value the switch that drives both lights together.
 */
class CheckedChangeListener(private val fragment: AmbientColorPickerFragment, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val binding = fragment.binding
        when (kind) {
            0, 1 -> {
                // The light being edited (or both in common mode) switches through currentAmbient;
                // the other light gets its own copy, sent a second later.
                if (fragment.modeIndex == 0 || fragment.modeIndex == kind + 1) {
                    switchCurrent(isChecked)
                } else if ((otherAmbient() ?: fragment.currentAmbient) != null) {
                    try {
                        val copy = (otherAmbient() ?: fragment.currentAmbient)?.clone() as Ambient
                        copy.isOn = if (isChecked) 1 else 0
                        if (kind == 0) fragment.sillPlateAmbient = copy else fragment.interiorAmbient = copy
                        val activity = fragment.activity as AmbientLightActivity?
                        activity?.handler?.postDelayed(TaskRunnable(11, activity, copy), 1000)
                    } catch (e: CloneNotSupportedException) {
                        e.printStackTrace()
                    }
                }
                // While both lights are linked, the other switch is set to the same state. That
                // fires its listener once; its own mirror back does nothing, because a
                // CompoundButton does not notify when the state is unchanged.
                if (binding.enabledCheckBox.isChecked) (if (kind == 0) binding.checkOne else binding.checkTwo).isChecked = isChecked
                val panel = if (kind == 0) binding.footerPanel else binding.greenPanel
                if (isChecked) {
                    if (kind == 0) fragment.enableSillPlateStyle() else fragment.enableInteriorStyle()
                    panel.setBackgroundResource(R.drawable.bg_ambi_silp_selected_white)
                } else {
                    if (kind == 0) fragment.disableSillPlateStyle() else fragment.disableInteriorStyle()
                    panel.setBackgroundResource(R.drawable.bg_ambi_silp_selected)
                }
            }
            else -> {
                // Checked: modeIndex 0, and loadAmbientModes copies currentAmbient into every
                // slot. Unchecked: modeIndex 1 after both lights get copies of currentAmbient, so
                // the sill plate mode opens with the same settings.
                fragment.viewModel.lastFavoriteId = 5
                if (isChecked) {
                    fragment.modeIndex = 0
                } else {
                    fragment.modeIndex = 1
                    try {
                        fragment.sillPlateAmbient = fragment.currentAmbient?.clone() as Ambient?
                        fragment.sillPlateAmbient?.typeId = 1
                        fragment.interiorAmbient = fragment.currentAmbient?.clone() as Ambient?
                        fragment.interiorAmbient?.typeId = 2
                    } catch (e: CloneNotSupportedException) {
                        e.printStackTrace()
                    }
                }
                // Raised just before loadAmbientModes pushes the new selection to the view model.
                fragment.viewModel.skipNextCommand = true
                fragment.loadAmbientModes(false)
                if (isChecked) {
                    fragment.applyEnabledStyles()
                } else {
                    fragment.disableAddFavoriteStyle()
                    fragment.enableSillPlateStyle()
                    fragment.updateSelectionState()
                    fragment.viewModel.onFlag.value = true
                }
            }
        }
    }

    /**
     * The slot this switch controls: kind 0 the sill plate, otherwise the interior.
     */
    private fun otherAmbient(): Ambient? = if (kind == 0) fragment.sillPlateAmbient else fragment.interiorAmbient

    /**
     * Changes only the working copy, and pushes it to the view model only when the on value really
     * changes; a null currentAmbient is ignored.
     */
    private fun switchCurrent(isChecked: Boolean) {
        val ambient = fragment.currentAmbient ?: return
        val on = if (isChecked) 1 else 0
        if (ambient.isOn != on) {
            ambient.isOn = on
            fragment.viewModel.setSelectedAmbient(ambient)
        }
    }
}
