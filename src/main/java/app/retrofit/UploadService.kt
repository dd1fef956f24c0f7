/*
 * Requests presigned upload URLs and reads raw response bodies as text. Each call to
 * requestPresignedUrl builds a fresh ApiClient for the user-adapter base URL, which gives it its
 * own one-at-a-time dispatcher. It stores the Call under the file name and enqueues it with a
 * TrackingUploadCallback that reports back to the caller. readBody buffers the whole body, unzips
 * it when the header says gzip, and decodes it with the charset from the content type.
 */
package app.retrofit

import app.picker.PresignedUrlCallback
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.S3PreSignedURLData
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.ResponseBody
import okio.Buffer
import okio.GzipSource
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit

class UploadService : ApiClient(NissanApplication.USER_ADAPTER_BASE_URL) {
    var retrofit2: Retrofit? = null
    /**
     * Keyed by file name; a second request for the same name replaces the earlier Call in the map
     * without cancelling it.
     */
    val uploadCalls = HashMap<String, Call<*>>()

    fun requestPresignedUrl(data: S3PreSignedURLData, callback: PresignedUrlCallback) {
        try {
            // A null or empty file name ends the request with no callback at all.
            if (data.fileName.isNullOrEmpty()) return
            val url = "${NissanApplication.USER_ADAPTER_BASE_URL}"
            val retrofit2 = ApiClient(url).retrofit!!
            val fileUrlApi = retrofit2.create(APIInterface::class.java)
            val fileUrlCall = fileUrlApi.getUploadPreSignedURL(data.fileName, data.fileType, data.action)
            // The earlier empty check makes the !! safe from null here.
            uploadCalls[data.fileName!!] = fileUrlCall
            fileUrlCall.enqueue(TrackingUploadCallback(callback))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }



    // Reads the whole response body as text, unzipping it when it is gzip-encoded.
    fun readBody(response: Response<*>): String {
        var str = ""
        try {
            val body = response.body() as? ResponseBody ?: return ""
            val contentLength = body.contentLength()
            val headers = response.headers()

            val source = body.source()
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            var buffer = source.buffer

            if ("gzip".equals(headers["Content-Encoding"], ignoreCase = true)) {
                var gzippedResponseBody: GzipSource? = null
                try {
                    // The gzip data is read from a clone, so the source's own buffer keeps the
                    // compressed bytes.
                    gzippedResponseBody = GzipSource(buffer.clone())
                    buffer = Buffer()
                    buffer.writeAll(gzippedResponseBody)
                } finally {
                    gzippedResponseBody?.close()
                }
            }

            // UTF-8 is used when there is no content type or it names no charset.
            var charset: Charset? = StandardCharsets.UTF_8
            val contentType = body.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)
            }
            // contentLength is -1 when the length is unknown, so only a declared length of zero
            // skips decoding.
            if (contentLength != 0L) {
                // Reading from a clone leaves the buffer unconsumed for any later reader.
                val bufferslice = buffer.clone()
                val s = bufferslice.readString(charset!!)
                if (!s.isNullOrEmpty()) {
                    str = s
                }
            }

        } catch (ex: Exception) {
            // Any failure is printed and the empty string is returned.
            ex.printStackTrace()
        }
        return str
    }

}
