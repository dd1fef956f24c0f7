package com.elsanix.brilator.taltazo.activity

/** Load state of the transaction list. */
enum class UiState { Loading, Success, Error }
