// Stand-in for reCAPTCHA Enterprise for Android (com.google.android.recaptcha:recaptcha, not served by any
// registry here). No reCAPTCHA service is reachable: the client hands out single-use local tokens.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField val LOGIN = RecaptchaAction("login")
        @JvmField val SIGNUP = RecaptchaAction("signup")

        @JvmStatic fun custom(customAction: String) = RecaptchaAction(customAction)
    }
}

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10_000L): Result<String>
}

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String, timeout: Long = 10_000L): Result<RecaptchaClient> =
        if (siteKey.isBlank()) Result.failure(IllegalArgumentException("site key is empty"))
        else Result.success(LocalClient(siteKey))

    private class LocalClient(private val siteKey: String) : RecaptchaClient {
        override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
            Result.success("local.$siteKey.${action.action}.${UUID.randomUUID()}")
    }
}
