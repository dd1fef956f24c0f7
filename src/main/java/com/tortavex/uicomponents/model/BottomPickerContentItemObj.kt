/*
 * Holds one picker row; only isVertical can change after construction.
 */
package com.tortavex.uicomponents.model

import android.graphics.drawable.Drawable

data class BottomPickerContentItemObj(
    val id: String?,
    val drawableId: Drawable?,
    val imgUrl: String?,
    val title: String?,
    var isVertical: Boolean
)
