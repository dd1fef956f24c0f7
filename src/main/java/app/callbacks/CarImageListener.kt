package app.callbacks

import imageloader.request.RequestListener
import imageloader.target.Target2
import android.graphics.drawable.Drawable
import android.view.View
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity

class CarImageListener(private val activity: MyCarProfileActivity,
    private val keyword: String): RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target2<Drawable>,
        dataSource: Int
    ) {
        // isEditing is true only when isUpdatePending holds a value containing keyword, and a null
        // value counts as false.
        val isEdit = activity.viewModel.isUpdatePending.value != null &&
                keyword in activity.viewModel.isUpdatePending.value!!
        activity.viewModel.isEditing.value = isEdit
    }

    override fun onLoadFailed(
        model: Any,
        target: Target2<Drawable>
    ) {
        // On failure the logo is hidden and the footer shown in its place.
        activity.viewModel.isEditing.value = false
        activity.binding.logoImage.visibility = View.GONE
        activity.binding.footerLayout.visibility = View.VISIBLE
    }

}
