/*
 * Handles the three switches of the colour picker fragment, chosen by mode: 0 for sill plate, 1
 * for interior, any other value for the common switch. The fragment's ambientIndex decides whether
 * a zone switch edits the shared currentAmbient, which is pushed through the view model, or the
 * zone's own cloned copy, which is sent through the activity handler after one second. The common
 * switch sets ambientIndex and creates both zone copies, so it has to run before the zone switches
 * can work in separate mode. Each branch ends by mirroring the state onto the matching checkbox
 * and restyling its panel.
 */
package ambient.picker

import android.widget.CompoundButton
import app.action.TaskRunnable
import app.databinding.ColorLightBinding
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.elsanix.brilator.ambientlight.model.Ambient
import com.brilator.turkey.R

class AmbientSwitchListener(
    private val fragment: AmbientColorPickerFragment2,
    private val mode: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(cb: CompoundButton, isChecked: Boolean) {
        // isOn is kept as an Int, 1 for on and 0 for off, so every branch converts the Boolean the
        // same way.
        when (mode) {
            0 -> {
                // SILL PLATE SWITCH
                val currentFavId: Int = fragment.ambientIndex
                val currentAmbient: Ambient? = fragment.currentAmbient

                // Index 0 means all zones share one ambient; index 1 is set by the common switch
                // when it is turned off. For example, at index 1 this sill plate switch still
                // edits currentAmbient, while the interior switch with the same index uses its own
                // copy.
                if (currentFavId == 0 || currentFavId == 1) {
                    // COMMON MODE: toggle on currentAmbient and send single command
                    if (currentAmbient != null) {
                        // Only a real change of state is pushed, so setting the switch to the
                        // ambient's current state sends no command.
                        if (currentAmbient.isOn != (if (isChecked) 1 else 0)) {
                            fragment.currentAmbient?.isOn = if (isChecked) 1 else 0
                            fragment.viewModel.setSelectedAmbient(fragment.currentAmbient)
                        }
                    }
                } else {
                    // SEPARATE MODE
                    if (fragment.sillPlateAmbient != null || fragment.currentAmbient != null) {
                        // The copy is made only while sillPlateAmbient is still null. Later
                        // toggles in this mode reuse the copy and update its isOn.
                        try {
                            if (fragment.sillPlateAmbient == null) {
                                fragment.sillPlateAmbient =
                                    fragment.currentAmbient?.clone() as Ambient
                            }
                            // The copy changes, not currentAmbient, so the shared selection and
                            // the other zone keep their own on state.
                            fragment.sillPlateAmbient?.isOn = if (isChecked) 1 else 0
                            val ambient: Ambient? = fragment.sillPlateAmbient
                            // Sent through the host's handler after a 1000 ms delay; with no
                            // attached activity the change stays only in the copy and nothing is
                            // sent.
                            if (fragment.activity != null) {
                                val ambientActivity: AmbientLightActivity? =
                                    fragment.activity as AmbientLightActivity?
                                ambientActivity?.handler
                                    ?.postDelayed(TaskRunnable(11, ambientActivity, ambient), 1000)
                            }
                        } catch (e: CloneNotSupportedException) {
                            e.printStackTrace()
                        }
                    }
                }

                val binding: ColorLightBinding = fragment.binding
                // Mirrors into checkOne only while common mode is checked, so the zone checkbox
                // follows the switch only then.
                if (binding.enabledCheckBox.isChecked) {
                    binding.checkOne.setChecked(isChecked)
                }

                // The white background marks the panel as on, the plain one as off.
                if (isChecked) {
                    fragment.enableSillPlateStyle()
                    binding.footerPanel.setBackgroundResource(R.drawable.bg_ambi_silp_selected_white)
                } else {
                    fragment.disableSillPlateStyle()
                    binding.footerPanel.setBackgroundResource(R.drawable.bg_ambi_silp_selected)
                }
            }

            1 -> {
                // INTERIOR SWITCH
                val currentFavId: Int = fragment.ambientIndex
                val currentAmbient: Ambient? = fragment.currentAmbient

                // Interior uses the shared ambient when the index is 0 or 2, the counterpart of
                // the sill plate rule above.
                if (currentFavId == 0 || currentFavId == 2) {
                    // COMMON MODE: toggle on currentAmbient and send single command
                    if (currentAmbient != null) {
                        if (currentAmbient.isOn != (if (isChecked) 1 else 0)) {
                            fragment.currentAmbient?.isOn = if (isChecked) 1 else 0
                            fragment.viewModel.setSelectedAmbient(fragment.currentAmbient)
                        }
                    }
                } else {
                    // SEPARATE MODE
                    if (fragment.interiorAmbient != null || fragment.currentAmbient != null) {
                        try {
                            // As for the sill plate, the copy is cloned only once and reused by
                            // later toggles.
                            if (fragment.interiorAmbient == null) {
                                fragment.interiorAmbient =
                                    fragment.currentAmbient?.clone() as Ambient
                            }
                            fragment.interiorAmbient?.isOn = if (isChecked) 1 else 0
                            val ambient: Ambient? = fragment.interiorAmbient
                            if (fragment.activity != null) {
                                val ambientActivity: AmbientLightActivity? =
                                    fragment.activity as AmbientLightActivity?
                                ambientActivity?.handler
                                    ?.postDelayed(TaskRunnable(11, ambientActivity, ambient), 1000)
                            }
                        } catch (e: CloneNotSupportedException) {
                            e.printStackTrace()
                        }
                    }
                }

                val binding: ColorLightBinding = fragment.binding
                // Mirrors into checkTwo only while common mode is checked.
                if (binding.enabledCheckBox.isChecked) {
                    binding.checkTwo.setChecked(isChecked)
                }

                // Same styling rule as the sill plate panel, applied to greenPanel.
                if (isChecked) {
                    fragment.enableInteriorStyle()
                    binding.greenPanel.setBackgroundResource(R.drawable.bg_ambi_silp_selected_white)
                } else {
                    fragment.disableInteriorStyle()
                    binding.greenPanel.setBackgroundResource(R.drawable.bg_ambi_silp_selected)
                }
            }

            else -> {
                // COMMON SWITCH
                if (!fragment.hasPendingUpdate) {
                    if (isChecked) {
                        // Checked selects shared mode with index 0; both directions set
                        // lastFavoriteId to 5.
                        fragment.ambientIndex = 0
                        fragment.viewModel.lastFavoriteId = 5
                    } else {
                        // Unchecked switches to index 1 and gives each zone a fresh clone of
                        // currentAmbient, tagged typeId 1 for sill plate and 2 for interior,
                        // replacing any earlier copies.
                        fragment.viewModel.lastFavoriteId = 5
                        fragment.ambientIndex = 1
                        if (fragment.currentAmbient != null) {
                            try {
                                fragment.sillPlateAmbient =
                                    fragment.currentAmbient?.clone() as Ambient
                                fragment.sillPlateAmbient?.typeId = 1
                                fragment.interiorAmbient =
                                    fragment.currentAmbient?.clone() as Ambient
                                fragment.interiorAmbient?.typeId = 2
                            } catch (e2: CloneNotSupportedException) {
                                e2.printStackTrace()
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }
                        }
                    }
                    // Set before restoreAmbients so the next command from the view model is
                    // skipped while the ambients are restored.
                    fragment.viewModel.skipNextCommand = true
                    fragment.restoreAmbients(false)
                } else {
                    // Pending update exists, apply & force re-setup
                    fragment.hasPendingUpdate = false
                    fragment.applyFavorite()
                    fragment.setupView()
                }

                // Styling runs for both the pending and the normal path; turning common off also
                // re-enables the sill plate style and raises onFlag.
                if (isChecked) {
                    fragment.selectCommon()
                } else {
                    fragment.disableCommonStyle()
                    fragment.enableSillPlateStyle()
                    fragment.refreshSillPlateState()
                    fragment.viewModel.onFlag.setValue(true)
                }
            }
        }
    }
}
