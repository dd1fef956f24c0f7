/*
 * Static helpers in the companion object that share no state, covering pixel color conversion,
 * stream and process output reading, building a not-modified network response from a cache entry,
 * integer step alignment, image transform matrices, a database wrapper cache, check-box binding
 * glue, running a suspend block in place and theme attribute lookup. The only state they change
 * belongs to their arguments, such as the wrapper slot of a DatabaseRefHolder. The abstract class
 * adds empty open callbacks for subclasses.
 */
package app.util2

import coroutines.context.FailureResult
import coroutines.context.SuspendResults

import coroutines.scope.Continuation2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Matrix
import android.util.Log
import android.widget.CompoundButton

import androidx.databinding.InverseBindingListener

import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.PoolingByteArrayOutputStream

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import java.util.TreeSet

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import com.android.volley.Header as HttpHeader
import com.android.volley.NetworkResponse
import com.android.volley.Request as NetworkRequest
import com.android.volley.VolleyLog as NetworkLog

import app.database2.DatabaseRefHolder
import app.database2.SqliteWrapper

import buffers.BufferHandle

import app.http.Logger2
import logging.LogDispatcher
import app.shell.ShellCommand
import binding.CheckedChangeListener

abstract class AppUtils() {
    companion object {
        /**
         * Converts Y, U and V values to one packed opaque ARGB int using integer arithmetic.
         * Example: y=235, u=v=128 gives 1192*219 = 261048 per channel, which becomes 254, a light
         * gray. Example: y=16 gives luma 0, so the result is -16777216, opaque black.
         */
        @JvmStatic
        fun yuvToRgb(y: Int, u: Int, v: Int): Int {
            // Y values below 16 count as 16, so luma is never negative.
            val luma: Int = 1192 * if (y - 16 < 0) 0 else y - 16
            val uOffset = u - 128
            val vOffset = v - 128
            var red: Int = 1634 * vOffset + luma
            var green: Int = luma - 833 * vOffset - 400 * uOffset
            var blue: Int = luma + 2066 * uOffset
            // 262143 is the largest 18-bit value. The shifts below keep only the top 8 of these
            // bits, so clamping holds each channel to 0..255.
            if (red > 262143) {
                red = 262143
            } else if (red < 0) {
                red = 0
            }
            if (green > 262143) {
                green = 262143
            } else if (green < 0) {
                green = 0
            }
            if (blue > 262143) {
                blue = 262143
            } else if (blue < 0) {
                blue = 0
            }
            // Blue moves right by 10 into bits 0-7, green right by 2 into bits 8-15 and red left
            // by 6 into bits 16-23. -16777216 sets alpha to 255.
            return blue shr 10 and 255 or -16777216 or (red shl 6 and 16711680) or (green shr 2 and 65280)
        }

        /**
         * build() runs before the size is read. A non-positive size maps to the shared EMPTY
         * handle; otherwise the same handle is returned.
         */
        @JvmStatic
        fun emptyIfExhausted(
            handle: BufferHandle
        ): BufferHandle {
            val buffer = handle.realBuffer
            buffer.build()
            return if (buffer.size <= 0) BufferHandle.EMPTY else handle
        }

        /**
         * A null closeable is a no-op. With no pending throwable, an exception from close()
         * propagates.
         */
        @JvmStatic
        fun closeWithSuppressed(closeable: Closeable?, throwable: Throwable?) {
            if (closeable == null) {
                return
            }
            if (throwable == null) {
                closeable.close()
                return
            }
            try {
                closeable.close()
            } catch (suppressed: Throwable) {
                // When a throwable is pending, a close failure does not propagate; it is added to
                // that throwable as a suppressed exception.
                throwable.addSuppressed(suppressed)
            }
        }

        /**
         * Returns each line of the process's standard output, or null if the process cannot start.
         * After a read error, the lines read so far are still returned. Standard error is not
         * read, and the process is destroyed rather than awaited.
         */
        @JvmStatic
        fun runRootCommand(command: ShellCommand): ArrayList<String>? {
            val echo = ArrayList<String>()
            val su: Process
            try {
                su = Runtime.getRuntime()
                    .exec(command.command)
            } catch (e: Exception) {
                return null
            }
            val out =
                BufferedWriter(OutputStreamWriter(su.getOutputStream()))
            val `in` =
                BufferedReader(InputStreamReader(su.getInputStream()))
            try {
                var line: String?
                while (`in`.readLine()
                        .also { line = it } != null
                ) {
                    echo.add(line!!)
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            } finally {
                try {
                    out.close()
                } catch (e3: IOException) {
                }
                try {
                    `in`.close()
                } catch (e3: IOException) {
                }
                su.destroy()
            }
            Log.d(
                "RootInspector",
                "--> Full response was: $echo"
            )
            return echo
        }

        /**
         * Builds a 304 response flagged as not modified. With no cache entry it has no body and
         * only the given headers. Otherwise it has the cached body, the given headers, and then
         * the cached headers whose names are not already present.
         */
        @JvmStatic
        fun buildNotModifiedResponse(
            request: NetworkRequest<*>,
            networkTimeMs: Long,
            list: List<HttpHeader>
        ): NetworkResponse {
            val cacheEntry =
                request.getCacheEntry() ?: return NetworkResponse(
                    HttpURLConnection.HTTP_NOT_MODIFIED,
                    null as ByteArray?,
                    true,
                    networkTimeMs,
                    list
                )
            // The case-insensitive order makes the name check case-insensitive. Example: given
            // ETag, a cached etag is skipped and a cached Date is kept.
            val emptyHashSet =
                TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
            if (!list.isEmpty()) {
                val itList = list.iterator()
                while (itList.hasNext()) {
                    val next = itList.next()
                    emptyHashSet.add(next.name)
                }
            }
            val cacheList = ArrayList<HttpHeader>(list)
            // The header list takes precedence. The responseHeaders map is used only when that
            // list is null, not when it is empty.
            val cacheHeader = cacheEntry.allResponseHeaders
            if (cacheHeader != null) {
                if (!cacheHeader.isEmpty()) {
                    val iterator = cacheHeader.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        if (!emptyHashSet.contains(
                                entry.name
                            )
                        ) {
                            cacheList.add(entry)
                        }
                    }
                }
            } else if (!cacheEntry.responseHeaders.isEmpty()) {
                val entrySet: Iterator<*> = cacheEntry.responseHeaders.entries.iterator()
                while (entrySet.hasNext()) {
                    val next = entrySet.next() as MutableMap.MutableEntry<*, *>
                    if (!emptyHashSet.contains(next.key)) {
                        cacheList.add(
                            HttpHeader(
                                next.key as String,
                                next.value as String
                            )
                        )
                    }
                }
            }
            return NetworkResponse(
                HttpURLConnection.HTTP_NOT_MODIFIED,
                cacheEntry.data,
                true,
                networkTimeMs,
                cacheList
            )
        }

        /**
         * A positive step with value below target gives the largest number not above target with
         * value's remainder. A negative step with value above target gives the smallest such
         * number not below target. Otherwise target is returned, and a zero step throws. Example:
         * value 3, target 20, step 5 gives 18; value 20, target 3, step -5 gives 5.
         */
        @JvmStatic
        fun roundToStep(value: Int, target: Int, step: Int): Int {
            var last = target
            if (step > 0) {
                if (value < last) {
                    val targetRem = last % step
                    // Kotlin's % keeps the dividend's sign, so negative remainders are shifted by
                    // step into 0 until step.
                    val targetMod = if (targetRem < 0) targetRem + step else targetRem
                    val valueRem = value % step
                    val diff = (targetMod - (if (valueRem < 0) valueRem + step else valueRem)) % step
                    last -= if (diff < 0) diff + step else diff
                }
            } else if (step < 0) {
                if (value > last) {
                    val stepAbs = -step
                    val valueRem = value % stepAbs
                    val valueMod = if (valueRem < 0) valueRem + stepAbs else valueRem
                    val targetRem = last % stepAbs
                    val diff = (valueMod - (if (targetRem < 0) targetRem + stepAbs else targetRem)) % stepAbs
                    last += if (diff < 0) diff + stepAbs else diff
                }
            } else {
                throw IllegalArgumentException("Step is zero.")
            }
            return last
        }

        /**
         * With a rotation, the image center moves to the origin, the image is rotated and scaled,
         * and it then moves to the target center. With no rotation, only scaling about the origin
         * is applied.
         */
        @JvmStatic
        fun buildScaleRotateMatrix(
            width: Int,
            height: Int,
            targetWidth: Int,
            targetHeight: Int,
            rotation: Int
        ): Matrix {
            val matrix = Matrix()
            if (rotation != 0) {
                // Rotations that are not a multiple of 90 degrees are reported
                if (rotation % 90 != 0) LogDispatcher.warn(
                    arrayOf<Any?>(rotation)
                )
                matrix.postTranslate((-width).toFloat() / 2.0f, (-height).toFloat() / 2.0f)
                matrix.postRotate(rotation.toFloat())
            }
            // The sum divides by 180 exactly when the absolute rotation is an odd multiple of 90,
            // so 90 and 270 swap sides. Example: 640x480 rotated 90 into a 480x640 target needs no
            // scaling.
            val shifted = Math.abs(rotation) + 90
            val swapsSides: Boolean
            if (shifted % 180 == 0) {
                swapsSides = true
            } else {
                swapsSides = false
            }
            val rotatedWidth = if (swapsSides) height else width
            val rotatedHeight = if (swapsSides) width else height
            if (rotatedWidth != targetWidth || rotatedHeight != targetHeight) {
                matrix.postScale(
                    targetWidth.toFloat() / rotatedWidth.toFloat(),
                    targetHeight.toFloat() / rotatedHeight.toFloat()
                )
            }
            if (rotation != 0) matrix.postTranslate(
                targetWidth.toFloat() / 2.0f,
                targetHeight.toFloat() / 2.0f
            )
            return matrix
        }

        /**
         * The cached wrapper is reused only when it wraps the same database; otherwise a new
         * wrapper replaces it.
         */
        @JvmStatic
        fun getOrCreateWrapper(
            dbHolder: DatabaseRefHolder, db: SQLiteDatabase
        ): SqliteWrapper {
            val helper = dbHolder.wrapper
            if (helper != null) {
                if (helper.database == db) {
                    return helper
                }
            }
            val wrapper = SqliteWrapper(db)
            dbHolder.wrapper = wrapper
            return wrapper
        }

        /**
         * Copies the stream using a pooled 1024-byte buffer and an output stream presized to
         * contentLength. The finally block closes the input, logging any close failure, returns
         * the buffer and closes the output, even when a read fails.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readStreamWithPool(
            `in`: InputStream,
            contentLength: Int,
            array: ByteArrayPool
        ): ByteArray {
            val byteArrayOutputStream = PoolingByteArrayOutputStream(
                array, contentLength
            )
            var buffer: ByteArray? = null
            try {
                buffer = array.getBuf(1024)
                while (true) {
                    val n = `in`.read(buffer)
                    if (n == -1) {
                        break
                    }
                    byteArrayOutputStream.write(buffer, 0, n)
                }
                // The copy is taken before the pooling stream is closed, because closing hands its
                // internal buffer back to the pool.
                val byteArray = byteArrayOutputStream.toByteArray()
                return byteArray
            } finally {
                try {
                    `in`.close()
                } catch (e: IOException) {
                    NetworkLog.d("Error occurred when closing InputStream")
                }
                array.returnBuf(buffer)
                byteArrayOutputStream.close()
            }
        }

        /**
         * Null input, or an IOException, gives null, and the exception is logged. The stream is
         * not closed here.
         */
        @JvmStatic
        fun streamToString(stream: InputStream?): String? {
            if (stream == null) {
                return null
            }
            val resByteArrayOutputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            return try {
                while (true) {
                    val readCount = stream.read(buffer, 0, buffer.size)
                    if (readCount == -1) {
                        break
                    } else {
                        resByteArrayOutputStream.write(buffer, 0, readCount)
                    }
                }
                val resStr =
                    resByteArrayOutputStream.toByteArray()
                String(
                    resStr,
                    StandardCharsets.UTF_8
                )
            } catch (resIOException: IOException) {
                Logger2.warning(
                    "MobileCore",
                    "StreamUtils",
                    "Unable to convert InputStream to String," + resIOException.localizedMessage
                )
                null
            }
        }

        /**
         * When the state already matches, the button is left untouched.
         */
        @JvmStatic
        fun setCheckedIfChanged(button: CompoundButton, checked: Boolean) {
            if (button.isChecked() != checked) {
                button.setChecked(checked)
            }
        }

        /**
         * A null listener clears the button's listener. Otherwise the wrapped listener replaces
         * any earlier one, since a CompoundButton holds only one.
         */
        @JvmStatic
        fun bindOnCheckedChange(
            compoundButton: CompoundButton,
            listener: InverseBindingListener?
        ) {
            if (listener == null) {
                compoundButton.setOnCheckedChangeListener(null)
            } else {
                compoundButton.setOnCheckedChangeListener((CheckedChangeListener(listener)))
            }
        }

        /**
         * Runs block at once in the calling thread, and a thrown exception becomes a
         * FailureResult. A suspended result is returned as is. Otherwise the coroutine is
         * completed: PENDING counts as suspended, a failure rethrows its cause, and any other
         * state is unboxed.
         */
        @JvmStatic
        fun runUndispatched(
            coroutine: Continuation2,
            receiver: Continuation2,
            block: (Any?, Any?) -> Any?
        ): Any? {
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (t: Throwable) {
                FailureResult(t, false)
            }
            var marker: Any? = COROUTINE_SUSPENDED
            if (result === marker) return marker
            val state: Any? = coroutine.tryComplete(result)
            if (state === SuspendResults.PENDING) return marker
            if (state is FailureResult) {
                throw state.cause
            } else {
                marker = SuspendResults.unbox(state)
            }
            return marker
        }

        /**
         * Returns the attribute's resource id, or -1 when none is found. The TypedArray is
         * recycled before returning.
         */
        @JvmStatic
        fun getResourceIdFromAttr(context: Context, attr: Int): Int {
            val a = context.obtainStyledAttributes(
                android.R.style.Animation_Activity, intArrayOf(attr)
            )
            val resId = a.getResourceId(0, -1)
            a.recycle()
            return resId
        }
    }

    /**
     * Empty open hooks that subclasses can override; on the base class they do nothing.
     */
    open fun onCleared() {}
    open fun onAuthResult(result: androidx.biometric.BiometricPrompt.AuthenticationResult?) {}

    open fun onSequenceChanged(seq: CharSequence?) {}
}
