/*
 * Runs when a source of one of EditorViewModel's mediators emits. It ignores the passed value and
 * uses kind to choose the write. Kinds 0–2 recompute submitState and 7–14 recompute per-slot
 * availability from the view model's current fields. Kinds 3–6 write fixed enabled values on every
 * emission.
 */
package app.editor

import kotlin.jvm.internal.Lambda

/**
 * Source callback for [EditorViewModel]'s mediators. [kind] selects which
 * LiveData is updated when a source value changes.
 */
class StateUpdater(
    val editor: EditorViewModel,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> editor.submitState.value = editor.isReadyToSave()
            1 -> editor.submitState.value = editor.isReadyToSave()
            2 -> editor.submitState.value = editor.isReadyToSave()
            3 -> editor.enabledA.value = false
            4 -> editor.enabledB.value = true
            5 -> editor.enabledB.value = false
            6 -> editor.enabledC.value = true
            7 -> editor.titleAvailable.value = editor.isUploadPending()
            8 -> editor.titleAvailable.value = editor.isUploadPending()
            9 -> editor.frontAvailable.value = editor.hasPrimaryImage()
            10 -> editor.frontAvailable.value = editor.hasPrimaryImage()
            11 -> editor.backAvailable.value = editor.hasSecondaryImage()
            12 -> editor.backAvailable.value = editor.hasSecondaryImage()
            // Kind 13 and any other number, including the 14 registered for sideUri, write
            // sideAvailable.
            13 -> editor.sideAvailable.value = editor.hasTertiaryImage()
            else -> editor.sideAvailable.value = editor.hasTertiaryImage()
        }
    }
}
