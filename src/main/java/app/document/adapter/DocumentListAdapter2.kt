/*
 * Binds a list of document items into RecyclerView rows. One of two holder types is chosen once
 * for the whole adapter by the constructor's viewType, not per position. A document whose URL is
 * empty but whose id is non-zero shows the placeholder icon i1. Any other document fills the i3
 * thumbnail from a valid URL, from the SurveyViewModel bitmap cache (first branch only), or by
 * requesting a presigned URL from UploadService and letting a callback finish the load.
 * selectedPosition picks the highlighted thumbnail, previewHidden skips all image loading, and
 * each row's click goes to ClickHandler.
 */
package app.document.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClickHandler
import app.databinding.IconTripleBinding
import app.picker.StatusCallback
import app.retrofit.UploadService
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.document.model.ImageBitmapObject
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.brilator.turkey.R

class DocumentListAdapter2(
    val context: android.content.Context,
    val listener: StatusCallback,
    val viewModel: SurveyViewModel,
    val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the highlighted row; starting at 0 means the first row is highlighted until a
     * caller changes it and rebinds.
     */
    var selectedPosition = 0
    /**
     * When true, thumbnails are not loaded, but the selection background and the empty-document
     * icon are still applied.
     */
    var previewHidden = false
    /**
     * Every entry must be an NcDocumentFileListItem, because onBindViewHolder casts each one
     * without a check.
     */
    var documents: MutableList<Any> = ArrayList()
    var defaultPosition = -1

    /**
     * Both view types show exactly one row per entry in documents.
     */
    override fun getItemCount(): kotlin.Int {
        return when (viewType) {
            0 -> documents.size
            else -> documents.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: kotlin.Int) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as DocumentViewHolder
                // The item is read again on every bind, so changes to documents take effect after
                // a notify call.
                val document = documents.get(position) as NcDocumentFileListItem
                val selectedPosition = selectedPosition
                val previewHidden = previewHidden
                val context = context
                // An empty URL with a non-zero id shows the first icon and clears the thumbnail
                val isEmptyDocument = document.documentURL?.isEmpty() == true && document.id != 0
                if (!isEmptyDocument) {
                    viewHolder.binding.i1ImageImageView.visibility = View.GONE
                    if (!previewHidden) {
                        val imageName = document.fileName
                        val imageUrl = document.documentURL
                        // URLUtil.isValidUrl returns false for a null or empty URL, so those
                        // documents take the cache or presigned-URL path.
                        val isValidUrl = URLUtil.isValidUrl(imageUrl)
                        val imageView = viewHolder.binding.i3ImageImageView
                        if (isValidUrl) {
                            viewHolder.loadUri(context, imageView, imageUrl, imageName.toString())
                        } else {
                            val imageBitmapMap = SurveyViewModel.getImageBitmapMap()
                            // The cache lookup is keyed by the document URL; a hit with a non-null
                            // bitmap skips the network request entirely.
                            val cacheEntry = imageBitmapMap[imageUrl] as ImageBitmapObject?
                            if (cacheEntry == null || cacheEntry.imageBitmap == null) {
                                val key = imageName ?: ""
                                // Before the request is sent, an entry with no bitmap and the flag
                                // true is stored under the file name, or under an empty string
                                // when the name is null.
                                imageBitmapMap[key] = ImageBitmapObject(imageName ?: "", null, true)
                                val service = UploadService()
                                val headers = HashMap<kotlin.String, Any>()
                                val request = S3PreSignedURLData(2, 3, imageName)
                                // ImageSourceCallback gets the holder, view, file name and
                                // original URL, so it can complete the load once the presigned URL
                                // arrives.
                                service.requestPresignedUrl(request, ImageSourceCallback(viewHolder, context, imageView, imageName, imageUrl))
                            } else {
                                // Cached bitmaps are shown with CENTER_INSIDE, whereas URL loads
                                // use the holder's own scaling.
                                imageView?.scaleType = ImageView.ScaleType.CENTER_INSIDE
                                imageView?.setImageBitmap(cacheEntry.imageBitmap)
                            }
                        }
                    }
                    val thumbnail = viewHolder.binding.i3ImageImageView
                    // For example, with selectedPosition 2, only row 2 gets the selected drawable.
                    // Every other row has its background cleared, because recycled views keep
                    // whatever background they last had.
                    if (selectedPosition == position) {
                        thumbnail.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_corner_shadow_selected)
                    } else {
                        thumbnail.background = null
                    }
                } else {
                    // Recycled views may still hold an earlier thumbnail and highlight, so both
                    // are cleared for an empty document.
                    viewHolder.binding.i1ImageImageView.visibility = View.VISIBLE
                    viewHolder.binding.i3ImageImageView.setImageDrawable(null)
                    viewHolder.binding.i3ImageImageView.background = null
                }
                // The listener is set on every bind, so a recycled view always reports this
                // adapter and its current holder.
                viewHolder.itemView.setOnClickListener(ClickHandler(3, this, viewHolder))
            }
            else -> {
                // This branch has no bitmap cache. It hides i2 and i3 for empty documents, loads
                // through DocumentViewHolder2.loadImage, and falls back to ImageFallbackCallback.
                val viewHolder = holder as DocumentViewHolder2
                val document = documents.get(position) as NcDocumentFileListItem
                val selectedPosition = selectedPosition
                val previewHidden = previewHidden
                val context = context
                val isEmptyDocument = document.documentURL?.isEmpty() == true && document.id != 0
                if (isEmptyDocument) {
                    viewHolder.binding.i1ImageImageView.visibility = View.VISIBLE
                    viewHolder.binding.i3ImageImageView.visibility = View.GONE
                    viewHolder.binding.i2ImageImageView.visibility = View.GONE
                } else {
                    viewHolder.binding.i1ImageImageView.visibility = View.GONE
                    if (!previewHidden) {
                        val imageName = document.fileName
                        val imageUrl = document.documentURL
                        val isValidUrl = URLUtil.isValidUrl(imageUrl)
                        val imageView = viewHolder.binding.i3ImageImageView
                        if (isValidUrl) {
                            viewHolder.loadImage(context, imageView, imageUrl, imageName)
                        } else {
                            val service = UploadService()
                            val headers = HashMap<kotlin.String, Any>()
                            val request = S3PreSignedURLData(2, 3, imageName)
                            service.requestPresignedUrl(request, ImageFallbackCallback(viewHolder, imageView, context, imageName, imageUrl))
                        }
                    }
                    val thumbnail = viewHolder.binding.i3ImageImageView
                    thumbnail.background = if (selectedPosition == position) {
                        ContextCompat.getDrawable(context, R.drawable.bg_rounded_corner_shadow_selected)
                    } else {
                        null
                    }
                }
                viewHolder.itemView.setOnClickListener(ClickHandler(4, this, viewHolder))
            }
        }
    }

    /**
     * The framework's viewType argument is ignored; the adapter-wide viewType decides the holder,
     * and both holders inflate the same IconTripleBinding layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: kotlin.Int): RecyclerView.ViewHolder {
        val viewModel = viewModel
        when (this.viewType) {
            0 -> {
                val inflater = LayoutInflater.from(viewGroup.context)
                val binding = IconTripleBinding.inflate(inflater, viewGroup, false)
                return DocumentViewHolder(binding, viewModel)
            }
            else -> {
                val inflater = LayoutInflater.from(viewGroup.context)
                val binding = IconTripleBinding.inflate(inflater, viewGroup, false)
                return DocumentViewHolder2(binding, viewModel)
            }
        }
    }
}
