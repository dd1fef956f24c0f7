package com.tortavex.uicomponents.listener

/** Receives the health bottom sheet's actions: an item picked, its positive and negative buttons, and cancel. */
interface BottomSheetHealthItemClickListener {
    fun onBottomHealthSheetItemClick(obj: Any)

    fun onPositiveClick(obj: Any)

    fun onNegativeClick(obj: Any)

    fun onCancelItemClick()
}
