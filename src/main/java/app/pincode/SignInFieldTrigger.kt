/*
 * Recomputes owner.submitEnabled through SignUpViewModel.validateField on each change. Fields 0 to
 * 4 cast the value to String? and all others to Boolean?, so a value of another type throws
 * ClassCastException.
 */
package app.pincode

class SignInFieldTrigger(private val owner: SignUpViewModel, private val field: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (field) {
            0, 1, 2, 3, 4 -> {
                val stringValue = value as String?
                owner.submitEnabled.value = SignUpViewModel.validateField(owner)
            }

            else -> {
                val boolValue = value as Boolean?
                owner.submitEnabled.value = SignUpViewModel.validateField(owner)
            }
        }
    }
}
