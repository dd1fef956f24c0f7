/*
 * Pads a view by the system bar insets and supplies tab labels, using one class that acts as an
 * insets listener, a TabLayoutMediator tab strategy and a ViewInsetsCallback. The integer mode,
 * fixed at construction, picks a branch in both onApplyWindowInsets and onConfigureTab. Every
 * insets branch computes the same systemBars() insets, and every tab branch assigns the same
 * literal, so the visible result does not depend on mode. The class holds no mutable state, so one
 * instance can be attached to several views or mediators, and its methods can be called in any
 * order.
 */
package app.base

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.splash.ViewInsetsCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elsanix.brilator.base.activity.SplashActivity
import com.elsanix.brilator.sytelio.activity.SytelioActivity
import com.elsanix.brilator.campaign.activity.CampaignDetailActivity
import com.elsanix.brilator.campaign.activity.CampaignListActivity
import com.elsanix.brilator.dashboard.activity.ViewNotificationActivity
import com.elsanix.brilator.healthstatus.activity.VehicleHealthStatusActivity
import com.elsanix.brilator.login.activity.AccessCodeActivity
import com.elsanix.brilator.login.activity.OwnerSignupActivity
import com.elsanix.brilator.login.activity.SignInActivity
import com.elsanix.brilator.login.activity.SignUpActivity
import com.elsanix.brilator.login.activity.TermsAndCondiionsActivity
import com.elsanix.brilator.login.activity.TermsViewActivity
import com.elsanix.brilator.loyaltyProgram.activity.LoyaltyRegisterActivity
import com.elsanix.brilator.mil.activity.MILLandingActivity
import com.elsanix.brilator.mil.activity.MILManualListActivity
import com.elsanix.brilator.rsa.activity.LocateManuallyActivity
import com.elsanix.brilator.rsa.activity.RSAActivity
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity
import com.elsanix.brilator.servicebooking.activity.ServiceBookingLandingActivity
import com.elsanix.brilator.servicebooking.activity.ServiceDealerActivity
import com.elsanix.brilator.servicebooking.activity.ServiceReviewActivity
import com.elsanix.brilator.servicelog.activity.ServiceLogDetailsActivity
import com.elsanix.brilator.servicelog.activity.ServiceLogListActivity

/**
 * mode is never range-checked. A value with no matching branch falls to the else branch of each
 * when, which has the same outcome as the listed branches.
 */
class WindowInsetsHandler(val mode: Int) :
    OnApplyWindowInsetsListener,
    TabLayoutMediator.TabConfigurationStrategy,
    ViewInsetsCallback {

    // Each branch reads its owning activity's static field, then pads the view by the system bar insets.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Example: with a 63 px status bar on top and a 48 px navigation bar at the bottom in
        // portrait, every branch yields left 0, top 63, right 0, bottom 48. systemBars() combines
        // the status, navigation and caption bars only, so the IME is not included and an open
        // keyboard does not change this padding.
        val insetsValues = when (mode) {
            1 -> {
                val defaultTabIndex = VehicleHealthStatusActivity.DEFAULT_TAB_INDEX
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            2 -> {
                val defaultFlag = LocateManuallyActivity.DEFAULT_FLAG
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            3 -> {
                val initialState = RSAActivity.INITIAL_STATE
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            4 -> {
                val defaultFlag = AccessCodeActivity.DEFAULT_FLAG
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            5 -> {
                val defaultFlag = OwnerSignupActivity.DEFAULT_FLAG
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            6 -> {
                val requestNone = SignInActivity.REQUEST_NONE
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            7 -> {
                val zeroValue = SignUpActivity.zeroValue
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            8 -> {
                val defaultValue = TermsAndCondiionsActivity.DEFAULT_VALUE
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            9 -> {
                val defaultValue = TermsViewActivity.DEFAULT_VALUE
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            10 -> {
                val defaultValue = SytelioActivity.defaultValue
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            11 -> {
                val initialPosition = DealerListingActivity.INITIAL_POSITION
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            13 -> {
                val value = ServiceBookingActivity.DEFAULT_VALUE
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            15 -> {
                val defaultCode = ServiceBookingLandingActivity.DEFAULT_CODE
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            18 -> {
                val zeroInt = ServiceReviewActivity.ZERO_INT
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            19 -> {
                val defaultIndex = CampaignDetailActivity.DEFAULT_INDEX
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            20 -> {
                val defaultIndex = CampaignListActivity.DEFAULT_INDEX
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            21 -> {
                val defaultCode = LoyaltyRegisterActivity.defaultCode
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            22 -> {
                val defaultValue = ServiceLogDetailsActivity.DEFAULT_VALUE
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            23 -> {
                val defaultValue = ServiceLogListActivity.DEFAULT_VALUE
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            24 -> {
                val defaultIndex = MILLandingActivity.DEFAULT_INDEX
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            25 -> {
                val defaultIndex = MILManualListActivity.DEFAULT_INDEX
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            else -> {
                val defaultValue = ViewNotificationActivity.DEFAULT_VALUE
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            }
        }

        // setPadding replaces all four existing paddings, so any padding set in the layout is
        // lost. Each insets dispatch, such as one after a rotation or a bar visibility change,
        // overwrites the previous values rather than adding to them, so repeated dispatches do not
        // pile up.
        view.setPadding(insetsValues.left, insetsValues.top, insetsValues.right, insetsValues.bottom)
        // The insets are returned unchanged rather than as WindowInsetsCompat.CONSUMED. This keeps
        // the system bar insets available to whatever handles them after this listener, such as
        // child views.
        return insets
    }

    /**
     * This always returns true with no condition, so any caller that checks the flag before using
     * the callback will always go ahead.
     */
    override val isEnabled: Boolean
        get() {
            val noFlags = SplashActivity.NO_FLAGS
            return true
        }

    /**
     * TabLayoutMediator calls this for each adapter position when it fills in the tabs. position
     * is never read, so every tab receives the same text.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (mode) {
            12 -> {
                val value = ServiceBookingActivity.DEFAULT_VALUE
                tab.text = ""
            }
            14 -> {
                tab.text = ""
            }
            16 -> {
                tab.text = ""
            }
            17 -> {
                val defaultIndex = ServiceDealerActivity.DEFAULT_INDEX
                tab.text = ""
            }
            27 -> {
                tab.text = ""
            }
            else -> {
                tab.text = ""
            }
        }
    }
}
