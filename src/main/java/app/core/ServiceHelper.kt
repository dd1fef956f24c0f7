/*
 * Holds two untyped slots, first and second, whose contents depend on the constructor used, and
 * each method casts them back to the type it expects. For uploads, first is an UploadService and
 * second a RetrofitHolder. Presigned URL requests go through the service, and uploadToS3 sends the
 * file with a progress-reporting body, reporting status through an UploadStatusCallback. The class
 * is also a Retrofit Callback: downloadProfileImage enqueues a fresh instance holding the service
 * and a BitmapCallback, and its onResponse decodes the Base64 body into a Bitmap. The companion's
 * bindViews looks up toolbar children and returns an instance holding the back image and title
 * view.
 */
package app.core

import androidx.viewbinding.ViewBindings
import app.picker.UploadStatusCallback
import app.picker.BitmapCallback
import app.picker.EmptyPresignedUrlCallback
import app.picker.PlainTextConverterFactory
import app.picker.PresignedUploadCallback
import app.picker.PresignedUploadTracker
import app.picker.PresignedUrlCallback
import app.picker.RetrofitHolder
import app.picker.UploadCallback
import app.picker.UploadProgressListener
import app.retrofit.ApiClient
import app.retrofit.PlainUploadCallback
import app.retrofit.UploadService
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.api.encryption.SecureAPIKeyUtil
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ProgressRequestBody
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.base.model.S3PreSignedURLRes
import com.elsanix.brilator.base.model.S3PreSignedUploadData
import com.elsanix.brilator.base.model.S3UtilFileUploadRequest
import com.brilator.turkey.R
import java.io.ByteArrayOutputStream
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Which methods work depends on the constructor: the upload methods need the type-8 or service
 * form, and onResponse needs the (service, BitmapCallback) form.
 */
class ServiceHelper : Callback<Any?> {
    /**
     * Mutable and untyped; every use casts it, so a value of another type throws
     * ClassCastException at that cast.
     */
    @JvmField
    var first: Any? = null

    /**
     * Assigned exactly once in each constructor and never changed afterwards.
     */
    @JvmField
    val second: Any?

    constructor(type: Int) {
        // The type code picks the slot contents. 8 gives the upload service and Retrofit holder
        // used by the upload methods. Any other code gives an empty key list and map.
        when (type) {
            8 -> {
                first = UploadService()
                second = RetrofitHolder()
            }

            else -> {
                first = ArrayList<String?>()
                second = HashMap<String?, MutableList<Any?>>()
            }
        }
    }

    /**
     * This is the response-handler form built by downloadProfileImage: the service reads the body
     * and the callback receives the bitmap.
     */
    constructor(service: UploadService?, callback: BitmapCallback?, imageName: String?) {
        first = service
        second = callback
    }

    constructor(firstValue: Any?, secondValue: Any?) {
        first = firstValue
        second = secondValue
    }

    /**
     * The action code is fixed at 3 and the reply goes to an EmptyPresignedUrlCallback. Nothing is
     * sent when the service or data is null.
     */
    fun requestPreSignedUrl(data: S3PreSignedUploadData?) {
        val service = first as UploadService?
        if (service != null && data != null) {
            service.requestPresignedUrl(
                S3PreSignedURLData(
                    3,
                    data.fileType,
                    data.fileName
                ), EmptyPresignedUrlCallback()
            )
        }
    }

    /**
     * A null or invalid URL, or a missing service, returns without a request or any listener call.
     */
    fun downloadProfileImage(imageUri: String?, mObject: String?, listener: BitmapCallback?) {
        val service = first as UploadService?
        if (service != null && URLUtil.isValidUrl(imageUri)) {
            // The Retrofit instance is built once and cached on the service, so later downloads
            // reuse it. The plain-text converter is added before Moshi, so Retrofit tries it
            // first.
            if (service.retrofit2 == null) {
                val builder = Retrofit.Builder()
                builder.addConverterFactory(PlainTextConverterFactory())
                builder.baseUrl(NissanApplication.USER_ADAPTER_BASE_URL + "/")
                service.retrofit2 = builder.addConverterFactory(MoshiConverterFactory.create())
                    .build()
            }
            val adviserApiInterface =
                service.retrofit2!!.create(APIInterface::class.java)
            val call = adviserApiInterface.downloadAdviserProfileImage(imageUri) as Call<Any?>
            // Registers the call with ApiClient's active requests before it is sent.
            ApiClient.addActiveRequest(call)
            // A new instance is the callback, so its slots hold this service and this listener
            // rather than this helper's own values.
            call.enqueue(ServiceHelper(service, listener, mObject))
        }
    }

    /**
     * The body is read as Base64 text, decoded to bytes, then to a Bitmap.
     */
    override fun onResponse(
        call: Call<Any?>,
        response: Response<Any?>
    ) {
        // A Base64 error or an undecodable image, where decodeByteArray returns null and compress
        // then throws, is caught here, and the listener is not called.
        try {
            val Base64Response = (first as UploadService).readBody(response)
            val mDecodedString = Base64.decode(Base64Response, Base64.DEFAULT)
            val decodedByte = BitmapFactory.decodeByteArray(
                mDecodedString,
                0,
                mDecodedString.size
            )
            // Convert the bitmap to a byte array
            val baos = ByteArrayOutputStream()
            decodedByte.compress(Bitmap.CompressFormat.PNG, 100, baos)
            (second as BitmapCallback).onBitmapLoaded(decodedByte)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Network failures are ignored, so the BitmapCallback hears nothing.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
    }

    /**
     * Needs both slots set. Passing this lets PresignedUploadCallback reach this helper together
     * with uploadData and mCallback.
     */
    fun requestUploadUrl(mCallback: UploadCallback?, uploadData: S3PreSignedUploadData) {
        val service = first as UploadService?
        if (service != null && second != null) {
            val data =
                S3PreSignedURLData(uploadData.action, uploadData.fileType, uploadData.fileName)
            service.requestPresignedUrl(
                data,
                PresignedUploadCallback(this, uploadData, mCallback)
            )
        }
    }

    fun uploadToS3(
        s3UtilPreSignedURLRes: S3PreSignedURLRes, dataToBePassed: S3PreSignedUploadData?,
        mCallback: UploadCallback?
    ) {
        // Both non-null assertions sit outside the try, so a missing holder or missing data throws
        // NullPointerException to the caller.
        val holder = (second as RetrofitHolder?)!!
        val uploadData = dataToBePassed!!
        val fileName = uploadData.fileName
        var contentType: String? = null
        // No request is built without a file name, and the check below then skips the upload.
        val fileUploadData: S3UtilFileUploadRequest? =
            if (fileName != null) {
                S3UtilFileUploadRequest(
                    s3UtilPreSignedURLRes.presignedUrl,
                    fileName,
                    uploadData.file
                )
            } else {
                null
            }
        val listener = UploadStatusCallback(mCallback, uploadData)
        // Uploads only when the URL, file and name are all present. Otherwise it returns without
        // any status call.
        if (null != fileUploadData && !TextUtils.isEmpty(fileUploadData.presignedUrl)
            && fileUploadData.file != null && !TextUtils.isEmpty(fileUploadData.fileName)
        ) {
            try {
                // Progress events go through UploadProgressListener to the same status listener.
                val requestBody =
                    ProgressRequestBody(fileUploadData.file!!, UploadProgressListener(listener, fileUploadData))
                // Null when the body reports no media type.
                contentType = requestBody.contentType()?.toString()
                val apiInterface: APIInterface =
                    holder.getRetrofit()!!.create(APIInterface::class.java)
                val call =
                    apiInterface.uploadFileToS3(SecureAPIKeyUtil.getApiKey(), contentType, fileUploadData.presignedUrl!!, requestBody)
                // The call is stored under its file name in the holder's cache.
                holder.cache.put(fileUploadData.fileName!!, call)
                // The upload reports status 1 (success) for a 2xx answer, else 2 (error).
                call.enqueue(object : Callback<okhttp3.ResponseBody> {
                    override fun onResponse(call: Call<okhttp3.ResponseBody>, response: Response<okhttp3.ResponseBody>) =
                        listener.onUploadStatus(if (response.isSuccessful) 1 else 2)

                    override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) = listener.onUploadStatus(2)
                })
            } catch (e: Exception) {
                // Failures while building or enqueuing the call are printed, and no status is
                // reported.
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike requestUploadUrl, this builds a new ApiClient on each call and requests the URL
     * directly.
     */
    fun requestOnBoardUrl(mCallback: UploadCallback?, uploadData: S3PreSignedUploadData) {
        val service = first as UploadService?
        if (service != null && second != null) {
            // This form carries only action and file name, with no file type.
            val data = S3PreSignedURLData(uploadData.action, uploadData.fileName)
            val listener = PresignedUploadTracker(this, uploadData, mCallback)
            try {
                // An empty file name skips the request silently.
                if (!TextUtils.isEmpty(data.fileName)) {
                    val apiClient =
                        ApiClient(NissanApplication.USER_ADAPTER_BASE_URL)
                    val apiInterface =
                        apiClient.retrofit!!.create(APIInterface::class.java)
                    val uploadUrlCall =
                        apiInterface.onBoardUploadPreSignedURL(
                            "nct", data.fileName,
                            data.action
                        )
                    // The call is kept in the service's uploadCalls under its file name.
                    service.uploadCalls.put(data.fileName!!, uploadUrlCall)
                    // PlainUploadCallback forwards the result to the tracker, which holds this
                    // helper, uploadData and mCallback.
                    uploadUrlCall.enqueue(PlainUploadCallback(listener) as Callback<S3PreSignedURLRes>)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Binds the toolbar views of [view], which must be the layout's AppBarLayout root.
         *
         * @throws NullPointerException when a required child view is missing
         */
        @JvmStatic
        fun bindViews(view: View): ServiceHelper {
            // id always holds the last looked-up ID, so on failure the message names the first
            // view not found.
            var id = R.id.backImage
            val backImage = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
            if (backImage != null) {
                id = R.id.menu_item;
                val menuItem = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
                if (menuItem != null) {
                    id = R.id.toolbar;
                    val toolbar = ViewBindings.findChildViewById<View>(view, id) as Toolbar?
                    if (toolbar != null) {
                        id = R.id.toolbar_title;
                        val textView = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                        if (textView != null) {
                            // Throws ClassCastException if the root is not an AppBarLayout.
                            view as AppBarLayout
                            // The result holds the back image in first and the title in second.
                            // The menu item and toolbar are only checked to exist.
                            return ServiceHelper(backImage, textView)
                        }
                    }
                }
            }
            val missingId = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

    }
}
