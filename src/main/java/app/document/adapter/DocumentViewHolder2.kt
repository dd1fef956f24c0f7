/*
 * Holds one IconTripleBinding row and loads a document thumbnail into a given image view. URLs
 * containing "pdf" are rendered by PdfThumbnailTask; all others go through Glide with center crop,
 * the loading drawable as both placeholder and error image, and high priority.
 */
package app.document.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ImageRequestListener
import app.config.PdfThumbnailTask
import app.databinding.IconTripleBinding
import app.ui.state.SurveyViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.brilator.turkey.R

class DocumentViewHolder2(
    val binding: IconTripleBinding,
    val viewModel: SurveyViewModel
) : RecyclerView.ViewHolder(binding.root) {

    fun loadImage(
        context: android.content.Context,
        imageView: AppCompatImageView?,
        imageUrl: kotlin.String?,
        imageName: kotlin.String?) {
        // The check is case-sensitive and matches "pdf" anywhere in the URL. On this path
        // imageView must be non-null, and a null imageName reaches the task as the text "null".
        if (imageUrl != null && imageUrl.contains("pdf", false)) {
            var thumbnailTask = PdfThumbnailTask(context, imageView!!, imageUrl, imageName.toString(), viewModel)
            thumbnailTask.execute()
        } else {
            var requestOptions = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_loading)
                .priority(Priority.HIGH)
            if (imageView != null) {
                // Glide is bound to the application context, so the request is not cancelled with
                // an activity or fragment lifecycle.
                Glide.with(binding.root.context.applicationContext)
                    .load(imageUrl)
                    .listener(ImageRequestListener(1))
                    .apply(requestOptions)
                    .into(imageView)
            }
            return
        }
    }
}
