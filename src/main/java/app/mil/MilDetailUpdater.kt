/*
 * Fills the malfunction indicator detail screen from a single value, with which choosing how that
 * value is read. With 0 it puts a String into the included title view. With 1 it takes an Int
 * position in activity.list, loads up to four neighbour icons around viewModel.title.value with
 * Glide, then shows that indicator's icon, texts and up to two action buttons wired to
 * MalfunctionActionClickListener. With any other which it takes a Boolean. It reads the activity's
 * list, binding and viewModel directly, so these must be set before invoke is called with 1.
 */
package app.mil

import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.elsanix.brilator.mil.activity.MILDetailActivity
import com.elsanix.brilator.mil.model.MalfunctionAction
import com.elsanix.brilator.mil.model.MalfunctionIndicator
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.utils.CommonUtils
import androidx.lifecycle.k

class MilDetailUpdater(
    val activity: MILDetailActivity,
    val which: Int
) : (Any?) -> Unit {

    /**
     * Each branch casts v to the type its mode expects. Mode 0 accepts null, but a null or wrongly
     * typed v in the other modes throws.
     */
    override fun invoke(v: Any?) {
        when (which) {
            0 -> {
                (activity.binding?.includedBinding?.titleView as AppCompatTextView?)?.text = v as String?
            }
            1 -> {
                // busy and refreshing get k(false) before the range check. So they stay false when
                // the position is out of range, or when the loop below finds no usable deep link
                // at position 0 or 1.
                activity.viewModel?.busy?.k(false)
                activity.viewModel?.refreshing?.k(false)

                val list = activity.list!!
                val value = v as Int
                // list!! above throws while the list is null. Only a position below list.size
                // fills the screen.
                if (list.isNotEmpty() && list.size > value) {
                    // message is true for any position after the first, and selected for any
                    // before the last. With 5 items, position 0 gives false and true, and position
                    // 4 gives true and false.
                    activity.viewModel?.message?.k(value > 0)
                    activity.viewModel?.selected?.k(value < list.size - 1)

                    // Icons of the indicators two and one places before the shown one
                    if (activity.viewModel?.title?.value != null) {
                        // The neighbour slots are placed around viewModel.title.value, not around
                        // value, and each is skipped while title.value is null, leaving its flag
                        // unchanged. Example with title.value 1 and 5 items: progress gets false
                        // for index -1, while count, details and warning get true for items 0, 2
                        // and 3.
                        if (activity.viewModel?.title?.value!! - 2 >= 0
                            && activity.viewModel?.title?.value!! - 2 < list.size) {
                            activity.viewModel?.progress?.k(true)

                            val indicator: MalfunctionIndicator = list[activity.viewModel?.title?.value!! - 2]
                            // Neighbour icons use lightIconUrl even in dark mode. The placeholder
                            // is chosen from the severity as text.
                            Glide.with(activity)
                                .load(indicator.lightIconUrl)
                                .placeholder(CommonUtils.getSeverityPlaceholder(indicator.severity.toString()))
                                .into(activity.binding!!.firstIconView)
                        } else {
                            activity.viewModel?.progress?.k(false)
                        }
                    }

                    if (activity.viewModel?.title?.value != null) {
                        if (activity.viewModel?.title?.value!! - 1 >= 0
                            && activity.viewModel?.title?.value!! - 1 < list.size) {
                            activity.viewModel?.count?.k(true)

                            val indicator: MalfunctionIndicator = list[activity.viewModel?.title?.value!! - 1]
                            Glide.with(activity)
                                .load(indicator.lightIconUrl)
                                .placeholder(CommonUtils.getSeverityPlaceholder(indicator.severity.toString()))
                                .into(activity.binding!!.secondIconView)
                        } else {
                            activity.viewModel?.count?.k(false)
                        }
                    }

                    // Icons of the indicators one and two places after the shown one
                    if (activity.viewModel?.title?.value != null) {
                        if (activity.viewModel?.title?.value!! + 1 < list.size) {
                            activity.viewModel?.details?.k(true)

                            val indicator: MalfunctionIndicator = list[activity.viewModel?.title?.value!! + 1]
                            Glide.with(activity)
                                .load(indicator.lightIconUrl)
                                .placeholder(CommonUtils.getSeverityPlaceholder(indicator.severity.toString()))
                                .into(activity.binding!!.thirdIconView)
                        } else {
                            activity.viewModel?.details?.k(false)
                        }
                    }

                    if (activity.viewModel?.title?.value != null) {
                        if (activity.viewModel?.title?.value!! + 2 < list.size) {
                            activity.viewModel?.warning?.k(true)

                            val indicator: MalfunctionIndicator = list[activity.viewModel?.title?.value!! + 2]
                            Glide.with(activity)
                                .load(indicator.lightIconUrl)
                                .placeholder(CommonUtils.getSeverityPlaceholder(indicator.severity.toString()))
                                .into(activity.binding!!.fourthIconView)
                        } else {
                            activity.viewModel?.warning?.k(false)
                        }
                    }

                    val indicator: MalfunctionIndicator = list[value]
                    val id = CommonUtils.getSeverityPlaceholder(indicator.severity.toString())
                    val recommendations: String? = indicator.recommendations
                    // In dark mode, darkIconUrl replaces the light one for the shown icon only,
                    // and it is used even when null.
                    var icon: String? = indicator.lightIconUrl
                    if (AppUtils.isDarkMode()) {
                        icon = indicator.darkIconUrl
                    }

                    // Flag 0 is Html.FROM_HTML_MODE_LEGACY, so HTML markup in the description is
                    // rendered rather than shown as text.
                    activity.binding?.firstLabelView?.text =
                        Html.fromHtml(indicator.description.toString(), 0)

                    // Unlike the calls around it, viewModel!! throws here when viewModel is null.
                    // subtitle gets true only for severity "p1", in any letter case.
                    activity.viewModel!!.subtitle.k(indicator.severity.equals("p1", true))

                    Glide.with(activity)
                        .load(icon)
                        .placeholder(id)
                        .into(activity.binding!!.fifthIconView)

                    // Null and empty recommendations both hide groupView, while a text of only
                    // spaces still shows it.
                    if (recommendations == null || recommendations.isEmpty()) {
                        activity.binding?.groupView?.visibility = View.GONE
                    } else {
                        activity.binding?.groupView?.visibility = View.VISIBLE
                        activity.binding?.secondLabelView?.text = Html.fromHtml(recommendations, 0)
                    }

                    activity.viewModel?.connected?.k(indicator.indicatorName)
                    activity.viewModel?.loading?.k(indicator.indicatorShortName)

                    // Only the first two actions with a deep link get a button
                    if (indicator.actions != null) {
                        val actions: List<MalfunctionAction> = indicator.actions!!
                        if (actions.isNotEmpty()) {
                            var i = 0
                            val size = actions.size
                            while (i < size) {
                                val action: MalfunctionAction = actions[i]
                                val deepLink = action.deepLink
                                // Only positions 0 and 1 are wired: 0 to subtitleView with busy,
                                // and 1 to dateView with refreshing. A position without a deep
                                // link is skipped, and the next action does not move up into its
                                // place. So for [no link, link, link], only dateView gets a
                                // listener, and a skipped button keeps its earlier text and
                                // listener.
                                if (i == 0 && deepLink != null && deepLink.isNotEmpty()) {
                                    activity.binding?.subtitleView?.text = action.name
                                    activity.binding?.subtitleView?.setOnClickListener(
                                        MalfunctionActionClickListener(action, activity, indicator, 0))
                                    activity.viewModel?.busy?.k(true)
                                } else if (i == 1 && deepLink != null && deepLink.isNotEmpty()) {
                                    activity.binding?.dateView?.text = action.name
                                    activity.binding?.dateView?.setOnClickListener(
                                        MalfunctionActionClickListener(action, activity, indicator, 1))
                                    activity.viewModel?.refreshing?.k(true)
                                }
                                i++
                            }
                        }
                    }
                }
            }
            else -> {
                // If the value is false, no flag changes. If it is true, the four neighbour-slot
                // flags get k(false).
                val carousel = v as Boolean
                if (carousel) {
                    activity.viewModel?.progress?.k(false)
                    activity.viewModel?.count?.k(false)
                    activity.viewModel?.details?.k(false)
                    activity.viewModel?.warning?.k(false)
                }
            }
        }
    }
}
