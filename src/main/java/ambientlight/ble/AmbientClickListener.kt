/*
 * Handles clicks on the ambient light screen, and the constructor's attempt value picks the
 * behaviour. Attempt 0 may track an analytics event, sets the activity's looking text and asks it
 * to check location services. Any other attempt tracks interest and tries to decrypt cached
 * ambient-light data from preferences to get a survey id and a question id. It then adds the
 * user's contact details as answers and submits the survey request through the activity's survey
 * view model. No state is kept here; all of it lives on the activity and its view models.
 */
package ambientlight.ble

import android.text.TextUtils
import android.util.Base64
import android.view.View
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import com.elsanix.brilator.ambientlight.model.FCMAmbientLight
import com.elsanix.brilator.api.encryption.SecureAPIKeyUtil
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.campaign.model.Answer
import com.elsanix.brilator.survey.model.SurveyResult
import com.elsanix.brilator.survey.model.SurveySubmitRequest
import com.brilator.turkey.R
import java.util.ArrayList
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class AmbientClickListener(
    val attempt: Int, val ambientLightActivity: AmbientLightActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (attempt) {
            0 -> {
                // The event is tracked only when the last selected id is 1 or 2, while the two
                // steps below run in every case.
                if (ambientLightActivity.viewModel.lastSelectedId == 1 ||
                    ambientLightActivity.viewModel.lastSelectedId == 2
                ) {
                    NissanApplication.getInstance()?.adobeTracker?.trackEvent(
                        "Ambient_Landing_Scan", "AMBIENT LAMP"
                    )
                }
                ambientLightActivity.lookingText = ambientLightActivity.getString(R.string.looking_label)
                ambientLightActivity.checkLocationServices()
            }

            else -> {
                NissanApplication.getInstance()?.adobeTracker?.trackEvent(
                    "Ambient_TroubleConnect_Interested", "AMBIENT LAMP"
                )
                // Both the application instance and its preferences are asserted non-null here, so
                // either being null throws before the try block is reached.
                val preferences = NissanApplication.getInstance()!!.preferences!!
                var fcmAmbientLight: FCMAmbientLight? = null
                // Any exception from reading, decoding, decrypting or parsing is caught below and
                // leaves fcmAmbientLight null, so the default survey id is used.
                try {
                    val encodeData: String? = preferences.fcmCachePrefs
                        ?.getString("cmw_key_fcm_ambient_data", null)
                    val iv: String? = preferences.fcmCachePrefs
                        ?.getString("cmw_auth_fcm_ambient_iv", null)
                    val salt: String? = preferences.fcmCachePrefs
                        ?.getString("cmw_auth_fcm_ambient_salt", null)
                    // Decryption is tried only when the data entry is non-empty; the IV and salt
                    // entries are not checked here, so a problem with either one surfaces inside
                    // the try.
                    if (encodeData != null && !TextUtils.isEmpty(encodeData)) {
                        val ivBytes: ByteArray? = Base64.decode(iv, Base64.NO_WRAP)
                        val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
                        val keySpec: SecretKeySpec? = SecretKeySpec(
                            com.bumptech.glide.d_2.aesKey(
                                SecureAPIKeyUtil.getDecodedEncryptionKey(), encodeData
                            ), "AES"
                        )
                        // Mode 2 is Cipher.DECRYPT_MODE; the GCM tag length is 128 bits and the IV
                        // comes from the NO_WRAP Base64 entry.
                        cipher.init(2, keySpec, GCMParameterSpec(128, ivBytes))
                        // The ciphertext is the URL_SAFE Base64 text stored under the salt key,
                        // while the data entry only goes into the aesKey call that builds the key.
                        val saltDecoded: ByteArray = cipher.doFinal(
                            Base64.decode(
                                salt, Base64.URL_SAFE
                            )
                        )
                        // Kotlin's String(ByteArray) decodes the plaintext as UTF-8 before it is
                        // parsed as JSON into FCMAmbientLight.
                        val saltDecodedString: String? = String(saltDecoded)
                        fcmAmbientLight =
                            preferences.json.a(FCMAmbientLight::class.java)
                                .a(saltDecodedString) as FCMAmbientLight
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    fcmAmbientLight = null
                }
                // Falls back to survey id "8" when nothing was decrypted; otherwise surveyId_cmw
                // is converted to text.
                var surveyId: String? = 8.toString()
                if (fcmAmbientLight != null) {
                    surveyId = fcmAmbientLight.surveyId_cmw.toString()
                }
                // The survey id and the fixed user action "4" are passed to the view model's
                // holders before any submit happens.
                ambientLightActivity.surveyViewModel?.surveyId?.k(surveyId)
                ambientLightActivity.surveyViewModel?.userAction?.k("4")
                val userData: UserData? =
                    NissanApplication.getInstance()!!.preferences!!.userData
                // Without user data no answer is added, so the submit below runs only if
                // the request already held entries.
                if (userData != null) {
                    val answers: ArrayList<Answer> = ArrayList<Answer>()
                    answers.add(
                        Answer(
                            "Phone number",
                            userData.phoneNo ?: ""
                        )
                    )
                    answers.add(
                        Answer(
                            "Name",
                            userData.firstName ?: ""
                        )
                    )
                    answers.add(
                        Answer(
                            "Email ID",
                            userData.emailId ?: ""
                        )
                    )
                    val surveyAnswer: SurveyResult = SurveyResult()

                    // The question id is set only when it is non-null and non-empty; otherwise the
                    // result keeps whatever id SurveyResult starts with.
                    if (fcmAmbientLight?.questionId_cmw != null) {
                        val questionId: String? = fcmAmbientLight!!.questionId_cmw
                        if (questionId != null && questionId.length != 0) {
                            surveyAnswer.id = fcmAmbientLight!!.questionId_cmw
                        }
                    }
                    surveyAnswer.answer = answers
                    // If the view model, its request or its result list is null, this answer is
                    // dropped without error.
                    ambientLightActivity.surveyViewModel?.submitRequest?.surveyResult?.add(surveyAnswer)
                }
                val surveyViewModel = ambientLightActivity.surveyViewModel
                if (surveyViewModel != null) {
                    val results = surveyViewModel.submitRequest.surveyResult
                    // Progress is shown only right before an actual submit, never for an empty
                    // result list.
                    if (results.size > 0) {
                        surveyViewModel.showProgress()
                        val surveyId2: String =
                            surveyViewModel.surveyId.d()
                                .toString()
                        val inputRequest: SurveySubmitRequest =
                            surveyViewModel.submitRequest
                        // The request is the view model's own object, so its id is overwritten in
                        // place and its result list is reassigned to itself before submitting.
                        inputRequest.surveyId = surveyId2
                        inputRequest.surveyResult = results
                        surveyViewModel.submitSurvey(inputRequest)
                    }
                }
            }
        }
    }
}
