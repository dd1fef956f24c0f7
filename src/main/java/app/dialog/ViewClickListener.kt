/*
 * Runs one of twelve numbered behaviours or a fallback, chosen by the integer action, when a view
 * is clicked. The behaviours include starting video in dialogs, routing campaign banner buttons,
 * launching Cashfree EMI and UPI payments, expanding pollutant rows, selecting or calling dealers,
 * and opening adviser profile previews. Each branch casts owner, arg and payload to the types it
 * expects. Whoever creates the listener must therefore pair the action with matching objects, or
 * the cast throws ClassCastException at click time. Several branches hand data to the next screen
 * through fields on the NissanApplication singleton, set before that screen starts.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.sytelio.favourites.PollutantViewHolder
import app.campaign.CampaignSlideFragment
import app.checkout.ui.UpiAppsDialog
import app.dealer.DealerListOwner
import app.emi.CardInfoViewHolder
import app.emi.EmiAdapter
import app.fragments.adviser.DealerFragment
import app.fragments.adviser.ServiceAdviserFragment
import bookingdetail.BookingDetailFragment
import app.fragments.content.CampaignListFragment
import app.fragments.content.PromotionDialog
import app.payment2.ActivityCloseCallback
import app.payment2.PaymentEventMap
import app.runtime.MultiTaskRunnable
import androidx.core.app.ActivityOptionsCompat
import app.databinding.AdviserBinding
import app.databinding.CampaignBaseBinding
import app.databinding.ImageTransitionBinding
import app.databinding.ListDetailBindingBase
import com.cashfree.pg.core.api.emicard.CFEMICard
import com.cashfree.pg.core.api.emicard.CFEMICardPayment
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException
import com.cashfree.pg.core.api.state.PaymentMode
import com.cashfree.pg.core.api.ui.PaymentInitiationData
import com.cashfree.pg.core.api.utils.AnalyticsUtil
import com.cashfree.pg.core.api.utils.CFUPIApp
import com.cashfree.pg.core.hidden.analytics.UserEvents
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme
import com.cashfree.pg.core.hidden.utils.CardUtil
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.campaign.model.ActionList
import com.elsanix.brilator.campaign.model.CampaignDatum
import com.elsanix.brilator.campaign.model.Media
import com.elsanix.brilator.base.model.response.Sytelio.Pollutants
import com.elsanix.brilator.myaccount.activity.AdviserProfilePreviewActivity
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.elsanix.brilator.servicelog.activity.ServiceLogDetailsActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.AdapterListener
import kotlin.jvm.internal.Ref
import paymentmodes.UpiPaymentModeView

/** Click handler shared by several screens; [action] selects the behaviour, the other fields carry its inputs. */
class ViewClickListener(val owner: Any?, val arg: Any?, val payload: Any?, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Shows the player view in place of the thumbnail and play button, then starts the
            // Media in the ConfirmationDialog; branch 1 does the same for ConfirmationDialog2.
            0 -> (owner as ConfirmationDialog).let { d ->
                d.binding?.content?.playerView?.visibility=View.VISIBLE
                d.binding?.content?.thumbnailImageView?.visibility=View.GONE
                d.binding?.content?.playButton?.visibility=View.GONE
                d.playVideo(arg as BaseActivity,payload as Media)
            }
            1 -> (owner as ConfirmationDialog2).let { d ->
                d.binding?.content?.playerView?.visibility=View.VISIBLE
                d.binding?.content?.thumbnailImageView?.visibility=View.GONE
                d.binding?.content?.playButton?.visibility=View.GONE
                d.playVideo(arg as BaseActivity,payload as Media)
            }
            2 -> (arg as CampaignSlideFragment).let { fragment ->
                val action = payload as ActionList
                // Here owner is only a nullable Int used as a flag: when it is null the tap does
                // nothing. Otherwise the banner tap is tracked and btnType picks the route, and
                // btnType values other than 1, 2 and 3 do nothing after tracking.
                if ((owner as Int?) != null) {
                    NissanApplication.getInstance()?.adobeTracker?.trackPage("Dashboard_Guest_Banner", "DASHBOARD")
                    when (action.btnType) {
                        // Type 1 hands actionInfo to the shared campaign navigator as a deeplink;
                        // if sharedPool or its navigator is null the tap is silently dropped.
                        1 -> CampaignSlideFragment.sharedPool?.campaignNavigator?.handleDeeplink(action.actionInfo)
                        2 -> {
                            // The title falls back to the default campaign title when the name is
                            // null or empty; if toPlainText returns null for a non-empty name, the
                            // title stays the empty string.
                            var title = ""
                            if (fragment.campaignData.name != null) {
                                if (!TextUtils.isEmpty(fragment.campaignData.name)) {
                                    AppUtils.toPlainText(fragment.campaignData.name)?.let { title = it }
                                } else {
                                    title = fragment.getString(R.string.campaign_default_title)
                                }
                            } else {
                                title = fragment.getString(R.string.campaign_default_title)
                            }
                            // Type 2 opens actionInfo as a URL in the in-app web view, started
                            // through the shared host's startActivityChecked.
                            val webViewIntent = Intent(CampaignSlideFragment.sharedPool, NCWebViewActivity::class.java)
                            webViewIntent.putExtra("bundle_extra_intent_web_url", action.actionInfo)
                            webViewIntent.putExtra("bundle_extra_intent_web_title", title)
                            CampaignSlideFragment.sharedPool?.startActivityChecked(webViewIntent, true)
                        }
                        3 -> CampaignSlideFragment.sharedPool?.campaignNavigator?.let { handler ->
                            val actionInfo = action.actionInfo
                            // Type 3 opens a survey with the campaign id, or an empty id when the
                            // campaign has none; the other string arguments are passed empty.
                            val cid = if (fragment.campaignData.id != null) fragment.campaignData.id else ""
                            handler.openSurvey(actionInfo, "", "", "", cid, "")
                        }
                    }
                }
            }
            // Builds an EMI card payment from the card view holder's text fields and the chosen
            // Scheme's tenure, logs the pay event, and hands the payment to the checkout activity.
            3 -> (owner as EmiAdapter).let { a ->
                val l = a.listener
                val months = (payload as Scheme).months
                val h = arg as CardInfoViewHolder
                // The expiry text must contain a slash. Text of the form month/year splits into
                // the month and year parts, while text without a slash yields a single element,
                // and expiry[1] then throws IndexOutOfBoundsException.
                val expiry = h.expiryInput.text.toString().split("/")
                val m = expiry[0]
                val y = expiry[1]
                val number = CardUtil.getCardNumberSanitised(h.numberInput.text.toString())
                val holder = h.holderNameInput.text.toString()
                val cvv = h.cvvInput.text.toString()
                val bank = a.emiOption.nick
                val i = l.holder as CashfreeNativeCheckoutActivity
                i.w()
                val cd = i.b
                val p = PaymentEventMap()
                p.put("payment_mode", PaymentMode.EMI_CARD.name)
                // This logs the bank name and tenure, e.g. bank "X" with 6 months gives "X-6".
                p.put("payment_method", "$bank-$months")
                AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, p)
                // If any builder rejects a field with CFInvalidArgumentException, only the stack
                // trace is printed. No payment starts and the started event is not logged,
                // although the pay event above has already been recorded.
                try {
                    val cfemicard = CFEMICard.CFEMICardBuilder()
                        .setCardHolderName(holder)
                        .setCardNumber(number)
                        .setCardExpiryMonth(m)
                        .setCardExpiryYear(y)
                        .setCVV(cvv)
                        .setBankName(bank)
                        .setEMITenure(months)
                        .build()
                    val pay = CFEMICardPayment.CFEMICardPaymentBuilder()
                        .setSession(cd.session)
                        .setCard(cfemicard).build()
                    AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, p)
                    (cd.handle as CashfreeNativeCheckoutActivity).z(pay, PaymentInitiationData(PaymentMode.EMI_CARD))
                } catch (aex: CFInvalidArgumentException) {
                    aex.printStackTrace()
                }
            }
            4 -> (owner as PollutantViewHolder).let { h ->
                val context = arg as Context
                val p = payload as Pollutants
                val displayName = p.displayName
                val b = h.binding
                // The current visibility of the expanded group decides the toggle. A visible
                // detail collapses back to the summary; otherwise the row expands. Only expanding
                // is tracked, with the pollutant's display name.
                val showDetail = b.groupExpanded.visibility == View.VISIBLE
                val summaryGroup = b.groupCollapsed
                val detailGroup = b.groupExpanded
                val arrowIcon = b.imgDropdown
                if (showDetail) {
                    arrowIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_drop_down_up))
                    detailGroup.visibility = View.GONE
                    summaryGroup.visibility = View.VISIBLE
                } else {
                    NissanApplication.getInstance()?.adobeTracker?.trackActivity("W&AQ_AQ_Breathing_Item_Select", "UserInput", displayName, "WEATHER & AIRQUALITY")
                    arrowIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_drop_down_arrow))
                    detailGroup.visibility = View.VISIBLE
                    summaryGroup.visibility = View.GONE
                }
            }
            // Logs the chosen UPI app, then either opens the full app list or starts a UPI intent
            // payment with that app.
            5 -> (owner as UpiPaymentModeView).let { p ->
                val pe = PaymentEventMap()
                pe.put("payment_mode", PaymentMode.UPI_INTENT.name)
                val app = arg as CFUPIApp
                pe.put("payment_method", app.appId)
                AnalyticsUtil.addEvent(UserEvents.cfevent_payment_method_select, pe)
                // The "More" tile reopens the list without itself. The entry at index 5 of the
                // payload list is removed, which assumes the More tile sits at that position and
                // the list holds at least six entries.
                if (app.appId.contentEquals("More")) {
                    val newApps = ArrayList((payload as ArrayList<*>))
                    newApps.removeAt(5)
                    val checkoutActivity = p.listener as CashfreeNativeCheckoutActivity;
                    // Any dialog already showing is dismissed before being replaced. The new one
                    // is shown only while the activity is neither finishing nor destroyed, since
                    // showing a dialog on such an activity fails.
                    if(checkoutActivity.p!=null&&checkoutActivity.p.isShowing()){
                        checkoutActivity.p.dismiss()
                    }
                    checkoutActivity.p = UpiAppsDialog(checkoutActivity, newApps, p.orderDetails, checkoutActivity.n, ActivityCloseCallback(checkoutActivity, 1))
                    if (!checkoutActivity.isFinishing && !checkoutActivity.isDestroyed) {
                        checkoutActivity.p.show()
                    }
                } else {
                    val listener = p.listener as CashfreeNativeCheckoutActivity
                    // Otherwise the selected app's id, icon data and name, plus the save-method
                    // flag taken from the view's active state, go into the initiation data passed
                    // to listener.b.y.
                    val paymentData = PaymentInitiationData(PaymentMode.UPI_INTENT)
                    paymentData.setId(app.appId)
                    paymentData.setImageRawData(app.base64Icon)
                    paymentData.setName(app.displayName)
                    paymentData.setSaveMethod(p.active)
                    listener.b.y(paymentData)
                }
            }
            6 -> {
                val l = arg as AdapterListener
                val dealerList = payload as DealerListOwner
                // The clicked view's tag holds the item position, and clicks on views without a
                // tag are ignored. The dealer in owner is stored on the application before the
                // adapter listener gets code 1, so it is already set when that listener runs.
                if (view.tag != null) {
                    val item = view.tag as Int
                    NissanApplication.getInstance()?.selectedDealerInfo = owner as DealerInfo?
                    l.onItemClickListener(1, item)
                    // Comparing with true treats a null favouriteFlag as false, so a null flag is
                    // tracked as the service booking flow.
                    if (dealerList.favouriteFlag == true) {
                        NissanApplication.getInstance()?.adobeTracker?.trackPage("PMP_SelectADealer_Select", "Locate Dealer")
                    } else {
                        NissanApplication.getInstance()?.adobeTracker?.trackPage("S&M_Book_SelectDealer", "SERVICE & MAINTENANCE")
                    }
                }
            }
            7 -> (owner as CampaignListFragment).let { f ->
                val i = arg as CampaignBaseBinding
                // Pauses any playing video of the hosting BaseActivity first. The campaign item is
                // then opened 100 ms later by a MultiTaskRunnable posted on the binding's root
                // view.
                if (f.activity != null && f.activity is BaseActivity) {
                    // Pause any running video before the campaign opens
                    val activity = f.activity as BaseActivity
                    val player = activity.exoPlayer
                    if (player != null) {
                        activity.isVideoPlaying = false
                        player.playWhenReady = false
                        activity.exoPlayer?.playWhenReady = false
                        NissanApplication.getInstance()?.videoPlayer?.pausePlayer()
                    }
                }
                val item = payload as CampaignDatum
                val r = MultiTaskRunnable(i,f, item, 12)
                i.root.postDelayed(r, 100)
            }
            8 -> (owner as PromotionDialog).let { d ->
                val a = arg as Activity
                // Follows the same pattern as branches 0 and 1 for the promotion dialog: the
                // player view replaces the thumbnail and exit icon before setupVideo starts the
                // Media.
                d.binding.contentBinding.exoplayerView.visibility = View.VISIBLE
                d.binding.contentBinding.imgThumbnail.visibility = View.GONE
                d.binding.contentBinding.imgExit.visibility = View.GONE
                d.setupVideo(a as BaseActivity, payload as Media)
            }
            9 -> (owner as ServiceAdviserFragment).let { f ->
                val binding = arg as ImageTransitionBinding
                val intent = Intent(f.requireActivity(), AdviserProfilePreviewActivity::class.java)
                // The bitmap is stored on the application singleton before the preview starts, and
                // the transition animates from the image view under the adviser transition name.
                // Branch 11 does the same from a booking detail screen.
                NissanApplication.getInstance()?.profilePreviewBitmap = payload as Bitmap
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(f.requireActivity(), binding.transitionImageView, f.getString(R.string.adviser_profile_transitionName))
                f.startActivity(intent, options.toBundle())
            }
            10 -> (arg as DealerFragment).let { f ->
                val dealerContact = owner as Ref.ObjectRef<*>
                val number = dealerContact.element as String?
                if (number.equals(f.context?.getString(R.string.both_available), true)) {
                    val item = view.tag!! as Int
                    NissanApplication.getInstance()?.selectedDealerInfo = payload as DealerInfo?
                    DealerFragment.listener?.onItemClickListener(5, item)
                } else{
                    val phneNo = dealerContact.element as String?
                    if (null != phneNo) {
                        val uri = Uri.parse("tel:$phneNo")
                        val intent = Intent(Intent.ACTION_DIAL, uri)
                        f.binding.root.context.startActivity(intent)
                    }
                }
                // The call-dealer event is tracked in both cases, even when no number is present.
                NissanApplication.getInstance()?.adobeTracker?.trackActivity("LocateDealer_CallDealer", "Data", "LocateDealer", "Locate Dealer")
            }
            11 -> (owner as BookingDetailFragment).let{ f ->
                val i = arg as AdviserBinding
                val intent = Intent(f.requireActivity(), AdviserProfilePreviewActivity::class.java)
                NissanApplication.getInstance()?.profilePreviewBitmap = payload as Bitmap
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(f.requireActivity(), i.advisorImageView, f.getString(R.string.adviser_profile_transitionName))
                f.startActivity(intent, options.toBundle())
            }
            else -> (owner as ServiceLogDetailsActivity).let{ a ->
                val c = arg as ListDetailBindingBase
                // Every other action value lands here and assumes a ServiceLogDetailsActivity
                // owner, which opens the adviser profile from the main image with the given
                // bitmap.
                a.openAdviserProfile(c.mainImage,payload as Bitmap)
            }
        }
    }

}
