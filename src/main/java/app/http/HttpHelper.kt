package app.http

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.databinding.v_2
import androidx.databinding.w_2
import androidx.databinding.x_2
import androidx.lifecycle.X_2
import androidx.lifecycle.a0_2
import appcontext.AppContextProvider
import binding.WeakListenerHolder
import app.bytes.Buffer
import app.bytes.ByteString
import bytes.ByteUtil
import app.bytes.FilePath
import com.elsanix.brilator.application.NissanApplication
import device.DeviceInfoService
import hashing.KeyHasher
import logging.ErrorReporter
import net.AuthFailureError
import net.HttpHeader
import net.HttpRequest
import paths.HexDigits
import paths.PathBytes
import paths.ResourcePaths
import profile.InstallCallback
import app.dispatch3.DelegatingHandler
import app.picker.StatusCallback
import text.MarkedText
import viewmodel.DefaultViewModel
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.lang.ref.ReferenceQueue
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLSocketFactory

/**
 * The kind given at construction picks the branch taken in each callback below. Kind 2 is the
 * shared instance, 8 to 10 choose a listener wrapper, 23 switches request bodies and headers to
 * JSON, and 27 silences the profile-installer logging.
 */
class HttpHelper(@JvmField val kind: Int) : StatusCallback, InstallCallback, androidx.customview.widget.c_2,
    androidx.customview.widget.d_2, androidx.databinding.d_2, a0_2 {

    private fun handleResult(i: Int, serializable: Serializable) {}

    private fun idle() {}

    companion object {
        /**
         * The first read creates HttpHelper(2). Kind 2 falls to the default branch everywhere, so
         * it logs and uses form encoding.
         */
        var instance: HttpHelper? = null
            get() {
                if (field == null)
                    field = HttpHelper(2)
                return field
            }

        fun toRelativePath(path: FilePath, base: FilePath): FilePath {
            val prefix = base.bytes.utf8()
            // The prefix is removed only when the path starts with base. Backslashes become '/'
            // before resolving against ResourcePaths.ROOT.
            return ResourcePaths.ROOT.resolve(path.bytes.utf8().removePrefix(prefix).replace('\\', '/'))
        }

        @Throws(IOException::class, AuthFailureError::class)
        fun applyMethod(connection: HttpURLConnection, request: HttpRequest<*>) {
            val method: String
            when (request.method) {
                -1 -> {
                    // Method -1 sends POST only when postBody is non-null. Otherwise the
                    // connection keeps its default method.
                    val postBody = request.postBody
                    if (postBody != null) {
                        connection.requestMethod = "POST"
                        addBody(connection, request, postBody)
                    }
                    return
                }
                0 -> method = "GET"
                1 -> {
                    // The method is set before addBody so the verb is fixed before the output
                    // stream is opened.
                    connection.requestMethod = "POST"
                    val body = request.body
                    if (body != null) {
                        addBody(connection, request, body)
                    }
                    return
                }
                2 -> {
                    connection.requestMethod = "PUT"
                    val body = request.body
                    if (body != null) {
                        addBody(connection, request, body)
                    }
                    return
                }
                3 -> method = "DELETE"
                4 -> method = "HEAD"
                5 -> method = "OPTIONS"
                6 -> method = "TRACE"
                7 -> {
                    connection.requestMethod = "PATCH"
                    val body = request.body
                    if (body != null) {
                        addBody(connection, request, body)
                    }
                    return
                }
                else -> throw IllegalStateException("Unknown method type.")
            }
            connection.requestMethod = method
        }

        fun fileToBase64(fileToEncode: File): String {
            var encoded = ""
            try {
                val inputStream = FileInputStream(fileToEncode)
                val byteArrayOutputStream = ByteArrayOutputStream()
                val buffer = ByteArray(11 * 1024)
                var bytesRead = 0
                while (inputStream.read(buffer).also { bytesRead = it } != -1)
                    byteArrayOutputStream.write(buffer, 0, bytesRead)
                // The whole file is held in memory. NO_WRAP keeps line breaks out of the output.
                encoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
            } catch (e: Exception) {
                ErrorReporter.report()
                // A failure returns "", the same as an empty file does.
                encoded = ""
            }
            return encoded
        }

        // True unless the path's last segment names a .class file.
        fun isNotClassFile(path: FilePath): Boolean {
            var name = path.bytes
            // The backslash is tried only when the path has no slash at all.
            var index = name.lastIndexOf(PathBytes.SLASH)
            if (index == -1) {
                index = name.lastIndexOf(PathBytes.BACKSLASH)
            }
            if (index != -1) {
                name = name.substring(index + 1)
            } else if (path.volumeLetter() != null && name.size() == 2) {
                name = ByteString.EMPTY
            }
            // The match ignores case: "dir/Foo.CLASS" gives false, "dir/Foo.txt" gives true.
            return !name.utf8().endsWith(".class", true)
        }

        @Throws(IOException::class)
        fun addBody(connection: HttpURLConnection, request: HttpRequest<*>, body: ByteArray) {
            connection.doOutput = true
            // A Content-Type already set on the connection wins over the request's body type.
            if (!connection.requestProperties.containsKey("Content-Type")) {
                connection.setRequestProperty("Content-Type", request.bodyContentType)
            }
            val out: OutputStream = DataOutputStream(connection.outputStream)
            out.write(body)
            // Closing writes the whole body through to the connection's output stream.
            out.close()
        }

        fun isValidEntry(cacheName: String?, key: String?): Boolean {
            return !android.support.v4.media.session.a_2.n(cacheName) && !android.support.v4.media.session.a_2.n(key)
        }

        fun toHeaderList(map: Map<String?, List<String>>): ArrayList<HttpHeader> {
            val list = ArrayList<HttpHeader>(map.size)
            for ((key, values) in map) {
                // HttpURLConnection reports the status line under a null key, so it is skipped. A
                // header with several values becomes one entry per value.
                if (key != null) {
                    for (value in values) {
                        list.add(HttpHeader(key, value))
                    }
                }
            }
            return list
        }

        fun decodeBase64(s: String): ByteString? {
            // Ignore trailing '=' padding and whitespace.
            var tailIndex = s.length
            while (tailIndex > 0) {
                val c = s[tailIndex - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                tailIndex--
            }

            // This is an upper bound, since whitespace inside the text is counted too. The Long
            // math keeps tailIndex * 6 from overflowing. Empty input or input of only padding
            // yields an empty ByteString.
            val buffer = ByteArray((tailIndex * 6L / 8L).toInt())
            var bufferSize = 0
            var charCount = 0
            var bitBuffer = 0
            var pos = 0
            while (pos < tailIndex) {
                val c = s[pos++]
                val bits: Int
                if (c in 'A'..'Z') {
                    bits = c - 'A'
                } else if (c in 'a'..'z') {
                    bits = c - 'a' + 26
                } else if (c in '0'..'9') {
                    bits = c - '0' + 52
                } else if (c == '+' || c == '-') {
                    bits = 62
                } else if (c == '/' || c == '_') {
                    bits = 63
                } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                    continue
                } else {
                    return null
                }

                // Append this char's 6 bits to the word.
                bitBuffer = bitBuffer shl 6 or bits
                charCount++

                // Every four chars, emit three bytes.
                if (charCount % 4 == 0) {
                    buffer[bufferSize++] = (bitBuffer shr 16 and 0xff).toByte()
                    buffer[bufferSize++] = (bitBuffer shr 8 and 0xff).toByte()
                    buffer[bufferSize++] = (bitBuffer and 0xff).toByte()
                }
            }

            // Emit the remaining bytes.
            when (charCount % 4) {
                // One leftover char holds only 6 bits, which cannot make a byte, so the input is
                // rejected.
                1 -> {
                    return null
                }
                2 -> {
                    // Two chars give 12 bits and one byte, taken as the top 8 of the 12. For "QQ":
                    // Q is 16, bitBuffer = 16 shl 6 or 16 = 1040, and 1040 shl 12 shr 16 = 65.
                    // toByte keeps only the low 8 bits, so bits left from earlier groups drop out.
                    buffer[bufferSize++] = (bitBuffer shl 12 shr 16).toByte()
                }
                3 -> {
                    // Three chars give 18 bits. Shifting by 6 fills a 24-bit word, whose top two
                    // bytes are emitted.
                    bitBuffer = bitBuffer shl 6
                    buffer[bufferSize++] = (bitBuffer shr 16).toByte()
                    buffer[bufferSize++] = (bitBuffer shr 8).toByte()
                }
            }

            // Copy only when skipped whitespace left the buffer longer than the data.
            return if (bufferSize == buffer.size) ByteString(buffer) else ByteString(buffer.copyOf(bufferSize))
        }

        fun decodeHex(s: String): ByteString {
            // Two chars make each byte, high nibble first: "0aFF" gives 0x0A, 0xFF. An empty
            // string gives an empty result.
            if (s.length % 2 != 0) throw IllegalArgumentException("Unexpected hex string: $s")
            val result = ByteArray(s.length / 2)
            var i = 0
            while (i < result.size) {
                val next = i + 1
                val charIndex = i * 2
                val high = HexDigits.decodeHexDigit(s[charIndex]) shl 4
                result[i] = (HexDigits.decodeHexDigit(s[charIndex + 1]) + high).toByte()
                if (next > (result.size - 1))
                    break
                i = next
            }

            return ByteString(result)
        }

        fun encodeUtf8(c: String): ByteString {
            val bytes = c.toByteArray(Charsets.UTF_8)
            val byteString = ByteString(bytes)
            // The cached text must match the bytes exactly. That holds here because the bytes were
            // encoded from c.
            byteString.cachedUtf8 = c
            return byteString
        }

        fun fromString(s: String, normalize: Boolean): FilePath {
            val buffer = Buffer()
            buffer.writeUtf8(s)
            return PathBytes.toPath(buffer, normalize)
        }

        fun fromFile(file: File): FilePath = fromString(file.toString(), false)

        fun getCacheFilePath(cacheName: String?, key: String?): String? {
            if (!isValidEntry(cacheName, key)) {
                return null
            }
            val hashedKey = KeyHasher.hash(key)
            val builder = StringBuilder()
            builder.append((ServiceRegistry.instance.deviceInfoService as DeviceInfoService).getApplicationCacheDir().path)
            val separator = File.separator
            // Layout is <cache dir>/aepsdkcache/<cacheName>/<hashed key>. The key is stored under
            // its hash, never as given.
            builder.append(separator).append("aepsdkcache").append(separator).append(cacheName)
            builder.append(separator).append(hashedKey)
            return builder.toString()
        }

        fun getMetadataFilePath(cacheName: String?, key: String?): String? {
            if (!isValidEntry(cacheName, key)) {
                return null
            }
            // The check is repeated so a failed entry returns null rather than the text
            // "null_metadata.txt".
            return getCacheFilePath(cacheName, key) + "_metadata.txt"
        }

        fun postJson(url: String, body: String?): String? {
            NissanApplication.getInstance()
            var bufWriter: OutputStream? = null
            var inStream: InputStream? = null
            var bufReader: BufferedReader? = null
            var urlConnection: HttpsURLConnection? = null

            try {
                // With no stored token the header is still sent, as "Bearer " with nothing after
                // it.
                var token = ""
                val data = NissanApplication.getInstance()!!.preferences!!.getAuthToken()
                if (data != null && data.access_token != null && !TextUtils.isEmpty(
                        data.access_token
                    )
                ) {
                    token = data.access_token
                }
                val url1 = URL(url)

                urlConnection = url1.openConnection() as HttpsURLConnection

                urlConnection.requestMethod = "POST"
                // Connect times out after 7 seconds. A read timeout of 0 waits with no limit.
                urlConnection.connectTimeout = 7000
                urlConnection.readTimeout = 0
                urlConnection.setRequestProperty(
                    "Authorization",
                    "Bearer $token"
                )

                urlConnection.setRequestProperty("Accept", "application/json")
                urlConnection.setRequestProperty(
                    "Content-Type",
                    "application/json;charset=utf-8"
                )
                urlConnection.addRequestProperty("Cache-Control", "no-cache")
                // doOutput and all headers must be set before connect(). HttpURLConnection rejects
                // them once connected.
                urlConnection.doOutput = true
                urlConnection.connect()
                if (body != null) {
                    bufWriter = BufferedOutputStream(urlConnection.outputStream)
                    bufWriter.write(body.toByteArray())
                    bufWriter.flush()
                }
                val sb = StringBuffer()

                val statusCode = urlConnection.responseCode
                // Any status of 401 or above reads the error stream. A 400 reads the input stream,
                // which HttpURLConnection throws on, so the call returns null.
                inStream = if (statusCode >= 502 || statusCode >= 401) {
                    urlConnection.errorStream
                } else {
                    urlConnection.inputStream
                }

                bufReader = BufferedReader(InputStreamReader(inStream))
                var line: String?
                while (bufReader.readLine().also { line = it } != null) {
                    // readLine drops line endings. Every line, the last included, ends in "\r\n"
                    // in the result.
                    sb.append(line + "\r\n")
                }
                val response = sb.toString()

                try { bufWriter?.close() } catch (ignored: IOException) {}
                try { inStream?.close() } catch (ignored: IOException) {}
                try { bufReader.close() } catch (ignored: IOException) {}
                urlConnection.disconnect()
                return response
            } catch (e: SSLHandshakeException) {
                try { bufWriter?.close() } catch (ignored: IOException) {}
                try { inStream?.close() } catch (ignored: IOException) {}
                try { bufReader?.close() } catch (ignored: IOException) {}
                urlConnection?.disconnect()
                return "{\"status\":\"999\",\"errorDetail\":{\"message\":\"Invalid certificate\"}}"
            } catch (e: Exception) {
                try { bufWriter?.close() } catch (ignored: IOException) {}
                try { inStream?.close() } catch (ignored: IOException) {}
                try { bufReader?.close() } catch (ignored: IOException) {}
                urlConnection?.disconnect()
                return null
            } catch (e: Throwable) {
                try { bufWriter?.close() } catch (ignored: IOException) {}
                try { inStream?.close() } catch (ignored: IOException) {}
                try { bufReader?.close() } catch (ignored: IOException) {}
                urlConnection?.disconnect()
                throw e
            }
        }

        fun fetchJson(url: String): String? {
            var inStream: InputStream? = null
            var bufReader: BufferedReader? = null
            var urlConnection: HttpsURLConnection? = null

            try {
                var token = ""
                val oAuthTokenData = NissanApplication.getInstance()!!.preferences!!.getAuthToken()
                if (oAuthTokenData != null && oAuthTokenData.access_token != null && !TextUtils.isEmpty(
                        oAuthTokenData.access_token
                    )
                )
                    token = oAuthTokenData.access_token
                val url1 = URL(url)
                urlConnection = url1.openConnection() as HttpsURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.setRequestProperty("Authorization", "Bearer $token")
                urlConnection.connect()
                urlConnection.sslSocketFactory = SSLSocketFactory.getDefault() as SSLSocketFactory

                val sb = StringBuffer()

                val statusCode = urlConnection.responseCode
                inStream = if (statusCode >= 502 || statusCode >= 401) {
                    urlConnection.errorStream
                } else {
                    urlConnection.inputStream
                }

                bufReader = BufferedReader(InputStreamReader(inStream))
                var line: String?
                while (bufReader.readLine().also({ line = it }) != null) {
                    sb.append(line + "\r\n")
                }
                val jsonString = sb.toString()
                try { inStream?.close() } catch (ignored: IOException) {}
                try { bufReader.close() } catch (ignored: IOException) {}
                urlConnection.disconnect()
                return jsonString
            } catch (e: SSLHandshakeException) {
                try { inStream?.close() } catch (ignored: IOException) {}
                try { bufReader?.close() } catch (ignored: IOException) {}
                urlConnection?.disconnect()
                return "{\"status\":\"999\",\"errorDetail\":{\"message\":\"Invalid certificate\"}}"
            } catch (e: Exception) {
                try { inStream?.close() } catch (ignored: IOException) {}
                try { bufReader?.close() } catch (ignored: IOException) {}
                urlConnection?.disconnect()
                return null
            } catch (e: Throwable) {
                try { inStream?.close() } catch (ignored: IOException) {}
                try { bufReader?.close() } catch (ignored: IOException) {}
                urlConnection?.disconnect()
                throw e
            }
        }

        fun toByteString(bytes: ByteArray): ByteString {
            val length = bytes.size
            ByteUtil.checkOffsetAndCount(bytes.size, 0, length)
            // The bytes are copied, so later writes to the caller's array do not reach the
            // ByteString.
            return ByteString(bytes.copyOfRange(0, length))
        }
    }

    override fun a(binding: w_2, i: Int, queue: ReferenceQueue<w_2>): x_2 {
        return when (kind) {
            8 -> v_2(binding, i, queue).a
            9 -> WeakListenerHolder(binding, i, queue).listener as x_2
            10 -> androidx.core.view.f_2(binding, i, queue).b as x_2
            else -> androidx.databinding.t_2(binding, i, queue).a
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : X_2> create(c: Class<T>): T {
        // The class argument is ignored. Asking for any other view-model type fails with a
        // ClassCastException at the caller.
        return DefaultViewModel() as T
    }

    override fun onResultReceived(i: Int, serializable: Serializable?) {
        when (kind) {
            27 -> {
            }
            else -> {
                val s = when (i) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                // Codes 6 to 8 log as errors with serializable cast to Throwable. Code 9 and
                // unknown codes log an empty message.
                if (i != 6 && i != 7 && i != 8) {
                    Log.d("ProfileInstaller", s)
                } else {
                    Log.e("ProfileInstaller", s, serializable as Throwable?)
                }
            }
        }
    }

    override fun onProfileCompressed() {
        when (kind) {
            27 -> {
            }
            else -> {
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
            }
        }
    }

    @Throws(UnsupportedEncodingException::class)
    fun getRequestBody(params: com.cashfree.pg.base.e_2): ByteArray {
        when (kind) {
            23 -> {
                return params.toJSON().toString().toByteArray(charset = Charsets.UTF_8)
            }
            else -> {
                val sb = StringBuilder()
                for ((key, value) in params.toMap().entries) {
                    if (value != null) {
                        sb.append(URLEncoder.encode(key as String, "UTF-8"))
                        sb.append('=')
                        sb.append(URLEncoder.encode(value as String, "UTF-8"))
                        sb.append('&')
                    }
                }
                // At least one non-null value is required. With none, the builder is empty and
                // this throws. Example: a=1, b=null, c="x y" gives "a=1&c=x+y". Keys and values
                // must be Strings or the casts throw.
                sb.deleteCharAt(sb.length - 1)
                return sb.toString().toByteArray(charset = Charsets.UTF_8)
            }
        }
    }

    @Throws(IOException::class, AuthFailureError::class)
    fun executeRequest(o: HttpRequest<*>, map: Map<String, String>): com.android.volley.toolbox.a_2 {
        val str: String = o.url
        val hashMap = HashMap<String, String>()
        // Request headers go in after the extra map, so a key present in both takes the request's
        // value.
        hashMap.putAll(map)
        hashMap.putAll(o.headers)
        val url = URL(str)
        val openConnection = url.openConnection() as HttpURLConnection
        openConnection.instanceFollowRedirects =
            HttpURLConnection.getFollowRedirects()
        // One value bounds both connect and read.
        val intValue: Int = o.timeoutMs
        openConnection.connectTimeout = intValue
        openConnection.readTimeout = intValue
        // The connection stays open only when its body is handed to the response.
        var keepConnectionOpen = false
        openConnection.useCaches = false
        openConnection.doInput = true
        // Protocol check without effect.
        "https" == url.protocol
        val response: com.android.volley.toolbox.a_2
        try {
            for (str2 in hashMap.keys) {
                openConnection.setRequestProperty(str2, hashMap[str2])
            }
            applyMethod(openConnection, o)
            val responseCode = openConnection.responseCode
            if (responseCode == -1) {
                throw IOException("Could not retrieve response code from HttpUrlConnection.")
            }
            // Only these responses carry a body. A HEAD request (method 4), any 1xx, 204 or 304
            // has none and takes the path below.
            if (o.method != 4 && (100 > responseCode || responseCode >= 200) && responseCode != 204 && responseCode != 304) {
                // From here the body stream owns the connection, so the catch block must not
                // disconnect it. Setting this first keeps a failure while building the response
                // from closing it.
                keepConnectionOpen = true
                return com.android.volley.toolbox.a_2(
                    responseCode,
                    toHeaderList(openConnection.headerFields),
                    openConnection.contentLength,
                    com.android.volley.toolbox.e_2(openConnection)
                )
            }
            response = com.android.volley.toolbox.a_2(
                responseCode,
                toHeaderList(openConnection.headerFields),
                -1,
                null
            )
        } catch (e: Throwable) {
            if (!keepConnectionOpen) {
                openConnection.disconnect()
            }
            throw e
        }
        openConnection.disconnect()
        return response
    }

    fun getNamedCollection(name: String): DelegatingHandler? {
        if (name.isEmpty()) {
            ServiceLog.log(
                "Services", "g",
                "Failed to create an instance of NamedCollection with name - " + name + ": the collection name is null or empty."
            )
            return null
        }

        val context = AppContextProvider.INSTANCE.getApplicationContext()
        if (context == null) {
            ServiceLog.log(
                "Services", "g",
                "Failed to create an instance of NamedCollection with name - " + name + ": the ApplicationContext is null"
            )
            return null
        }

        // Mode 0 is MODE_PRIVATE. A handler is built only when both the preferences and their
        // editor exist.
        val sharedPreferences = context.getSharedPreferences(name, 0)
        val editor = sharedPreferences?.edit()

        if (sharedPreferences != null && editor != null) {
            return DelegatingHandler(6).apply {
                target = sharedPreferences
                delegate = editor
            }
        }

        ServiceLog.log("Services", "g", "Failed to create a valid SharedPreferences object or SharedPreferences.Editor object")
        return null
    }

    fun defaultHeaders(): HashMap<String, String> {
        // Matches getRequestBody: kind 23 sends JSON, every other kind sends form-encoded data.
        when (kind) {
            23 -> {
                val map = HashMap<String, String>()
                map.put("Content-Type", "application/json")
                map.put("Accept", "application/json")
                return map
            }
            else -> {
                val map = HashMap<String, String>()
                map.put("Content-Type", "application/x-www-form-urlencoded")
                map.put("Accept", "application/x-www-form-urlencoded")
                return map
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, s: String): Array<Signature>? =
        manager.getPackageInfo(s, PackageManager.GET_SIGNATURES).signatures

    fun isMarkedText(sequence: CharSequence): Boolean {
        return sequence is MarkedText
    }
}
