/*
 * Builds Retrofit instances whose OkHttp clients all get the same setup: a logging interceptor,
 * the application's token-refresh interceptor, an auth-header interceptor, 60-second connect and
 * read timeouts, a dispatcher that runs one request at a time, and, when the stored app config
 * turns it on, a public-key pin taken from a bundled certificate. The no-argument constructor uses
 * a fixed base URL, while the String constructor passes its URL to createRetrofit. The companion
 * records in-flight calls on the application and turns throwables or error details into
 * ApiException values.
 */
package app.retrofit

import android.os.Build
import android.text.TextUtils
import app.auth.ApiErrorMapper
import app.auth.AuthHeaderInterceptor
import app.auth.TokenRefreshInterceptor
import app.auth.WrappingConverterFactory
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.ErrorDetail
import com.brilator.turkey.R
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.security.MessageDigest
import java.security.PublicKey
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Every Retrofit built here shares this one Moshi instance, and KotlinJsonAdapterFactory lets it
 * map Kotlin classes by reflection.
 */
private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

/**
 * The class is open so that subclasses such as UploadService can pick a base URL through the
 * String constructor.
 */
open class ApiClient {

    // Nullable because createRetrofit returns null for a null URL, but both constructors set it
    // from a non-null argument.
    @JvmField
    val retrofit: Retrofit?
    val logLevel = HttpLoggingInterceptor.Level.NONE
    val errorMapper: ApiErrorMapper

    // The init block runs before either constructor body, so the token-refresh interceptor already
    // exists on the application singleton when the constructors add it to the client.
    init {
        if (NissanApplication.instance?.oAuthInterceptor == null) {
            NissanApplication.instance?.oAuthInterceptor = TokenRefreshInterceptor()
        }
    }

    constructor() {
        // OkHttp runs application interceptors in the order they are added, so logging wraps token
        // refresh, which in turn wraps the auth-header interceptor.
        val okHttpClientBuilder = OkHttpClient.Builder().hostnameVerifier(HostVerifier())
        val logging = HttpLoggingInterceptor().apply {
            this.level = logLevel
        }
        okHttpClientBuilder.addInterceptor(logging)
        NissanApplication.instance?.oAuthInterceptor?.let { okHttpClientBuilder.addInterceptor(it) }
        // The !! throws if the application singleton has not been created yet.
        okHttpClientBuilder.addInterceptor(AuthHeaderInterceptor(NissanApplication.instance!!))
        okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS)
        // Each ApiClient owns its dispatcher, so the one-request limit applies per instance and
        // not across the whole app.
        val dispatcher = Dispatcher()
        dispatcher.maxRequests = 1
        dispatcher.maxRequestsPerHost = 1
        okHttpClientBuilder.dispatcher(dispatcher)
        val fcmAppConfig = NissanApplication.instance?.preferences?.fcmAppConfig
        // Pinning happens only when the flag is exactly true; a missing config or a null flag
        // leaves the client unpinned.
        if (fcmAppConfig?.apiConfig?.enableSSLPinning == true) {
            try {
                // Any exception, including one from building the pinner, is printed and the client
                // is built without a pin.
                val str = URL("https://api07.cloud.example/cccm-user-v1").host
                if (!TextUtils.isEmpty(str)) {
                    val certificatePin = getCertificatePin()
                    val certificatePinner =
                        CertificatePinner.Builder().add(str, certificatePin).build()
                    okHttpClientBuilder.certificatePinner(certificatePinner)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Retrofit asks converter factories in the order they were added, so
        // WrappingConverterFactory gets the first chance at each type before Moshi.
        val builder4 = Retrofit.Builder().addConverterFactory(WrappingConverterFactory())
        retrofit = builder4.addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl("https://api07.cloud.example/cccm-user-v1/")
            .addConverterFactory(
                MoshiConverterFactory.create(moshi)
            )
            .client(okHttpClientBuilder.build())
            .build()
        // ApiErrorMapper is assigned as an object, so every client shares the same mapper.
        errorMapper = ApiErrorMapper
    }

    constructor(baseUrl: String) {
        retrofit = createRetrofit(baseUrl)
        errorMapper = ApiErrorMapper
    }


    fun createRetrofit(baseUrl: String?): Retrofit? {
        // A null URL returns null before any client is built.
        baseUrl ?: return null
        val okHttpClientBuilder = OkHttpClient.Builder().hostnameVerifier(HostVerifier())
        val logging = HttpLoggingInterceptor().apply {
            this.level = logLevel
        }
        okHttpClientBuilder.addInterceptor(logging)
        NissanApplication.instance?.oAuthInterceptor?.let { okHttpClientBuilder.addInterceptor(it) }
        // The !! throws when there is no application instance.
        okHttpClientBuilder.addInterceptor(
            AuthHeaderInterceptor(
                NissanApplication.instance?.applicationContext!!
            )
        )
        val dispatcher = Dispatcher()
        dispatcher.maxRequests = 1
        dispatcher.maxRequestsPerHost = 1
        okHttpClientBuilder.dispatcher(dispatcher)
        okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS)
        val fcmAppConfig = NissanApplication.instance?.preferences?.fcmAppConfig
        if (fcmAppConfig?.apiConfig?.enableSSLPinning == true) {
            try {
                // The pin is registered for the host of this fixed URL whatever baseUrl is, so
                // requests to other hosts are not checked against it.
                val str = URL("https://api07.cloud.example/cccm-user-v1").host
                if (!TextUtils.isEmpty(str)) {
                    val certificatePin = getCertificatePin()
                    val certificatePinner =
                        CertificatePinner.Builder().add(str, certificatePin).build()
                    okHttpClientBuilder.certificatePinner(certificatePinner)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val builder = Retrofit.Builder()
        // A trailing slash is added so that relative endpoint paths resolve under the last path
        // segment; for example, base/v1 becomes base/v1/.
        if (!TextUtils.isEmpty(baseUrl)) {
            builder.baseUrl("$baseUrl/")
        }
        return builder.addConverterFactory(WrappingConverterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addConverterFactory(
                MoshiConverterFactory.create(moshi)
            )
            .client(okHttpClientBuilder.build())
            .build()
    }

    companion object {

        @JvmStatic
        fun addActiveRequest(call: Call<*>?) {
            if (call != null) {
                NissanApplication.instance?.run {
                    activeRequestList?.add(call)
                }
            }
        }

        // Builds a "sha256/..." public-key pin from the bundled certificate.
        @JvmStatic
        fun getCertificatePin(): String {
            // Returns an empty string when there is no application to read the raw resource from.
            val sslCert = NissanApplication.instance?.resources?.openRawResource(R.raw.nissan_ssl)
                ?: return ""
            var publicKeyPinString = ""
            try {
                val ins: InputStream = sslCert
                val cf = CertificateFactory.getInstance("X509")
                val cert = cf.generateCertificate(ins) as X509Certificate
                val publicKey: PublicKey = cert.getPublicKey()
                // getEncoded gives the DER form of the certificate's public key, and its SHA-256
                // digest is 32 bytes, which Base64 turns into 44 characters after the sha256/
                // prefix.
                val encodedPublicKey: ByteArray = publicKey.getEncoded()
                val md = MessageDigest.getInstance("SHA-256")
                val publicKeyDigest: ByteArray = md.digest(encodedPublicKey)
                // java.util.Base64 exists only from API 26 (O), so older devices use Android's own
                // encoder.
                val encoded = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Base64.getEncoder().encodeToString(publicKeyDigest)
                } else {
                    android.util.Base64.encodeToString(publicKeyDigest, android.util.Base64.DEFAULT)
                }
                publicKeyPinString = "sha256/$encoded"
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    sslCert.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            return publicKeyPinString
        }


        @JvmStatic
        fun toApiException(ex: Throwable?, errorDetail: ErrorDetail?): ApiException {
            if (ex != null && ex is ApiException) {
                return ex
            } else if (ex != null && !TextUtils.isEmpty(ex.message)) {
                return ApiException(ApiException.TYPE.UNKNOWN_ERROR, ex.message)
            } else if (errorDetail != null) {
                // A null code becomes an empty string, which matches no branch and falls through
                // to UNKNOWN_ERROR with an empty message.
                when (errorDetail.code ?: "") {
                    "401" -> {
                        return ApiException(ApiException.TYPE.SESSION_EXPIRED, errorDetail.message)
                    }
                    "404", "503", "E2006" -> {
                        return ApiException(
                            ApiException.TYPE.SERVICE_UNAVAILABLE,
                            errorDetail.message
                        )
                    }
                    "E1004", "E4021" -> {
                        return ApiException(
                            ApiException.TYPE.INVALID_CREDENTIALS,
                            errorDetail.message
                        )
                    }
                }
            }

            return ApiException(ApiException.TYPE.UNKNOWN_ERROR, "")
        }
    }


}
