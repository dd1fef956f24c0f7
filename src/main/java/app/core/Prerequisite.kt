/*
 * Holds a required prerequisite id and an optional course id, compared by reference.
 */
package app.core

class Prerequisite(val courseId: String?, val prerequisiteId: String)
