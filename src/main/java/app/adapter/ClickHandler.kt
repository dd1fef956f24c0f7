/*
 * Routes a view click to one of many screen-specific handlers, chosen by an integer action code
 * given at construction. The handler casts the untyped target and payload to the types it expects,
 * so a listener built with the wrong pairing fails with a ClassCastException on the first click,
 * not at construction. Most branches either forward the clicked row's position or data item to an
 * adapter or listener callback, or build an Intent and start another screen. Several branches also
 * update selection state on a list adapter or toggle view visibility before handing control on.
 * Many branches record an analytics page or activity event through the application's tracker, and
 * that call is skipped when the application instance is null.
 */
package app.adapter

import app.databinding.ServiceItemBindingBase
import app.databinding.CarItemBindingBase
import app.databinding.AttachmentItemBinding

import app.document.adapter.MultiTypeListAdapter
import app.document.adapter.DocumentViewHolder
import app.document.adapter.DocumentListAdapter
import app.document.adapter.DocumentImageViewHolder
import app.document.adapter.DocumentPreviewViewHolder
import app.document.adapter.DocumentListAdapter2
import app.document.adapter.DocumentViewHolder2

import app.config.CarImageConfigHolder
import app.config.VideoPlayerController

import ambient.picker.AmbientColorPickerFragment2
import ambient.picker.AmbientStartScanFragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.fennolio.brilator.model.response.guestvehicle.Datum
import com.cashfree.pg.core.api.state.PaymentMode
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import app.base.BaseActivity
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.campaign.activity.CampaignDetailActivity
import com.elsanix.brilator.campaign.model.CampaignDatum
import com.elsanix.brilator.campaign.model.Media
import com.elsanix.brilator.dashboard.activity.ViewNotificationActivity
import com.elsanix.brilator.dashboard.model.MenuItem
import com.elsanix.brilator.dashboard.model.NotificationDataItem
import com.elsanix.brilator.dashboard.model.UtilityObj
import com.elsanix.brilator.document.activity.MyDocumentActivity
import com.elsanix.brilator.ixmelin.activity.AddLogActivity
import com.elsanix.brilator.ixmelin.widget.AttachmentCustomView
import com.elsanix.brilator.login.activity.OwnerSignupActivity
import com.elsanix.brilator.login.model.NewCusOnBoardReq
import com.elsanix.brilator.login.model.VehicleDoc
import com.elsanix.brilator.alnonia.model.AlertDetail
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableAdvisorListItem
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableTimeSlotItem
import com.elsanix.brilator.servicelog.model.ServiceLogsItem
import com.elsanix.brilator.testdrive.activity.TestDriveBookingActivity
import com.elsanix.brilator.utils.AppUtils
import com.tortavex.uicomponents.R
import com.tortavex.uicomponents.listener.AdapterListener

import java.util.ArrayList

import paymentmodes.CheckoutHost
import paymentmodes.UpiPaymentModeView


import app.campaign.CampaignSlideFragment
import app.callback.ListenerDispatcher
import com.elsanix.brilator.login.model.CommonResponse
import retrofit2.Callback
import app.config.DeeplinkHandler
import app.adapters.UtilityAdapter
import app.adapters.SurveyItemViewHolder
import app.dashboard.guest.GuestVehicleAdapter
import app.dashboard.adapter.CarGridViewHolder
import app.dashboard.adapter.BoundContextViewHolder
import app.dashboard.cards.NotificationFragment
import app.fragments.adviser.ServiceAdviserFragment
import androidx.core.content.ContextCompat

/**
 * Click listener shared by several screens: [action] selects the handler,
 * [target] and [payload] are the objects that handler works on.
 */
class ClickHandler(
    val action: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {
    /**
     * Runs on each click of the view this listener is attached to; the same instance carries no
     * state of its own between clicks, so every piece of mutable state lives in the target,
     * payload or clicked view.
     */
    override fun onClick(view: View) {
        // Any action code without its own branch, including 13, 23 and 25, falls to the else
        // branch, which requires a BoundContextViewHolder target and a UtilityObj payload.
        when (action) {
            0 -> {
                val adapter = target as MultiViewAdapter
                val holder = payload as ClickListener
                // The holder's current adapter position is read at click time, so the callback
                // reflects moves since binding; nothing is reported when the adapter has no
                // listener.
                adapter.listener?.onStatus(holder.adapterPosition)
            }
            1 -> {
                val adapter = target as DocumentListAdapter
                val holder = payload as DocumentImageViewHolder
                // The selected position is stored before the old one is redrawn, so the row's
                // binding can tell which one is now selected. For example, with lastPosition 3 and
                // a click on row 5, row 3 is redrawn, lastPosition becomes 5, then row 5 is
                // redrawn.
                adapter.selectedPosition = holder.adapterPosition
                // A lastPosition of -1 means no row was selected yet, so no previous row needs
                // redrawing; both branches end with lastPosition equal to the new selection.
                if (adapter.lastPosition != -1) {
                    adapter.notifyItemChanged(adapter.lastPosition)
                    adapter.lastPosition = adapter.selectedPosition
                } else {
                    adapter.lastPosition = adapter.selectedPosition
                }
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.listener.onStatus(holder.adapterPosition)
            }
            2 -> {
                val adapter = target as MultiTypeListAdapter
                val holder = payload as DocumentPreviewViewHolder
                // The adapter's callback must be a MyDocumentActivity here; the false flag goes to
                // onDocumentSelected along with the clicked position.
                val activity = adapter.callback as MyDocumentActivity
                activity.onDocumentSelected(holder.adapterPosition, false)
            }
            3 -> {
                val adapter = target as DocumentListAdapter2
                val holder = payload as DocumentViewHolder
                // Same selection bookkeeping as action 1, but tracked through defaultPosition: the
                // previously selected row is redrawn first when one exists, then the new one.
                adapter.selectedPosition = holder.adapterPosition
                if (adapter.defaultPosition != -1) {
                    adapter.notifyItemChanged(adapter.defaultPosition)
                    adapter.defaultPosition = adapter.selectedPosition
                } else {
                    adapter.defaultPosition = adapter.selectedPosition
                }
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.listener.onStatus(holder.adapterPosition)
            }
            4 -> {
                val adapter = target as DocumentListAdapter2
                val holder = payload as DocumentViewHolder2
                // Identical to action 3 except for the holder type, so both view-holder kinds of
                // DocumentListAdapter2 share one selection state.
                adapter.selectedPosition = holder.adapterPosition
                if (adapter.defaultPosition != -1) {
                    adapter.notifyItemChanged(adapter.defaultPosition)
                    adapter.defaultPosition = adapter.selectedPosition
                } else {
                    adapter.defaultPosition = adapter.selectedPosition
                }
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.listener.onStatus(holder.adapterPosition)
            }
            5 -> {
                val holder = target as SurveyItemViewHolder
                val detail = payload as AlertDetail
                NissanApplication.getInstance()?.adobeTracker?.trackPage("CarAlerts_Geofence_Edit", "CAR ALERTS")
                // The alert detail is forwarded with code 1 to the holder's listener; nothing
                // happens beyond tracking when the listener is null.
                holder.listener?.onItemClickListener(1, detail)
            }
            6 -> {
                val activity = target as TestDriveBookingActivity
                val b = payload as CarItemBindingBase
                NissanApplication.getInstance()?.adobeTracker?.trackPage("TestDrive_Book_CarModel_Edit", "TEST DRIVE")

                // The car model text view is passed on so the activity can use it in its edit
                // navigation.
                activity.carModelEditNavigation(b.carModelTextView)
            }
            7 -> {

                val customView = target as AttachmentCustomView
                if (customView.callBackListener != null) {
                    val activity = customView.callBackListener as AddLogActivity
                    // The clicked view's tag must be a String containing "restart_"; the part
                    // after it is a path whose last segment names the file. For example, a tag of
                    // "restart_/docs/a.pdf" gives "a.pdf" and looks up the label tagged
                    // "label_a.pdf".
                    val label = view.tag as String
                    val l = label.split("restart_")
                    val substringAfter = l[1].substringAfterLast('/')
                    // The label lookup is asserted non-null, so a container without a matching
                    // tagged label throws here.
                    val tvLabel = customView.binding.container.findViewWithTag<AppCompatTextView>("label_$substringAfter")!!
                    // The label is reset to the bare file name in black, and the card two levels
                    // up gets the rounded background.
                    tvLabel.text = substringAfter
                    tvLabel.setTextColor(ContextCompat.getColor(customView.context, R.color.blackColor))
                    (view.parent as LinearLayout).parent.let {
                        (it as RelativeLayout).background =
                            ContextCompat.getDrawable(
                                NissanApplication.getInstance()!!.applicationContext,
                                com.brilator.turkey.R.drawable.bg_rounded_corner
                            )
                    }
                    val b = payload as AttachmentItemBinding
                    // Progress views are shown and the failed view and the retry button itself are
                    // hidden before the activity restarts handling of the same tagged attachment
                    // with code 1.
                    b.progressView.visibility = View.VISIBLE
                    b.progressText.visibility = View.VISIBLE
                    b.failedView.visibility = View.GONE
                    view.visibility = View.GONE
                    // The full original tag, not the trimmed file name, is passed back so the
                    // activity can identify the attachment.
                    activity.handleAttachment(1, label)
                }
            }
            8 -> {

                val userData = target as VideoPlayerController
                // The icon is drawn for the toggled state first, then the flag is flipped, so icon
                // and flag end up matching. For example, muted false draws the muted icon and sets
                // muted to true.
                userData.updateMuteIcon(!userData.muted, payload as ImageView)
                userData.muted = !userData.muted
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Campaigns_Video_Mute", "CAMPAIGNS")
            }
            9 -> {
                val colorView = payload as AmbientColorPickerFragment2
                (target as AmbientLightActivity).binding.txtSave.visibility = View.GONE
                colorView.showAddFavoriteDialog()
            }
            10 -> {
                val temp = target as AmbientStartScanFragment
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Ambient_TroubleConnect_StartScanning", "AMBIENT LAMP")
                // The scan starts with frequencyState cleared; each view-model write is skipped
                // when the fragment has no view model.
                temp.viewModel?.frequencyState?.value = false
                // These view-model flags are set before showFragment and startBleScan run.
                temp.viewModel?.isFavoriteSaving = true
                val view1 = payload as AmbientLightActivity
                // The activity switches to fragment index 1 without the true flag, then starts the
                // Bluetooth LE scan.
                view1.showFragment(1, false)
                view1.startBleScan()
            }
            11 -> {
                val temp = target as CampaignSlideFragment
                val media = payload as Media
                // The slide's own media item is played by the fragment that owns it.
                temp.playMedia(media)
            }
            12 -> {
                val temp = payload as CampaignSlideFragment
                // The target only gates the action: a null campaign id does nothing, while the id
                // put into the Intent comes from the fragment's campaignData.
                val campaignId = target as Int?
                campaignId?.let {
                    val id = temp.campaignData.id
                    NissanApplication.getInstance()?.adobeTracker?.trackPage("Dashboard_Guest_Banner", "DASHBOARD")
                    val intent = Intent(temp.requireActivity(), CampaignDetailActivity::class.java).apply {
                        putExtra("CAMPAIGN_ID", id)
                    }
                    // The detail screen is launched through the shared pool activity; when that
                    // pool is null, nothing is started.
                    CampaignSlideFragment.sharedPool?.startActivityChecked(intent, true)
                }
            }
            // Kind 13 (material Snackbar's own action-click lambda) and 23 (Cashfree drop-seamless UPI app
            // sheet internals) were library internals no project code constructs.
            14 -> {
                val temp = target as NotificationFragment
                val notificationItem = payload as NotificationDataItem
                val intent = Intent(temp.context, ViewNotificationActivity::class.java).apply {
                    // The notification id is remembered as a pending delete before the detail
                    // screen opens, so the result callback can act on it.
                    temp.pendingDeleteId = "${notificationItem.id}"
                    putExtra("intent_notification_id", notificationItem.id)
                    putExtra("intent_notification_title", notificationItem.title)
                    putExtra("intent_notification_message", notificationItem.message)
                    putExtra("intent_notification_read", notificationItem.read)
                    // The hashed vehicle id is taken from the view model at click time and may be
                    // null.
                    putExtra("intent_hashed_vehicle_id", temp.viewModel?.vehicleIdData?.value)
                }
                // Launched through the fragment's result launcher so the fragment receives the
                // detail screen's result.
                temp.activityResultLauncher.launch(intent)
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Notif_List_Select", "NOTIFICATION")
            }
            15 -> {
                val temp = target as Datum
                val adapter = payload as GuestVehicleAdapter
                // The model name is recorded as user input whether or not a detail page exists.
                NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                    "Dashboard_Guest_Vehicle_Explore",
                    "UserInput",temp.model,"DASHBOARD"
                )
                val detailUrl = temp.detailUrl
                val title = temp.name
                // Create and show the WebView Activity
                if (detailUrl != null && !TextUtils.isEmpty(detailUrl)) {
                    val context = adapter.context
                    val intent = Intent(context, NCWebViewActivity::class.java).apply {
                        putExtra("extra_intent_selected_car_pos", 0)
                        putExtra("bundle_extra_intent_web_url", detailUrl)
                        putExtra("bundle_extra_intent_web_title", title)
                    }
                    (context as BaseActivity).startActivityChecked(intent, true)
                }
            }
            16 -> {
                val dialog = target as BottomSheetDialog
                val temp = payload as OwnerSignupActivity
                // The sheet is dismissed first, then uploads are re-enabled on the view model
                // before the request is built.
                dialog.dismiss()
                val viewModel = temp.viewModel

                viewModel.uploadEnabled.value = true
                var deviceLanguage = NissanApplication.deviceLanguage
                // Only a device language of "AR" in any case selects Arabic; a null or any other
                // language selects English.
                val defaultLanguage = if (deviceLanguage != null && deviceLanguage.equals("AR", ignoreCase = true)) {
                    "Arabic"
                } else {
                    "English"
                }
                val carImageConf = CarImageConfigHolder.carImageConfig
                val fileName = viewModel.fileName.value
                AppUtils.getAccessToken()
                val list: MutableList<VehicleDoc> = ArrayList()
                // Both uploaded documents must be set, or the !! below throws before anything is
                // sent.
                list.add(VehicleDoc("", "", viewModel.documentCount.value!!))
                val request = NewCusOnBoardReq(
                    viewModel.fileSize.value?.trim(),
                    viewModel.uploadError.value?.trim(),
                    viewModel.uploadStatus.value?.trim(),
                    viewModel.retryEnabled.value?.let { it.removePrefix(viewModel.mimeType ?: "").trim().toString() },
                    fileName,
                    viewModel.cancelEnabled.value?.trim(),
                    viewModel.documentState.value!!,
                    list,
                    defaultLanguage,
                    viewModel.previewVisible.value,
                    viewModel.pathState.value
                )
                val apiClient = viewModel.apiClient
                // When the Retrofit instance is null, call is null and nothing is enqueued.
                val call = apiClient.retrofit?.create(APIInterface::class.java)
                    ?.newCusOnboardVerification("nct", request)
                // The response is posted to the repository's result, which the view model shares as vinInfo.
                call?.enqueue(ListenerDispatcher(apiClient, 24) as Callback<CommonResponse>)
            }
            17 -> {
                val activity = target as ServiceBookingActivity

                val serviceTypeBinding = payload as ServiceItemBindingBase
                // The flag is set before rows are removed, marking that a booking flow has begun.
                activity.bookingStarted = true
                // The row's tag, two parents up from the clicked view, holds its index in
                // buttonContainer. A tag that is not an Int throws here.
                val parentView = view.parent.parent as ConstraintLayout
                val a = parentView.tag as Int
                // b is the child count before removal, so the loop bound is fixed even as rows
                // disappear.
                val b = activity.binding.buttonContainer.childCount
                // Drop the clicked row and every row after it
                if (a <= b) {
                    // Removing index a on each pass works because every removal shifts the next
                    // row down into index a. For example, with a = 2 and four rows, the rows at 2
                    // and 3 go while the rows at 0 and 1 stay.
                    for (i in a..b) {
                        activity.binding.buttonContainer.removeView(
                            activity.binding.buttonContainer.getChildAt(
                                a
                            )
                        )
                    }
                }
                // After trimming, the activity shows the service-type choices again.
                activity.showServiceTypeSelection()
            }
            18 -> {
                val eventView = target as UpiPaymentModeView
                val view1 = payload as CheckoutHost
                // Any typed VPA is cleared and its error hidden on every toggle, whether expanding
                // or collapsing.
                eventView.vpaInput.setText("")
                eventView.vpaLayout.isErrorEnabled = false
                val eventViewState = eventView.selected
                val paymentModeViewListener: CheckoutHost = eventView.listener
                val eventInnerView = eventView.collectBody
                // A selected view collapses and an unselected one expands, so repeated clicks
                // alternate between the two states.
                if (eventViewState) {
                    eventView.selected = false
                    eventInnerView.visibility = View.GONE
                    paymentModeViewListener.onCollapse()
                    (view1 as CashfreeNativeCheckoutActivity).y()
                } else {
                    eventView.selected = true
                    eventInnerView.visibility = View.VISIBLE
                    (eventView.listener as CashfreeNativeCheckoutActivity)
                        .A(PaymentMode.UPI_INTENT)
                    // In the expand case the payment mode is set on the activity before the
                    // listener is told the view expanded.
                    paymentModeViewListener.onExpand()
                }
            }
            19 -> {
                val adapter = payload as AdapterListener
                val data = target as AvailableTimeSlotItem?
                data?.let { adapter.onItemClickListener(0, it) }

            }
            20 -> {
                val adapter = target as UtilityAdapter
                val data = payload as AvailableAdvisorListItem
                // The adapter's extra is cast to AdapterListener, and a null extra skips the
                // callback.
                val listener: AdapterListener? = adapter.extra as AdapterListener?
                listener?.onItemClickListener(0, data)
            }
            21 -> {
                val activity = target as ServiceAdviserFragment
                val data = payload as AvailableAdvisorListItem
                // The advisor is reported with code 0 to the fragment's listener, if it has one.
                activity.listener?.onItemClickListener(0, data)
            }
            22 -> {
                val activity = target as CampaignDetailActivity
                // The player and controls are shown and the thumbnail and play button hidden
                // before playback starts, so the video replaces the preview.
                activity.binding.playerContainer.visibility = View.VISIBLE
                activity.binding.controlsLayout.visibility = View.VISIBLE
                activity.binding.thumbImage.visibility = View.GONE
                activity.binding.playButton.visibility = View.GONE
                activity.playVideo(payload as CampaignDatum)
            }
            24 -> {
                val listener = target as AdapterListener
                // The service log item is reported with code 0 to the target listener.
                listener.onItemClickListener(0, payload as ServiceLogsItem)
            }
            // Kind 25 (shop category click) is not constructed: ShopCategoryAdapter reports category
            // clicks to ShopAtHomeFragment through its PickerListener.
            26 -> {
                val holder = target as CarGridViewHolder
                // Menu items are reported with code -1, unlike the 0 used by the time-slot,
                // advisor and service-log actions.
                holder.listener.onItemClickListener(-1, payload as MenuItem)
            }
            else -> {
                val holder = target as BoundContextViewHolder
                val data = payload as UtilityObj
                // The clicked view's tag must be a String, the URL or deeplink to open; an empty
                // tag skips navigation but still runs tracking below.
                val url = view.tag as String
                if (!TextUtils.isEmpty(url)) {
                    // A well-formed URL opens the web view, titled with the text of the group's
                    // second child; any other non-empty value goes to DeeplinkHandler.
                    if (URLUtil.isValidUrl(url)) {
                        val context = holder.context
                        val groupView = view as ConstraintLayout
                        // The clicked view must be a ConstraintLayout whose child at index 1 is an
                        // AppCompatTextView.
                        val textView = groupView.getChildAt(1) as AppCompatTextView
                        val title = textView.text
                        val intent = Intent(context, NCWebViewActivity::class.java).apply {
                            putExtra("extra_intent_selected_car_pos", 0)
                            putExtra("bundle_extra_intent_web_url", url)
                            putExtra("bundle_extra_intent_web_title", title)
                        }
                        (context as BaseActivity).startActivityChecked(intent, true)
                    }else{
                        val context = holder.context as BaseActivity
                        val deeplinkHandler = DeeplinkHandler(context)
                        deeplinkHandler.handleDeeplink(url)
                    }
                }
                // A checked value of exactly true records a My Car event; false or null records a
                // Utility event.
                if (holder.checked == true) {
                    NissanApplication.getInstance()?.adobeTracker
                        ?.trackActivityData("MyCar_List_Select", "Data", (data.label?.toInt()?.let {
                            holder.binding.root.context.getString(
                                it
                            )
                        } ?: ""), "MY CAR")
                } else {
                    NissanApplication.getInstance()?.adobeTracker
                        ?.trackActivityData("Utility_List_Select", "Data", (data.label?.toInt()?.let {
                            holder.binding.root.context.getString(
                                it
                            )
                        } ?: ""), "UTILITY")
                }
                // The feature is marked seen only when it is still new, so later clicks leave it
                // unchanged.
                if(AppUtils.isNewFeature(data.featureId)){
                    AppUtils.markFeatureSeen(data.featureId)
                }
                val parent = view.parent
                // The "new" tag is hidden only when the parent is a ConstraintLayout; findViewById
                // is expected to find it there.
                if (parent != null && parent is ConstraintLayout) {
                    val lastViewedTextView =
                        parent.findViewById<AppCompatTextView>(com.brilator.turkey.R.id.newTagTextView)
                    lastViewedTextView.visibility = View.GONE
                }
            }
        }
    }
}
