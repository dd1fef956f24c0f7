package com.elsanix.brilator.base.model

/** A successful answer carrying [value]. */
class DataResponse<T>(val value: T) : DataWrapper<T>() {
    init { success(value, null) }
}

/** The service rejected the token: the user must sign in again. */
class InvalidToken<T>(exception: ApiException?) : DataWrapper<T>() {
    init { error(null, exception) }
}

/** The session timed out: the PIN has to be entered again. */
class SessionExpired<T>(exception: ApiException?) : DataWrapper<T>() {
    init { error(null, exception) }
}

/** Any other failure. */
class DataError<T>(exception: ApiException?) : DataWrapper<T>() {
    init { error(null, exception) }
}
