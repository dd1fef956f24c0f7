/*
 * Keeps the app's persisted state in nine encrypted SharedPreferences files and exposes typed save
 * and load pairs over them. The files are opened once in the constructor with a shared master key.
 * Most structured values take one path: a Moshi adapter turns the object into JSON, d_2.seal
 * returns a result whose keySalt, iv and cipherText are written as three string entries sharing a
 * key prefix, and the matching getter reads them back, decrypts with AES/GCM and parses the JSON.
 * Flags, numbers and some JSON maps are stored as plain entries. Getters catch their own
 * exceptions and fall back to null, an empty collection or a fixed default.
 */
package app.prefs

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import com.elsanix.brilator.ambientlight.model.FCMAmbientLight
import com.elsanix.brilator.api.encryption.SecureAPIKeyUtil
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.application.PromotionData
import com.elsanix.brilator.base.model.EmergencyContactInfoData
import com.elsanix.brilator.base.model.ForceUpdate
import com.elsanix.brilator.base.model.RatingConfigData
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.base.model.fcm.AppRatingAlert
import com.elsanix.brilator.base.model.fcm.FCMAppConfig
import com.elsanix.brilator.base.model.fcm.MenuMetaData
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.sytelio.model.FavouriteSpots
import com.elsanix.brilator.campaign.model.EventData
import com.elsanix.brilator.dashboard.model.OwnerDashboardFCMData
import com.elsanix.brilator.dashboard.model.VehicleEmergencyIssuePrefObj
import com.elsanix.brilator.login.model.APIBaseURL
import com.elsanix.brilator.login.model.ConfigResponse
import com.elsanix.brilator.login.model.CustomerOnboardResponse
import com.elsanix.brilator.login.model.OAuthTokenData
import com.elsanix.brilator.login.model.TermsCondition
import com.elsanix.brilator.mil.model.MalfunctionIndicatorAlerts
import com.elsanix.brilator.myaccount.model.VehicleDetailsResponse
import com.elsanix.brilator.servicebooking.model.booking.ServiceInfo
import com.elsanix.brilator.shophome.model.ShopMetaData
import com.elsanix.brilator.utils.CommonConstants
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import m6.y_2
import app.picker.CursorQueryHelper

/**
 * Encrypted preference storage. Each encrypted value is kept as data, iv and salt entries:
 * the AES key is derived from the app key and the data entry, and the salt entry holds the
 * AES/GCM ciphertext.
 */
class PreferencesManager(context: Context) {
    /**
     * Holds the selected and temporarily selected car entries. Its readers and writers dereference
     * it with !! inside try blocks. If the file failed to open, the car getters fall back to the
     * application's car list and the savers only print the exception. clearPreferences uses !!
     * outside any try, so it throws instead.
     */
    var cachedDataPrefs: SharedPreferences? = null
    /**
     * Holds the drive mode, the vehicle health issue entries, the case creation map and any key
     * written through saveDefaultString; every key is wiped by clearPreferences.
     */
    var defaultPrefs: SharedPreferences? = null
    /**
     * Holds cached payloads: app config, menus, dashboards, rating alert and config, emergency
     * contact, ambient data, car icon config, service info, promotion and base URL entries.
     * clearPreferences never touches this file, so all of them survive it.
     */
    var fcmCachePrefs: SharedPreferences? = null
    /**
     * Holds values that must outlive clearPreferences: the new feature list, first launch state,
     * widget placement, banner dates, survey state, API hit dates and new tag reads.
     */
    var nonClearablePrefs: SharedPreferences? = null
    /**
     * Long values under caller-supplied keys, read with a default of 0; clearPreferences leaves
     * this file alone.
     */
    var appOpenPrefs: SharedPreferences? = null
    var ratingPrefs: SharedPreferences? = null
    /**
     * Holds the sealed vehicle detail map. Its saver and getter dereference it with !! inside try
     * blocks, so a failed open shows up as a printed exception and a null read.
     */
    var vehicleDetailPrefs: SharedPreferences? = null
    /**
     * Holds the user, onboarding, token, terms, campaign, lock PIN, force update, config,
     * malfunction and favourite spot entries, plus the sign-out, touch ID, clarify_text and
     * explicit_text values. It is opened first, so it is still set when a later create in the
     * constructor throws.
     */
    var authPrefs: SharedPreferences? = null
    /**
     * Only its two database-initialized flags are touched in this class. clearPreferences resets
     * them to false through the application's preferences instance rather than clearing the file.
     */
    var ambientPrefs : SharedPreferences? = null

    /**
     * Shared holder whose moshi member supplies every adapter in this class.
     * KotlinJsonAdapterFactory lets Moshi read and write Kotlin classes by reflection, without
     * generated adapters.
     */
    val json : y_2 = y_2(KotlinJsonAdapterFactory())

    /**
     * Opens every file with the same master key alias, using AES256_SIV for key names and
     * AES256_GCM for values. A GeneralSecurityException or IOException from any create stops the
     * sequence, leaving that file and all later ones null. The error is only printed, so
     * construction still succeeds, and the null fields are how the rest of the class sees the
     * failure.
     */
    init {
        try {
            // getOrCreate returns the alias of a keystore-held AES-256 GCM key and creates the key
            // on first use. Every file is created with this one alias, and a file's contents
            // decrypt only under the key it was written with.
            val masterKeysAlias =
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            // The file name string is the on-disk identity of each store. Renaming it opens a new
            // empty file and leaves the old data unread.
            authPrefs = EncryptedSharedPreferences.create(
                "cmw_shared_preferences_auth",
                masterKeysAlias,
                context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            cachedDataPrefs = EncryptedSharedPreferences.create(
                "cmw_cached_data",
                masterKeysAlias,
                context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            ratingPrefs = EncryptedSharedPreferences.create(
                "cmw_app_rating",
                masterKeysAlias,
                context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            defaultPrefs = EncryptedSharedPreferences.create(
                "cmw_default_preference",
                masterKeysAlias,
                context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            EncryptedSharedPreferences.create(
                "cmw_shared_preferences_vehicle_cache",
                masterKeysAlias,
                context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            fcmCachePrefs = EncryptedSharedPreferences.create(
                "cmw_shared_preferences_fcm_cache",
                masterKeysAlias,
                context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            ambientPrefs = EncryptedSharedPreferences.create(
                "cmw_shared_preferences_ambient",
                masterKeysAlias,
                context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            vehicleDetailPrefs = EncryptedSharedPreferences.create(
                "cmw_shared_preferences_vehicle_detail",
                masterKeysAlias,
                context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            nonClearablePrefs = EncryptedSharedPreferences.create(
                "cmw_shared_preferences_non_clearable_data",
                masterKeysAlias,
                context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            appOpenPrefs = EncryptedSharedPreferences.create(
                "cmw_shared_preferences_app_open_data",
                masterKeysAlias,
                context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Serializes the config to JSON, seals it and writes the three fcm_appconfig entries to the
     * FCM cache. A null config leaves dataStr empty, so nothing is written and the previous
     * entries stay readable by getFcmAppConfig. If fcmCachePrefs is null, every put is a silent
     * no-op.
     */
    fun saveFcmAppConfig(fcmAppConfig: FCMAppConfig?) {
        var dataStr = ""
        if (fcmAppConfig != null) {
            // The three-argument form with no annotations and a null field name returns the same
            // adapter that the one-argument form used elsewhere returns for an unannotated type.
            dataStr = json.moshi.adapter<FCMAppConfig>(FCMAppConfig::class.java, Util.NO_ANNOTATIONS, null).toJson(fcmAppConfig)
        }
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                // keySalt goes into the data entry, iv is Base64-encoded with NO_WRAP, and
                // cipherText is written exactly as returned. getFcmAppConfig reads the same three
                // keys back.
                val fcmEncryptedData = com.bumptech.glide.d_2.seal(dataStr)
                // Each entry is committed by its own edit and apply, so the three writes land
                // separately. All three must come from one seal call; a reader given entries from
                // two different calls fails the GCM check and returns null.
                fcmCachePrefs?.edit()?.putString("cmw_fcm_appconfig_data", fcmEncryptedData.keySalt)?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_fcm_appconfig_iv", Base64.encodeToString(
                        fcmEncryptedData.iv,
                        Base64.NO_WRAP
                    )
                )?.apply()
                fcmCachePrefs?.edit()?.putString("cmw_fcm_appconfig_salt", fcmEncryptedData.cipherText)
                    ?.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null in each of these cases: the data entry is null or empty, decryption or tag
     * verification fails, the plaintext is empty, or parsing throws. Every failure is printed and
     * swallowed.
     */
    fun getFcmAppConfig(): FCMAppConfig? {
        val cipherText =
            fcmCachePrefs?.getString("cmw_fcm_appconfig_data", null)
        val cipherTextIV =
            fcmCachePrefs?.getString("cmw_fcm_appconfig_iv", null)
        val cipherTextSalt =
            fcmCachePrefs?.getString("cmw_fcm_appconfig_salt", null)
        try {
            // Only the data entry is checked. If it is present but the iv or salt entry is
            // missing, Base64.decode gets null and throws, and the catch turns that into null.
            if (!TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // The key comes from aesKey applied to SecureAPIKeyUtil's secret and the stored
                // data entry, and the nonce comes from the iv entry. With a 128-bit GCM tag, any
                // change to the secret, the data entry, the iv or the ciphertext makes doFinal
                // throw AEADBadTagException, which ends as null.
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                // The iv entry is read as NO_WRAP Base64, which matches how the savers encode .iv.
                // The salt entry is read as URL_SAFE Base64 and is stored by the savers exactly as
                // .cipherText returns it. A change to either encoding must be made in the savers and
                // readers together.
                val fcmEncryptedData = String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                if (!TextUtils.isEmpty(fcmEncryptedData)) {
                    return json.moshi.adapter(FCMAppConfig::class.java)
                        .fromJson(fcmEncryptedData) as FCMAppConfig?
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    /**
     * Writes the user to the auth file under the user_pref keys. A null user writes nothing, so an
     * earlier user stays readable. clearPreferences removes the entries together with the rest of
     * the auth file.
     */
    fun saveUserData(userData: UserData?) {
        var dataStr = ""
        if (userData != null) {
            userData.vin = userData.vin
            dataStr = json.moshi.adapter(UserData::class.java).toJson(userData)
        }
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                val fcmEncryptedData = com.bumptech.glide.d_2.seal(dataStr)
                authPrefs?.edit()?.putString("cmw_user_pref_data", fcmEncryptedData.keySalt)
                    ?.apply()
                authPrefs?.edit()?.putString(
                    "cmw_user_pref_iv",
                    Base64.encodeToString(fcmEncryptedData.iv, Base64.NO_WRAP)
                )?.apply()
                authPrefs?.edit()?.putString("cmw_user_pref_salt", fcmEncryptedData.cipherText)
                    ?.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * JvmName renames the JVM getter to userDataValue so it does not clash with the explicit
     * getUserData() function. Entries are read with empty-string defaults. A missing or empty data
     * entry returns null, and a missing salt entry trips the !!, which the catch also turns into
     * null.
     */
    @get:JvmName("userDataValue")
    val userData: UserData?
           get() {
               try {
                    val cipherText = authPrefs?.getString("cmw_user_pref_data", "")
                    val cipherTextIV = authPrefs?.getString("cmw_user_pref_iv", "")
                    val cipherTextSalt = authPrefs?.getString("cmw_user_pref_salt", "")
                    if (cipherText != null && !TextUtils.isEmpty(cipherText)) {
                        val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                        cipher.init(
                            Cipher.DECRYPT_MODE,
                            SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                            GCMParameterSpec(128, iv)
                        )
                        val userDataStr = String(cipher.doFinal(Base64.decode(cipherTextSalt!!, Base64.URL_SAFE)))
                        if (!TextUtils.isEmpty(userDataStr)) {
                            return json.moshi.adapter(UserData::class.java).fromJson(userDataStr) as UserData?
                        }
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
                return null
           }

    /**
     * Writes the onboarding response to the auth file; a null response writes nothing. The data
     * key lacks the _pref part that the iv and salt keys carry. getUserOnboard uses the same three
     * spellings, so a rename must change both methods.
     */
    fun saveUserOnboard(customerOnboardResponse: CustomerOnboardResponse?) {
        var dataStr = ""
        if (customerOnboardResponse != null) {
            dataStr = json.moshi.adapter(CustomerOnboardResponse::class.java).toJson(customerOnboardResponse)
        }
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                val fcmEncryptedData = com.bumptech.glide.d_2.seal(dataStr)
                authPrefs?.edit()?.putString("cmw_user_onboard_data", fcmEncryptedData.keySalt)
                    ?.apply()
                authPrefs?.edit()?.putString(
                    "cmw_user_onboard_pref_iv",
                    Base64.encodeToString(fcmEncryptedData.iv, Base64.NO_WRAP)
                )?.apply()
                authPrefs?.edit()?.putString("cmw_user_onboard_pref_salt", fcmEncryptedData.cipherText)
                    ?.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same decrypt path as the user getter. It returns null for missing entries, a failed tag
     * check, an empty plaintext or a parse error.
     */
    fun getUserOnboard(): CustomerOnboardResponse? {
        try {
            val cipherText = authPrefs?.getString("cmw_user_onboard_data", "")
            val cipherTextIV = authPrefs?.getString("cmw_user_onboard_pref_iv", "")
            val cipherTextSalt = authPrefs?.getString("cmw_user_onboard_pref_salt", "")
            if (cipherText != null && !TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val onboardData = String(cipher.doFinal(Base64.decode(cipherTextSalt!!, Base64.URL_SAFE)))
                if (!TextUtils.isEmpty(onboardData)) {
                    return json.moshi.adapter(CustomerOnboardResponse::class.java)
                        .fromJson(onboardData) as CustomerOnboardResponse?
                }
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        return null
    }

    /**
     * Serializes even a null value: Moshi writes the JSON literal null, which is not empty. So a
     * null terms object is sealed and stored, and getTermsCondition later parses it back to null.
     * authPrefs!! sits inside the try, so a missing auth file is printed, not thrown.
     */
    fun saveTermsCondition(termsCondition: TermsCondition?) {
        val termsUpdateString = json.moshi.adapter<TermsCondition>(TermsCondition::class.java, Util.NO_ANNOTATIONS, null).toJson(termsCondition)
        try {
            if (!TextUtils.isEmpty(termsUpdateString)) {

                val termsUpdate = com.bumptech.glide.d_2.seal(termsUpdateString)
                authPrefs!!.edit().putString(
                    "terms_update_data",
                    termsUpdate.keySalt
                ).apply()
                authPrefs!!.edit().putString(
                    "terms_update_iv",
                    Base64.encodeToString(termsUpdate.iv, Base64.NO_WRAP)
                ).apply()
                authPrefs!!.edit().putString(
                    "terms_update_salt",
                    termsUpdate.cipherText
                ).apply()
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }

    fun getTermsCondition(): TermsCondition? {

        // These !! reads run before the try. If the auth file failed to open, this getter throws
        // NullPointerException instead of returning null.
        val cipherText = authPrefs!!.getString("terms_update_data", null)
        val cipherTextIV = authPrefs!!.getString("terms_update_iv", null)
        val cipherTextSalt = authPrefs!!.getString(
            "terms_update_salt", null
        )


        try {
            if (!TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val termsUpdate = String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                // There is no empty-plaintext check here. An empty decryption result reaches
                // fromJson, which throws on empty input, and the catch returns null.
                return json.moshi.adapter(TermsCondition::class.java).fromJson(termsUpdate) as TermsCondition?

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Unlike most savers, this one always writes. A null token seals an empty string and replaces
     * all three entries, so an earlier token is no longer returned. getAuthToken's empty-plaintext
     * check then yields null.
     */
    fun saveAuthToken(oAuthTokenData: OAuthTokenData?) {
        try {
            val authTokenData = com.bumptech.glide.d_2.seal(
                if (oAuthTokenData != null) json.moshi.adapter(OAuthTokenData::class.java).toJson(oAuthTokenData) else ""
            )
            authPrefs?.edit()
                ?.putString("cmw_auth_token_data", authTokenData.keySalt)
                ?.apply()
            authPrefs?.edit()?.putString(
                "cmw_auth_token_iv",
                Base64.encodeToString(authTokenData.iv, Base64.NO_WRAP)
            )?.apply()
            authPrefs?.edit()?.putString("cmw_auth_token_salt", authTokenData.cipherText)
                ?.apply()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Returns null when no token is stored, on any decrypt or parse failure, and when the
     * decrypted text is empty.
     */
    fun getAuthToken(): OAuthTokenData? {
        try {
                val cipherText = authPrefs?.getString("cmw_auth_token_data", null)
                val cipherTextIV =
                    authPrefs?.getString("cmw_auth_token_iv", null)
                val cipherTextSalt = authPrefs?.getString("cmw_auth_token_salt", null)
                if (!TextUtils.isEmpty(cipherText)) {
                    val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                        GCMParameterSpec(128, iv)
                    )
                    val authTokenData = String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                    if (!TextUtils.isEmpty(authTokenData)) {
                        return json.moshi.adapter(OAuthTokenData::class.java)
                                .fromJson(authTokenData) as OAuthTokenData?
                    }
                }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    /**
     * False when the flag was never set or the auth file is missing. clearPreferences wipes the
     * auth file, flag included, so the flag reads false afterwards unless setSignOut runs after
     * the clear.
     */
    val isSignedOut: Boolean
        get() = authPrefs?.getBoolean("cmw_sign_out", false) ?: false

    /**
     * Stored as a plain boolean in the auth file, not sealed.
     */
    fun setSignOut(isSignOut: Boolean) {
        authPrefs?.edit()?.putBoolean("cmw_sign_out", isSignOut)?.apply()
    }

    /**
     * Resets the two ambient database flags through NissanApplication's preferences instance, then
     * clears five files. The flags live in ambientPrefs, which is never cleared, so writing false
     * is the only reset they get. The !! on the application and its preferences, and on
     * cachedDataPrefs, ratingPrefs and vehicleDetailPrefs, throw if any is null, and a throw skips
     * the clears after it.
     */
    fun clearPreferences() {
        NissanApplication.instance!!.preferences!!.ambientPrefs?.edit()?.putBoolean("moodLightDatabaseInitialized", false)?.apply()
        NissanApplication.instance!!.preferences!!.ambientPrefs?.edit()?.putBoolean("ambientDatabaseInitialized", false)?.apply()

        // clear() on an editor drops every key of the file: the sealed entries, cmw_sign_out,
        // cmw_touch_id, the lock PIN entries and both float values.
        authPrefs?.edit()?.clear()?.apply()
        cachedDataPrefs!!.edit().clear().apply()
        defaultPrefs?.edit()?.clear()?.apply()
        ratingPrefs!!.edit().clear().apply()
        vehicleDetailPrefs!!.edit().clear().apply()
    }

    /**
     * Decrypts the temp_selected_car entries from cachedDataPrefs. If they are missing, empty, or
     * fail to decrypt or parse, it returns the first car of NissanApplication's car list, or null
     * if that list is null or empty. JvmName avoids a clash with the explicit
     * getTempSelectedCar().
     */
    @get:JvmName("tempSelectedCarValue")
    val tempSelectedCar: CustomerVinDetails?
        get() {
            try {
                val cipherText =
                    cachedDataPrefs!!.getString("cmw_temp_selected_car_data", null)
                val cipherTextIV =
                    cachedDataPrefs!!.getString("cmw_temp_selected_car_iv", null)
                val cipherTextSalt =
                    cachedDataPrefs!!.getString("cmw_temp_selected_car_salt", null)
                if (cipherText != null && !TextUtils.isEmpty(cipherText)) {
                    val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                        GCMParameterSpec(128, iv)
                    )
                    val defaultCar =
                        String(cipher.doFinal(Base64.decode(cipherTextSalt!!, Base64.URL_SAFE)))
                    if (!TextUtils.isEmpty(defaultCar)) {
                        return json.moshi.adapter(CustomerVinDetails::class.java).fromJson(defaultCar) as CustomerVinDetails?
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // Reached both when nothing is stored and after any caught exception. A corrupt entry
            // therefore yields the first listed car rather than null, so callers cannot tell a
            // stored choice from the fallback.
            val vinList = NissanApplication.instance?.getCarListData()
            return if (null != vinList && vinList.isNotEmpty()) {
                vinList[0]
            } else null
        }

    /**
     * A null car writes nothing and keeps the previous temporary selection. saveSelectedCar also
     * calls this, so saving a selected car replaces the temporary one too.
     */
    fun saveTempSelectedCar(data: CustomerVinDetails?) {
        var dataStr = ""
        if (data != null) {
            dataStr = json.moshi.adapter(CustomerVinDetails::class.java).toJson(data)
        }
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                val selectedCarData = com.bumptech.glide.d_2.seal(dataStr)
                cachedDataPrefs!!.edit().putString(
                    "cmw_temp_selected_car_data",
                    selectedCarData.keySalt
                ).apply()
                cachedDataPrefs!!.edit().putString(
                    "cmw_temp_selected_car_iv", Base64.encodeToString(
                        selectedCarData.iv, Base64.NO_WRAP
                    )
                ).apply()
                cachedDataPrefs!!.edit().putString(
                    "cmw_temp_selected_car_salt",
                    selectedCarData.cipherText
                ).apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same decrypt-then-fallback path as tempSelectedCar, but over the selected_car keys. JvmName
     * frees getSelectedCar for the explicit function.
     */
    @get:JvmName("selectedCarValue")
    val selectedCar: CustomerVinDetails?
        get() {
            try {
                val cipherText =
                    cachedDataPrefs!!.getString("cmw_selected_car_data", null)
                val cipherTextIV =
                    cachedDataPrefs!!.getString("cmw_selected_car_iv", null)
                val cipherTextSalt =
                    cachedDataPrefs!!.getString("cmw_selected_car_salt", null)
                if (cipherText != null && !TextUtils.isEmpty(cipherText)) {
                    val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                        GCMParameterSpec(128, iv)
                    )
                    val defaultCar =
                        String(cipher.doFinal(Base64.decode(cipherTextSalt!!, Base64.URL_SAFE)))
                    if (!TextUtils.isEmpty(defaultCar)) {
                        return json.moshi.adapter(CustomerVinDetails::class.java).fromJson(defaultCar) as CustomerVinDetails?
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            val vinList = NissanApplication.instance?.getCarListData()
            return if (null != vinList && vinList.isNotEmpty()) {
                vinList[0]
            } else null
        }

    // Saves the selected car and also keeps it as the temporary selection
    fun saveSelectedCar(data: CustomerVinDetails?) {
        var dataStr = ""
        if (data != null) {
            dataStr = json.moshi.adapter(CustomerVinDetails::class.java).toJson(data)
        }
        try {
            // Runs before the main write and catches its own errors. The temp entries are
            // therefore replaced even if sealing the selected entries throws afterwards.
            saveTempSelectedCar(data)
            if (!TextUtils.isEmpty(dataStr)) {
                val selectedCarData = com.bumptech.glide.d_2.seal(dataStr)
                cachedDataPrefs!!.edit().putString(
                    "cmw_selected_car_data",
                    selectedCarData.keySalt
                ).apply()
                cachedDataPrefs!!.edit().putString(
                    "cmw_selected_car_iv", Base64.encodeToString(
                        selectedCarData.iv, Base64.NO_WRAP
                    )
                ).apply()
                cachedDataPrefs!!.edit().putString(
                    "cmw_selected_car_salt",
                    selectedCarData.cipherText
                ).apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Serializes the map with toJsonString, which returns null on failure; TextUtils.isEmpty
     * treats that like an empty string, so nothing is written. A null map serializes to the JSON
     * literal null and is stored. getVehicleDetail later reads that back as null.
     */
    fun saveVehicleDetail(map: Map<*, *>?) {
        val dataStr = toJsonString(map)
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                val selectedCarData = com.bumptech.glide.d_2.seal(dataStr)
                vehicleDetailPrefs!!.edit().putString(
                    "cmw_vehicle_detail_data",
                    selectedCarData.keySalt
                ).apply()
                vehicleDetailPrefs!!.edit().putString(
                    "cmw_vehicle_detail_iv", Base64.encodeToString(
                        selectedCarData.iv, Base64.NO_WRAP
                    )
                ).apply()
                vehicleDetailPrefs!!.edit().putString(
                    "cmw_vehicle_detail_salt",
                    selectedCarData.cipherText
                ).apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses the plaintext as Map<String, VehicleDetailsResponse>. A parse failure is swallowed
     * and leaves vehicleDetail null, and the !! then throws into the outer catch, which prints and
     * returns null. The same happens when the stored JSON is the literal null.
     */
    fun getVehicleDetail(): Map<*, *>? {
        try {
            val cipherText = vehicleDetailPrefs!!.getString("cmw_vehicle_detail_data", null)
            val cipherTextIV = vehicleDetailPrefs!!.getString("cmw_vehicle_detail_iv", null)
            val cipherTextSalt = vehicleDetailPrefs!!.getString(
                "cmw_vehicle_detail_salt", null
            )
            if (!TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val vehicleDetails = String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                if (!TextUtils.isEmpty(vehicleDetails)) {
                    var vehicleDetail: Map<String, VehicleDetailsResponse>? = null
                    try {
                        vehicleDetail = json.moshi.adapter<Map<String, VehicleDetailsResponse>>(
                            Types.newParameterizedType(Map::class.java, String::class.java, VehicleDetailsResponse::class.java), Util.NO_ANNOTATIONS, null
                        ).fromJson(vehicleDetails)
                    } catch (e: Exception) {
                    }
                    return vehicleDetail!!
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    /**
     * Returns -1 when the mode was never set, and null only when the default file failed to open.
     */
    val isCarDriveMode: Int?
        get() = defaultPrefs?.getInt("cmw_is_car_drive_mode", -1)

    /**
     * When defaultPrefs is set, a null driveMode throws NullPointerException from the !!, and
     * nothing here catches it. When defaultPrefs is null, the safe-call chain stops before the
     * argument is evaluated.
     */
    fun setCarDriveMode(driveMode: Int?) {
        defaultPrefs?.edit()?.putInt(
            "cmw_is_car_drive_mode",
            driveMode!!
        )?.apply()
    }

    /**
     * Stores the list as one comma-joined string, sealed, in the non-clearable file, so it
     * survives clearPreferences. joinToString uses ", " and each element's toString; for example
     * [3, 7] becomes "3, 7". A null list throws from the !! before the try. An empty list yields
     * an empty string, writes nothing and keeps the old list.
     */
    fun saveNewFeatures(newFeatures: List<*>?) {
        val features = if (newFeatures!!.size > 0) newFeatures.joinToString() else ""
        try {
            if (!TextUtils.isEmpty(features)) {
                val encryptDataSet = com.bumptech.glide.d_2.seal(features)
                nonClearablePrefs?.edit()?.putString("key_new_feature_data", encryptDataSet.keySalt)
                    ?.apply()
                nonClearablePrefs?.edit()?.putString(
                    "key_new_feature_iv",
                    Base64.encodeToString(encryptDataSet.iv, Base64.NO_WRAP)
                )?.apply()
                nonClearablePrefs?.edit()?.putString("key_new_feature_salt", encryptDataSet.cipherText)
                    ?.apply()
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }

    /**
     * Splits on commas and trims, so "3, 7" reads back as [3, 7]. Any element that is not an
     * integer makes toInt throw; for example 2.5 saved as "2.5" turns the whole result into an
     * empty list. Missing entries also give an empty list, never null.
     */
    fun getNewFeatures(): List<Int> {
        try {
            val cipherText =
                nonClearablePrefs?.getString("key_new_feature_data", "")
            val cipherTextIV =
                nonClearablePrefs?.getString("key_new_feature_iv", "")
            val cipherTextSalt =
                nonClearablePrefs?.getString("key_new_feature_salt", "")
            if (cipherText != null && !TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val encryptDataSet =
                    String(cipher.doFinal(Base64.decode(cipherTextSalt!!, Base64.URL_SAFE)))
                if (!TextUtils.isEmpty(encryptDataSet)) {
                    val dataSet = encryptDataSet.split(",")
                    return dataSet.map {
                        it.trim().toInt()
                    }
                }
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        return emptyList()
    }

    /**
     * A null event serializes to the JSON literal null and is still sealed and stored in the auth
     * file. getCampaignData parses that back to null.
     */
    fun saveCampaignData(eventData: EventData?) {
        val campaignData = json.moshi.adapter(EventData::class.java).toJson(eventData)
        try {
            if (!TextUtils.isEmpty(campaignData)) {
                val encryptedData = com.bumptech.glide.d_2.seal(campaignData)
                authPrefs?.edit()
                    ?.putString("cmw_campaign_data", encryptedData.keySalt)
                    ?.apply()
                authPrefs?.edit()?.putString(
                    "cmw_campaign_data_iv", Base64.encodeToString(
                        encryptedData.iv, Base64.NO_WRAP
                    )
                )?.apply()
                authPrefs?.edit()?.putString(
                    "cmw_campaign_data_salt",
                    encryptedData.cipherText
                )?.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Has no empty-plaintext guard. An empty result makes fromJson throw, and the catch returns
     * null.
     */
    fun getCampaignData(): EventData? {
        val cipherText =
            authPrefs?.getString("cmw_campaign_data", null)
        val cipherTextIV =
            authPrefs?.getString("cmw_campaign_data_iv", null)
        val cipherTextSalt =
            authPrefs?.getString("cmw_campaign_data_salt", null)
        try {
            if (!TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val campaignData = String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                return json.moshi.adapter(
                    EventData::class.java
                ).fromJson(campaignData) as EventData?
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The data key carries the key_ part while the iv and salt keys carry auth_, yet all three
     * live in the FCM cache file. getRatingAlert reads the same three names, so any rename must
     * change both methods.
     */
    fun saveRatingAlert(data: AppRatingAlert?) {
        val ratingAlert =
            json.moshi.adapter<AppRatingAlert>(AppRatingAlert::class.java, Util.NO_ANNOTATIONS, null).toJson(data)
        try {
            if (!TextUtils.isEmpty(ratingAlert)) {
                val encryptDataSet = com.bumptech.glide.d_2.seal(ratingAlert)
                fcmCachePrefs?.edit()?.putString("cmw_key_rating_alert_data", encryptDataSet.keySalt)
                    ?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_auth_rating_alert_iv",
                    Base64.encodeToString(encryptDataSet.iv, Base64.NO_WRAP)
                )?.apply()
                fcmCachePrefs?.edit()?.putString("cmw_auth_rating_alert_salt", encryptDataSet.cipherText)
                    ?.apply()
            }
        } catch (detail: Exception) {
            detail.printStackTrace()
        }
    }

    /**
     * Returns null for missing entries or any decrypt or parse failure. A stored JSON null also
     * parses to null.
     */
    fun getRatingAlert(): AppRatingAlert? {
        val cipherText =
            fcmCachePrefs?.getString("cmw_key_rating_alert_data", null)
        val cipherTextIV =
            fcmCachePrefs?.getString("cmw_auth_rating_alert_iv", null)
        val cipherTextSalt =
            fcmCachePrefs?.getString("cmw_auth_rating_alert_salt", null)
        try {
            if (!TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val encryptDateSet =
                    String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                return json.moshi.adapter(
                    AppRatingAlert::class.java
                ).fromJson(encryptDateSet) as AppRatingAlert?
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        return null
    }

    /**
     * Same key naming split as the rating alert: key_ for data and auth_ for iv and salt, all in
     * the FCM cache. A null config is stored as the JSON literal null.
     */
    fun saveRatingConfig(data: RatingConfigData?) {
        val ratingConfig = json.moshi.adapter<RatingConfigData>(
            RatingConfigData::class.java, Util.NO_ANNOTATIONS, null
        ).toJson(data)
        try {
            if (!TextUtils.isEmpty(ratingConfig)) {
                val encryptDataSet = com.bumptech.glide.d_2.seal(ratingConfig)
                fcmCachePrefs?.edit()?.putString("cmw_key_rating_config_data", encryptDataSet.keySalt)
                    ?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_auth_rating_config_iv",
                    Base64.encodeToString(encryptDataSet.iv, Base64.NO_WRAP)
                )?.apply()
                fcmCachePrefs?.edit()?.putString("cmw_auth_rating_config_salt", encryptDataSet.cipherText)
                    ?.apply()
            }
        } catch (detail: Exception) {
            detail.printStackTrace()
        }
    }

    /**
     * Reads the three rating config keys written by saveRatingConfig. Every failure ends as null.
     */
    fun getRatingConfig(): RatingConfigData? {
        val cipherText =
            fcmCachePrefs?.getString("cmw_key_rating_config_data", null)
        val cipherTextIV =
            fcmCachePrefs?.getString("cmw_auth_rating_config_iv", null)
        val cipherTextSalt =
            fcmCachePrefs?.getString("cmw_auth_rating_config_salt", null)
        try {
            if (!TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val encryptDateSet =
                    String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                return json.moshi.adapter(RatingConfigData::class.java)
                    .fromJson(encryptDateSet) as RatingConfigData?
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        return null
    }

    /**
     * Reads plain JSON from the non-clearable file, not a sealed entry. getNonClearableString
     * defaults to "", so an absent key returns null. A malformed value makes parseStringLongMap
     * throw NullPointerException, which is caught here and also gives null. The unchecked
     * MutableMap cast succeeds on the JVM because both Kotlin map types are java.util.Map.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSurveyPopupLastOpened(): MutableMap<String, Long>? {

        try {
            val dataStr = getNonClearableString("surveyPopupLastOpenedDateKey")
            if (!TextUtils.isEmpty(dataStr)) {
                return parseStringLongMap(dataStr ?: "") as MutableMap<String, Long>
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun getSurveyPopupState(): MutableMap<String, CommonConstants.SURVEY_POPUP_STATE>? {
        try {
            val dataStr = getNonClearableString("surveyPopupState")
            if (!TextUtils.isEmpty(dataStr)) {
                var surveyPopupState: Map<String, CommonConstants.SURVEY_POPUP_STATE>? = null
                try {
                    surveyPopupState = json.moshi.adapter<Map<String, CommonConstants.SURVEY_POPUP_STATE>>(
                        Types.newParameterizedType(Map::class.java, String::class.java, CommonConstants.SURVEY_POPUP_STATE::class.java), Util.NO_ANNOTATIONS, null
                    ).fromJson(dataStr ?: "")
                } catch (e: Exception) {
                }
                return surveyPopupState!! as MutableMap<String, CommonConstants.SURVEY_POPUP_STATE>
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Unlike its callers, this does not return null on bad input. A parse failure or the literal
     * null leaves stringLongMap null, and the !! throws NullPointerException to the caller. Values
     * are read as boxed Long through javaObjectType; for example {"a":42} gives a to 42L.
     */
    fun parseStringLongMap(dataStr: String): Map<*, *> {
        var stringLongMap: Map<String, Long>? = null
        try {
            stringLongMap = json.moshi.adapter<Map<String, Long>>(
                Types.newParameterizedType(Map::class.java, String::class.java, Long::class.javaObjectType), Util.NO_ANNOTATIONS, null
            ).fromJson(dataStr)
        } catch (e: Exception) {
        }
        return stringLongMap!!
    }

    /**
     * Writes the contact to the FCM cache file, so clearPreferences keeps it. A null contact
     * produces an empty string and writes nothing.
     */
    fun saveEmergencyContact(emergencyContactInfo: EmergencyContactInfoData ?) {
        val emergencyContactInfoStr =
        if (emergencyContactInfo != null) {
            json.moshi.adapter<EmergencyContactInfoData>(EmergencyContactInfoData::class.java, Util.NO_ANNOTATIONS, null).toJson(
                emergencyContactInfo,
            )
        } else ""

        try {
            if (!TextUtils.isEmpty(emergencyContactInfoStr)) {
                val encryptDataSet = com.bumptech.glide.d_2.seal(emergencyContactInfoStr)
                fcmCachePrefs?.edit()
                    ?.putString("cmw_emergency_contact_info_data", encryptDataSet.keySalt)?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_emergency_contact_info_iv", Base64.encodeToString(
                        encryptDataSet.iv, Base64.NO_WRAP
                    )
                )?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_emergency_contact_info_salt", encryptDataSet.cipherText
                )?.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Never returns null despite the nullable type: the elvis gives false when the auth file is
     * missing, and the read default gives false when the key is unset.
     */
    fun isTouchIdEnabled(): Boolean? {
        return authPrefs?.getBoolean("cmw_touch_id", false) ?: false
    }

    /** The app lock is on while a PIN is stored. */
    fun isLockEnabled(): Boolean = getAppLockPin() != Int.MIN_VALUE

    /**
     * Starts from Int.MIN_VALUE, the no-PIN value isLockEnabled compares against. It stays
     * MIN_VALUE when nothing is stored, on any decrypt failure, or when the plaintext is not an
     * integer. For example, saveAppLockPin(null) stores the text "null"; toInt then throws, the
     * catch prints it, and this returns Int.MIN_VALUE, so the lock reads as off. A stored 1234
     * returns 1234.
     */
    fun getAppLockPin(): Int? {
        var appLockPin: Int? = Int.MIN_VALUE
        try {
                val cipherText =
                    authPrefs?.getString("cmw_app_lock_pin_data", null)
                val cipherTextIV =
                    authPrefs?.getString("cmw_app_lock_pin_iv", null)
                val cipherTextSalt =
                    authPrefs?.getString("cmw_app_lock_pin_salt", null)
                if (!TextUtils.isEmpty(cipherText)) {
                    val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                        GCMParameterSpec(128, iv)
                    )
                    val appLockCodeDecrypted =
                        String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                    if (!TextUtils.isEmpty(appLockCodeDecrypted)) {
                        appLockPin = appLockCodeDecrypted.toInt()
                    }
                }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return appLockPin
    }

    /**
     * Stores the Int as decimal text, so leading zeros typed by a user are not kept; 0042 is
     * stored and returned as 42. A null pin becomes "null", which getAppLockPin treats as no PIN.
     * The emptiness check always passes, since toString of an Int? is never empty.
     */
    fun saveAppLockPin(lockPin: Int?) {
        try {
            val appLockCodeStr = lockPin.toString()
            if (!TextUtils.isEmpty(appLockCodeStr)) {
                val appLockCodeEncrypted = com.bumptech.glide.d_2.seal(appLockCodeStr)
                authPrefs?.edit()?.putString(
                    "cmw_app_lock_pin_data", appLockCodeEncrypted.keySalt
                )?.apply()
                authPrefs?.edit()?.putString(
                    "cmw_app_lock_pin_iv", Base64.encodeToString(
                        appLockCodeEncrypted.iv, Base64.NO_WRAP
                    )
                )?.apply()
                authPrefs?.edit()?.putString(
                    "cmw_app_lock_pin_salt", appLockCodeEncrypted.cipherText
                )?.apply()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null value serializes to the JSON literal null and is still sealed and written under the
     * api_menu_meta keys in the FCM cache.
     */
    fun saveMenuMeta(menuMetaData: MenuMetaData?) {
        val dataStr = json.moshi.adapter<MenuMetaData>(MenuMetaData::class.java, Util.NO_ANNOTATIONS, null).toJson(menuMetaData)
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                val encryptedData = com.bumptech.glide.d_2.seal(dataStr)
                fcmCachePrefs?.edit()
                    ?.putString("cmw_api_menu_meta_data", encryptedData.keySalt)
                    ?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_api_menu_meta_iv", Base64.encodeToString(
                        encryptedData.iv, Base64.NO_WRAP
                    )
                )?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_api_menu_meta_salt", encryptedData.cipherText
                )?.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes under the shop menu keys in the FCM cache. A null value is stored as the JSON literal
     * null and read back as null by getShopMenuMeta.
     */
    fun saveShopMenuMeta(menuMetaData: ShopMetaData?) {
        val dataStr = json.moshi.adapter<ShopMetaData>(ShopMetaData::class.java, Util.NO_ANNOTATIONS, null).toJson(menuMetaData)

        try {
            if (!TextUtils.isEmpty(dataStr)) {
                val shopMetaData = com.bumptech.glide.d_2.seal(dataStr)
                fcmCachePrefs?.edit()?.putString("cmw_api_shop_menu_meta_data", shopMetaData.keySalt)
                    ?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_api_shop_menu_meta_iv", Base64.encodeToString(
                        shopMetaData.iv, Base64.NO_WRAP
                    )
                )?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_api_shop_menu_meta_salt", shopMetaData.cipherText
                )?.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null for missing entries, any decrypt or parse error, or a stored JSON null. An
     * empty plaintext reaches fromJson and ends in the catch.
     */
    fun getShopMenuMeta(): ShopMetaData? {
        try {
            val cipherText =
                fcmCachePrefs?.getString("cmw_api_shop_menu_meta_data", null)
            val cipherTextIV =
                fcmCachePrefs?.getString("cmw_api_shop_menu_meta_iv", null)
            val cipherTextSalt =
                fcmCachePrefs?.getString("cmw_api_shop_menu_meta_salt", null)
            if (!TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val encryptedDataSet =
                    String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                return json.moshi.adapter(ShopMetaData::class.java)
                    .fromJson(encryptedDataSet) as ShopMetaData?
            }
        } catch (exp: java.lang.Exception) {
            exp.printStackTrace()
        }
        return null
    }

    /**
     * Uses the same ShopMetaData type as the shop menu but separate guest keys, so the two never
     * overwrite each other.
     */
    fun saveGuestMenuMeta(menuMetaData: ShopMetaData?) {
        val dataStr = json.moshi.adapter<ShopMetaData>(ShopMetaData::class.java, Util.NO_ANNOTATIONS, null).toJson(menuMetaData)
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                val fcmEncryptedData = com.bumptech.glide.d_2.seal(dataStr)
                fcmCachePrefs?.edit()
                    ?.putString("cmw_api_guest_menu_meta_data", fcmEncryptedData.keySalt)
                    ?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_api_guest_menu_meta_iv", Base64.encodeToString(
                        fcmEncryptedData.iv, Base64.NO_WRAP
                    )
                )?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_api_guest_menu_meta_salt", fcmEncryptedData.cipherText
                )?.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the guest menu keys only. A missing guest entry returns null and never falls back to
     * the shop menu entry.
     */
    fun getGuestMenuMeta(): ShopMetaData? {
        try {
            val cipherText =
                fcmCachePrefs?.getString("cmw_api_guest_menu_meta_data", null)
            val cipherTextIV =
                fcmCachePrefs?.getString("cmw_api_guest_menu_meta_iv", null)
            val cipherTextSalt =
                fcmCachePrefs?.getString("cmw_api_guest_menu_meta_salt", null)
            if (!TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val encryptedDataSet =
                    String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                return json.moshi.adapter(ShopMetaData::class.java)
                    .fromJson(encryptedDataSet) as ShopMetaData?
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        return null
    }

    /**
     * Stores an OwnerDashboardFCMData under guest dashboard keys. Unlike saveOwnerDashboard, a
     * null value is still serialized as the JSON literal null and written.
     */
    fun saveGuestDashboard(fcmAppConfig: OwnerDashboardFCMData?) {
        val dataStr = json.moshi.adapter<OwnerDashboardFCMData>(OwnerDashboardFCMData::class.java, Util.NO_ANNOTATIONS, null).toJson(fcmAppConfig)
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                val fcmEncryptedData = com.bumptech.glide.d_2.seal(dataStr)
                fcmCachePrefs?.edit()
                    ?.putString("cmw_api_guest_dashboard_data", fcmEncryptedData.keySalt)
                    ?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_api_guest_dashboard_iv", Base64.encodeToString(
                        fcmEncryptedData.iv, Base64.NO_WRAP
                    )
                )?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_api_guest_dashboard_salt", fcmEncryptedData.cipherText
                )?.apply()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the guest dashboard keys. Every failure, and a stored JSON null, gives null.
     */
    fun getGuestDashboard(): OwnerDashboardFCMData? {
        val cipherText =
            fcmCachePrefs?.getString("cmw_api_guest_dashboard_data", null)
        val cipherTextIV =
            fcmCachePrefs?.getString("cmw_api_guest_dashboard_iv", null)
        val cipherTextSalt =
            fcmCachePrefs?.getString("cmw_api_guest_dashboard_salt", null)
        try {
            if (!TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val encryptedDataSet =
                    String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                return json.moshi.adapter(
                    OwnerDashboardFCMData::class.java
                ).fromJson(encryptedDataSet) as OwnerDashboardFCMData?
            }
        } catch (exp: java.lang.Exception) {
            exp.printStackTrace()
        }
        return null
    }

    /**
     * A null dashboard writes nothing, so the previously stored owner dashboard stays readable.
     * This differs from saveGuestDashboard.
     */
    fun saveOwnerDashboard(ownerDashboardData: OwnerDashboardFCMData?) {
        var dataStr = ""
        if (ownerDashboardData != null) {
            dataStr = json.moshi.adapter(OwnerDashboardFCMData::class.java).toJson(ownerDashboardData)
        }
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                val encryptedData = com.bumptech.glide.d_2.seal(dataStr)
                fcmCachePrefs?.edit()
                    ?.putString("cmw_owner_dashboard_data", encryptedData.keySalt)
                    ?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_owner_dashboard_iv", Base64.encodeToString(
                        encryptedData.iv, Base64.NO_WRAP
                    )
                )?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_owner_dashboard_salt", encryptedData.cipherText
                )?.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Guards both the data entry and the plaintext for emptiness. A missing salt entry trips the
     * !!, which is caught and returns null.
     */
    fun getOwnerDashboard(): OwnerDashboardFCMData? {
        try {
            val cipherText =
                fcmCachePrefs?.getString("cmw_owner_dashboard_data", null)
            val cipherTextIV =
                fcmCachePrefs?.getString("cmw_owner_dashboard_iv", null)
            val cipherTextSalt =
                fcmCachePrefs?.getString("cmw_owner_dashboard_salt", null)
            if (cipherText != null && !TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val ownerDashboardData =
                    String(cipher.doFinal(Base64.decode(cipherTextSalt!!, Base64.URL_SAFE)))
                if (!TextUtils.isEmpty(ownerDashboardData)) {
                    return json.moshi.adapter(OwnerDashboardFCMData::class.java)
                        .fromJson(ownerDashboardData) as OwnerDashboardFCMData?
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Data goes under a key_ name and the iv and salt under auth_ names in the FCM cache. The
     * fcmAmbientData property reads those exact names.
     */
    fun saveFcmAmbientData(fcmAmbientLight: FCMAmbientLight?) {
        val dataStr = json.moshi.adapter<FCMAmbientLight>(FCMAmbientLight::class.java, Util.NO_ANNOTATIONS, null).toJson(fcmAmbientLight)
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                val fcmEncryptedData = com.bumptech.glide.d_2.seal(dataStr)
                fcmCachePrefs?.edit()
                    ?.putString("cmw_key_fcm_ambient_data", fcmEncryptedData.keySalt)
                    ?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_auth_fcm_ambient_iv", Base64.encodeToString(
                        fcmEncryptedData.iv, Base64.NO_WRAP
                    )
                )?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_auth_fcm_ambient_salt", fcmEncryptedData.cipherText
                )?.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Plain, unsealed entry in the default file. Passing null removes the key, as
     * SharedPreferences.Editor.putString does for a null value.
     */
    fun saveDefaultString(key: String, value: String?) {
        defaultPrefs?.edit()?.putString(key, value)?.apply()
    }

    /**
     * Returns "" for a missing key, and null only if the default file failed to open.
     */
    fun getDefaultString(key: String): String? {
        return defaultPrefs?.getString(
            key,
            ""
        )
    }

    /**
     * Same contract as getDefaultString, over the file that clearPreferences leaves intact: "" for
     * a missing key, null only without the file.
     */
    fun getNonClearableString(key: String): String? {
        return nonClearablePrefs?.getString(
            key,
            ""
        )
    }

    /**
     * A null value removes the key. Values written here survive clearPreferences.
     */
    fun saveNonClearableString(key: String, value: String?) {
        nonClearablePrefs?.edit()?.putString(key, value)?.apply()
    }

    /**
     * Returns 0 both for a missing key and when the app-open file failed to open.
     */
    fun getAppOpenLong(key: String): Long {
        return appOpenPrefs?.getLong(key, 0L) ?: 0
    }

    /** Null until the first launch has been recorded; kept across sign-outs. */
    fun getFirstLaunchState(): Int? =
        nonClearablePrefs?.takeIf { it.contains("cmw_first_launch_state") }?.getInt("cmw_first_launch_state", 0)

    /**
     * Stored plainly in the non-clearable file. Once written, getFirstLaunchState returns it
     * instead of null, even after clearPreferences.
     */
    fun setFirstLaunchState(state: Int) {
        nonClearablePrefs?.edit()?.putInt("cmw_first_launch_state", state)?.apply()
    }

    /**
     * Takes the value first and the key second, the reverse of saveDefaultString and
     * saveNonClearableString.
     */
    fun saveAppOpenLong(value: Long, datePref: String) {
        appOpenPrefs?.edit()?.putLong(datePref, value)?.apply()
    }

    /**
     * A null value serializes to the JSON literal null, which is sealed and stored in the auth
     * file. getForceUpdate then parses it back to null.
     */
    fun saveForceUpdate(forceUpdate: ForceUpdate?) {
        val dataStr = json.moshi.adapter(ForceUpdate::class.java).toJson(forceUpdate)
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                val forceUpdateData = com.bumptech.glide.d_2.seal(dataStr)
                authPrefs?.edit()
                    ?.putString("cmw_force_update_data", forceUpdateData.keySalt)
                    ?.apply()
                authPrefs?.edit()?.putString(
                    "cmw_force_update_iv",
                    Base64.encodeToString(forceUpdateData.iv, Base64.NO_WRAP)
                )?.apply()
                authPrefs?.edit()?.putString(
                    "cmw_force_update_salt", forceUpdateData.cipherText
                )?.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Expression-bodied form of the same decrypt path. A null or empty data entry yields null
     * without creating a cipher. Otherwise the iv and salt are fetched inline, and a missing one
     * makes Base64.decode throw into the catch. An empty plaintext goes straight to fromJson,
     * which throws, so it also ends as null.
     */
    val fcmAmbientData: FCMAmbientLight?
        get() = try {
            val data = fcmCachePrefs?.getString("cmw_key_fcm_ambient_data", null)
            if (data.isNullOrEmpty()) null else {
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), data), "AES"),
                    GCMParameterSpec(128, Base64.decode(fcmCachePrefs?.getString("cmw_auth_fcm_ambient_iv", null), Base64.NO_WRAP))
                )
                val text = String(cipher.doFinal(Base64.decode(fcmCachePrefs?.getString("cmw_auth_fcm_ambient_salt", null), Base64.URL_SAFE)))
                json.moshi.adapter(FCMAmbientLight::class.java).fromJson(text)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }

    /**
     * Guards only the data entry. A failed tag check, a parse error or a stored JSON null all give
     * null.
     */
    fun getForceUpdate(): ForceUpdate? {
        try {
            val forceUpdateData =
                authPrefs?.getString("cmw_force_update_data", null)
            val forceUpdateDataIV =
                authPrefs?.getString(
                    "cmw_force_update_iv",
                    null
                )
            val forceUpdateDataSalt =
                authPrefs?.getString(
                    "cmw_force_update_salt",
                    null
                )
            if (forceUpdateData != null && !TextUtils.isEmpty(forceUpdateData)) {
                val iv = Base64.decode(forceUpdateDataIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), forceUpdateData), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val forceUpdateDecrypted =
                    String(cipher.doFinal(Base64.decode(forceUpdateDataSalt, Base64.URL_SAFE)))
                return json.moshi.adapter(ForceUpdate::class.java).fromJson(forceUpdateDecrypted) as ForceUpdate?
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    /**
     * Writes under the car_icon_config keys in the FCM cache. A null value is stored as the JSON
     * literal null.
     */
    fun saveCarIconConfig(carIconConfig: CarImageConfigRes?) {
        val dataStr = json.moshi.adapter<CarImageConfigRes>(CarImageConfigRes::class.java, Util.NO_ANNOTATIONS, null).toJson(carIconConfig)
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                val encryptDataSet = com.bumptech.glide.d_2.seal(dataStr)
                fcmCachePrefs?.edit()
                    ?.putString("cmw_car_icon_config_data", encryptDataSet.keySalt)
                    ?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_car_icon_config_iv",
                    Base64.encodeToString(encryptDataSet.iv, Base64.NO_WRAP)
                )?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_car_icon_config_salt", encryptDataSet.cipherText
                )?.apply()
            }
        } catch (detail: Exception) {
            detail.printStackTrace()
        }
    }

    /**
     * Has no JvmName because no explicit getter function with the same JVM name exists. Returns
     * null for missing entries or any failure.
     */
    val carIconConfig: CarImageConfigRes?
        get() {
        try {
            val cipherText =
                fcmCachePrefs?.getString("cmw_car_icon_config_data", null)
            val cipherTextIV =
                fcmCachePrefs?.getString("cmw_car_icon_config_iv", null)
            val cipherTextSalt =
                fcmCachePrefs?.getString("cmw_car_icon_config_salt", null)
            if (!TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val encryptDateSet =
                    String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                return  json.moshi.adapter(CarImageConfigRes::class.java)
                    .fromJson(encryptDateSet) as CarImageConfigRes?
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        return null
    }

	fun saveWidgetConfig() {
        val widgetConfig: CursorQueryHelper? = null
            val dataStr = json.moshi.adapter<CursorQueryHelper>(CursorQueryHelper::class.java, Util.NO_ANNOTATIONS, null).toJson(widgetConfig)
            try {
                if (!TextUtils.isEmpty(dataStr)) {
                    val encryptedData = com.bumptech.glide.d_2.seal(dataStr)
                    authPrefs?.edit()
                        ?.putString("cmw_widget_config_data", encryptedData.keySalt)
                        ?.apply()
                    authPrefs?.edit()?.putString(
                        "cmw_widget_config_iv",
                        Base64.encodeToString(encryptedData.iv, Base64.NO_WRAP)
                    )?.apply()
                    authPrefs?.edit()?.putString(
                        "cmw_widget_config_salt", encryptedData.cipherText
                    )?.apply()
                }
            } catch (exp: Exception) {
                exp.printStackTrace()
            }

    }

    /**
     * authPrefs!! throws an uncaught NullPointerException if the auth file failed to open. The
     * float is stored plainly and is wiped by clearPreferences.
     */
    fun saveClarifyText(value: Float) {
        authPrefs!!.edit().putFloat("clarify_text", value).apply()
    }

    /**
     * Returns 0F when the key is unset or the auth file is missing. getExplicitText differs: it
     * returns null for a missing file.
     */
    fun getClarifyText(): Float? {
        return authPrefs?.getFloat("clarify_text", 0F) ?: 0F
    }

    /**
     * Returns 0F for an unset key, but null rather than 0F when the auth file is missing, because
     * there is no elvis fallback.
     */
    fun getExplicitText(): Float? {
        return authPrefs?.getFloat("explicit_text", 0F)
    }

    /**
     * Like saveClarifyText, this throws an uncaught NullPointerException when the auth file is
     * missing.
     */
    fun saveExplicitText(value: Float) {
        authPrefs!!.edit().putFloat("explicit_text", value).apply()
    }

    /**
     * A null alerts object writes nothing, leaving the previous alerts readable. Entries go to the
     * auth file, so clearPreferences removes them.
     */
    fun saveMalfunctionAlerts(malfunctionIndicatorAlerts: MalfunctionIndicatorAlerts?) {
        var dataStr = ""
        if (malfunctionIndicatorAlerts != null) {
            dataStr = json.moshi.adapter<MalfunctionIndicatorAlerts>(MalfunctionIndicatorAlerts::class.java, Util.NO_ANNOTATIONS, null).toJson(malfunctionIndicatorAlerts)
        }
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                val encryptedData = com.bumptech.glide.d_2.seal(dataStr)
                authPrefs?.edit()
                    ?.putString("cmw_key_malfunction_data", encryptedData.keySalt)
                    ?.apply()
                authPrefs?.edit()?.putString(
                    "cmw_key_malfunction_iv",
                    Base64.encodeToString(encryptedData.iv, Base64.NO_WRAP)
                )?.apply()
                authPrefs?.edit()?.putString(
                    "cmw_key_malfunction_salt",
                    encryptedData.cipherText
                )?.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Guards both the data entry and the decrypted text for emptiness. Every exception is printed
     * and gives null.
     */
    fun getMalfunctionAlerts(): MalfunctionIndicatorAlerts? {
        try {
            val cipherText =
                authPrefs?.getString("cmw_key_malfunction_data", null)
            val cipherTextIV =
                authPrefs?.getString("cmw_key_malfunction_iv", null)
            val cipherTextSalt =
                authPrefs?.getString("cmw_key_malfunction_salt", null)
            if (cipherText != null && !TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val encryptedDataSet =
                String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                if (!TextUtils.isEmpty(encryptedDataSet)) {
                    return json.moshi.adapter(MalfunctionIndicatorAlerts::class.java)
                        .fromJson(encryptedDataSet) as MalfunctionIndicatorAlerts?
                }
            }
        } catch (exp: java.lang.Exception) {
            exp.printStackTrace()
        }
        return null
    }

    /**
     * Reads plain JSON written by setAppWidgetPlacedData from the non-clearable file. An absent
     * key gives null. A parse failure or a stored JSON null leaves widgetPlacedData null, and the
     * !! throws into the outer catch, which also gives null.
     */
    @Suppress("UNCHECKED_CAST")
    fun getAppWidgetPlacedData(): MutableMap<String, Boolean>? {
        try {
            val dataStr = getNonClearableString("cmw_app_widget_placed_data")
            if (!TextUtils.isEmpty(dataStr)) {
                var widgetPlacedData: Map<String, Boolean>? = null
                try {
                    widgetPlacedData = json.moshi.adapter<Map<String, Boolean>>(
                        Types.newParameterizedType(Map::class.java, String::class.java, Boolean::class.javaObjectType), Util.NO_ANNOTATIONS, null
                    ).fromJson(dataStr ?: "")
                } catch (e: Exception) {
                }
                return widgetPlacedData!! as MutableMap<String, Boolean>
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * If toJsonString fails it returns null, and putString with null removes the key, so an
     * unserializable map erases the stored placements. A null map is stored as the literal null,
     * which the getter reads as null.
     */
    fun setAppWidgetPlacedData(appWidgetData: Map<*, *>?) {
        saveNonClearableString("cmw_app_widget_placed_data", toJsonString(appWidgetData))
    }

    /**
     * Returns an empty mutable map, never null, when the key is absent or the JSON fails to parse;
     * in the failure case the !! throws into the outer catch. The value is plain JSON, not a
     * sealed entry.
     */
    fun getBannerDate(): Map<String, Long> {
        try {
            val dataStr = getNonClearableString("cmw_bannerDate")
            if (!TextUtils.isEmpty(dataStr)) {
                val bannerDateStr = dataStr!!
                var bannerDate: Map<String, Long>? = null
                try {
                    bannerDate = json.moshi.adapter<Map<String, Long>>(
                        Types.newParameterizedType(Map::class.java, String::class.java, Long::class.javaObjectType), Util.NO_ANNOTATIONS, null
                    ).fromJson(bannerDateStr)
                } catch (e: Exception) {
                }
                return bannerDate!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mutableMapOf()
    }

    /**
     * Same path as getSurveyPopupLastOpened over the apiHitLastOpenDate key. A malformed value
     * throws inside parseStringLongMap and is caught here as null.
     */
    @Suppress("UNCHECKED_CAST")
    fun getApiHitLastOpenDate(): Map<*,*>? {
        try {
            val dataStr = getNonClearableString("apiHitLastOpenDate")
            if (!TextUtils.isEmpty(dataStr)) {
                return parseStringLongMap(dataStr ?: "") as MutableMap<String, Long>
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns null instead of throwing when Moshi cannot serialize the map. One case is a value of
     * a platform class such as android.net.Uri, which Moshi will not reflect on. A null map yields
     * the JSON literal null, not null.
     */
    fun toJsonString(map: Map<*, *>?): String? {
        var dataStr: String? = null
        try {
            dataStr = json.moshi.adapter<Map<*, *>>(
                Types.newParameterizedType(Map::class.java, Any::class.java, Any::class.java), Util.NO_ANNOTATIONS, null
            ).toJson(map)
        } catch (e: Exception) {
        }
        return dataStr
    }

    /**
     * Plain JSON in the default file, so clearPreferences removes it. A missing key gives null,
     * and a parse failure makes the !! throw into the catch, which also gives null.
     */
    @Suppress("UNCHECKED_CAST")
    val rsaCaseCreationId: MutableMap<String?, String?>?
        get() {
            try {
                val dataStr = getDefaultString("rsa_case_creation_id")
                if (!TextUtils.isEmpty(dataStr)) {
                    var caseCreationInfo: Map<String?, String?>? = null
                    try {
                        caseCreationInfo = json.moshi.adapter<Map<String?, String?>>(
                            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), Util.NO_ANNOTATIONS, null
                        ).fromJson(dataStr ?: "")
                    } catch (e: Exception) {
                    }
                    return caseCreationInfo!! as MutableMap<String?, String?>
                }
            } catch (exp: java.lang.Exception) {
                exp.printStackTrace()
            }
            return null
        }

    /**
     * Reads the sealed favourite_spots entries from the auth file. It checks both the data entry
     * and the plaintext for emptiness, and every failure ends as null.
     */
    val favouriteSpots: FavouriteSpots?
        get() {
        val cipherText =
            authPrefs?.getString("cmw_favourite_spots_data", null)
        val cipherTextIV =
            authPrefs?.getString("cmw_favourite_spots_iv", null)
        val cipherTextSalt =
            authPrefs?.getString("cmw_favourite_spots_salt", null)
        try {
            if (!TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val encryptedDataSet =
                    String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                if (!TextUtils.isEmpty(encryptedDataSet)) {
                    return json.moshi.adapter(FavouriteSpots::class.java)
                        .fromJson(encryptedDataSet) as FavouriteSpots?
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null

    }

    /**
     * Reads the sealed service_info entries from the FCM cache. A missing data entry, any decrypt
     * or parse failure, or a stored empty string all return null.
     */
    fun getServiceInfo(): ServiceInfo? {
        try {
            val cipherText = fcmCachePrefs?.getString(
                "cmw_service_info_data",
                null
            )
            val cipherTextIV = fcmCachePrefs?.getString(
                "cmw_service_info_iv",
                null
            )
            val cipherTextSalt = fcmCachePrefs?.getString(
                "cmw_service_info_salt",
                null
            )
            if (!TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val encryptedData =
                    String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                return json.moshi.adapter(ServiceInfo::class.java)
                    .fromJson(encryptedData) as ServiceInfo?
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null

    }

    /**
     * Always writes, like saveAuthToken. A null value seals an empty string over all three
     * entries, so an earlier service info is no longer returned, and getServiceInfo yields null
     * when fromJson throws on the empty text.
     */
    fun setServiceInfo(serviceInfo: ServiceInfo?) {
        val dataStr = serviceInfo?.let { json.moshi.adapter<ServiceInfo>(ServiceInfo::class.java, Util.NO_ANNOTATIONS, null).toJson(it) } ?: ""
        try {
            val encryptedData = com.bumptech.glide.d_2.seal(dataStr)
            fcmCachePrefs?.edit()?.putString(
                "cmw_service_info_data",
                encryptedData.keySalt
            )?.apply()
            fcmCachePrefs?.edit()?.putString(
                "cmw_service_info_iv", Base64.encodeToString(
                    encryptedData.iv, Base64.NO_WRAP
                )
            )?.apply()
            fcmCachePrefs?.edit()?.putString(
                "cmw_service_info_salt", encryptedData.cipherText
            )?.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads sealed entries from the default file, so clearPreferences removes them. The plaintext
     * is parsed as Map<String, VehicleEmergencyIssuePrefObj>. A parse failure leaves dataStr null,
     * and the !! throws into the outer catch, giving null.
     */
    val vehicleHealthIssueResponse: Map<*,*>?
        get() {
        try {
                val cipherText = defaultPrefs?.getString(
                    "cmw_api_vehicle_health_issue_data",
                    null)
                val cipherTextIV =
                    defaultPrefs?.getString("cmw_api_vehicle_health_issue_iv",
                        null
                    )
                val cipherTextSalt =
                    defaultPrefs?.getString("cmw_api_vehicle_health_issue_salt",
                        null
                    )
                if (!TextUtils.isEmpty(cipherText)) {
                    val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                        GCMParameterSpec(128, iv)
                    )
                    val decoded =
                        String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                    if (!TextUtils.isEmpty(decoded)) {
                        var dataStr: Map<String, VehicleEmergencyIssuePrefObj>? = null
                        try {
                            dataStr = json.moshi.adapter<Map<String, VehicleEmergencyIssuePrefObj>>(
                                Types.newParameterizedType(Map::class.java, String::class.java, VehicleEmergencyIssuePrefObj::class.java), Util.NO_ANNOTATIONS, null
                            ).fromJson(decoded)
                        } catch (e: Exception) {
                        }
                        return dataStr!!
                    }
                }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    /**
     * Parses the plaintext as Map<Int, Boolean>; Moshi reads JSON object names as numbers, so
     * {"5":true} gives 5 to true. A non-numeric name fails the parse, and the !! then throws into
     * the catch, giving null. nonClearablePrefs!! is inside the try, so a missing file also yields
     * null.
     */
    fun getNewTagRead(): Map<*, *>? {
        try {
            val cipherText = nonClearablePrefs!!.getString("cmw_new_tag_read_data", null)
            val cipherTextIV = nonClearablePrefs!!.getString("cmw_new_tag_read_iv", null)
            val cipherTextSalt = nonClearablePrefs!!.getString("cmw_new_tag_read_salt", null)
            if (!TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val newTagRead = String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                if (!TextUtils.isEmpty(newTagRead)) {
                    var newTagReadMap: Map<Int, Boolean>? = null
                    try {
                        newTagReadMap = json.moshi.adapter<Map<Int, Boolean>>(
                            Types.newParameterizedType(Map::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType), Util.NO_ANNOTATIONS, null
                        ).fromJson(newTagRead)
                    } catch (e: Exception) {
                    }
                    return newTagReadMap!!
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    /**
     * Writes under the api_base_token keys in the FCM cache, so clearPreferences keeps the
     * entries. A null value writes nothing.
     */
    fun saveApiBaseUrl(apiBaseURL: APIBaseURL?) {
        var dataStr = ""
        if (apiBaseURL != null) {
            dataStr = json.moshi.adapter(APIBaseURL::class.java).toJson(apiBaseURL)
        }
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                val encryptedData = com.bumptech.glide.d_2.seal(dataStr)
                fcmCachePrefs?.edit()
                    ?.putString("cmw_api_base_token_data", encryptedData.keySalt)
                    ?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_api_base_token_iv",
                    Base64.encodeToString(encryptedData.iv, Base64.NO_WRAP)
                )?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_api_base_token_salt", encryptedData.cipherText
                )?.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Guards the data entry and the plaintext. A missing iv or salt entry makes decode throw,
     * which gives null.
     */
    fun getApiBaseUrl(): APIBaseURL? {
        try {
            val cipherText =
                fcmCachePrefs?.getString("cmw_api_base_token_data", null)
            val cipherTextIV =
                fcmCachePrefs?.getString("cmw_api_base_token_iv", null)
            val cipherTextSalt =
                fcmCachePrefs?.getString("cmw_api_base_token_salt", null)
            if (cipherText != null && !TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val apiBaseUrlData =
                    String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                if (!TextUtils.isEmpty(apiBaseUrlData)) {
                    return json.moshi.adapter(APIBaseURL::class.java)
                        .fromJson(apiBaseUrlData) as APIBaseURL?
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    /**
     * A null response is serialized as the JSON literal null, sealed and stored in the auth file.
     * getConfigResponse parses it back to null.
     */
    fun saveConfigResponse(configResponse: ConfigResponse?) {
        val dataStr = json.moshi.adapter(ConfigResponse::class.java).toJson(configResponse)
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                val encryptedData = com.bumptech.glide.d_2.seal(dataStr)
                authPrefs?.edit()
                    ?.putString("cmw_config_res_data", encryptedData.keySalt)
                    ?.apply()
                authPrefs?.edit()?.putString(
                    "cmw_config_res_iv",
                    Base64.encodeToString(encryptedData.iv, Base64.NO_WRAP)
                )?.apply()
                authPrefs?.edit()?.putString(
                    "cmw_config_res_salt", encryptedData.cipherText
                )?.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Has no plaintext emptiness guard. Empty text throws in fromJson and is returned as null.
     */
    fun getConfigResponse(): ConfigResponse? {
        try {
            val cipherText =
                authPrefs?.getString("cmw_config_res_data", null)
            val cipherTextIV =
                authPrefs?.getString("cmw_config_res_iv", null)
            val cipherTextSalt =
                authPrefs?.getString("cmw_config_res_salt", null)
            if (!TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val configData =
                    String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                return json.moshi.adapter(ConfigResponse::class.java)
                    .fromJson(configData) as ConfigResponse?
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Writes under the promotion keys in the FCM cache. A null value is stored as the JSON literal
     * null.
     */
    fun savePromotionData(promotionData: PromotionData?) {
        val dataStr = json.moshi.adapter<PromotionData>(PromotionData::class.java, Util.NO_ANNOTATIONS, null).toJson(promotionData)
        try {
            if (!TextUtils.isEmpty(dataStr)) {
                val encryptedData = com.bumptech.glide.d_2.seal(dataStr)
                fcmCachePrefs?.edit()
                    ?.putString("cmw_promotion_data", encryptedData.keySalt)
                    ?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_promotion_iv",
                    Base64.encodeToString(encryptedData.iv, Base64.NO_WRAP)
                )?.apply()
                fcmCachePrefs?.edit()?.putString(
                    "cmw_promotion_salt", encryptedData.cipherText
                )?.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Guards the data entry only. A stored JSON null, an empty plaintext or any decrypt failure
     * gives null.
     */
    fun getPromotionData(): PromotionData? {
        try {
            val cipherText =
                fcmCachePrefs?.getString("cmw_promotion_data", null)
            val cipherTextIV =
                fcmCachePrefs?.getString("cmw_promotion_iv", null)
            val cipherTextSalt =
                fcmCachePrefs?.getString("cmw_promotion_salt", null)
            if (cipherText != null && !TextUtils.isEmpty(cipherText)) {
                val iv = Base64.decode(cipherTextIV, Base64.NO_WRAP)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(com.bumptech.glide.d_2.aesKey(SecureAPIKeyUtil.getSecretKey(), cipherText), "AES"),
                    GCMParameterSpec(128, iv)
                )
                val promotionData =
                    String(cipher.doFinal(Base64.decode(cipherTextSalt, Base64.URL_SAFE)))
                return json.moshi.adapter(PromotionData::class.java)
                    .fromJson(promotionData) as PromotionData?
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // Callers reach these values both as properties and as getter calls.
    fun getUserData(): UserData? = userData
    /**
     * Returns exactly what the selectedCar property returns, including the fallback to the first
     * listed car.
     */
    fun getSelectedCar(): CustomerVinDetails? = selectedCar
    fun getTempSelectedCar(): CustomerVinDetails? = tempSelectedCar
    /**
     * JvmName is needed here because the property's default JVM getter name would collide with the
     * existing getServiceInfo() function.
     */
    @get:JvmName("serviceInfoValue") val serviceInfo: ServiceInfo? get() = getServiceInfo()
    /**
     * Delegates to setServiceInfo, so a null argument still overwrites the stored entries.
     */
    fun saveServiceInfo(serviceInfo: ServiceInfo?) = setServiceInfo(serviceInfo)
    @get:JvmName("termsConditionValue") val termsCondition: TermsCondition? get() = getTermsCondition()
    @get:JvmName("clarifyTextValue") val clarifyText: Float? get() = getClarifyText()
    @get:JvmName("explicitTextValue") val explicitText: Float? get() = getExplicitText()
    @get:JvmName("appWidgetPlacedDataValue") val appWidgetPlacedData: MutableMap<String, Boolean>? get() = getAppWidgetPlacedData()
    @get:JvmName("authTokenValue") val authToken: OAuthTokenData? get() = getAuthToken()
    @get:JvmName("configResponseValue") val configResponse: ConfigResponse? get() = getConfigResponse()
    @get:JvmName("fcmAppConfigValue") val fcmAppConfig: FCMAppConfig? get() = getFcmAppConfig()
    @get:JvmName("userOnboardValue") val userOnboard: CustomerOnboardResponse? get() = getUserOnboard()
    /**
     * Returns the map typed as Map<*, *>. Its values are VehicleDetailsResponse objects parsed by
     * getVehicleDetail.
     */
    @get:JvmName("vehicleDetailValue") val vehicleDetail: Map<*, *>? get() = getVehicleDetail()
    @get:JvmName("campaignDataValue") val campaignData: EventData? get() = getCampaignData()
}
