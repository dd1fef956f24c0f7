/*
 * OkHttp interceptor that refuses to send anything when the device has no usable network, then
 * decides which credential header the outgoing request gets. A stored access token wins: it is
 * sent as a Bearer Authorization header on every request except the token endpoint. Without a
 * token, only a few onboarding paths and guest registration get extra headers. The token and the
 * challenge value are read from the application singleton on each call, so a change there takes
 * effect on the next request.
 */
package app.auth

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.elsanix.brilator.api.encryption.SecureAPIKeyUtil
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthHeaderInterceptor(private val context: Context) :
    Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected: Boolean
        // On Q and later, only cellular, Wi-Fi or Ethernet transports on the active network count
        // as connected, so no active network, or one with none of these transports, counts as
        // offline. Earlier releases use the older NetworkInfo check, where any exception during
        // the lookup is also treated as offline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            isConnected = (networkCapabilities != null
                    && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)))
        } else {
            isConnected =
                try {
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    activeNetworkInfo != null && activeNetworkInfo.isConnected
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
        }
        // The check runs before chain.proceed, so an offline call fails with NO_INTERNET without
        // reaching the network. Its message is the type's toString() value.
        if (!isConnected) {
            throw ApiException(
                ApiException.TYPE.NO_INTERNET,
                ApiException.TYPE.NO_INTERNET.toString()
            )
        }
        val url = chain.request().url.toString()
        var request: Request.Builder? = null
        // Requests to the token endpoint are left unchanged, so any Authorization header already
        // on them is kept.
        if (!url.startsWith(
                NissanApplication.AUTHENTICATION_ADAPTER_BASE_URL + "/api/v1/login/token"
            )
        ) {
            val authToken = NissanApplication.instance?.preferences?.getAuthToken()
            if (authToken?.access_token != null) {
                // header() replaces an existing Authorization value rather than adding a second
                // one.
                request = chain.request().newBuilder()
                    .header(
                        "Authorization",
                        "Bearer " + (authToken.access_token ?: "")
                    )
            } else {
                // With no token, only these onboarding paths get the API-Key header, and guest
                // registration (which sends its own API-Key) the challenge cookie. Every other
                // request goes out unchanged.
                request = if (url.contains("api/v1/user/profile/onboarding")
                    || url.contains("api/v1/user/onboarding/document/submission")
                    || url.contains("api/v1/user/onboarding/verify")
                    || url.contains("api/v1/file/generate/presignedurl/onboard")
                ) {
                    val apiHeader = chain.request().newBuilder()
                    // addHeader appends rather than replaces, so a request that already carries an
                    // API-Key header keeps that one as well.
                    apiHeader.addHeader(
                        "API-Key",
                        SecureAPIKeyUtil.getDecodedApiKeyProdTurkey()
                    )
                    apiHeader
                } else if (url.contains("api/v1/guest/user/register")) {
                    //This for register user temp header
                    chain.request().newBuilder().addHeader(
                        "Cookie",
                        "aws-waf-token=" + NissanApplication.CHALLENGE_AUTH_TOKEN_VALUE
                    )
                } else {
                    //Set Null to pass the Get request without auth header
                    null
                }
            }
        }
        // A null builder means no header was added, so the original request is rebuilt and
        // forwarded as it was.
        val requestBuilder = request ?: chain.request().newBuilder()
        return chain.proceed(requestBuilder.build())
    }
}
