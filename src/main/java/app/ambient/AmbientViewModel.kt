/*
 * Holds the ambient light screen's state as LiveData and turns an Ambient into text commands
 * written to commandMediator. In init, commandMediator also observes selectedAmbient,
 * ambientOnState and favoriteSource through observer wrappers. buildCommand chooses the format by
 * sendStep: step 1 builds one packet carrying every field, and step 2 builds a single-field
 * command picked by commandMode and shaped by the isFirstCommand and skipNextCommand flags.
 * Favorite rows are saved and reselected by tasks handed to the database executor, with the DAO
 * taken from repository.host.
 */
package app.ambient

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ambient.picker.AmbientViewModelObserver
import ambient.repository.AmbientSaveTask
import ambient.repository.SetFavoriteSelectedTask
import app.core.TaggedHolder
import logging.ErrorLogger
import app.observer.LiveDataObserver
import com.elsanix.brilator.ambientlight.database.AmbientDao
import com.elsanix.brilator.ambientlight.database.AmbientDatabase
import com.elsanix.brilator.ambientlight.model.Ambient
import com.elsanix.brilator.ambientlight.model.Favorite

class AmbientViewModel(application: Application) : AndroidViewModel(application) {
    val repository = TaggedHolder(application)
    val favoriteList = MutableLiveData<List<Favorite>>()
    /**
     * The repository payload must be the live query of the Favorite table, or this cast throws during construction.
     */
    @Suppress("UNCHECKED_CAST")
    val dao = (repository.payload as LiveData<List<Favorite>>)
    /**
     * Starts true in init; buildCommand reads it with !!, and while it is false the on state and
     * the type are sent as 0.
     */
    @JvmField val ambientOnState = E_2<Boolean>()
    val commandMediator = MediatorLiveData<String>()
    val selectedAmbient = MutableLiveData<Ambient?>()
    val favoriteSource = MutableLiveData<Any?>()
    val brightnessState = MutableLiveData<Any>()
    @JvmField val colorState = E_2<Boolean>()
    val modeState = MutableLiveData<Any>()
    val frequencyState = MutableLiveData<Boolean>()
    val typeState = MutableLiveData<Boolean>()

    var lastSelectedId = -1
        var lastFavoriteId = -1
    var isNavigating = false
    /**
     * Consumed by buildCommand step 2: the first non-transition call sends a speed command and
     * clears this flag.
     */
    var isFirstCommand = false
    /**
     * One-shot: the next step 2 call emits nothing and resets this flag.
     */
    var skipNextCommand = false
        var isFavoriteSaving = false
    var bluetoothRequestDenied = false

    val pickerColorState = MutableLiveData<Boolean>()

    val defaultColorState = MutableLiveData<Boolean>()
       val sendState = MutableLiveData<Any>()
    val statusState = MutableLiveData<Any>()
    /**
     * Picks the field that step 2 sends. A transition mode lowers any value above 3 to 3 and
     * stores it, and 3 falls through to the *B0 picker color command.
     */
    var commandMode = 1
     /**
      * Only 1 and 2 produce a command; any other value leaves commandMediator unchanged.
      */
     var sendStep = 1
 @JvmField val brightnessCommand = D_2<Boolean>()

    val modeCommand = MediatorLiveData<Boolean>()
    val frequencyCommand = MediatorLiveData<Boolean>()
    val typeCommand = MediatorLiveData<Boolean>()




    @JvmField val onFlag = E_2<Boolean?>()
    @JvmField val alertFlag = E_2<Boolean?>()
    @JvmField val favoriteFlag = E_2<Boolean?>()

    init {
        commandMediator.addSource(selectedAmbient, LiveDataObserver(9, AmbientViewModelObserver(this, 1)))
        commandMediator.addSource(ambientOnState, LiveDataObserver(9, AmbientViewModelObserver(this, 2)))
        commandMediator.addSource(favoriteSource, LiveDataObserver(9, AmbientViewModelObserver(this, 3)))

        val buffer = MutableLiveData<Boolean?>()
        ambientOnState.value = true
        modeCommand.setValue(true)
        frequencyCommand.setValue(true)
        onFlag.value = false
        alertFlag.setValue(false)
        favoriteFlag.setValue(false)
        buffer.setValue(false)
    }

    companion object {
        // Mode 1 emits a "#...@" packet, mode 2 emits "*XX,value##" commands
        fun buildCommand(vm: AmbientViewModel, ambient: Ambient?) {
            if (ambient == null) return

            val mode = vm.sendStep
            val ambientOn = vm.ambientOnState
            val commandMediator = vm.commandMediator

            when (mode) {
                1 -> {
                    ErrorLogger.logger.setThreadTag("BLELog")
                    ambient.selectedDefaultColorCode
                    ErrorLogger.broadcastInfo()

                    // The default color wins unless it is Color.TRANSPARENT (0), in which case the
                    // picker color is used.
                    val hexSource = if (ambient.selectedDefaultColorCode != Color.TRANSPARENT)
                        ambient.selectedDefaultColorCode
                    else
                        ambient.selectedPickerColorCode
                    // toHexString drops leading zeros, so padding restores eight ARGB digits:
                    // 0x00FF0000 gives "ff0000", which is padded to "#00ff0000".
                    val hex = "#" + Integer.toHexString(hexSource).padStart(8, '0')
                    // Alpha component is parsed but not sent
                    hex.substring(1, 3).toInt(16)
                    val r = hex.substring(3, 5).toInt(16)
                    val g = hex.substring(5, 7).toInt(16)
                    val b = hex.substring(7, 9).toInt(16)

                    // Channels are rescaled from 0..255 to 0..99 with integer division: 255 gives
                    // 99, 128 gives 49 and 0 gives 0.
                    val scaledR = (r * 99) / 255
                    val scaledG = (g * 99) / 255
                    val scaledB = (b * 99) / 255
                    ErrorLogger.logger.setThreadTag("BLELog")
                    ErrorLogger.broadcastInfo()

                    val onState = if (ambientOn.value!!) ambient.isOn else 0
                    val typeId = if (ambientOn.value!!) ambient.typeId else 0
                    val brightness = if (ambient.brightness == 1) 0 else ambient.brightness

                    val ambientId = if (ambient.modeTypeId > 3) 1 else 0
                    // The first four fields are joined without separators: on 1, type 2, mode 4
                    // (so ambientId 1), scaled color 20,40,60, frequency 5 and brightness 7 give
                    // "#121420,40,60,5,7@".
                    val payload = "#$onState$typeId$ambientId${ambient.modeTypeId}$scaledR,$scaledG,$scaledB,${ambient.frequency},$brightness"
                    commandMediator.value = "$payload@"
                }

                2 -> {
                    if (vm.skipNextCommand) {
                        vm.skipNextCommand = false
                    } else {
                        // These flags follow the currently selected ambient, not the argument: the
                        // mode command is enabled for modes 1 to 3, and frequency is disabled for
                        // modes 2 and 3.
                        vm.selectedAmbient.value?.let {
                            vm.modeCommand.value = it.modeTypeId <= 3
                            vm.frequencyCommand.value = it.modeTypeId != 2 && it.modeTypeId != 3
                        }

                        val isTransition = ambient.modeTypeId == 5

                        val (prefix, value) = if (vm.isFirstCommand && !isTransition) {
                            vm.isFirstCommand = false
                            when (ambient.modeTypeId) {
                                // Speed values: frequency 5 gives 5*9+100 = 145 for mode 1, mode 2
                                // and other non-transition modes, and 5/2 = 2 for mode 3.
                                1 -> "*D1" to (ambient.frequency * 9 + 100).toString()
                                2 -> "*E0" to (ambient.frequency * 9 + 100).toString()
                                3 -> "*F0" to (ambient.frequency / 2).toString()
                                else -> "*C1" to (ambient.frequency * 9 + 100).toString()
                            }
                        } else {
                            if (isTransition && vm.commandMode > 3) {
                                vm.commandMode = 3
                            }
                            when (vm.commandMode) {
                                2 -> "*B1" to ambient.brightness.toString()
                                1 -> "*A0" to (if (ambientOn.value!!) ambient.isOn else 0).toString()
                                4 -> "*C0" to formatColor(ambient, false)
                                5 -> "*D0" to formatColor(ambient, false)
                                6 -> "*E0" to formatColor(ambient, false)
                                7 -> "*F0" to formatColor(ambient, false)
                                8 -> "*B0" to formatColor(ambient, true)
                                else -> "*B0" to formatColor(ambient, false)
                            }
                        }

                        // For example, commandMode 2 with brightness 7 gives "*B1,7##".
                        commandMediator.value = "$prefix,$value##"
                    }
                }
            }
        }

        /**
         * Returns unscaled 0..255 channels, unlike step 1. The picker color is used unless
         * useDefault is set or the picker color is 0, so 0xFF336699 gives "51,102,153".
         */
        fun formatColor(ambient: Ambient, useDefault: Boolean): String {
            val color = if (useDefault || ambient.selectedPickerColorCode == 0)
                ambient.selectedDefaultColorCode
            else
                ambient.selectedPickerColorCode

            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)
            return "$r,$g,$b"
        }
    }

    @Synchronized
    fun saveFavorite(favorite: Favorite) {
        AmbientDatabase.databaseExecutor.execute(AmbientSaveTask(repository.host as AmbientDao, favorite, 0))
    }

    /**
     * A null argument leaves the current selection unchanged.
     */
    fun setSelectedAmbient(ambient: Ambient?) {
        ambient?.let { selectedAmbient.value = it }
    }

    /**
     * selectedId is compared with the list index, not with favoriteId. One task is queued per
     * favorite, so with three favorites and selectedId 1 only the second is marked selected.
     * Nothing happens while favoriteList has no value.
     */
    fun updateFavoriteSelection(selectedId: Int) {
        val favorites = favoriteList.value
        if (favorites != null) {
            for (i in favorites.indices) {
                val favoriteId = favorites[i].favoriteId
                val isSelected = i == selectedId
                AmbientDatabase.databaseExecutor.execute(SetFavoriteSelectedTask(repository.host as AmbientDao, favoriteId, isSelected))
            }
        }
    }
}
