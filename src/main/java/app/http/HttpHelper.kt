/*
 * Sends authorized GET and POST requests and returns the response body as text, and encodes a
 * whole file as one Base64 string. Both request methods read the bearer token from the
 * application's stored preferences on every call and open a fresh HttpURLConnection. They choose
 * the error or normal stream by status code and read it line by line into one string. They then
 * close every stream in each exit path. Failures come back as a fixed JSON string for certificate
 * errors, null for other exceptions, and a rethrow for errors.
 */
package app.http

import android.text.TextUtils
import android.util.Base64
import logging.ErrorLogger as ErrorReporter
import com.elsanix.brilator.application.NissanApplication
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLSocketFactory

/** Authorized JSON requests (HTTPS, or HTTP where the base URL says so) and Base64 file encoding; kind 2 is the shared instance. */
class HttpHelper(@JvmField val kind: Int) {
    // Its other members were R8-merged copies of library code nothing here calls: okio ByteString/Path
    // helpers, volley HurlStack, Adobe cache and NamedCollection services, databinding weak listeners,
    // a ViewModelProvider.Factory, profileinstaller diagnostics and Cashfree request bodies.

    companion object {
        /** The first read creates HttpHelper(2). */
        var instance: HttpHelper? = null
            get() {
                // The check and assignment are not synchronized, so two threads reading at the
                // same time can each build their own instance.
                if (field == null)
                    field = HttpHelper(2)
                return field
            }

        /**
         * Reads the whole file into memory before encoding, so the result's size grows with the
         * file, at about four output characters per three bytes.
         */
        fun fileToBase64(fileToEncode: File): String {
            var encoded = ""
            try {
                val inputStream = FileInputStream(fileToEncode)
                val byteArrayOutputStream = ByteArrayOutputStream()
                // An 11 KiB chunk size only sets how many bytes each read moves and has no effect
                // on the result.
                val buffer = ByteArray(11 * 1024)
                var bytesRead = 0
                // use closes the file stream even when a read throws, and the catch below still
                // handles that exception.
                inputStream.use {
                    while (inputStream.read(buffer).also { bytesRead = it } != -1)
                        byteArrayOutputStream.write(buffer, 0, bytesRead)
                }
                // NO_WRAP keeps the output on one line with no line breaks.
                encoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
            } catch (e: Exception) {
                // Any failure, from a missing file to a read error, is reported and yields an
                // empty result rather than throwing.
                ErrorReporter.report()
                encoded = ""
            }
            return encoded
        }

        fun postJson(url: String, body: String?): String? {
            NissanApplication.getInstance()
            var bufWriter: OutputStream? = null
            var inStream: InputStream? = null
            var bufReader: BufferedReader? = null
            var urlConnection: HttpURLConnection? = null

            try {
                var token = ""
                val data = NissanApplication.getInstance()!!.preferences!!.getAuthToken()
                // If no token is stored, or it is empty, the Authorization header below still goes
                // out, with nothing after "Bearer ".
                if (data != null && data.access_token != null && !TextUtils.isEmpty(
                        data.access_token
                    )
                ) {
                    token = data.access_token!!
                }
                val url1 = URL(url)

                urlConnection = url1.openConnection() as HttpURLConnection

                urlConnection.requestMethod = "POST"
                urlConnection.connectTimeout = 7000
                // A read timeout of 0 means the call waits for the response without limit, while
                // connecting gives up after 7 seconds.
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
                urlConnection.doOutput = true
                urlConnection.connect()
                // With a null body the request is sent with no payload, and the status is read
                // straight away.
                if (body != null) {
                    bufWriter = BufferedOutputStream(urlConnection.outputStream)
                    // Kotlin's toByteArray() uses UTF-8 by default, which matches the charset
                    // declared in Content-Type.
                    bufWriter.write(body.toByteArray())
                    bufWriter.flush()
                }
                val sb = StringBuffer()

                val statusCode = urlConnection.responseCode
                // Any code of 502 or above is also at least 401, so every status from 401 up reads
                // errorStream: 404 and 503 take the error stream, while 200 and 400 take
                // inputStream, and for a 400 that throws, so the method returns null.
                inStream = if (statusCode >= 502 || statusCode >= 401) {
                    urlConnection.errorStream
                } else {
                    urlConnection.inputStream
                }

                // A null errorStream, as when an error response has no body, makes this
                // constructor throw, and the general catch returns null.
                bufReader = BufferedReader(InputStreamReader(inStream))
                var line: String?
                while (bufReader.readLine().also { line = it } != null) {
                    // Each line gets a CRLF appended, so the result ends with one and any original
                    // line endings become CRLF.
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

        /**
         * Uses the same token lookup, stream choice and failure returns as postJson, but sends a
         * GET with no body, sets no timeouts and adds no Accept or Content-Type headers.
         */
        fun fetchJson(url: String): String? {
            var inStream: InputStream? = null
            var bufReader: BufferedReader? = null
            var urlConnection: HttpURLConnection? = null

            try {
                var token = ""
                val oAuthTokenData = NissanApplication.getInstance()!!.preferences!!.getAuthToken()
                if (oAuthTokenData != null && oAuthTokenData.access_token != null && !TextUtils.isEmpty(
                        oAuthTokenData.access_token
                    )
                )
                    token = oAuthTokenData.access_token!!
                val url1 = URL(url)
                urlConnection = url1.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.setRequestProperty("Authorization", "Bearer $token")
                urlConnection.connect()
                (urlConnection as? HttpsURLConnection)?.sslSocketFactory = SSLSocketFactory.getDefault() as SSLSocketFactory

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
                // Returns the same certificate-failure JSON as postJson, so callers can handle
                // both methods alike.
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
    }
}
