package app.database2

import core.FunctionDelegate
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.jvm.internal.Lambda

/**
 * Four-argument Lambda holding the SupportSQLiteQuery that QueryCursorFactory attaches queries to when
 * runningCounter is nonzero.
 */
internal class CursorQueryFunction(val mode: SupportSQLiteQuery) : Lambda<Any?>(4), FunctionDelegate
