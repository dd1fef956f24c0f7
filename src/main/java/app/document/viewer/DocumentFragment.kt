/*
 * Shows one document page, either as a zoomable image or as a vertical pager of PDF pages. The
 * file entry comes from the fragment arguments. A valid URL is shown at once, while anything else
 * is first exchanged for a presigned URL through UploadService, with ImageUrlCallback receiving
 * this fragment, the file name and the target views. showDocument then picks the view from the URL
 * and hides the other.
 */
package app.document.viewer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import app.retrofit.UploadService
import app.base.BaseActivity
import app.callbacks.ImageRequestListener
import app.databinding.ZoomPagerBinding
import app.picker.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.elsanix.brilator.utils.pdfview.VerticalViewPager
import com.elsanix.brilator.utils.zoomage.ZoomageView
import com.brilator.turkey.R

/**
 * The flag only chooses the second value sent with the presigned URL request.
 */
class DocumentFragment (val act: BaseActivity?, val useAltLayout: Boolean): BaseFragment() {

    /** Used when the system re-creates the page: the file comes back from the arguments. */
    constructor() : this(null, false)

    var binding: ZoomPagerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated with no parent and not attached, since the returned root is what gets added.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.large_document_list_item, null, false
        )

        arguments?.getInt("position")

        val mBundle = arguments
        val data = mBundle?.getParcelable<NcDocumentFileListItem>("campaign_data")

        data?.let {

            val fileName = data.fileName
            val documentURL = data.documentURL
            val zoomImage = binding?.zoomImage
            val pager = binding?.pager

            if (URLUtil.isValidUrl(documentURL)) {
                showDocument(
                    documentURL,
                    fileName.toString(),
                    zoomImage,
                    pager,
                    context
                )
            } else {
                // This is 4 when the flag is set, else 3, so a fragment rebuilt through the
                // no-argument constructor always sends 3.
                val campaignOrEvents = if (useAltLayout) 4 else 3
                val uploadService = UploadService()
                val map: Map<String, String> = HashMap()

                uploadService.requestPresignedUrl(
                    S3PreSignedURLData(
                        2,
                        campaignOrEvents,
                        fileName
                    ), ImageUrlCallback(this, fileName, zoomImage, pager, documentURL)
                )
            }
        }

        return binding?.root

    }

    fun showDocument(url: String?, fileName: String?, zPhotoView: ZoomageView?, pager: VerticalViewPager?, context: Context?) {
        // Any URL containing ".pdf", even only in its query part, takes the PDF path, and a null
        // URL goes to the image path.
        if (url != null && url.contains(".pdf")) {
            binding?.zoomImage?.visibility = View.GONE
            binding?.pager?.visibility = View.VISIBLE
            PdfDownloadTask(context, pager, url, fileName).execute()
        } else {
            binding?.zoomImage?.visibility = View.VISIBLE
            binding?.pager?.visibility = View.GONE
            // The loading drawable serves both as the placeholder and as the error image.
            val options = RequestOptions()
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_loading)
                .priority(Priority.HIGH)

            // Nothing is loaded when no context is given, and the image view must be non-null or
            // this throws.
            context?.let {
                Glide.with(it.applicationContext).load(url).listener(
                        ImageRequestListener(
                            2
                        )
                    ).apply(
                        options
                    ).into(zPhotoView!!)
            }

        }
    }
}
