/*
 * Receives the outcome of an asynchronous task that yields a string and stores it as the view
 * model's confirmPin. On success the task result is used directly. On a failure whose message
 * contains TOO_MANY_REGISTRATIONS, it instead decrypts a token kept in auth preferences with
 * AES/GCM. It uses that token, or an empty string if none could be recovered. Unsuccessful
 * completions and other failures leave confirmPin unchanged.
 */
package app.login.handlers

import android.text.TextUtils
import android.util.Base64
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.elsanix.brilator.api.encryption.SecureAPIKeyUtil
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.activity.AccessCodeActivity
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class AccessCodeTaskListener(val activity: AccessCodeActivity) : OnCompleteListener<String>, OnFailureListener
{
    override fun onComplete(task: Task<String>)
    {
        if (task.isSuccessful) {
            // task.result is only read after isSuccessful, since reading it on a failed task
            // throws.
            activity.viewModel!!.confirmPin = task.result
        }
    }

    override fun onFailure(e: Exception)
    {
        if (!TextUtils.isEmpty(e.message)) {
            val errorCode = e.message
            // The match is case-sensitive, and any other error message is ignored.
            if ((errorCode ?: "").contains("TOO_MANY_REGISTRATIONS", /*ignoreCase =*/false)) {
                val viewModel = activity.viewModel!!
                var storedToken: String? = null
                val preferences = NissanApplication.getInstance()?.preferences
                if (preferences != null) {
                    // the stored FCM token is kept encrypted with AES/GCM
                    try {
                        val data = preferences.authPrefs?.getString("cmw_fcm_token_data", null)
                        val iv = preferences.authPrefs?.getString("cmw_fcm_token_iv", null)
                        val salt = preferences.authPrefs?.getString("cmw_fcm_token_salt", null)
                        // An empty or missing data entry skips decryption, leaving storedToken
                        // null.
                        if (!TextUtils.isEmpty(data)) {
                            val ivBytes = Base64.decode(iv, Base64.NO_WRAP)
                            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                            // The key bytes come from d_2.aesKey applied to the secret key and the
                            // stored data string. The IV is decoded from its NO_WRAP Base64 entry,
                            // and the tag length is 128 bits.
                            cipher.init(
                                Cipher.DECRYPT_MODE,
                                SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), data), "AES"),
                                GCMParameterSpec(128, ivBytes)
                            )
                            // The ciphertext is read from the salt entry as URL-safe Base64; a
                            // wrong key or altered bytes makes GCM throw, which lands in the
                            // catch.
                            val decrypted = cipher.doFinal(Base64.decode(salt, Base64.URL_SAFE))
                            // String(ByteArray) decodes with the platform default charset, which
                            // is UTF-8 on Android.
                            storedToken = String(decrypted)
                        }
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
                // Any decryption failure or missing entry ends as an empty string rather than
                // null.
                viewModel.confirmPin = storedToken ?: ""
            }
        }
    }
}
