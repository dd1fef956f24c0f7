package app.retrofit

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/** Accepts a server only when its certificate names the host, as the platform's default check does. */
class HostVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean =
        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
}
