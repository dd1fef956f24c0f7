package app.callbacks

import app.splash.ViewInsetsCallback

/** The splash screen's keep-on-screen condition before the app sets its own (kind 18): it never holds the first frame. */
class IndexedCallback(val kind: Int) : ViewInsetsCallback {
    override val isEnabled: Boolean
        get() = false
}
