/*
 * Streams a file as an OkHttp request body while reporting upload progress to a listener on the
 * main thread. writeTo copies the file to the sink in 4096-byte chunks and, after each chunk,
 * posts a ProgressUpdater with the running byte count. That runnable turns the count into a
 * percentage and calls the listener. contentLength and contentType describe the same file, so
 * mFile must be set before OkHttp uses this body.
 */
package com.elsanix.brilator.base.model

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.MimeTypeMap

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

class ProgressRequestBody(
    private var mFile: File?,
    var mListener: UploadCallbacks?
) : RequestBody() {

    private val DEFAULT_BUFFER_SIZE: Int = 4096

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength: Long = mFile!!.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var `in`: FileInputStream? = FileInputStream(mFile)
        var uploaded: Long = 0
        try {
            var read: Int
            val handler = Handler(Looper.getMainLooper())
            // Each chunk posts one runnable, so progress arrives once per chunk; for example, a
            // 10000-byte file posts at 4096, 8192 and 10000 bytes.
            while (`in`!!.read(buffer).also { read = it } != -1) {
                uploaded += read.toLong()
                sink.write(buffer, 0, read)

                // update progress on UI thread
                handler.post(ProgressUpdater(uploaded, fileLength))
            }
        } finally {
            `in`!!.close()
        }
    }

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int)
        fun onError()
        fun onFinish()
    }

    override fun contentLength(): Long {
        return mFile!!.length()
    }

    override fun contentType(): MediaType? {
        val mimeType: String?
        if (mFile != null) {
            val filePath = mFile!!.absolutePath
            var fileExtension = MimeTypeMap.getFileExtensionFromUrl(filePath)
            if (TextUtils.isEmpty(fileExtension)) {
                // This fallback takes the text after the last dot; with no dot, lastIndexOf gives
                // -1 and the whole path is used.
                fileExtension = filePath.substring(filePath.lastIndexOf(".") + 1)
            }
            val extMime = MimeTypeMap.getSingleton()
            mimeType = extMime.getMimeTypeFromExtension(fileExtension)
        } else {
            mimeType = "*/*"
        }
        return (mimeType ?: "*/*").toMediaTypeOrNull()
    }

    inner class ProgressUpdater(private val mUploaded: Long, private val mTotal: Long) :
        Runnable {
        override fun run() {
            try {
                // Multiplying in Long avoids Int overflow, so 8192 of 10000 bytes gives 81. A
                // zero-length file divides by zero here and lands in the catch, which calls
                // onError.
                val percent = (100L * mUploaded / mTotal).toInt()
                // At 100 percent the listener gets onFinish instead of a progress update.
                if (percent == 100)
                    mListener?.onFinish()
                else
                    mListener?.onProgressUpdate(percent)
            } catch (e: ArithmeticException) {
                mListener?.onError()
                e.printStackTrace()
            }
        }
    }
}
