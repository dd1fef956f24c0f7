/*
 * Recomputes one derived state of an EditorViewModel whenever a registered source emits, reading
 * the view model's current fields rather than the emitted value. Kinds 0–8 write formValid and
 * 15–18 write canProceed. Kinds 9–14 write saveState, and 19–28 plus any other number write
 * submitState, both from isReadyToSave(). Kinds with the same body are interchangeable; the number
 * only decides which target a source updates.
 */
package app.editor

import kotlin.jvm.internal.Lambda

/**
 * Source callback for [EditorViewModel]'s mediators. [kind] selects which
 * derived state is recomputed when a source value changes.
 */
class ValueUpdater(
    val editor: EditorViewModel,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            // The numbers passed in EditorViewModel's init must stay in step with these ranges.
            // Renumbering there moves a source to a different target.
            0 -> editor.formValid.value = EditorViewModel.computeFormValid(editor)
            1 -> editor.formValid.value = EditorViewModel.computeFormValid(editor)
            2 -> editor.formValid.value = EditorViewModel.computeFormValid(editor)
            3 -> editor.formValid.value = EditorViewModel.computeFormValid(editor)
            4 -> editor.formValid.value = EditorViewModel.computeFormValid(editor)
            5 -> editor.formValid.value = EditorViewModel.computeFormValid(editor)
            6 -> editor.formValid.value = EditorViewModel.computeFormValid(editor)
            7 -> editor.formValid.value = EditorViewModel.computeFormValid(editor)
            8 -> editor.formValid.value = EditorViewModel.computeFormValid(editor)
            // saveState here and submitState below get the same value, but each is refreshed only
            // by the sources it is registered on.
            9 -> editor.saveState.value = editor.isReadyToSave()
            10 -> editor.saveState.value = editor.isReadyToSave()
            11 -> editor.saveState.value = editor.isReadyToSave()
            12 -> editor.saveState.value = editor.isReadyToSave()
            13 -> editor.saveState.value = editor.isReadyToSave()
            14 -> editor.saveState.value = editor.isReadyToSave()
            // Kinds 15 to 18 are registered on detailFlag, sourceFlag, uploadIdle and uploadBusy.
            15 -> editor.canProceed.value = EditorViewModel.computeCanProceed(editor)
            16 -> editor.canProceed.value = EditorViewModel.computeCanProceed(editor)
            17 -> editor.canProceed.value = EditorViewModel.computeCanProceed(editor)
            18 -> editor.canProceed.value = EditorViewModel.computeCanProceed(editor)
            19 -> editor.submitState.value = editor.isReadyToSave()
            20 -> editor.submitState.value = editor.isReadyToSave()
            21 -> editor.submitState.value = editor.isReadyToSave()
            22 -> editor.submitState.value = editor.isReadyToSave()
            23 -> editor.submitState.value = editor.isReadyToSave()
            // Kinds 24 and 25 write submitState from isReadyToSave(), like the other
            // submitState kinds. So submitState does not depend on which source changed most
            // recently.
            24 -> editor.submitState.value = editor.isReadyToSave()
            25 -> editor.submitState.value = editor.isReadyToSave()
            26 -> editor.submitState.value = editor.isReadyToSave()
            27 -> editor.submitState.value = editor.isReadyToSave()
            28 -> editor.submitState.value = editor.isReadyToSave()
            else -> editor.submitState.value = editor.isReadyToSave()
        }
    }
}
