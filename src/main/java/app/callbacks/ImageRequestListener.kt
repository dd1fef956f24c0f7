/*
 * Implements a Glide request listener whose branches for every kind are empty. Both callbacks
 * return false, so Glide sets the loaded or error drawable on the target itself.
 */
package app.callbacks

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.graphics.drawable.Drawable

// No kind needs any handling on load results
class ImageRequestListener(private val kind: Int) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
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
        // Returning true would stop Glide from updating the target, so false keeps its default
        // behaviour.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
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
        return false
    }
}
