/*
 * Runs periodic and deferred work for several screens, choosing the work by the integer kind. Most
 * kinds keep themselves running by removing this same instance from a Handler and then posting it
 * again, so only one copy waits in that queue. The chain stops when a kind returns without posting
 * again. The auto-scroll kind instead posts itself again on every animation frame until its
 * listener stops scrolling.
 */
package app.parking.location

import android.os.SystemClock
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import app.dispatch2.AutoScrollListener
import app.campaign.GuestHomeFragment
import app.carstatus.CarStatusFragment
import app.carstatus.HealthStatusFragment
import com.elsanix.brilator.parking.activity.ParkingLocationActivity
import app.dashboard.cards.HomeFragment
import androidx.lifecycle.d

/** Runs one of several deferred tasks on [target], selected by [type]. */
class DispatchRunnable(val target: Any, val type: Int) : Runnable {
  override fun run() {
    when (type) {
      0 -> {
        val activity = target as ParkingLocationActivity
        if (activity.viewModel != null && activity.binding != null && !activity.isDestroyed) {
          // This is cleared first so the later post is the only pending copy. If vinDetails is
          // null or the car is not connected, the method returns without posting again and the
          // polling stops.
          activity.refreshHandler.removeCallbacks(this)
          if (activity.viewModel?.vinDetails != null) {
            val connectedCar: Boolean = activity.viewModel?.vinDetails?.isConnectedCar() ?: false
            if (connectedCar) {
              // focusLocations runs only when d() on followCurrentLocation is true, but the
              // location fetch happens either way.
              if (activity.viewModel?.followCurrentLocation?.d() == true) {
                activity.focusLocations()
              }
              activity.viewModel?.isVehicleRefreshCall = true
              activity.viewModel?.fetchConnectedLocation()
              activity.refreshHandler.postDelayed(this, activity.refreshDelayMillis)
            }
          }
        }
      }
      1 -> {
        val helper = target as AutoScrollListener
        // Once scrolling is false, the frame loop ends here without posting again.
        if (!helper.scrolling) {
          return
        }

        val needsStart = helper.active
        val scroller = helper.state
        // On the first frame after activation, the scroller timing resets to now. A stopTime of -1
        // means no stop has been requested, and deltaTime is seeded so the first delta is measured
        // from this moment.
        if (needsStart) {
          helper.active = false
          val now = AnimationUtils.currentAnimationTimeMillis()
          scroller.startTime = now
          scroller.stopTime = -1L
          scroller.deltaTime = now
          scroller.stopValue = 0.5f
        }

        // The loop stops when a stop time is set and its ramp-down has fully elapsed, or when
        // shouldStartScroll is false. Clearing scrolling makes later runs return at the first
        // check.
        if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.effectiveRampDown || !helper.shouldStartScroll()) {
          helper.scrolling = false
          return
        }

        val needsCancel = helper.pressed
        val view = helper.view
        // A single synthetic ACTION_CANCEL is sent so the view drops the touch sequence it was
        // tracking, and the event is then recycled.
        if (needsCancel) {
          helper.pressed = false
          val uptimeMillis = SystemClock.uptimeMillis()
          val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
          view.onTouchEvent(event)
          event.recycle()
        }

        if (scroller.deltaTime == 0L) throw RuntimeException("Cannot compute scroll delta before calling start()")

        val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
        val value = scroller.getValueAt(currentAnimationTimeMillis)
        val timePassed = currentAnimationTimeMillis - scroller.deltaTime
        scroller.deltaTime = currentAnimationTimeMillis
        // The distance is elapsed ms × 4v(1−v) × targetVelocityY, where v is the scroller value
        // for now. The factor peaks at 1 when v is 0.5. For example, 16 ms at v=0.5 with a
        // velocity of 0.5 gives 8, and toInt truncates any fraction.
        val dragTo = (timePassed * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocityY).toInt()
        helper.scrollInDirection(dragTo)
        // Posting again for the next animation frame is what keeps the scroll going.
        androidx.core.view.ViewCompat.postOnAnimation(view, this)
      }
      // Kinds 2-4 were Adobe MobileCore extension internals, 5 androidx ViewPager's private end-scroll runnable.
      6 -> {
        val fragment = target as GuestHomeFragment
        val list = fragment.viewModel?.campaigns as List<*>?
        if (list != null) {
          // Needs more than one card. The index resets to 0 once it reaches the last page,
          // otherwise it advances by one.
          val size = (fragment.viewModel?.campaigns as List<*>?)?.size ?: 0
          // With three campaigns, index 2 equals count−1 and wraps to 0, while index 0 or 1
          // advances by one.
          if (size > 1) {
            val index = fragment.retryCount
            val count = (fragment.viewModel?.campaigns as List<*>?)?.size ?: -1
            if (index >= count - 1) {
              fragment.retryCount = 0
            } else {
              fragment.retryCount++
            }
            if (fragment.retryCount <= (fragment.binding.pager.adapter?.itemCount ?: 0)) {
              fragment.binding.pager.currentItem = fragment.retryCount
            }
          }
        }
        // This is posted again even when the list is null or has only one item, so the rotation
        // keeps checking.
        fragment.handler.let {
          it.removeCallbacks(this)
          it.postDelayed(this, fragment.refreshIntervalMs)
        }
      }
      // Kinds 7-15 were private runnables of androidx activity, biometric, customview, databinding, lifecycle,
      // viewpager, viewpager2, Glide RequestManager and appcompat ToolbarActionBar.
      16 -> {
        val fragment = target as CarStatusFragment
        // This polls vehicle status every refreshIntervalMs. The post comes after the fetch, so an
        // exception thrown by the fetch ends the chain.
        fragment.handler.removeCallbacks(this)
        fragment.getViewModel().fetchVehicleStatus()
        fragment.handler.postDelayed(this, fragment.refreshIntervalMs)
      }
      17 -> {
        // This uses the same polling as kind 16. A null viewModel skips the fetch, but the timer
        // still posts again.
        val fragment = target as HealthStatusFragment
        fragment.handler.removeCallbacks(this)
        fragment.viewModel?.fetchVehicleHealthStatus()
        fragment.handler.postDelayed(this, fragment.refreshDelayMillis)
      }
      // Kind 18 named an RSAFragment and RSAActivity.onFragmentReady that exist nowhere; nothing constructs it.
      // Kinds 19-21 were private runnables of Room InvalidationTracker, Glide ActiveResources and androidx.work Worker.
      else -> {
        // Every kind not matched above ends here. It repeats the campaign rotation for the
        // reminder tiles.
        val fragment = target as HomeFragment
        val list = fragment.viewModel?.reminderItems as List<*>?
        if (list != null) {
          val size = (fragment.viewModel?.reminderItems as List<*>?)?.size ?: 0
          if (size > 1) {
            val index = fragment.currentTileIndex
            val count = (fragment.viewModel?.reminderItems as List<*>?)?.size ?: -1
            if (index >= count - 1) {
              fragment.currentTileIndex = 0
            } else {
              fragment.currentTileIndex++
            }
            if (fragment.currentTileIndex <= (fragment.binding.dynamicViewPager.adapter?.itemCount ?: 0)) {
              fragment.binding.dynamicViewPager.currentItem = fragment.currentTileIndex
            }
          }
        }
        fragment.handler.let {
          it.removeCallbacks(this)
          it.postDelayed(this, fragment.scrollDelay)
        }
      }
    }
  }

}
