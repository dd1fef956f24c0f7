package com.tortavex.uicomponents.listener

/** Receives the bottom sheet's actions: an item picked, cancel, and the header's right action. */
interface BottomSheetItemClickListener {
    fun onBottomSheetItemClick(obj: Any)

    fun onCancelItemClick()

    fun onRightActionClick()
}
