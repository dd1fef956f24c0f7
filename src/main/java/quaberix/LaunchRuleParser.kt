/*
 * Turns raw rule JSON into rule-engine objects, acting as a one-argument function. Type 0 builds
 * just a condition through CursorQueryHelper. Any other type first splits a rule into its
 * condition object and consequence array, then builds the condition and converts it to a
 * Condition. Each consequence is mapped with RuleParsers.consequenceParser, and both parts are
 * wrapped in a LaunchRule. Failures end in a thrown exception rather than a null result.
 */
package quaberix

import condition.Condition
import app.core.TaggedHolder2
import app.http.Logger2
import app.merge.AnswerWatcher
import app.picker.CursorQueryHelper
import app.rules.LaunchRule
import com.adobe.marketing.mobile.ExtensionApi
import kotlin.jvm.internal.Lambda
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// type 0 parses a single condition, any other type a whole rule
class LaunchRuleParser(private val extensionApi: ExtensionApi, private val type: Int) :
    Lambda<Any>(1), Function1<Any, Any> {
    /**
     * Input that is not a JSONObject becomes null through `as?`. Type 0 then throws JSONException
     * with the raw text, while the rule path throws an Exception with no message.
     */
    override fun invoke(rawJson: Any): Any {
        return when (type) {
            0 -> CursorQueryHelper.buildCondition(rawJson as? JSONObject, extensionApi)
                ?: throw JSONException("Unsupported [rule.condition] JSON format: $rawJson ")
            else -> {
                val jsonRule = rawJson as? JSONObject
                val ruleJsonTuple = extractConditionAndConsequences(jsonRule)
                buildLaunchRule(ruleJsonTuple) ?: throw Exception()
            }
        }
    }

    private fun extractConditionAndConsequences(jsonObject: JSONObject?): TaggedHolder2<JSONObject, JSONArray>? {
        if (jsonObject == null) {
            return null
        }
        // Both getters throw JSONException when the key is missing or holds the wrong type, and
        // that exception leaves invoke unchanged.
        val jsonCondition = jsonObject.getJSONObject("condition")
        val jsonConsequence = jsonObject.getJSONArray("consequences")
        if (jsonCondition is JSONObject && jsonConsequence is JSONArray) {
            // The primary slot carries the condition and the secondary slot carries the
            // consequences, which is how buildLaunchRule reads them.
            return TaggedHolder2(5, jsonCondition, jsonConsequence)
        }
        Logger2.error(
            "QuabeRixEngine",
            "JSONRule",
            "Failed to extract [rule.condition] or [rule.consequences]."
        )
        return null
    }

    /**
     * Returns null for a null tuple, or after logging when the condition cannot be built or is not
     * a Condition.
     */
    private fun buildLaunchRule(ruleJsonTuple: TaggedHolder2<JSONObject, JSONArray>?): LaunchRule? {
        val jsonCondition: JSONObject =
            ruleJsonTuple?.primary ?: return null
        val jsonConsequenceList: JSONArray = ruleJsonTuple.secondary
        val evaluable =
            CursorQueryHelper.buildCondition(
                jsonCondition,
                extensionApi
            )?.toCondition() as? Condition

        if (evaluable == null) {
            Logger2.error(
                "QuabeRixEngine",
                "JSONRule",
                "Failed to build LaunchRule from JSON, the [rule.condition] can't be parsed to Evaluable."
            )
            return null
        }
        // Exceptions thrown by the consequence parser are not caught here.
        val consequenceList = AnswerWatcher.mapJsonArray(jsonConsequenceList, RuleParsers.consequenceParser)
        return LaunchRule(evaluable, consequenceList)
    }
}
