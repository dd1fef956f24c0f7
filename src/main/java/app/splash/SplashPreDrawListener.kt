package app.splash

import android.view.View
import android.view.ViewTreeObserver
import app.dispatch3.DelegatingHandler

/**
 * Holds back the first frames of [view] while the splash's keep-on-screen condition (the
 * handler's delegate) holds; [kind] 0 serves the compat splash, 1 the API 31 one.
 */
class SplashPreDrawListener(
    private val handler: DelegatingHandler,
    private val view: View,
    val kind: Int
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if ((handler.delegate as ViewInsetsCallback).isEnabled) return false
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
