/*
 * Receives bitmaps loaded by Glide and hands each one to the screen that the type chooses, casting
 * owner to that screen's class. Most types put the bitmap into an image view, and some also store
 * it in a view model. Types 2 and 3 also record the bitmap in the shared SurveyViewModel image
 * map, keyed by a name taken from their view model, and store a null bitmap under the same key
 * when the load fails. Only type 1 reacts when the load is cleared; on failure, types 1, 2 and 3
 * act and the rest do nothing.
 */
package app.callbacks

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import app.campaign.GuestHomeFragment
import app.dashboard.cards.HomeFragment
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.document.activity.AddDocumentActivity
import com.elsanix.brilator.document.activity.ViewDocumentActivity
import com.elsanix.brilator.document.model.ImageBitmapObject
import com.elsanix.brilator.myaccount.activity.MyAccountActivity
import com.elsanix.brilator.myaccount.activity.MyPersonalDetailsActivity

/**
 * The owner must be an instance of the class its type expects, or the cast throws; every type
 * other than 0 to 4 is treated as a HomeFragment.
 */
class BitmapTarget(
    private val owner: Any,
    private val type: Int
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        when (type) {
            0 -> {
                val activity = owner as MyAccountActivity
                activity.viewModel.refreshData?.setValue(resource)
                activity.binding.heroImage.setImageBitmap(resource)
                // Only a successful load hides the progress bar for type 0, because the failure
                // handler has no branch for this type.
                activity.binding.progressBar.visibility = View.GONE
            }
            1 -> {
                val activity = owner as MyPersonalDetailsActivity
                activity.viewModel?.profileResult?.setValue(resource)
                activity.binding.transitionImage.setImageBitmap(resource)
                activity.binding.progressBar.visibility = View.GONE
                // The image view is shown only after its bitmap is set, so an empty view is never
                // made visible.
                activity.binding.transitionImage.visibility = View.VISIBLE
            }
            2 -> {
                val activity = owner as AddDocumentActivity
                // The view model has to be initialised before the shared image map is updated
                activity.viewModel
                // A null file name falls back to one shared key, so two unnamed loads replace each
                // other's map entry.
                SurveyViewModel.getImageBitmapMap()[activity.viewModel.selectedFileName.value ?: ""] =
                    ImageBitmapObject(
                        activity.viewModel.selectedFileName.value ?: "",
                        resource,
                        false
                    )
                // closeButton is optional in this layout, so the bitmap is shown only when the
                // view exists.
                activity.binding.closeButton?.setImageBitmap(resource)
            }
            3 -> {
                val activity = owner as ViewDocumentActivity
                // The view model has to be initialised before the shared image map is updated
                activity.viewModel
                // Here the key comes from documentNameError, with the same fallback for null as
                // type 2.
                SurveyViewModel.getImageBitmapMap()[activity.viewModel.documentNameError.value ?: ""] =
                    ImageBitmapObject(
                        activity.viewModel.documentNameError.value ?: "",
                        resource,
                        false
                    )
                activity.binding.icon?.setImageBitmap(resource)
            }
            4 -> {
                val activity = owner as GuestHomeFragment
                // The bitmap is stored in the view model's profileImage only when the view model
                // is not null, but it is shown in logoImage either way.
                activity.viewModel?.profileImage?.value = resource
                activity.binding.logoImage.setImageBitmap(resource)
            }
            else -> {
                val fragment = owner as HomeFragment
                fragment.binding.profileImageView.setImageBitmap(resource)
            }
        }
    }

    /**
     * Only type 1 responds when the load is cleared, by swapping in the default profile image.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        when (type) {
            1 -> {
                val activity = owner as MyPersonalDetailsActivity
                activity.showDefaultProfileImage()
            }
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        when (type) {
            1 -> {
                val activity = owner as MyPersonalDetailsActivity
                activity.showDefaultProfileImage()
            }
            2 -> {
                val activity = owner as AddDocumentActivity
                // The view model has to be initialised before the shared image map is updated
                activity.viewModel
                // Storing a null bitmap under the same key marks a failed load for that file name
                // and replaces any bitmap stored there before.
                SurveyViewModel.getImageBitmapMap()[activity.viewModel.selectedFileName.value ?: ""] =
                    ImageBitmapObject(
                        activity.viewModel.selectedFileName.value ?: "",
                        null,
                        false
                    )
            }
            3 -> {
                val activity = owner as ViewDocumentActivity
                // The view model has to be initialised before the shared image map is updated
                activity.viewModel
                SurveyViewModel.getImageBitmapMap()[activity.viewModel.documentNameError.value ?: ""] =
                    ImageBitmapObject(
                        activity.viewModel.documentNameError.value ?: "",
                        null,
                        false
                    )
            }
        }
    }

}
