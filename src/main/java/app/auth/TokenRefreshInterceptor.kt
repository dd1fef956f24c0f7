/*
 * OkHttp interceptor that sends each request, checks whether it failed because the session
 * expired, and if so renews the OAuth token and sends the request again. A failure is either HTTP
 * 401 or a JSON body whose "status" starts with "401" or equals "E401003" or "E401004".
 * extractStatus reads that field from a buffered copy, so the body stays readable for the caller.
 * The refresh posts a refresh_token grant with a Basic client credential to the token endpoint,
 * and parseTokenResponse stores the returned token set in the preferences before the original
 * request is repeated. When no user data or refresh token is stored, or the refresh fails, the
 * first response is returned.
 */
package app.auth

import android.text.TextUtils
import android.util.Log
import com.elsanix.brilator.api.encryption.SecureAPIKeyUtil
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.model.OAuthTokenData
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.GzipSource
import org.json.JSONObject

class TokenRefreshInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking blocks OkHttp's calling thread until the block ends. Inside it, this is the
        // coroutine scope, so the outer lock belongs to each call. The lock at the refresh step
        // names the interceptor itself, so concurrent refreshes wait for each other.
        return runBlocking {
            synchronized(this) {
                Log.d("Oauth", "before Api call req")
                val request = chain.request()
                //proceed with the request
                var response: Response = chain.proceed(chain.request())
                val status = extractStatus(response)
                // Example: a 200 response whose body is {"status":"E401004"} triggers a refresh
                // just as a 401 does, while a status of "E404001" does not.
                if (response.code == 401
                    || (!TextUtils.isEmpty(status)
                            && (status.startsWith("401") || status == "E401003" || status == "E401004"))
                ) {//check if the request is a failure due to session expiry
                    //expired, need to get a new one here
                    Log.d("Oauth", "Refresh new call start")
                    synchronized(this@TokenRefreshInterceptor) {
                        // Without stored user data no refresh is tried, and the failing response
                        // goes back unchanged. The !! calls throw if the application instance or
                        // its preferences are null.
                        if (NissanApplication.instance!!.preferences!!.getUserData() != null) {
                            val newRequest = retryWithRefreshedToken(chain, request)
                            if (newRequest != null) {
                                response = newRequest
                            }
                        }
                    }
                } else {
                    Log.d("Oauth", "direct Api call res")
                }
                response
            }
        }
    }

    @Throws(IOException::class)
    private fun retryWithRefreshedToken(chain: Interceptor.Chain, request: Request): Response? {
        synchronized(this) {
            val token: OAuthTokenData? = NissanApplication.instance!!
                .preferences!!.getAuthToken()
            if (token != null && token.refresh_token != null
                && !TextUtils.isEmpty(
                    token.refresh_token
                )
            ) {
                Log.d("Oauth", "New call request ref token")
                val url =
                    NissanApplication.AUTHENTICATION_ADAPTER_BASE_URL + "/api/v1/login/token"
                val urlBuilder = url.toHttpUrlOrNull()?.newBuilder()
                val request1 = urlBuilder?.build()
                if (request1 != null) {
                    val clientCredentialToken =
                        "Basic " + SecureAPIKeyUtil.getDecodedBasicAuthProdTurkey()
                    val formBody: RequestBody = FormBody.Builder()
                        .add("grant_type", "refresh_token")
                        .add("refresh_token", token.refresh_token!!)
                        .build()
                    // The refresh call is built from the current request, so it goes through the
                    // rest of the chain. Its URL is swapped for the token endpoint, the
                    // Authorization header becomes the Basic credential, the method becomes a form
                    // POST, and Accept-Encoding is removed.
                    val response = chain.proceed(
                        chain.request().newBuilder()
                            .removeHeader("Authorization")
                            .addHeader("Authorization", clientCredentialToken)
                            .addHeader("Content_Type", "application/x-www-form-urlencoded")
                            .addHeader("Accept", "*/*")
                            .removeHeader("Accept-Encoding")
                            .url(request1).post(formBody)
                            .build()
                    )
                    if (response.code == 200) {
                        // parseTokenResponse also saves the new token set, so later reads of the
                        // auth token from the preferences see it.
                        val accessToken = parseTokenResponse(response.body)
                        if (!TextUtils.isEmpty(accessToken)) {
                            Log.d("Oauth", "New call request access token")
                            synchronized(this) {
                                // repeat the same request
                                if (!TextUtils.isEmpty(accessToken)) return chain.proceed(
                                    request.newBuilder()
                                        .build()
                                )
                            }
                        }
                    } else {
                        Log.d("Oauth", "New call request access token failed")
                        // Only a non-200 refresh response is closed here; a 200 body is read to
                        // the end by bytes() in parseTokenResponse, which also closes it.
                        response.close()
                    }
                }
            }
        }
        return null
    }

    /**
     * Cuts the text from the first "{" to the last "}" before parsing, so characters around the
     * JSON object are dropped: x{"access_token":"a1"} followed by a newline becomes
     * {"access_token":"a1"}. A null or unreadable body, text without braces, or invalid JSON is
     * caught and yields "". A missing access_token also gives "", because optString returns an
     * empty string by default.
     */
    fun parseTokenResponse(body: ResponseBody?): String {
        var message = ""
        try {
            var data = ""
            val bytes: ByteArray = body!!.bytes()
            data = String(bytes, Charsets.UTF_8)
            if (TextUtils.isEmpty(data)) {
                return message
            } else {
                data = data.substring(
                    data.indexOf("{"),
                    data.lastIndexOf("}") + 1
                )
            }
            val data2 = JSONObject(data)
            message = data2.optString("access_token")
            try {
                val scopes = data2.optString("scope")
                val expiresIn = data2.optString("expires_in")
                val refreshToken = data2.optString("refresh_token")
                val tokenType = data2.optString("token_type")
                // The token set is saved whenever the JSON parses, even if access_token is empty.
                // Absent fields are stored as empty strings, and the remaining positional
                // arguments are fixed at 0 and null.
                val token: OAuthTokenData =
                    OAuthTokenData(
                        tokenType, expiresIn, scopes, 0, null, null, null,
                        message, tokenType, refreshToken, expiresIn
                    )
                NissanApplication.instance!!.preferences!!.saveAuthToken(token)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return message
    }

    /**
     * Returns the body's "status" field, or "" when the body is null, empty, not JSON or has no
     * such field.
     */
    private fun extractStatus(response: Response): String {
        var status = ""
        try {
            val srcResponseBody = response.body
            if (srcResponseBody != null) {
                val contentLength = srcResponseBody.contentLength()
                val headers = response.headers
                val source = srcResponseBody.source()
                // Requesting Long.MAX_VALUE loads the whole body into the source's buffer. Every
                // read below works on a clone, so the response body returned to the caller can
                // still be read in full.
                source.request(Long.MAX_VALUE)
                var buffer = source.buffer

                if ("gzip".equals(
                        headers["Content-Encoding"],
                        ignoreCase = true
                    )
                ) {
                    // A gzip-encoded body is inflated from a clone into a new local buffer, and
                    // the compressed bytes stay in the source for later readers.
                    val gzippedResponseBody = GzipSource(buffer.clone())
                    gzippedResponseBody.use { gzippedResponseBody ->
                        buffer = Buffer()
                        buffer.writeAll(gzippedResponseBody)
                    }
                }
                var charset: Charset? = StandardCharsets.UTF_8
                val contentType = srcResponseBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(StandardCharsets.UTF_8)
                }
                // Only a declared length of 0 skips parsing; an unknown length (-1) still parses
                // the buffered text. The text is decoded with the content type's charset, or UTF-8
                // when none is given.
                if (contentLength != 0L) {
                    var respJson = buffer.clone().readString(charset!!)
                    if (!TextUtils.isEmpty(respJson)) {
                        val json = JSONObject(respJson)
                        status = json.optString("status")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return status
    }
}
