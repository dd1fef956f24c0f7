/*
 * Scrolls a horizontal scroll view to its right end with smooth scrolling turned on. As a Runnable
 * it can be posted to the view's queue, so that fullScroll runs after layout has set the content
 * width.
 */
package app.booking.ui

import android.view.View
import android.widget.HorizontalScrollView
import app.config.CarImageConfigHolder
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.utils.AppUtils

/**
 * Every mode, 0 or any other value, has the same effect.
 */
class ScrollToEndRunnable(val scrollView: HorizontalScrollView, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Smooth scrolling is turned on first so that fullScroll animates instead of
                // jumping.
                scrollView.isSmoothScrollingEnabled = true
                val config: CarImageConfigRes? = CarImageConfigHolder.config
                AppUtils
                // FOCUS_RIGHT scrolls to the right edge and also moves focus to the rightmost
                // focusable child, if there is one.
                scrollView.fullScroll(View.FOCUS_RIGHT)
            }
            else -> {
                scrollView.isSmoothScrollingEnabled = true
                val config: CarImageConfigRes? = CarImageConfigHolder.config
                AppUtils
                scrollView.fullScroll(View.FOCUS_RIGHT)
            }
        }
    }
}
