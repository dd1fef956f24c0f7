/*
 * Shows a document thumbnail in a list row, trying sources in order. It uses a valid URL first,
 * then a bitmap in SurveyViewModel's shared map, then an existing local file. Failing those, it
 * requests a pre-signed URL, and the callback for that request resumes loading through this
 * holder. loadDocument picks PDF rendering when the path ends in "pdf" and Glide otherwise. Cached
 * entries are written under both the file path and the URL, and an entry with a null bitmap and a
 * true flag marks a fetch in progress.
 */
package app.document.adapter

import app.ui.state.SurveyViewModel
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.config.PdfThumbnailTask
import app.databinding.IconTripleBinding
import app.document.DocumentFormViewModel
import app.files.AndroidUtils
import app.retrofit.UploadService
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.document.model.ImageBitmapObject
import com.brilator.turkey.R
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import java.io.File

/**
 * RoundedCorners takes pixels, not dp, so the rounding looks smaller on denser screens.
 */
private const val THUMBNAIL_CORNER_RADIUS_PX = 16

class DocumentImageViewHolder(val binding: IconTripleBinding) :
  RecyclerView.ViewHolder(binding.root) {

  fun loadImage(
    filePath: String?,
    imageUrl: String?,
    imageView: AppCompatImageView?,
    context: Context,
    documentFormViewModel: DocumentFormViewModel
  ) {
    // A valid URL bypasses the shared map lookup and goes straight to loadDocument.
    if (imageUrl?.let { URLUtil.isValidUrl(it) } == true) {
      loadDocument(imageUrl, filePath, imageView, context, documentFormViewModel)
      return
    }
    // The lookup uses imageUrl as its key, while the loading marker below is stored under
    // filePath.
    if (SurveyViewModel.getImageBitmapMap().get(imageUrl)?.imageBitmap != null) {
      imageView?.scaleType = ImageView.ScaleType.CENTER_INSIDE
      imageView?.setImageBitmap(SurveyViewModel.getImageBitmapMap()[imageUrl]?.imageBitmap)
      return
    }

    try {
      // File(null) throws NullPointerException, which the catch absorbs, so a null imageUrl falls
      // through to the pre-signed request.
      val imgFile = File(imageUrl)
      if (imgFile.exists()) {
        val imagePath = imgFile.absolutePath

        loadDocument(imagePath, filePath, imageView, context, documentFormViewModel)
        return
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

    // Neither cached nor a local file: mark as loading and fetch a pre-signed URL
    SurveyViewModel.getImageBitmapMap().put(filePath ?: "", ImageBitmapObject(filePath ?: "", null, true))
    // The request identifies the object by filePath. ImageLoadCallback gets this holder, the view
    // and both strings so it can resume loading.
    val request = S3PreSignedURLData(2, 3, filePath)
    UploadService().requestPresignedUrl(request,
      ImageLoadCallback(
        this,
        filePath,
        imageView,
        context,
        documentFormViewModel,
        imageUrl
      ))
  }

  fun loadDocument(
    preSignedURLData: String?,
    filePath: String?,
    imageView: AppCompatImageView?,
    context: Context,
    documentFormViewModel: DocumentFormViewModel
  ) {
    try {
      // The second test matches URLs with a query string: for "a.pdf?sig=x" the part before '?' is
      // "a.pdf".
      if (preSignedURLData != null && (preSignedURLData.endsWith("pdf") ||
          preSignedURLData.substringBefore('?').endsWith("pdf"))) {
        // Remote PDFs go to PdfThumbnailTask, which needs a non-null imageView on this path.
        if (URLUtil.isValidUrl(preSignedURLData)) {
          PdfThumbnailTask(context,
            imageView!!, preSignedURLData, filePath.toString(), documentFormViewModel).execute()
        } else if (!TextUtils.isEmpty(preSignedURLData)) {
          val file = File(preSignedURLData)
          var uri =  Uri.fromFile(file)

          // The local file is copied to a temporary file and then opened read-only through the
          // content resolver.
          uri = Uri.fromFile(AndroidUtils.copyUriToTempFile(context, uri))
          val pdfiumCore = PdfiumCore(context)
          var fd: ParcelFileDescriptor? = null
          var pdfDocument: PdfDocument? = null
          try {
            // Render the first page of the local PDF as a thumbnail
            fd = context.contentResolver.openFileDescriptor(uri, "r")
            pdfDocument = pdfiumCore.newDocument(fd)
            // Only page 0 is rendered, with its size in points used as pixels: a 612 by 792 point
            // page yields a 612x792 bitmap.
            pdfiumCore.openPage(pdfDocument, 0)
            val width = pdfiumCore.getPageWidthPoint(pdfDocument, 0)
            val height = pdfiumCore.getPageHeightPoint(pdfDocument, 0)
            val bitmap: Bitmap =
              Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            pdfiumCore.renderPageBitmap(pdfDocument, bitmap, 0, 0, 0, width, height)

            imageView?.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageView?.setImageBitmap(bitmap)
            // Caching under both keys lets later lookups by file path or by URL find the bitmap.
            SurveyViewModel.getImageBitmapMap().put(filePath ?: "",
              ImageBitmapObject(filePath ?: "", bitmap, false))
            SurveyViewModel.getImageBitmapMap().put(preSignedURLData,
              ImageBitmapObject(preSignedURLData, bitmap, false))

          } catch (e: Exception) {
            e.printStackTrace()
            // A null bitmap with a false flag clears the loading marker for filePath after a
            // render failure.
            SurveyViewModel.getImageBitmapMap().put(filePath ?: "", ImageBitmapObject(filePath ?: "", null, false))
          } finally {
            // The document and descriptor are closed whether or not rendering succeeded.
            pdfDocument?.let { pdfiumCore.closeDocument(it) }
            fd?.close()
          }
        }
      } else {
        val options = RequestOptions()
          .centerCrop()
          .placeholder(R.drawable.ic_loading)
          .error(R.drawable.ic_loading)
          .transform(CenterCrop(), RoundedCorners(THUMBNAIL_CORNER_RADIUS_PX))
          .priority(Priority.HIGH)
        // The application context keeps the load from being tied to an activity's lifecycle.
        Glide.with(
          binding.root.context.applicationContext
        )
          .asBitmap()
          .load(preSignedURLData)
          .apply(options)
          .into(BitmapTarget(documentFormViewModel, filePath, imageView, 0))
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
