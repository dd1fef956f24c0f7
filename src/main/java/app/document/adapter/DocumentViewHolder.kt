package app.document.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.config.PdfThumbnailTask
import app.databinding.IconTripleBinding
import app.ui.state.SurveyViewModel
import app.util.text.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.brilator.turkey.R

/**
 * Holder for a triple-icon row. A PDF URI goes to PdfThumbnailTask to render a thumbnail, and
 * anything else is loaded through Glide.
 */
class DocumentViewHolder(val binding: IconTripleBinding, val viewModel: SurveyViewModel) : RecyclerView.ViewHolder(binding.root) {

    fun loadUri(
        context: Context?,
        imageView: AppCompatImageView?,
        docUri: String?,
        fileName: String?
    ) {
        // Nothing is loaded when there is no target view.
        if (imageView != null) {
            // A URI that contains "pdf" is treated as a PDF. A null URI falls through to Glide.
            if (docUri != null && StringUtils.contains(docUri, "pdf", false)) {
                PdfThumbnailTask(context, imageView, docUri, fileName, viewModel)
                    .execute()
            } else {
                try {
                    val options = G1.f_2()
                        .f()
                        .j(R.drawable.ic_loading)
                        .e(R.drawable.ic_loading)
                        .t(x1.g(), x1.z_2())
                        .k(Priority.HIGH)
                    // Glide is bound to the application context, so the request follows the
                    // application's lifecycle rather than a screen's.
                    val requestBuilder = Glide.with(binding.root.context.applicationContext)
                        .i()
                        .D(docUri)
                        .a(options)
                    requestBuilder.z(BitmapTarget(this, fileName, imageView, 2), requestBuilder)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }
}
