/*
 * Each instance serves one observed stream, chosen by the type given at construction, and invoke
 * casts the untyped value to what that stream carries. The two data branches call stopLoading
 * before looking at the result, so loading ends even when the result is null and nothing else
 * happens. In type 1, a success with a non-empty membership number returns sales points, service
 * points and membership id as an OK result and finishes the screen; every other outcome is routed
 * by exception type. The last branch treats a non-empty masked e-mail as proof that the code was
 * sent.
 */
package loyalty

import android.content.Intent
import android.text.TextUtils
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.loyaltyProgram.activity.LoyaltyOTPActivity
import com.elsanix.brilator.loyaltyProgram.model.LoyaltyProgramRes
import com.brilator.turkey.R

/**
 * Observers for the OTP screen.
 * Type 0: shows or hides the loading dialog.
 * Type 1: handles the membership result, API errors and invalid code cases.
 * Other types: handles the result that carries the masked e-mail.
 */
class LoyaltyOtpResultHandler(
    private val activity: LoyaltyOTPActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                // A null or false value dismisses the dialog, so only an explicit true shows it.
                val isLoading = result as Boolean?
                if (isLoading != null && isLoading) {
                    val supportFragmentManager = activity.supportFragmentManager
                    val text = activity.getText(R.string.loading)
                    com.bumptech.glide.d_2.showProgressDialog(supportFragmentManager, text)
                } else {
                    com.bumptech.glide.d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }

            1 -> {
                val dataWrapper = result as DataWrapper<*>?
                activity.viewModel.stopLoading()

                // A null wrapper skips this block, so no dialog, result or finish follows
                // stopLoading.
                dataWrapper?.let { wrapper ->
                    if (wrapper.status == DataWrapper.Status.SUCCESS && wrapper.data != null) {
                        // A SUCCESS status without a membership number is not returned; it falls
                        // through to the error handling below, where, with no exception set, the
                        // generic error dialog shows.
                        val response = wrapper.data as LoyaltyProgramRes?
                        if (!TextUtils.isEmpty(response?.loyaltyMembershipNo)) {
                            // Missing fields become empty strings, so no extra is put as null.
                            val membershipNo =
                                (wrapper.data as LoyaltyProgramRes?)?.loyaltyMembershipNo ?: ""
                            val servicePoints =
                                (wrapper.data as LoyaltyProgramRes?)?.servicePoints ?: ""
                            val salesPoints =
                                (wrapper.data as LoyaltyProgramRes?)?.salesPoints ?: ""

                            // These keys must match the ones LoyaltyRegisterResultHandler reads
                            // from the OTP result before it opens the membership view.
                            val resultIntent = Intent().apply {
                                putExtra("loyalty_extra_sales_point", salesPoints)
                                putExtra("loyalty_extra_service_point", servicePoints)
                                putExtra("loyalty_extra_membership_id", membershipNo)
                            }
                            activity.setResult(android.app.Activity.RESULT_OK, resultIntent)
                            activity.finish()
                            // Returning after finish keeps the error handling below from running
                            // on a screen that is closing.
                            return
                        }
                    }

                    // Both failed calls and successes without a membership number reach this
                    // point.
                    if (wrapper.exception != null) {
                        // The switch is on the exception type; a type without its own branch
                        // shows the incorrect-code message.
                        when (wrapper.exception?.type) {
                            ApiException.TYPE.NO_INTERNET -> activity.showNoInternetDialog()
                            ApiException.TYPE.SESSION_EXPIRED, ApiException.TYPE.INVALID_SESSION -> activity.logoutToSignIn()
                            // The locked-account branch and the default one do the same steps and
                            // differ only in the title string shown.
                            ApiException.TYPE.ACCOUNT_LOCKED -> {
                                activity.viewModel.isError.k(true)
                                activity.binding.titleText.text =
                                    activity.getString(R.string.account_locked_error)
                            }
                            else -> {
                                activity.viewModel.isError.k(true)
                                activity.binding.titleText.text =
                                    activity.getString(R.string.label_incorrect_otp)
                            }
                        }
                    } else {
                        // With no exception to classify, only the generic error dialog is shown.
                        activity.showErrorDialog()
                    }
                }
            }

            else -> {
                // This branch covers every type other than 0 and 1.
                val dataWrapper = result as DataWrapper<*>?
                activity.viewModel.stopLoading()

                dataWrapper?.let { wrapper ->
                    if (wrapper.status == DataWrapper.Status.SUCCESS && wrapper.data != null) {
                        // Success is judged by a non-empty masked e-mail, not by the status alone.
                        val response = wrapper.data as LoyaltyProgramRes?
                        if (!TextUtils.isEmpty(response?.maskEmail)) {
                            activity.onOtpSent()
                            return
                        }
                    }
                    // These steps run for every non-null result without a masked e-mail, and they
                    // re-enable the primary button before the error dialog appears.
                    activity.viewModel.isRefreshing.k(true)
                    activity.binding.primaryButton.isEnabled = true
                    activity.viewModel.rewardLiveData.k(true)
                    activity.viewModel.isError.k(true)
                    activity.showErrorDialog()
                }
            }
        }
    }
}
