/*
 * Pairs a Condition with an optional list of consequences.
 */
package app.rules

import condition.Condition

data class LaunchRule(val condition: Condition,val consequenceList:List<RuleConsequence>?)
