package app.parking.location

import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.appcompat.view.menu.MenuBuilder
import androidx.biometric.A_2
import androidx.core.view.K_2
import androidx.databinding.w_2
import androidx.lifecycle.B
import androidx.viewpager.widget.ViewPager
import app.dispatch2.AutoScrollListener
import androidx.work.Worker
import campaign.CampaignFragment
import carstatus.CarStatusDetailFragment
import app.carstatus.CarStatusFragment
import com.bumptech.glide.n_2
import com.elsanix.brilator.parking.activity.ParkingLocationActivity
import com.elsanix.brilator.rsa.activity.RSAActivity
import com.elsanix.brilator.utils.pdfview.VerticalViewPager
import f.T_2
import app.dashboard.cards.HomeFragment
import data.sessions.i_2
import java.lang.ref.ReferenceQueue
import rsa.RSAFragment
import androidx.lifecycle.d
import androidx.lifecycle.k

/** Runs one of several deferred tasks on [target], selected by [type]. */
class DispatchRunnable(val target: Any, val type: Int) : Runnable {
  /**
   * Gathers the ids in column 0 of rows flagged invalidated = 1. The cursor is closed even if
   * reading throws.
   */
  fun collectInvalidatedTableIds(): Set<Int> {
    val tracker = target as i_2
    val invalidatedTableIds = buildSet {
      tracker.a_3.l(T6.v_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 1), null).use { cursor ->
        while (cursor.moveToNext()) {
          add(cursor.getInt(0))
        }
      }
    }

    // tracker.h is needed only when at least one id was found. If it is null here, checkNotNull
    // throws IllegalStateException.
    if (invalidatedTableIds.isNotEmpty()) {
      checkNotNull(tracker.h)
      val statement = requireNotNull(tracker.h)
      statement.x()
    }
    return invalidatedTableIds
  }

  override fun run() {
    when (type) {
      0 -> {
        val activity = target as ParkingLocationActivity
        if (activity.viewModel != null && activity.binding != null && !activity.isDestroyed) {
          // Removing this runnable before reposting keeps a single poll pending. Polling stops
          // once the car is not connected, vinDetails is null or the activity is gone.
          activity.refreshHandler.removeCallbacks(this)
          if (activity.viewModel?.vinDetails != null) {
            val connectedCar: Boolean = activity.viewModel?.vinDetails?.isConnectedCar() ?: false
            if (connectedCar) {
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
        // q acts as the running flag. When it is cleared, later runs return at once.
        if (!helper.scrolling) {
          return
        }

        val needsStart = helper.active
        val scroller = helper.state
        // The first run after n is set stamps the current time into e and f and resets g to -1.
        if (needsStart) {
          helper.active = false
          val now = AnimationUtils.currentAnimationTimeMillis()
          scroller.startTime = now
          scroller.stopTime = -1L
          scroller.deltaTime = now
          scroller.stopValue = 0.5f
        }

        // Stops once g is set and more than g + i ms have passed, or when helper.g() returns
        // false.
        if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.effectiveRampDown || !helper.shouldStartScroll()) {
          helper.scrolling = false
          return
        }

        val needsCancel = helper.pressed
        val view = helper.view
        // A synthetic ACTION_CANCEL is sent once, and the event is recycled after use.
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
        // 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5. With v = 0.5, 16 ms
        // elapsed and d = 2, dragTo = 16 × 1 × 2 = 32.
        val dragTo = (timePassed * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocityY).toInt()
        helper.scrollInDirection(dragTo)
        androidx.core.view.ViewCompat.postOnAnimation(view, this)
      }
      2 -> {
        val callback = target as (Q0.k_2) -> Unit
        callback.invoke(Q0.k_2.DuplicateExtensionName)
      }
      3 -> {
        val callback = target as () -> Unit
        callback.invoke()
      }
      4 -> {
        val container = target as Q0.l_2
        val extension = container.f
        if (extension != null) {
          // Errors from the extension are ignored, so the unregister is still logged.
          try {
            extension.f()
          } catch (ex: Exception) {
          }
        }
        Y0.h_2.a("MobileCore", container.i(), "Extension unregistered")
      }
      5 -> {
        val pager = target as VerticalViewPager
        VerticalViewPager.resetScrollState(pager)
        pager.populate()
      }
      6 -> {
        val fragment = target as CampaignFragment
        val list = fragment.campaignViewModel?.cardList?.d() as List<*>?
        if (list != null) {
          // Needs more than one card. The index resets to 0 once it reaches the list size,
          // otherwise it advances by one.
          val size = (fragment.campaignViewModel?.cardList?.d() as List<*>?)?.size ?: 0
          if (size > 1) {
            val index = fragment.currentCardIndex
            val count = (fragment.campaignViewModel?.cardList?.d() as List<*>?)?.size ?: -1
            if (index >= count) {
              fragment.currentCardIndex = 0
            } else {
              fragment.currentCardIndex++
            }
            if (fragment.currentCardIndex <= (fragment.binding.cardsPager.adapter?.itemCount ?: 0)) {
              fragment.binding.cardsPager.currentItem = fragment.currentCardIndex
            }
          }
        }
        // Reschedules even when the list is null or too short, so auto-scroll resumes once cards
        // arrive.
        fragment.autoScrollHandler?.let {
          it.removeCallbacks(this)
          it.postDelayed(this, fragment.cardScrollInterval)
        }
      }
      7 -> {
        try {
          androidx.activity.j_2.`access$001`(target as androidx.activity.j_2)
        } catch (e: IllegalStateException) {
          // Only the onSaveInstanceState state error is swallowed. Any other IllegalStateException
          // is rethrown.
          if (!TextUtils.equals(e.message, "Can not perform this action after onSaveInstanceState")) {
            throw e
          }
        }
      }
      8 -> {
        val fragment = target as A_2
        val context = fragment.context
        if (context == null) {
          Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.")
          return
        }
        fragment.c.f(1)
        fragment.c.e(context.getString(androidx.biometric.R.string.fingerprint_dialog_touch_sensor))
      }
      9 -> {
        (target as androidx.customview.widget.g).n(0)
      }
      10 -> {
        val binding = target as w_2
        // The pending-rebind flag is cleared under the lock on this runnable.
        synchronized(this) {
          binding.mPendingRebind = false
        }
        w_2.`_access$300`()
        // Removing before adding keeps the reattach listener registered only once while detached.
        if (!binding.mRoot.isAttachedToWindow) {
          // Don't execute the pending bindings until the View has attached.
          binding.mRoot.removeOnAttachStateChangeListener(w_2.ROOT_REATTACHED_LISTENER)
          binding.mRoot.addOnAttachStateChangeListener(w_2.ROOT_REATTACHED_LISTENER)
        } else {
          binding.executePendingBindings()
        }
      }
      11 -> {
        val liveData = target as B<Any?>
        var newValue: Any?
        synchronized(liveData.a) {
          newValue = liveData.f
          liveData.f = B.k_3
        }
        liveData.k(newValue)
      }
      12 -> {
        val pager = target as ViewPager
        pager.setScrollState(ViewPager.SCROLL_STATE_IDLE)
        pager.populate()
      }
      13 -> {
        val adapter = target as androidx.viewpager2.adapter.c_2
        adapter.g = false
        adapter.d()
      }
      14 -> {
        val manager = target as n_2
        manager.c.a(manager)
      }
      15 -> {
        val actionBar = target as T_2
        val callback = actionBar.b
        val menu = actionBar.r()
        val builder = menu as? MenuBuilder
        // Item-change dispatch is paused while the menu is rebuilt. finally resumes it even if a
        // callback throws. If either create or prepare returns false, the menu is left empty.
        builder?.stopDispatchingItemsChanged()
        try {
          menu.clear()
          if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
            || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
          ) {
            menu.clear()
          }
        } finally {
          builder?.startDispatchingItemsChanged()
        }
      }
      16 -> {
        val fragment = target as CarStatusFragment
        // Removing first keeps one refresh pending before the next one is posted.
        fragment.refreshHandler.removeCallbacks(this)
        fragment.getStatusViewModel().refreshStatus()
        fragment.refreshHandler.postDelayed(this, fragment.refreshInterval)
      }
      17 -> {
        val fragment = target as CarStatusDetailFragment
        fragment.detailRefreshHandler.removeCallbacks(this)
        fragment.detailViewModel?.refreshDetails()
        fragment.detailRefreshHandler.postDelayed(this, fragment.detailRefreshInterval)
      }
      18 -> {
        val fragment = target as RSAFragment
        if (fragment.activity != null && fragment.activity is RSAActivity) {
          (fragment.activity as RSAActivity).onFragmentReady()
        }
      }
      19 -> {
        val tracker = target as i_2
        val lock = tracker.a_3.i.readLock()
        lock.lock()
        // The read lock is held for the whole sync and released in finally, including on the early
        // return. compareAndSet lets only one run consume the pending flag.
        val tablesToRefresh: Set<Int> = try {
          if (tracker.c() && tracker.f.compareAndSet(true, false)
            && !tracker.a_3.g().writableDatabase.U()
          ) {
            val writableDb = tracker.a_3.g().writableDatabase
            writableDb.x()
            try {
              val tableIds = collectInvalidatedTableIds()
              writableDb.Z()
              tableIds
            } finally {
              writableDb.R()
            }
          } else {
            return
          }
        } catch (illegalStateException: IllegalStateException) {
          // A closed or failing database gives an empty set, so no observers are notified.
          Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", illegalStateException)
          emptySet()
        } catch (sqLiteException: SQLiteException) {
          Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", sqLiteException)
          emptySet()
        } finally {
          lock.unlock()
        }

        if (tablesToRefresh.isNotEmpty()) {
          // Observers are notified under tracker.k only after the read lock is released.
          synchronized(tracker.k) {
            for (entry in tracker.k) {
              ((entry as Map.Entry<*, *>).value as i0.g).a(tablesToRefresh)
            }
          }
        }
      }
      20 -> {
        val resources = target as H0.i_2
        // Never returns. An interrupt is re-asserted and the loop keeps draining the reference
        // queue.
        while (true) {
          try {
            while (true) {
              resources.d((resources.c as ReferenceQueue<*>).remove() as q1.b_2)
            }
          } catch (x: InterruptedException) {
            Thread.currentThread().interrupt()
          }
        }
      }
      21 -> {
        val worker = target as Worker
        try {
          // Any Throwable from g() is passed to e.j instead of propagating.
          val result = worker.g()
          worker.e.i(result)
        } catch (throwable: Throwable) {
          worker.e.j(throwable)
        }
      }
      else -> {
        // Same wrap-around and rescheduling rules as the campaign cards, applied to home tiles.
        val fragment = target as HomeFragment
        val list = fragment.homeViewModel?.tileList?.d() as List<*>?
        if (list != null) {
          val size = (fragment.homeViewModel?.tileList?.d() as List<*>?)?.size ?: 0
          if (size > 1) {
            val index = fragment.currentTileIndex
            val count = (fragment.homeViewModel?.tileList?.d() as List<*>?)?.size ?: -1
            if (index >= count) {
              fragment.currentTileIndex = 0
            } else {
              fragment.currentTileIndex++
            }
            if (fragment.currentTileIndex <= (fragment.binding.tilesPager.adapter?.itemCount ?: 0)) {
              fragment.binding.tilesPager.currentItem = fragment.currentTileIndex
            }
          }
        }
        fragment.tileScrollHandler?.let {
          it.removeCallbacks(this)
          it.postDelayed(this, fragment.tileScrollInterval)
        }
      }
    }
  }

}
