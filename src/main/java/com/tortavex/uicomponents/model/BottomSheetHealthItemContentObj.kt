package com.tortavex.uicomponents.model

/*
* Model for one item of the health bottom sheet.
* */
data class BottomSheetHealthItemContentObj (
    val statusId: Int,
    val carListHealthImage : Int,
    val carHealthImage : Int,
    val carHealthTitle : String,
    val carHealthSubTitle : String,
    val carDesc1 : String,
    val carDesc2 : String,
    val btnText1 : String,
    val btnText2 : String
)
