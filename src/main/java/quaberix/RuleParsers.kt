package quaberix

import app.rules.RuleConsequence
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** Parsers the launch rules JSON is read with. */
object RuleParsers {
    /** A consequence object {id, type, detail}; anything else fails the rule. */
    val consequenceParser: (Any) -> RuleConsequence = { json ->
        (json as? JSONObject)?.let { RuleConsequence(it.optString("id"), it.optString("type"), it.optJSONObject("detail")?.let(::toMap)) }
            ?: throw JSONException("Unsupported [rule.consequence] JSON format: $json ")
    }

    private fun toMap(json: JSONObject): Map<String, Any?> = json.keys().asSequence().associateWith { toValue(json.get(it)) }

    private fun toValue(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> toMap(value)
        is JSONArray -> (0 until value.length()).map { toValue(value.get(it)) }
        else -> value
    }
}
