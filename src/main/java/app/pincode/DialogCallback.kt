package app.pincode

/** The step the PIN screen is at: the owner's first PIN, a PIN change from my account, or a PIN login. */
enum class DialogCallback {
    OWNER_CREATE_PIN, OWNER_CONFIRM_PIN, MY_ACCOUNT_CREATE_PIN, MY_ACCOUNT_CONFIRM_PIN, OWNER_PIN_LOGIN_SUCCESS
}
