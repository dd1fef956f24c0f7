/*
 * Loads a thumbnail for one document into a given image view, choosing between a PDF renderer task
 * and an image request. A URI containing the lowercase text "pdf" goes to PdfThumbnailTask
 * together with the holder's view model. Any other URI, including null, goes to a Glide bitmap
 * request whose result is delivered to a BitmapTarget built from this holder.
 */
package app.document.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.config.PdfThumbnailTask
import app.databinding.IconTripleBinding
import app.ui.state.SurveyViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.brilator.turkey.R

private const val THUMBNAIL_CORNER_RADIUS_PX = 16

class DocumentViewHolder(val binding: IconTripleBinding, val viewModel: SurveyViewModel) : RecyclerView.ViewHolder(binding.root) {

    fun loadUri(
        context: Context,
        imageView: AppCompatImageView?,
        docUri: String?,
        fileName: String?
    ) {
        // A null view makes the call do nothing.
        if (imageView != null) {
            // The match is case-sensitive, so a URI ending in ".PDF" takes the image path.
            if (docUri != null && docUri.contains("pdf", false)) {
                PdfThumbnailTask(context, imageView, docUri, fileName, viewModel)
                    .execute()
            } else {
                // The catch covers only building and starting the request; load failures happen
                // later and show the error drawable instead.
                try {
                    val options = com.bumptech.glide.request.RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_loading)
                        .error(R.drawable.ic_loading)
                        .transform(CenterCrop(), RoundedCorners(THUMBNAIL_CORNER_RADIUS_PX))
                        .priority(Priority.HIGH)
                    // Using the application context ties the request to the application lifecycle
                    // rather than to the screen showing this holder.
                    val requestBuilder = Glide.with(binding.root.context.applicationContext)
                        .asBitmap()
                        .load(docUri)
                        .apply(options)
                    requestBuilder.into(BitmapTarget(this, fileName, imageView, 2))

                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }
}
