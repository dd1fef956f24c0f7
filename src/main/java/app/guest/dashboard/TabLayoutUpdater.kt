/*
 * Runnable that does one of two jobs. For the guest dashboard it shows a one-time banner pointing
 * at the utility or Shop@Home tab. For the MIL detector it rebuilds the TensorFlow Lite
 * interpreter with NNAPI switched on or off. The banner appears only when the tab is selected and
 * the application's canShowSnackbar is 1. Showing it sets that value to 2, so later runs fall
 * through to hiding and badge updates. The pointer is placed by summing measured tab widths into
 * its start margin. The overlay is revealed 500 ms later.
 */
package app.guest.dashboard

import android.view.View
import android.view.ViewGroup
import app.base.BaseActivity
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.elsanix.brilator.mil.activity.MILDetectorActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import org.tensorflow.lite.Interpreter

// For GuestDashboardActivity & MILDetectorActivity
class TabLayoutUpdater : Runnable { // 0 = Utility Tab, 1 = Shop@Home Tab, 2 = MIL Detector

    /**
     * Set to 0 for the utility tab or 1 for Shop@Home by the caller, while the MIL detector
     * constructor always sets 2.
     */
    private val type: Int
    /**
     * Stored as BaseActivity and cast back in run, so the type must match the class of the
     * activity passed in.
     */
    private val activity: BaseActivity
    private val selected: Boolean

    constructor(type: Int, activity: GuestDashboardActivity, selected: Boolean) {
        this.type = type
        this.activity = activity
        this.selected = selected
    }

    constructor(activity: MILDetectorActivity, selected: Boolean) {
        this.type = 2
        this.activity = activity
        this.selected = selected
    }

    override fun run() {
        when (type) {
            0 -> { // UTILITY TAB
                val dashboardActivity = (activity as GuestDashboardActivity)
                // SHOW UTILITY TAB INFORMATIONAL BANNER POPUP
                if (selected && NissanApplication.instance?.canShowSnackbar == 1) {
                    BaseActivity.hideKeyboard(dashboardActivity)
                    // DISABLE SNACKBAR ONCE UTILITY TAB BANNER HAS BEEN DISPLAYED
                    NissanApplication.instance?.canShowSnackbar = 2
                    // Stores 2 for the utility banner; the Shop@Home branch stores 4.
                    NissanApplication.instance?.dashboardInfoPopupPosition = 2

                    dashboardActivity.binding.overlay.postDelayed(BannerRevealTask(dashboardActivity, 1), 500)
                    dashboardActivity.binding.utilityPointer.visibility = View.VISIBLE
                    dashboardActivity.binding.shopAtHomePointer.visibility = View.GONE

                    // The cast needs the pointer's parent to use margin layout params, or it
                    // throws. Assigning the params back later applies the new margin.
                    val layoutParams = dashboardActivity.binding.utilityPointer.layoutParams
                    dashboardActivity.layoutParams = layoutParams as ViewGroup.MarginLayoutParams

                    // These widths are 0 until layout has run, which would put the pointer at the
                    // start edge.
                    val homeTabWidth = dashboardActivity.binding.root.findViewById<View>(R.id.homeTab).width
                    val utilityTabWidth = dashboardActivity.binding.root.findViewById<View>(R.id.utilityTab).width

                    // Despite its name this is a divisor: compact or medium bars point a tenth of
                    // the way into the utility tab, others to its middle.
                    val rightMargin = if (GuestDashboardActivity.mainViewModel?.isCompactTabBar?.value == true ||
                        GuestDashboardActivity.mainViewModel?.isMediumTabBar?.value == true
                    ) 10 else 2

                    // Example: with home at 200 px and utility at 180 px, the normal bar gives 200
                    // + 90 = 290, and compact or medium gives 200 + 18 = 218.
                    dashboardActivity.layoutParams.marginStart = (homeTabWidth + (utilityTabWidth / rightMargin))
                    dashboardActivity.binding.utilityPointer.layoutParams = dashboardActivity.layoutParams

                    dashboardActivity.binding.infoPopupButton.setOnClickListener(TabClickListener(0, dashboardActivity, selected))
                } else {
                    // HIDE BANNER POPUP VIEWS WHEN SNACKBAR STATE IS NOT 2
                    if (NissanApplication.instance?.canShowSnackbar != 2) {
                        // When the value is already 2 the overlay and pointer are left as they
                        // are, so a shown banner stays until TabClickListener hides the overlay.
                        dashboardActivity.binding.overlay.visibility = View.GONE
                        dashboardActivity.binding.utilityPointer.visibility = View.GONE
                    }

                    // Without a banner only the tab's new-feature badge follows, as on the owner
                    // dashboard; the shown page stays.
                    dashboardActivity.setBadge(R.id.utilityTab, selected)
                }
            }
            1 -> { // SHOP@HOME TAB
                val dashboardActivity = (activity as GuestDashboardActivity)
                // SHOW SHOP@HOME TAB INFORMATIONAL BANNER POPUP
                if (selected && NissanApplication.instance?.canShowSnackbar == 1) {
                    BaseActivity.hideKeyboard(dashboardActivity)
                    // DISABLE SNACKBAR ONCE THIS BANNER HAS BEEN DISPLAYED
                    NissanApplication.instance?.canShowSnackbar = 2
                    NissanApplication.instance?.dashboardInfoPopupPosition = 4

                    dashboardActivity.binding.overlay.postDelayed(BannerRevealTask(dashboardActivity, 0), 500)
                    dashboardActivity.binding.shopAtHomePointer.visibility = View.VISIBLE
                    dashboardActivity.binding.utilityPointer.visibility = View.GONE

                    val layoutParams = dashboardActivity.binding.shopAtHomePointer.layoutParams
                    dashboardActivity.layoutParams = layoutParams as ViewGroup.MarginLayoutParams

                    val homeTabWidth = dashboardActivity.binding.root.findViewById<View>(R.id.homeTab).width
                    val utilityTabWidth = dashboardActivity.binding.root.findViewById<View>(R.id.utilityTab).width
                    val shopAtHomeTabWidth = dashboardActivity.binding.root.findViewById<View>(R.id.shopAtHomeTab).width
                    // Running sum of the first three tab widths, which is the end of the Shop@Home
                    // tab rather than a single tab's width.
                    val shopAtHomeTabWidth2 = (homeTabWidth + utilityTabWidth) + shopAtHomeTabWidth

                    // Compact adds half the Shop@Home width, medium adds that width divided by
                    // 1.5, and others add the full width. Example: with widths 200, 180 and 160
                    // the base is 540, so compact gives 620, medium 540 + 106 = 646, and normal
                    // 700.
                    val marginStart = if (GuestDashboardActivity.mainViewModel?.isCompactTabBar?.value == true) {
                        (shopAtHomeTabWidth2 + dashboardActivity.binding.root.findViewById<View>(R.id.shopAtHomeTab).width / 2)
                    } else if (GuestDashboardActivity.mainViewModel?.isMediumTabBar?.value == true) {
                        (shopAtHomeTabWidth2 + (dashboardActivity.binding.root.findViewById<View>(R.id.shopAtHomeTab).width / 1.5).toInt())
                    } else {
                        (shopAtHomeTabWidth2 + dashboardActivity.binding.root.findViewById<View>(R.id.shopAtHomeTab).width)
                    }

                    dashboardActivity.layoutParams.marginStart = marginStart
                    dashboardActivity.binding.shopAtHomePointer.layoutParams = dashboardActivity.layoutParams

                    dashboardActivity.binding.infoPopupButton.setOnClickListener(TabClickListener(1, dashboardActivity, selected))
                } else {
                    // HIDE BANNER POPUP VIEWS WHEN SNACKBAR STATE IS NOT 2
                    if (NissanApplication.instance?.canShowSnackbar != 2) {
                        dashboardActivity.binding.overlay.visibility = View.GONE
                        dashboardActivity.binding.shopAtHomePointer.visibility = View.GONE
                    }

                    dashboardActivity.setBadge(R.id.shopAtHomeTab, selected)
                }
            }
            else -> { // MIL DETECTOR: RECREATE INTERPRETER WITH THE UPDATED OPTION
                val classifier = (activity as MILDetectorActivity).classifier
                // The interpreter is rebuilt only if one already exists; otherwise the NNAPI
                // option is left unchanged too.
                if (classifier.tflite != null) {
                    classifier.tfliteOptions.setUseNNAPI(selected)
                    classifier.tflite?.close()
                    classifier.tflite = Interpreter(classifier.tfliteModel, classifier.tfliteOptions)
                }
            }
        }
    }
}
