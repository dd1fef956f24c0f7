/*
 * Carries the text, colour value and button labels for a sheet that shows an expiry state and a
 * renew action.
 */
package com.tortavex.uicomponents.model

import android.text.SpannableString

data class BottomPickerRSAContentObj(
    val sheetTitle: String,
    val sheetCloseStr: String,
    val expiryText: String,
    val expiryColor: Int,
    val expiryDate: String,
    val expiryStatus: String,
    val expiryDescription: SpannableString,
    val renewBtnTxt: String,
    val renewTxtDesc: String
)
