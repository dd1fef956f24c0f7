/*
 * Watches Glide loads of the car image in MyCarProfileActivity. On success it sets isEditing
 * according to whether imageUrl contains keyword. On failure it clears isEditing, hides logoImage
 * and shows footerLayout.
 */
package app.callbacks

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.graphics.drawable.Drawable
import android.view.View
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity

class CarImageListener(private val activity: MyCarProfileActivity,
    private val keyword: String): RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // isEditing is true only when imageUrl holds a value containing keyword, and a null
        // value counts as false.
        val isEdit = activity.viewModel.imageUrl.value != null &&
                keyword in activity.viewModel.imageUrl.value!!
        activity.viewModel.isEditing.value = isEdit
        // Returning false lets Glide deliver the drawable to its target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        activity.viewModel.isEditing.value = false
        activity.binding.logoImage.visibility = View.GONE
        activity.binding.footerLayout.visibility = View.VISIBLE
        // Returning false lets Glide go on with its normal failure handling, such as showing any
        // error drawable.
        return false
    }

}
