package swiperefresh

import android.view.animation.Animation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dashboard.cards.HomeFragment
import com.elsanix.brilator.application.NissanApplication

class SwipeRefreshAnimationListener(val layout: SwipeRefreshLayout?, val mode: Int) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        when (mode) {
            0 -> {
                // layout must be non-null here and in the other branch, because !! throws
                // otherwise.
                val swipeLayout = layout!!
                if (swipeLayout.c) {
                    swipeLayout.D.setAlpha(255)
                    swipeLayout.D.start()
                    if (swipeLayout.I) {
                        val listener = swipeLayout.b
                        if (listener != null) {
                            // The listener b must be a HomeFragment, or the cast throws
                            // ClassCastException.
                            val fragment = listener as HomeFragment
                            // Stop the refresh indicator unless the selected car is a connected car
                            val selectedCar = NissanApplication.instance?.preferences?.selectedCar
                            // The indicator is turned off when no car is selected or
                            // isConnectedCar is false or null; only a connected car keeps it
                            // running.
                            if (selectedCar == null ||
                                NissanApplication.instance?.preferences?.selectedCar?.isConnectedCar != true
                            ) {
                                fragment.binding.swipeRefreshLayout.isRefreshing = false
                            }
                        }
                    }
                    swipeLayout.p = swipeLayout.x.top
                } else {
                    swipeLayout.f()
                }
            }
            else -> {
                val swipeLayout = layout!!
                val scaleDown = SwipeRefreshAnimation(swipeLayout, 1)
                swipeLayout.F = scaleDown
                scaleDown.duration = 150L
                val circleView = swipeLayout.x
                circleView.animationListener = null
                circleView.clearAnimation()
                swipeLayout.x.startAnimation(swipeLayout.F)
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    private fun onEndReset(animation: Animation?) {}

    private fun onStartReset(animation: Animation?) {}

    private fun onEndIdle(animation: Animation?) {}

    private fun onStartIdle(animation: Animation?) {}
}
