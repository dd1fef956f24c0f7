package app.taltazo.ui2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brilator.turkey.R

/** Navigation from the tag register form. */
object RegisterFastTagFragmentDirections {
    fun actionRegisterFastTagFragmentToTermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFastTagFragment_to_termsFragment)
}
