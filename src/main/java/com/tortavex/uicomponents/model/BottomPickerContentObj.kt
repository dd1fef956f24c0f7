/*
 * Describes a whole picker sheet and its rows.
 */
package com.tortavex.uicomponents.model

data class BottomPickerContentObj(
    val sheetTitle: String,
    val sheetCloseStr: String,
    val isVerticalList: Boolean,
    val itemList: List<BottomPickerContentItemObj>
) {
    /**
     * Because it is declared in the body, equals, hashCode and copy ignore this label, and copy
     * resets it to null.
     */
    var rightActionLabel: String? = null
}
