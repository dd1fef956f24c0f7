package com.tortavex.uicomponents.model

/*
* Model for the content of a bottom sheet.
* */
data class BottomSheetContentObj (
    val sheetTitle : String,
    val sheetCloseStr : String,
    val isVerticalList : Boolean,
    val itemList : List<BottomSheetContentItemObj>
    ) {
    /**
     * Body property: equals ignores it and copy() resets it to null.
     */
    var rightActionLabel : String? = null
    var isListDisable : Boolean = false

    /*
    * Number of grid columns, one by default.
    * */
    var gridSpanCount : Int = 1
}
