package com.tortavex.uicomponents.model

/*
* Model for the content of the health bottom sheet.
* */
data class BottomSheetHealthContentObj (
    val sheetTitle : String,
    val sheetCloseStr : String,
    val itemList : List<BottomSheetHealthItemContentObj>,
    val selectedStatusId: Int
) {
    /*
    * Used when the ignition is off -Start
    * */
    var ignitionOffLabel : Int? = null
    var ignitionOffIcon : Int? = null
    /**
     * Nullable, so null (unset) differs from false; like the fields above, equals ignores it and
     * copy() resets it.
     */
    var isIgnitionOff : Boolean? = null
    /*
    * Used when the ignition is off -End
    * */
}
