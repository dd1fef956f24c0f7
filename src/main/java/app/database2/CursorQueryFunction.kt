package app.database2

import core.FunctionDelegate
import app.database.LiveQuery
import kotlin.jvm.internal.Lambda

/**
 * Four-argument Lambda holding the LiveQuery that QueryCursorFactory attaches queries to when
 * runningCounter is nonzero.
 */
internal class CursorQueryFunction(val mode: LiveQuery) : Lambda<Any?>(4), FunctionDelegate
