/*
 * Hosts one full-size wheel view and passes each picked colour to every subscribed
 * ColorPickerListener. The wheel keeps the colour as HSV with value pinned to 1, so a pick chooses
 * only hue (the angle around the centre) and saturation (the distance from it). Touches move the
 * selector and notify with fromUser true, and setInitialColor moves it in code and notifies with
 * fromUser false. The onlyUpdateOnTouchEventUp flag, read by both paths, limits notification to
 * the finger lifting and silences the notification from code.
 */
package com.elsanix.brilator.ambientlight.colorpicker

import ambient.colorpicker.ColorPickerListener
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/** The ambient light colour picker: a hue/saturation wheel; the picked colour goes to the subscribed listeners. */
class ColorPickerView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val listeners = ArrayList<ColorPickerListener>()
    /**
     * When true, drags and colour changes made in code stay silent, and listeners hear only
     * ACTION_UP.
     */
    private var onlyUpdateOnTouchEventUp = false
    var initialColor = Color.WHITE
        private set
    val colorWheel = ColorWheelView(context)

    init {
        addView(colorWheel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnlyUpdateOnTouchEventUp(onlyOnUp: Boolean) {
        onlyUpdateOnTouchEventUp = onlyOnUp
    }

    fun subscribe(listener: ColorPickerListener) {
        listeners.add(listener)
    }

    fun setInitialColor(color: Int) {
        initialColor = color
        colorWheel.setColor(color, true)
    }

    /** The wheel itself; [setColor] moves its selector to a colour and, when asked, tells the listeners (not while they hear only the end of a touch). */
    inner class ColorWheelView(context: Context) : View(context) {
        private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val selectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 6f }
        /**
         * Hue, saturation, value. The value stays 1 because setColor overwrites it after
         * colorToHSV, so brightness is never picked here.
         */
        private val hsv = floatArrayOf(0f, 0f, 1f)
        private var radius = 0f

        fun setColor(color: Int, shouldPropagate: Boolean) {
            Color.colorToHSV(color, hsv)
            // Full value maps a dark colour onto its bright hue: dark red (128, 0, 0) becomes hsv
            // (0, 1, 0.5) and then lands on the same point as pure red.
            hsv[2] = 1f
            invalidate()
            if (shouldPropagate && !onlyUpdateOnTouchEventUp) notifyListeners(false)
        }

        private fun notifyListeners(fromUser: Boolean) {
            val color = Color.HSVToColor(hsv)
            listeners.forEach { it.onColorPicked(color, fromUser, true) }
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            // The radius leaves a margin of two stroke widths (12 px with strokeWidth 6): a 300 by
            // 200 view gets 100 - 12 = 88.
            radius = min(w, h) / 2f - selectorPaint.strokeWidth * 2
            // A view too small for a wheel keeps its previous shader, and onTouchEvent ignores
            // touches while the radius is not positive.
            if (radius <= 0f) return
            // The seven stops are hues 0, 300, 240, 180, 120, 60 and 0. They run downwards because
            // the sweep goes clockwise on screen while hue grows counter-clockwise, as the negated
            // angles in onDraw and onTouchEvent expect. The last stop repeats red to close the
            // circle.
            val hues = IntArray(7) { Color.HSVToColor(floatArrayOf((360 - it * 60f) % 360, 1f, 1f)) }
            val sweep = SweepGradient(w / 2f, h / 2f, hues, null)
            // White at the centre fades to transparent at the rim. Drawn over the hues, it gives
            // saturation 0 in the middle and 1 at the edge.
            val saturation = RadialGradient(w / 2f, h / 2f, radius, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
            wheelPaint.shader = ComposeShader(sweep, saturation, PorterDuff.Mode.SRC_OVER)
        }

        override fun onDraw(canvas: Canvas) {
            val cx = width / 2f
            val cy = height / 2f
            canvas.drawCircle(cx, cy, radius, wheelPaint)
            // Negating the hue turns it into a screen angle, because y grows downwards: hue 90
            // gives cos 0 and sin -1, which puts the selector straight above the centre.
            val angle = Math.toRadians(-hsv[0].toDouble())
            val distance = hsv[1] * radius
            // A dark ring sits on the pale inner half and a white ring on the saturated outer
            // half, so the selector stays visible.
            selectorPaint.color = if (hsv[1] < 0.5f) Color.DKGRAY else Color.WHITE
            canvas.drawCircle(cx + (distance * cos(angle)).toFloat(), cy + (distance * sin(angle)).toFloat(), selectorPaint.strokeWidth * 3, selectorPaint)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Returning false on the down event means the rest of that gesture is not delivered to
            // this view.
            if (!isEnabled || radius <= 0f) return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                    val dx = event.x - width / 2f
                    val dy = event.y - height / 2f
                    // A touch 50 px straight above the centre (dx 0, dy -50) gives -atan2(-50, 0)
                    // = 90 degrees. Adding 360 and taking the remainder keeps every result in [0,
                    // 360).
                    hsv[0] = ((Math.toDegrees(-atan2(dy, dx).toDouble()) + 360) % 360).toFloat()
                    // The cap at 1 makes a touch outside the wheel pick full saturation at that
                    // angle.
                    hsv[1] = min(hypot(dx, dy) / radius, 1f)
                    invalidate()
                    // Keeps a scrolling parent from taking over the drag until the finger lifts.
                    parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
                    // In end-only mode listeners get one notification at ACTION_UP. Otherwise
                    // every down, move and up notifies.
                    if (!onlyUpdateOnTouchEventUp || event.actionMasked == MotionEvent.ACTION_UP) notifyListeners(true)
                }
            }
            return true
        }
    }
}
