/*
 * Holds a consequence's id, type and detail map, each of them nullable.
 */
package app.rules

data class RuleConsequence(val id:String?,val type:String?,val detail: Map<*, *>?)
