/*
 * Image view that can draw a red dot over its image. showBadge and dismissBadge only flip a flag
 * and invalidate the view, so onDraw repaints with or without the dot.
 */
package com.tortavex.uicomponents.chipnavigation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.tortavex.uicomponents.R

/** The icon of a chip navigation item; it can carry a badge dot at its top end. */
class BadgeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private var badgeVisible = false

    fun showBadge() {
        badgeVisible = true
        invalidate()
    }

    fun dismissBadge() {
        badgeVisible = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (badgeVisible) {
            // The radius is a quarter of cnb_badge_size, so the dot's diameter is half that size.
            // The centre sits one radius in from the right and top edges, so the dot touches both.
            val radius = resources.getDimension(R.dimen.cnb_badge_size) / 4
            canvas.drawCircle(width - radius, radius, radius, badgePaint)
        }
    }
}
