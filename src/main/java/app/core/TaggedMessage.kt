/*
 * Pairs a non-null tag string with a message that may be null.
 */
package app.core

class TaggedMessage(val tag: String, val message: String?)
