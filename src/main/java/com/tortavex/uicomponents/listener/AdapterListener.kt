package com.tortavex.uicomponents.listener

/** Receives a tap on a list item: its position and the item. */
interface AdapterListener {
    fun onItemClickListener(position: Int, obj: Any)
}
