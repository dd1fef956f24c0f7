package app.core

import org.json.JSONException
import org.json.JSONObject

/** Keeps the reply to send when a service answer is missing or not JSON. */
class TaggedCallbackHandler {
    @JvmField var defaultResponse: Any? = null

    /** [response] when it is a JSON object, otherwise the default reply. */
    fun parseResponseOrDefault(response: String?): String? = try {
        JSONObject(response ?: throw JSONException("no response"))
        response
    } catch (e: JSONException) {
        defaultResponse as String?
    }
}
