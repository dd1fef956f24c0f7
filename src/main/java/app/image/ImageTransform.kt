package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Puts a loaded picture into [view]; [kind] names the merged target it came from. */
class ImageTransform(val kind: Int, private val view: ImageView?) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view?.setImageDrawable(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        view?.setImageDrawable(placeholder)
    }
}
