/*
 * Reacts to values from the registration screen's observed data, with kind choosing the branch.
 * Kinds 0 to 2 treat the value as form text and only recheck the submit button. Kind 3 shows or
 * hides a progress dialog. Kind 4 handles the registration result, and any other kind handles the
 * result that leads to the OTP screen. Both result branches call stopLoading first, then try the
 * success case, then known exception types, and fall back to the unknown-error dialog.
 */
package loyalty

import android.content.Intent
import android.text.TextUtils
import com.bumptech.glide.d_2
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.loyaltyProgram.activity.LoyaltyOTPActivity
import com.elsanix.brilator.loyaltyProgram.activity.LoyaltyRegisterActivity
import com.elsanix.brilator.loyaltyProgram.model.LoyaltyProgramRes
import com.brilator.turkey.R

// kind selects which LiveData of the registration screen this observer handles
class LoyaltyRegisterObserver(private val activity: LoyaltyRegisterActivity, private val kind: Int) : Function1<Any?, Unit> {

  /**
   * Each cast is checked only against the raw type, so an observer built with one kind must only
   * ever receive values of that kind's type; a non-null Boolean given to kinds 0 to 2 throws.
   */
  override fun invoke(p1: Any?): Unit {
    when (kind) {
      0, 1, 2 -> {
    // The text itself is unused; only the fact that a field changed matters.
    val str = p1 as String?
    activity.updateSubmitEnabled()
  }
      3 -> {
    val it = p1 as Boolean?
    if (it != null && it) {
      d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
    } else {
      d_2.dismissProgressDialog(activity.supportFragmentManager)
    }
  }
      4 -> {
    val it = p1 as DataWrapper<LoyaltyProgramRes>?
    activity.viewModel.stopLoading()
    // Once a step sets handled, the later blocks skip, so exactly one outcome runs for a non-null
    // result.
    var handled = false
    // A null result does nothing after stopLoading and shows no dialog.
    if (it != null) {
      // A success whose membership number is empty is not treated as success; with no exception it
      // reaches the else branch and then the unknown-error dialog.
      if (it.status == DataWrapper.Status.SUCCESS && it.data != null && !TextUtils.isEmpty((it.data as LoyaltyProgramRes?)?.loyaltyMembershipNo)) {
        val membershipNo = (it.data as LoyaltyProgramRes?)?.loyaltyMembershipNo ?: ""
        val servicePoint = (it.data as LoyaltyProgramRes?)?.servicePoints ?: ""
        val salePoint = (it.data as LoyaltyProgramRes?)?.salesPoints ?: ""
        // The sale point is passed before the service point, the reverse of the order they are
        // read in.
        activity.openCuckooView(membershipNo, salePoint, servicePoint)
        activity.finish()
        handled = true
      }
      if (!handled) {
        when (it.exception?.type) {
      ApiException.TYPE.NO_INTERNET -> {
        activity.showNoInternetDialog()
        handled = true
      }
      ApiException.TYPE.SESSION_EXPIRED -> {
        activity.logoutToSignIn()
        handled = true
      }
      ApiException.TYPE.LOYALTY_MEMBER_NOT_ELIGIBLE -> {
        activity.updateRegistrationUi(false)
        handled = true
      }
      // The three not-available cases differ only in the flags: a missing email shows retry and
      // hides the content, a missing govt id hides retry and shows the content, and both missing
      // show both.
      ApiException.TYPE.LOYALTY_EMAIL_NOT_AVAILABLE -> {
        activity.viewModel.isRetryVisible.value = true
        activity.viewModel.isContentVisible.value = false
        activity.updateRegistrationUi(true)
        handled = true
      }
      ApiException.TYPE.LOYALTY_GOVT_ID_NOT_AVAILABLE -> {
        activity.viewModel.isRetryVisible.value = false
        activity.viewModel.isContentVisible.value = true
        activity.updateRegistrationUi(true)
        handled = true
      }
      ApiException.TYPE.LOYALTY_EMAIL_GOVT_ID_NOT_AVAILABLE -> {
        activity.viewModel.isRetryVisible.value = true
        activity.viewModel.isContentVisible.value = true
        activity.updateRegistrationUi(true)
        handled = true
      }
      else -> {
      }
        }
      }
      if (!handled) {
        activity.showUnknownErrorDialog()
      }
    }
  }
      else -> {
    val it = p1 as DataWrapper<LoyaltyProgramRes>?
    activity.viewModel.stopLoading()
    var handled = false
    if (it != null) {
      // Here success requires a non-empty masked email instead of a membership number.
      if (it.status == DataWrapper.Status.SUCCESS && it.data != null && !TextUtils.isEmpty((it.data as LoyaltyProgramRes?)?.maskEmail)) {
        val maskedEmail = (it.data as LoyaltyProgramRes?)?.maskEmail
        val intent = Intent(activity, LoyaltyOTPActivity::class.java)
        // The govt id and the uploaded file name are added only when displayText is non-empty; the
        // file name may still be null.
        if (!TextUtils.isEmpty(activity.viewModel.displayText.value)) {
          intent.putExtra("loyalty_extra_govt_id", activity.viewModel.displayText.value?.trim())
          intent.putExtra("loyalty_extra_license_file_name", activity.viewModel.uploadedFileName.value?.trim())
        }
        val str = activity.viewModel.pointsText.value
        // The email extra is the trimmed pointsText, or null when pointsText has no value.
        intent.putExtra("loyalty_extra_email", if (str != null) str.trim() else null)
        intent.putExtra("loyalty_extra_masked_email", maskedEmail)
        // The screen is launched through cameraLauncher, so its result comes back through that
        // launcher's callback.
        activity.cameraLauncher.launch(intent)
        handled = true
      }
      if (!handled) {
        // Only these two exception types get their own handling here; every other type gets the
        // unknown-error dialog.
        val type = it.exception?.type
        if (type == ApiException.TYPE.NO_INTERNET) {
          activity.showNoInternetDialog()
          handled = true
        } else if (type == ApiException.TYPE.SESSION_EXPIRED) {
          activity.logoutToSignIn()
          handled = true
        }
      }
      if (!handled) {
        activity.showUnknownErrorDialog()
      }
    }
  }
    }
  }
}
