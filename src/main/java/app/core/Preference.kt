/*
 * Pairs a string key with an optional Long value, using data-class equality.
 */
package app.core

data class Preference(val key: String, val value: Long?)
