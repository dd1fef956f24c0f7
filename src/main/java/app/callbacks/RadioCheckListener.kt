/*
 * Routes radio group changes for three screens, picked by mode. Mode 0 sets the language label,
 * mode 1 records a contact feedback rating, and any other mode picks an expense import source. The
 * host is cast to the activity each mode needs, so a mismatched pair throws ClassCastException on
 * the first change.
 */
package app.callbacks

import android.widget.RadioGroup
import app.base.BaseActivity
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.ixmelin.activity.ImportExpenseActivity
import com.elsanix.brilator.myaccount.activity.CommunicationPrefActivity
import com.elsanix.brilator.myaccount.activity.ContactDetailsActivity
import com.brilator.turkey.R

internal class RadioCheckListener(
    private val host: BaseActivity,
    private val mode: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (mode) {
            0 -> {
                val host = host as CommunicationPrefActivity
                // This branch reads the group's checked id instead of checkedId; a null group or
                // any other id leaves languageLive unchanged.
                when (group?.checkedRadioButtonId) {
                    R.id.communication_language_english_rb ->
                        host.viewModel.languageLive.value = host.getString(R.string.language_english)
                    // Only two buttons are mapped, so the second button always shows the Turkish
                    // label.
                    R.id.other_communication_language_rb ->
                        host.viewModel.languageLive.value = host.getString(R.string.language_turkey)
                }
            }
            1 -> {
                val host = host as ContactDetailsActivity
                val viewModel = host.viewModel
                // Satisfied maps to 4, neutral to 3 and unsatisfied to 2, each with a matching
                // message and tracking call.
                when (checkedId) {
                    R.id.satisfied_rb -> {
                        viewModel.feedbackRating.value = 4
                        viewModel.feedbackMessage.value = host.getString(R.string.feedback_satisfy)
                        NissanApplication.getInstance()?.adobeTracker?.trackActivity(
                            "MyAccount_ContactUs_Feedback",
                            "UserInput",
                            host.getString(R.string.feedback_satisfy),
                            "MY ACCOUNT"
                        )
                    }
                    R.id.neutral_rb -> {
                        viewModel.feedbackRating.value = 3
                        viewModel.feedbackMessage.value = host.getString(R.string.feedback_neutral)
                        NissanApplication.getInstance()?.adobeTracker?.trackActivity(
                            "MyAccount_ContactUs_Feedback",
                            "UserInput",
                            host.getString(R.string.feedback_neutral),
                            "MY ACCOUNT"
                        )
                    }
                    R.id.unsatisfied_rb -> {
                        viewModel.feedbackRating.value = 2
                        viewModel.feedbackMessage.value = host.getString(R.string.feedback_un_satisfy)
                        NissanApplication.getInstance()?.adobeTracker?.trackActivity(
                            "MyAccount_ContactUs_Feedback",
                            "UserInput",
                            host.getString(R.string.feedback_un_satisfy),
                            "MY ACCOUNT"
                        )
                    }
                }
                // This is set for every change, even for an id matching none of the three buttons,
                // e.g. -1 when the group is cleared.
                viewModel.feedbackSubmitted.value = true
            }
            else -> {
                val host = host as ImportExpenseActivity
                // Each source sets selectedItem to 1, 2 or 3; isAllSelected is true only for
                // switch_others.
                when (checkedId) {
                    R.id.switch_fuelio -> {
                        NissanApplication.getInstance()?.adobeTracker?.trackActivity("F&E_Setting_Import_Source", "UserInput", host.getString(R.string.drivvo), "FUEL & EXPENSE LOG")
                        // A null viewModel means the selection is not stored, though tracking has
                        // already run.
                        host.viewModel?.selectedItem?.value = 1
                        host.viewModel?.isAllSelected?.value = false
                    }
                    R.id.switch_drivvo -> {
                        NissanApplication.getInstance()?.adobeTracker?.trackActivity("F&E_Setting_Import_Source", "UserInput", host.getString(R.string.fuelio), "FUEL & EXPENSE LOG")
                        host.viewModel?.selectedItem?.value = 2
                        host.viewModel?.isAllSelected?.value = false
                    }
                    R.id.switch_others -> {
                        NissanApplication.getInstance()?.adobeTracker?.trackActivity("F&E_Setting_Import_Source", "UserInput", host.getString(R.string.other_apps), "FUEL & EXPENSE LOG")
                        host.viewModel?.selectedItem?.value = 3
                        host.viewModel?.isAllSelected?.value = true
                    }
                }
            }
        }

    }
}
