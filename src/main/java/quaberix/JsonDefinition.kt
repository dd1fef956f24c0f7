/*
 * Holds one node of a JSON rule definition, and nodes can nest through `conditions`. Equality is
 * by value: `equals` and `hashCode` both use the same ten properties, so equal nodes always hash
 * alike. `toString` prints every property.
 */
package quaberix

class JsonDefinition(
    val logic: String?,
    val conditions: List<JsonDefinition> ?,
    val key: String?,
    val matcher: String?,
    val values: List<String>?,
    val events: List<Map<String, Any>>?,
    val value: Any?,
    val from: Long?,
    val to: Long?,
    val searchType: String?
) {
    /**
     * The list properties compare element by element through List.equals, so nested conditions are
     * checked recursively.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is JsonDefinition) {
            return false
        }

        return logic == other.logic &&
                conditions == other.conditions &&
                key == other.key &&
                matcher == other.matcher &&
                values == other.values &&
                events == other.events &&
                value == other.value &&
                from == other.from &&
                to == other.to &&
                searchType == other.searchType
    }

    /**
     * Each null property adds 0. For example, if only logic is non-null with hash h, the result is
     * h times 31 to the ninth power, wrapped to Int on overflow.
     */
    override fun hashCode(): Int {
        var result = logic?.hashCode() ?: 0
        result = 31 * result + (conditions?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (matcher?.hashCode() ?: 0)
        result = 31 * result + (values?.hashCode() ?: 0)
        result = 31 * result + (events?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (to?.hashCode() ?: 0)
        result = 31 * result + (searchType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "JSONDefinition(logic=$logic, conditions=$conditions, " +
                "key=$key, matcher=$matcher, values=$values," +
                " events=$events, value=$value, from=$from, " +
                "to=$to, searchType=$searchType)"
    }


}
