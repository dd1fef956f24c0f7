/*
 * Reads the bundled tutorial_config.json, finds the tutorial entry whose pageCode matches the
 * deep-link tag from the launching intent, and shows that entry's pages in a ViewPager with a row
 * of dot indicators. If nothing matches or the entry has no pages, it passes the tag to
 * DeeplinkHandler and never sets a layout. Page taps step forward through the pages. Continue,
 * skip, a tap on the last page and back all open a dashboard chosen by the stored customer type.
 */
package com.elsanix.brilator.login.activity

import app.config.DeeplinkHandler
import app.adapter3.ContentPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.elsanix.brilator.login.model.TutorialConfigFCMData
import com.elsanix.brilator.login.model.TutorialPageConfig
import com.elsanix.brilator.login.model.TutorialPageData
import com.brilator.turkey.R
import com.squareup.moshi.internal.Util
import app.databinding.ViewPagerBinding
import app.dispatch.ViewPagerPageChangeHandler
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import app.payment2.ActionRunnable
import viewholder.AdvisorListener
import app.pincode.SafetySecurityViewModel

class SafetySecurityActivity : BaseActivity(), AdvisorListener {
    private var deepLinkTag: String = ""

    lateinit var viewModel: SafetySecurityViewModel

    lateinit var binding: ViewPagerBinding
    lateinit var adapter: ContentPagerAdapter

    private val pageChangeCallback = ViewPagerPageChangeHandler(this, 4)

    var dotCount = 0
    lateinit var dots: Array<ImageView?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same tag does two jobs: it selects the tutorial entry, and it is the deep link used
        // when no entry fits.
        deepLinkTag = intent?.getStringExtra("tutorial_to_next_navigation_deep_link_tag")!!
        viewModel = ViewModelProvider(this)[SafetySecurityViewModel::class.java]

        val targetPageCode = deepLinkTag
        // An IOException gives null, which the check below treats the same as an empty file.
        val configs: String? = try {
            val assetManager = assets
            val `is`: InputStream = assetManager.open("tutorial_config.json")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            String(buffer, charset = Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }

        // The pageCode match is case-sensitive because ignoreCase is false, so a tag "Safety" does
        // not match "safety". If codes repeat, the first entry wins. A parse exception gives null
        // and leads to the deep-link fallback.
        val pageConfiguration: TutorialPageConfig? = if (configs.isNullOrEmpty()) null else {
            try {
                val data: TutorialConfigFCMData? = dialogHelper
                    ?.adapter<TutorialConfigFCMData>(TutorialConfigFCMData::class.java, Util.NO_ANNOTATIONS, null)
                    ?.fromJson(configs)
                data?.tutorialPageConfig?.firstOrNull { it.pageCode.equals(targetPageCode, false) }
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }
        // On this path binding, adapter and dots are never set. Only the else branch prepares what
        // onItemClick uses.
        if (pageConfiguration == null || pageConfiguration.pageData.isNullOrEmpty()) {
            DeeplinkHandler(this).handleDeeplink(deepLinkTag)
        } else {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_safety_security)
            binding.lifecycleOwner = this
            binding.setViewModel(viewModel)
            adapter = ContentPagerAdapter(WeakReference(this), this)

            val listData: List<TutorialPageData>? = pageConfiguration.pageData
            viewModel.items.value = listData?.toMutableList()

            binding.container.removeAllViews()
            // The adapter is detached before updateAdvisors and attached again afterwards, so the
            // pager binds to an adapter that already holds the pages.
            if (binding.viewPager.adapter != null) {
                binding.viewPager.adapter = null
            }
            viewModel.items.value?.let {
                adapter.updateAdvisors(it)
            }
            if (binding.viewPager.adapter == null) {
                binding.viewPager.adapter = adapter
            }

            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
            // The limit equals the page count, so every page stays alive. With 4 pages the limit
            // is 4.
            binding.viewPager.offscreenPageLimit = viewModel.items.value!!.size
            binding.viewPager.currentItem = INITIAL_INDEX
            binding.viewPager.post(ActionRunnable(this, 3))

            //Dots Indicators
            dotCount = viewModel.items.value!!.size
            // The array has one slot per page, and every dot starts with the unselected drawable.
            dots = arrayOfNulls(dotCount)

            for (i  in 0 until dotCount) {
                dots[i] = ImageView(this)
                dots[i]?.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.unselected_indicator))
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // These margins are raw pixels, 8 on the left and right, not dp.
                params.setMargins(8, 0, 8, 0)
                binding.container.addView(dots[i], params)
            }
        }

        // The landing state is tracked on both paths, including after the deep-link fallback.
        val adobeTracker = NissanApplication.getInstance()?.adobeTracker
        adobeTracker?.trackState("Tutorial_Landing")

    }

    /** A tap on a page moves to the next one; on the last page it continues to the dashboard. */
    override fun onItemClick(position: Int) {
        // With 3 pages, a tap at position 1 moves to position 2. A tap at position 2 fails the
        // check (3 < 3) and continues to the dashboard.
        if (position + 1 < dotCount) binding.viewPager.currentItem = position + 1
        else onContinueClick(binding.button)
    }

    /**
     * Unlike continue and skip, back starts the dashboard without calling finish.
     */
    override fun onBackPressed() {
        navigateToDashboardFromSplash()
    }
    /**
     * Continue and skip differ only in the page name they track.
     */
    fun onContinueClick(view: View) {
        val adobeTracker = NissanApplication.getInstance()?.adobeTracker
        adobeTracker?.trackPage("Tutorial_Landing_Continue", "TUTORIAL")
        navigateToDashboardFromSplash()
        finish()
    }

    fun onSkipClick(view: View) {
        val adobeTracker = NissanApplication.getInstance()?.adobeTracker
        adobeTracker?.trackPage("Tutorial_Landing_Skip", "TUTORIAL")
        navigateToDashboardFromSplash()
        finish()
    }

    // Customer type 3 is sent to the guest dashboard, everyone else to the owner dashboard
    fun navigateToDashboardFromSplash() {
        val userData: UserData? = NissanApplication.getInstance()?.preferences?.userData
        val customerType = userData?.customerType
        // A null userData or a null customerType also goes to the owner dashboard.
        val intent = if (userData != null && (customerType != null && customerType == 3)) {
            Intent(this, GuestDashboardActivity::class.java)
        } else {
            Intent(this, OwnerDashboardActivity::class.java)
        }
        // The from_splash extra is set on either dashboard intent.
        intent.putExtra("from_splash", true)
        startActivityChecked(intent, false)
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
