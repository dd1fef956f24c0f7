package coroutines.context

import app.coroutines.core.UncaughtHandler
import kotlin.coroutines.CoroutineContext

/** Context key of the [UncaughtHandler] element. */
object ExceptionHandlerKey : CoroutineContext.Key<UncaughtHandler>
