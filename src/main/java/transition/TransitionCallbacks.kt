package transition

import android.app.SharedElementCallback

/** The profile preview's enter transition uses the framework's shared-element mapping as is. */
object TransitionCallbacks {
    @JvmField
    val sharedElementCallback: SharedElementCallback = object : SharedElementCallback() {}
}
