package com.elsanix.brilator.sytelio.model

/** One drop-down entry: its id, the label shown and whether it is the current choice. */
class DropDownCustomViewModel {
    var id: String? = null
    var label: String? = null
    var isSelected: Boolean = false
}
