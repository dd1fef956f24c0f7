/*
 * Lets the user drag the button by keeping, from the touch down, the offset between the button's
 * position and the raw finger position, and clamps each move to the parent's bounds. On lift, a
 * finger that moved less than the system touch slop on both axes counts as a click.
 */
package com.elsanix.brilator.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import kotlin.math.abs

/** Extended floating button the user can drag inside its parent; a touch without a drag is a click. */
class MovableFAB(context: Context, attrs: AttributeSet?) : ExtendedFloatingActionButton(context, attrs) {
    private var downX = 0f
    private var downY = 0f
    private var offsetX = 0f
    private var offsetY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a View parent there are no bounds to clamp to, so the default button handling
        // applies.
        val parent = parent as? View ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX; downY = event.rawY
                // Raw screen coordinates are used because the button itself moves during the drag,
                // and event.x would be measured from the moving button.
                offsetX = x - downX; offsetY = y - downY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // A 1080 px wide parent and a 200 px wide button keep x within 0 to 880.
                x = (event.rawX + offsetX).coerceIn(0f, (parent.width - width).toFloat())
                y = (event.rawY + offsetY).coerceIn(0f, (parent.height - height).toFloat())
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Only the distance from down to up is measured, so a drag that ends near its
                // start also clicks.
                if (abs(event.rawX - downX) < touchSlop && abs(event.rawY - downY) < touchSlop) performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private val touchSlop = android.view.ViewConfiguration.get(context).scaledTouchSlop
}
