/*
 * Drives the fragment's view pager carousel. A type 0 instance only posts a type 1 instance onto
 * the pager's own queue. The type 1 run advances the page, wrapping to the first after the last,
 * and reschedules the fragment's autoScrollTask five seconds later.
 */
package app.shophome

import kotlin.jvm.internal.Ref

class AutoScrollRunnable(
    val fragment: ShopAtHomeFragment,
    val maxPage: Ref.IntRef,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                if (null != fragment.binding) {
                    fragment.binding?.viewPager?.post(
                        AutoScrollRunnable(
                            fragment,
                            maxPage,
                            1
                        )
                    )
                }
            }
            else -> {
                val currentPage = fragment.binding?.viewPager?.currentItem ?: 0
                // With maxPage.element of 4, page 3 wraps back to 0, and any other page steps
                // forward by one.
                if (currentPage == maxPage.element - 1) {
                    fragment.binding?.viewPager?.currentItem = 0
                } else {
                    fragment.binding?.viewPager?.currentItem = (fragment.binding?.viewPager?.currentItem ?: 0) + 1
                }
                val list: List<Any?> = fragment.viewModel?.itemList?.value!! as List<Any?>
                if (list.isNotEmpty()) {
                    fragment.viewModel?.selectedItem?.k(list[0])
                }
                // Removing the callback before posting it again leaves a single pending run.
                fragment.autoScrollTask?.let {
                    fragment.handler?.removeCallbacks(it)
                    fragment.handler?.postDelayed(it, 5000)
                }
            }
        }
    }
}
