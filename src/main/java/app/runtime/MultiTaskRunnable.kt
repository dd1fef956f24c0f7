/*
 * Defers one of several UI or callback tasks, choosing it by the branch number and casting the
 * three captured values to the types that task expects. Branch 0 fills a text input, 7 and 8
 * forward map-kit responses to their listeners, 11 sets a bottom margin from a measured view, 12
 * switches a campaign item to video, and any other number refreshes the notification list. The
 * casts hold only if the constructor placed each value in the slot its branch reads; otherwise run
 * throws ClassCastException.
 */
package app.runtime

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.campaign.model.CampaignDatum
import com.elsanix.brilator.dashboard.model.NotificationParentModel
import com.tortavex.acvgooglemapskit.ACVDirectionRequest
import com.tortavex.acvgooglemapskit.ACVPlaceSearchRequest
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDirectionListener
import com.tortavex.acvgooglemapskit.listeners.ACVNearByPlaceListener
import app.dashboard.cards.NotificationFragment
import app.databinding.CampaignBaseBinding
import app.databinding.TextInputBinding
import app.document.adapter.MultiTypeListAdapter
import app.fragments.content.CampaignListFragment
import kotlin.jvm.internal.Ref
import androidx.lifecycle.d

// Runnable closing over two-three unrelated captured fields under one run body.
class MultiTaskRunnable(val key: Any?, val secondTaskField: Any?, val thirdTaskField: Any?, val branch: Int) : Runnable {

    override fun run() {
        when (branch) {
            0 -> {
                // Question type "5" writes the value into firstInput; any other id, such as "3",
                // writes it into secondInput.
                val questionInputTypeId = key as String
                val inputTextLayoutBinding = thirdTaskField as TextInputBinding
                (if (questionInputTypeId == "5") inputTextLayoutBinding.firstInput else inputTextLayoutBinding.secondInput).setText(secondTaskField as String)
            }
            // Here key is the response text and secondTaskField the request, the order the
            // four-argument constructor stores them in.
            7 -> ACVDirectionRequest.dispatchResponse(secondTaskField as ACVDirectionRequest, key as String, thirdTaskField as ACVLocationDirectionListener)
            // Unlike branch 7, key must already be the search request and secondTaskField a
            // StringBuffer, so this branch needs the primary constructor.
            8 -> ACVPlaceSearchRequest.handleNearByResponse(key as ACVPlaceSearchRequest, secondTaskField as StringBuffer, thirdTaskField as ACVNearByPlaceListener)
            11 -> {
                val QC = key as CoordinatorLayout
                val button = secondTaskField as View
                val container = thirdTaskField as FrameLayout
                (QC.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = View.MeasureSpec.makeMeasureSpec(0, 0).also { widthMeasureSpec -> button.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 0)) }.let { measuredHeight -> button.measuredHeight }
                // The new margin only takes effect after a layout pass, hence the request on the
                // container.
                container.requestLayout()
            }

            12 -> {
                val itemBinding = key as CampaignBaseBinding
                val itemBinding2 = secondTaskField as CampaignListFragment
                val item = thirdTaskField as CampaignDatum
                // Shows the video surfaces and hides the thumbnail, details and arrow before the
                // fragment prepares playback for this item.
                itemBinding.videoFrameLayout.visibility = View.VISIBLE
                itemBinding.videoView.visibility = View.VISIBLE
                itemBinding.thumnailImageView.visibility = View.GONE
                itemBinding.detailGroup.visibility = View.GONE
                itemBinding.arrowIcon.visibility = View.GONE
                itemBinding2.setupVideoPlayer(item, itemBinding)
            }

            else -> {
                val notificationFragment = key as NotificationFragment
                val swipeCallbackHolder = thirdTaskField as Ref.ObjectRef<*>
                // Does nothing when the fragment is detached, since its activity and binding may
                // then be unavailable.
                if (notificationFragment.isAdded) {
                    notificationFragment.viewModel?.let { notificationViewModel -> notificationViewModel.surveyResult?.k(false) }
                    notificationFragment.viewModel?.let { notificationViewModel2 -> notificationViewModel2.surveyResult?.i(false) }
                    notificationFragment.viewModel?.let { notificationViewModel3 -> notificationViewModel3.surveyResult?.k(false) }
                    val arrayList = secondTaskField as ArrayList<*>?
                    if (!arrayList.isNullOrEmpty()) {
                        val context = notificationFragment.activity?.applicationContext
                        // With no application context the fragment's adapter becomes null rather
                        // than keeping the previous one.
                        notificationFragment.adapter = if (context == null) null else MultiTypeListAdapter().apply {
                            layoutInflater = LayoutInflater.from(context)
                            parentModelArrayList = arrayList as ArrayList<NotificationParentModel?>
                            this.context = context
                            fragment = notificationFragment
                        }
                        // A layout manager is created only while the list has no adapter, so later
                        // runs reuse the existing one.
                        if (notificationFragment.binding.notificationList.adapter == null && notificationFragment.activity != null) {
                            notificationFragment.layoutManager = LinearLayoutManager(notificationFragment.activity)
                            notificationFragment.binding.notificationList.setLayoutManager(notificationFragment.layoutManager)
                        }
                        // Computed before setAdapter, because afterwards the list's adapter is no
                        // longer null and the first attachment could not be detected.
                        val attachSwipe = notificationFragment.binding.notificationList.adapter == null && notificationFragment.adapter != null
                        notificationFragment.binding.notificationList.setAdapter(notificationFragment.adapter)
                        // An ItemTouchHelper is attached only when the list receives its first adapter,
                        // using the callback held in the shared reference.
                        if (attachSwipe) ItemTouchHelper(swipeCallbackHolder.element as ItemTouchHelper.Callback).attachToRecyclerView(notificationFragment.binding.notificationList)
                        notificationFragment.binding.notificationList.setVisibility(View.VISIBLE)
                        notificationFragment.binding.rootLayout.setVisibility(View.GONE)
                        android.util.Log.d("Notification_list", arrayList.size.toString())
                        // Returning here leaves the empty-state handling below for a null or empty
                        // list only.
                        return
                    }
                    // A null or empty list records a no-data tracking state and shows the root
                    // layout in place of the list.
                    NissanApplication.getInstance()?.adobeTracker?.trackState("Notif_Landing_NoData")
                    notificationFragment.binding.notificationList.setVisibility(View.GONE)
                    notificationFragment.binding.rootLayout.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Stores text as key and target as secondTaskField, the slots branch 7 reads.
     */
    constructor(target: Any?, text: String, extra: Any?, branchIndex: Int) : this(key = text, secondTaskField = target, thirdTaskField = extra, branch = branchIndex)

    /**
     * Fixes branch 0, with the id as key, the value second and the binding third.
     */
    constructor(questionInputTypeId: String, inputTextLayoutBinding: TextInputBinding, value: String) : this(key = questionInputTypeId, secondTaskField = value, thirdTaskField = inputTextLayoutBinding, branch = 0)
}
