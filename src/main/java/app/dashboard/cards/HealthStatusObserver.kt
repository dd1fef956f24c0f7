/*
 * Reacts to home-screen updates for a HomeFragment, with one instance per observerId and one
 * branch of invoke for each kind of value. Branch 0 filters the due health issues held by the
 * fragment's view model and writes the filtered list back. Branch 1 turns that list into the
 * emergency-issue carousel, or hides the pager when the list is empty. The other branches add a
 * loyalty widget to the reminder list, show or dismiss a loader, draw the driving score from
 * vehicle data, refresh connected-car status, or reload the profile image. All state is read from
 * and written to the fragment, its view models and NissanApplication.instance, and none is kept
 * here.
 */
package app.dashboard.cards

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import carousel.CarouselPagerAdapter
import com.elsanix.brilator.application.NissanApplication
import app.base.BaseActivity
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.dashboard.model.ReminderViewData
import com.elsanix.brilator.dashboard.model.VehicleEmergencyIssuePrefObj
import com.elsanix.brilator.dashboard.model.connectedcar.HealthEmergencyInfoObj
import com.elsanix.brilator.dashboard.model.connectedcar.VehicleData
import com.elsanix.brilator.loyaltyProgram.model.LoyaltyProgramRes
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R
import timber.log.Timber
import java.util.Date
import java.util.HashMap

/** Handles the home screen's data updates; [observerId] selects which update this instance handles. */
class HealthStatusObserver(
    val fragment: HomeFragment,
    val observerId: Int
) : (Any?) -> Unit {

    /**
     * Branches 0, 1, 5 and 6 ignore the argument, 2 and 4 cast it to a nullable DataWrapper, and 3
     * and the default branch cast it to Boolean?, so a non-null value of another class throws
     * ClassCastException at that cast.
     */
    override fun invoke(it: Any?) {
        when (observerId) {
            0 -> {
                // Runs only for a non-null list with at least one item, because (size ?: 0) > 0
                // treats a null list as size 0.
                if (fragment.viewModel?.dueMessageState?.value != null && fragment.viewModel?.dueMessageState?.value?.size ?: 0 > 0) {
                    val healthList =
                        fragment.viewModel?.dueMessageState?.value!! as List<HealthEmergencyInfoObj>
                    val healthListFiltered = arrayListOf<HealthEmergencyInfoObj>()
                    // Resolution state comes from stored preferences keyed per issue, and when
                    // nothing is stored the empty map keeps every issue.
                    val pref: MutableMap<String, VehicleEmergencyIssuePrefObj> =
                        if (NissanApplication.instance?.preferences?.vehicleHealthIssueResponse != null) {
                            NissanApplication.instance?.preferences?.vehicleHealthIssueResponse as MutableMap<String, VehicleEmergencyIssuePrefObj>
                        } else HashMap()
                    // Keys are the lowercased vin, an underscore and the issue id, so vin "X9"
                    // with id 7 gives "x9_7", and a null vin gives "null_7" through string
                    // templating.
                    healthList.forEach { healthInfo ->
                        val id = "${healthInfo.vin?.lowercase()}_${healthInfo.id}"
                        val curTime = Date().time

                        // Skip issues the user resolved until their stored update time has passed
                        if (!(pref[id]?.isResolveClicked == true && curTime <= (pref[id]?.updateTime ?: 0L))) {
                            // With isResolveClicked true and updateTime 5000, an issue is dropped
                            // at curTime 4000 and kept again at 6000, while a missing entry, or a
                            // missing updateTime read as 0L, keeps it.
                            healthListFiltered.add(healthInfo)
                        }
                    }
                    // The filtered list replaces the original, even when nothing was dropped.
                    fragment.viewModel?.dueMessageState?.value = healthListFiltered
                } else {
                    // A null or empty list hides the carousel here as well as in branch 1.
                    fragment.binding.emergencyIssueViewPager.visibility = View.GONE

                }
            }

            1 -> {
                if (fragment.viewModel?.dueMessageState?.value != null && fragment.viewModel?.dueMessageState?.value?.size ?: 0 > 0) {
                    // When viewModel is null the adapter is null, so the pager below is left
                    // without an adapter but still made visible.
                    val adapterCarousel = fragment.viewModel?.let { viewModel ->
                        val carousalList = fragment.viewModel?.dueMessageState?.value
                        CarouselPagerAdapter(
                            fragment.childFragmentManager, viewModel, fragment.lifecycle, carousalList!!, HealthIssueClickListener(fragment)
                        )
                    }
                    fragment.binding.emergencyIssueViewPager.adapter = adapterCarousel
                    fragment.binding.emergencyIssueViewPager.visibility = View.VISIBLE
                    val viewPager = fragment.binding.emergencyIssueViewPager
                    // Turning off clipping lets pages and content drawn past the pager's padding
                    // stay visible.
                    viewPager.clipToPadding = false
                    viewPager.clipChildren = false
                    viewPager.offscreenPageLimit = 10 // The number of items that can be loaded off-screen at any given time
                } else {
                    fragment.binding.emergencyIssueViewPager.visibility = View.GONE
                }
            }

            2 -> {
                val result = it as DataWrapper<LoyaltyProgramRes>?

                fragment.featureViewModel?.hideProgress()

                // A null result changes nothing beyond hiding the progress indicator.
                if (result != null) {
                    // Any non-null result first removes the login reminder, and then one loyalty
                    // widget with id LP001 is appended.
                    fragment.viewModel?.removeLoginReminder()
                    // A success with data and a non-empty membership number gives a widget with
                    // empty strings for the second and third arguments plus the tier and points
                    // fields. Any other status, null data or an empty number gives the
                    // loyalty_program and empty_str strings instead.
                    val loyaltyWidget =
                        if (result.status == DataWrapper.Status.SUCCESS && result.data != null && !TextUtils.isEmpty(result.data?.loyaltyMembershipNo)
                        ) {
                            ReminderViewData(
                                R.drawable.ic_loyalty_program_widget_icon, "", "", "LP001", CommonConstants.LOYALTY_WIDGET_PRIORITY
                            ).apply {
                                this.currentTierNo = result.data?.currentTierNo
                                this.servicePoints = result.data?.servicePoints
                                this.nextTierNO = result.data?.nextTierNO
                                this.nextTierValue = result.data?.nextTierValue
                            }
                        } else {
                            ReminderViewData(
                                R.drawable.ic_loyalty_program_widget_icon, fragment.getString(R.string.loyalty_program), fragment.getString(
                                    R.string.empty_str
                                ),
                                "LP001",
                                CommonConstants.LOYALTY_WIDGET_PRIORITY
                            )
                        }
                    // A null reminders value starts a new list, and the list is changed in place
                    // and then assigned back to value.
                    val remainders = fragment.viewModel?.reminders?.value ?: arrayListOf()
                    remainders.add(loyaltyWidget)
                    fragment.viewModel?.reminders?.value = remainders
                }
            }

            3 -> {
                val showLoader = it as Boolean?

                try {
                    // Only true shows the dialog, and both false and null dismiss it.
                    if (showLoader == true) {
                        com.bumptech.glide.d_2.showProgressDialog(fragment.childFragmentManager, fragment.getText(R.string.loading))
                    } else {
                        com.bumptech.glide.d_2.dismissProgressDialog(fragment.childFragmentManager)
                    }
                } catch (ex: Exception) {
                    // An exception from either d_2 call is logged at info level and otherwise
                    // ignored.
                    Timber.i(ex)
                }
            }

            4 -> {
                val result = it as DataWrapper<VehicleData>?

                result?.let {
                    // The refresh spinner stops for every non-null result whatever its status,
                    // while a null result leaves it as it was.
                    fragment.binding.swipeRefresh.isRefreshing = false
                    // Statuses other than ERROR and SUCCESS fall to the empty else branch and only
                    // stop the spinner.
                    when (result.status) {
                        DataWrapper.Status.ERROR -> {
                            // On error, the driving score is reset, any exception goes to the
                            // activity's session-error handling, and the error code is tracked.
                            fragment.resetDrivingScore()
                            result.exception?.let { exp ->
                                (fragment.requireActivity() as BaseActivity).handleSessionError(
                                    exp
                                )
                            }
                            NissanApplication.instance?.adobeTracker?.trackBackendResult(
                                "API_ConnectedFenlanor",
                                "UIO", result.exception?.errorCode
                            )
                        }

                        DataWrapper.Status.SUCCESS -> {
                            NissanApplication.instance?.adobeTracker?.trackBackendResult(
                                "API_ConnectedFenlanor", "UIO", "Success"
                            )
                            // Only a positive score is drawn, and a null, zero or negative score
                            // leaves the score ring unchanged.
                            result.data?.fenlanor?.let { score ->
                                if (score > 0) {
                                    val currentPercent = score.toFloat()
                                    // The ring gets the float value but the text gets the
                                    // truncated integer, so if fenlanor were 72.6 the bar would
                                    // use 72.6 and the text would show 72.
                                    val scoreValue = currentPercent.toInt()
                                    fragment.binding.connectedCarTopView.progressBar.visibility = View.VISIBLE
                                    fragment.binding.connectedCarTopView.progressBar.setProgress(currentPercent)
                                    fragment.binding.connectedCarTopView.progressBar.setCircleColor(
                                        ContextCompat.getColor(
                                            fragment.requireActivity(),
                                            R.color.help_btn_bg
                                        )
                                    )
                                    fragment.binding.connectedCarTopView.progressBar.setScoreText(
                                        scoreValue.toString(),
                                        fragment.requireActivity().resources.getDimensionPixelSize(R.dimen.sds_compo_value_txt_size),
                                        fragment.requireActivity().resources.getDimensionPixelSize(R.dimen.sds_compo_pers_txt_size),
                                        fragment.requireActivity().resources.getDimensionPixelSize(R.dimen.sds_compo_desc_txt_size),
                                        ContextCompat.getColor(fragment.requireActivity(), com.tortavex.uicomponents.R.color.blackColor)
                                    )
                                    // updateDrivingScore receives the same integer that the ring's
                                    // text shows.
                                    fragment.updateDrivingScore(scoreValue)
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }

            5 -> {
                // Branches 5 and 6 both only call updateConnectedCarStatus.
                fragment.updateConnectedCarStatus()
            }

            6 -> {
                fragment.updateConnectedCarStatus()
            }

            else -> {
                // Any other observerId treats its value as Boolean?, and only true refreshes the
                // profile image.
                if ((it as Boolean?) == true) {
                    fragment.refreshProfileImage()
                }
            }
        }
    }
}
