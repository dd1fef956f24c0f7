/*
 * Sets up splash handling for an activity on API 31 and above. initialize applies the activity
 * theme and installs a SplashHierarchyListener on the decor view. consumeInsets stores the given
 * insets handler as delegate and registers a new SplashPreDrawListener on the content view's tree
 * observer.
 */
package app.splash

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import app.base.WindowInsetsHandler
import app.dispatch3.DelegatingHandler

@RequiresApi(31)

class SplashScreenHelper(activity: Activity) : DelegatingHandler(
    activity
)
{
    private var preDrawListener: SplashPreDrawListener? = null
    private val hierarchyListener: SplashHierarchyListener

    init
    {
        hierarchyListener = SplashHierarchyListener(this, activity)
    }

    override fun consumeInsets(insetsHandler: WindowInsetsHandler)
    {
        delegate = insetsHandler

        val activity = target as Activity

        val content: View = activity.findViewById(android.R.id.content)

        val observer = content.viewTreeObserver

        // Any earlier pre-draw listener is removed first, so repeated consumeInsets calls leave
        // just one registered. Removal is skipped when the observer is no longer alive, since a
        // dead ViewTreeObserver throws on use.
        val existing = preDrawListener

        if (existing != null && observer.isAlive)
        {
            observer.removeOnPreDrawListener(existing)
        }

        val listener = SplashPreDrawListener(this, content, 1)

        preDrawListener = listener

        observer.addOnPreDrawListener(listener)
    }

    override fun initialize()
    {
        val activity = target as Activity

        val theme = activity.theme

        applyTheme(theme, TypedValue())

        val decorView = activity.window.decorView as ViewGroup

        decorView.setOnHierarchyChangeListener(hierarchyListener)
    }
}
