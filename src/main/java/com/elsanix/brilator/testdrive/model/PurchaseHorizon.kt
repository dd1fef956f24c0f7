package com.elsanix.brilator.testdrive.model

/** One answer to "when do you plan to buy", as offered on the test drive booking; [isSelected] marks the chosen one. */
data class PurchaseHorizon(val label: String, var isSelected: Boolean)
