/*
 * Watches the activity's decor view for a SplashScreenView child on API 31 and above. When one is
 * added, it computes system window insets on the splash view's root against an unbounded frame,
 * then detaches itself from the decor view.
 */
package app.splash

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import androidx.annotation.RequiresApi

@RequiresApi(31)

class SplashHierarchyListener(
    private val tracker: SplashScreenHelper,
    private val activity: Activity
) : ViewGroup.OnHierarchyChangeListener
{
    override fun onChildViewAdded(parent: View, child: View)
    {
        if (child is SplashScreenView)
        {
            val insets: WindowInsets =
                WindowInsets.Builder().build()

            val frame = Rect(
                Int.MIN_VALUE,
                Int.MIN_VALUE,
                Int.MAX_VALUE,
                Int.MAX_VALUE
            )

            if (child.rootView.computeSystemWindowInsets(
                    insets,
                    frame
                ) === insets
            )
            {
                frame.isEmpty
            }

            val decorView = activity.window.decorView as ViewGroup

            // Clears the listener that SplashScreenHelper.initialize installed, so only the first
            // SplashScreenView added is handled and later children are ignored.
            decorView.setOnHierarchyChangeListener(null)
        }
    }

    override fun onChildViewRemoved(parent: View, child: View)
    {
        // intentionally empty
    }
}
