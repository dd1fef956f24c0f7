/*
 * Observes a value and drives AmbientViewModel's command building, chosen by mode. Mode 0
 * re-pushes the current selection, mode 2 forces commandMode to 1 and builds from the current
 * selection, and mode 1 or any other mode builds from the observed value itself, which is cast to
 * Ambient.
 */
package ambient.picker

import app.ambient.AmbientViewModel
import com.elsanix.brilator.ambientlight.model.Ambient

class AmbientViewModelObserver(private val viewModel: AmbientViewModel, private val mode: Int) :
    Function1<Any?, Unit> {


    override fun invoke(value: Any?): Unit {

        when (mode) {
            0 -> {
                // re-send the currently selected ambient
                if (viewModel.selectedAmbient?.value != null) {
                    // Runs only when a selection exists, so an empty selection triggers nothing.
                    viewModel.setSelectedAmbient(viewModel.selectedAmbient?.value as Ambient?)
                }
            }
            1 -> {
                AmbientViewModel.buildCommand(
                    viewModel,
                    value as Ambient?
                )
            }
            2 -> {
                // Set before building, so this command is built with mode 1 whatever mode a slider
                // left behind.
                viewModel.commandMode = 1
                AmbientViewModel.buildCommand(viewModel, viewModel.selectedAmbient?.value as Ambient?)
            }
            else -> {
                // Same as mode 1; a value that is not an Ambient makes the cast throw.
                AmbientViewModel.buildCommand(
                    viewModel,
                    value as Ambient?
                )
            }
        }
    }

}
