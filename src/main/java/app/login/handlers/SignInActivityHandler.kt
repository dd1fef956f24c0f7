/*
 * Acts as a single (Any?) -> Any? callback whose kind selects how an incoming value updates the
 * SignInActivity, which lets it serve as the function of a FunctionObserver. Each branch casts p1
 * to the type it expects and throws on any other type. The result is always Unit.
 */
package app.login.handlers

import com.bumptech.glide.d_2
import com.elsanix.brilator.login.activity.SignInActivity
import com.tortavex.uicomponents.R
import androidx.core.content.ContextCompat

class SignInActivityHandler(val activity: SignInActivity, val kind:Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
      when(kind){
          0->{val s=p1 as String?
              val idle =  ContextCompat.getColor(
                  activity,
                  R.color.blackColor
              )
              // Turns off the error state, strips drawables from unitText and radiusInput, and
              // gives both texts and the prefix the same blackColor. The cast String is never
              // read.
              activity.binding.radiusLayout.isErrorEnabled = false
              activity.binding.unitText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
              activity.binding.radiusInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
              activity.binding.unitText.setTextColor(idle)
              activity.binding.radiusInput.setTextColor(idle)
              activity.binding.radiusLayout.prefixTextView.setTextColor(idle)

          }
          // Unlike the other branches, this cast is to non-null Boolean, so a null value throws
          // here.
          1->{val isGuest=p1 as Boolean
              activity.viewModel.signInError.k(
                  if (isGuest)
                      activity.getString(com.brilator.turkey.R.string.guest_skip)
                  else {
                      activity.getString(com.brilator.turkey.R.string.register_guest)
                  }
              )}


        // A null value is treated like false and dismisses the dialog.
        2-> {val isLoading=p1 as Boolean?
            if (isLoading!=null&&isLoading)
            d_2.showProgressDialog(
            activity.supportFragmentManager,
            activity.getText(com.brilator.turkey.R.string.loading)
        )
             else{
                        d_2.dismissProgressDialog(activity.supportFragmentManager)
                       }}

         // Kinds 3, 4 and any other number only call updateScreenState. Their Boolean value is
         // cast but not used.
         3-> {val value=p1 as Boolean?
             SignInActivity.updateScreenState(activity)
             }
        4-> {val value=p1 as Boolean?
            SignInActivity.updateScreenState(activity)
        }
        else-> {val value=p1 as Boolean?
           SignInActivity.updateScreenState(activity)
        }
      }
  return Unit
    }
}
