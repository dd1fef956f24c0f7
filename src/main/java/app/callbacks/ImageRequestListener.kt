package app.callbacks

import imageloader.request.RequestListener
import imageloader.target.Target2
import android.graphics.drawable.Drawable

// No kind needs any handling on load results
class ImageRequestListener(private val kind: Int) : RequestListener<Drawable> {

    /**
     * Every branch is empty, so any kind, including unlisted values, behaves identically.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target2<Drawable>, dataSource: Int) {
        when (kind) {
            0 -> {
            }

            1 -> {
            }

            2 -> {
            }

            3 -> {
            }

            else -> {
            }
        }
    }

    /**
     * Kinds 0 and 2 share a branch, but no branch acts on a failure.
     */
    override fun onLoadFailed(model: Any, target: Target2<Drawable>) {
        when (kind) {
            0, 2 -> {
            }

            1 -> {
            }

            3 -> {
            }

            else -> {
            }
        }

    }
}
