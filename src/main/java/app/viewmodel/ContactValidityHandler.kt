/*
 * Recomputes one of ContactViewModel's form flags each time a source it is registered for emits.
 * The emitted value is ignored and everything is read back from the view model. Index 0 sets
 * isFormComplete when the phone is non-empty and already in contactsList; every other index
 * recomputes isFormValid through canSaveContact.
 */
package app.viewmodel

import android.text.TextUtils

class ContactValidityHandler(private val viewModel: ContactViewModel, private val caseIndex: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Example: phone "12345" with contactsList ["12345"] gives true, and
                // canSaveContact then returns false; a null or non-matching list gives false.
                val phone = viewModel.phoneInput.value as String?
                var complete = !TextUtils.isEmpty(phone) && phone!!.length > 0 &&
                    (viewModel.contactsList.value as List<String?>?)?.contains(phone) == true
                viewModel.isFormComplete.value = complete
            }
            1 -> {
                viewModel.isFormValid.value = ContactViewModel.canSaveContact(viewModel)
            }
            2 -> {
                viewModel.isFormValid.value = ContactViewModel.canSaveContact(viewModel)
            }
            3 -> {
                viewModel.isFormValid.value = ContactViewModel.canSaveContact(viewModel)
            }
            else -> {
                viewModel.isFormValid.value = ContactViewModel.canSaveContact(viewModel)
            }
        }
    }
}
