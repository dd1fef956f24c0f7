/*
 * Provides a Context-to-list function that ignores the context and always returns an empty list.
 */
package app.datastore

import android.content.Context

object ContextIgnorer : (Context) -> List<Any> {
    override fun invoke(context: Context): List<Any> = emptyList()
}
