/*
 * Handles clicks for the colour picker fragment, with the action chosen by the mode fixed at
 * construction. Modes 0, 1, 2 and any unlisted value select an animation mode on the fragment and
 * pass the same number to the hosting activity; mode 3 opens the hex field for typing; modes 4, 5
 * and 6 choose which ambient target is edited; mode 7 opens the add-favourite dialog. All work
 * goes through the fragment's fields, binding and view model, and most branches end with a
 * tracking event.
 */
package ambient.picker

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.elsanix.brilator.ambientlight.model.Ambient
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R

class AmbientClickListener (val fragment: AmbientColorPickerFragment2,
                            val mode: Int): View.OnClickListener
{
    // The clicked view is ignored; the result depends only on mode and on the fragment's current
    // state, such as the checkbox.
    override fun onClick(view: View?) {
        when (mode) {
            4 -> {
                fragment.run {
                    binding.enabledCheckBox.apply {
                        // The checkbox is read at click time: unchecked selects the sill-plate
                        // target (ambientIndex 1, after resetting the ambients), checked falls
                        // back to index 0. In each case exactly one of onFlag, favoriteFlag and
                        // alertFlag ends up true, here onFlag.
                        if (!isChecked) {
                            ambientIndex = 1
                            restoreAmbients(false)
                            enableSillPlateStyle()
                            refreshSillPlateState()
                            viewModel.onFlag.value = true
                            viewModel.favoriteFlag.value = false
                            viewModel.alertFlag.value = false
                        } else {
                            ambientIndex = 0
                            viewModel.favoriteFlag.value = true
                            viewModel.onFlag.value = false
                            viewModel.alertFlag.value = false
                        }
                    }
                    // Sent whether the box was checked or not.
                    NissanApplication.getInstance()?.adobeTracker?.trackActivity("Ambient_Light_SilPlate","Data","Data","AMBIENT LAMP")
                }
            }

            5 -> {
                fragment.run {
                    binding.enabledCheckBox.apply {
                        // Same pattern as mode 4, but with index 2 and the interior calls, and
                        // alertFlag is the one flag left true.
                        if (!isChecked) {
                            ambientIndex = 2
                            restoreAmbients(false)
                            enableInteriorStyle()
                            refreshInteriorState()
                            viewModel.favoriteFlag.value = false
                            viewModel.onFlag.value = false
                            viewModel.alertFlag.value = true
                        } else {
                            ambientIndex = 0
                            viewModel.favoriteFlag.value = true
                            viewModel.onFlag.value = false
                            viewModel.alertFlag.value = false
                        }
                    }
                    NissanApplication.getInstance()?.adobeTracker?.trackActivity("Ambient_Light_Interior","Data","Data","AMBIENT LAMP")
                }
            }

            6 -> {
                fragment.run {
                    ambientIndex = 0
                    // Both copies start from the current ambient, with typeId 1 and 2, so the two
                    // targets get identical settings. If currentAmbient is null the block is
                    // skipped and the earlier copies are kept; a failing clone is only printed,
                    // and the steps below still run.
                    currentAmbient?.run {
                        try {
                            sillPlateAmbient = clone() as Ambient
                            sillPlateAmbient!!.typeId = 1
                            interiorAmbient = currentAmbient?.clone() as Ambient
                            interiorAmbient!!.typeId = 2
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    restoreAmbients(false)
                    viewModel.favoriteFlag.value = true
                    viewModel.onFlag.value = false
                    viewModel.alertFlag.value = false
                    binding.apply {
                        // A checked box picks the white variant, and the same drawable goes on all
                        // three panels.
                        val layout = if (enabledCheckBox.isChecked) {
                            R.drawable.bg_ambi_silp_selected_white
                        } else {
                            R.drawable.bg_ambi_silp_selected
                        }
                        footerPanel.setBackgroundResource(layout)
                        greenPanel.setBackgroundResource(layout)
                        rootLayout.setBackgroundResource(layout)
                    }

                    NissanApplication.getInstance()?.adobeTracker?.trackActivity("Ambient_Light_Both","Data","Data","AMBIENT LAMP")
                }
            }

            7 -> {
                fragment.showAddFavoriteDialog()
            }

            3 -> {
                fragment.run {
                    binding.hexInput.isEnabled = true
                    binding.hexInput.isFocusable = true
                    binding.hexInput.isFocusableInTouchMode = true
                    val str = binding.hexInput.text.toString()
                    // Moves the cursor to the end of any existing text; an empty field gets no
                    // selection.
                    if (!TextUtils.isEmpty(str)) {
                        binding.hexInput.setSelection(str.length)
                    }
                    // If the fragment has no activity, casting null fails and lands in the catch,
                    // so focus is still requested but no keyboard appears.
                    try {
                        binding.hexInput.requestFocus()
                        val inputMethodManager =
                            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.toggleSoftInput(2, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
            // Click modes 0, 1 and 2 map to animation modes 1, 2 and 3, and any other value maps
            // to 0; for example, mode 1 selects 2. The activity call is skipped when the fragment
            // is detached.
            1 -> {
                fragment.run {
                    selectAmbientMode(2)
                    (activity as AmbientLightActivity?)?.setModeType(2)
                    NissanApplication.getInstance()?.adobeTracker?.trackActivity("Ambient_Mode_Rainbow","Data","Data","AMBIENT LAMP")
                }
            }

            2 -> {
                fragment.run {
                    selectAmbientMode(3)
                    (activity as AmbientLightActivity?)?.setModeType(3)
                    NissanApplication.getInstance()?.adobeTracker?.trackActivity("Ambient_Mode_RainbowFade","Data","Data","AMBIENT LAMP")
                }
            }

            0 -> {
                fragment.run {
                    selectAmbientMode(1)
                    (activity as AmbientLightActivity?)?.setModeType(1)
                    NissanApplication.getInstance()?.adobeTracker?.trackActivity("Ambient_Mode_Pulse","Data","Data","AMBIENT LAMP")
                }
            }

            else -> {
                fragment.run {
                    selectAmbientMode(0)
                    (activity as AmbientLightActivity?)?.setModeType(0)
                    NissanApplication.getInstance()?.adobeTracker?.trackActivity("Ambient_Mode_Flash","Data","Data","AMBIENT LAMP")
                }
            }
        }
    }
}
