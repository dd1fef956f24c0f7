/*
 * One click listener shared by several screens. The kind picks a branch, and target is cast to the
 * type that branch expects, so a mismatched pair throws ClassCastException on the first click. The
 * branches toggle a wheel-picker panel, dismiss a promotion dialog, share a campaign, close the
 * MIL detail screen with an OK result, ask to confirm a notification delete, forward a
 * health-emergency item click, or go back from a dashboard fragment.
 */
package app.servicebooking.callbacks

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.base.DialogStateHolder
import app.checkout.ui.EmiDialogFragment
import app.dashboard.cards.ConnectedCarIssueFragment
import app.dashboard.cards.MyCarFragment
import app.dashboard.cards.NotificationFragment
import app.dashboard.cards.UtilityFragment
import app.databinding.WheelPickerDialogBinding
import app.fragments.content.PromotionDialog
import app.shophome.PromotionalItemFragment
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.campaign.activity.CampaignDetailActivity
import com.elsanix.brilator.dashboard.activity.ViewNotificationActivity
import com.elsanix.brilator.dashboard.model.connectedcar.HealthEmergencyInfoObj
import com.elsanix.brilator.mil.activity.MILDetailActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R

class ClickHandler(
    private val target: Any?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val binding = target as WheelPickerDialogBinding
                val container = binding.clContent
                // The close icon turns 180 degrees while the panel is open and back to 0 when it
                // is collapsed, so each tap flips both together.
                if (container.visibility == View.VISIBLE) {
                    binding.ivClose.rotation = 0.0f
                    container.visibility = View.GONE
                } else {
                    binding.ivClose.rotation = 180.0f
                    container.visibility = View.VISIBLE
                }
                return
            }

            // 1: Cashfree checkout's EMI info sheet (library internal), no project code constructs it.
            2 -> {
                val promotionDialog = target as PromotionDialog
                val callback = promotionDialog.callback
                // Without a callback the click does nothing. Otherwise the callback must be a
                // DialogStateHolder, and its host dismisses the dialog.
                if (callback != null) {
                    val dialog = (callback as DialogStateHolder).host
                    dialog.dismissDialog()
                }
                return
            }

            3 -> {
                val detailActivity = target as CampaignDetailActivity
                // reloadRequired works as a guard. It is set just before the chooser opens, so
                // later taps do nothing until something else clears it.
                if (!detailActivity.reloadRequired) {
                    val viewModel = detailActivity.viewModel
                    var shareIntent: Intent? = null
                    val campaignDetail = viewModel.campaign
                    // With no campaign loaded, no intent is built, and the guard flag is left
                    // unchanged.
                    if (campaignDetail != null) {
                        val tracker = NissanApplication.instance?.adobeTracker
                        if (tracker != null) {
                            tracker.trackPage("Campaigns_Detail_Share", "CAMPAIGNS")
                        }

                        val shareIntent2 = Intent(Intent.ACTION_SEND).apply {
                            type = detailActivity.TEXT_PLAIN
                            if (!TextUtils.isEmpty(campaignDetail.title)) {
                                putExtra(Intent.EXTRA_SUBJECT, AppUtils.toPlainText(campaignDetail.title))
                            }
                            // shareText starts empty, so EXTRA_TEXT is always put, even when it
                            // stays empty.
                            var shareText = ""
                            if (!TextUtils.isEmpty(campaignDetail.description)) {
                                val plainDescription = AppUtils.toPlainText(campaignDetail.description)
                                if (plainDescription != null) {
                                    shareText = plainDescription
                                }
                            }
                            // A video link is preferred over an image link.
                            if (campaignDetail.media != null) {
                                if (!TextUtils.isEmpty(campaignDetail.media?.videoUrl)) {
                                    // The URL is added after one space. If the description is
                                    // empty and the image URL is "img", the text becomes " img",
                                    // with a leading space.
                                    shareText = shareText + " " + campaignDetail.media?.videoUrl
                                } else if (campaignDetail.media?.imageUrl != null && !TextUtils.isEmpty(
                                        campaignDetail.media?.imageUrl
                                    )
                                ) {
                                    shareText = shareText + " " + campaignDetail.media?.imageUrl
                                }
                            }
                            putExtra(Intent.EXTRA_TEXT, shareText)
                        }
                        shareIntent = shareIntent2
                    }
                    if (shareIntent != null) {
                        // The flag is set only when an intent really exists, so a failed share
                        // does not block the next tap.
                        detailActivity.reloadRequired = true
                        // The chooser lets the user pick the receiving app, and its title comes
                        // from R.string.sharing_option.
                        detailActivity.startActivity(
                            Intent.createChooser(
                                shareIntent,
                                detailActivity.getString(R.string.sharing_option)
                            )
                        )
                    }
                }
                return
            }

            // 4: a Cashfree SDK callback (com.cashfree.pg.base action, library internal), no project code constructs it.

            5 -> {
                val detailActivity = target as MILDetailActivity
                val tracker = NissanApplication.instance?.adobeTracker
                if (tracker != null) {
                    // The page is tracked only when the application instance and its tracker both
                    // exist. The screen is closed either way.
                    tracker.trackPage("MIL_Detail_Home", "MALFUCTIONS INDICATOR")
                }
                // RESULT_OK, sent with an empty intent.
                detailActivity.setResult(Activity.RESULT_OK, Intent())
                detailActivity.finish()
                return
            }

            6 -> {
                val notificationActivity = target as ViewNotificationActivity
                // The dialog id R.id.dialog_confirm_delete lets the activity tell this
                // confirmation apart when it handles the answer. The message argument is left
                // empty.
                notificationActivity.showDialog(
                    R.id.dialog_confirm_delete,
                    R.string.delete_confirm,
                    "",
                    R.string.action_yes,
                    R.string.action_cancel,
                    R.drawable.ic_notify_delete
                )
                return
            }

            7 -> {
                (target as PromotionalItemFragment)
                return
            }

            8 -> {
                (target as HealthEmergencyInfoObj)
                // The target's id is passed with action 0. If no adapterListener is set, the click
                // is ignored.
                ConnectedCarIssueFragment.adapterListener?.onItemClickListener(0, target.id)
                return
            }

            9 -> {
                (target as MyCarFragment).requireActivity().onBackPressed()
                return
            }

            10 -> {
                val notificationFragment = target as NotificationFragment
                if (notificationFragment.activity != null) {
                    val activity = notificationFragment.activity
                    activity?.onBackPressed()
                }
                return
            }

            else -> {
                // Every kind without its own branch above ends here, so target must then be a
                // UtilityFragment.
                val utilityFragment = target as UtilityFragment
                utilityFragment.requireActivity().onBackPressed()
                return
            }
        }
    }
}
