/*
 * Holds one sheet row whose selection and layout flags can change after construction.
 */
package com.tortavex.uicomponents.model

import android.graphics.drawable.Drawable

data class BottomSheetContentItemObj(
    val id: String?,
    val drawableId: Drawable?,
    val imgUrl: String?,
    val title: String?,
    val content: String?,
    var isSelected: Boolean,
    var isVertical: Boolean
) {
    /**
     * These are body fields, so equals, hashCode and copy skip them, and both start at zero.
     */
    var iconWidth: Int = 0
    var iconHeight: Int = 0
}
