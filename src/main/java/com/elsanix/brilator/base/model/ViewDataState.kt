package com.elsanix.brilator.base.model

/** One screen-state message for observers: what happened ([state], one of the MSG_ codes) and an optional [text] to show. */
class ViewDataState(val state: Int, val text: String? = null) {
    companion object {
        const val MSG_PROGRESS_IND = 1
        const val MSG_DONE_IND = 2
        const val MSG_APP_ERROR = 3
        const val MSG_NO_INTERNET = 4
        const val MSG_LOGOUT_IND = 5
    }
}
