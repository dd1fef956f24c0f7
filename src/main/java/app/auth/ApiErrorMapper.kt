/*
 * Turns backend error payloads and HTTP outcomes into ApiException values wrapped in DataWrapper
 * results. toApiException is the shared lookup: it maps an ErrorDetail code string to an
 * ApiException.TYPE and carries the server message along. toDataWrapper chooses success or error
 * from the HTTP status and the already parsed ErrorDetail, and calls toApiException for most error
 * cases. wrapError turns a thrown Throwable into an error wrapper. Both wrapError and the 401
 * branch of toDataWrapper check whether user data is stored in the application's preferences, so
 * that stored state changes which error type comes back.
 */
package app.auth

import android.text.TextUtils
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.ErrorDetail
import org.json.JSONObject
import retrofit2.Response

/**
 * Holds no fields; each call builds its own exception and wrapper.
 */
object ApiErrorMapper {
    /**
     * Falls back to UNKNOWN_ERROR with the fixed text "Unknown error" when the detail is null, its
     * code is null or empty, or the code is not listed below. Otherwise the matched type is paired
     * with error.message unchanged. Example: code "E404002" gives VEHICLE_NOT_FOUND, while
     * "E999999" keeps the fallback.
     */
    fun toApiException(error: ErrorDetail?): ApiException {
        // To handle no data response
        var apiException =
            ApiException(ApiException.TYPE.UNKNOWN_ERROR, "Unknown error")
        if (error != null) {
            val errorCode = error.code
            if (!TextUtils.isEmpty(errorCode)) {
                // Matching is on exact strings, so a code with different case or extra spaces
                // falls to else. Several codes share a type: "401", "E401003" and "E401004" give
                // SESSION_EXPIRED; "E401001" and "E400018" give INVALID_CREDENTIALS; "E400010" and
                // "E400143" give ALREADY_AS_GUEST; "E400011" and "E400144" give ALREADY_AS_OWNER.
                apiException = when (errorCode) {
                    "401",
                    "E401003", "E401004" -> ApiException(
                        ApiException.TYPE.SESSION_EXPIRED,
                        error.message
                    )
                    "E404001" -> ApiException(
                        ApiException.TYPE.NO_DATA_FOUND,
                        error.message
                    )
                    "E404002" -> ApiException(
                        ApiException.TYPE.VEHICLE_NOT_FOUND,
                        error.message
                    )
                    "E403001" -> ApiException(
                        ApiException.TYPE.TEMP_ACCESS_DENY,
                        error.message
                    )
                    "E404003" -> ApiException(
                        ApiException.TYPE.NOT_A_RENTAL_USER,
                        error.message
                    )
                    "E404112" -> ApiException(
                        ApiException.TYPE.TIME_SLOT_UNAVAILABLE,
                        error.message
                    )
                    "E400005" -> ApiException(
                        ApiException.TYPE.VIN_NOT_AVAILABLE,
                        error.message
                    )
                    "E400006" -> ApiException(
                        ApiException.TYPE.INVALID_ODOMETER_VALUE,
                        error.message
                    )
                    "E401001" -> ApiException(
                        ApiException.TYPE.INVALID_CREDENTIALS,
                        error.message
                    )
                    "E401002" -> ApiException(
                        ApiException.TYPE.ACCOUNT_LOCKED,
                        error.message
                    )
                    "E404006" -> ApiException(
                        ApiException.TYPE.ALREADY_NEW_CUSTOMER_REQ_SUBMITTED,
                        error.message
                    )
                    "E400008" -> ApiException(
                        ApiException.TYPE.IMPORT_FILE_DATA_WRONG,
                        error.message
                    )
                    "E400117", "E400118" -> ApiException(
                        ApiException.TYPE.PAST_DATE_SLOT,
                        error.message
                    )
                    "E400001", "E400116" -> ApiException(
                        ApiException.TYPE.APPOINTMENT_ALREADY_EXISTS,
                        error.message
                    )
                    "E400105", "E400106" -> ApiException(
                        ApiException.TYPE.INVALID_BOOKING_DATE,
                        error.message
                    )
                    "E400007" -> ApiException(
                        ApiException.TYPE.VALIDATION_NAVIGATED_TO_CALL_CENTER,
                        error.message
                    )
                    "E400119" -> ApiException(
                        ApiException.TYPE.CASE_ALREADY_CREATED,
                        error.message
                    )
                    "E400010" -> ApiException(
                        ApiException.TYPE.ALREADY_AS_GUEST,
                        error.message
                    )
                    "E400011" -> ApiException(
                        ApiException.TYPE.ALREADY_AS_OWNER,
                        error.message
                    )
                    "E400143" -> ApiException(
                        ApiException.TYPE.ALREADY_AS_GUEST,
                        error.message
                    )
                    "E400144" -> ApiException(
                        ApiException.TYPE.ALREADY_AS_OWNER,
                        error.message
                    )
                    "E400015" -> ApiException(
                        ApiException.TYPE.LOYALTY_EMAIL_GOVT_ID_NOT_AVAILABLE,
                        error.message
                    )
                    "E400016" -> ApiException(
                        ApiException.TYPE.LOYALTY_EMAIL_NOT_AVAILABLE,
                        error.message
                    )
                    "E400017" -> ApiException(
                        ApiException.TYPE.LOYALTY_GOVT_ID_NOT_AVAILABLE,
                        error.message
                    )
                    "E400018" -> ApiException(
                        ApiException.TYPE.INVALID_CREDENTIALS,
                        error.message
                    )
                    "E400014" -> ApiException(
                        ApiException.TYPE.LOYALTY_MEMBER_NOT_ELIGIBLE,
                        error.message
                    )
                    "E500001", "E500002" -> ApiException(
                        ApiException.TYPE.SERVICE_UNAVAILABLE,
                        error.message
                    )
                    else -> apiException
                }
            }
        }
        return apiException
    }

    /**
     * With no stored user data the result is always SESSION_EXPIRED, whatever the throwable was.
     * This also happens when the application instance or its preferences are null, through the
     * safe calls. The type of the error only matters once a user is stored.
     */
    fun wrapError(error: Throwable): DataWrapper<*> {
        val wrapper = DataWrapper<Any>()
        val userData =
            NissanApplication.instance?.preferences?.getUserData()
        if (userData == null) {
            wrapper.error(
                null,
                ApiException(
                    ApiException.TYPE.SESSION_EXPIRED,
                    "Unknown Error"
                )
            )
            return wrapper
        }
        // An ApiException is passed on with its own type and message, so a NO_INTERNET exception
        // still arrives as NO_INTERNET. Any other throwable, such as a plain IOException, becomes
        // UNKNOWN_ERROR with the text "Unknown Error".
        if (error is ApiException) {
            val dataWrapper = DataWrapper<Any>()
            dataWrapper.error(null, error)
            return dataWrapper
        } else {
            wrapper.error(
                null,
                ApiException(ApiException.TYPE.UNKNOWN_ERROR, "Unknown Error")
            )
        }
        return wrapper
    }

    /**
     * Decides from the HTTP status first and the ErrorDetail second, so the server can report a
     * failure inside a 200 response. The error detail is passed in already parsed; this method
     * does not read it from the response.
     */
    fun toDataWrapper(response: Response<*>, errors: ErrorDetail?): DataWrapper<*> {
        val wrapper = DataWrapper<Any>()
        val apiException: ApiException
        if (response.code() == 200) {
            // Example: status 200 with errors null gives a success carrying response.body().
            // Status 200 with code "E404001" gives a NO_DATA_FOUND error with null data.
            if (errors == null || TextUtils.isEmpty(errors.code)) {
                wrapper.success(response.body(), null)
                return wrapper
            } else {
                if (!TextUtils.isEmpty(errors.code)) {
                    wrapper.error(null, toApiException(errors))
                    return wrapper
                }
                var messageBody = ""
                if (response.errorBody() != null) {
                    val responseBodyResult = response.errorBody()
                    try {
                        val bytes: ByteArray = responseBodyResult!!.bytes()
                        val data =
                            String(bytes, Charsets.UTF_8)
                        if (!TextUtils.isEmpty(data)) {
                            val json = JSONObject(data)
                            val errorDetails = json.optJSONObject("errorDetail")
                            messageBody = if (errorDetails != null) {
                                errorDetails.optString("message")
                            } else if (!TextUtils.isEmpty(json.optString("message"))) {
                                json.optString("message")
                            } else {
                                ""
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                apiException =
                    ApiException(ApiException.TYPE.UNKNOWN_ERROR, messageBody)
            }
        } else if (response.code() == 401) {
            // On 401 the stored user decides. With a user saved, the result is SESSION_EXPIRED
            // with an empty message and the detail is ignored. Without one, the detail is mapped,
            // so a missing detail becomes UNKNOWN_ERROR. Unlike wrapError, the !! calls throw
            // NullPointerException if the application instance or its preferences are null.
            apiException = if (NissanApplication.instance!!
                    .preferences!!.getUserData() != null
            ) {
                ApiException(ApiException.TYPE.SESSION_EXPIRED, "")
            } else {
                toApiException(errors)
            }
        } else {
            // Any other status, including a 2xx other than 200, depends only on the detail's code.
            // For example, a 500 with no detail ends as UNKNOWN_ERROR.
            apiException = toApiException(errors)
        }
        // The 401 and other-status branches end here with a wrapper that has null data.
        wrapper.error(null, apiException)
        return wrapper
    }
}
