/*
 * Listens to the guest campaign slider, with pageState choosing the role: 0 pauses and rewinds
 * videos on the pages beside the current one while scrolling, and any other value restarts the
 * host's refresh timer on each page selection. Scroll-state changes are routed to two private
 * handlers whose bodies are empty.
 */
package app.campaign

import androidx.viewpager2.widget.ViewPager2

internal class GuestSliderPageListener(
    private val host: GuestHomeFragment,
    private val pageState: Int,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(changedState: Int) {
        when (pageState) {
            0 -> onScrollDragging(changedState)
            1 -> onScrollIdle(changedState)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (pageState) {
            0 -> {
                // Stop and rewind the videos on the pages next to the current one
                try {
                    // Uses the pager's current item rather than the scrolled position, so the
                    // neighbours are those of the last settled page.
                    val currentIndex = host.binding.sidePager.currentItem
                    val fragmentCache = host.guestSliderAdapter.fragmentCache as HashMap<Int, *>
                    // Entries are looked up by position key. For current item 2, entries 1 and 3
                    // are stopped; at item 0, the > -1 check skips the lower neighbour.
                    if (fragmentCache.size > currentIndex + 1) {
                        (fragmentCache[currentIndex + 1]!! as CampaignSlideFragment).videoPlayer?.player?.apply {
                            playWhenReady = false
                            seekTo(0)
                        }
                    }
                    if (fragmentCache.size > currentIndex - 1 && currentIndex - 1 > -1) {
                        (fragmentCache[currentIndex - 1]!! as CampaignSlideFragment).videoPlayer?.player?.apply {
                            playWhenReady = false
                            seekTo(0)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, such as a missing entry or another fragment type, is printed,
                    // and scrolling carries on.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (pageState) {
            0 -> {
            }
            else -> {
                host.retryCount = position
                host.handler?.let {
                    // Removing the pending run first keeps one refresh queued and restarts the
                    // full refreshIntervalMs from the latest selection.
                    it.removeCallbacks(host.refreshRunnable)
                    it.postDelayed(host.refreshRunnable, host.refreshIntervalMs)
                }
            }
        }
    }

    private fun onScrollIdle(position: Int) {
    }

    private fun onScrollDragging(position: Int) {
    }

}
