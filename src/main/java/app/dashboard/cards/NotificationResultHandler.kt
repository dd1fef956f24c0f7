package app.dashboard.cards

import android.text.TextUtils
import android.view.View
import app.callbacks.FunctionComparator
import com.bumptech.glide.d_2
import com.elsanix.brilator.application.NissanApplication
import app.base.BaseActivity
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.dashboard.model.NotificationDataItem
import com.elsanix.brilator.dashboard.model.NotificationResponse
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.brilator.turkey.R
import java.util.Collections

/**
 * Observer callback. Type 0 receives the loading flag, type 1 a survey id, and any other type the
 * notification list result.
 */
class NotificationResultHandler(private val notificationFragment: NotificationFragment, private val type: Int) : Function1<Any?, Unit> {
    override operator fun invoke(p1 : Any? ) {
        when (type) {
            0 -> {
                // A null value counts as not loading.
                val isLoading = p1 as Boolean?
                if (isLoading != null && isLoading) {
                    d_2.showProgressDialog(notificationFragment.childFragmentManager, notificationFragment.getText(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(notificationFragment.childFragmentManager)
                }
            } else -> {
                if (type != 1) {
                    val resource = p1 as DataWrapper<*>?
                    notificationFragment.viewModel?.surveyResult?.k(false)
                    notificationFragment.viewModel?.surveyResult?.i(false)
                    // This becomes true once any unread notification is seen. It is passed to the
                    // badge update below rather than driving a loader.
                    var isLoading = false
                    if (resource != null && resource.status == DataWrapper.Status.SUCCESS) {
                        val notificationList = ArrayList<Any>()
                        var list = ArrayList<NotificationDataItem>()
                        if ((resource.data as NotificationResponse?)?.notificationList != null) {
                            NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                                "API_MyNotificationList",
                                "Notification",
                                "Success"
                            )
                            val list2 = (resource.data as NotificationResponse?)?.notificationList!!
                            try {
                                // Sorting newest first puts dates of the same year and month next
                                // to each other, which the grouping relies on. If the sort fails,
                                // the server order is kept.
                                Collections.sort(list2, FunctionComparator(DateOrderComparator(notificationFragment, 0), 4))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // The first dated item seeds the current year and month.
                            var notificationYear = ""
                            var notificationMonth = ""
                            val size = list2.size
                            // Group the notifications into sections by year and month of their date
                            for (i in 0..< size) {
                                val obj = list2[i]
                                if (obj != null) {
                                    if (!isLoading && !obj.read) {
                                        isLoading = true
                                    }
                                    val date = obj.date
                                    if (!TextUtils.isEmpty(date)) {
                                        // Dates are split on '-'. Part 0 is taken as the year and
                                        // part 1 as the month. Items with an empty date or fewer
                                        // than three parts are counted for the badge but placed in
                                        // no section.
                                        val parsedDate =
                                            date?.split("-")?.toTypedArray()!!
                                        if (parsedDate.size > 2) {
                                            if (notificationYear.isEmpty()) {
                                                notificationYear = parsedDate[0]
                                                notificationMonth = parsedDate[1]
                                            }
                                            // When the year or month changes, the open section is
                                            // flushed under the previous month's heading before a
                                            // new one starts.
                                            if (notificationYear != parsedDate[0] || notificationMonth != parsedDate[1]) {
                                                notificationFragment.addNotificationSection(
                                                    notificationList,
                                                    NotificationFragment.getMonthName(
                                                        notificationMonth.toInt()
                                                    ).toString() + ", " + notificationYear.toInt(),
                                                    date,
                                                    list
                                                )
                                                notificationYear = parsedDate[0]
                                                notificationMonth = parsedDate[1]
                                                // A change on the last item gives that item its own
                                                // one-item section, since no later iteration would
                                                // flush it.
                                                if (i == list2.size - 1) {
                                                    val list5 = ArrayList<NotificationDataItem>()
                                                    list5.add(obj)
                                                    notificationFragment.addNotificationSection(
                                                        notificationList,
                                                        NotificationFragment.getMonthName(
                                                            notificationMonth.toInt()
                                                        ).toString() + ", " + notificationYear.toInt(),
                                                        date,
                                                        list5
                                                    )
                                                } else {
                                                    list = ArrayList()
                                                    list.add(obj)
                                                }
                                            } else {
                                                list.add(obj)
                                                // On the last item of an unchanged month, the open
                                                // section is flushed here.
                                                if (i == list2.size - 1) {
                                                    notificationFragment.addNotificationSection(
                                                        notificationList,
                                                        NotificationFragment.getMonthName(
                                                            notificationMonth.toInt()
                                                        ).toString() + ", " + notificationYear.toInt(),
                                                        date,
                                                        list
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            try {
                                // Sections are re-sorted newest first by their event date.
                                Collections.sort(notificationList, FunctionComparator(DateOrderComparator(notificationFragment, 1), 5))
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }
                            // Only reached when the response has a list. A success without a list
                            // shows nothing but still updates the badge and the empty-state
                            // images.
                            notificationFragment.scheduleListUpdate(notificationList as ArrayList<Any?>)
                        }
                    } else {
                        NissanApplication.getInstance()?.adobeTracker?.trackState("Notif_Landing_NoData")
                        // The exception is handed to the host activity only while it is attached.
                        if (resource?.exception != null) {
                            if (notificationFragment.activity != null) {
                                (notificationFragment.activity as BaseActivity).handleException(resource.exception)
                            }
                        }
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_MyNotificationList",
                            "Notification",
                            "Failure"
                        )
                    }
                    // Both dashboard hosts receive the unread flag. isAdded guards
                    // requireActivity, which throws when detached.
                    if (notificationFragment.isAdded && notificationFragment.requireActivity() is OwnerDashboardActivity) {
                        (notificationFragment.requireActivity() as OwnerDashboardActivity).setNotificationBadge(isLoading)
                    } else if (notificationFragment.isAdded && notificationFragment.requireActivity() is GuestDashboardActivity) {
                        (notificationFragment.requireActivity() as GuestDashboardActivity).setNotificationBadge(isLoading)
                    }
                    // A null resource or list counts as zero, which shows imageViewOne.
                    val dataSize = (resource?.data as NotificationResponse?)?.notificationList?.size ?: 0
                    if (dataSize > 0) {
                        notificationFragment.binding.notificationList.visibility = View.VISIBLE
                        notificationFragment.binding.emptyState.root.visibility = View.GONE
                    } else {
                        notificationFragment.binding.notificationList.visibility = View.GONE
                        notificationFragment.binding.emptyState.root.visibility = View.VISIBLE
                    }
                } else {
                    // Type 1: a non-empty survey id triggers a refresh of the view model, and an
                    // empty id is ignored.
                    val surveyId = p1 as String?
                    if (!TextUtils.isEmpty(surveyId)) {
                        notificationFragment.viewModel?.surveyResult?.k(true)
                        notificationFragment.viewModel?.refresh()
                    }
                }
            }
        }
    }
}
