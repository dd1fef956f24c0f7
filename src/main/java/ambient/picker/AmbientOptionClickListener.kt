/*
 * Handles clicks on the options of the ambient picker screen, choosing a branch by kind. Kinds 0,
 * 1, 8 and every other unmatched value switch the fragment's mode tab and the host activity's mode
 * type to the same number and log a tracking event. Kinds 2 and 3 both save the ambient. Kinds 4
 * to 6 pick the lit zone: they set modeIndex, reload the modes, restyle panels, and post onFlag,
 * favoriteFlag and alertFlag so that exactly one of them is true on every path. Kind 7 opens the
 * name field for typing.
 */
package ambient.picker

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.elsanix.brilator.ambientlight.model.Ambient
import com.elsanix.brilator.application.NissanApplication

// kind selects which option of the picker screen this listener handles
class AmbientOptionClickListener(
    val owner: AmbientColorPickerFragment,
    val kind: Int
) : View.OnClickListener {

    /**
     * Kinds map to mode numbers as follows: 8 gives 0, 0 gives 2, 1 gives 3, and anything
     * unmatched (9, negatives, larger values) gives 1.
     */
    override fun onClick(v: View) {
        val self = owner
        when (kind) {
            0 -> {
                self.setModeTab(2)
                // The nullable cast gives null when the fragment has no activity, so setModeType
                // is skipped. An activity of any other type throws instead.
                val amActivity = self.activity as AmbientLightActivity?
                amActivity?.setModeType(2)
                NissanApplication.getInstance()?.adobeTracker?.trackActivity("Ambient_Mode_Rainbow", "Data", "Data", "AMBIENT LAMP")
            }
            1 -> {
                owner.setModeTab(3)
                (owner.activity as AmbientLightActivity?)?.setModeType(3)
                NissanApplication.getInstance()?.adobeTracker?.trackActivity("Ambient_Mode_RainbowFade", "Data", "Data", "AMBIENT LAMP")
            }
            2 -> owner.saveAmbient()
            3 -> {
                owner.saveAmbient()
            }
            4 -> {
                // With the enable checkbox unchecked, sill plate (modeIndex 1) is selected and
                // onFlag becomes the true flag. Otherwise it falls back to modeIndex 0 with
                // favoriteFlag true.
                if (!owner.binding.enabledCheckBox.isChecked) {
                    owner.modeIndex = 1
                    owner.loadAmbientModes(false)
                    owner.enableSillPlateStyle()
                    owner.updateSelectionState()
                    owner.viewModel.onFlag.setValue(true)
                    owner.viewModel.favoriteFlag.setValue(false)
                    owner.viewModel.alertFlag.setValue(false)
                } else {
                    owner.modeIndex = 0
                    owner.viewModel.favoriteFlag.setValue(true)
                    owner.viewModel.onFlag.setValue(false)
                    owner.viewModel.alertFlag.setValue(false)
                }
                NissanApplication.getInstance()?.adobeTracker?.trackActivity("Ambient_Light_SilPlate", "Data", "Data", "AMBIENT LAMP")
            }
            5 -> {
                // Same checkbox test as kind 4, but the unchecked path selects interior (modeIndex
                // 2) and alertFlag becomes the true flag.
                if (!owner.binding.enabledCheckBox.isChecked) {
                    owner.modeIndex = 2
                    owner.loadAmbientModes(false)
                    owner.enableInteriorStyle()
                    owner.disableAddFavoriteStyle()
                    // This runs only while enabledCheckBox is unchecked, so that half of the
                    // condition is false here and the white background depends on checkOne alone.
                    val bgHeader = if (owner.binding.checkOne.isChecked || owner.binding.enabledCheckBox.isChecked) {
                        com.brilator.turkey.R.drawable.bg_ambi_silp_selected_white
                    } else {
                        com.brilator.turkey.R.drawable.bg_ambi_silp_selected
                    }
                    owner.binding.greenPanel.setBackgroundResource(bgHeader)
                    owner.viewModel.onFlag.setValue(false)
                    owner.viewModel.alertFlag.setValue(true)
                    owner.viewModel.favoriteFlag.setValue(false)
                    // Sill plate styling follows checkTwo first, then the saved sill plate
                    // ambient.
                    if (owner.binding.checkTwo.isChecked) {
                        owner.enableSillPlateStyle()
                    } else if (true == (owner.sillPlateAmbient?.isOn() ?: false)) {
                        // isOn() is an Int, so this comparison with true never holds
                        owner.enableSillPlateStyle()
                    } else {
                        owner.disableSillPlateStyle()
                    }
                    // Posts the same three flag values again after the styling calls, so these are
                    // the last values observers receive.
                    owner.viewModel.favoriteFlag.setValue(false)
                    owner.viewModel.onFlag.setValue(false)
                    owner.viewModel.alertFlag.setValue(true)
                } else {
                    owner.modeIndex = 0
                    owner.viewModel.favoriteFlag.setValue(true)
                    owner.viewModel.onFlag.setValue(false)
                    owner.viewModel.alertFlag.setValue(false)
                }
                NissanApplication.getInstance()?.adobeTracker?.trackActivity("Ambient_Light_Interior", "Data", "Data", "AMBIENT LAMP")
            }
            6 -> {
                NissanApplication.getInstance()?.adobeTracker?.trackActivity("Ambient_Light_Both", "Data", "Data", "AMBIENT LAMP")
                // Both zones use modeIndex 0. The clones' typeIds 1 and 2 match the modeIndex
                // values that kinds 4 and 5 use for sill plate and interior.
                owner.modeIndex = 0
                // With no current ambient, the existing sill plate and interior ambients are kept
                // unchanged.
                if (null != owner.currentAmbient) {
                    try {
                        // A failing clone or cast is caught and printed. Any assignment already
                        // completed before the failure stays in place.
                        owner.sillPlateAmbient = owner.currentAmbient?.clone() as Ambient
                        owner.sillPlateAmbient?.typeId = 1
                        owner.interiorAmbient = owner.currentAmbient?.clone() as Ambient
                        owner.interiorAmbient?.typeId = 2
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                owner.loadAmbientModes(false)
                owner.viewModel.favoriteFlag.setValue(true)
                owner.viewModel.onFlag.setValue(false)
                owner.viewModel.alertFlag.setValue(false)
                // One background is applied to the footer, green panel and root: the white variant
                // when the enable checkbox is checked.
                val bgHeader = if (owner.binding.enabledCheckBox.isChecked) {
                    com.brilator.turkey.R.drawable.bg_ambi_silp_selected_white
                } else {
                    com.brilator.turkey.R.drawable.bg_ambi_silp_selected
                }
                owner.binding.footerPanel.setBackgroundResource(bgHeader)
                owner.binding.greenPanel.setBackgroundResource(bgHeader)
                owner.binding.rootLayout.setBackgroundResource(bgHeader)
            }
            7 -> {
                owner.setNameEnabled(true)
                val nameText = owner.binding.hexInput.text.toString()
                // Puts the cursor after any existing text. An empty field is skipped.
                if (!TextUtils.isEmpty(nameText)) {
                    owner.binding.hexInput.setSelection(nameText.length)
                }

                owner.binding.warmIcon.visibility = View.GONE

                try {
                    owner.binding.hexInput.requestFocus()
                    // A null activity makes this non-null cast throw, which the catch below
                    // absorbs, so the keyboard simply does not open.
                    val imm = owner.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                    @Suppress("DEPRECATION")
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // typeState is set false on every path through this branch, whether or not focus
                // and the keyboard succeeded.
                owner.viewModel.typeState.setValue(false)
            }
            8 -> {
                owner.setModeTab(0)
                (owner.activity as AmbientLightActivity?)?.setModeType(0)
                NissanApplication.getInstance()?.adobeTracker?.trackActivity("Ambient_Mode_Flash", "Data", "Data", "AMBIENT LAMP")
            }
            else -> {
                owner.setModeTab(1)
                (owner.activity as AmbientLightActivity?)?.setModeType(1)
                NissanApplication.getInstance()?.adobeTracker?.trackActivity("Ambient_Mode_Pulse", "Data", "Data", "AMBIENT LAMP")
            }
        }
    }
}
