/*
 * Fills the observable fields of one of three numbered form slots of an AlertViewModel from an
 * AlertDetail, and can be passed to an observer as a function. The index fixed at construction
 * picks the slot. Each call overwrites the name, times and enabled flag, then resets that slot's
 * enabled, disabled and button fields to the same fixed values.
 */
package app.alerts.viewmodel

import android.text.TextUtils
import com.elsanix.brilator.alnonia.model.AlertDetail

/**
 * Copies an [AlertDetail] into one of the three alert forms of [AlertViewModel], chosen by [index].
 */
class AlertFormBinder(
        private val formState: AlertViewModel,
        private val index: Int
) : (AlertDetail?) -> Unit {
    /**
     * A null detail leaves the chosen slot unchanged. Index 0 picks slot 1 and index 1 picks slot
     * 2. Any other index, including a negative one, picks slot 3.
     */
    override fun invoke(data: AlertDetail?) {
        when (index) {
            0 -> {
                if (data != null) {
                    formState.displayName1.value = data.displayName
                    val startTime = data.startTime
                    // TextUtils.isEmpty is true for both null and "", so a missing time shows as
                    // "00:00" while "07:30" passes through unchanged.
                    formState.startTime1.value = if (TextUtils.isEmpty(startTime)) "00:00" else startTime
                    val endTime = data.endTime
                    formState.endTime1.value = if (TextUtils.isEmpty(endTime)) "00:00" else endTime
                    formState.hasEnabled1.value = data.hasEnabled
                    formState.enabled1.value = true
                    formState.disabled1.value = false
                    formState.buttonText1.value = "ADD BOUNDARY"
                }
            }
            1 -> {
                if (data != null) {
                    formState.displayName2.value = data.displayName
                    val startTime = data.startTime
                    formState.startTime2.value = if (TextUtils.isEmpty(startTime)) "00:00" else startTime
                    val endTime = data.endTime
                    formState.endTime2.value = if (TextUtils.isEmpty(endTime)) "00:00" else endTime
                    formState.hasEnabled2.value = data.hasEnabled
                    formState.enabled2.value = true
                    formState.disabled2.value = false
                    formState.buttonText2.value = "ADD BOUNDARY"
                }
            }
            else -> {
                if (data != null) {
                    formState.displayName3.value = data.displayName
                    val startTime = data.startTime
                    formState.startTime3.value = if (TextUtils.isEmpty(startTime)) "00:00" else startTime
                    val endTime = data.endTime
                    formState.endTime3.value = if (TextUtils.isEmpty(endTime)) "00:00" else endTime
                    formState.hasEnabled3.value = data.hasEnabled
                    // Only slot 3 also clears clearValue3 on each bind.
                    formState.clearValue3.value = null
                    formState.enabled3.value = true
                    formState.disabled3.value = false
                    formState.buttonText3.value = "ADD BOUNDARY"
                }
            }
        }
    }
}
