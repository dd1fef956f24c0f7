/*
 * Loads a preview image into a document preview row. It uses a valid URL directly, then a bitmap
 * cached in SurveyViewModel's shared map, and otherwise requests a pre-signed URL;
 * PresignedImageCallback resumes the load through this holder. Unlike the list-row holder, it has
 * no local-file branch: PDFs go to PdfThumbnailTask and all else goes to Glide.
 */
package app.document.adapter

import android.content.Context
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.config.PdfThumbnailTask
import app.databinding.DocumentPreviewBinding
import app.retrofit.UploadService
import app.ui.state.SurveyViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.document.model.ImageBitmapObject
import com.brilator.turkey.R

private const val THUMBNAIL_CORNER_RADIUS_PX = 16

class DocumentPreviewViewHolder(
  val binding: DocumentPreviewBinding,
  val viewModel: SurveyViewModel
) : RecyclerView.ViewHolder(binding.root) {

  fun loadImage(
    context: Context,
    imageView: AppCompatImageView?,
    imageUrl: String?,
    filePath: String?,
    surveyData: SurveyViewModel
  ) {

    if (imageUrl?.let { URLUtil.isValidUrl(it) } == true) {
      loadDocument(context, imageView, imageUrl, filePath)
      return
    }
    if (SurveyViewModel.getImageBitmapMap().get(imageUrl)?.imageBitmap != null) {
      imageView?.scaleType = ImageView.ScaleType.CENTER_INSIDE
      imageView?.setImageBitmap(SurveyViewModel.getImageBitmapMap()[imageUrl]?.imageBitmap)
      return
    }

    // Not cached: mark as loading and fetch a pre-signed URL
    SurveyViewModel.getImageBitmapMap().put(
      filePath ?: "",
      ImageBitmapObject(filePath ?: "", null, true)
    )
    // Here the request carries imageUrl, while the loading marker above is stored under filePath.
    val request = S3PreSignedURLData(2, 3, imageUrl)
    UploadService().requestPresignedUrl(request, PresignedImageCallback(this, filePath, imageView, context))
  }

  fun loadDocument(
    context: Context,
    imageView: AppCompatImageView?,
    preSignedURLData: String?,
    filePath: String?
  ) {
    // Names ending in "pdf" before any query string always go to PdfThumbnailTask, so imageView
    // must be non-null on that path.
    if (preSignedURLData != null && preSignedURLData.substringBefore('?').endsWith("pdf")) {
      // The holder's own viewModel is passed, not the surveyData argument given to loadImage.
      PdfThumbnailTask(context, imageView!!, preSignedURLData, filePath.toString(), viewModel).execute()
    } else {

      // These are the same options as the list-row holder: centre crop, 16 px rounded corners, a
      // loading drawable for both placeholder and error, and high priority.
      val options = RequestOptions()
        .centerCrop()
        .placeholder(R.drawable.ic_loading)
        .error(R.drawable.ic_loading)
        .transform(CenterCrop(), RoundedCorners(THUMBNAIL_CORNER_RADIUS_PX))
        .priority(Priority.HIGH)
      Glide.with(
        binding.root.context.applicationContext
      )
        .asBitmap()
        .load(preSignedURLData)
        .apply(options)
        .into(BitmapTarget(this, filePath, imageView, 1))
    }
  }
}
