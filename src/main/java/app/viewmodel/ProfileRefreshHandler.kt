/*
 * Recomputes UserProfileViewModel.validationResult through isProfileValid whenever one of the six
 * form sources registered in that view model's init emits. The emitted value is ignored. Every
 * branch, including else, runs the same code, so caseIndex only records which source fired. A
 * NullPointerException is caught and logged, which leaves validationResult at its previous value;
 * any other exception propagates.
 */
package app.viewmodel

import app.callbacks3.CallbackDispatcher

class ProfileRefreshHandler(private val viewModel: UserProfileViewModel, private val caseIndex: Int) : (Any?) -> Unit {
    // isProfileValid throws while no profile or input has been loaded
    override operator fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The !! on validationObj inside isProfileValid throws until loadUserData has
                // built that snapshot, so edits made before the profile loads end up here.
                try {
                    viewModel.validationResult.value = UserProfileViewModel.isProfileValid(viewModel)
                } catch (e: NullPointerException) {
                    CallbackDispatcher.logError()
                }
            }
            1 -> {
                try {
                    viewModel.validationResult.value = UserProfileViewModel.isProfileValid(viewModel)
                } catch (e: NullPointerException) {
                    CallbackDispatcher.logError()
                }
            }
            2 -> {
                try {
                    viewModel.validationResult.value = UserProfileViewModel.isProfileValid(viewModel)
                } catch (e: NullPointerException) {
                    CallbackDispatcher.logError()
                }
            }
            3 -> {
                try {
                    viewModel.validationResult.value = UserProfileViewModel.isProfileValid(viewModel)
                } catch (e: NullPointerException) {
                    CallbackDispatcher.logError()
                }
            }
            4 -> {
                try {
                    viewModel.validationResult.value = UserProfileViewModel.isProfileValid(viewModel)
                } catch (e: NullPointerException) {
                    CallbackDispatcher.logError()
                }
            }
            else -> {
                try {
                    viewModel.validationResult.value = UserProfileViewModel.isProfileValid(viewModel)
                } catch (e: NullPointerException) {
                    CallbackDispatcher.logError()
                }
            }
        }
    }
}
