/*
 * Acts as a single callback that, when mode is 0, takes shop metadata and fills the fragment's
 * category list and promotion carousel, and for any other mode turns a Boolean into showing or
 * dismissing a loading dialog. On the metadata path, the web link menus go to both the view model
 * and the category adapter. A scan for new categories sets the application's canShowSnackbar flag,
 * and a tab update is posted to the hosting dashboard activity after a delay. The promotion list
 * then gets a fresh carousel adapter on the view pager, a tab indicator and an auto-scroll task
 * that shares the page count through an IntRef.
 */
package app.shophome

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import carousel.CarouselPagerAdapter
import app.guest.dashboard.TabLayoutUpdater
import app.payment2.ActionRunnable
import app.dashboard.TabLayoutPositioner
import com.google.android.material.tabs.TabLayoutMediator
import com.elsanix.brilator.application.NissanApplication
import app.base.BaseActivity
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.elsanix.brilator.shophome.model.ShopMetaData
import com.brilator.turkey.R
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * The mode is fixed at construction and decides what kind of value invoke expects, so one class
 * serves as both the data observer and the loading-state observer.
 */
class ShopHomeCallback(private val fragment: ShopAtHomeFragment, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // A non-null argument that is not ShopMetaData fails this cast with a
                // ClassCastException; null passes through and skips both blocks below.
                val metaData = p1 as ShopMetaData?
                val application = NissanApplication.getInstance()
                val preferences = application?.preferences
                val newFeatures = preferences?.getNewFeatures()

                if (metaData?.webLinkMenu != null) {
                    val webLinkMenu = metaData.webLinkMenu
                    if (webLinkMenu != null) {
                        // The same copied list backs the view model and the adapter, so a change
                        // to one list is seen by both.
                        val menuList = ArrayList(webLinkMenu)
                        fragment.viewModel?.checked?.setValue(menuList)
                        fragment.categoryAdapter!!.apply {
                            this.items = menuList
                            notifyDataSetChanged()
                        }
                        var isNew = false
                        if (menuList.isNotEmpty()) {
                            // Look for a new category in every menu
                            for (item in menuList) {
                                // The break below leaves only the inner loop, so every menu is
                                // still visited after the first new category is found.
                                if (item != null && !item.categoryList.isNullOrEmpty()) {
                                    for (category in item.categoryList!!) {
                                        if (category != null && category.isNew == true) {
                                            // A value of 2 is never lowered back to 1 here, so a
                                            // flag already set to 2 stays 2.
                                            if (NissanApplication.getInstance()?.canShowSnackbar != 2) {
                                                NissanApplication.getInstance()?.canShowSnackbar = 1
                                            }
                                            isNew = true
                                            break
                                        }
                                    }
                                }
                            }
                            // Checking isAdded first keeps requireActivity from throwing when the
                            // fragment is detached.
                            if (fragment.isAdded && fragment.requireActivity() is OwnerDashboardActivity) {
                                // The snackbar is suppressed when the stored features match the dashboard's
                                val storedSet = newFeatures?.toSet()
                                val existingSet =
                                    NissanApplication.getInstance()?.preferences?.getOwnerDashboard()?.newFeatureList?.toSet()

                                // This runs after the scan, so it can replace a 1 set above. For
                                // example, stored [a, b] and a dashboard list [b, a] give equal
                                // sets and set 2. Two null sets also compare equal.
                                if (storedSet == existingSet) {
                                    NissanApplication.getInstance()?.canShowSnackbar = 2
                                }
                                val activity = fragment.requireActivity() as OwnerDashboardActivity

                                // The tab update runs 3000 ms later on the root view's queue and
                                // receives the isNew result from the scan.
                                activity.binding.root.postDelayed(
                                    TabLayoutPositioner(
                                        2,
                                        activity,
                                        isNew
                                    ), 3000
                                )
                            } else if (fragment.isAdded && fragment.requireActivity() is GuestDashboardActivity) {
                                // The snackbar is suppressed when the stored features match the dashboard's
                                val storedSet = newFeatures?.toSet()
                                val existingSet =
                                    NissanApplication.getInstance()?.preferences?.getGuestDashboard()?.newFeatureList?.toSet()

                                if (storedSet == existingSet) {
                                    NissanApplication.getInstance()?.canShowSnackbar = 2
                                }
                                val activity = fragment.requireActivity() as GuestDashboardActivity

                                activity.binding.root.postDelayed(
                                    TabLayoutUpdater(
                                        1,
                                        activity,
                                        isNew
                                    ), 3000
                                )
                            }
                        }
                    }
                }
                if (metaData?.promotionList != null) {
                    val promotionList = metaData.promotionList
                    // Each metadata delivery builds a new adapter, and the activity is held only
                    // through a weak reference.
                    fragment.shopData =
                        CarouselPagerAdapter(
                            WeakReference(fragment.requireActivity() as BaseActivity),
                            fragment
                        )
                    // A null promotion list leaves the item list value null instead of an empty
                    // list.
                    fragment.viewModel?.itemList?.setValue(promotionList?.let { ArrayList(it) })

                    // This is a shared holder so AutoScrollRunnable sees the page count. It stays 0
                    // when the list value is null.
                    val maxPage = Ref.IntRef()
                    if (fragment.viewModel?.itemList != null && fragment.viewModel?.itemList?.value != null) {
                        fragment.viewModel?.itemList?.value?.let {
                            // The cast assumes the stored list holds PromotionalDataModel
                            // elements. maxPage then takes the adapter's item count, so three
                            // promotions give 3.
                            fragment.shopData?.items = it as MutableList<com.elsanix.brilator.shophome.model.PromotionalDataModel>
                            maxPage.element = fragment.shopData?.items?.size ?: 0
                        }
                    }

                    // Both views stay hidden until the size checks at the end decide whether to
                    // show them.
                    fragment.binding?.viewPager?.visibility = View.GONE
                    fragment.binding?.tabLayout?.visibility = View.GONE
                    if (fragment.binding?.viewPager?.adapter != null) {
                        // Clearing the old adapter before assigning the new one makes the pager
                        // drop its old pages and bind again.
                        fragment.binding?.viewPager?.adapter = null
                    }
                    if (fragment.binding?.viewPager?.adapter == null)
                    // Set the adapter for the view pager
                        fragment.binding?.viewPager?.adapter = fragment.shopData
                    // The empty strategy gives each tab no text or icon. The !! operators throw if
                    // the binding is gone.
                    TabLayoutMediator(
                        fragment.binding?.tabLayout!!,
                        fragment.binding?.viewPager!!,
                        TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
                    ).attach()

                    // ViewPager2 rejects an offscreen page limit below 1
                    fragment.binding?.viewPager?.offscreenPageLimit =
                        maxOf(1, (fragment.viewModel?.itemList?.value as List<*>).size)
                    fragment.binding?.viewPager?.currentItem = 0
                    // The posted action runs after the pager has handled the adapter and page
                    // changes queued before it.
                    fragment.binding?.viewPager?.post(ActionRunnable(fragment, 9))

                    // The task is stored on the fragment but not started here. It reads maxPage
                    // when it runs, so it sees the count set above.
                    fragment.autoScrollTask = AutoScrollRunnable(fragment, maxPage, 0)

                    // With one promotion the pager is shown but the tabs stay hidden. With two or
                    // more, both are shown.
                    if ((fragment.viewModel?.itemList?.value as List<*>).size > 1)
                        fragment.binding?.tabLayout?.visibility = View.VISIBLE
                    if ((fragment.viewModel?.itemList?.value as List<*>).isNotEmpty())
                        fragment.binding?.viewPager?.visibility = View.VISIBLE

                }
            }

            else -> {
                // A null or false value dismisses the dialog; only true shows it, with the loading
                // text as its message.
                if (p1 as Boolean? == true) {
                    com.bumptech.glide.d_2.showProgressDialog(
                        fragment.childFragmentManager,
                        fragment.getText(R.string.loading)
                    )
                } else {
                    com.bumptech.glide.d_2.dismissProgressDialog(fragment.childFragmentManager)
                }
            }
        }
    }
}
